/*
 * Holds a header ID and name in final fields, so the object cannot change once built. It has
 * getters only and is Serializable.
 */
package igkv.ehaat.Model;

import java.io.Serializable;

public class TeamMemberHeader implements Serializable {
    public final int header_Main_Id;
    public final String header_Name;

    public TeamMemberHeader(int header_Main_Id, String header_Name) {
        this.header_Main_Id = header_Main_Id;
        this.header_Name = header_Name;
    }

    public int getHeader_Main_Id() {
        return header_Main_Id;
    }

    public String getHeader_Name() {
        return header_Name;
    }


}

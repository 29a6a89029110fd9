/*
 * An immutable header holding an int ID and a name. It is Serializable, so it can go through Java
 * object serialization.
 */
package igkv.obtetix.Model;

import java.io.Serializable;

public class TeamMemberHeader implements Serializable {

    /**
     * Both fields are final and have no setters, so the ID and name cannot change after
     * construction.
     */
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

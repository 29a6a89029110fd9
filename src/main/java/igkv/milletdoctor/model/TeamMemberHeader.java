/*
 * Holds an immutable header record made of an int id and a name. Both final fields are set once in
 * the constructor and are only exposed through getters.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class TeamMemberHeader implements Serializable
{
    private final int Header_Main_Id;
    private final String Header_Name;

    public TeamMemberHeader(int header_Main_Id, String header_Name)
    {
        Header_Main_Id = header_Main_Id;
        Header_Name = header_Name;
    }

    public int getHeader_Main_Id() {
        return Header_Main_Id;
    }

    public String getHeader_Name() {
        return Header_Name;
    }
}

/*
 * Represents one team member as an immutable, Serializable record of id, name, designation and
 * profile image path. All four fields are final, so the constructor fixes them and the getters
 * only read them back.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class Team_Member implements Serializable
{

    private final String Designation;
    private final String Profile_Image_Path;
    private final int Team_Member_Id;
    private final String Team_Member_Name;

    /**
     * The parameter order is id, name, designation, image path, which differs from the order the
     * fields are declared in; callers must follow the parameter order.
     */
    public Team_Member(int team_Member_Id, String team_Member_Name, String designation, String profile_Image_Path)
    {
        Team_Member_Id = team_Member_Id;
        Team_Member_Name = team_Member_Name;
        Designation = designation;
        Profile_Image_Path = profile_Image_Path;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getProfile_Image_Path() {
        return Profile_Image_Path;
    }

    public int getTeam_Member_Id() {
        return Team_Member_Id;
    }

    public String getTeam_Member_Name() {
        return Team_Member_Name;
    }

}

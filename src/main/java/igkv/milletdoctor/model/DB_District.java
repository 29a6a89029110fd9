/*
 * Holds one district row: numeric ids for the district, its state and its language, the district
 * name, and two text columns for an insert timestamp and a deleted marker. Fields are filled all
 * at once by the six-argument constructor, by the two-argument one that sets only id and name, or
 * one at a time through the setters.
 */
package igkv.milletdoctor.model;

public class DB_District {
    private int district_id,state_id,language_id;
    private String district_name;
    private String insertDateTime,deleted;

    public DB_District()
    {}

    /**
     * Argument order is district_id, language_id, state_id, which differs from the field
     * declaration order; swapping two of these int ids at a call site compiles without error.
     */
    public DB_District(
            int district_id, int language_id,int state_id, String district_name,
            String insertDateTime, String deleted
    )
    {
        this.district_id = district_id;
        this.language_id = language_id;
        this.state_id = state_id;
        this.district_name = district_name;
        this.insertDateTime = insertDateTime;
        this.deleted = deleted;
    }

    /**
     * Leaves state_id and language_id at 0 and the timestamp and deleted fields null.
     */
    public DB_District(
            int district_id, String district_name
    )
    {
        this.district_id = district_id;
        this.district_name = district_name;
    }

    public String getDeleted(){
        return  this.deleted;
    }
    public int getLanguage_id(){
        return  this.language_id;
    }
    public String getLast_Insert_Datetime(){
        return  this.insertDateTime;
    }
    public int get_District_Id(){
        return  this.district_id;
    }
    public String get_District_Name(){
        return  this.district_name;
    }
    public int get_State_Id(){
        return  this.state_id;
    }

    /**** set  ***/
    public void setDeleted(String deleted){
        this.deleted = deleted;
    }
    public void setLanguage_id(int lang_id){
        this.language_id = lang_id;
    }
    public void setLast_Insert_Datetime(String Insert_Datetime){
        this.insertDateTime = Insert_Datetime;
    }
    public void set_District_Id(int district_id){
        this.district_id = district_id;
    }
    public void set_District_Name(String district_name){
        this.district_name = district_name;
    }
    public void set_State_Id(int state_id){
        this.state_id = state_id;
    }

}

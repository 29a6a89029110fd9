/*
 * Holds one state row: state id, language id, state name, an insert timestamp and a text deleted
 * marker. The five-argument constructor sets all of them; the two-argument one sets only id and
 * name, leaving language_id 0 and the other strings null.
 */
package igkv.milletdoctor.model;

public class DB_state {
    private int state_id,language_id;
    /**
     * The name field is statename, reached through get_State_Name and set_State_Name.
     */
    private String statename;
    private String insertDateTime,deleted;

    public DB_state()
    {}

    /**
     * Argument order is state_id, then language_id; both are int, so swapping them at a call site
     * compiles unnoticed.
     */
    public DB_state(
            int state_id,int language_id,String statename,String insertDateTime,String deleted
    )
    {
        this.state_id = state_id;
        this.language_id = language_id;
        this.statename = statename;
        this.insertDateTime = insertDateTime;
        this.deleted = deleted;
    }

    public DB_state(
            int state_id,String statename
    )
    {
            this.state_id = state_id;
            this.statename = statename;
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
    public int get_State_Id(){
            return  this.state_id;
    }
    public String get_State_Name(){
            return  this.statename;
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
    public void set_State_Id(int id){
        this.state_id = id;
    }
    public void set_State_Name(String name){
        this.statename = name;
    }

}

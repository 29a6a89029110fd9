/*
 * Holds one week row per language: the week id, the language id, a full and a short name, an
 * insert timestamp and a text deleted marker. The six-argument constructor fills every field; the
 * empty one leaves the ids 0 and the strings null for the setters to fill.
 */
package igkv.milletdoctor.model;

public class DB_Week {
    private int week_id,language_id;
    private String week_name,short_name,insertDateTime;
    /**
     * deleted is a String, so whatever marker the source uses is kept verbatim with no conversion
     * to boolean.
     */
    private String deleted;

    public DB_Week()
    {}

    public DB_Week(
            int week_id, int language_id, String week_name, String short_name,String insertDateTime,String deleted
    )
    {
        this.week_id = week_id;
        this.language_id = language_id;
        this.week_name = week_name;
        this.short_name = short_name;
        this.insertDateTime = insertDateTime;
        this.deleted=deleted;
    }

    public String getDeleted(){
        return  this.deleted;
    }
    public int getLanguage_id(){
        return  this.language_id;
    }
    /**
     * Returns the insertDateTime field; setLast_Insert_Datetime writes that same field.
     */
    public String getLast_Insert_Datetime(){
        return  this.insertDateTime;
    }

    public String getShort_name(){
        return  this.short_name;
    }
    public int getWeek_id(){
        return  this.week_id;
    }
    public String getWeek_name(){
        return  this.week_name;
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
    public void setShort_name(String short_name){
        this.short_name = short_name;
    }
    public void setWeek_id(int week_id){
        this.week_id = week_id;
    }
    public void setWeek_name(String week_name){
        this.week_name = week_name;
    }
}

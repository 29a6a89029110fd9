/*
 * Stores a single zodiac sign name together with its own id, a language id, a last-insert
 * timestamp and a deleted marker, the last two kept as Strings. Values pass unchanged through the
 * constructors, public fields and accessors, so nothing enforces that ids are positive or that
 * strings are non-null.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Zodiac_Sign {

   public int zodiac_Sign_id;
   public int language_id;
   public String zodiac_name;
   public String last_Insert_Datetime;
   public String deleted;

   public DB_Zodiac_Sign(){
   }

    /**
     * Argument order matches the field order: the first int is the sign id and the second is the
     * language id.
     */
    public DB_Zodiac_Sign(int zodiac_Sign_id,int language_id,String zodiac_name,String last_Insert_Datetime,String deleted){
        this.zodiac_Sign_id = zodiac_Sign_id;
        this.language_id = language_id;
        this.zodiac_name = zodiac_name;
        this.last_Insert_Datetime=last_Insert_Datetime;
        this.deleted = deleted;

    }
    public int getZodiac_Sign_id()
    {
        return  this.zodiac_Sign_id;
    }

    public void setZodiac_Sign_id(int zodiac_Sign_id)
    {
        this.zodiac_Sign_id = zodiac_Sign_id;
    }
    public int getLanguage_id()
    {
        return this.language_id;
    }
    public void setLanguage_id(int language_id)
    {
        this.language_id = language_id;
    }

    public String getZodiac_name()
    {
        return this.zodiac_name;
    }

    public void setZodiac_name(String zodiac_name)
    {
        this.zodiac_name = zodiac_name;
    }
    public String getLast_Insert_Datetime()
    {
        return this.last_Insert_Datetime;
    }

    public void setLast_Insert_Datetime(String last_Insert_Datetime)
    {
        this.last_Insert_Datetime =last_Insert_Datetime;
    }
    public String getDeleted()
    {
        return this.deleted;
    }
    public void setDeleted(String deleted)
    {
        this.deleted = deleted;
    }
}

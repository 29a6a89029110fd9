/*
 * Describes one language by its id, a name, a second name held in navite_name, a last-insert
 * timestamp and a deleted marker. The getters read fields without "this." but return the same
 * values, since no parameter shadows a field inside them.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_language {
   public int language_id ;
   public String language_Name ;
   public String navite_name ;
   public String last_Insert_Datetime;
   public String deleted ;

    /**
     * Leaves language_id at 0, which cannot be told apart from an id that was explicitly set to 0.
     */
    public DB_language()
    {

    }
    /**
     * The three middle Strings are positional, so callers must pass the name before navite_name
     * and the timestamp third.
     */
    public DB_language(int language_id, String language_Name, String navite_name, String last_Insert_Datetime, String deleted) {
        this.language_id = language_id;
        this.language_Name = language_Name;
        this.navite_name = navite_name;
        this.last_Insert_Datetime = last_Insert_Datetime;
        this.deleted = deleted;
    }
    public int getLanguage_id() {
        return language_id;
    }
    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }
    public String getLanguage_Name() {
        return language_Name;
    }
    public void setLanguage_Name(String language_Name) {
        this.language_Name = language_Name;
    }
    public String getNavite_name() {
        return navite_name;
    }
    public void setNavite_name(String navite_name) {
        this.navite_name = navite_name;
    }
    public String getLast_Insert_Datetime() {
        return last_Insert_Datetime;
    }
    public void setLast_Insert_Datetime(String last_Insert_Datetime) {
        this.last_Insert_Datetime = last_Insert_Datetime;
    }
    public String getDeleted() {
        return deleted;
    }
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
}

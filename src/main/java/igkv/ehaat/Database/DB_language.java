/*
 * Holds one row of the language table: id, name, native name, last insert time and deleted flag.
 * The deleted flag is kept as text. DB_DatabaseHandler and LoadingTaskAllValue create it and store
 * it.
 */
package igkv.ehaat.Database;

public class DB_language {

    public int language_id;
    public String language_name;
    public String navite_name;
    public String deleted;
    public String last_insert_datetime;


    public String getLast_Insert_Datetime() {
        return last_insert_datetime;
    }

    public void setLast_Insert_Datetime(String text) {
        this.last_insert_datetime = text;
    }



    public String getNavite_name() {
        return navite_name;
    }

    public void setNavite_name(String text) {
        this.navite_name = text;
    }



    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String text) {
        this.deleted = text;
    }



    public  int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int text) {
        this.language_id = text;
    }




    public  String getLanguage_Name() {
        return language_name;
    }

    public void setLanguage_Name(String text) {
        this.language_name = text;
    }


    public DB_language() {
    }

    /**
     * The arguments follow the table's column order: id, name, native name, insert time, deleted.
     */
    public DB_language(int id, String name, String nname, String last_date, String deleted) {
        this.language_id = id;
        this.language_name = name;
        this.navite_name = nname;
        this.last_insert_datetime = last_date;
        this.deleted = deleted;

    }



}

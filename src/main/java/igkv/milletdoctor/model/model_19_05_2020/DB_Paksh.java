/*
 * Holds one paksh record: paksh id, language id, the name, an insert timestamp as text and a
 * deleted marker as text. It is filled through the five-argument constructor in field order or
 * through the empty constructor and setters, and each value is stored without any check.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Paksh {
    public int paksh_id;
    public int language_id;
    public String paksh_name;
    public String last_insert_datetime;
    public String deleted;

    public DB_Paksh(int paksh_id, int language_id, String paksh_name, String last_insert_datetime, String deleted) {
        this.paksh_id = paksh_id;
        this.language_id = language_id;
        this.paksh_name = paksh_name;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }
    /**
     * Leaves the ids at 0 and the strings at null.
     */
    public DB_Paksh()
    {

    }
    public int getPaksh_id() {
        return paksh_id;
    }

    public void setPaksh_id(int paksh_id) {
        this.paksh_id = paksh_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    /**
     * Returns the name exactly as stored.
     */
    public String getPaksh_name() {
        return paksh_name;
    }

    public void setPaksh_name(String paksh_name) {
        this.paksh_name = paksh_name;
    }

    public String getLast_Insert_Datetime() {
        return last_insert_datetime;
    }

    public void setLast_Insert_Datetime(String last_insert_datetime) {
        this.last_insert_datetime = last_insert_datetime;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
}

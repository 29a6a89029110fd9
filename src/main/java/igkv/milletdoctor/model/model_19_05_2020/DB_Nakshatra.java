/*
 * Holds one nakshatra record in five public fields: nakshatra id, language id, the name, an insert
 * timestamp as text and a deleted marker as text. Values are set through the five-argument
 * constructor in field order or through the empty constructor and setters, and are read back
 * unchanged.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Nakshatra {
    public int nakshatra_id;
    public int language_id;
    public String nakshatra_name;
    public String last_insert_datetime;
    public String deleted;

    public DB_Nakshatra(int nakshatra_id, int language_id, String nakshatra_name, String last_insert_datetime, String deleted) {
        this.nakshatra_id = nakshatra_id;
        this.language_id = language_id;
        this.nakshatra_name = nakshatra_name;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }
    /**
     * Leaves both ids at 0 and the three strings at null.
     */
    public DB_Nakshatra()
    {

    }

    public int getNakshatra_id() {
        return nakshatra_id;
    }

    public void setNakshatra_id(int nakshatra_id) {
        this.nakshatra_id = nakshatra_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    /**
     * Returns the name as given, so a null passed in comes back as null.
     */
    public String getNakshatra_name() {
        return nakshatra_name;
    }

    public void setNakshatra_name(String nakshatra_name) {
        this.nakshatra_name = nakshatra_name;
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

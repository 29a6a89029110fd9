/*
 * Holds one scheme record: scheme id, language id, scheme name, an insert timestamp as text and a
 * deleted marker as text. Its scheme_id shares its name with a field of DB_SchemeMain. Values go
 * in through the five-argument constructor in field order or through the empty constructor and
 * setters, with no checking.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Scheme {

    public int scheme_id;
    public int language_id;
    public String scheme_name;
    public String last_insert_datetime;
    public String deleted;

    public DB_Scheme(int scheme_id, int language_id, String scheme_name, String last_insert_datetime, String deleted) {
        this.scheme_id = scheme_id;
        this.language_id = language_id;
        this.scheme_name = scheme_name;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }
    /**
     * Leaves the ids at 0 and the strings at null.
     */
    public DB_Scheme()
    {

    }

    public int getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(int scheme_id) {
        this.scheme_id = scheme_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public String getScheme_name() {
        return scheme_name;
    }

    public void setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
    }

    public String getLast_Insert_Datetime() {
        return last_insert_datetime;
    }

    public void setLast_Insert_Datetime(String last_insert_datetime) {
        this.last_insert_datetime = last_insert_datetime;
    }

    /**
     * Returns the deleted text as stored; the class never interprets it.
     */
    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

}

/*
 * Holds one scheme-level record: level id, language id, level name, an insert timestamp as text
 * and a deleted marker as text. Its scheme_level_id shares its name with a field of DB_SchemeMain.
 * Values go in through the five-argument constructor in field order or through the empty
 * constructor and setters, with no checks.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_SchemeLavel {
    public int scheme_level_id;
    public int language_id;
    public String scheme_level_name;
    public String last_insert_datetime;
    public String deleted;

    public DB_SchemeLavel(int scheme_level_id, int language_id, String scheme_level_name, String last_insert_datetime, String deleted) {
        this.scheme_level_id = scheme_level_id;
        this.language_id = language_id;
        this.scheme_level_name = scheme_level_name;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }
    /**
     * Leaves the ids at 0 and the strings at null.
     */
    public DB_SchemeLavel()
    {

    }

    public int getScheme_level_id() {
        return scheme_level_id;
    }

    public void setScheme_level_id(int scheme_level_id) {
        this.scheme_level_id = scheme_level_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    /**
     * Returns the level name exactly as stored.
     */
    public String getScheme_level_name() {
        return scheme_level_name;
    }

    public void setScheme_level_name(String scheme_level_name) {
        this.scheme_level_name = scheme_level_name;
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

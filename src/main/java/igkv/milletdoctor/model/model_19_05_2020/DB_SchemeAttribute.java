/*
 * Holds one scheme-attribute record: attribute id, language id, attribute name, an insert
 * timestamp as text and a deleted marker as text. Its scheme_attribute_id shares its name with a
 * field of DB_SchemeDetail, where it sits beside a scheme_attribute_value text. Construction is by
 * the five-argument constructor in field order or by the empty constructor and setters.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_SchemeAttribute {

    public int scheme_attribute_id ;
    public int language_id ;
    public String scheme_attribute_name;
    public String last_insert_datetime;
    public String deleted;

    public DB_SchemeAttribute(int scheme_attribute_id, int language_id, String scheme_attribute_name, String last_insert_datetime, String deleted) {
        this.scheme_attribute_id = scheme_attribute_id;
        this.language_id = language_id;
        this.scheme_attribute_name = scheme_attribute_name;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }

    /**
     * Ids default to 0 and strings to null.
     */
    public DB_SchemeAttribute()
    {

    }

    public int getScheme_attribute_id() {
        return scheme_attribute_id;
    }

    public void setScheme_attribute_id(int scheme_attribute_id) {
        this.scheme_attribute_id = scheme_attribute_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    /**
     * Returns the attribute name as stored, null included.
     */
    public String getScheme_attribute_name() {
        return scheme_attribute_name;
    }

    public void setScheme_attribute_name(String scheme_attribute_name) {
        this.scheme_attribute_name = scheme_attribute_name;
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

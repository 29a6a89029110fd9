/*
 * Holds one attribute value of a scheme entry: its own id, a language id, a scheme_attribute_id, a
 * scheme_main_id, the value text, an insert timestamp and a deleted marker. The two link ids share
 * their names with the id fields of DB_SchemeAttribute and DB_SchemeMain; nothing here checks that
 * pairing. Values arrive through the seven-argument constructor or through the empty constructor
 * and setters.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_SchemeDetail {

    public int scheme_detail_id;
    public int language_id;
    public int scheme_attribute_id;
    public int scheme_main_id ;
    public String scheme_attribute_value;
    public String last_insert_datetime;
    public String deleted;

    /**
     * Parameter order is id, language_id, scheme_main_id, scheme_attribute_id, then the value,
     * which differs from field order. For example, new DB_SchemeDetail(10, 1, 3, 8, v, t, d) sets
     * scheme_main_id to 3 and scheme_attribute_id to 8.
     */
    public DB_SchemeDetail(int scheme_detail_id, int language_id, int scheme_main_id, int scheme_attribute_id, String scheme_attribute_value, String last_insert_datetime, String deleted) {
        this.scheme_detail_id = scheme_detail_id;
        this.language_id = language_id;
        this.scheme_attribute_id = scheme_attribute_id;
        this.scheme_attribute_value = scheme_attribute_value;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
        this.scheme_main_id = scheme_main_id;
    }
    /**
     * All four ids stay 0 and the strings stay null until set.
     */
    public DB_SchemeDetail()
    {

    }

    public int getScheme_detail_id() {
        return scheme_detail_id;
    }

    public void setScheme_detail_id(int scheme_detail_id) {
        this.scheme_detail_id = scheme_detail_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public int getScheme_attribute_id() {
        return scheme_attribute_id;
    }

    public void setScheme_attribute_id(int scheme_attribute_id) {
        this.scheme_attribute_id = scheme_attribute_id;
    }

    /**
     * The value is free text, and nothing converts it according to the attribute it belongs to.
     */
    public String getScheme_attribute_value() {
        return scheme_attribute_value;
    }

    public void setScheme_attribute_value(String scheme_attribute_value) {
        this.scheme_attribute_value = scheme_attribute_value;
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

    public int getScheme_main_id() {
        return scheme_main_id;
    }

    public void setScheme_main_id( int scheme_main_id) {
        this.scheme_main_id = scheme_main_id;
    }
}

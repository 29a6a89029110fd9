/*
 * Holds one scheme-department record: department id, language id, department name, an insert
 * timestamp as text and a deleted marker as text. DB_SchemeMain holds an int named scheme_dept_id,
 * a shorter name than this class's scheme_department_id, so any matching between the two goes by
 * value alone. Values go in through the five-argument constructor in field order or through the
 * empty constructor and setters.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_SchemeDepartment {

    public int scheme_department_id;
    public int language_id;
    public String scheme_department_name;
    public String last_insert_datetime;
    public String deleted;

    public DB_SchemeDepartment(int scheme_department_id, int language_id, String scheme_department_name, String last_insert_datetime, String deleted) {
        this.scheme_department_id = scheme_department_id;
        this.language_id = language_id;
        this.scheme_department_name = scheme_department_name;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }
    /**
     * Leaves the ids at 0 and the strings at null.
     */
    public DB_SchemeDepartment()
    {

    }

    public int getScheme_department_id() {
        return scheme_department_id;
    }

    public void setScheme_department_id(int scheme_department_id) {
        this.scheme_department_id = scheme_department_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    /**
     * Returns the department name exactly as stored.
     */
    public String getScheme_department_name() {
        return scheme_department_name;
    }

    public void setScheme_department_name(String scheme_department_name) {
        this.scheme_department_name = scheme_department_name;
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

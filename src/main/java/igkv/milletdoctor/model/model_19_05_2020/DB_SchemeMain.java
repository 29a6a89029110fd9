/*
 * Holds one scheme entry that groups three ints, scheme_id, scheme_level_id and scheme_dept_id,
 * under its own scheme_main_id, plus an insert timestamp and a deleted marker as text. The first
 * two share their names with the id fields of DB_Scheme and DB_SchemeLavel, and scheme_dept_id is
 * a shorter form of DB_SchemeDepartment's id name. All of them are stored without any check.
 * Values go in through the six-argument constructor in field order or through the empty one plus
 * setters.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_SchemeMain {

    public int scheme_main_id;
    public int scheme_id;
    public int scheme_level_id;
    public int scheme_dept_id;
    public String last_insert_datetime;
    public String deleted;

    public DB_SchemeMain(int scheme_main_id, int scheme_id, int scheme_level_id, int scheme_dept_id, String last_insert_datetime, String deleted) {
        this.scheme_main_id = scheme_main_id;
        this.scheme_id = scheme_id;
        this.scheme_level_id = scheme_level_id;
        this.scheme_dept_id = scheme_dept_id;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }
    /**
     * All four ids start at 0 and both strings at null.
     */
    public DB_SchemeMain()
    {

    }

    public int getScheme_main_id() {
        return scheme_main_id;
    }

    public void setScheme_main_id(int scheme_main_id) {
        this.scheme_main_id = scheme_main_id;
    }

    public int getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(int scheme_id) {
        this.scheme_id = scheme_id;
    }

    public int getScheme_level_id() {
        return scheme_level_id;
    }

    public void setScheme_level_id(int scheme_level_id) {
        this.scheme_level_id = scheme_level_id;
    }

    /**
     * Returns scheme_dept_id as stored; no department record is looked up.
     */
    public int getScheme_dept_id() {
        return scheme_dept_id;
    }

    public void setScheme_dept_id(int scheme_dept_id) {
        this.scheme_dept_id = scheme_dept_id;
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

/*
 * Plain record for one kvk staff member. It holds a language id, name, post id, the kvk's id,
 * mobile number, email, last-insert timestamp and employee id. Post and kvk are kept as int ids
 * rather than names. Values are copied in by the constructor or setters and returned unchanged.
 */
package igkv.milletdoctor.model;

public class DB_CD__Kvks_employee {

    private int _Language_id;
    private String _Name;
    private int _Post;
    private int _Kvks_id;
    /**
     * The mobile number is a String, so leading zeros or a plus sign are kept exactly as given.
     */
    private String _Mobile_no;
    private String _Email_id;
    private String _Last_insert_datetime;
    private int _Emp_id;

    public DB_CD__Kvks_employee() {
    }

    /**
     * Emp_id, the record's own id, is the last argument. The three int arguments are language,
     * post and kvk in that order, and every value is copied without checks.
     */
    public DB_CD__Kvks_employee(int Language_id, String name, int post, int Kvks_id, String Mobile_no, String Email_id, String Last_insert_datetime, int Emp_id) {

        this._Language_id = Language_id;
        this._Name = name;
        this._Post = post;
        this._Kvks_id = Kvks_id;
        this._Mobile_no = Mobile_no;
        this._Email_id = Email_id;
        this._Last_insert_datetime = Last_insert_datetime;
        this._Emp_id = Emp_id;
    }

    public int getLanguage_id() {
        return _Language_id;
    }

    /**
     * The getter and setLast_Insert_Datetime are spelled Last_Insert, while the field is
     * _Last_insert_datetime. Both methods use that one field.
     */
    public String getLast_Insert_Datetime() {
        return _Last_insert_datetime;
    }

    public String get_Email_id() {
        return _Email_id;
    }

    public int get_Emp_id() {
        return _Emp_id;
    }

    public int get_Kvks_id() {
        return _Kvks_id;
    }

    public String get_Mobile_no() {
        return _Mobile_no;
    }

    public int get_Post() {
        return _Post;
    }

    public String get_name() {
        return _Name;
    }

    public void setLanguage_id(int _Language_id) {
        this._Language_id = _Language_id;
    }

    public void setLast_Insert_Datetime(String _Last_insert_datetime) {
        this._Last_insert_datetime = _Last_insert_datetime;
    }

    public void set_Email_id(String _Email_id) {
        this._Email_id = _Email_id;
    }

    public void set_Emp_id(int _Emp_id) {
        this._Emp_id = _Emp_id;
    }

    public void set_Kvks_id(int _Kvks_id) {
        this._Kvks_id = _Kvks_id;
    }

    public void set_Mobile_no(String _Mobile_no) {
        this._Mobile_no = _Mobile_no;
    }

    public void set_Name(String _Name) {
        this._Name = _Name;
    }

    public void set_Post(int _Post) {
        this._Post = _Post;
    }
}

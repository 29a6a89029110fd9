/*
 * Plain record mapping a post id to its name for one language, with a last-insert timestamp as
 * text. The constructor or setters fill it, and the getters read it back unchanged.
 */
package igkv.milletdoctor.model;

public class DB_CD__Kvks_Post {

    private String _name;
    private int _post_id;
    private int _Language_id;
    private String _Last_Insert_Datetime;

    public DB_CD__Kvks_Post() {
    }

    /**
     * The argument order is language id, name, post id, timestamp. The two ints sit apart, so
     * language id and post id cannot be swapped by mistake without also moving the String.
     */
    public DB_CD__Kvks_Post(int Language_id, String name, int post_id, String Last_Insert_Datetime) {

        this._name = name;
        this._post_id = post_id;
        this._Language_id = Language_id;
        this._Last_Insert_Datetime = Last_Insert_Datetime;
    }

    public int getLanguage_id() {
        return _Language_id;
    }

    public String getLast_Insert_Datetime() {
        return _Last_Insert_Datetime;
    }

    public String get_name() {
        return _name;
    }

    public int get_post_id() {
        return _post_id;
    }

    public void setLanguage_id(int _Language_id) {
        this._Language_id = _Language_id;
    }

    public void setLast_Insert_Datetime(String _Last_Insert_Datetime) {
        this._Last_Insert_Datetime = _Last_Insert_Datetime;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public void set_post_id(int _post_id) {
        this._post_id = _post_id;
    }
}

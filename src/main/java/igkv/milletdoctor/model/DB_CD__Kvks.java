/*
 * Plain record for one kvk entry. It holds the id, name, state, city and district ids, language
 * id, latitude and longitude as text, the address and a last-insert timestamp. Values pass through
 * the ten-argument constructor or the setters and come back unchanged. Unlike several sibling
 * records, it does not implement Serializable.
 */
package igkv.milletdoctor.model;

public class DB_CD__Kvks {

    private int _kvk_id;
    private String _name;
    /**
     * State, city and district are int ids, not names. The no-arg constructor leaves all three at
     * 0.
     */
    private int _state;
    private int _city;
    private int _district;
    private int _Language_id;
    private String _Last_Insert_Datetime;
    /**
     * The coordinates are Strings, so any distance math must parse them first. A null or
     * non-numeric value is not caught here.
     */
    private String _Location_lattitute;
    private String _Location_longitute;
    private String _kvk_address;

    public DB_CD__Kvks() {
    }

    /**
     * Parameters follow the field order one to one, and each is copied straight into the field of
     * the same name.
     */
    public DB_CD__Kvks(int _kvk_id, String _name, int _state, int _city, int _district, int _Language_id, String _Last_Insert_Datetime, String _Location_lattitute, String _Location_longitute, String _kvk_address) {

        this._kvk_id = _kvk_id;
        this._name = _name;
        this._state = _state;
        this._city = _city;
        this._district = _district;
        this._Language_id = _Language_id;
        this._Last_Insert_Datetime = _Last_Insert_Datetime;
        this._Location_lattitute = _Location_lattitute;
        this._Location_longitute = _Location_longitute;
        this._kvk_address = _kvk_address;
    }

    public int getLanguage_id() {
        return _Language_id;
    }

    public String getLast_Insert_Datetime() {
        return _Last_Insert_Datetime;
    }

    public String get_Location_lattitute() {
        return _Location_lattitute;
    }

    public String get_Location_longitute() {
        return _Location_longitute;
    }

    /**
     * The getter and setter spell Name with a capital N, while the field they use is _name.
     */
    public String get_Name() {
        return _name;
    }

    public int get_city() {
        return _city;
    }

    public int get_district() {
        return _district;
    }

    public String get_kvk_address() {
        return _kvk_address;
    }

    public int get_kvk_id() {
        return _kvk_id;
    }

    public int get_state() {
        return _state;
    }

    public void setLanguage_id(int _Language_id) {
        this._Language_id = _Language_id;
    }

    public void setLast_Insert_Datetime(String _Last_Insert_Datetime) {
        this._Last_Insert_Datetime = _Last_Insert_Datetime;
    }

    public void set_Location_lattitute(String _Location_lattitute) {
        this._Location_lattitute = _Location_lattitute;
    }

    public void set_Location_longitute(String _Location_longitute) {
        this._Location_longitute = _Location_longitute;
    }

    public void set_Name(String _name) {
        this._name = _name;
    }

    public void set_city(int _city) {
        this._city = _city;
    }

    public void set_district(int _district) {
        this._district = _district;
    }

    public void set_kvk_address(String _kvk_address) {
        this._kvk_address = _kvk_address;
    }

    public void set_kvk_id(int _kvk_id) {
        this._kvk_id = _kvk_id;
    }

    public void set_state(int _state) {
        this._state = _state;
    }
}

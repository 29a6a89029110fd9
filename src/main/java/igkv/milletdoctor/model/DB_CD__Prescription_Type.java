/*
 * Serializable record that names one prescription type for one language. It holds the type id, the
 * name and a last-insert timestamp as text. The constructor or setters fill it, and the getters
 * return the values unchanged.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class DB_CD__Prescription_Type implements Serializable {

    private int _Language_Id;
    private int _Prescription_Type_Id;
    private String _Prescription_Type_Name;
    private String _Last_Insert_Datetime;

    /**
     * The no-arg constructor leaves both ids at 0 and both Strings null until the setters run.
     */
    public DB_CD__Prescription_Type() {

    }

    /**
     * Arguments follow the field order: language id, type id, name, timestamp. Swapping the two
     * leading ints compiles silently.
     */
    public DB_CD__Prescription_Type(int Language_Id, int Prescription_Type_Id, String Prescription_Type_Name, String Last_Insert_Datetime) {

        this._Language_Id = Language_Id;
        this._Prescription_Type_Id = Prescription_Type_Id;
        this._Prescription_Type_Name = Prescription_Type_Name;
        this._Last_Insert_Datetime = Last_Insert_Datetime;
    }

    public int getLanguage_id() {
        return _Language_Id;
    }

    public String getLast_Insert_Datetime() {
        return _Last_Insert_Datetime;
    }

    public int get_Prescription_Type_Id() {
        return _Prescription_Type_Id;
    }

    public String get_Prescription_Type_Name() {
        return _Prescription_Type_Name;
    }

    public void setLanguage_id(int Language_Id) {
        this._Language_Id = Language_Id;
    }

    public void setLast_Insert_Datetime(String Last_Insert_Datetime) {
        this._Last_Insert_Datetime = Last_Insert_Datetime;
    }

    public void set_Prescription_Type_Id(int Prescription_Type_Id) {
        this._Prescription_Type_Id = Prescription_Type_Id;
    }

    public void set_Prescription_Type_Name(String Prescription_Type_Name) {
        this._Prescription_Type_Name = Prescription_Type_Name;
    }


}

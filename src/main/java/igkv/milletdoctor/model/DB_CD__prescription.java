/*
 * Serializable record for one prescription entry. It holds the entry's id, a language id, a
 * Problem_Crop_Id, the prescription type id, a name and a last-insert timestamp as text. The
 * constructor or setters fill it, and the getters return the values as stored.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class DB_CD__prescription implements Serializable {

    private int _Problem_Prescription_id;
    private int _Language_Id;
    private int _Problem_Crop_Id;
    /**
     * The type id is an int, the same type as _Prescription_Type_Id in DB_CD__Prescription_Type,
     * so the two compare directly.
     */
    private int _Prescription_Type_Id;
    private String _Prescription_Name;
    private String _Last_Insert_Datetime;

    public DB_CD__prescription() {

    }

    /**
     * The four int arguments come in the order language, type, problem-crop id, prescription id,
     * which differs from the field order. A swap among them compiles silently. For example, (1, 2,
     * 30, 400, n, t) stores 2 as the type id, 30 as _Problem_Crop_Id and 400 as the prescription
     * id.
     */
    public DB_CD__prescription(int Language_Id, int Prescription_Type_Id, int Problem_Crop_Id, int Problem_Prescription_id, String Prescription_Name, String Last_Insert_Datetime) {

        this._Language_Id = Language_Id;
        this._Prescription_Type_Id = Prescription_Type_Id;
        this._Problem_Crop_Id = Problem_Crop_Id;
        this._Problem_Prescription_id = Problem_Prescription_id;
        this._Prescription_Name = Prescription_Name;
        this._Last_Insert_Datetime = Last_Insert_Datetime;
    }

    public int getLanguage_id() {
        return _Language_Id;
    }

    public String getLast_Insert_Datetime() {
        return _Last_Insert_Datetime;
    }

    public String get_Prescription_Name() {
        return _Prescription_Name;
    }

    public int get_Prescription_Type_Id() {
        return _Prescription_Type_Id;
    }

    public int get_Problem_Crop_Id() {
        return _Problem_Crop_Id;
    }

    public int get_Problem_Prescription_id() {
        return _Problem_Prescription_id;
    }

    public void setLanguage_id(int Language_Id) {
        this._Language_Id = Language_Id;
    }

    public void setLast_Insert_Datetime(String Last_Insert_Datetime) {
        this._Last_Insert_Datetime = Last_Insert_Datetime;
    }

    public void set_Prescription_Name(String Prescription_Name) {
        this._Prescription_Name = Prescription_Name;
    }

    public void set_Prescription_Type_Id(int Prescription_Type_Id) {
        this._Prescription_Type_Id = Prescription_Type_Id;
    }

    public void set_Problem_Crop_Id(int Problem_Crop_Id) {
        this._Problem_Crop_Id = Problem_Crop_Id;
    }

    public void set_Problem_Prescription_id(int Problem_Prescription_id) {
        this._Problem_Prescription_id = Problem_Prescription_id;
    }
}

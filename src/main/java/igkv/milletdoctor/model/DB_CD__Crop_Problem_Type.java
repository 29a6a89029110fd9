/*
 * Serializable record for one problem type under a crop. It holds a language id, a type id, a type
 * name, a crop id as a String, an image path and URL, and a last-insert timestamp as text. The
 * constructor or setters copy data in, and the getters return it unchanged, with no checks.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class DB_CD__Crop_Problem_Type implements Serializable {

    private int _Problem_Type_Id;
    private int _Language_Id;
    private String _Problem_Type_Name;
    /**
     * The crop id is kept as a String here, unlike the int ids beside it. Comparing it with an int
     * crop id needs a conversion first.
     */
    private String _Crop_id;
    private String _Last_Insert_Datetime, _Image_Path_URL, _Image_Path;

    public DB_CD__Crop_Problem_Type() {
    }

    /**
     * Image_Path is taken after Crop_id but before Image_Path_URL. _Last_Insert_Datetime is not a
     * parameter, so it stays null until setLast_Insert_Datetime is called.
     */
    public DB_CD__Crop_Problem_Type(int Language_Id, int Problem_Type_Id, String Problem_Type_Name, String Crop_id, String Image_Path, String Image_Path_URL) {

        this._Language_Id = Language_Id;
        this._Problem_Type_Id = Problem_Type_Id;
        this._Problem_Type_Name = Problem_Type_Name;
        this._Crop_id = Crop_id;

        this._Image_Path_URL = Image_Path_URL;
        this._Image_Path = Image_Path;

    }

    public int getLanguage_id() {
        return _Language_Id;
    }

    public String getLast_Insert_Datetime() {
        return _Last_Insert_Datetime;
    }

    public String get_Crop_id() {
        return _Crop_id;
    }

    public String get_Image_Path() {
        return _Image_Path;
    }

    public String get_Image_Path_URL() {
        return _Image_Path_URL;
    }

    public int get_Problem_Type_Id() {
        return _Problem_Type_Id;
    }

    public String get_Problem_Type_Name() {
        return _Problem_Type_Name;
    }

    public void setLanguage_id(int Language_Id) {
        this._Language_Id = Language_Id;
    }

    public void setLast_Insert_Datetime(String Last_Insert_Datetime) {
        this._Last_Insert_Datetime = Last_Insert_Datetime;
    }

    public void set_Crop_id(String Crop_id) {
        this._Crop_id = Crop_id;
    }

    public void set_Image_Path(String Image_Path) {
        this._Image_Path = Image_Path;
    }

    public void set_Image_Path_URL(String Image_Path_URL) {
        this._Image_Path_URL = Image_Path_URL;
    }

    public void set_Problem_Type_Id(int Problem_Type_Id) {
        this._Problem_Type_Id = Problem_Type_Id;
    }

    public void set_Problem_Type_Name(String Problem_Type_Name) {
        this._Problem_Type_Name = Problem_Type_Name;
    }
}

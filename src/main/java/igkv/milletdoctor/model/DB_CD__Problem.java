/*
 * Serializable record for one crop problem. It holds the problem id, language id, the id of its
 * problem type, a name, a crop id as text, an image path and URL, and a last-insert timestamp. The
 * constructor or setters fill it, and the getters return the fields as stored.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class DB_CD__Problem implements Serializable {

    private int _Problem_Id;
    private int _Language_Id;
    private int _Problem_Type_Id;
    private String _Problem_Name;
    /**
     * The crop id is a String here, as in DB_CD__Crop_Problem_Type. DB_CD__Problem_Detail_Image
     * keeps its crop id as an int, so matching the two needs a conversion.
     */
    private String _Crop_Id;
    private String _Image_Path, _Image_Path_URL;
    private String _Last_Insert_Datetime;

    public DB_CD__Problem() {

    }

    /**
     * Image_Path comes before Crop_Id, and both are Strings, so swapping them compiles.
     * _Last_Insert_Datetime is not set here and stays null.
     */
    public DB_CD__Problem(int Language_Id, int Problem_Id, int Problem_Type_Id, String Problem_Name, String Image_Path, String Crop_Id, String Image_Path_URL) {

        this._Language_Id = Language_Id;
        this._Problem_Id = Problem_Id;
        this._Problem_Type_Id = Problem_Type_Id;
        this._Problem_Name = Problem_Name;
        this._Image_Path = Image_Path;
        this._Crop_Id = Crop_Id;
        this._Image_Path_URL = Image_Path_URL;
    }

    public int getLanguage_id() {
        return _Language_Id;
    }

    public String getLast_Insert_Datetime() {
        return _Last_Insert_Datetime;
    }

    public String get_Crop_Id() {
        return _Crop_Id;
    }

    public String get_Image_Path() {
        return _Image_Path;
    }

    public String get_Image_Path_URL() {
        return _Image_Path_URL;
    }

    public int get_Problem_Id() {
        return _Problem_Id;
    }

    public String get_Problem_Name() {
        return _Problem_Name;
    }

    /**
     * The getter and setter spell Problem_type_Id with a lower-case t, while the field is
     * _Problem_Type_Id.
     */
    public int get_Problem_type_Id() {
        return _Problem_Type_Id;
    }

    public void setLanguage_id(int Language_Id) {
        this._Language_Id = Language_Id;
    }

    public void setLast_Insert_Datetime(String Last_Insert_Datetime) {
        this._Last_Insert_Datetime = Last_Insert_Datetime;
    }

    public void set_Crop_Id(String Crop_Id) {
        this._Crop_Id = Crop_Id;
    }

    public void set_Image_Path(String Image_Path) {
        this._Image_Path = Image_Path;
    }

    public void set_Image_Path_URL(String Image_Path_URL) {
        this._Image_Path_URL = Image_Path_URL;
    }

    public void set_Problem_Id(int Problem_Id) {
        this._Problem_Id = Problem_Id;
    }

    public void set_Problem_Name(String Problem_Name) {
        this._Problem_Name = Problem_Name;
    }

    public void set_Problem_type_Id(int Problem_Type_Id) {
        this._Problem_Type_Id = Problem_Type_Id;
    }


}

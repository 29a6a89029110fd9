/*
 * Serializable holder for one crop-group record. It stores a language id, a group id, a name, an
 * image path, an image URL and a last-insert timestamp kept as text. Values come in through one of
 * three constructors or the setters and leave through the getters unchanged. Nothing is checked,
 * parsed or derived.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

/**
 * Because it implements Serializable, instances can go through Java object serialization. No
 * serialVersionUID is declared, so the runtime computes one from the class shape.
 */
public class DB_CD__Crop_Group implements Serializable {


    private String _Crop_Group_Name;
    private int _Crop_Group_Id;
    private int _Language_Id;
    private String _Last_Insert_Datetime;
    private String _Image_Path;
    private String _Image_Path_URL;

    public DB_CD__Crop_Group() {

    }

    /**
     * The argument order (language, id, name, image path, timestamp, URL) differs from the field
     * order. Callers must pass Image_Path before Last_Insert_Datetime, and a swap of the two
     * Strings still compiles.
     */
    public DB_CD__Crop_Group(int Language_Id, int Crop_Group_Id, String Crop_Group_Name, String Image_Path, String Last_Insert_Datetime, String Image_Path_URL) {

        this._Language_Id = Language_Id;
        this._Crop_Group_Id = Crop_Group_Id;
        this._Crop_Group_Name = Crop_Group_Name;
        this._Image_Path = Image_Path;
        this._Last_Insert_Datetime = Last_Insert_Datetime;
        this._Image_Path_URL = Image_Path_URL;
    }

    /**
     * Short constructor that sets only id, name and image URL. _Language_Id stays 0, and
     * _Image_Path and _Last_Insert_Datetime stay null until their setters run.
     */
    public DB_CD__Crop_Group(int Crop_Group_Id, String Crop_Group_Name, String Image_Path_URL) {

        this._Crop_Group_Id = Crop_Group_Id;
        this._Crop_Group_Name = Crop_Group_Name;
        this._Image_Path_URL = Image_Path_URL;
    }

    public String getCrop_Group_Name() {
        return _Crop_Group_Name;
    }

    public int getCrop_Group_id() {
        return _Crop_Group_Id;
    }

    public int getLanguage_id() {
        return _Language_Id;
    }

    public String getLast_Insert_Datetime() {
        return _Last_Insert_Datetime;
    }

    public String get_Image_Path() {
        return _Image_Path;
    }

    public String get_Image_Path_URL() {
        return _Image_Path_URL;
    }

    public void setCrop_Group_id(int Crop_Group_Id) {
        this._Crop_Group_Id = Crop_Group_Id;
    }

    /**
     * Despite its name, this writes the crop-group name field that getCrop_Group_Name reads back.
     */
    public void setCrop_Name(String Crop_Group_Name) {
        this._Crop_Group_Name = Crop_Group_Name;
    }

    public void setLanguage_id(int Language_Id) {
        this._Language_Id = Language_Id;
    }

    public void setLast_Insert_Datetime(String Last_Insert_Datetime) {
        this._Last_Insert_Datetime = Last_Insert_Datetime;
    }

    public void set_Image_Path(String Image_Path) {
        this._Image_Path = Image_Path;
    }

    public void set_Image_Path_URL(String Image_Path_URL) {
        this._Image_Path_URL = Image_Path_URL;
    }

}

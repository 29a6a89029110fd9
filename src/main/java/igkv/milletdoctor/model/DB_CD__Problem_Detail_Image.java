/*
 * Serializable record for one image attached to a problem detail. It holds the problem id, detail
 * id, image path and URL, last-insert timestamp, crop id and a Base_on_Crop_YN text flag. The
 * constructor or setters fill it, and the getters return the fields unchanged. Unlike most records
 * here, it carries no language id.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class DB_CD__Problem_Detail_Image implements Serializable {

    private int _Problem_Id;
    private int _Problem_Detail_id;
    private String _Last_Insert_Datetime;
    private String _Image_Path;
    private int _Crop_id;
    /**
     * The flag is kept as a String and stored without checking its value. It is null after the
     * no-arg constructor.
     */
    private String _Base_on_Crop_YN;
    private String _Image_Path_URL;

    public DB_CD__Problem_Detail_Image() {

    }

    /**
     * The four String arguments are spread out: Image_Path third, Last_Insert_Datetime fourth,
     * Base_on_Crop_YN sixth, Image_Path_URL last. Any swap among them compiles.
     */
    public DB_CD__Problem_Detail_Image(int Problem_Id, int Problem_Detail_id, String Image_Path, String Last_Insert_Datetime, int Crop_id, String Base_on_Crop_YN, String Image_Path_URL) {


        this._Problem_Id = Problem_Id;
        this._Problem_Detail_id = Problem_Detail_id;
        this._Last_Insert_Datetime = Last_Insert_Datetime;
        this._Image_Path = Image_Path;
        this._Crop_id = Crop_id;
        this._Base_on_Crop_YN = Base_on_Crop_YN;
        this._Image_Path_URL = Image_Path_URL;
    }

    public String getLast_Insert_Datetime() {
        return _Last_Insert_Datetime;
    }

    public String get_Base_on_Crop_YN() {
        return _Base_on_Crop_YN;
    }

    public int get_Crop_id() {
        return _Crop_id;
    }

    public String get_Image_Path() {
        return _Image_Path;
    }

    public String get_Image_Path_URL() {
        return _Image_Path_URL;
    }

    public int get_Problem_Detail_id() {
        return _Problem_Detail_id;
    }

    public int get_Problem_Id() {
        return _Problem_Id;
    }

    public void setLast_Insert_Datetime(String Last_Insert_Datetime) {
        this._Last_Insert_Datetime = Last_Insert_Datetime;
    }

    public void set_Base_on_Crop_YN(String Base_on_Crop_YN) {
        this._Base_on_Crop_YN = Base_on_Crop_YN;
    }

    public void set_Crop_id(int Crop_id) {
        this._Crop_id = Crop_id;
    }

    public void set_Image_Path(String Image_Path) {
        this._Image_Path = Image_Path;
    }

    public void set_Image_Path_URL(String Image_Path_URL) {
        this._Image_Path_URL = Image_Path_URL;
    }

    public void set_Problem_Detail_id(int Problem_Detail_id) {
        this._Problem_Detail_id = Problem_Detail_id;
    }

    public void set_Problem_Id(int Problem_Id) {
        this._Problem_Id = Problem_Id;
    }

}

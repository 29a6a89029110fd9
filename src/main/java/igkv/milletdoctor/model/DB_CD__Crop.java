/*
 * Holds one crop entry: crop id, crop group id, name, a language id, an insert timestamp and two
 * separate image fields, one a path and one a URL. Four constructors fill different subsets of
 * these, and any field a constructor skips stays 0 or null. The fields are then read or changed
 * through getters and setters.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

/*
 * -------------------------------------------------------------------------------------------------
 *  Model Class for Crop Details
 * -------------------------------------------------------------------------------------------------
 */

public class DB_CD__Crop implements Serializable
{
    private int _Crop_Id;
    private int _Crop_Group_Id;
    private String _Crop_Name;
    /**
     * This field and _Image_Path_URL are set and read on their own, so filling one never fills the
     * other.
     */
    private String _Image_Path;
    private String _Image_Path_URL;
    private String _Last_Insert_Datetime;
    private int _Language_Id;

    public DB_CD__Crop()
    {}

    /**
     * Fills ids, name and image URL only. Language stays 0, and the image path and timestamp stay
     * null.
     */
    public DB_CD__Crop(int crop_id, int crop_group_id, String crop_name, String image_path_url)
    {
        this._Crop_Id = crop_id;
        this._Crop_Group_Id = crop_group_id;
        this._Crop_Name = crop_name;
        this._Image_Path_URL = image_path_url;
    }

    /**
     * The language id comes first here, and the image path comes before the timestamp, while the
     * URL comes last. This order differs from the other constructors, so a mixed-up argument of
     * the same type would not be caught by the compiler.
     */
    public DB_CD__Crop(int languageId, int cropId, int cropGroupId, String cropName,
                       String imagePath, String lastInsertDatetime, String imagePathURL)
    {
        this._Language_Id = languageId;
        this._Crop_Id = cropId;
        this._Crop_Group_Id = cropGroupId;
        this._Crop_Name = cropName;
        this._Last_Insert_Datetime = lastInsertDatetime;
        this._Image_Path = imagePath;
        this._Image_Path_URL = imagePathURL;
    }

    /**
     * Sets only the crop id. Every other field is left at 0 or null.
     */
    public DB_CD__Crop(int cropId)
    {
        this._Crop_Id = cropId;
    }

    public int getLanguage_id()
    {
        return _Language_Id;
    }

    /**
     * The parameter is named as a name, but its int value is stored as the language id.
     */
    public void setLanguage_id(int _Language_Name)
    {
        this._Language_Id = _Language_Name;
    }

    public int getCrop_id()
    {
        return _Crop_Id;
    }

    public void setCrop_id(int _Crop_Id)
    {
        this._Crop_Id = _Crop_Id;
    }

    public int getCrop_Group_id()
    {
        return _Crop_Group_Id;
    }

    public void setCrop_Group_id(int _Crop_Group_id)
    {
        this._Crop_Group_Id = _Crop_Group_id;
    }

    public String getCrop_Name()
    {
        return _Crop_Name;
    }

    public void setCrop_Name(String _Crop_Name)
    {
        this._Crop_Name = _Crop_Name;
    }

    public String get_Image_Path()
    {
        return _Image_Path;
    }

    public void set_Image_Path(String _Image_Path)
    {
        this._Image_Path = _Image_Path;
    }

    public String get_Image_Path_URL()
    {
        return _Image_Path_URL;
    }

    public void set_Image_Path_URL(String _Image_Path_URL)
    {
        this._Image_Path_URL = _Image_Path_URL;
    }

    public String getLast_Insert_Datetime()
    {
        return _Last_Insert_Datetime;
    }

    public void setLast_Insert_Datetime(String _Last_Insert_Datetime)
    {
        this._Last_Insert_Datetime = _Last_Insert_Datetime;
    }


}

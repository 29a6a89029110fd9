/*
 * Holds one name/value line of detail for a variety. varietyId ties the line to a CropVariety,
 * cropVarietyDetailId identifies the line, and the two strings carry the label and its value. The
 * fields are public and the accessors make no checks, so null strings pass through unchanged.
 */
package igkv.milletdoctor.activities.crop_variety_related.model;

import java.io.Serializable;

public class CropVarietyDetail implements Serializable {

    public int varietyId;
    public int cropVarietyDetailId;
    public String cropVarietyDetailName;
    public String cropVarietyDetailValueName;

    public CropVarietyDetail(int varietyId, int cropVarietyDetailId, String cropVarietyDetailName, String cropVarietyDetailValueName) {
        this.varietyId = varietyId;
        this.cropVarietyDetailId = cropVarietyDetailId;
        this.cropVarietyDetailName = cropVarietyDetailName;
        this.cropVarietyDetailValueName = cropVarietyDetailValueName;
    }

    public String getCropVarietyDetailName() {
        return cropVarietyDetailName;
    }

    public String getCropVarietyDetailValueName() {
        return cropVarietyDetailValueName;
    }

    /**
     * The getter and setter for cropVarietyDetailId use the underscore name
     * Crop_Variety_Detail_Id, not the field's camel-case name.
     */
    public int getCrop_Variety_Detail_Id() {
        return cropVarietyDetailId;
    }

    public int getVarietyId() {
        return varietyId;
    }

    public void setCropVarietyDetailName(String cropVarietyDetailName) {
        this.cropVarietyDetailName = cropVarietyDetailName;
    }

    public void setCropVarietyDetailValueName(String cropVarietyDetailValueName) {
        this.cropVarietyDetailValueName = cropVarietyDetailValueName;
    }

    public void setCrop_Variety_Detail_Id(int cropVarietyDetailId) {
        this.cropVarietyDetailId = cropVarietyDetailId;
    }

    public void setVarietyId(int varietyId) {
        this.varietyId = varietyId;
    }
}

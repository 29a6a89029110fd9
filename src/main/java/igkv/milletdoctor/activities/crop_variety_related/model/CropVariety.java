/*
 * Holds one crop variety: its own id, the ids of the crop and crop group it belongs to, its
 * display name and an image path. The fields are public, and the getters and setters do nothing
 * beyond reading or writing them. It is Serializable, and since every field is an int or a String,
 * default Java serialization covers the whole object.
 */
package igkv.milletdoctor.activities.crop_variety_related.model;

import java.io.Serializable;

public class CropVariety implements Serializable {

    public int varietyId, cropId, cropGroupId;
    public String cropVarietyName, cropVarietyNameImagePath;

    /**
     * The fifth argument, remarks, is what fills cropVarietyNameImagePath; no other field takes
     * it.
     */
    public CropVariety(int varietyId, int cropId, int cropGroupId, String cropVarietyName, String remarks) {
        this.varietyId = varietyId;
        this.cropId = cropId;
        this.cropGroupId = cropGroupId;
        this.cropVarietyName = cropVarietyName;
        this.cropVarietyNameImagePath = remarks;
    }

    public int getCropGroupId() {
        return cropGroupId;
    }

    public int getCropId() {
        return cropId;
    }

    public String getCropVarietyName() {
        return cropVarietyName;
    }

    public String getCropVarietyNameImagePath() {
        return cropVarietyNameImagePath;
    }

    public int getVarietyId() {
        return varietyId;
    }

    public void setCropGroupId(int cropGroupId) {
        this.cropGroupId = cropGroupId;
    }

    public void setCropId(int cropId) {
        this.cropId = cropId;
    }

    public void setCropVarietyName(String cropVarietyName) {
        this.cropVarietyName = cropVarietyName;
    }

    public void setCropVarietyNameImagePath(String cropVarietyNameImagePath) {
        this.cropVarietyNameImagePath = cropVarietyNameImagePath;
    }

    public void setVarietyId(int varietyId) {
        this.varietyId = varietyId;
    }
}

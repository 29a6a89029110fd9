/*
 * Top-level wrapper for a save reply. Gson fills the single field from the
 * "CropVarietyDetailResponse" object and leaves it null when that key is absent, so callers should
 * check what the getter returns.
 */
package igkv.milletdoctor.activities.crop_variety_related.model.crop_variety_save_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarietyDetailSaveRes {

    @SerializedName("CropVarietyDetailResponse")
    @Expose
    private CropVarietyDetailResponse cropVarietyDetailResponse;

    public CropVarietyDetailResponse getCropVarietyDetailResponse() {
        return cropVarietyDetailResponse;
    }

    public void setCropVarietyDetailResponse(CropVarietyDetailResponse cropVarietyDetailResponse) {
        this.cropVarietyDetailResponse = cropVarietyDetailResponse;
    }
}

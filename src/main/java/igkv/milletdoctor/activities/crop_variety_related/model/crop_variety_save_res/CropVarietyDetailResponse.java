/*
 * Gson maps the JSON keys "Message" and "Success" onto these two private fields; @Expose matters
 * only when the Gson instance is built to require it. Success arrives as a string, not a boolean.
 */
package igkv.milletdoctor.activities.crop_variety_related.model.crop_variety_save_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CropVarietyDetailResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Success")
    @Expose
    private String success;

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}

/*
 * Holds the three strings of the setVisitor reply, Success, Message and Is_Save_Both_Record, each
 * bound by @SerializedName to that exact key.
 */
package igkv.milletdoctor.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorViewResponse {
    @Expose
    @SerializedName("Success")
    private String success;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Kept as a String like Success, so callers compare it as text and must handle null when the
     * key is missing.
     */
    @Expose
    @SerializedName("Is_Save_Both_Record")
    private String isSaveBothRecord;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIsSaveBothRecord() {
        return isSaveBothRecord;
    }

    public void setIsSaveBothRecord(String isSaveBothRecord) {
        this.isSaveBothRecord = isSaveBothRecord;
    }
}

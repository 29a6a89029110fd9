/*
 * Gson model with capitalized JSON keys "Message" and "Success"; both are Strings, so the success
 * value arrives as text and must be compared as a String, not as a boolean.
 */
package igkv.milletdoctor.activities.admin.model.delete_news_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsUpdateResponse {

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

/*
 * Holds the Message and Success strings that the saveComplain reply nests under ComplainResult;
 * both stay null when their key is missing, and Success is compared as text.
 */
package igkv.milletdoctor.admission.model.save_complain_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplainResult {


    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Success")
    @Expose
    private String success;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

}

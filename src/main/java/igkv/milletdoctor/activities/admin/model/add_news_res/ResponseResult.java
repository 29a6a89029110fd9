/*
 * Gson model for the inner result object, keeping the status code, message, answer sheet path and
 * alert dialog notice message each as a String exactly as the JSON supplies it.
 */
package igkv.milletdoctor.activities.admin.model.add_news_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseResult {

    /**
     * The status code is text, not a number, so callers compare it as a String; a key absent from
     * the JSON leaves the field null.
     */
    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("answer_sheet_path")
    @Expose
    private String answerSheetPath;
    @SerializedName("alert_dialog_notice_message")
    @Expose
    private String alertDialogNoticeMessage;

    public String getAlert_dialog_notice_message() {
        return alertDialogNoticeMessage;
    }

    public String getAnswer_sheet_path() {
        return answerSheetPath;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setAlert_dialog_notice_message(String alertDialogNoticeMessage) {
        this.alertDialogNoticeMessage = alertDialogNoticeMessage;
    }

    public void setAnswer_sheet_path(String answerSheetPath) {
        this.answerSheetPath = answerSheetPath;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}

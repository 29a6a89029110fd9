/*
 * Gson model for a reply whose top-level JSON key "response_result" wraps a ResponseResult; a
 * reply without that key leaves the field null.
 */
package igkv.milletdoctor.activities.admin.model.add_news_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddNewsRes {

    @SerializedName("response_result")
    @Expose
    private ResponseResult responseResult;

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(ResponseResult responseResult) {
        this.responseResult = responseResult;
    }

}

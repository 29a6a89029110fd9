/*
 * Gson model for a reply whose top-level key "NewsUpdateResponse" holds a NewsUpdateResponse; the
 * key match is case-sensitive, so a differently cased key leaves the field null.
 */
package igkv.milletdoctor.activities.admin.model.delete_news_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteNewsRes {
    @SerializedName("NewsUpdateResponse")
    @Expose
    private NewsUpdateResponse newsUpdateResponse;

    public NewsUpdateResponse getNewsUpdateResponse() {
        return newsUpdateResponse;
    }

    public void setNewsUpdateResponse(NewsUpdateResponse newsUpdateResponse) {
        this.newsUpdateResponse = newsUpdateResponse;
    }
}

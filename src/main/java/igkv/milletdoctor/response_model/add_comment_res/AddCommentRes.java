/*
 * Wraps the reply to posting a news comment, with Gson filling the list from the JSON array under
 * IGKVDSS_addNewsComment.
 */
package igkv.milletdoctor.response_model.add_comment_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddCommentRes implements Serializable {
    @SerializedName("IGKVDSS_addNewsComment")
    @Expose
    private List<AddNewsComment> newsComments = null;

    public List<AddNewsComment> getIGKVDSSAddNewsComment() {
        return newsComments;
    }

    public void setIGKVDSSAddNewsComment(List<AddNewsComment> newsComments) {
        this.newsComments = newsComments;
    }

}

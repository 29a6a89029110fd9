/*
 * Represents one comment on a news item, either read by Gson from the comment-list reply or built
 * with the all-fields constructor. That constructor is the only one, so Gson allocates instances
 * without calling it. For any key the JSON lacks, the int fields then default to 0 and the strings
 * to null.
 */
package igkv.milletdoctor.response_model.get_news_comment_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsCommentModel implements Serializable{

    /**
     * A missing or null id leaves 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("news_id")
    @Expose
    private int newsId;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("posted_by")
    @Expose
    private int postedBy;
    /**
     * The JSON key is post_by_name, not posted_by_name; changing either side breaks only this
     * field's mapping.
     */
    @SerializedName("post_by_name")
    @Expose
    private String postedByName;
    @SerializedName("posted_date")
    @Expose
    private String postedDate;

    /**
     * Int and String parameters are interleaved, so passing two id arguments in swapped order
     * still compiles.
     */
    public NewsCommentModel(int id, int newsId, int userId, String comment, int postedBy, String postedByName, String postedDate) {
        this.id = id;
        this.newsId = newsId;
        this.userId = userId;
        this.comment = comment;
        this.postedBy = postedBy;
        this.postedByName = postedByName;
        this.postedDate = postedDate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public int getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(int postedBy) {
        this.postedBy = postedBy;
    }

    public String getPostedByName() {
        return postedByName;
    }

    public void setPostedByName(String postedByName) {
        this.postedByName = postedByName;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

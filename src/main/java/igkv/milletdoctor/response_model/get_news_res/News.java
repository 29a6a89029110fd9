/*
 * Holds one news item, either filled by Gson from the objects of the news-list reply or built
 * directly through one of three constructors. None of the constructors takes no arguments, so Gson
 * creates instances without running any of them, and only keys present in the JSON set fields.
 * Each constructor fills a different subset of fields. None of them sets id, postedBy, updatedBy
 * or createdBy, which stay 0 or null unless a setter or Gson fills them.
 */
package igkv.milletdoctor.response_model.get_news_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class News implements Serializable {
    public String createdByName;
    /**
     * No constructor assigns this field, so on locally built items it stays 0 until setId is
     * called; newsId, by contrast, is set by every constructor.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("news_id")
    @Expose
    private int newsId;
    @SerializedName("news_heading")
    @Expose
    private String newsHeading;
    @SerializedName("news_small_description")
    @Expose
    private String newsSmallDescription;
    @SerializedName("news_large_description")
    @Expose
    private String newsLargeDescription;
    @SerializedName("news_image")
    @Expose
    private String newsImage;
    @SerializedName("news_video")
    @Expose
    private String newsVideo;
    @SerializedName("language_id")
    @Expose
    private String languageId;
    @SerializedName("posted_by")
    @Expose
    private String postedBy;
    @SerializedName("updated_by")
    @Expose
    private String updatedBy;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("posted_date")
    @Expose
    private String postedDate;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("comment")
    @Expose
    private String comment;

    /**
     * Leaves newsVideo, languageId, createdDate and createdByName null, so an item built here
     * reports null from those getters.
     */
    public News(int newsId, String newsHeading, String newsSmallDescription, String newsLargeDescription, String newsImage, String postedDate, String comment) {
        this.newsId = newsId;
        this.newsHeading = newsHeading;
        this.newsSmallDescription = newsSmallDescription;
        this.newsLargeDescription = newsLargeDescription;
        this.newsImage = newsImage;
        this.postedDate = postedDate;
        this.comment = comment;
    }

    /**
     * Omits the long description and posted date, so getNewsLargeDescription and getPostedDate
     * return null for items made this way, unlike with the first constructor.
     */
    public News(int newsId, String newsHeading, String newsSmallDescription,
                String newsImage, String newsVideo,
                String languageId,
                String comment, String createdDate, String createdByName) {
        this.newsId = newsId;
        this.newsHeading = newsHeading;
        this.newsSmallDescription = newsSmallDescription;
        this.newsImage = newsImage;
        this.newsVideo = newsVideo;
        this.languageId = languageId;
        this.comment = comment;
        this.createdDate = createdDate;
        this.createdByName = createdByName;
    }

    /**
     * Takes the union of the other two constructors' arguments and sets every field that either of
     * them sets.
     */
    public News(int newsId, String newsHeading, String newsSmallDescription, String newsLargeDescription, String newsImage, String newsVideo, String languageId, String postedDate, String comment, String createdDate, String createdByName) {
        this.newsId = newsId;
        this.newsHeading = newsHeading;
        this.newsSmallDescription = newsSmallDescription;
        this.newsLargeDescription = newsLargeDescription;
        this.newsImage = newsImage;
        this.newsVideo = newsVideo;
        this.languageId = languageId;
        this.postedDate = postedDate;
        this.comment = comment;
        this.createdDate = createdDate;
        this.createdByName = createdByName;
    }

    /**
     * Getters return fields as stored with no fallback, so callers must handle null strings and a
     * 0 id, depending on how the item was made.
     */
    public String getComment() {
        return comment;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getId() {
        return id;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getNewsHeading() {
        return newsHeading;
    }

    public int getNewsId() {
        return newsId;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsLargeDescription() {
        return newsLargeDescription;
    }

    public String getNewsSmallDescription() {
        return newsSmallDescription;
    }

    public String getNewsVideo() {
        return newsVideo;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Each setter overwrites one field without checks; these setters are the only way id,
     * postedBy, updatedBy and createdBy get values on locally built items.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setNewsHeading(String newsHeading) {
        this.newsHeading = newsHeading;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public void setNewsLargeDescription(String newsLargeDescription) {
        this.newsLargeDescription = newsLargeDescription;
    }

    public void setNewsSmallDescription(String newsSmallDescription) {
        this.newsSmallDescription = newsSmallDescription;
    }

    public void setNewsVideo(String newsVideo) {
        this.newsVideo = newsVideo;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

}

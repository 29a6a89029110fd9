/*
 * Immutable holder for one row of the list. Every field is kept as the string the server sent,
 * counts and yes/no flags included. Because the class is Serializable, a whole row can be put into
 * an Intent extra or a Bundle and handed to another screen.
 */
package igkv.milletdoctor.activities.admin.model;

import java.io.Serializable;

/**
 * One row of the admin's video and news list (getVideoAndNewsList).
 */
public class VideosAndNews implements Serializable {
    private final String id, newsId, title, newsDescription, newsImage, videoPath, createdBy, createdDate, commentCount,
            publishStatus, isYouTubeVideo, isPublish;

    public VideosAndNews(String id, String newsId, String title, String newsDescription, String newsImage, String videoPath,
                         String createdBy, String createdDate, String commentCount, String publishStatus,
                         String isYouTubeVideo, String isPublish) {
        this.id = id;
        this.newsId = newsId;
        this.title = title;
        this.newsDescription = newsDescription;
        this.newsImage = newsImage;
        this.videoPath = videoPath;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.commentCount = commentCount;
        this.publishStatus = publishStatus;
        this.isYouTubeVideo = isYouTubeVideo;
        this.isPublish = isPublish;
    }

    public String getNewsId() { return newsId; }
    public String getTitle() { return title; }
    public String getNews_Description() { return newsDescription; }
    public String getNewsImage() { return newsImage; }
    public String getVideoPath() { return videoPath; }
    public String getCreatedBy() { return createdBy; }
    public String getCreatedDate() { return createdDate; }
    /**
     * The comment count stays text, so callers must parse it before doing any arithmetic.
     */
    public String getCommentCount() { return commentCount; }
    public String getPublishStatus() { return publishStatus; }
    /**
     * Both flags are strings, so callers compare text rather than booleans.
     */
    public String getIsYouTubeVideo() { return isYouTubeVideo; }
    public String getIs_Publish() { return isPublish; }
}

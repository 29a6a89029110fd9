/*
 * Describes one video as a Serializable object that Gson can fill from JSON, or that code can
 * build with one of three constructors. The five annotated fields map to the JSON keys named in
 * @SerializedName. publishTime and the two boolean flags have no @Expose and no JSON name. Each
 * constructor fills a different subset of fields; any field it skips keeps its Java default of 0,
 * null or false until a setter changes it.
 */
package igkv.milletdoctor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Videos implements Serializable
{
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * videoId is a String and separate from the int id; the two hold different values and can both
     * be set.
     */
    @Expose
    @SerializedName("video_id")
    private String videoId;

    @Expose
    @SerializedName("videoTitle")
    private String videoTitle;

    @Expose
    @SerializedName("video_description")
    private String videoDescription;

    @Expose
    @SerializedName("video_image")
    private String videoImage;

    /**
     * A Gson instance built with excludeFieldsWithoutExposeAnnotation neither reads nor writes
     * this field or the two flags below.
     */
    private String publishTime;

    private boolean isPlayerList;

    private boolean isFromYouTube;

    /**
     * Sets id, videoId, title and description; videoImage and publishTime stay null and both flags
     * stay false.
     */
    public Videos(int id, String videoId, String videoTitle, String videoDescription)
    {
        this.id = id;
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.videoDescription = videoDescription;
    }

    /**
     * Leaves id at 0 and isFromYouTube false; of the three constructors, only this one sets
     * publishTime and isPlayerList.
     */
    public Videos(String videoId, String videoTitle, String videoDescription, String videoImage, String publishTime,boolean isPlayerList)
    {
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.videoDescription = videoDescription;
        this.videoImage = videoImage;
        this.publishTime = publishTime;
        this.isPlayerList = isPlayerList;
    }

    /**
     * Leaves id at 0, publishTime null and isPlayerList false; of the three constructors, only
     * this one sets isFromYouTube.
     */
    public Videos(String videoId, String videoTitle, String videoDescription, String videoImage,boolean isFromYouTube)
    {
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.videoDescription = videoDescription;
        this.videoImage = videoImage;
        this.isFromYouTube = isFromYouTube;
    }

    public int getId() {
        return id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    /**
     * The getter and setter names drop the field's "is" prefix, so setFromYouTube writes
     * isFromYouTube and setPlayerList writes isPlayerList.
     */
    public boolean isFromYouTube() {
        return isFromYouTube;
    }

    public boolean isPlayerList() {
        return isPlayerList;
    }

    public void setFromYouTube(boolean fromYouTube) {
        isFromYouTube = fromYouTube;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlayerList(boolean playerList) {
        isPlayerList = playerList;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}

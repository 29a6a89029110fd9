/*
 * Models one crop practice (activity) for a crop: its id, its name, the id of the crop it belongs
 * to, and two string flags that mark video and audio attachments. Besides the data passed to the
 * constructor, it carries a backgroundColor int that a caller sets afterwards.
 */
package igkv.milletdoctor.activities.crop_variety_related.model;

import java.io.Serializable;

public class Crop_Practice implements Serializable {

    public int activityId, cropId;
    public String activityName, isVideoAttachment, isAudioAttachment;

    /**
     * The constructor does not set this, so it stays 0 until setBackgroundColor is called.
     */
    public int backgroundColor;

    /**
     * The attachment flags are kept as strings exactly as given; nothing here turns them into
     * booleans, so callers compare the text themselves.
     */
    public Crop_Practice(int activityId, String activityName, int cropId, String isVideoAttachment, String isAudioAttachment) {
        this.activityId = activityId;
        this.activityName = activityName;
        this.cropId = cropId;
        this.isVideoAttachment = isVideoAttachment;
        this.isAudioAttachment = isAudioAttachment;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCropId() {
        return cropId;
    }
    public String getIsAudioAttachment() {
        return isAudioAttachment;
    }

    public String getIsVideoAttachment() {
        return isVideoAttachment;
    }
    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCropId(int cropId) {
        this.cropId = cropId;
    }

    public void setIsAudioAttachment(String isAudioAttachment) {
        this.isAudioAttachment = isAudioAttachment;
    }

    public void setIsVideoAttachment(String isVideoAttachment) {
        this.isVideoAttachment = isVideoAttachment;
    }
}

/*
 * Holds one detail entry of a crop practice: an id, a title, a description and the
 * isSarniTableAvailable string flag. All four arrive through the constructor and are plain
 * Serializable fields with matching getters and setters.
 */
package igkv.milletdoctor.activities.crop_variety_related.model;

import java.io.Serializable;

public class Crop_Practice_Detail implements Serializable {

    public int activityDetailId;
    /**
     * isSarniTableAvailable is a string, not a boolean, and is stored exactly as passed, null
     * included.
     */
    public String title, description, isSarniTableAvailable;

    public Crop_Practice_Detail(int activityDetailId, String title, String description, String isSarniTableAvailable) {
        this.activityDetailId = activityDetailId;
        this.title = title;
        this.description = description;
        this.isSarniTableAvailable = isSarniTableAvailable;
    }

    public int getActivityDetailId() {
        return activityDetailId;
    }
    public String getDescription() {
        return description;
    }
    public String getIsSarniTableAvailable() {
        return isSarniTableAvailable;
    }
    public String getTitle() {
        return title;
    }
    public void setActivityDetailId(int activityDetailId) {
        this.activityDetailId = activityDetailId;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setIsSarniTableAvailable(String isSarniTableAvailable) {
        this.isSarniTableAvailable = isSarniTableAvailable;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}

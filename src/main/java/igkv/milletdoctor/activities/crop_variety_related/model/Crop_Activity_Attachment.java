/*
 * Describes one file attached to a crop activity: a numeric id plus path, title and description
 * strings. Instances are Serializable and carry only int and String fields, and each getter and
 * setter touches only its own field.
 */
package igkv.milletdoctor.activities.crop_variety_related.model;

import java.io.Serializable;

public class Crop_Activity_Attachment implements Serializable {

    public int attachmentId;
    public String attachmentDescription, attachmentPath, attachmentTitle;

    /**
     * The argument order is id, path, title, description, which differs from the order the fields
     * are declared in, so positional calls must follow this list.
     */
    public Crop_Activity_Attachment(int attachmentId, String attachmentPath, String attachmentTitle, String attachmentDescription) {
        this.attachmentId = attachmentId;
        this.attachmentPath = attachmentPath;
        this.attachmentTitle = attachmentTitle;
        this.attachmentDescription = attachmentDescription;
    }

    public String getAttachmentDescription() {
        return attachmentDescription;
    }
    public int getAttachmentId() {
        return attachmentId;
    }
    public String getAttachmentPath() {
        return attachmentPath;
    }
    public String getAttachmentTitle() {
        return attachmentTitle;
    }
    public void setAttachmentDescription(String attachmentDescription) {
        this.attachmentDescription = attachmentDescription;
    }
    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }
    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }
    public void setAttachmentTitle(String attachmentTitle) {
        this.attachmentTitle = attachmentTitle;
    }
}

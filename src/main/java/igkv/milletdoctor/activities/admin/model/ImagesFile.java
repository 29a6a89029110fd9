/*
 * Describes one image entry by file path, file name and image URI string, plus an addMore flag;
 * the fields are public and also reachable through snake_case accessors, and the class is
 * Serializable.
 */
package igkv.milletdoctor.activities.admin.model;

import java.io.Serializable;

public class ImagesFile implements Serializable {
    public String imageUri;
    public String filePath;
    public String fileName;
    public boolean addMore;

    /**
     * The argument order is path, name, then URI, which differs from the field declaration order,
     * so positional calls must follow this signature rather than the field list.
     */
    public ImagesFile(String filePath, String fileName, String imageUri, boolean addMore) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.imageUri = imageUri;
        this.addMore = addMore;
    }

    public String getFile_name() {
        return fileName;
    }

    public String getFile_path() {
        return filePath;
    }

    public String getImageUri() {
        return imageUri;
    }

    public boolean isAddMore() {
        return addMore;
    }

    public void setAddMore(boolean addMore) {
        this.addMore = addMore;
    }

    public void setFile_name(String file_name) {
        this.fileName = file_name;
    }

    public void setFile_path(String file_path) {
        this.filePath = file_path;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }
}

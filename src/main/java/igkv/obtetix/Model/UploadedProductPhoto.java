/*
 * Holds one product photo as an int ID, a URL string and a third string, photoDataFromAddapter.
 * Each can be read and replaced through its getter and setter.
 */
package igkv.obtetix.Model;

public class UploadedProductPhoto {

    public int photoId;
    public String photoUrl;
    public String photoDataFromAddapter;

    /**
     * Takes the ID, the URL and photoDataFromAddapter in field order. The two Strings can be
     * swapped without a compile error.
     */
    public UploadedProductPhoto(int photoId, String photoUrl, String photoDataFromAddapter) {
        this.photoId = photoId;
        this.photoUrl = photoUrl;
        this.photoDataFromAddapter = photoDataFromAddapter;
    }

    public String getPhotoDataFromAddapter() {
        return photoDataFromAddapter;
    }

    public int getPhotoId() {
        return photoId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoDataFromAddapter(String photoDataFromAddapter) {
        this.photoDataFromAddapter = photoDataFromAddapter;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

}

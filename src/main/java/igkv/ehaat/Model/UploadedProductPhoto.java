/*
 * Holds one photo entry: an int ID, a URL and a second text field for photo data, all replaceable
 * by setters.
 */
package igkv.ehaat.Model;

public class UploadedProductPhoto {

    public int photoId;
    public String photoUrl,photoDataFromAddapter;

    /**
     * Both text arguments are Strings, so the URL and data can be swapped without a compile error.
     * An ID of zero is accepted like any other.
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

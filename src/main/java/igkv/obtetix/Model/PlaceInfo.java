/*
 * Gathers the details of one place: name, address, phone number, ID, website Uri, a Maps LatLng, a
 * float rating and an attribution string. It can be filled at once through the full constructor,
 * or built empty and then filled with setters. toString prints every field.
 */
package igkv.obtetix.Model;

import android.net.Uri;

public class PlaceInfo {
    public String name;
    public String address;
    public String phoneNumber;
    public String id;
    public Uri websiteUri;
    /**
     * Fully qualified because it is the Maps type, not igkv.obtetix.Model.LatLng from this
     * package.
     */
    public com.google.android.gms.maps.model.LatLng latLng;
    /**
     * A float whose bounds are not checked here.
     */
    public float rating;
    public String attributions;

    public PlaceInfo(String name, String address, String phoneNumber, String id, Uri websiteUri, com.google.android.gms.maps.model.LatLng latLng, float rating, String attributions) {
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.id = id;
        this.websiteUri = websiteUri;
        this.latLng = latLng;
        this.rating = rating;
        this.attributions = attributions;
    }

    /**
     * Leaves every reference field null and rating at 0.0f, so reading a field before its setter
     * runs gives null or zero.
     */
    public PlaceInfo() {

    }

    public String getAddress() {
        return address;
    }

    public String getAttributions() {
        return attributions;
    }

    public String getId() {
        return id;
    }

    public com.google.android.gms.maps.model.LatLng getLatLng() {
        return latLng;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public float getRating() {
        return rating;
    }

    public Uri getWebsiteUri() {
        return websiteUri;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttributions(String attributions) {
        this.attributions = attributions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatLng(com.google.android.gms.maps.model.LatLng latLng) {
        this.latLng = latLng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setWebsiteUri(Uri websiteUri) {
        this.websiteUri = websiteUri;
    }

    /**
     * String fields are wrapped in single quotes, while websiteUri, latLng and rating are not. A
     * null field prints as null, so an empty PlaceInfo gives PlaceInfo{name='null', ...,
     * websiteUri=null, latLng=null, rating=0.0, ...} without throwing.
     */
    @Override
    public String toString() {
        return "PlaceInfo{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", id='" + id + '\'' +
                ", websiteUri=" + websiteUri +
                ", latLng=" + latLng +
                ", rating=" + rating +
                ", attributions='" + attributions + '\'' +
                '}';
    }
}

/*
 * Gathers the details of one place: name, address, phone number, ID, website Uri, map coordinates,
 * rating and attribution text. They are set either all at once through the full constructor or one
 * by one through the empty constructor and the setters. toString prints every field on one line,
 * and nothing is validated.
 */
package igkv.ehaat.Model;

import android.net.Uri;

public class PlaceInfo {
    public String name;
    public String address;
    public String phoneNumber;
    public String id;
    public Uri websiteUri;
    /**
     * Written with its full name because this package has its own LatLng class, which the simple
     * name would resolve to here.
     */
    public com.google.android.gms.maps.model.LatLng latLng;
    public float rating;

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
     * Leaves every reference field null and the rating at 0.0 until setters are called.
     */
    public PlaceInfo() {
    }

    /**
     * Declared below the constructors, but Java field order does not affect the constructor
     * assigning it.
     */
    public String attributions;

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

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes, while the Uri, coordinates and rating are not,
        // and a null field prints as null. For example, name Farm and rating 4.5 give
        // PlaceInfo{name='Farm', ..., rating=4.5, ...}.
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

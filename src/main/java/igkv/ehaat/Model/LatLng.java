/*
 * Keeps a coordinate pair in its own fields and also hands both values to the parent constructor.
 * The setters here change only these fields and make no call to the parent.
 */
package igkv.ehaat.Model;

public class LatLng extends igkv.obtetix.Model.LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        super(latitude, longitude);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;

    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}

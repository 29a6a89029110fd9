/*
 * A mutable pair of doubles for latitude and longitude, separate from the Maps type of the same
 * name. No range is enforced, so any double, including NaN, is stored.
 */
package igkv.obtetix.Model;

public class LatLng {
    public double latitude,longitude;

    public LatLng(double latitude, double longitude) {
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

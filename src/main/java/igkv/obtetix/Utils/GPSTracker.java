package igkv.obtetix.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

/**
 * Reads the device position from the last known fix of the GPS provider, else the network one.
 */
public class GPSTracker {
    private final Context context;
    private final LocationManager locationManager;
    private Location location;

    public GPSTracker(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The constructor reads a fix at once, so the getters keep that value even if later reads
        // find none.
        getLocation();
    }

    /** True when a location provider (GPS or network) is switched on, so a position can be read. */
    public boolean checkLocationPermission() {
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    private Location getLocation() {
        // && binds tighter than ||, so this returns early when there is no LocationManager or
        // neither location permission is granted.
        if (locationManager == null
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return location;
        // GPS is tried first and wins even when the network fix is newer. When both are null, the
        // previous fix is kept.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) return location = last;
        }
        return location;
    }

    /** Latitude of the last known fix, 0 when there is none. */
    public double getLatitude() {
        Location l = getLocation();
        return l == null ? 0.0 : l.getLatitude();
    }

    public double getLongitude() {
        Location l = getLocation();
        return l == null ? 0.0 : l.getLongitude();
    }

    /** The first address the Geocoder finds for the point, or null. */
    public Address getAddressFromLatLong(Context context, double latitude, double longitude) {
        try {
            // Geocoder may do a network lookup and block, so callers should stay off the main
            // thread. The context passed in is used, not the stored one.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) return addresses.get(0);
        } catch (Exception e) {
            Log.e("GPSTracker", "getAddressFromLatLong : " + e);
        }
        return null;
    }
}

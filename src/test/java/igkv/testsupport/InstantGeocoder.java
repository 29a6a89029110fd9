package igkv.testsupport;

import android.location.Geocoder;
import android.os.Build;

import java.util.Collections;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A Geocoder that finds no match and says so at once. Robolectric's own shadow answers only the listener
 * form; the blocking getFromLocationName(String, int) the app calls goes through the bounded form and
 * waits 15 s for a location service that never replies. Use with @Config(shadows = InstantGeocoder.class).
 */
@Implements(Geocoder.class)
public class InstantGeocoder {
    /**
     * The listener form exists only from API 33, so on lower SDKs this shadow method is never
     * used.
     */
    @Implementation(minSdk = Build.VERSION_CODES.TIRAMISU)
    protected void getFromLocationName(String locationName, int maxResults, double lowerLeftLatitude, double lowerLeftLongitude,
            double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
        // An empty list is the "no match" answer. It is given on the calling thread before the
        // call returns.
        listener.onGeocode(Collections.emptyList());
    }
}

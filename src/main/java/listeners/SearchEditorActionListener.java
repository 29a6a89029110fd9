package listeners;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import igkv.obtetix.Activity.MapActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MapActivity activity;

    public SearchEditorActionListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Also fires on any key-down event; an IME action other than search or done comes with no
        // keyEvent and does nothing.
        if(actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || keyEvent != null && (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                || keyEvent.getAction() == KeyEvent.KEYCODE_ENTER)) {
            activity.hideSoftKeyboard();
            // Look up the typed place name and move the map to the first match
            Log.d("MapActivity", "geoLocate: geolocating");
            String searchString = activity.searchText.getText().toString();
            // Geocoding goes to the network, so it runs off the UI thread; the map moves on it.
            new Thread(() -> {
                Geocoder geocoder = new Geocoder(activity);
                // Starts empty so that an IOException leaves a list that the size check below skips.
                List<Address> list = new ArrayList<>();
                try {
                    list = geocoder.getFromLocationName(searchString, 1);
                } catch (IOException e) {
                    Log.d("MapActivity", "geoLocate: IOException: " + e.getMessage());
                }
                // The geocoder may return null or no match, and then the map stays where it is.
                if (list != null && list.size() > 0) {
                    Address address = list.get(0);
                    Log.d("MapActivity", "geoLocate: Found a location : " + address.toString());
                    // Zoom 15.0 is used, and the first address line becomes the marker title.
                    activity.runOnUiThread(() -> activity.moveCamera(new LatLng(address.getLatitude(), address.getLongitude()), 15.0f,
                            address.getAddressLine(0)));
                }
            }).start();
        }
        // Returning false lets the default editor handling still run after the search.
        return false;
    }
}

/*
 * Lets the user pick a place and hands it back to the caller. onCreate wires the search box and
 * the GPS button to listener objects that receive this activity, then selects the passed-in
 * coordinates or falls back to the device position. Every selection goes through moveCamera, which
 * stores latitude, longitude and address in public String fields and shows them. The Use button
 * returns those fields and refuses while latitude is still empty. getDeviceLocation may stop to
 * ask for permission, and onRequestPermissionsResult calls it again once permission is granted.
 */
package igkv.obtetix.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;

import igkv.obtetix.R;
import igkv.obtetix.Utils.GPSTracker;

import java.util.List;

import listeners.GpsClickListener;
import listeners.SearchEditorActionListener;

/**
 * Location picker, started for a result (request 555) with String extras "lattitude" and
 * "longitude". The place comes from a Geocoder search (SearchEditorActionListener) or the device
 * position (GpsClickListener) and is shown as text; "Use this location" returns "lattitude",
 * "longitude" and "address" as Strings.
 */
public class MapActivity extends AppCompatActivity {

    public static final float DEFAULT_ZOOM = 15f;
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the location-permission
     * request.
     */
    public static final int LOCATION_REQUEST_CODE = 1;

    public EditText searchText;
    public TextView placeText;
    /**
     * Empty strings mean no place has been selected yet; the Use button tests latitude for that.
     */
    public String latitude = "", longitude = "", address = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_map);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        searchText = findViewById(R.id.input_search);
        placeText = findViewById(R.id.tvSelectedPlace);
        // Both listeners receive this activity, so they can reach its public fields and methods
        // such as moveCamera and hideSoftKeyboard.
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this));
        findViewById(R.id.ic_gps).setOnClickListener(new GpsClickListener(this));

        Button useButton = findViewById(R.id.btnUseLocation);
        useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking latitude alone is enough because moveCamera sets latitude, longitude
                // and address together.
                if (latitude.length() == 0) {
                    Toast.makeText(MapActivity.this, R.string.ch_scr_choose_location, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent data = new Intent();
                // The key keeps the spelling "lattitude", the same one read from the incoming
                // extras in onCreate.
                data.putExtra("lattitude", latitude);
                data.putExtra("longitude", longitude);
                data.putExtra("address", address);
                // Leaving through the up arrow or Back skips this, so the caller gets
                // RESULT_CANCELED and no data.
                setResult(RESULT_OK, data);
                finish();
            }
        });

        // Starts at the position passed in; without a usable one, at the device position.
        try {
            // A missing extra makes parseDouble throw NullPointerException and a non-number throws
            // NumberFormatException; both land in the catch below.
            double lat = Double.parseDouble(getIntent().getStringExtra("lattitude"));
            double lng = Double.parseDouble(getIntent().getStringExtra("longitude"));
            // The title is the Geocoder's first address line, or "" when none is found.
            moveCamera(new LatLng(lat, lng), DEFAULT_ZOOM, addressLine(lat, lng));
        } catch (Exception e) {
            getDeviceLocation();
        }
    }

    /**
     * Selects the given place and shows its title and coordinates. The zoom is kept in the
     * signature of the map version; the text view has no zoom.
     */
    public void moveCamera(LatLng latLng, float zoom, String title) {
        Log.d("MapActivity", "moveCamera: lat " + latLng.latitude + ", lng " + latLng.longitude + ", zoom " + zoom);
        // String.valueOf keeps the full double text; for example, 21.25 becomes "21.25".
        latitude = String.valueOf(latLng.latitude);
        longitude = String.valueOf(latLng.longitude);
        // A null title becomes "" so neither the returned address nor the shown text reads "null".
        address = title == null ? "" : title;
        placeText.setText(address + "\n" + latitude + ", " + longitude);
    }

    /**
     * Selects the current device position from GPSTracker, asking for the location permission
     * first when it is missing.
     */
    public void getDeviceLocation() {
        // Without fine-location permission, the system dialog is shown and this call ends; the
        // answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
            return;
        }
        GPSTracker tracker = new GPSTracker(this);
        double lat = tracker.getLatitude();
        double lng = tracker.getLongitude();
        // Both coordinates at 0 are taken to mean the tracker has no position yet.
        if (lat == 0 && lng == 0) {
            Toast.makeText(this, R.string.ch_scr_location_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        // Default title, kept when no address line is found or the lookup throws.
        String title = getString(R.string.ch_scr_my_location);
        try {
            Address found = tracker.getAddressFromLatLong(this, lat, lng);
            if (found != null && found.getAddressLine(0) != null) {
                title = found.getAddressLine(0);
            }
        } catch (Exception e) {
            Log.d("MapActivity", "getDeviceLocation: " + e.getMessage());
        }
        moveCamera(new LatLng(lat, lng), DEFAULT_ZOOM, title);
    }

    /**
     * First address line of the place, or "" when the Geocoder finds none.
     */
    public String addressLine(double lat, double lng) {
        try {
            // Asks for at most one result. A thrown exception, for example when the geocoder
            // service cannot be reached, falls to the catch and yields "".
            List<Address> list = new Geocoder(this).getFromLocation(lat, lng, 1);
            if (list != null && list.size() > 0 && list.get(0).getAddressLine(0) != null) {
                return list.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            Log.d("MapActivity", "addressLine: " + e.getMessage());
        }
        return "";
    }

    /**
     * Hides the keyboard opened for searchText, using that view's window token.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so its length is checked
        // before index 0 is read.
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getDeviceLocation();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

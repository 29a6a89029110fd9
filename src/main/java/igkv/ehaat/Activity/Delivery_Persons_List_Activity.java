/*
 * Shows nearby delivery persons as a list. onCreate reads the device's coordinates when location
 * permission is granted, saves them to preferences and starts DeliveryPersonsLoadTask, and
 * onResume starts the shimmer placeholder and starts the task again. The task posts the
 * coordinates and language preference to the service's getDeliveryPersonList method. It turns each
 * JSON entry into a CH_DeliveryPerson with display strings in the chosen language, then on the
 * main thread hides the shimmer and binds personList to the RecyclerView. The activity and its
 * inner task share the latitude, longitude, personList and preferences fields.
 */
package igkv.ehaat.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.ehaat.Adapter.RVDeliveryPersonsListAdapter;
import igkv.ehaat.R;
import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Model.CH_DeliveryPerson;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckPermission;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.GPSTracker;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Delivery_Persons_List_Activity extends AppCompatActivity {
    public ShimmerFrameLayout shimmerContainer;
    /**
     * The background task replaces this with a fresh list when the response has entries; the
     * adapter gets whichever list this field holds when the task finishes.
     */
    public List<CH_DeliveryPerson> personList;
    /**
     * Coordinates are kept as strings and stay empty when no location was read; the empty values
     * are then saved to preferences and sent to the service.
     */
    public String latitude="", longitude="";
    /**
     * Base endpoint; each request appends a method name, such as "/getDeliveryPersonList".
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    /**
     * Compared with "B" on Up navigation; while it holds its initial empty string, Up only
     * finishes the activity.
     */
    public String callerRole = "";
    public CheckPermission permissions;
    public RecyclerView recyclerView;
    public AppPreferences preferences;
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_persons_list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        preferences = new AppPreferences(this);
        permissions = new CheckPermission(this);
        shimmerContainer = findViewById(R.id.shimmer_view_container);
        personList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerDeliveryPersons);
        // A failure while reading location is only logged, so the list still loads with whatever
        // coordinates were read by then.
        try {
            GPSTracker gpsTracker = new GPSTracker(this);
            if (gpsTracker.checkLocationPermission()) {
                // Request code 1 is the one onRequestPermissionsResult matches. The request is
                // asynchronous, so the check below sees the permission state from before the user
                // answers.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                int permissionCheck;
                // checkSelfPermission exists only from API 23, so older versions use
                // checkCallingOrSelfPermission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    permissionCheck = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                }
                else
                {
                    permissionCheck = this.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                }
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    double d1 = gpsTracker.getLatitude();
                    latitude = String.valueOf(d1);
                    double d2 = gpsTracker.getLongitude();
                    longitude = String.valueOf(d2);
                }
                else
                {
                    permissions.getAllRuntimePermissions();
                }

            }
        }
        catch (Exception e)
        {
            Log.e("Delivery_Persons_List_A", "Error getting LatLong : " + e.getMessage());
        }
        // Saved even when empty, so the stored coordinates are overwritten with blanks when no
        // location was read.
        preferences.setLattitude(latitude);
        preferences.setLongitude(longitude);
        new DeliveryPersonsLoadTask().execute();
    }
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        // Rereads the coordinates once the user has granted location. onResume, which runs
        // after this callback, then loads the list with them.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                GPSTracker gpsTracker = new GPSTracker(this);
                latitude = String.valueOf(gpsTracker.getLatitude());
                longitude = String.valueOf(gpsTracker.getLongitude());
                preferences.setLattitude(latitude);
                preferences.setLongitude(longitude);
            } catch (Exception e) {
                Log.e("Delivery_Persons_List_A", "Error getting LatLong : " + e.getMessage());
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Up from a "B" caller opens HomeActivity before finishing; otherwise the activity
            // just finishes.
            if(callerRole.equals("B")) {
                startActivity(new Intent(this, HomeActivity.class));
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @SuppressLint("StaticFieldLeak")
    public class DeliveryPersonsLoadTask extends AsyncTask<String, Void, String> {
        public String response;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        public String doInBackground(String... strings) {
            JSonParser jsonParser = new JSonParser();//JSON PARSER OBJECT
            ArrayList<NameValuePair> params = new ArrayList<>();
            // The keys are sent exactly as spelled here, so renaming them changes the request.
            params.add(new BasicNameValuePair("lattitute", latitude));
            params.add(new BasicNameValuePair("longitute", longitude));
            params.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            String url = serviceUrl + "/getDeliveryPersonList";
            response = jsonParser.makeServiceCall(url, 2, params);//RESULT FROM SERVER IN JSON FORMAT
            try {
                // A null or non-JSON response makes this constructor throw; the catch below only
                // logs it, and personList keeps its earlier contents.
                JSONObject jsonObject = new JSONObject(response);
                JSONArray array = jsonObject.getJSONArray("DeliveryPersonsList");
                // An empty array leaves personList as it was, so an earlier result stays in place
                // instead of an empty list.
                if (array.length() > 0) {
                    // A new list on each load keeps entries from piling up across reloads.
                    personList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        // getString throws if a key is missing, which ends the loop; entries
                        // parsed before that stay in the new list.
                        String user_id = object.getString("user_id");
                        String name = object.getString("farmerName");
                        String image_path = object.getString("profile_photo");
                        String charge = object.getString("service_price_per_km");
                        String transCharge = object.getString("include_transport_charge");
                        // The flag "1" picks the including-transport label and any other value
                        // picks the excluding label. Each label comes in two languages, chosen by
                        // whether the language preference is "1".
                        if (transCharge.equals("1")) {

                            if(preferences.getLanguage().equals("1")) {
                                transCharge = "(\u092d\u093e\u095c\u093e \u0936\u0941\u0932\u094d\u0915 \u0938\u0939\u093f\u0924)";
                            }
                            else {
                                transCharge = "(Including Transport Charge)";
                            }
                        } else {
                            if(preferences.getLanguage().equals("1")) {
                                transCharge = "(\u0905\u0924\u093f\u0930\u093f\u0915\u094d\u0924 \u092d\u093e\u095c\u093e \u0936\u0941\u0932\u094d\u0915)";
                            }
                            else {
                                transCharge = "(Excluding  Transport Charge)";
                            }
                        }
                        String districtName = object.getString("districtName");
                        String blockName = object.getString("blockName");
                        String village = object.getString("village");
                        // For example, village "A", block "B" and district "C" give "A, B, C".
                        String address = village + ", " + blockName + ", " + districtName;
                        String distance = object.getString("distance");
                        String deliverPersonMobileNumber = object.getString("mobile_number");
                        String finalDistance = "";
                        // When the language preference is not "1", a distance of "4.2" is shown as
                        // "Distance : 4.2 K.M.".
                        if(preferences.getLanguage().equals("1")) {
                            finalDistance = "\u0926\u0942\u0930\u0940 : " + distance + " \u0915\u093f\u0970\u092e\u0940\u0970";
                        }
                        else {
                            finalDistance = "Distance : " + distance + " K.M.";
                        }
                        CH_DeliveryPerson person = new CH_DeliveryPerson(user_id, name, image_path, charge, transCharge, address, finalDistance,deliverPersonMobileNumber);
                        personList.add(person);
                    }
                }
            } catch (Exception e) {
                Log.e("Error post", e.toString());
            }
            // The raw response is returned, but onPostExecute binds personList and does not read
            // it.
            return response;
        }
        @Override
        public void onPostExecute(String result) {
            try {
                // Runs on the main thread, and each load sets a new layout manager and adapter in
                // place of the earlier ones.
                shimmerContainer.stopShimmerAnimation();
                shimmerContainer.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(Delivery_Persons_List_Activity.this);
                recyclerView.setLayoutManager(layoutManager);
                RVDeliveryPersonsListAdapter adapter = new RVDeliveryPersonsListAdapter(Delivery_Persons_List_Activity.this, personList);
                recyclerView.setAdapter(adapter);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Delivery_Persons_List_Activity.this, DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(Delivery_Persons_List_Activity.this, R.drawable.recycler_divider));
                // The list is reloaded on every resume; add the divider only once.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(dividerItemDecoration);
                }
            } catch (Exception e) {
                // Any failure while binding the list shows a short toast instead of crashing.
                Toast.makeText(Delivery_Persons_List_Activity.this,"An error occured!",Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops the placeholder animation while the activity is hidden; onResume starts it again.
        shimmerContainer.stopShimmerAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerContainer.startShimmerAnimation();
        // Runs after onCreate and on every return to the activity, starting a new load each time
        // so the list uses the current coordinates and language.
        new DeliveryPersonsLoadTask().execute();
    }
}

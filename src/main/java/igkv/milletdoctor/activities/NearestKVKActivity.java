/*
 * Shows a list of KVK centres, each with its distance in kilometres from the device's current
 * position. initView reads the language setting, sets the title, prepares the RecyclerView and
 * calls getExpertList. getExpertList gets a "latitude|longitude" string from getLocation, loads
 * KVK rows from the local database, rebuilds the temporary KVK table with computed distances, and
 * binds that table to the adapter. A separate Volley POST path stores downloaded KVKs, posts and
 * employees in the same database and then shows the temporary table. A broadcast receiver reruns
 * initView when the language changes, and enableLoc asks Play services to prompt the user to
 * switch location on.
 */
package igkv.milletdoctor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.adapter.CD_NearestKVKList_Adapter;
import igkv.obtetix.Utils.GPSTracker;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.model.DB_CD__Common;
import igkv.milletdoctor.model.DB_CD__Kvks;
import igkv.milletdoctor.model.DB_CD__Kvks_Post;
import igkv.milletdoctor.model.DB_CD__Kvks_employee;
import igkv.milletdoctor.model.DB_CD__Temp_Kvks;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen built on BaseActivity: its content_frame receives this screen's layout, and getLocation
 * and enableLoc override BaseActivity's versions.
 */
public class NearestKVKActivity extends BaseActivity {


    private static final String TAG = NearestKVKActivity.class.getSimpleName();
    /**
     * Kept as a field so onResume can register the receiver again with the same filter.
     */
    private IntentFilter intentFilter;
    private MyBroadCastReceiver autoRefreshLanguage;

    private RecyclerView recycler_expert_list;
    private LinearLayout layout_no_any_kvk;
    /**
     * Taken from DbContract.NEAR_KVKS when the class is loaded; public and static, so other
     * classes can read it without an instance.
     */
    public static int NEAREST_KVK = DbContract.NEAR_KVKS;

    private String Language_Id;
    private AppPreferences appPreferences;
    private MyProgressbar progressDialog;
    private GoogleApiClient googleApiClient;
    /**
     * Request code passed to startResolutionForResult; the user's answer to the location-settings
     * dialog returns to onActivityResult under this code.
     */
    public static final int REQUEST_LOCATION = 199;
    /**
     * Maps a bearing to one of eight compass abbreviations, 45 degrees per sector. The first and
     * last entries are equal, so bearings near 360 wrap to the same label as 0. Input must be at
     * least -22.5, because lower values round to a negative index and throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String DegreesToCardinal(double degrees) {
        // get the cardinal direction of the bearing  angle, this will be the index
        String[] cardinalDirs = {"उ.","उ.पू.","पू.", "द.पू.", "द.", "द.प.", "प.", "उ.प.", "उ."};
        // Example: 350 % 360 = 350, 350 / 45 ≈ 7.78, which rounds to index 8, the repeated first
        // label. 100 gives 2.22, which rounds to index 2.
        return cardinalDirs[(int) Math.round(((double) degrees % 360) / 45)];
    }

    /**
     * Posts the credentials to the KVK web service and shows the progress dialog until
     * onEmployeeResponse or onEmployeeError cancels it. Volley delivers both callbacks on the main
     * thread, so they may touch views and the adapter directly.
     */
    private void GetAllKvksEmployeeFromServer(final String username,  final String password) {
        progressDialog.show();
        final String URL = "https://kvk-service.example/webservices/KvkService.asmx/GetAllKvksEmployee";
        StringRequest postrequest = new StringRequest(Request.Method.POST, URL, response -> onEmployeeResponse(response), error -> onEmployeeError(error)) {
            @Override
            public Map<String, String> getParams() {
                // Volley sends this map form-encoded as the POST body.
                Map<String, String> params = new HashMap<>();
                // the POST parameters:
                params.put("username", username);
                params.put("password", password);
                return params;
            }
        };
        // The request runs on the shared queue held by the MyApplication singleton, not on the
        // calling thread.
        MyApplication.getInstance(this).addToRequestQueue(postrequest);
    }


    /**
     * Returns true only when PackageManager knows a package with the given name.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed; the
            // empty catch turns that into the false result below.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }
    /**
     * Created in initView; getExpertList and onEmployeeResponse use it, so initView must run
     * before either of them.
     */
    private DB_DatabaseHandler db;
    /**
     * Runs from onCreate and again from the language receiver, so it must be safe to repeat: it
     * rebuilds the handler, title, layout manager and list each time.
     */
    private void initView() {

        db = new DB_DatabaseHandler(this);
        Language_Id = appPreferences.getLanguageId();
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        // Language_Id must not be null here; "1" selects the non-English title and any other value
        // selects the English one.
        if (Language_Id.equals("1")) {
            tv_title.setText("निकटतम KVK's ");
        } else {
            tv_title.setText("Nearest KVK's");

        }


        layout_no_any_kvk = (LinearLayout) findViewById(R.id.layout_no_any_kvk);


        recycler_expert_list = (RecyclerView) findViewById(R.id.recycler_expert_list);
        recycler_expert_list.setHasFixedSize(true);
        recycler_expert_list.setNestedScrollingEnabled(false);
        // Vertical list, not reversed.
        recycler_expert_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Fills the list from the local database at once; no network call happens on this path.
        getExpertList();


    }
    /**
     * Parses the KvksEmployeeResponse object. Only when Success is "1" are the three arrays
     * written to the database before the list is refreshed; otherwise the server's Message is
     * shown.
     */
    private void onEmployeeResponse(String response) {
        if (response != null) {
            try {
                JSONObject jobj = new JSONObject(response);
                Log.d(TAG, "GetAllKvksEmployeeFromServer: response 100 " + response);
                final JSONObject kvksEmployeeObject = jobj.getJSONObject("KvksEmployeeResponse");
                String message = kvksEmployeeObject.getString("Message");
                String success = kvksEmployeeObject.getString("Success");
                if (success.equals("1")) {
                   // Each array is parsed inside its own try block, so a missing or malformed
                   // array in one section does not stop the other two. Rows already added before a
                   // failure stay in the database.
                   try {
                       final JSONArray igkvdss_kvksList = kvksEmployeeObject.getJSONArray("IGKVDSS_KvksList");
                       for (int i = 0; i < igkvdss_kvksList.length(); i++) {
                           final JSONObject jsonObject = igkvdss_kvksList.getJSONObject(i);
                           final String kvk_id = jsonObject.getString("kvk_id");
                           final String name = jsonObject.getString("name");
                           String state = jsonObject.getString("state");
                           String city = jsonObject.getString("city");
                           String district = jsonObject.getString("district");
                           String language_id = jsonObject.getString("language_id");
                           String location_lattitute = jsonObject.getString("location_lattitute");
                           String location_longitute = jsonObject.getString("location_longitute");
                           String insertDateTime = jsonObject.getString("insertDateTime");
                           String kvk_address = jsonObject.getString("kvk_address");
                           // Integer.parseInt throws on a non-numeric id, state, city, district or
                           // language field. That ends this loop, but earlier rows are already
                           // stored.
                           db.AddKvks(new DB_CD__Kvks(Integer.parseInt(kvk_id), name, Integer.parseInt(state), Integer.parseInt(city), Integer.parseInt(district), Integer.parseInt(language_id), insertDateTime, location_lattitute, location_longitute, kvk_address), db.getWritableDatabase(DB_DatabaseHandler.getPASS()));
                       }
                   }catch (Exception e1){

                   }
                    try {
                        final JSONArray IGKVDSS_KvksPost = kvksEmployeeObject.getJSONArray("IGKVDSS_KvksPost");
                        for (int i = 0; i < IGKVDSS_KvksPost.length(); i++) {
                            final JSONObject jsonObject = IGKVDSS_KvksPost.getJSONObject(i);
                            final String language_id = jsonObject.getString("language_id");
                            final String name = jsonObject.getString("name");
                            final String post_id = jsonObject.getString("post_id");
                            final String insertDateTime = jsonObject.getString("insertDateTime");

                            // Post rows carry the language id, so the same post id can appear once
                            // per language.
                            db.AddKvksPost(new DB_CD__Kvks_Post(Integer.parseInt(language_id), name, Integer.parseInt(post_id), insertDateTime), db.getWritableDatabase(DB_DatabaseHandler.getPASS()));
                        }
                    }catch (Exception e1){

                    }

                    try {
                        final JSONArray igkvdss_kvksEmployee = kvksEmployeeObject.getJSONArray("IGKVDSS_KvksEmployee");
                        Log.d("sasa-expert", igkvdss_kvksEmployee.length() + "-IGKVDSS_KvksEmployee");
                        for (int i = 0; i < igkvdss_kvksEmployee.length(); i++) {
                            final JSONObject jsonObject = igkvdss_kvksEmployee.getJSONObject(i);
                            // Pulling items from the array
                            final String language_id = jsonObject.getString("language_id");
                            final String name = jsonObject.getString("name");
                            final String post = jsonObject.getString("post");
                            final String kvks_id = jsonObject.getString("kvks_id");
                            final String mobile_no = jsonObject.getString("mobile_no");
                            final String email_id = jsonObject.getString("email_id");
                            final String insertDateTime = jsonObject.getString("insertDateTime");
                            final String emp_id = jsonObject.getString("emp_id");

                            // Employee rows link to a KVK through kvks_id and to a post through
                            // the numeric post field.
                            db.AddKvksEmployee(new DB_CD__Kvks_employee(Integer.parseInt(language_id), name, Integer.parseInt(post), Integer.parseInt(kvks_id), mobile_no, email_id, insertDateTime, Integer.parseInt(emp_id)), db.getWritableDatabase(DB_DatabaseHandler.getPASS()));
                        }
                    }catch (Exception e1){

                    }

                    // Shows the temporary table that getExpertList filled, with distances, not the
                    // rows just downloaded.
                    final List<DB_CD__Temp_Kvks> cartList = db.getTempKvks(db.getReadableDatabase(DB_DatabaseHandler.getPASS()));
                    final RecyclerView.Adapter adapter = new CD_NearestKVKList_Adapter(this, cartList);
                    recycler_expert_list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                } else {
                    // Non-success replies show the server's Message; the database is left
                    // unchanged.
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }

                progressDialog.cancel();
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");

            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }

    /**
     * On a network or HTTP error, only the progress dialog is dismissed; the list keeps its
     * current contents.
     */
    private void onEmployeeError(VolleyError error) {
        progressDialog.cancel();
    }

    private void setAutoRefreshLanguage() {

        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the refresh-language action rebuilds the screen. initView rereads the
                // language id, so the title and the language-filtered list change together.
                if (intent.getAction().equals(INTENT_REFRESH_LANGUAGE)) {
                    initView();
                }
            }
        };
        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        // Registered here and unregistered in onDestroy.
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.content_frame);
        // The screen layout is inflated into BaseActivity's frame, so findViewById in initView
        // finds its views only after this line.
        getLayoutInflater().inflate(R.layout.activity_nearest_kvk, frameLayout);
        // appPreferences and progressDialog must exist before initView, which reads the language
        // id from the preferences.
        appPreferences = new AppPreferences(this);
        progressDialog = new MyProgressbar(this);
        setAutoRefreshLanguage();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in setAutoRefreshLanguage.
        unregisterReceiver(autoRefreshLanguage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reuses the filter built in setAutoRefreshLanguage, so it must run after onCreate.
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes this activity rather than starting its parent.
        finish();
        return true;
    }


    /**
     * Rebuilds the temporary KVK table from scratch for the current position, then binds it. Any
     * failure in the outer block is only printed, and the adapter set by an earlier call stays in
     * place.
     */
    public void getExpertList() {


        String location = "";
        try {
            location = getLocation();


            // Everything before the last '|' is the latitude. Example: "21.25|81.63" gives
            // "21.25". A string with no '|' makes substring throw, which the outer catch handles.
            String latitude = location.substring(0, location.lastIndexOf('|'));


            // Everything after the last '|' is the longitude, "81.63" in the same example.
            String longitude = location.substring(location.lastIndexOf('|') + 1, location.length());

            // Longitude is passed before latitude to getkvksWithDistance. Rows are filtered by the
            // numeric language id, so Language_Id must parse as an integer.
            List<DB_CD__Common> cartList = db.getkvksWithDistance(Integer.parseInt(Language_Id), longitude, latitude, db.getReadableDatabase(DB_DatabaseHandler.getPASS()));

            Log.d("sasa-expert", cartList.size() + "     ---");

            Log.d(getClass().getSimpleName(), String.valueOf(cartList.size()) + location);
            // The table is cleared before it is refilled, so no KVK keeps a distance from an
            // earlier position.
            db.deleteTempKvks(db.getWritableDatabase(DB_DatabaseHandler.getPASS()));
            for (int i = 0; i < cartList.size(); i++) {
                try {
                    Log.d(getClass().getSimpleName() + "_a", String.valueOf(cartList.size()) + cartList.get(i).get_String7() + " " + cartList.get(i).get_String8() + " " + latitude);
                    Location loc1 = new Location("locationA");
                    // String7 and String8 of each row hold that KVK's latitude and longitude; a
                    // non-numeric value throws and skips only this row.
                    loc1.setLatitude(Double.parseDouble(cartList.get(i).get_String7()));
                    loc1.setLongitude(Double.parseDouble(cartList.get(i).get_String8()));

                    Location loc2 = new Location("locationA");
                    loc2.setLatitude(Double.parseDouble(latitude));
                    loc2.setLongitude(Double.parseDouble(longitude));

                    // Location.distanceTo returns the ellipsoid distance in metres as a float.
                    float distanceInMeters = loc1.distanceTo(loc2);
                    // The float is divided by the int 1000 in float arithmetic, so the fraction is
                    // kept. Example: 12345.68 m becomes 12.34568 km.
                    double distance = distanceInMeters / 1000;
                    Log.d(getClass().getSimpleName(), latitude);

                    // String.valueOf(0.0) is "0.0", so a zero latitude from the tracker records
                    // every distance as 0 instead of a distance from 0,0.
                    if (latitude.equals("0.0")) {
                        distance = 0;
                    }

                    // "#.###" keeps at most three decimals. Example: 12.34568 formats as "12.346",
                    // which is parsed back to a double for storage.
                    DecimalFormat df = new DecimalFormat("#.###");
                    db.AddTempKvks(new DB_CD__Temp_Kvks(cartList.get(i).get_String1(), cartList.get(i).get_String2(), cartList.get(i).get_String3(), cartList.get(i).get_String6(), cartList.get(i).get_String4(), cartList.get(i).get_String5(), Double.parseDouble(df.format(distance))), db.getWritableDatabase(DB_DatabaseHandler.getPASS()));
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName() + "_b", String.valueOf(e.getMessage()));
                }
            }

            // The list is read back from the table rather than from cartList, so the adapter shows
            // only rows that were stored without error.
            final List<DB_CD__Temp_Kvks> cartList1 = db.getTempKvks(db.getReadableDatabase(DB_DatabaseHandler.getPASS()));
            final RecyclerView.Adapter adapter = new CD_NearestKVKList_Adapter(this, cartList1);
            recycler_expert_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } catch (Exception we) {
            we.printStackTrace();
        }

    }



    @Override
    public void enableLoc(final Activity activity) {

        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected(Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            // A suspended connection is reconnected straight away.
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                        @Override
                        public void onConnectionFailed(ConnectionResult result) {
                        }
                    }).build();
            // connect() is asynchronous; the settings check below is queued on the client and runs
            // once it connects.
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Interval of 30 s and fastest interval of 5 s, in milliseconds. They only describe
            // the request checked against the settings; no updates are requested here.
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            // Always shows the dialog, even when the user has declined location before.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();

                    switch (status.getStatusCode()) {
                        // Only RESOLUTION_REQUIRED starts the dialog; success and unresolvable
                        // results fall through with no action.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(activity, REQUEST_LOCATION);

                            } catch (IntentSender.SendIntentException e) {
                            }
                            break;


                    }
                }
            });
        }
    }

    @Override
    public String getLocation() {
        // The permission request is asynchronous with request code 1; this method does not wait
        // for the answer, so the first call can read coordinates before permission is granted.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        GPSTracker gpsTracker = new GPSTracker(this);
        // When checkLocationPermission returns false, the user is asked to enable location, but
        // the method still goes on to read coordinates below.
        if (gpsTracker.checkLocationPermission()) {
            double latitude = gpsTracker.getLatitude();
            double longitude = gpsTracker.getLongitude();
        } else {
            enableLoc(this);
        }
        // Coordinates are read again whichever branch ran, so both the permitted and unpermitted
        // paths return a string in the same format.
        String latitude = String.valueOf(gpsTracker.getLatitude());
        String longitude = String.valueOf(gpsTracker.getLongitude());

        return latitude + "|" + longitude;
    }
}

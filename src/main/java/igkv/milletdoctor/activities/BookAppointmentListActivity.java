/*
 * Fetches and lists the appointments booked by the farmer whose id is stored in preferences.
 * onCreate inflates the screen into the content frame, sets up the progress bar and preferences,
 * registers a language-refresh receiver, then calls initView. initView sets the title for the
 * current language and, when a network is available, posts farmer_id to the appointment-list
 * endpoint through the shared Volley queue. The response listener turns each array entry into a
 * BookAppointmentViewModel, decoding the base64 photo into a Bitmap, and attaches an
 * AppointmentListAdapter only when at least one entry came back. A language-refresh broadcast
 * reruns initView, which re-reads the language and fetches the list again.
 */
package igkv.milletdoctor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.AppointmentListAdapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.model.BookAppointmentViewModel;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookAppointmentListActivity extends BaseActivity {

    private long mLastClickTime = 0;
    private String Language_Id;
    private List<BookAppointmentViewModel> bookAppointmentViewModelList;
    private RecyclerView rv_appointment_list;
    private MyProgressbar progressDialog;
    private AppPreferences appPreferences;
    /**
     * Assigned in initView and read only later, when Volley calls getParams to build the POST
     * body, so it must be set before the request is queued.
     */
    public String farmer_id;
    public String POST_TIME = null;
    private String is_reply_query;
    private MyBroadCastReceiver autoRefreshLanguage;
    private IntentFilter intentFilter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling finishes the screen first; the fade pair then replaces the
        // exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's own layout is inflated into the content_frame container of the content view
        // already set, rather than replacing the whole view.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.content_frame);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.activity_book_appointment_list, frameLayout);

        // Both helpers must exist before initView runs, because initView reads the language and
        // farmer id from preferences.
        progressDialog = new MyProgressbar(this);
        appPreferences = new AppPreferences(this);
        setAutoRefreshLanguage();
        initView();
    }

    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        Language_Id = appPreferences.getLanguageId();
        // Language id "1" selects the Hindi title and any other value selects English; the stored
        // id must not be null, or equals throws.
        tv_title.setText(Language_Id.equals("1") ? "अपॉइंटमेंट बुक किया गया" : "Booked Appointment");

        farmer_id = appPreferences.getFarmerId();

        getIntent().getExtras();

        rv_appointment_list = (RecyclerView) findViewById(R.id.rv_appointment_list);
        // Fixed size tells RecyclerView that adapter changes never resize the list view itself, so
        // it can skip a relayout.
        rv_appointment_list.setHasFixedSize(true);
        rv_appointment_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // check internet connectivity before loading the list
        if (NetworkCheckActivity.isNetworkAvailable(BookAppointmentListActivity.this)) {
            getAppointmentList();
        } else {
            // Without a network no request is sent, so no adapter is attached and the list stays
            // empty.
            Toast.makeText(BookAppointmentListActivity.this, "No inter net connection", Toast.LENGTH_SHORT).show();
        }

    }

    private void getAppointmentList() {

        StringRequest postRequest = new StringRequest(Request.Method.POST, AllApiActivity.GET_APPOINTMENT_LIST_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {

                                // converting response to json object
                                JSONObject jsonObj = new JSONObject(response);
                                Log.d("responseAppointment", response);
                                // A new list is built for each response, so a refetch after a
                                // language change replaces the entries rather than appending to
                                // them.
                                bookAppointmentViewModelList = new ArrayList<>();

                                // Parsing json object response
                                // response will be a json object
                                JSONArray auto_extract = jsonObj.getJSONArray("IGKVDSS_getAppointmentList");
                                // getString throws JSONException when any key is missing, and the
                                // catch below then ends the whole parse before setAdapter, so
                                // nothing is shown even for the entries already read.
                                for (int i = 0; i < auto_extract.length(); i++) {
                                    JSONObject extract_auto_obj = auto_extract.getJSONObject(i);
                                    String HAppointment_id = extract_auto_obj.getString("App_Id");
                                    String Farmer_Id = extract_auto_obj.getString("Farmer_Id");
                                    String Problem_Online = extract_auto_obj.getString("Problem_Online");
                                    String Approved = extract_auto_obj.getString("Approved");
                                    String Created_Date = extract_auto_obj.getString("Created_Date");
                                    String Created_Date1 = extract_auto_obj.getString("Created_Date1");
                                    String Image_Path = extract_auto_obj.getString("Image_Path");
                                    String Employee_Name = extract_auto_obj.getString("Employee_Name");
                                    String Speciality = extract_auto_obj.getString("Speciality");
                                    String Department = extract_auto_obj.getString("Department");
                                    String District_Name = extract_auto_obj.getString("District_Name");
                                    String Emp_Photo_Appoint = extract_auto_obj.getString("Emp_Photo_Appoint");
                                    String Designation = extract_auto_obj.getString("Designation");
                                    String Contact_No_1 = extract_auto_obj.getString("Contact_No_1");
                                    String PhotoString = extract_auto_obj.getString("PhotoString");


                                    // Arguments go in the model constructor's positional order;
                                    // the photo is stored as a decoded Bitmap, not as the base64
                                    // text.
                                    bookAppointmentViewModelList.add(new BookAppointmentViewModel(
                                            HAppointment_id,
                                            Farmer_Id,
                                            Problem_Online,
                                            Approved,
                                            Created_Date,
                                            Image_Path,
                                            Employee_Name,
                                            Speciality,
                                            Department,
                                            District_Name,
                                            Emp_Photo_Appoint,
                                            Designation,
                                            Contact_No_1,
                                            stringToImage(PhotoString)
                                    ));

                                }

                                // An empty array leaves any adapter from an earlier load in place,
                                // so an earlier list stays visible.
                                if (auto_extract.length() > 0) {
                                    setAdapter();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                System.out.println("    catch  JSONException   ");

                            }

                        } else {
                            Log.e("JSON Data", "JSON data error!");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {

            @Override
            public Map<String, String> getParams() {
                // Volley sends this map as the form body of the POST; farmer_id is read when the
                // request is built, not when it was queued.
                Map<String, String> params = new HashMap<String, String>();

                params.put("farmer_id", farmer_id);

                return params;

            }
        };
        // Adding request to request queue
        MyApplication.getInstance(this).addToRequestQueue(postRequest);

    }

    private void setAdapter() {
        // A new adapter is built on each load and holds this list, so the list must not be
        // replaced without attaching a new adapter.
        RecyclerView.Adapter adapter = new AppointmentListAdapter(this, bookAppointmentViewModelList);
        rv_appointment_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Decodes with Base64.DEFAULT and then lets BitmapFactory read the bytes; when the bytes are
     * not a decodable image, decodeByteArray returns null and the model carries a null Bitmap.
     */
    public Bitmap stringToImage(String string) {
        byte[] imgByte = Base64.decode(string, Base64.DEFAULT);
        Bitmap bmp = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);

        return bmp;
    }

    private void setAutoRefreshLanguage() {
        // The receiver reruns initView on a language change, which resets the title and posts the
        // list request again.
        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(INTENT_REFRESH_LANGUAGE)) {
                    initView();
                }
            }
        };
        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        this.registerReceiver(autoRefreshLanguage, intentFilter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver registered at creation and on resume is removed here, after the base
        // teardown.
        this.unregisterReceiver(autoRefreshLanguage);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.registerReceiver(autoRefreshLanguage, intentFilter);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation finishes directly, bypassing onBackPressed, and applies the same fade
        // pair.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        return true;
    }
}

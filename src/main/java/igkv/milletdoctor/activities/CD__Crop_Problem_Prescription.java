/*
 * Shows one crop problem's name and picture and, below it, that problem's prescriptions grouped by
 * prescription type, all fetched from a web service. onCreate places the layout inside the base
 * activity's content frame, starts the shared image loader and calls initView. initView reads the
 * crop and problem models from the intent and requests the prescription types. It also shows the
 * problem's name and image. parsePrescriptionTypes fills a horizontal tab strip and requests the
 * details of the first type, and onClickTab requests them again when a tab is tapped. The two
 * request methods share one progress dialog and the ids held in fields, and a language-refresh
 * broadcast re-runs initView. Older methods instead store server data in the local database and
 * build type buttons from it.
 */
package igkv.milletdoctor.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.adapter.AdvisoryWeatherAdvisoryTabListAdapter;
import igkv.milletdoctor.adapter.CD_Crop_Prescrion_Adapter;
import igkv.milletdoctor.adapter.__CD__CustomPrescriptionListAdpater;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.model.CommonSpinner;
import igkv.milletdoctor.model.DB_CD__Common;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Prescription_Type;
import igkv.milletdoctor.model.DB_CD__Problem;
import igkv.milletdoctor.model.DB_CD__prescription;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing the tab adapter's click interface lets setPresctionType pass this activity to the
 * adapter, which then calls onClickTab with the tapped prescription type.
 */
public class CD__Crop_Problem_Prescription extends BaseActivity implements AdvisoryWeatherAdvisoryTabListAdapter.OnButtonClickListener {
    private DB_DatabaseHandler db;
    private AppPreferences appPreferences;
    private String Language_Id;
    /**
     * Display settings for the problem image: a blurred logo shows while loading, results are
     * cached in memory and on disk, EXIF orientation is applied, and 16-bit RGB_565 bitmaps are
     * used.
     */
    public final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.logoblur)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .postProcessor(new BitmapProcessor() {
                @Override
                public Bitmap process(Bitmap bmp) {
                    // The side is half the screen width, and both dimensions use it, so the image
                    // becomes a square whatever its aspect ratio: on a screen 1080 px wide every
                    // image is scaled to 540 x 540 without filtering.
                    int nh = (getResources().getDisplayMetrics().widthPixels / 2);
                    return Bitmap.createScaledBitmap(bmp, nh, nh, false);
                }
            })
            .build();
    private ProgressBar progressBar;
    private ViewPager viewPager;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    private TextView tv_note;

    private static final String TAG = "CD__Crop_Problem_Prescr";
    private RecyclerView recycler_prescriptions;
    /**
     * Both models come from the intent extras in initView and must be present there, because
     * initView and getProblemPrescription read them with no null check.
     */
    private DB_CD__Problem db_cd__problem;
    private DB_CD__Crop db_cd__crop;
    private LinearLayout layout;
    /**
     * Parallel arrays filled by getProblemPrescriptionOld: index i holds a prescription text and
     * its type name, and the grouping loop compares neighbouring type names.
     */
    public String[] prescription;
    public String[] prescriptionType;
    /**
     * The receiver registered at present; setAutoRefreshInitDrawer swaps it and onDestroy
     * unregisters it.
     */
    private MyBroadCastReceiver autoRefreshLanguage;
    private IntentFilter intentFilter;

    private Handler handler;
    private Runnable runnable;
    private MyProgressbar progressDialog;
    private int delay = 3000, page = 0;
    public RecyclerView recycler_weather_advisory_list, recycler_prescription_details;
    private TextView tv_title_crops;
    /**
     * problem_crop_id holds the problem model's type id, not its problem id. Every request sends
     * it as "problem_crop_id", and onClickTab reads it from this field.
     */
    public String problem_crop_id, cropid;
    /**
     * Passed to the tab adapter as its position argument; being static, its value is shared by
     * every instance of this activity.
     */
    public static int tab_position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base activity's layout, including content_frame, exists
        // before this screen's layout is inflated into it.
        super.onCreate(savedInstanceState);
        FrameLayout contentFrameLayout = (FrameLayout) findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_cd_crop_problem_prescription, contentFrameLayout);
        inflater = LayoutInflater.from(CD__Crop_Problem_Prescription.this);
        imageLoader = ImageLoader.getInstance();
        // The loader must be initialised before getProblemPrescription calls displayImage, which
        // initView reaches on the next line.
        imageLoader.init(ImageLoaderConfiguration.createDefault(CD__Crop_Problem_Prescription.this));
        initView();
    }

    /**
     * Runs once from onCreate and again each time the language-refresh broadcast arrives, so every
     * step here has to tolerate running a second time on the same activity.
     */
    private void initView() {
        // Called before anything else so that a repeated run first unregisters the old receiver
        // before registering the new one.
        setAutoRefreshInitDrawer();
        db = new DB_DatabaseHandler(CD__Crop_Problem_Prescription.this);

        progressDialog = new MyProgressbar(CD__Crop_Problem_Prescription.this);
        appPreferences = new AppPreferences(CD__Crop_Problem_Prescription.this);
        tv_title_crops = (TextView) findViewById(R.id.tv_title_crops);
        recycler_weather_advisory_list = (RecyclerView) findViewById(R.id.recycler_weather_advisory_list);
        recycler_prescription_details = (RecyclerView) findViewById(R.id.recycler_prescription_details);
        progressBar= (ProgressBar) findViewById(R.id.progressBar);


        layout = (LinearLayout) findViewById(R.id.prescription_list2);
        // Clears type buttons that getProblemPrescriptionOld adds to this container, so a second
        // initView run does not stack a new set after the old one.
        layout.removeAllViews();
        // Read again on every run so that a language refresh changes the title, and later the note
        // text, to the new language.
        Language_Id = appPreferences.getLanguageId();
        TextView tv_title = (TextView) findViewById(R.id.tv_title);

        tv_note = (TextView) findViewById(R.id.tv_note);
        tv_note.setVisibility(View.GONE);
        // A TextView must be in the selected state for marquee scrolling to run, in case its
        // layout sets ellipsize to marquee.
        tv_note.setSelected(true);

        // Only language id "1" gets the first title; any other id, including an unknown one, gets
        // the English title.
        if (Language_Id.equals("1")) {
            tv_title.setText("समस्या समाधान");
        } else {
            tv_title.setText("Problem Prescription");
        }

        // Only this read is guarded; the next lines dereference both models unconditionally, so
        // callers must always pass "model_obj" and "model_CD__Problem".
        if (getIntent().getExtras() != null) {
            db_cd__crop = (DB_CD__Crop) getIntent().getExtras().getSerializable("model_obj");
            db_cd__problem = (DB_CD__Problem) getIntent().getExtras().getSerializable("model_CD__Problem");
        }
        cropid = String.valueOf(db_cd__crop.getCrop_id());
        problem_crop_id = String.valueOf(db_cd__problem.get_Problem_type_Id());
        Log.d("Millet_Crop-PresID", cropid + " | " + problem_crop_id);

        // The types request is asynchronous and its reply arrives later on the main thread, so the
        // problem name and image from getProblemPrescription usually appear before any tabs.
        getPrescriptionFormServer(cropid, problem_crop_id);
        getProblemPrescription();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setPresctionType(List<CommonSpinner> list,int tabPosition) {
        recycler_weather_advisory_list.setLayoutManager(new LinearLayoutManager(CD__Crop_Problem_Prescription.this, LinearLayoutManager.HORIZONTAL, false));
        recycler_weather_advisory_list.setHasFixedSize(true);
        recycler_weather_advisory_list.setVisibility(View.VISIBLE);
        AdvisoryWeatherAdvisoryTabListAdapter weather_advisoryTabListAdapter = new AdvisoryWeatherAdvisoryTabListAdapter(CD__Crop_Problem_Prescription.this, list, appPreferences,this,tabPosition);
        recycler_weather_advisory_list.setAdapter(weather_advisoryTabListAdapter);
        weather_advisoryTabListAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setPrescriptionDetails(List<DB_CD__Common> list) {
        recycler_prescription_details.setLayoutManager(new LinearLayoutManager(CD__Crop_Problem_Prescription.this, LinearLayoutManager.VERTICAL, false));
        recycler_prescription_details.setHasFixedSize(true);
        recycler_prescription_details.setVisibility(View.VISIBLE);
        CD_Crop_Prescrion_Adapter firstLetterListAdapter = new CD_Crop_Prescrion_Adapter(CD__Crop_Problem_Prescription.this, list);
        recycler_prescription_details.setAdapter(firstLetterListAdapter);
        firstLetterListAdapter.notifyDataSetChanged();
    }

    /**
     * Expects {"Millet-Response": {"Message", "Success", "tbl": [rows]}}, where each row has
     * prescription_type_id, name and language_id. The method returns early only after starting a
     * details request, so that request's callback closes the progress dialog. On every other path
     * (null reply, Success other than "1", empty tbl, or a JSONException) control falls through to
     * the dismiss at the end.
     */
    private void parsePrescriptionTypes(String response) {
        if (response != null) {
            try {
                JSONObject json_resp = new JSONObject(response);
                Log.d("CROP_MILLET-Pres", new Gson().toJson(json_resp));
                JSONObject jsonObject = json_resp.getJSONObject("Millet-Response");
                String Message = jsonObject.getString("Message");
                String Success = jsonObject.getString("Success");

                List<DB_CD__Common> list = new ArrayList<DB_CD__Common>();
                List<CommonSpinner> list_advisory_animal = new ArrayList<CommonSpinner>();

                // Success is compared as the string "1"; any other value leaves the tabs unchanged
                // and only closes the dialog.
                if (Success.equals("1")) {
                    JSONArray JsonArray = jsonObject.getJSONArray("tbl");
                    for (int i = 0; i < JsonArray.length(); i++) {
                        JSONObject object = JsonArray.getJSONObject(i);
                        String prescription_type_id = object.getString("prescription_type_id");
                        String prescription = object.getString("name");
                        String language_id = object.getString("language_id");

                        list.add(new DB_CD__Common(prescription_type_id, prescription));
                        // The type id goes through Integer.parseInt, and a non-numeric id throws
                        // NumberFormatException, which the JSONException handler below does not
                        // catch.
                        list_advisory_animal.add(new CommonSpinner(Integer.parseInt(prescription_type_id), prescription));
                    }
                    setPresctionType(list_advisory_animal,tab_position);
                    // The first tab's details load automatically when "tbl" has at least one row.
                    if (!list_advisory_animal.isEmpty()) {
                        // The first row opens by default: if tbl lists types with ids 4 and 7, the
                        // details for type 4 are requested, with the same problem_crop_id as the
                        // types request.
                        getPrescriptionDetailsFormServer(problem_crop_id, String.valueOf(list_advisory_animal.get(0).getId()));
                        return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
        // Reached on every path that does not start a details request, so the dialog opened in
        // getPrescriptionFormServer does not stay open.
        progressDialog.dismiss();
    }

    /**
     * The VolleyError is ignored, and only a fixed message is logged.
     */
    private static void logPrescriptionFormError(VolleyError error) {
        Log.e("JSON_Data", "JSON data error!");
    }

    /**
     * Posts form parameters through Volley, with the body coming from getParams, and passes the
     * reply to parsePrescriptionTypes. Network failures dismiss the dialog here, because
     * parsePrescriptionTypes never runs for them.
     */
    private void getPrescriptionFormServer(final String crop_id, final String problem_id) {
        // This dialog is dismissed when the details callback finishes, or earlier when the types
        // request does not lead to a details request.
        progressDialog.show();
        Log.d("Millet_Crop-Problem", "Crop Problem Type From Crop");
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://millet-service.example/DSSNew/webservices/service_LittleMillet.asmx/getMillietInfo",
                response -> parsePrescriptionTypes(response),
                error -> {
                    progressDialog.dismiss();
                    logPrescriptionFormError(error);
                }
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("problem_crop_id", problem_id);
                // The language is read from preferences when Volley builds the body, not from the
                // Language_Id field, so the value used is the one current when the request is
                // sent.
                params.put("language_id",appPreferences.getLanguageId());
                // "PRT" selects the type list from the shared endpoint; the details request uses
                // "PR" against the same URL.
                params.put("callingfor", "PRT");
                return params;
            }
        };

        // Requests go into the application-wide Volley queue, which delivers both callbacks on the
        // main thread, so the callbacks can touch views directly.
        MyApplication.getInstance(CD__Crop_Problem_Prescription.this).addToRequestQueue(postRequest);
    }

    /**
     * Fetches the prescription texts for one type and shows them through setPrescriptionDetails.
     * It is called by parsePrescriptionTypes for the first tab and by onClickTab for later taps.
     */
    private void getPrescriptionDetailsFormServer(final String problem_crop_id, final String prescription_type_id) {
        // Created once for each request and captured by the response lambda, so replies from
        // quickly repeated tab taps each fill their own list and never merge.
        List<DB_CD__Common> list = new ArrayList<DB_CD__Common>();
        Log.d("Millet_Crop-Problem", "Crop Problem Type From Crop");
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://millet-service.example/DSSNew/webservices/service_LittleMillet.asmx/getMillietInfo",
                response -> {
                    if (response != null) {
                        try {
                            JSONObject json_resp = new JSONObject(response);
                            Log.d("CROP_MILLET-PresDetail", new Gson().toJson(json_resp));
                            JSONObject jsonObject = json_resp.getJSONObject("Millet-Response");
                            String Message = jsonObject.getString("Message");
                            String Success = jsonObject.getString("Success");
                            // When Success is not "1", the list from the previous tab stays on
                            // screen, because setPrescriptionDetails is not called.
                            if (Success.equals("1")) {
                                JSONArray JsonArray = jsonObject.getJSONArray("tbl");
                                for (int i = 0; i < JsonArray.length(); i++) {
                                    JSONObject object = JsonArray.getJSONObject(i);
                                    // Only the "prescription" field of each row is used; rows keep
                                    // the server's order, and the list has no numbering or
                                    // grouping.
                                    String prescription = object.getString("prescription");
                                    list.add(new DB_CD__Common(prescription, ""));
                                }
                                setPrescriptionDetails(list);
                                Log.d("sasa-pre-", new Gson().toJson(list));
                            }
                            // This is reached only when the JSON parses. Parse and network errors
                            // dismiss the dialog in their own handlers.
                            progressDialog.dismiss();
                        } catch (JSONException e) {
                            // Every exit from this callback dismisses the dialog, so a bad reply
                            // cannot leave it showing.
                            e.printStackTrace();
                            System.out.println("    catch  JSONException   ");
                            progressDialog.dismiss();
                        }
                    } else {
                        Log.e("JSON Data", "JSON data error!");
                        progressDialog.dismiss();
                    }
                },
                error -> {
                    progressDialog.dismiss();
                    logPrescriptionDetailsError(error);
                }
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("problem_crop_id", problem_crop_id);
                params.put("prescription_type_id", prescription_type_id);
                params.put("language_id",appPreferences.getLanguageId());
                params.put("callingfor", "PR");
                return params;
            }
        };

        MyApplication.getInstance(CD__Crop_Problem_Prescription.this).addToRequestQueue(postRequest);
    }

    private static void logPrescriptionDetailsError(VolleyError error) {
        Log.e("JSON_Data", "JSON data error!");
    }


    /**
     * Fetches prescriptions and prescription types for a crop and problem from a separate endpoint
     * and writes them into the local database. It then calls getProblemPrescription to redraw the
     * name and image. The dialog closes as soon as the reply parses as JSON, before any rows are
     * stored.
     */
    private void getPrescriptionFormServerOld(final String crop_id, final String problem_id) {
        progressDialog.show();

        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://millet-service.example/DSSNew/webservices/GetAllProblemPrescriptionByCropProblem.aspx",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JSONObject json_resp = new JSONObject(response);
                                Log.d("Prescription_response", response);
                                progressDialog.dismiss();
                                // A local handler is used for these writes; the db field is not
                                // changed.
                                DB_DatabaseHandler db = new DB_DatabaseHandler(CD__Crop_Problem_Prescription.this);
                                JSONArray JsonArray = json_resp.getJSONArray("IGKVDSS_ProblemPrescription");
                                JSONObject object = null;
                                for (int i = 0; i < JsonArray.length(); i++) {
                                    object = JsonArray.getJSONObject(i);
                                    String problem_prescription_id = object.getString("problem_prescription_id");
                                    String prescription_type_id = object.getString("prescription_type_id");
                                    String problem_crop_id = object.getString("problem_crop_id");
                                    String prescription = object.getString("prescription");
                                    String language_id = object.getString("language_id");
                                    String dinsert_datetime = object.getString("insertDateTime");
                                    Toast.makeText(CD__Crop_Problem_Prescription.this, "", Toast.LENGTH_SHORT).show();

                                    // Each row's ids and language id go through Integer.parseInt,
                                    // so one non-numeric field throws and aborts the remaining
                                    // rows, while earlier rows stay stored.
                                    db.AddPrecscription(new DB_CD__prescription(Integer.parseInt(language_id), Integer.parseInt(prescription_type_id), Integer.parseInt(problem_crop_id), Integer.parseInt(problem_prescription_id), prescription, dinsert_datetime));
                                }

                                // Types are stored only while the type table is empty, so later
                                // replies never add or update types.
                                if (db.getPrescriptionTypeCount() == 0) {
                                    JsonArray = json_resp.getJSONArray("IGKVDSS_PrescriptionType");
                                    for (int i = 0; i < JsonArray.length(); i++) {
                                        object = JsonArray.getJSONObject(i);
                                        String prescription_type_id = object.getString("prescription_id");
                                        String prescription_type_name = object.getString("prescription_name");
                                        String language_id = object.getString("language_id");
                                        String dinsert_datetime = object.getString("insertDateTime");

                                        db.AddPrescriptionType(new DB_CD__Prescription_Type(Integer.parseInt(language_id), Integer.parseInt(prescription_type_id), prescription_type_name, dinsert_datetime));
                                    }

                                }

                                // By this point JsonArray refers to the type array if types were
                                // just stored, and to the prescription array otherwise, so which
                                // count is tested depends on the branch above.
                                if (JsonArray.length() > 0) {

                                    getProblemPrescription();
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
                        Toast.makeText(CD__Crop_Problem_Prescription.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            public Map<String, String> getParams() {
                // This endpoint takes crop_id and problem_id, unlike the language-aware parameters
                // of the newer requests.
                Map<String, String> params = new HashMap<String, String>();
                params.put("crop_id", crop_id);
                params.put("problem_id", problem_id);
                return params;
            }
        };

        MyApplication.getInstance(CD__Crop_Problem_Prescription.this).addToRequestQueue(postRequest);
    }

    /**
     * Fills the problem name and image from the problem model alone, without using the network
     * reply. It derives the image URL and a cache file name from the stored path and starts a
     * background download of the file into a temp folder when the file is missing and a network is
     * available. It then displays the URL through the image loader, with the progress bar
     * following the load.
     */
    private void getProblemPrescription() {
        TextView problemName = (TextView) findViewById(R.id.problemName);
        String cropid = String.valueOf(db_cd__crop.getCrop_id());
        String problem_id = String.valueOf(db_cd__problem.get_Problem_Id());
        String problem_image_path = db_cd__problem.get_Image_Path();
        String problemNameEng = db_cd__problem.get_Problem_Name();


        String problem_Crop_id = String.valueOf(db_cd__problem.get_Problem_type_Id());
        String problem_image_path_eng = db_cd__problem.get_Image_Path();

        Log.d("Millet_Crop-PopupData", cropid + "|" + problem_id + "|" + problem_image_path + "|" + problemNameEng + "|" + problem_Crop_id + "|" + problem_image_path_eng);


        try {

            problemName.setText(problemNameEng);

            //create image view instance
            ImageView displayImag1 = (ImageView) findViewById(R.id.problemImage);


            // Keeps everything after the first '|', so "x|img/leaf spot.jpg" gives "img/leaf
            // spot.jpg". A path without '|' yields indexOf = -1, +1 = 0, and is used whole.
            String ImageURL = problem_image_path.substring(problem_image_path.indexOf("|") + 1, problem_image_path.length());
            // Takes the part after the last '/', with spaces encoded, so "img/leaf spot.jpg" gives
            // "leaf%20spot.jpg". A URL with no '/' makes substring(-1) throw, and the outer catch
            // then skips the image entirely.
            String Imagefile_name = ImageURL.substring(ImageURL.lastIndexOf("/"), ImageURL.length()).replace("/", "").replace(" ", "%20");
            // Any failure in this block (folder creation, canonical path, starting the download)
            // is ignored and does not stop the image from showing, because the image below is
            // always loaded from ImageURL.
            try {
                // java.io.File joins the child onto the parent even when the child starts with
                // '/', so this folder lies inside the app's files directory, under a path that
                // repeats the external storage path.
                File file = new File(getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                if (!file.exists())
                    file.mkdirs();

                String temp_img_file = file.getCanonicalFile() + "/" + Imagefile_name;

                if ((new File(temp_img_file)).exists()) {
                    Uri outimage = Uri.fromFile(new File(temp_img_file));
                    String stringUri = outimage.toString();
                    stringUri = stringUri.replace("%2520", "%20");
                }
                else
                {
                    if(NetworkCheckActivity.isNetworkAvailable(CD__Crop_Problem_Prescription.this)) {
                        // The download gets the URL with spaces encoded and the full destination
                        // path, and it starts only when a network is reported; offline, nothing is
                        // fetched here.
                        new DownloadFileFromURL().execute(ImageURL.replace(" ", "%20"), temp_img_file);
                    }
                }
            } catch (Exception e) {

            }

            // Uses the activity's options, so the result is the half-screen-width square made by
            // the post-processor; the bar is shown at 0 when loading starts and hidden on success
            // or failure.
            imageLoader.displayImage(ImageURL, displayImag1, options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    progressBar.setVisibility(View.GONE);
                }
            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                    // Converts bytes to a percentage in float arithmetic: 512 of 2048 bytes gives
                    // round(25.0) = 25.
                    progressBar.setProgress(Math.round(100.0f * current / total));
                }
            });
        } catch (Exception e) {
            // Any exception here, such as a null image path, is only logged; the name set above
            // stays, and the image stays empty.
            Log.d("sasa-pre", "" + e.getMessage());
        }
    }

    /**
     * Builds the screen from the local database: the name comes from the database as HTML, the
     * image is handled as in getProblemPrescription, and one Button is added per prescription
     * type. It also lists the prescriptions of type 1 grouped by type name. Whenever a database
     * query returns nothing, it calls getPrescriptionFormServer.
     */
    private void getProblemPrescriptionOld() {
        TextView problemName = (TextView) findViewById(R.id.problemName);
        String cropid = String.valueOf(db_cd__crop.getCrop_id());
        String problem_id = String.valueOf(db_cd__problem.get_Problem_Id());
        db_cd__problem.get_Image_Path();
        String problem_Crop_id = String.valueOf(db_cd__problem.get_Problem_type_Id());
        String problem_image_path_eng = db_cd__problem.get_Image_Path();

        try {

            // All four ids go through Integer.parseInt inside the try, so a bad id skips both the
            // name and the image, and control goes on to the type lookup below.
            problemName.setText(Html.fromHtml(db.getProblemName(Integer.parseInt(Language_Id),
                    Integer.parseInt(problem_id), Integer.parseInt(problem_Crop_id), Integer.parseInt(cropid))));

            //create image view instance
            ImageView displayImag1 = (ImageView) findViewById(R.id.problemImage);


            String ImageURL = problem_image_path_eng.substring(problem_image_path_eng.indexOf("|") + 1, problem_image_path_eng.length());
            String Imagefile_name = ImageURL.substring(ImageURL.lastIndexOf("/"), ImageURL.length()).replace("/", "").replace(" ", "%20");
            try {
                File file = new File(getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                if (!file.exists())
                    file.mkdirs();

                String temp_img_file = file.getCanonicalFile() + "/" + Imagefile_name;

                if ((new File(temp_img_file)).exists()) {
                    Uri outimage = Uri.fromFile(new File(temp_img_file));
                    String stringUri = outimage.toString();
                    stringUri = stringUri.replace("%2520", "%20");
                }
                else
                {
                    if(NetworkCheckActivity.isNetworkAvailable(CD__Crop_Problem_Prescription.this)) {
                        new DownloadFileFromURL().execute(ImageURL.replace(" ", "%20"), temp_img_file);
                    }
                }
            } catch (Exception e) {

            }

            ImageLoader.getInstance().displayImage(ImageURL, displayImag1, options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    progressBar.setVisibility(View.GONE);
                }
            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                    progressBar.setProgress(Math.round(100.0f * current / total));
                }
            });
        } catch (Exception e) {
            Log.d("sasa-pre", "" + e.getMessage());
        }
        List<String> list = new ArrayList<String>();
        List<DB_CD__Common> list5 = db.getAllPrescriptionTypeBaseOnCropProblemInCommon(Integer.parseInt(Language_Id), Integer.parseInt(cropid), Integer.parseInt((problem_Crop_id)));
        if (list5.size() == 0) {
            // Falls back to language "2" when the current language has no types, and writes that
            // into the field, so later clicks and the note text also use "2".
            Language_Id = "2";
            list5 = db.getAllPrescriptionTypeBaseOnCropProblemInCommon(Integer.parseInt(Language_Id), Integer.parseInt(cropid), Integer.parseInt(problem_Crop_id));
        }
        if (list5.size() == 0) {
            getPrescriptionFormServer(cropid, problem_id);
        }

        for (DB_CD__Common typeList : list5) {
            Button btnTag = new Button(this);
            btnTag.setText(typeList.get_String2());
            // The type id becomes the view id, and both the colour loops and the click handler
            // find buttons again through findViewById with that id.
            btnTag.setId(Integer.parseInt(typeList.get_String1()));
            btnTag.setPadding(20, 5, 20, 5);
            DrawerLayout.LayoutParams buttonLayoutParams = new DrawerLayout.LayoutParams(
                    DrawerLayout.LayoutParams.WRAP_CONTENT,
                    DrawerLayout.LayoutParams.WRAP_CONTENT);
            btnTag.setLayoutParams(buttonLayoutParams);
            layout.addView(btnTag);
            layout.setPadding(20, 5, 20, 5);
            ViewGroup buttonContainer = (ViewGroup) findViewById(R.id.prescription_list2);
            // Repaints every button already in the container and then marks the one just added, so
            // after the loop the last button added carries btn_select_color and all the others
            // btn_green.
            for (int id = 0; id < buttonContainer.getChildCount(); id++) {
                int rb_id = buttonContainer.getChildAt(id).getId();
                Button radioButton = (Button) findViewById(rb_id);

                // change button background
                radioButton.setBackgroundResource(R.drawable.btn_green);
                radioButton.setTextColor(getResources().getColor(R.color.white));
            }
            final Button led_selected = (Button) findViewById(btnTag.getId());

            // change our button background and text color
            led_selected.setBackgroundResource(R.drawable.btn_select_color);
            led_selected.setTextColor(getResources().getColor(R.color.white));


            // listen for user click on buttons
            btnTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // On a tap, all buttons get btn_select_color and the tapped one gets
                    // btn_green, the reverse of the colouring used while building them.
                    ViewGroup buttonContainer = (ViewGroup) findViewById(R.id.prescription_list2);
                    for (int id = 0; id < buttonContainer.getChildCount(); id++) {
                        int rb_id = buttonContainer.getChildAt(id).getId();
                        Button radioButton = (Button) findViewById(rb_id);

                        // change button background
                        radioButton.setBackgroundResource(R.drawable.btn_select_color);
                        radioButton.setTextColor(getResources().getColor(R.color.white));
                    }
                    final Button led_selected = (Button) findViewById(v.getId());
                    // The tapped label goes to speakNow, which is inherited from the base
                    // activity.
                    speakNow(led_selected.getText().toString());

                    // change our button background and text color
                    led_selected.setBackgroundResource(R.drawable.btn_green);
                    led_selected.setTextColor(getResources().getColor(R.color.white));

                    // The note shows only when the label is exactly "Management"; its text then
                    // follows Language_Id, which may already have been changed to "2" by the
                    // fallback above.
                    if (led_selected.getText().equals("Management")) {
                        tv_note.setVisibility(View.VISIBLE);
                    } else {
                        tv_note.setVisibility(View.GONE);
                    }
                    if (Language_Id.equals("1")) {
                        tv_note.setText("* ध्यान दें : सरकार द्वारा अभी कुछ कीटनाशक / पेस्टिसाइड प्रतिबंधित कर दिए गये हैं कृपया उपयोग से पहले सम्बंधित कृषि अधिकारी / वैज्ञानिक से परामर्श अवश्य लेवे |");
                    } else {
                        tv_note.setText("* NOTE : Govt has recently banned some of the insecticides / pesticides. kindly check before application or consult agriculture officers / Scientists .");
                    }


                    int click_button_id = v.getId();
                    Button rb_selected2 = (Button) findViewById(v.getId());
                    Log.d("CD__Crop_Problem_Prescr", "onClick: " + rb_selected2.getText());

                    final ListView listView = (ListView) findViewById(R.id.prescriptionList);
                listView.setAdapter(null);
                // The tapped button's view id is the prescription type id, so it selects which
                // prescriptions are read from the database.
                List<DB_CD__Common> list = new DB_DatabaseHandler(getBaseContext()).getPrescriptionFromPrescriptionTypeIdInCommon(
                        Integer.parseInt(Language_Id), Integer.parseInt(cropid), click_button_id, Integer.parseInt(problem_Crop_id));
                Log.d("sasa-pre-", "" + list.size() + "   ");
                // An empty result starts a server fetch but goes on to build an empty list now;
                // the fetch itself does not rebuild this list.
                if (list.size() == 0) {
                    getPrescriptionFormServer(cropid, problem_id);
                }
                __CD__CustomPrescriptionListAdpater adpater1 = new __CD__CustomPrescriptionListAdpater(getBaseContext());
                prescription = new String[list.size()];
                prescriptionType = new String[list.size()];
                int aa = 0;
                for (DB_CD__Common commentList : list) {
                    prescription[aa] = String.valueOf(commentList.get_String1());
                    prescriptionType[aa] = String.valueOf(commentList.get_String2());
                    aa++;

                }

                // A section header is added before an item whose type differs from the previous
                // item's type, and numbering runs on across sections: types [A, A, B] give "1.|…",
                // "2.|…", header B, "3.|…". The first item never gets a header.
                for (int j = 0; j < prescription.length; j++) {
                    if (j == 0) {
                        adpater1.addItem((j + 1) + ".|" + prescription[j]);
                    } else {

                        if (prescriptionType[j - 1].equals(prescriptionType[j].toString())) {
                            adpater1.addItem((j + 1) + ".|" + prescription[j]);
                        } else {
                            adpater1.addSectionHeaderItem(prescriptionType[j]);
                            adpater1.addItem((j + 1) + ".|" + prescription[j]);
                        }
                    }

                }
                listView.setAdapter(adpater1);

                }

            });
            db = new DB_DatabaseHandler(getBaseContext());
            // Runs inside the loop over types, so the default type-1 list and its adapter are
            // rebuilt once for every button added.
            List<DB_CD__Common> list6 = db.getPrescriptionFromPrescriptionTypeIdInCommon(Integer.parseInt(Language_Id), Integer.parseInt(cropid), 1, Integer.parseInt(problem_Crop_id));
            if (list6.size() == 0) {
                getPrescriptionFormServer(cropid, problem_id);
            }

            __CD__CustomPrescriptionListAdpater adpater = new __CD__CustomPrescriptionListAdpater(getBaseContext());

            prescription = new String[list6.size()];
            prescriptionType = new String[list6.size()];
            int a = 0;
            for (DB_CD__Common commentList : list6) {
                prescription[a] = String.valueOf(commentList.get_String1());
                prescriptionType[a] = String.valueOf(commentList.get_String2());
                a++;

            }

            for (int i = 0; i < prescription.length; i++) {
                if (i == 0) {
                    adpater.addItem((i + 1) + ".|" + prescription[i]);
                } else {

                    if (prescriptionType[i - 1].equals(prescriptionType[i].toString())) {
                        adpater.addItem((i + 1) + ".|" + prescription[i]);
                    } else {
                        adpater.addSectionHeaderItem(prescriptionType[i]);
                        adpater.addItem((i + 1) + ".|" + prescription[i]);
                    }
                }

            }
            ListView listView = (ListView) findViewById(R.id.prescriptionList);
            listView.setAdapter(adpater);

            // Tapping a row reads its R.id.text view and speaks that text.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> arg0, View arg1,
                                        int position, long id) {

                    TextView textview_getacitvitytext = (TextView) arg1.findViewById(R.id.text);
                    speakNow(textview_getacitvitytext.getText().toString());

                }

            });
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen with the same fade animation that onBackPressed uses.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        return true;
    }

    /**
     * The receiver is created and registered on every initView, in place of the previous one, and
     * initView runs again when a language-refresh broadcast arrives.
     */
    private void setAutoRefreshInitDrawer() {
        if (autoRefreshLanguage != null) {
            unregisterReceiver(autoRefreshLanguage);
        }
        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter passes only this action, so this check holds for every delivery, and
                // it then re-runs the whole setup in the new language.
                if (intent.getAction().equals(INTENT_REFRESH_LANGUAGE)) {
                    initView();
                }
            }
        };
        // Kept in a field because onResume registers the receiver again with this same filter.
        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only the receiver currently held; receivers that were swapped out were
        // already unregistered in setAutoRefreshInitDrawer.
        unregisterReceiver(autoRefreshLanguage);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the current receiver on every resume, including the first one right after
        // onCreate, which already registered it in initView; onPause does not unregister it.
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onClickTab(CommonSpinner model, int position) {
        // Uses the problem_crop_id field set in initView together with the tapped type's id;
        // position is not used, and tab_position is not updated.
        getPrescriptionDetailsFormServer(problem_crop_id, String.valueOf(model.getId()));
    }
}

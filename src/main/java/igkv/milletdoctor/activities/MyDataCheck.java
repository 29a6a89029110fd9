/*
 * Shows, for each local offline table, a count from the local database next to a live total, and
 * refills those tables from a remote web service. On start the activity lists the counts in a
 * ListView. Its buttons wipe all tables, reload the list, or start GetData. GetData posts to the
 * service on a background thread and keeps the inner MilletDoctorOfflineResponse object when
 * Success is "1". Then, on the main thread, it walks each named JSON array and passes each row to
 * a matching DB_DatabaseHandler insert method. handleServerResponse, fed by Volley, and the
 * GetData2 task fill a smaller set of tables the same way, with progress dialogs held in pdia and
 * progressDialog around each load.
 */
package igkv.milletdoctor.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.__DataCheckAdapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.CryptUtil;
import igkv.milletdoctor.common.DownloadFileFromURLNew;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.model.DB_Block;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Group;
import igkv.milletdoctor.model.DB_CD__Crop_Problem_Type;
import igkv.milletdoctor.model.DB_CD__Kvks;
import igkv.milletdoctor.model.DB_CD__Kvks_Post;
import igkv.milletdoctor.model.DB_CD__Kvks_employee;
import igkv.milletdoctor.model.DB_CD__News;
import igkv.milletdoctor.model.DB_CD__Prescription_Type;
import igkv.milletdoctor.model.DB_CD__Problem;
import igkv.milletdoctor.model.DB_CD__Problem_Detail_Image;
import igkv.milletdoctor.model.DB_CD__prescription;
import igkv.milletdoctor.model.DB_District;
import igkv.milletdoctor.model.DB_TableRecords;
import igkv.milletdoctor.model.DB_Week;
import igkv.milletdoctor.model.DB_label;
import igkv.milletdoctor.model.DB_state;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryCategory;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryMain;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryTag;
import igkv.milletdoctor.model.model_19_05_2020.DB_AdvisoryWeatherF;
import igkv.milletdoctor.model.model_19_05_2020.DB_Agri_Main_Function;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__Fertilizer_Crop;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__Problem_Crop;
import igkv.milletdoctor.model.model_19_05_2020.DB_CD__fertilizer;
import igkv.milletdoctor.model.model_19_05_2020.DB_Calendar;
import igkv.milletdoctor.model.model_19_05_2020.DB_Crop_P;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday;
import igkv.milletdoctor.model.model_19_05_2020.DB_HolidayDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_Holiday_Type;
import igkv.milletdoctor.model.model_19_05_2020.DB_Machine;
import igkv.milletdoctor.model.model_19_05_2020.DB_Machine_Category;
import igkv.milletdoctor.model.model_19_05_2020.DB_Machine_Detail;
import igkv.milletdoctor.model.model_19_05_2020.DB_Month;
import igkv.milletdoctor.model.model_19_05_2020.DB_Muhurat;
import igkv.milletdoctor.model.model_19_05_2020.DB_MuhuratDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_Nakshatra;
import igkv.milletdoctor.model.model_19_05_2020.DB_NakshatraDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_Paksh;
import igkv.milletdoctor.model.model_19_05_2020.DB_PakshaDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_PanchangMain;
import igkv.milletdoctor.model.model_19_05_2020.DB_Production_Group;
import igkv.milletdoctor.model.model_19_05_2020.DB_Production_Month;
import igkv.milletdoctor.model.model_19_05_2020.DB_Production_Tech;
import igkv.milletdoctor.model.model_19_05_2020.DB_Rashifal_Month_Wise;
import igkv.milletdoctor.model.model_19_05_2020.DB_Scheme;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeAttribute;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeDepartment;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeDetail;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeLavel;
import igkv.milletdoctor.model.model_19_05_2020.DB_SchemeMain;
import igkv.milletdoctor.model.model_19_05_2020.DB_SunriseSunset;
import igkv.milletdoctor.model.model_19_05_2020.DB_WeatherFactor;
import igkv.milletdoctor.model.model_19_05_2020.DB_Zodiac_Sign;
import igkv.milletdoctor.model.model_19_05_2020.DB_language;
import igkv.milletdoctor.model.model_19_05_2020.DB_moolPanchakDetail;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that also serves as a download-success listener; onCreate has to run before anything
 * else because it sets the dbh field that db_getList reads.
 */
public class MyDataCheck extends AppCompatActivity implements DownloadFileFromURLNew.OnDownLoadSuccessListener {

    /**
     * Log tag used only by db_getList; every other log call in the class passes its own literal
     * tag.
     */
    private static final String TAG = "DataCheck";
    /**
     * Handler created once in onCreate and read by db_getList; the loaders, db_check and the clear
     * button each open their own separate DB_DatabaseHandler instead of using this one.
     */
    private DB_DatabaseHandler dbh;
    /**
     * Endpoint posted to by GetData and GetData2; the Volley requests repeat the same address as a
     * literal, so changing this field does not change them.
     */
    public String url = "https://dss.example/DSSNew/webservices/service_LittleMillet.asmx/getRequiredValueForOffline";
    public JSONArray peoples = null;
    /**
     * Dialog for the Volley path: created only in getMyDataCheck, then updated and dismissed by
     * handleServerResponse, which therefore needs it set before a response arrives.
     */
    private ProgressDialog pdia;
    /**
     * Dialog for the AsyncTask paths, created in onPreExecute and dismissed in each branch of
     * onPostExecute; GetData and GetData2 share this one field, so whichever task ran onPreExecute
     * last holds it.
     */
    public ProgressDialog progressDialog;
    public GetData data;

    /**
     * Logs a raw response for inspection, once as a Gson-serialised string and once after parsing
     * it with org.json. It writes nothing to the database; a parse failure is logged and
     * swallowed, and a null response logs an error line.
     */
    public static void logBillsResponse(String response) {
        if (response != null) {
            try {
                // Gson escapes the text into a JSON string literal, so a body of {"a":1} appears
                // in the log as "{\"a\":1}", quotes included.
                Log.d("MILLET_MY_DATA_2",new Gson().toJson(response));
                // Parsing only checks that the body is a JSON object; any other body raises
                // JSONException and ends in the catch below.
                JSONObject jsonObj = new JSONObject(response);
                Log.d("MILLET_MY_DATA_2",new Gson().toJson(jsonObj));
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("EMP_POST_RESPONSE", "Catch " + e.getMessage());
                System.out.println("    "+"catch  " + "JSONException" + "   ");
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
            Log.d("EMP_POST_RESPONSE", "Else Error ");
        }
    }

    /**
     * Volley error callback paired with logBillsResponse; it records the error text and returns
     * without touching any dialog or view.
     */
    public static void logBillsError(VolleyError error) {
        Log.d("EMP_POST_RESPONSE", "Error " + error.toString());
        Log.e("JSON_Data", "JSON data error!");
    }

    /**
     * Error callback for getMyDataCheck's request; it logs the VolleyError and does not touch pdia
     * or the list.
     */
    public static void logServerError(VolleyError error) {
        Log.d("MILLET_MY_DATA", "Server Error"+error);
    }

    /**
     * Parses the body delivered by getMyDataCheck and loads eight tables: label headings, states,
     * districts, blocks, crop groups, crops, problem types and prescriptions. It is static and
     * gets the activity as an argument, reading and dismissing activity.pdia, so it may only run
     * after getMyDataCheck has created that dialog. At the end it closes its own handler, then
     * calls db_check and db_getList so the screen shows the new counts.
     */
    public static void handleServerResponse(MyDataCheck activity,String response) {
        if (response != null) {
            try {
                // Volley delivers the listener on the main thread, so the parsing and all inserts
                // below also run there while the dialog is showing.
                JSONObject jsonObj = new JSONObject(response);
                Log.d("MILLET_MY_DATA", "Server Response");
                Log.d("MILLET_MY_DATA", "MyDataCheck: response" + response);

                // Every table array sits inside the MilletDoctorOfflineResponse object; if that
                // key is missing, getJSONObject throws and control jumps to the catch, skipping
                // all inserts and the list refresh.
                JSONObject jsonObject = jsonObj.getJSONObject("MilletDoctorOfflineResponse");

                String message = jsonObject.getString("Message");
                // org.json's getString turns numbers into text, so both a numeric 1 and the string
                // "1" pass the check below. Any other value, such as 0, skips the loading block
                // but still dismisses the dialog and refreshes the list.
                String success = jsonObject.getString("Success");
                // A new handler used only for this load; it is closed after the inserts, apart
                // from the activity's dbh field that db_getList uses.
                DB_DatabaseHandler dbh = new DB_DatabaseHandler(activity);
                if (success.equals("1")) {
                    // Within the success block each array is fetched with getJSONArray, so one
                    // missing key ends every later table in this method, unlike GetData, which
                    // gives each table its own try.
                    JSONArray tbl_label_heading = jsonObject.getJSONArray("tbl_label_heading");
                    for (int i = 0; i < tbl_label_heading.length(); i++) {
                        JSONObject c = tbl_label_heading.getJSONObject(i);
                        String label_heading_id = c.getString("label_heading_id");
                        String language_id = c.getString("language_id");
                        String name = c.getString("name");
                        String actual_page_NAME = c.getString("actual_page_NAME");
                        String control_id = c.getString("control_id");
                        String control_type = c.getString("control_type");
                        String insertDateTime = c.getString("insertDateTime");
                        // DB_label takes language_id first and label_heading_id second, the
                        // reverse of the order the fields are read; swapping them would put the
                        // ids in the wrong columns.
                        dbh.AddLabelHeading(new DB_label(Integer.parseInt(language_id), Integer.parseInt(label_heading_id), name, actual_page_NAME, control_id, control_type, insertDateTime));
                    }
                    JSONArray tbl_state = jsonObject.getJSONArray("tbl_state");
                    // The loading message is updated only before the state, district and block
                    // loops; the other tables leave the previous text showing.
                    activity.pdia.setMessage("लोड हो रहा है - tbl_State ");
                    for (int i = 0; i < tbl_state.length(); i++) {
                        JSONObject c = tbl_state.getJSONObject(i);
                        String state_id = c.getString("state_id");
                        String language_id = c.getString("language_id");
                        String statename = c.getString("statename");
                        String insertDateTime = c.getString("insertDateTime");
                        // Every state row gets the constant "N" as its final constructor argument,
                        // whatever the server sends.
                        dbh.Addsatate(new DB_state(Integer.parseInt(state_id), Integer.parseInt(language_id), statename, insertDateTime, "N"));
                    }
                    JSONArray district = jsonObject.getJSONArray("tbl_district");
                    activity.pdia.setMessage("लोड हो रहा है - tbl_district ");
                    for (int i = 0; i < district.length(); i++) {
                        JSONObject c = district.getJSONObject(i);
                        String district_id = c.getString("district_id");
                        String language_id = c.getString("language_id");
                        String district_name = c.getString("district_name");
                        String state_id = c.getString("state_id");
                        String insertDateTime = c.getString("insertDateTime");
                        // DB_District is built as district_id, language_id, state_id, then the
                        // name and the insert date; each id must be numeric text for
                        // Integer.parseInt.
                        dbh.AddDistrict(new DB_District(Integer.parseInt(district_id), Integer.parseInt(language_id), Integer.parseInt(state_id), district_name, insertDateTime, "N"));
                    }
                    JSONArray block = jsonObject.getJSONArray("tbl_block");
                    activity.pdia.setMessage("लोड हो रहा है - tbl_block ");
                    for (int i = 0; i < block.length(); i++) {
                        JSONObject c = block.getJSONObject(i);
                        String block_id = c.getString("block_id");
                        String blockname = c.getString("blockname");
                        String language_id = c.getString("language_id");
                        String district_id = c.getString("district_id");
                        String insertDateTime = c.getString("insertDateTime");
                        // DB_Block takes district_id before language_id, while DB_District takes
                        // language_id before state_id, so the two constructors cannot be filled in
                        // the same pattern.
                        dbh.AddBlock(new DB_Block(Integer.parseInt(block_id), Integer.parseInt(district_id), Integer.parseInt(language_id), blockname, insertDateTime, "N"));
                    }
                    JSONArray tbl_crop_group = jsonObject.getJSONArray("tbl_crop_group");
                    for (int i = 0; i < tbl_crop_group.length(); i++) {
                        JSONObject c = tbl_crop_group.getJSONObject(i);
                        String crop_group_id = c.getString("crop_group_id");
                        String language_id = c.getString("language_id");
                        String cropgroupname = c.getString("cropgroupname");
                        String insertDateTime = c.getString("insertDateTime");
                        String image_path = c.getString("image_path");
                        String imageString = "";
                        try {
                            // Because the second argument is an absolute path, java.io.File joins
                            // it beneath getFilesDir() rather than replacing it, so the folder
                            // becomes <filesDir>/<external storage path>/cropdoctor.
                            File caBaseFile = new File(activity.getApplicationContext().getFilesDir(),
                                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/cropdoctor/");
                            // Creates the folder and any missing parents for the first row; later
                            // rows find it already present.
                            if (!caBaseFile.exists())
                                caBaseFile.mkdirs();
                            // getCanonicalFile can throw IOException, which the empty catch
                            // absorbs; the resulting path has no trailing separator, which is why
                            // one "/" is added before the file name next.
                            caBaseFile = caBaseFile.getCanonicalFile();
                            // Keeps only the last segment of the server path and escapes spaces:
                            // "img/crop group/ragi 1.jpg" gives "/ragi 1.jpg" from lastIndexOf,
                            // then "ragi 1.jpg", then "ragi%201.jpg". A path with no "/" makes
                            // lastIndexOf return -1 and substring(-1) throw, so imageString stays
                            // "".
                            imageString = caBaseFile + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                        } catch (Exception e) {
                        }

                        // The row stores both the computed local path, or "" when it could not be
                        // built, and the original server image_path.
                        dbh.AddCropGroup(new DB_CD__Crop_Group(Integer.parseInt(language_id), Integer.parseInt(crop_group_id), cropgroupname, imageString, insertDateTime, image_path));
                    }

                    // In this path tbl_crop rows are read with crop_name and deleted and stored as
                    // DB_Crop_P through Add_Crop; GetData reads the same key with different fields
                    // and a different insert method.
                    JSONArray crop = jsonObject.getJSONArray("tbl_crop");
                    for (int i = 0; i < crop.length(); i++) {
                        JSONObject c = crop.getJSONObject(i);
                        String crop_id = c.getString("crop_id");
                        String language_id = c.getString("language_id");
                        String crop_name = c.getString("crop_name");
                        String insertDateTime = c.getString("insertDateTime");
                        String deleted = c.getString("deleted");
                        dbh.Add_Crop(new DB_Crop_P(Integer.parseInt(crop_id), Integer.parseInt(language_id), crop_name, insertDateTime, deleted));

                    }
                    JSONArray tbl_problem_type = jsonObject.getJSONArray("tbl_problem_type");
                    for (int i = 0; i < tbl_problem_type.length(); i++) {
                        JSONObject c = tbl_problem_type.getJSONObject(i);
                        String problem_type_id = c.getString("problem_type_id");
                        String language_id = c.getString("language_id");
                        String problem_type_name = c.getString("problem_type_name");
                        String insertDateTime = c.getString("insertDateTime");
                        // DB_CD__Crop_Problem_Type takes language_id before problem_type_id, plus
                        // two empty strings as its last two arguments for every row.
                        dbh.AddProblemType(new DB_CD__Crop_Problem_Type(Integer.parseInt(language_id), Integer.parseInt(problem_type_id), problem_type_name, insertDateTime, "", ""));
                    }
                    JSONArray tbl_prescription = jsonObject.getJSONArray("tbl_prescription");
                    for (int i = 0; i < tbl_prescription.length(); i++) {
                        JSONObject c = tbl_prescription.getJSONObject(i);
                        String problem_prescription_id = c.getString("problem_prescription_id");
                        String prescription_type_id = c.getString("prescription_type_id");
                        String problem_crop_id = c.getString("problem_crop_id");
                        String prescription = c.getString("prescription");
                        String language_id = c.getString("language_id");
                        String insertDateTime = c.getString("insertDateTime");
                        // The constructor order is language, prescription type, problem-crop id,
                        // then problem_prescription_id, which differs from the order the fields
                        // are read.
                        dbh.AddPrecscription(new DB_CD__prescription(Integer.parseInt(language_id), Integer.parseInt(prescription_type_id), Integer.parseInt(problem_crop_id), Integer.parseInt(problem_prescription_id), prescription, insertDateTime));
                    }
                }
                // After the loading block, whether or not Success was "1", the dialog closes, this
                // method's handler is closed, and both count routines run; db_getList reads
                // through the activity's dbh, not the closed handler.
                activity.pdia.dismiss();
                dbh.close();
                // db_check only writes per-table values to the log; the visible refresh comes from
                // db_getList.
                activity.db_check();
                activity.db_getList();

            } catch (JSONException e) {
                // A JSONException anywhere above, whether from a bad body, a missing key or a
                // missing field, dismisses the dialog and stops. Tables inserted before the
                // failure are not undone, and the list is not refreshed.
                e.printStackTrace();
                activity.pdia.dismiss();
                Log.d("MILLET_MY_DATA", "Server Catch");
                System.out.println("    "+"catch  " + "JSONException" + "   ");
            }

        } else {
            // A null body is handled as an error: the dialog closes and nothing is loaded or
            // refreshed.
            activity.pdia.dismiss();
            Log.d("MILLET_MY_DATA", "Server Json Error");
            Log.e("JSON Data", "JSON data error!");

        }
    }



    /**
     * For each record in the table-record list, logs the table name, its id and the value
     * getAndCheck returns; it opens its own handler and changes no views.
     */
    public void db_check(){
        DB_DatabaseHandler dbh=new DB_DatabaseHandler(MyDataCheck.this);
        List<DB_TableRecords> tableRecordsList = dbh.getAllTableRecord();
        int local_count;
        for (DB_TableRecords model : tableRecordsList) {
            // getAndCheck is called with the record's table name and id; the result is only logged
            // here, while db_getList makes the same call to build its rows.
            local_count = dbh.getAndCheck(model.get_table_name(), model.get_id());
            Log.d("sasa-table_record", model.get_table_name()+"  "+model.get_id()+"   "+local_count);
        }
    }

    /**
     * Rebuilds the ListView from scratch, with one adapter row per table record combining the
     * getAndCheck result with the record's live total. It reads through the dbh field, so onCreate
     * must set dbh before the first call.
     */
    public void db_getList() {
        // A new adapter on each call replaces the old one, so repeated refreshes do not pile up
        // rows.
        __DataCheckAdapter adapter  = new __DataCheckAdapter(getBaseContext());
        try {
            List<DB_TableRecords> tableRecordsList = dbh.getAllTableRecord();
            int local_count;
            for (DB_TableRecords model : tableRecordsList) {
                local_count = dbh.getAndCheck(model.get_table_name(), model.get_id());
                Log.d("sasa-table_record", model.get_table_name() + "  " + model.get_id() + "   " + local_count);
                // Each item is pipe-separated as name|local|live; for a record tbl_state whose
                // getAndCheck value is 12 and live total is 15, the adapter gets
                // "tbl_state|12|15".
                adapter.addItem(model.get_table_name()+"|"+local_count +"|"+model.get_total_record_in_live());
            }
            Log.d(TAG, "db_getList: size"+tableRecordsList.size());
        }catch (Exception ex){
            // Any failure while reading records is logged and swallowed; rows added before it stay
            // in the adapter and are still shown.
            Log.e(TAG, "db_getList:111 " + ex.getMessage());
        }
        // The adapter is attached even after an exception, so the list shows whatever rows were
        // built, which may be none.
        ListView lview_featured = (ListView) findViewById(R.id.totalTable);
        lview_featured.setAdapter(adapter);
    }

    /**
     * Inflates the layout, creates dbh, shows the current counts, then wires three buttons: clear
     * every table, fetch live data through GetData, and reload the list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data_check);
        // Must come before db_getList, which reads this field.
        dbh = new DB_DatabaseHandler(MyDataCheck.this);

        db_getList();
        Button clearAll=(Button) findViewById(R.id.clear_all);
        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing uses a separate handler; the list is rebuilt right after deleteAll so
                // the new counts show at once.
                DB_DatabaseHandler dbh=new DB_DatabaseHandler(MyDataCheck.this);
                dbh.deleteAll();
                db_getList();
            }
        });
        Button getLiveData=(Button) findViewById(R.id.liveUpdate);
        getLiveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new GetData because an AsyncTask instance can be executed
                // only once. GetData does not refresh the list when it finishes, so the reload
                // button is what shows the new counts.
                new GetData().execute();
            }
        });
        Button reload_button=(Button) findViewById(R.id.reload);
        reload_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the counts without contacting the server, which shows what GetData has
                // loaded.
                db_getList();
            }
        });
    }



    /**
     * Required by DownloadFileFromURLNew.OnDownLoadSuccessListener; the reported value is not
     * acted on here.
     */
    @Override
    public void onDownLoadSuccessListener(boolean value) {

    }

    /**
     * Passes the change straight to the superclass.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Builds a GET request to the offline-data endpoint whose response and error go only to
     * logBillsResponse and logBillsError; nothing is stored and no dialog is shown.
     */
    private void getBillsDetailsCategoryNameWiseForBCODashboard() {
        StringRequest stringRequestorderlist = new StringRequest(Request.Method.GET,
                "https://dss.example/DSSNew/webservices/service_LittleMillet.asmx/getRequiredValueForOffline",
                MyDataCheck::logBillsResponse,
                MyDataCheck::logBillsError) {


            @Override
            public Map<String, String> getParams() {
                // An empty parameter map, so the request carries no parameters.
                Map<String, String> params = new HashMap<>();
                return params;
            }

        };
        // Hands the request to the application-wide Volley queue obtained through MyApplication;
        // the call returns at once and the callbacks come later.
        MyApplication.getInstance(MyDataCheck.this).addToRequestQueue(stringRequestorderlist);

    }
    /**
     * Starts the Volley load that handleServerResponse completes: it first shows pdia, which that
     * method updates and dismisses, then queues a POST with no parameters.
     */
    private void getMyDataCheck() {
        Log.d("MILLET_MY_DATA", "ServerCalled");
        // pdia is assigned here and nowhere else in the class, so this method has to run before
        // handleServerResponse can use it.
        pdia = new ProgressDialog(this);
        // The dialog cannot be dismissed by the user, so it stays up until handleServerResponse
        // closes it.
        pdia.setCancelable(false);
        pdia.setMessage("लोड हो रहा है, कृपया प्रतीक्षा करें..");
        pdia.show();
        StringRequest stringRequestorderlist = new StringRequest(Request.Method.POST,
                "https://dss.example/DSSNew/webservices/service_LittleMillet.asmx/getRequiredValueForOffline",new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Passes the activity explicitly because handleServerResponse is static and needs
                // its pdia, db_check and db_getList.
                MyDataCheck.handleServerResponse(MyDataCheck.this,response);
            }
        },
                MyDataCheck::logServerError) {


            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

        };
        MyApplication.getInstance(MyDataCheck.this).addToRequestQueue(stringRequestorderlist);

    }

    /**
     * AsyncTask that fetches the same payload as GetData but loads only the eight tables
     * handleServerResponse loads. It has no per-table error handling, so the first failure ends
     * the whole load. It shares the progressDialog field with GetData.
     */
    public class GetData2 extends AsyncTask<String, Void, JSONObject> {

        /**
         * Private constructor; only code inside MyDataCheck can create the task.
         */
        private GetData2() {}

        /**
         * Runs off the main thread: posts to url with no body, reads the whole response as text,
         * and returns the inner MilletDoctorOfflineResponse object only when its Success is "1";
         * every other outcome returns null.
         */
        @Override
        public JSONObject doInBackground(String... aurl) {
            JSONObject jsonObj = null;
            try {
                // Uses Apache's DefaultHttpClient synchronously, blocking this background thread
                // until the response arrives.
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(url);
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity httpEntity = response.getEntity();
                // EntityUtils.toString reads the full body into memory, so the entire multi-table
                // payload is held as one string before parsing.
                String response_data = EntityUtils.toString(httpEntity);
                JSONObject responseObj = new JSONObject(response_data);
                Log.d("MILLET_MY_DATA-d", "Server Response");
                Log.d("MILLET_MY_DATA-dr", "MyDataCheck: response" + response_data);
                // Missing this wrapper key throws and is caught below, giving a null result.
                JSONObject jsonObject = responseObj.getJSONObject("MilletDoctorOfflineResponse");
                String message = jsonObject.getString("Message");
                String success = jsonObject.getString("Success");
                Log.d("MILLET_MY_DATA-data", new Gson().toJson(jsonObject));
                new DB_DatabaseHandler(MyDataCheck.this);
                if (success.equals("1")) {
                    jsonObj = jsonObject;
                }
            } catch (Exception e) {
                // Any failure, whether network, a non-JSON body or a missing wrapper key, is
                // printed and leaves jsonObj null, which onPostExecute reports as a network
                // problem.
                e.printStackTrace();
            }
            return jsonObj;
        }


        /**
         * Runs on the main thread with doInBackground's result. A non-null object is read table by
         * table into a new handler, and any exception dismisses the dialog and drops the remaining
         * tables; a null result shows a Network Problem toast.
         */
        @Override
        public void onPostExecute(JSONObject jsonObj) {
            super.onPostExecute(jsonObj);
            if (jsonObj != null) {
                try {
                    Log.d("MILLET_MY_DATA_result", new Gson().toJson(jsonObj));
                    // Message and Success are read from the inner object itself, because
                    // doInBackground already unwrapped MilletDoctorOfflineResponse.
                    String message = jsonObj.getString("Message");
                    String success = jsonObj.getString("Success");
                    Log.d("MILLET_MY_DATA-data", message + " | " + success);
                    DB_DatabaseHandler dbh = new DB_DatabaseHandler(MyDataCheck.this);

                    if (success.equals("1")) {
                        // Every array here is fetched with getJSONArray inside one try, so a
                        // missing key ends this and all later tables.
                        JSONArray tbl_label_heading = jsonObj.getJSONArray("tbl_label_heading");
                        Log.d("MILLET_MY_DATA-header",new Gson().toJson(tbl_label_heading));
                        for (int i = 0; i < tbl_label_heading.length(); i++) {
                            JSONObject c = tbl_label_heading.getJSONObject(i);
                            String label_heading_id = c.getString("label_heading_id");
                            String language_id = c.getString("language_id");
                            String name = c.getString("name");
                            String actual_page_NAME = c.getString("actual_page_NAME");
                            String control_id = c.getString("control_id");
                            String control_type = c.getString("control_type");
                            String insertDateTime = c.getString("insertDateTime");
                            dbh.AddLabelHeading(new DB_label(Integer.parseInt(language_id), Integer.parseInt(label_heading_id), name, actual_page_NAME, control_id, control_type, insertDateTime));
                        }
                        JSONArray tbl_state = jsonObj.getJSONArray("tbl_state");
                        Log.d("MILLET_MY_DATA-state",new Gson().toJson(tbl_state));
                        for (int i = 0; i < tbl_state.length(); i++) {
                            JSONObject c = tbl_state.getJSONObject(i);
                            String state_id = c.getString("state_id");
                            String language_id = c.getString("language_id");
                            String statename = c.getString("statename");
                            String insertDateTime = c.getString("insertDateTime");
                            dbh.Addsatate(new DB_state(Integer.parseInt(state_id), Integer.parseInt(language_id), statename, insertDateTime, "N"));
                        }
                        JSONArray district = jsonObj.getJSONArray("tbl_district");
                        Log.d("MILLET_MY_DATA-district",new Gson().toJson(district));
                        for (int i = 0; i < district.length(); i++) {
                            JSONObject c = district.getJSONObject(i);
                            String district_id = c.getString("district_id");
                            String language_id = c.getString("language_id");
                            String district_name = c.getString("district_name");
                            String state_id = c.getString("state_id");
                            String insertDateTime = c.getString("insertDateTime");
                            dbh.AddDistrict(new DB_District(Integer.parseInt(district_id), Integer.parseInt(language_id), Integer.parseInt(state_id), district_name, insertDateTime, "N"));
                        }
                        JSONArray block = jsonObj.getJSONArray("tbl_block");
                        Log.d("MILLET_MY_DATA-block",new Gson().toJson(block));
                        for (int i = 0; i < block.length(); i++) {
                            JSONObject c = block.getJSONObject(i);
                            String block_id = c.getString("block_id");
                            String blockname = c.getString("blockname");
                            String language_id = c.getString("language_id");
                            String district_id = c.getString("district_id");
                            String insertDateTime = c.getString("insertDateTime");
                            dbh.AddBlock(new DB_Block(Integer.parseInt(block_id), Integer.parseInt(district_id), Integer.parseInt(language_id), blockname, insertDateTime, "N"));
                        }
                        JSONArray tbl_crop_group = jsonObj.getJSONArray("tbl_crop_group");
                        Log.d("MILLET_MY_DATA-group",new Gson().toJson(tbl_crop_group));
                        for (int i = 0; i < tbl_crop_group.length(); i++) {
                            JSONObject c = tbl_crop_group.getJSONObject(i);
                            String crop_group_id = c.getString("crop_group_id");
                            String language_id = c.getString("language_id");
                            String cropgroupname = c.getString("cropgroupname");
                            String insertDateTime = c.getString("insertDateTime");
                            String image_path = c.getString("image_path");
                            String imageString = "";
                            try {
                                // Same path building as handleServerResponse: a local name from
                                // the last segment of image_path with spaces turned into %20,
                                // nested under getFilesDir(), or "" if that fails.
                                File caBaseFile = new File(getApplicationContext().getFilesDir(),
                                        Environment.getExternalStorageDirectory().getAbsolutePath() + "/cropdoctor/");
                                if (!caBaseFile.exists())
                                    caBaseFile.mkdirs();
                                caBaseFile = caBaseFile.getCanonicalFile();
                                imageString = caBaseFile + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                            } catch (Exception e) {
                            }

                            dbh.AddCropGroup(new DB_CD__Crop_Group(Integer.parseInt(language_id), Integer.parseInt(crop_group_id), cropgroupname, imageString, insertDateTime, image_path));
                        }
                        JSONArray crop = jsonObj.getJSONArray("tbl_crop");
                        Log.d("MILLET_MY_DATA-crop",new Gson().toJson(crop));
                        for (int i = 0; i < crop.length(); i++) {
                            JSONObject c = crop.getJSONObject(i);
                            String crop_id = c.getString("crop_id");
                            String language_id = c.getString("language_id");
                            String crop_name = c.getString("crop_name");
                            String insertDateTime = c.getString("insertDateTime");
                            String deleted = c.getString("deleted");
                            // DB_Crop_P gets crop_id, language_id, crop_name, the insert date and
                            // the deleted flag, in that order.
                            dbh.Add_Crop(new DB_Crop_P( Integer.parseInt(crop_id), Integer.parseInt(language_id), crop_name, insertDateTime, deleted));
                        }
                        JSONArray tbl_problem_type = jsonObj.getJSONArray("tbl_problem_type");
                        Log.d("MILLET_MY_DATA-proType",new Gson().toJson(tbl_problem_type));
                        for (int i = 0; i < tbl_problem_type.length(); i++) {
                            JSONObject c = tbl_problem_type.getJSONObject(i);
                            String problem_type_id = c.getString("problem_type_id");
                            String language_id = c.getString("language_id");
                            String problem_type_name = c.getString("problem_type_name");
                            String insertDateTime = c.getString("insertDateTime");
                            dbh.AddProblemType(new DB_CD__Crop_Problem_Type( Integer.parseInt(language_id), Integer.parseInt(problem_type_id), problem_type_name, insertDateTime, "", ""));
                        }
                        JSONArray pres = jsonObj.getJSONArray("tbl_prescription");
                        Log.d("MILLET_MY_DATA-pres",new Gson().toJson(pres));
                        for (int i = 0; i < pres.length(); i++) {
                            JSONObject c = pres.getJSONObject(i);
                            String problem_prescription_id = c.getString("problem_prescription_id");
                            String prescription_type_id = c.getString("prescription_type_id");
                            String problem_crop_id = c.getString("problem_crop_id");
                            String prescription = c.getString("prescription");
                            String language_id = c.getString("language_id");
                            String insertDateTime = c.getString("insertDateTime");
                            dbh.AddPrecscription(new DB_CD__prescription( Integer.parseInt(language_id), Integer.parseInt(prescription_type_id), Integer.parseInt(problem_crop_id), Integer.parseInt(problem_prescription_id), prescription, insertDateTime));
                        }
                    }
                    // Dismissed after the last table; the catch and the null branch dismiss it
                    // too, so the dialog closes on every outcome.
                    progressDialog.dismiss();
                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                }

            } else {
                progressDialog.dismiss();
                // Both a failed request and a Success other than "1" end here, because
                // doInBackground returns null for each.
                Toast.makeText(MyDataCheck.this, "Network Problem", Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Runs on the main thread before doInBackground and shows the non-cancelable dialog that
         * onPostExecute later dismisses.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // ProgressDialog.show creates and displays the dialog in one call with an empty title
            // and message; the message is set just after.
            progressDialog = ProgressDialog.show(MyDataCheck.this, "", "");
            progressDialog.setCancelable(false);
            progressDialog.setMessage("लोड हो रहा है, कृपया प्रतीक्षा करें..");
        }

    }

    /**
     * AsyncTask started by the live-update button. Its background step matches GetData2, but
     * onPostExecute loads a much wider set of tables. Each table sits in its own try, so a missing
     * array or a bad row in one table is logged under MY_DATA-error and the next table still
     * loads.
     */
    public class GetData extends AsyncTask<String, Void, JSONObject> {

        /**
         * Private constructor; onCreate's click handler can call it because it is inside
         * MyDataCheck.
         */
        private GetData() {}

        /**
         * Same as GetData2.doInBackground: POST to url, parse, and return the unwrapped response
         * object only when Success is "1", otherwise null.
         */
        @Override
        public JSONObject doInBackground(String... aurl) {
            JSONObject jsonObj = null;
            try {
                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(url);
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity httpEntity = response.getEntity();
                String response_data = EntityUtils.toString(httpEntity);
                JSONObject responseObj = new JSONObject(response_data);
                Log.d("MILLET_MY_DATA-d", "Server Response");
                Log.d("MILLET_MY_DATA-dr", "MyDataCheck: response" + response_data);
                JSONObject jsonObject = responseObj.getJSONObject("MilletDoctorOfflineResponse");
                String message = jsonObject.getString("Message");
                String success = jsonObject.getString("Success");
                Log.d("MILLET_MY_DATA-data", new Gson().toJson(jsonObject));
                new DB_DatabaseHandler(MyDataCheck.this);
                if (success.equals("1")) {
                    jsonObj = jsonObject;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObj;
        }


        /**
         * Consumes the background result on the main thread; all inserts below run here while the
         * non-cancelable dialog covers the screen, and the list is not refreshed at the end.
         */
        @Override
        public void onPostExecute(JSONObject jsonObj) {
            super.onPostExecute(jsonObj);
            if (jsonObj != null) {
                try {
                    Log.d("MILLET_MY_DATA_result", new Gson().toJson(jsonObj));
                    String message = jsonObj.getString("Message");
                    String success = jsonObj.getString("Success");
                    Log.d("MILLET_MY_DATA-data", message + " | " + success);
                    // One handler serves every table in this load.
                    DB_DatabaseHandler dbh = new DB_DatabaseHandler(MyDataCheck.this);

                    if (success.equals("1")) {
                        // In each table block, if getJSONArray finds no key or a row fails to
                        // parse, that table's loop stops at the failing row. Rows already passed
                        // to the handler are not undone here, and loading goes on with the next
                        // table.
                        try {
                            JSONArray tbl_label_heading = jsonObj.getJSONArray("tbl_label_heading");
                            Log.d("MY_DATA-header", new Gson().toJson(tbl_label_heading));
                            for (int i = 0; i < tbl_label_heading.length(); i++) {
                                JSONObject c = tbl_label_heading.getJSONObject(i);
                                String label_heading_id = c.getString("label_heading_id");
                                String language_id = c.getString("language_id");
                                String name = c.getString("name");
                                String actual_page_NAME = c.getString("actual_page_NAME");
                                String control_id = c.getString("control_id");
                                String control_type = c.getString("control_type");
                                String insertDateTime = c.getString("insertDateTime");
                                // Same argument order as the other loaders: language_id before
                                // label_heading_id.
                                dbh.AddLabelHeading(new DB_label(Integer.parseInt(language_id), Integer.parseInt(label_heading_id), name, actual_page_NAME, control_id, control_type, insertDateTime));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_label_heading"+ex.getMessage());
                        }
                        try {
                            JSONArray tbl_state = jsonObj.getJSONArray("tbl_state");
                            Log.d("MY_DATA-state", new Gson().toJson(tbl_state));
                            for (int i = 0; i < tbl_state.length(); i++) {
                                JSONObject c = tbl_state.getJSONObject(i);
                                String state_id = c.getString("state_id");
                                String language_id = c.getString("language_id");
                                String statename = c.getString("statename");
                                String insertDateTime = c.getString("insertDateTime");
                                dbh.Addsatate(new DB_state(Integer.parseInt(state_id), Integer.parseInt(language_id), statename, insertDateTime, "N"));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_state"+ex.getMessage());
                        }
                        try {
                            JSONArray district = jsonObj.getJSONArray("tbl_district");
                            Log.d("MY_DATA-district", new Gson().toJson(district));
                            for (int i = 0; i < district.length(); i++) {
                                JSONObject c = district.getJSONObject(i);
                                String district_id = c.getString("district_id");
                                String language_id = c.getString("language_id");
                                String district_name = c.getString("district_name");
                                String state_id = c.getString("state_id");
                                String insertDateTime = c.getString("insertDateTime");
                                dbh.AddDistrict(new DB_District(Integer.parseInt(district_id), Integer.parseInt(language_id), Integer.parseInt(state_id), district_name, insertDateTime, "N"));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_district"+ex.getMessage());
                        }
                        try {
                            JSONArray block = jsonObj.getJSONArray("tbl_block");
                            Log.d("DATA-block", new Gson().toJson(block));
                            for (int i = 0; i < block.length(); i++) {
                                JSONObject c = block.getJSONObject(i);
                                String block_id = c.getString("block_id");
                                String blockname = c.getString("blockname");
                                String language_id = c.getString("language_id");
                                String district_id = c.getString("district_id");
                                String insertDateTime = c.getString("insertDateTime");
                                dbh.AddBlock(new DB_Block(Integer.parseInt(block_id), Integer.parseInt(district_id), Integer.parseInt(language_id), blockname, insertDateTime, "N"));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_block"+ex.getMessage());
                        }
                        try {
                            JSONArray tbl_crop_group = jsonObj.getJSONArray("tbl_crop_group");
                            Log.d("MY_DATA-group", new Gson().toJson(tbl_crop_group));
                            for (int i = 0; i < tbl_crop_group.length(); i++) {
                                JSONObject c = tbl_crop_group.getJSONObject(i);
                                String crop_group_id = c.getString("crop_group_id");
                                String language_id = c.getString("language_id");
                                String cropgroupname = c.getString("cropgroupname");
                                String insertDateTime = c.getString("insertDateTime");
                                String image_path = c.getString("image_path");
                                String imageString = "";
                                try {
                                    // As in the other loaders, the absolute second argument places
                                    // the folder under getFilesDir().
                                    File caBaseFile = new File(getApplicationContext().getFilesDir(),
                                            Environment.getExternalStorageDirectory().getAbsolutePath() + "/cropdoctor/");
                                    if (!caBaseFile.exists())
                                        caBaseFile.mkdirs();
                                    caBaseFile = caBaseFile.getCanonicalFile();
                                    imageString = caBaseFile + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                                } catch (Exception e) {
                                }
                                dbh.AddCropGroup(new DB_CD__Crop_Group(Integer.parseInt(language_id), Integer.parseInt(crop_group_id), cropgroupname, imageString, insertDateTime, image_path));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_crop_group"+ex.getMessage());
                        }
                        try{
                            // Unlike the other two loaders, this path reads tbl_crop rows with
                            // crop_group_id, cropname and image_path and stores DB_CD__Crop
                            // through AddCrop; the crop_name and deleted form comes in through
                            // tbl_crop_p further down.
                            JSONArray crop = jsonObj.getJSONArray("tbl_crop");
                            Log.d("MY_DATA-crop", new Gson().toJson(crop));
                            for (int i = 0; i < crop.length(); i++) {
                                JSONObject c = crop.getJSONObject(i);
                                String crop_id = c.getString("crop_id");
                                String crop_group_id = c.getString("crop_group_id");
                                String language_id = c.getString("language_id");
                                String cropname = c.getString("cropname");
                                String image_path = c.getString("image_path");
                                String insertDateTime = c.getString("insertDateTime");
                                String imageString = "";
                                try {
                                    // Crop images go in a per-crop folder directly under external
                                    // storage, not under getFilesDir(): crop_id 5 and image "a/b
                                    // c.png" give <external>/cropdoctor/5/b%20c.png.
                                    String path = Environment.getExternalStorageDirectory()
                                            .getAbsolutePath() + "/cropdoctor/"+crop_id+"/";
                                    File file = new File(path);
                                    if (!file.exists())
                                        file.mkdirs();
                                    file = file.getCanonicalFile();
                                    imageString = file + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                                } catch (Exception exception){

                                }
                                // DB_CD__Crop takes language_id, crop_id, crop_group_id, then the
                                // name, the local path, the insert date and the server path.
                                dbh.AddCrop(new DB_CD__Crop(Integer.parseInt(language_id), Integer.parseInt(crop_id), Integer.parseInt(crop_group_id), cropname, imageString, insertDateTime, image_path));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_crop"+ex.getMessage());
                        }
                        try {
                            JSONArray tbl_problem_type = jsonObj.getJSONArray("tbl_problem_type");
                            Log.d("MY_DATA-proType", new Gson().toJson(tbl_problem_type));
                            for (int i = 0; i < tbl_problem_type.length(); i++) {
                                JSONObject c = tbl_problem_type.getJSONObject(i);
                                String problem_type_id = c.getString("problem_type_id");
                                String language_id = c.getString("language_id");
                                String problem_type_name = c.getString("problem_type_name");
                                String insertDateTime = c.getString("insertDateTime");
                                dbh.AddProblemType(new DB_CD__Crop_Problem_Type(Integer.parseInt(language_id), Integer.parseInt(problem_type_id), problem_type_name, insertDateTime, "", ""));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_problem_type"+ex.getMessage());
                        }
                        try{
                            JSONArray pres = jsonObj.getJSONArray("tbl_prescription");
                            Log.d("MY_DATA-pres", new Gson().toJson(pres));
                            for (int i = 0; i < pres.length(); i++) {
                                JSONObject c = pres.getJSONObject(i);
                                String problem_prescription_id = c.getString("problem_prescription_id");
                                String prescription_type_id = c.getString("prescription_type_id");
                                String problem_crop_id = c.getString("problem_crop_id");
                                String prescription = c.getString("prescription");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                dbh.AddPrecscription(new DB_CD__prescription(Integer.parseInt(language_id), Integer.parseInt(prescription_type_id), Integer.parseInt(problem_crop_id), Integer.parseInt(problem_prescription_id), prescription, insertDateTime));

                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_prescription"+ex.getMessage());
                        }
                        try{
                            // Problem rows carry an image whose local folder is named after
                            // problem_id.
                            JSONArray type = jsonObj.getJSONArray("tbl_problem");
                            Log.d("MY_DATA-tbl_problem", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String problem_id = c.getString("problem_id");
                                String language_id = c.getString("language_id");
                                String problemName = c.getString("problemName");
                                String problem_type_id = c.getString("problem_type_id");
                                String image_path = c.getString("image_path");
                                String insertDateTime = c.getString("insertDateTime");
                                String imageString = "";
                                try {
                                    // Here the folder is nested under getFilesDir() again, because
                                    // the second argument is absolute, unlike the crop and
                                    // detail-image folders.
                                    File caBaseFile = new File(getApplicationContext().getFilesDir(),
                                            Environment.getExternalStorageDirectory().getAbsolutePath() + "/cropdoctor/"+problem_id+"/");
                                    if (!caBaseFile.exists())
                                        caBaseFile.mkdirs();
                                    caBaseFile = caBaseFile.getCanonicalFile();
                                    imageString = caBaseFile + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                                    File imageLocalFile = new File(imageString);
                                } catch (Exception e) {
                                }
                                // DB_CD__Problem order: language_id, problem_id, problem_type_id,
                                // name, local path, insert date, server path.
                                dbh.AddProblem(new DB_CD__Problem(Integer.parseInt(language_id), Integer.parseInt(problem_id), Integer.parseInt(problem_type_id), problemName, imageString, insertDateTime,image_path));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_problem"+ex.getMessage());
                        }
                        try{
                            JSONArray type = jsonObj.getJSONArray("tbl_problem_crop");
                            Log.d("MY_DATA-tbl_prob_type", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String problem_crop_id = c.getString("problem_crop_id");
                                String crop_id = c.getString("crop_id");
                                String problem_id = c.getString("problem_id");
                                String insertDateTime = c.getString("insertDateTime");
                                Map<String, Object> data = new HashMap<>();
                                // DB_CD__Problem_Crop is built with problem_id first, then
                                // crop_id, then problem_crop_id, which is not the order they are
                                // read.
                                dbh.AddProblemCrop(new DB_CD__Problem_Crop(Integer.parseInt(problem_id), Integer.parseInt(crop_id), Integer.parseInt(problem_crop_id), insertDateTime));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_problem_crop"+ex.getMessage());
                        }
                        try{
                            JSONArray type = jsonObj.getJSONArray("tbl_problem_detail_image");
                            Log.d("MY_DATA-prob_dtl_img", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String problem_detail_id = c.getString("problem_detail_id");
                                String problem_id = c.getString("problem_id");
                                String image_path = c.getString("image_path");
                                String insertDateTime = c.getString("insertDateTime");
                                String crop_id = c.getString("crop_id");
                                String base_on_crop_yn = c.getString("base_on_crop_yn");
                                String imageString = "";
                                try {
                                    // Detail images are filed by crop_id, not problem_id, so
                                    // images for several problems on one crop share
                                    // <external>/cropdoctor/<crop_id>/ and are told apart only by
                                    // file name.
                                    String path = Environment.getExternalStorageDirectory()
                                            .getAbsolutePath() + "/cropdoctor/"+crop_id+"/";
                                    File file = new File(path);
                                    if (!file.exists())
                                        file.mkdirs();
                                    file = file.getCanonicalFile();
                                    imageString = file + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                                } catch (Exception exception){

                                }
                                // base_on_crop_yn is passed through as text; crop_id must be
                                // numeric because it is parsed for the constructor as well as used
                                // as the folder name.
                                dbh.AddProblemDetailImage(new DB_CD__Problem_Detail_Image(Integer.parseInt(problem_id), Integer.parseInt(problem_detail_id), imageString, insertDateTime, Integer.parseInt(crop_id), base_on_crop_yn, image_path));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_problem_detail_image"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_prescription_type");
                            Log.d("MY_DATA-tbl_presc_type", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String prescription_id = c.getString("prescription_id");
                                String prescription_name = c.getString("prescription_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                // The JSON field prescription_id becomes the second constructor
                                // argument, after language_id.
                                dbh.AddPrescriptionType(new DB_CD__Prescription_Type(Integer.parseInt(language_id), Integer.parseInt(prescription_id), prescription_name, insertDateTime));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_prescription_type"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_language");
                            Log.d("MY_DATA-tbl_language", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String language_id = c.getString("language_id");
                                String name = c.getString("name");
                                String native_name = c.getString("native_name");
                                String insertDateTime = c.getString("insertDateTime");
                                Map<String, Object> data = new HashMap<>();
                                // Languages are stored with the constant "N" as their last
                                // argument, as states are.
                                dbh.AddLanguage(new DB_language(Integer.parseInt(language_id), name, native_name, insertDateTime, "N"));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_language"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_fertilizer");
                            Log.d("MY_DATA-tbl_fertilizer", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String fertilizer_id = c.getString("fertilizer_id");
                                String name = c.getString("name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                // DB_CD__fertilizer takes fertilizer_id before language_id, while
                                // the prescription-type and problem-type models take language_id
                                // first.
                                dbh.AddFertilizer(new DB_CD__fertilizer(Integer.parseInt(fertilizer_id), Integer.parseInt(language_id), name, insertDateTime));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_fertilizer"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_crop_fertilizer");
                            Log.d("MY_DATA-tbl_crop_ftlz", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String crop_fertilizer_id = c.getString("crop_fertilizer_id");
                                String crop_id = c.getString("crop_id");
                                String fertilizer_id = c.getString("fertilizer_id");
                                String duration = c.getString("duration");
                                String insertDateTime = c.getString("insertDateTime");
                                // duration is stored as the text received, not parsed, so any
                                // format the server sends is accepted.
                                dbh.AddFertilizerCrop(new DB_CD__Fertilizer_Crop(Integer.parseInt(crop_fertilizer_id), Integer.parseInt(crop_id), Integer.parseInt(fertilizer_id), duration, insertDateTime));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_crop_fertilizer"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_kvks");
                            Log.d("MY_DATA-tbl_kvks", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String kvk_id = c.getString("kvk_id");
                                String name = c.getString("name");
                                String state = c.getString("state");
                                String city = c.getString("city");
                                String district = c.getString("district");
                                String language_id = c.getString("language_id");
                                String location_lattitute = c.getString("location_lattitute");
                                String location_longitute = c.getString("location_longitute");
                                String insertDateTime = c.getString("insertDateTime");
                                String kvk_address = c.getString("kvk_address");
                                // The kvks, kvks-post and kvks-employee inserts also receive a
                                // writable database opened with DB_DatabaseHandler.getPASS(),
                                // requested again for each row. state, city and district arrive as
                                // ids and must parse as integers.
                                dbh.AddKvks(new DB_CD__Kvks(Integer.parseInt(kvk_id), name, Integer.parseInt(state), Integer.parseInt(city), Integer.parseInt(district), Integer.parseInt(language_id), insertDateTime, location_lattitute, location_longitute, kvk_address), dbh.getWritableDatabase(DB_DatabaseHandler.getPASS()));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_kvks"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_kvks_Post");
                            Log.d("MY_DATA-tbl_kvks_post", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String language_id = c.getString("language_id");
                                String name = c.getString("name");
                                String post_id = c.getString("post_id");
                                String insertDateTime = c.getString("insertDateTime");
                                dbh.AddKvksPost(new DB_CD__Kvks_Post(Integer.parseInt(language_id), name, Integer.parseInt(post_id), insertDateTime), dbh.getWritableDatabase(DB_DatabaseHandler.getPASS()));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_kvks_post"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_kvks_employee");
                            Log.d("MY_DATA-tbl_kvks_emp", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String language_id = c.getString("language_id");
                                String name = c.getString("name");
                                String post = c.getString("post");
                                String kvks_id = c.getString("kvks_id");
                                String mobile_no = c.getString("mobile_no");
                                String email_id = c.getString("email_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String emp_id = c.getString("emp_id");
                                // Mobile number and email go through CryptUtil.encrypt before
                                // storage, so the stored values are the encrypted form; an
                                // exception from encryption ends this table's loop like a parse
                                // error.
                                dbh.AddKvksEmployee(new DB_CD__Kvks_employee(Integer.parseInt(language_id), name, Integer.parseInt(post), Integer.parseInt(kvks_id), CryptUtil.encrypt(mobile_no), CryptUtil.encrypt(email_id), insertDateTime, Integer.parseInt(emp_id)), dbh.getWritableDatabase(DB_DatabaseHandler.getPASS()));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_kvks_employee"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_news");
                            Log.d("MY_DATA-tbl_news", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String news_id = c.getString("news_id");
                                String title = c.getString("title");
                                String news = c.getString("news");
                                String image_path = c.getString("image_path");
                                // An empty category would make parseInt throw and stop the rest of
                                // the news table, so it defaults to "0": a row with category "" is
                                // stored as 0, one with "3" as 3.
                                String category = "0";
                                if (c.getString("category").length() > 0)
                                    category = c.getString("category");
                                String created_date_time = c.getString("created_date_time");
                                String deleted = c.getString("deleted");
                                String insertDateTime = c.getString("insertDateTime");
                                String language_id = c.getString("language_id");
                                String crop_id = c.getString("crop_id");
                                String zone_id = c.getString("zone_id");
                                String Subcategory_id = c.getString("Subcategory_id");
                                String imageString = "";
                                try {
                                    String path = Environment.getExternalStorageDirectory()
                                            .getAbsolutePath() + "/cropdoctor/"+crop_id+"/";
                                    File file = new File(path);
                                    if (!file.exists())
                                        file.mkdirs();
                                    file = file.getCanonicalFile();
                                    // News file names get a news_id prefix, so two articles with
                                    // the same image name in one crop folder map to different
                                    // files: news_id 7, crop_id 2 and image "up/news pic.jpg" give
                                    // <external>/cropdoctor/2/7_news%20pic.jpg.
                                    imageString = file + "/" + news_id + "_" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                                    File imageLocalFile = new File(imageString);
                                } catch (Exception exception){
                                    // Unlike the other image blocks, a failure here is printed;
                                    // imageString stays "" and the row is still inserted.
                                    exception.printStackTrace();

                                }
                                // Every integer field here except category is parsed without a
                                // default, so an empty zone_id, crop_id or Subcategory_id stops
                                // the news loop at that row.
                                dbh.AddNews(new DB_CD__News(Integer.parseInt(news_id), title, news, Integer.parseInt(category), created_date_time, imageString, insertDateTime, Integer.parseInt(language_id), deleted, Integer.parseInt(crop_id), Integer.parseInt(zone_id), Integer.parseInt(Subcategory_id), image_path));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_news"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_Calendar");
                            Log.d("MY_DATA-tbl_calendar", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String calendar_id = c.getString("calendar_id");
                                String calender_name = c.getString("calender_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                // DB_Calendar takes calendar_id, language_id, name, insert date
                                // and deleted; the JSON spells the name field calender_name.
                                dbh.AddCalendar(new DB_Calendar(Integer.parseInt(calendar_id), Integer.parseInt(language_id), calender_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_calendar"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_Holiday");
                            Log.d("MY_DATA-tbl_holiday", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Holiday_id = c.getString("Holiday_id");
                                String holiday_name = c.getString("holiday_name");
                                String language_id = c.getString("language_id");
                                // Same defaulting as the news category: an empty Holiday_Type_id
                                // is stored as 0 instead of failing the parse.
                                String Holiday_Type_id = "0";
                                if (c.getString("Holiday_Type_id").length() > 0)
                                    Holiday_Type_id = c.getString("Holiday_Type_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.AddHoliday(new DB_Holiday(Integer.parseInt(Holiday_id), Integer.parseInt(language_id), Integer.parseInt(Holiday_Type_id), holiday_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_holiday"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_Holiday_Type");
                            Log.d("MY_DATA-tbl_holday_type", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Holiday_Type_id = c.getString("Holiday_Type_id");
                                String holiday_type_name = c.getString("holiday_type_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.AddHolidayType(new DB_Holiday_Type(Integer.parseInt(Holiday_Type_id), Integer.parseInt(language_id), holiday_type_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_holiday_type"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_Month");
                            Log.d("MY_DATA-tbl_month", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String month_id = c.getString("month_id");
                                String month_name = c.getString("month_name");
                                String language_id = c.getString("language_id");
                                String calendar_id = c.getString("calendar_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                // DB_Month takes month_id, language_id, calendar_id, then the
                                // name, the insert date and deleted.
                                dbh.AddMonth(new DB_Month(Integer.parseInt(month_id), Integer.parseInt(language_id), Integer.parseInt(calendar_id), month_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_month"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_Muhurat");
                            Log.d("MY_DATA-tbl_muhurat", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String muhurat_id = c.getString("muhurat_id");
                                String muhurat_name = c.getString("muhurat_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.AddMuhurat(new DB_Muhurat(Integer.parseInt(muhurat_id), Integer.parseInt(language_id), muhurat_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_muhurat"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_Nakshatra");
                            Log.d("MY_DATA-tbl_nakshatra", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String nakshatra_id = c.getString("nakshatra_id");
                                String nakshatra_name = c.getString("nakshatra_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.AddNakshatra(new DB_Nakshatra(Integer.parseInt(nakshatra_id), Integer.parseInt(language_id), nakshatra_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_nakshatra"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_Paksh");
                            Log.d("MY_DATA-tbl_paksh", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String paksh_id = c.getString("paksh_id");
                                String paksh_name = c.getString("paksh_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.AddPaksh(new DB_Paksh(Integer.parseInt(paksh_id), Integer.parseInt(language_id), paksh_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_paksh"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_Week");
                            Log.d("MY_DATA-tbl_week", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String week_id = c.getString("week_id");
                                String week_name = c.getString("week_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String short_name = c.getString("short_name");
                                String deleted = c.getString("deleted");
                                // DB_Week takes week_name before short_name, though the JSON lists
                                // insertDateTime between them.
                                dbh.AddWeek(new DB_Week(Integer.parseInt(week_id), Integer.parseInt(language_id), week_name, short_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_week"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_Zodiac_Sign");
                            Log.d("MY_DATA-tbl_zodiac_sign", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String zodiac_Sign_id = c.getString("zodiac_Sign_id");
                                String zodiac_name = c.getString("zodiac_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.AddZodicSign(new DB_Zodiac_Sign(Integer.parseInt(zodiac_Sign_id), Integer.parseInt(language_id), zodiac_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_zodiac_sign"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_panchangMain");
                            Log.d("MY_DATA-tbl_pnchgmin", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String date_wise_main_id = c.getString("date_wise_main_id");
                                String year_id = c.getString("year_id");
                                String Date_of_Month = c.getString("Date_of_Month");
                                String Week_Id = c.getString("Week_Id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                // Date_of_Month stays text while year_id and Week_Id are parsed;
                                // DB_PanchangMain takes year_id before Week_Id and the date after
                                // both.
                                dbh.AddPanchangMain(new DB_PanchangMain(Integer.parseInt(date_wise_main_id), Integer.parseInt(year_id), Integer.parseInt(Week_Id), Date_of_Month, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_panchangmain"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_HolidayDetail");
                            Log.d("MY_DATA-tbl_HldayDtl", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String date_wise_holiday_detail_id = c.getString("date_wise_holiday_detail_id");
                                String date_wise_main_id = c.getString("date_wise_main_id");
                                String Holiday_Id = c.getString("Holiday_Id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                // Holiday detail rows pair a date_wise_main_id with a Holiday_Id,
                                // both parsed as integers.
                                dbh.AddHolidayDetail(new DB_HolidayDetail(Integer.parseInt(date_wise_holiday_detail_id), Integer.parseInt(date_wise_main_id), Integer.parseInt(Holiday_Id), insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_HolidayDetail"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_PakshaDetail");
                            Log.d("MY_DATA-tbl_PkshaDtl", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                // getString is case-sensitive, so capitalised keys such as
                                // Date_Wise_Month_Paksha_ID and Date_Wise_Main_ID must match the
                                // server's spelling exactly.
                                String Date_Wise_Month_Paksha_ID = c.getString("Date_Wise_Month_Paksha_ID");
                                String Date_Wise_Main_ID = c.getString("Date_Wise_Main_ID");
                                String month_id = c.getString("month_id");
                                String Paksh_Id = c.getString("Paksh_Id");
                                String Paksh_day = c.getString("Paksh_day");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.Add_PakshaDetail(new DB_PakshaDetail(Integer.parseInt(Date_Wise_Month_Paksha_ID), Integer.parseInt(Date_Wise_Main_ID), Integer.parseInt(month_id), Integer.parseInt(Paksh_Id), Paksh_day, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_PakshaDetail"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_NakshatraDetail");
                            Log.d("MY_DATA-tbl_NkshtraDtl", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String date_wise_nakshatra_id = c.getString("date_wise_nakshatra_id");
                                String nakshatra_Detail = c.getString("nakshatra_Detail");
                                String language_id = c.getString("language_id");
                                String nakshatra_id = c.getString("nakshatra_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                String date_wise_main_id = c.getString("date_wise_main_id");
                                // Constructor order is detail id, language_id, date_wise_main_id,
                                // nakshatra_id, which differs from the order the fields are read.
                                dbh.Add_NakshatraDetail(new DB_NakshatraDetail(Integer.parseInt(date_wise_nakshatra_id), Integer.parseInt(language_id), Integer.parseInt(date_wise_main_id), Integer.parseInt(nakshatra_id), nakshatra_Detail, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_NakshatraDetail"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_MuhuratDetail");
                            Log.d("MY_DATA-tbl_MhurtDtl", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                // The detail id is read from the Monthly_Muhurat_Id field; there
                                // is no key named after the local variable.
                                String Muhurat_Detail_Id = c.getString("Monthly_Muhurat_Id");
                                String Muhurat_Id = c.getString("Muhurat_Id");
                                String Date_Of_Month = c.getString("Date_Of_Month");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.Add_MuhuratDetail(new DB_MuhuratDetail(Integer.parseInt(Muhurat_Detail_Id), Integer.parseInt(Muhurat_Id), Date_Of_Month, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_MuhuratDetail"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_SunriseSunset");
                            Log.d("MY_DATA-tbl_SnrseSnst", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Monthly_suntime_id = c.getString("Monthly_suntime_id");
                                String Date_of_month = c.getString("Date_of_month");
                                String sunrise = c.getString("sunrise");
                                String sunset = c.getString("sunset");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                // Sunrise and sunset stay as the text received; only
                                // Monthly_suntime_id is parsed.
                                dbh.Add_SunriseSunset(new DB_SunriseSunset(Integer.parseInt(Monthly_suntime_id), Date_of_month, sunrise, sunset, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_SunriseSunset"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_moolPanchakDetail");
                            Log.d("MY_DATA-tbl_mlPnchkDtl", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String detail_id = c.getString("detail_id");
                                String language_id = c.getString("language_id");
                                String description = c.getString("description");
                                String mool_panchak_type = c.getString("mool_panchak_type");
                                String start_date_time = c.getString("start_date_time");
                                String end_date_time = c.getString("end_date_time");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");

                                // Start and end date-times and mool_panchak_type are stored as
                                // received strings, with no parsing.
                                dbh.Add_moolPanchakDetail(new DB_moolPanchakDetail(Integer.parseInt(detail_id), Integer.parseInt(language_id), description, mool_panchak_type, start_date_time, end_date_time, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_moolPanchakDetail"+ex.getMessage());
                        }
                        try {
                            // The array key is spelled tbl_RashiFalMonthWiseDetial and the
                            // language field here is Language_Id with a capital L; both must match
                            // the server exactly.
                            JSONArray type = jsonObj.getJSONArray("tbl_RashiFalMonthWiseDetial");
                            Log.d("MY_DATA-tbl_RishiMntDtl", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Rashifal_Id = c.getString("Rashifal_Id");
                                String Zodiac_Sign_id = c.getString("Zodiac_Sign_id");
                                String Language_Id = c.getString("Language_Id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                String Rashifal = c.getString("Rashifal");
                                String year_id = c.getString("year_id");
                                String month_id = c.getString("month_id");
                                // DB_Rashifal_Month_Wise takes the three ids, then year_id and
                                // month_id, then the text, the insert date and deleted.
                                dbh.Add_RashifalMonthWiseDetail(new DB_Rashifal_Month_Wise(Integer.parseInt(Rashifal_Id), Integer.parseInt(Zodiac_Sign_id), Integer.parseInt(Language_Id), Integer.parseInt(year_id), Integer.parseInt(month_id), Rashifal, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_RashiFalMonthWiseDetial"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_mainFunction");
                            Log.d("MY_DATA-tbl_mainFun", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String id = c.getString("id");
                                String Month_ID = c.getString("Month_ID");
                                String Date_Of_function = c.getString("Date_Of_function");
                                String Agricultural_Function = c.getString("Agricultural_Function");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                // Date_Of_function and Agricultural_Function stay as text; only id
                                // and Month_ID are parsed.
                                dbh.Add_AgriMainFunction(new DB_Agri_Main_Function(Integer.parseInt(id), Integer.parseInt(Month_ID), Date_Of_function, Agricultural_Function, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_mainFunction"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_machine");
                            Log.d("MY_DATA-tbl_machine", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Machine_Id = c.getString("Machine_Id");
                                String language_id = c.getString("language_id");
                                String Machine_Name = c.getString("Machine_Name");
                                String machine_image = c.getString("machine_image");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                String machine_category_id = c.getString("machine_category_id");
                                String imageString = "";
                                try {
                                    // Machine images use one fixed external folder, Machine,
                                    // shared by all machines; unlike crop groups, it is not nested
                                    // under getFilesDir().
                                    File caBaseFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Machine/");
                                    if (!caBaseFile.exists())
                                        caBaseFile.mkdirs();
                                    caBaseFile = caBaseFile.getCanonicalFile();
                                    // Same last-segment rule as the other images: machine_image
                                    // "m/seed drill.png" gives
                                    // <external>/Machine/seed%20drill.png.
                                    imageString = caBaseFile + "/" + machine_image.substring(machine_image.lastIndexOf("/"), machine_image.length()).replace("/", "").replace(" ", "%20");
                                    File imageLocalFile = new File(imageString);
                                    imageLocalFile.exists();
                                } catch (Exception e) {
                                }
                                // DB_Machine takes the server machine_image before the local
                                // imageString, the reverse of the crop and problem models, which
                                // take the local path first.
                                dbh.Add_Machine(new DB_Machine(Integer.parseInt(Machine_Id), Integer.parseInt(language_id), Integer.parseInt(machine_category_id), Machine_Name, machine_image, imageString, insertDateTime, deleted));

                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_machine"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_machine_detail");
                            Log.d("MY_DATA-tbl_mchn_dtl", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Machine_Detail_Id = c.getString("Machine_Detail_Id");
                                String language_id = c.getString("language_id");
                                String Machine_Details = c.getString("Machine_Details");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                String Machine_Id = c.getString("Machine_Id");
                                // Machine details link by Machine_Id, which is read last but
                                // passed third.
                                dbh.Add_MachineDetail(new DB_Machine_Detail(Integer.parseInt(Machine_Detail_Id), Integer.parseInt(language_id), Integer.parseInt(Machine_Id), Machine_Details, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_machine_detail"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_production_group");
                            Log.d("MY_DATA-tbl_prductn_grp", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String production_group_id = c.getString("production_group_id");
                                String language_id = c.getString("language_id");
                                String production_group_name = c.getString("production_group_name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.Add_ProducitonGroup(new DB_Production_Group(Integer.parseInt(production_group_id), Integer.parseInt(language_id), production_group_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_production_group"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_production_detail");
                            Log.d("MY_DATA-tbl_prdctn_dtl", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Panchang_Production_Detail_ID = c.getString("Panchang_Production_Detail_ID");
                                String production_group_id = c.getString("production_group_id");
                                String Crop_ID = c.getString("Crop_ID");
                                String Variety = c.getString("Variety");
                                String Sowing_Method = c.getString("Sowing_Method");
                                String Fertilizer = c.getString("Fertilizer");
                                String Disease = c.getString("Disease");
                                String Insects = c.getString("Insects");
                                String Production_Expected = c.getString("Production_Expected");
                                // Production detail rows have no insertDateTime or deleted field;
                                // every text field is stored as received.
                                dbh.Add_production_detail(new DB_Production_Tech(Integer.parseInt(Panchang_Production_Detail_ID), Integer.parseInt(production_group_id), Integer.parseInt(Crop_ID), Variety, Sowing_Method, Fertilizer, Disease, Insects, Production_Expected));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_production_detail"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_machine_category");
                            Log.d("MY_DATA-tbl_prdctn_dtl", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String machine_category_id = c.getString("machine_category_id");
                                String language_id = c.getString("language_id");
                                String category_name = c.getString("category_name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.Add_MachineCategory(new DB_Machine_Category(Integer.parseInt(machine_category_id), Integer.parseInt(language_id), category_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_machine_category"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_production_month");
                            Log.d("MY_DATA-tbl_prdtcn_mnt", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Panchang_Production_Month_Detail_ID = c.getString("Panchang_Production_Month_Detail_ID");
                                String Panchang_Production_Detail_ID = c.getString("Panchang_Production_Detail_ID");
                                String Month_ID = c.getString("Month_ID");
                                // Each production-month row holds only three integer ids, so any
                                // empty id stops this table.
                                dbh.Add_productionMonth(new DB_Production_Month(Integer.parseInt(Panchang_Production_Month_Detail_ID), Integer.parseInt(Panchang_Production_Detail_ID), Integer.parseInt(Month_ID)));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_production_month"+ex.getMessage());
                        }
                        try {
                            // tbl_crop_p rows go through Add_Crop as DB_Crop_P, the same form the
                            // other two loaders use for tbl_crop.
                            JSONArray type = jsonObj.getJSONArray("tbl_crop_p");
                            Log.d("MY_DATA-tbl_crop_p", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String crop_id = c.getString("crop_id");
                                String language_id = c.getString("language_id");
                                String crop_name = c.getString("crop_name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.Add_Crop(new DB_Crop_P(Integer.parseInt(crop_id), Integer.parseInt(language_id), crop_name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_crop_p"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_SchemeDepartment");
                            Log.d("MY_DATA-tbl_SchmDept", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Scheme_Department_Id = c.getString("Scheme_Department_Id");
                                String language_id = c.getString("language_id");
                                String Scheme_Department_Name = c.getString("Scheme_Department_Name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.Add_SchemeDepartment(new DB_SchemeDepartment(Integer.parseInt(Scheme_Department_Id), Integer.parseInt(language_id), Scheme_Department_Name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_SchemeDepartment"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_SchemeAttribute");
                            Log.d("MY_DATA-tbl_Schhmeatt", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Scheme_Attribute_Id = c.getString("Scheme_Attribute_Id");
                                String language_id = c.getString("language_id");
                                String Scheme_Attribute_Name = c.getString("Scheme_Attribute_Name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.Add_SchemeAttribute(new DB_SchemeAttribute(Integer.parseInt(Scheme_Attribute_Id), Integer.parseInt(language_id), Scheme_Attribute_Name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_SchemeAttribute"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_Scheme");
                            Log.d("MY_DATA-tbl_Scheme", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Scheme_ID = c.getString("Scheme_ID");
                                String language_id = c.getString("language_id");
                                String Scheme_Name = c.getString("Scheme_Name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.Add_Scheme(new DB_Scheme(Integer.parseInt(Scheme_ID), Integer.parseInt(language_id), Scheme_Name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_Scheme"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_SchemeLavel");
                            Log.d("MY_DATA-tbl_SchemeLavel", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Scheme_level_ID = c.getString("Scheme_level_ID");
                                String language_id = c.getString("language_id");
                                String Scheme_level_Name = c.getString("Scheme_level_Name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.Add_SchemeLavel(new DB_SchemeLavel(Integer.parseInt(Scheme_level_ID), Integer.parseInt(language_id), Scheme_level_Name, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_SchemeLavel"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_SchemeMain");
                            Log.d("MY_DATA-tbl_SchemeMain", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Scheme_Main_ID = c.getString("Scheme_Main_ID");
                                String Scheme_ID = c.getString("Scheme_ID");
                                String Scheme_Level_ID = c.getString("Scheme_Level_ID");
                                String Scheme_Dept_ID = c.getString("Scheme_Dept_ID");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                // Scheme main rows join Scheme_ID, Scheme_Level_ID and
                                // Scheme_Dept_ID, all parsed, with no language field.
                                dbh.Add_SchemeMain(new DB_SchemeMain(Integer.parseInt(Scheme_Main_ID), Integer.parseInt(Scheme_ID), Integer.parseInt(Scheme_Level_ID), Integer.parseInt(Scheme_Dept_ID), insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_SchemeMain"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_SchemeDetail");
                            Log.d("MY_DATA-tbl_SchmDtl", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Scheme_Detail_ID = c.getString("Scheme_Detail_ID");
                                String language_id = c.getString("language_id");
                                String Scheme_Attribute_Id = c.getString("Scheme_Attribute_Id");
                                String Scheme_Attribute_Value = c.getString("Scheme_Attribute_Value");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                String Scheme_Main_ID = c.getString("Scheme_Main_ID");
                                // Scheme_Main_ID is read last but passed third, after language_id;
                                // Scheme_Attribute_Value stays text.
                                dbh.Add_SchemeDetail(new DB_SchemeDetail(Integer.parseInt(Scheme_Detail_ID), Integer.parseInt(language_id), Integer.parseInt(Scheme_Main_ID), Integer.parseInt(Scheme_Attribute_Id), Scheme_Attribute_Value, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_SchemeDetail"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_AdvisoryCategory");
                            Log.d("MY_DATA-tbl_AdvCat", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Advisory_Category_id = c.getString("Advisory_Category_id");
                                String language_id = c.getString("language_id");
                                String Advisory_Category = c.getString("Advisory_Category");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.Add_AdvisoryCategory(new DB_AdvisoryCategory(Integer.parseInt(Advisory_Category_id), Integer.parseInt(language_id), Advisory_Category, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_AdvisoryCategory"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_WeatherFactor");
                            Log.d("MY_DATA-tbl_Wthrfac", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String weather_factor_id = c.getString("weather_factor_id");
                                String language_id = c.getString("language_id");
                                String weather_factor = c.getString("weather_factor");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dbh.Add_WeatherFactor(new DB_WeatherFactor(Integer.parseInt(weather_factor_id), Integer.parseInt(language_id), weather_factor, insertDateTime, deleted));

                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_WeatherFactor"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_AdvisoryMain");
                            Log.d("MY_DATA-tbl_AdvMain", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String Advisory_main_id = c.getString("Advisory_main_id");
                                String language_id = c.getString("language_id");
                                String title = c.getString("title");
                                String description = c.getString("description");
                                String previous_remark = c.getString("previous_remark");
                                String forecast_remark = c.getString("forecast_remark");
                                String from_date = c.getString("from_date");
                                String to_date = c.getString("to_date");
                                String zone_id = c.getString("zone_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                String district_id = c.getString("district_id");
                                // DB_AdvisoryMain takes the ids first (main id, language, zone,
                                // district), then title, description, both remarks, the two dates
                                // as text, the insert date and deleted.
                                dbh.Add_AdvisoryMain(new DB_AdvisoryMain(Integer.parseInt(Advisory_main_id), Integer.parseInt(language_id), Integer.parseInt(zone_id), Integer.parseInt(district_id), title, description, previous_remark, forecast_remark, from_date, to_date, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_AdvisoryMain"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_AdvisoryDetail");
                            Log.d("MY_DATA-tbl_AdviDtl", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String advisory_detail_id = c.getString("advisory_detail_id");
                                String language_id = c.getString("language_id");
                                String title = c.getString("title");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                String advisory_main_id = c.getString("advisory_main_id");
                                String advisory_category_id = c.getString("advisory_category_id");
                                // advisory_main_id and advisory_category_id come third and fourth
                                // in the constructor, though they are read last.
                                dbh.Add_AdvisoryDetail(new DB_AdvisoryDetail(Integer.parseInt(advisory_detail_id), Integer.parseInt(language_id), Integer.parseInt(advisory_main_id), Integer.parseInt(advisory_category_id), title, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_AdvisoryDetail"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_AdvisoryWeatherF");
                            Log.d("MY_DATA-tbl_AdvWthrF", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String advisory_main_id = c.getString("advisory_main_id");
                                String weather_factor_id = c.getString("weather_factor_id");
                                String value = c.getString("value");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                // Weather-factor rows have no id of their own: just
                                // advisory_main_id and weather_factor_id plus a text value.
                                dbh.Add_AdvisoryWeatherF(new DB_AdvisoryWeatherF(Integer.parseInt(advisory_main_id), Integer.parseInt(weather_factor_id), value, insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_AdvisoryWeatherF"+ex.getMessage());
                        }
                        try {
                            JSONArray type = jsonObj.getJSONArray("tbl_AdvisoryTag");
                            Log.d("MY_DATA-tbl_AdvisoryTag", new Gson().toJson(type));
                            for (int i = 0; i < type.length(); i++) {
                                JSONObject c = type.getJSONObject(i);
                                String advisory_detail_id = c.getString("advisory_detail_id");
                                String tag_id = c.getString("tag_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                // Tag rows likewise hold only advisory_detail_id and tag_id, plus
                                // the date and deleted flag.
                                dbh.Add_AdvisoryTag(new DB_AdvisoryTag(Integer.parseInt(advisory_detail_id), Integer.parseInt(tag_id), insertDateTime, deleted));
                            }
                        }catch (Exception ex){
                            Log.d("MY_DATA-error", "tbl_AdvisoryTag"+ex.getMessage());
                        }
                    }
                    // Reached after the last table even if some tables failed, because each
                    // table's exception was already caught inside its own block.
                    progressDialog.dismiss();
                } catch (Exception e) {
                    // Only failures outside the per-table blocks land here, such as reading
                    // Message or Success or creating the handler.
                    progressDialog.dismiss();
                    e.printStackTrace();
                }

            } else {
                // Shown both for a failed request and for a Success other than "1".
                progressDialog.dismiss();
                Toast.makeText(MyDataCheck.this, "Network Problem", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Same dialog setup as GetData2; the shared field is overwritten, so this task's
            // dialog is the one onPostExecute dismisses.
            progressDialog = ProgressDialog.show(MyDataCheck.this, "", "");
            progressDialog.setCancelable(false);
            progressDialog.setMessage("लोड हो रहा है, कृपया प्रतीक्षा करें..");
        }

    }
}

/*
 * Compares local table contents with a live data set and refills the local database from it. The
 * screen lists, per entry of the table-record registry, the value getAndCheck returns beside the
 * live total kept on that entry. Its buttons wipe everything, re-read the list, or start
 * GetJsonDataCheck. That task shows a blocking dialog and posts an empty form off the main thread,
 * then stores the crop list found in the body. Back on the main thread it parses the same body
 * again, inserts rows for each registered table that has a matching branch, records a live row
 * count per table and refreshes the list.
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.__DataCheckAdapter;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity and download listener in one; the listener callback only logs. The inner task reads and
 * writes this activity's peoples and pdia fields directly and calls db_check and db_getList when
 * it ends, so those fields are state shared between the screen and the import. db_getList depends
 * on dbh and on the inflated layout, so onCreate must set up both before the first refresh.
 */
public class DataCheck extends AppCompatActivity implements DownloadFileFromURLNew.OnDownLoadSuccessListener {
    /**
     * Scratch array written by each parsing step: first on the background thread with the crop
     * list, then on the main thread with each table's rows in turn. Each table branch overwrites
     * it, and it is fetched again before the live count is recorded. Its length therefore
     * describes whichever array was fetched most recently, not a running total across tables.
     */
    public JSONArray peoples = null;
    public String[] web;
    public String[] crop_image_url;
    /**
     * Created afresh in onPreExecute for each run and dismissed in onPostExecute on both the
     * normal and the failure path. Between those two calls it refers to the dialog of the task
     * that is running.
     */
    private ProgressDialog pdia;

    private static final String TAG = "DataCheck";
    /**
     * Opened once in onCreate and read only by db_getList. The clear-all handler, db_check and the
     * task each open their own DB_DatabaseHandler instead of sharing this one.
     */
    private DB_DatabaseHandler dbh;

    /**
     * Diagnostic pass. For each registry entry it logs the table name, the entry id and the int
     * returned by getAndCheck, then discards that value. It opens its own handler and touches no
     * view, so it can run even before dbh is set. An empty registry logs nothing.
     */
    public void db_check() {
        DB_DatabaseHandler db = new DB_DatabaseHandler(DataCheck.this);
        List<DB_TableRecords> tableRecords = db.getAllTableRecord();

        for (DB_TableRecords tab : tableRecords) {
            int total = db.getAndCheck(tab.get_table_name(), tab.get_id());
            Log.d("sasa-table_record", tab.get_table_name() + "  " + tab.get_id() + "   " + total);
        }

    }

    /**
     * Rebuilds the list from scratch with a new adapter on every call, so no item from an earlier
     * call survives. Each item is one pipe-joined string of table name, getAndCheck result and the
     * entry's live total. For example, an entry for tbl_crop that returns 12 and has a live total
     * of 15 becomes tbl_crop|12|15. It calls getAndCheck on dbh, so it must not run before
     * onCreate assigns that field.
     */
    public void db_getList() {

        __DataCheckAdapter adapter = new __DataCheckAdapter(this.getBaseContext());
        try {
            List<DB_TableRecords> tableList = dbh.getAllTableRecord();
            for (DB_TableRecords tab : tableList) {
                int total = dbh.getAndCheck(tab.get_table_name(), tab.get_id());
                Log.d("sasa-table_record", tab.get_table_name() + "  " + tab.get_id() + "   " + total);
                adapter.addItem(tab.get_table_name() + "|" + total + "|" + tab.get_total_record_in_live());
            }
            Log.d(TAG, "db_getList: size" +   tableList.size());
        }catch (Exception e ){
            // If reading the registry or one of its entries fails partway, the items added so far
            // stay in the adapter and only the message is logged. The adapter is attached below
            // this catch, so the list still switches to that partial content, or to an empty list
            // if nothing was added.
            Log.d(TAG, "db_getList:111 " +   e.getMessage());
        }

        ListView lv = findViewById(R.id.totalTable);
        lv.setAdapter(adapter);
    }

    /**
     * Order matters here. setContentView inflates the layout that db_getList and every
     * findViewById below rely on, and dbh must be assigned before db_getList reads it. The three
     * buttons are wired afterwards, and none of their handlers runs until a tap, so all setup
     * finishes first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_check);

        dbh = new DB_DatabaseHandler(this);

        db_getList();

        Button delData = findViewById(R.id.clear_all);
        delData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses a fresh handler for deleteAll and then calls db_getList at once. The list
                // therefore shows the values read after the wipe instead of the counts read at
                // startup.
                DB_DatabaseHandler dh = new DB_DatabaseHandler(DataCheck.this);
                dh.deleteAll();
                db_getList();
            }
        });

        Button liveData = findViewById(R.id.liveUpdate);
        liveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new task object is created on every tap, because an AsyncTask instance may be
                // executed only once; executing the same instance again throws
                // IllegalStateException. The empty string is handed to doInBackground as its only
                // argument, but that method never reads it and posts to a fixed address instead.
                new GetJsonDataCheck().execute("");
            }
        });

        Button btnRefresh = findViewById(R.id.reload);
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only re-reads through db_getList. Nothing is fetched, inserted or deleted, so
                // the list reflects whatever the database holds at the moment of the tap.
                db_getList();
            }
        });

    }

    /**
     * Callback required by DownloadFileFromURLNew.OnDownLoadSuccessListener. Here it logs the flag
     * and changes no state, so a download result has no effect on this screen.
     */
    @Override
    public void onDownLoadSuccessListener(boolean isDownload) {
        Log.d(TAG, "onDownLoadSuccessListener: isDownload"+isDownload);
    }


    /**
     * Non-static inner class. It reaches pdia, peoples, db_check and db_getList of the enclosing
     * activity directly and keeps a reference to that activity while it runs. The String handed
     * from the background step to the main-thread step is the raw response body, or null when the
     * request failed before the body was read.
     */
    public class GetJsonDataCheck extends AsyncTask<String, Void, String> {

        /**
         * Runs on the main thread before doInBackground starts. The dialog is not cancelable, so
         * the back key does not close it. It stays until onPostExecute dismisses it on either of
         * its paths.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            pdia = new ProgressDialog(DataCheck.this);
            pdia.setMessage("लोड हो रहा है, कृपया प्रतीक्षा करें..");
            pdia.setCancelable(false);
            pdia.show();
        }

        /**
         * Runs off the main thread. It posts an empty form and reads the whole response as UTF-8
         * text. Of all the arrays in the body, only IGKVDSS_CropList is parsed here, adding one
         * crop row per entry; the table arrays are parsed later in onPostExecute from the returned
         * string. result is assigned before any JSON parsing, so a malformed crop list still
         * passes the body on, while a failed request leaves result null.
         */
        @Override
        public String doInBackground(String... urlString) {


            AbstractHttpClient client;
            String result = null;
            InputStream is = null;
            // A new client with default parameters is built on each run and is not kept after the
            // method returns.
            client = new DefaultHttpClient(new BasicHttpParams());

            HttpPost post = new HttpPost(("https://milletdoctor.example/DSSNew/webservices/GetAllRequiredValueForOffLine.aspx").replace(" ", "%20"));
            // The list stays empty; the 1 is only its initial capacity. The request body is
            // therefore an empty url-encoded form.
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
            try {
                post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Blocks this background thread until the response arrives. An I/O error here, or
                // an error while building the entity just above, jumps to the outer catch with
                // result still null.
                HttpResponse responsePost = client.execute(post);
                HttpEntity entity = responsePost.getEntity();
                is = entity.getContent();

                try {
                    // Decodes the stream as UTF-8 with an 8-char buffer. readLine drops line
                    // endings, so each line is re-appended with a newline. A body sent with CRLF
                    // endings therefore comes back with LF only and gains a trailing newline,
                    // which the JSON parser treats as whitespace.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();
                    // Logged by toString: Gson cannot serialise these live HTTP objects (their fields reach the socket), which threw here.
                    Log.d("READ_LINE_MILLET1", String.valueOf(responsePost));
                    Log.d("READ_LINE_MILLET2", String.valueOf(entity));
                    Log.d("READ_LINE_MILLET3", String.valueOf(reader));


                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                        // Each line read is logged as well, so a long body produces one log entry
                        // per line.
                        Log.d("READ_LINE_MILLET2", line + "\n");
                    }
                    result = sb.toString();

                    // A handler opened on this background thread, separate from dbh and from the
                    // handler that onPostExecute opens.
                    DB_DatabaseHandler dh = new DB_DatabaseHandler(DataCheck.this);

                    // Parsed here only to reach the crop list. onPostExecute parses the same text
                    // again into a new object to reach the table arrays.
                    JSONObject jObj = new JSONObject(result);

                    // This key is not one of the tbl_ names handled later. If it is missing,
                    // getJSONArray throws JSONException and the inner catch logs it. result
                    // already holds the body at that point, so onPostExecute still imports the
                    // tables.
                    peoples = jObj.getJSONArray("IGKVDSS_CropList");
                    for (int i = 0; i < peoples.length(); i++) {
                        JSONObject c = peoples.getJSONObject(i);

                        //Storing each json item in variable
                        String crop_id = c.getString("crop_id");
                        String crop_group_id = c.getString("crop_group_id");
                        String language_id = c.getString("language_id");
                        String cropname = c.getString("cropname");

                        String image_path = c.getString("image_path");
                        String insertDateTime = c.getString("insertDateTime");
                        String img_url = "";

                        // The image is placed in a per-crop folder under external storage, created
                        // when absent. The local name is the part of image_path after its last
                        // slash, with spaces turned into %20. For example, crop_id 5 and
                        // image_path img/crop/ragi leaf.jpg give
                        // <external>/cropdoctor/5/ragi%20leaf.jpg. A path without any slash makes
                        // lastIndexOf return -1, substring throws, the empty catch swallows it,
                        // and img_url stays empty.
                        try {
                            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/cropdoctor/" + crop_id + "/");
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            img_url = file.getCanonicalFile() + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                        } catch (Exception e) {
                        }

                        // The three ids go through Integer.parseInt. An empty or non-numeric value
                        // throws, the inner catch ends the loop, and crops already passed to
                        // AddCrop are not undone here. The constructor takes language_id first,
                        // then crop_id and crop_group_id, then the name, the local img_url,
                        // insertDateTime and finally the remote image_path.
                        dh.AddCrop(new DB_CD__Crop(Integer.parseInt(language_id), Integer.parseInt(crop_id), Integer.parseInt(crop_group_id), cropname, img_url, insertDateTime, image_path));

                    }

                } catch (Exception e) {
                    // Reading and parsing failures land here. Appending an empty string turns a
                    // null message into the text "null", so Log.d receives a real string.
                    Log.d("sasa-datacheck", e.getMessage() + "");
                } finally {
                    // The stream is closed whether reading succeeded or failed. A failure while
                    // closing is swallowed, so it cannot replace the result already built.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (Exception squish) {
                    }
                }
            } catch (Exception e) {
                // Reached when building the form entity or executing the request fails; result is
                // still null then.
                Log.d("sasa-datacheck", e.getMessage() + "");
            }
            // Returns the raw body or null. A null or non-JSON value makes onPostExecute take its
            // outer catch, which skips the table import but still closes the dialog.
            return result;
        }

        /**
         * Runs on the main thread with the body returned by doInBackground, so every insert below
         * happens on that thread. It walks the table registry rather than the JSON keys: a table
         * is imported only when it is registered and its name matches one of the branches, and a
         * JSON array with no registered table is ignored. Each registry entry is wrapped in its
         * own try, so one bad table does not stop the others.
         */
        @Override
        public void onPostExecute(String jsonOutput) {
            super.onPostExecute(jsonOutput);

            // Single handler used for the whole import. It is closed after the loop on the normal
            // path.
            DB_DatabaseHandler dh = new DB_DatabaseHandler(DataCheck.this);
            try {

                JSONObject jObj = null;
                // A null or non-JSON body throws here and jumps to the outer catch, so no table is
                // touched, yet the dialog is still dismissed and the list refreshed.
                jObj = new JSONObject(jsonOutput);
                List<DB_TableRecords> tableList = dh.getAllTableRecord();
                for (DB_TableRecords tab : tableList) {
                    int total = dh.getAndCheck(tab.get_table_name(), tab.get_id());

                    // Per-table guard. A missing key makes getJSONArray throw JSONException, and a
                    // bad numeric field makes Integer.parseInt throw NumberFormatException. In
                    // either case rows already passed to the Add method are not undone here, the
                    // rest of that table is skipped, and the catch records zero live rows for it.
                    try {
                        // Language rows carry no deleted field in the JSON, so the literal "N" is
                        // stored for each of them. The state, district and block branches below do
                        // the same.
                        if (tab.get_table_name().equals("tbl_language")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String language_id = c.getString("language_id");
                                String name = c.getString("name");
                                String native_name = c.getString("native_name");
                                String insertDateTime = c.getString("insertDateTime");
                                Map<String, String> map = new HashMap<String, String>();
                                dh.AddLanguage(new DB_language(Integer.parseInt(language_id), name, native_name, insertDateTime, "N"));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Addsatate receives state_id, then language_id, the name and the
                        // timestamp, in the same order the fields are read.
                        if (tab.get_table_name().equals("tbl_state")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String state_id = c.getString("state_id");
                                String language_id = c.getString("language_id");
                                String statename = c.getString("statename");
                                String insertDateTime = c.getString("insertDateTime");

                                dh.Addsatate(new DB_state(Integer.parseInt(state_id), Integer.parseInt(language_id), statename, insertDateTime, "N"));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // The constructor takes district_id, language_id and state_id before the
                        // name. The read order differs, with state_id read after the name, so any
                        // new field must be placed by the constructor order, not the read order.
                        if (tab.get_table_name().equals("tbl_district")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String district_id = c.getString("district_id");
                                String language_id = c.getString("language_id");
                                String district_name = c.getString("district_name");
                                String state_id = c.getString("state_id");
                                String insertDateTime = c.getString("insertDateTime");

                                dh.AddDistrict(new DB_District(Integer.parseInt(district_id), Integer.parseInt(language_id), Integer.parseInt(state_id), district_name, insertDateTime, "N"));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // block_id goes first and district_id comes before language_id in the
                        // constructor, although language_id is read first. The timestamp key is
                        // insertDateTime, as in the other tables.
                        if (tab.get_table_name().equals("tbl_block")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String block_id = c.getString("block_id");
                                String blockname = c.getString("blockname");
                                String language_id = c.getString("language_id");
                                String district_id = c.getString("district_id");
                                String insertTime = c.getString("insertDateTime");

                                dh.AddBlock(new DB_Block(Integer.parseInt(block_id), Integer.parseInt(district_id), Integer.parseInt(language_id), blockname, insertTime, "N"));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Same parsing and per-crop image rule as the crop list in doInBackground,
                        // so crop rows can arrive through both paths in one run. Whether a
                        // repeated crop_id adds or replaces a row is decided inside AddCrop.
                        if (tab.get_table_name().equals("tbl_crop")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String crop_id = c.getString("crop_id");
                                String crop_group_id = c.getString("crop_group_id");
                                String language_id = c.getString("language_id");
                                String cropname = c.getString("cropname");

                                String image_path = c.getString("image_path");
                                String insertDateTime = c.getString("insertDateTime");
                                String img_url = "";

                                try {
                                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/cropdoctor/" + crop_id + "/");
                                    if (!file.exists()) {
                                        file.mkdirs();
                                    }
                                    img_url = file.getCanonicalFile() + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                                } catch (Exception e) {
                                }

                                dh.AddCrop(new DB_CD__Crop(Integer.parseInt(language_id), Integer.parseInt(crop_id), Integer.parseInt(crop_group_id), cropname, img_url, insertDateTime, image_path));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        if (tab.get_table_name().equals("tbl_crop_group")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());
                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String id = c.getString("crop_group_id");
                                String language_id = c.getString("language_id");
                                String name = c.getString("cropgroupname");
                                String insertTime = c.getString("insertDateTime");
                                String image_path = c.getString("image_path");
                                String img_url = "";

                                // The folder is built as File(getFilesDir(), <external
                                // path>/cropdoctor/). File resolves a child path beneath its
                                // parent even when the child starts with a slash, so this folder
                                // lands inside the app's files directory with the external path
                                // nested under it. All crop group images share that single folder,
                                // and the file-name rule is the same as for crops.
                                try {
                                    File mydir = getApplicationContext().getFilesDir(); //Getting a file within the dir.
                                    mydir = new File(mydir, Environment.getExternalStorageDirectory().getAbsolutePath() + "/cropdoctor/");

                                    if (!mydir.exists()) {
                                        mydir.mkdirs();
                                    }
                                    img_url = mydir.getCanonicalFile() + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                                } catch (Exception e) {

                                }

                                // Constructor order is language_id, crop_group_id, name, local
                                // path, timestamp and remote path. Only the two ids are parsed as
                                // ints.
                                dh.AddCropGroup(new DB_CD__Crop_Group(Integer.parseInt(language_id), Integer.parseInt(id), name, img_url, insertTime, image_path));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Problem images use the same files-directory nesting as crop groups, but
                        // with one subfolder per problem_id, which is read into the variable id.
                        // problem_type_id must be numeric as well, or this table stops at that
                        // row.
                        if (tab.get_table_name().equals("tbl_problem")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());
                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String id = c.getString("problem_id");
                                String language_id = c.getString("language_id");
                                String name = c.getString("problemName");
                                String problem_type_id = c.getString("problem_type_id");
                                String image_path = c.getString("image_path");
                                String insertTime = c.getString("insertDateTime");
                                String img_url = "";

                                try {
                                    File mydir = getApplicationContext().getFilesDir(); //Getting a file within the dir.
                                    mydir = new File(mydir, Environment.getExternalStorageDirectory().getAbsolutePath() + "/cropdoctor/" + id + "/");

                                    if (!mydir.exists()) {
                                        mydir.mkdirs();
                                    }
                                    img_url = mydir.getCanonicalFile() + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                                    try {
                                        File f2 = new File(img_url);
                                    } catch (Exception ignored) {

                                    }

                                } catch (Exception e) {

                                }
                                dh.AddProblem(new DB_CD__Problem(Integer.parseInt(language_id), Integer.parseInt(id), Integer.parseInt(problem_type_id), name, img_url, insertTime, image_path));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        dh.getAndCheckLive(tab.get_table_name(), tab.get_id(), peoples.length());

                        // Detail images go into the per-crop folder of crop_id, the folder crop
                        // images also use. A detail image and a crop image with the same file name
                        // and crop therefore map to the same local path. base_on_crop_yn is stored
                        // as the text received.
                        if (tab.get_table_name().equals("tbl_problem_detail_image")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());
                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String problem_id = c.getString("problem_id");
                                String problem_detail_id = c.getString("problem_detail_id");
                                String image_path = c.getString("image_path");
                                String insertDateTime = c.getString("insertDateTime");
                                String crop_id = c.getString("crop_id");
                                String base_on_crop_yn = c.getString("base_on_crop_yn");
                                String img_url = "";

                                try {
                                    File mydir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/cropdoctor/" + crop_id + "/"); //Getting a file within the dir.
                                    if (!mydir.exists()) {
                                        mydir.mkdirs();
                                    }
                                    img_url = mydir.getCanonicalFile() + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                                } catch (Exception e) {

                                }
                                dh.AddProblemDetailImage(new DB_CD__Problem_Detail_Image(Integer.parseInt(problem_id), Integer.parseInt(problem_detail_id), img_url, insertDateTime, Integer.parseInt(crop_id), base_on_crop_yn, image_path));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // No image or deleted field here. The constructor takes language_id,
                        // prescription_type_id and problem_crop_id, then problem_prescription_id
                        // and the prescription text.
                        if (tab.get_table_name().equals("tbl_prescription")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String problem_prescription_id = c.getString("problem_prescription_id");
                                String prescription_type_id = c.getString("prescription_type_id");
                                String problem_crop_id = c.getString("problem_crop_id");
                                String prescription = c.getString("prescription");
                                String language_id = c.getString("language_id");
                                String insertTime = c.getString("insertDateTime");
                                dh.AddPrecscription(new DB_CD__prescription(Integer.parseInt(language_id), Integer.parseInt(prescription_type_id), Integer.parseInt(problem_crop_id), Integer.parseInt(problem_prescription_id), prescription, insertTime));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // The type's own id arrives under the key prescription_id and goes second,
                        // after language_id.
                        if (tab.get_table_name().equals("tbl_prescription_type")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String prescription_id = c.getString("prescription_id");
                                String prescription_name = c.getString("prescription_name");
                                String language_id = c.getString("language_id");
                                String insertTime = c.getString("insertDateTime");
                                dh.AddPrescriptionType(new DB_CD__Prescription_Type(Integer.parseInt(language_id), Integer.parseInt(prescription_id), prescription_name, insertTime));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Link rows that join a crop to a problem. The constructor wants
                        // problem_id first, then crop_id, then the row's own problem_crop_id, the
                        // reverse of the read order.
                        if (tab.get_table_name().equals("tbl_problem_crop")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String problem_crop_id = c.getString("problem_crop_id");
                                String crop_id = c.getString("crop_id");
                                String problem_id = c.getString("problem_id");
                                String insertDateTime = c.getString("insertDateTime");

                                Map<String, String> map = new HashMap<String, String>();

                                dh.AddProblemCrop(new DB_CD__Problem_Crop(Integer.parseInt(problem_id), Integer.parseInt(crop_id), Integer.parseInt(problem_crop_id), insertDateTime));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // From this table on, most rows carry their own deleted value from the
                        // JSON instead of a fixed "N". The name key is spelled calender_name in
                        // the JSON, and that exact spelling is required.
                        if (tab.get_table_name().equals("tbl_Calendar")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String calendar_id = c.getString("calendar_id");
                                String calender_name = c.getString("calender_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.AddCalendar(new DB_Calendar(Integer.parseInt(calendar_id), Integer.parseInt(language_id), calender_name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Holiday_Type_id may arrive as an empty string. The value then stays "0"
                        // so parseInt gets a number: "" yields type 0 while "3" yields 3. A
                        // missing key still throws and skips the rest of the table.
                        if (tab.get_table_name().equals("tbl_Holiday")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String Holiday_id = c.getString("Holiday_id");
                                String holiday_name = c.getString("holiday_name");
                                String language_id = c.getString("language_id");
                                String Holiday_Type_id = "0";

                                if (c.getString("Holiday_Type_id").length() > 0) {
                                    Holiday_Type_id = c.getString("Holiday_Type_id");
                                }

                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.AddHoliday(new DB_Holiday(Integer.parseInt(Holiday_id), Integer.parseInt(language_id), Integer.parseInt(Holiday_Type_id), holiday_name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Type rows that holidays refer to through Holiday_Type_id. No
                        // empty-string fallback is applied here, so an empty id fails parseInt and
                        // ends this table.
                        if (tab.get_table_name().equals("tbl_Holiday_Type")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String Holiday_Type_id = c.getString("Holiday_Type_id");
                                String holiday_type_name = c.getString("holiday_type_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.AddHolidayType(new DB_Holiday_Type(Integer.parseInt(Holiday_Type_id), Integer.parseInt(language_id), holiday_type_name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Months carry a calendar_id, which goes third in the constructor after
                        // month_id and language_id, ahead of the name.
                        if (tab.get_table_name().equals("tbl_Month")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String month_id = c.getString("month_id");
                                String month_name = c.getString("month_name");
                                String language_id = c.getString("language_id");
                                String calendar_id = c.getString("calendar_id");
                                String insertDateTime = c.getString("insertDateTime");

                                String deleted = c.getString("deleted");
                                dh.AddMonth(new DB_Month(Integer.parseInt(month_id), Integer.parseInt(language_id), Integer.parseInt(calendar_id), month_name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Only the id, language, name, timestamp and deleted fields are read.
                        // Every other key in a row is ignored.
                        if (tab.get_table_name().equals("tbl_Muhurat")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String muhurat_id = c.getString("muhurat_id");
                                String muhurat_name = c.getString("muhurat_name");

                                String language_id = c.getString("language_id");

                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.AddMuhurat(new DB_Muhurat(Integer.parseInt(muhurat_id), Integer.parseInt(language_id), muhurat_name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Same shape as the muhurat rows: id and language_id are parsed, and the
                        // name is stored as text.
                        if (tab.get_table_name().equals("tbl_Nakshatra")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String nakshatra_id = c.getString("nakshatra_id");
                                String nakshatra_name = c.getString("nakshatra_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.AddNakshatra(new DB_Nakshatra(Integer.parseInt(nakshatra_id), Integer.parseInt(language_id), nakshatra_name, insertDateTime, deleted));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // The id key is zodiac_Sign_id with a capital S, and the insert goes
                        // through AddZodicSign as spelled.
                        if (tab.get_table_name().equals("tbl_Zodiac_Sign")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String zodiac_Sign_id = c.getString("zodiac_Sign_id");
                                String zodiac_name = c.getString("zodiac_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.AddZodicSign(new DB_Zodiac_Sign(Integer.parseInt(zodiac_Sign_id), Integer.parseInt(language_id), zodiac_name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Same shape as the nakshatra and zodiac rows: two parsed ids, a name, a
                        // timestamp and the deleted flag.
                        if (tab.get_table_name().equals("tbl_Paksh")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String paksh_id = c.getString("paksh_id");
                                String paksh_name = c.getString("paksh_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.AddPaksh(new DB_Paksh(Integer.parseInt(paksh_id), Integer.parseInt(language_id), paksh_name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // short_name is passed after week_name and before insertDateTime, although
                        // it is read after the timestamp.
                        if (tab.get_table_name().equals("tbl_Week")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String week_id = c.getString("week_id");
                                String week_name = c.getString("week_name");
                                String language_id = c.getString("language_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String short_name = c.getString("short_name");
                                String deleted = c.getString("deleted");
                                dh.AddWeek(new DB_Week(Integer.parseInt(week_id), Integer.parseInt(language_id), week_name, short_name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Keys here mix cases (Date_of_Month, Week_Id), and getString matches keys
                        // case-sensitively. Date_of_Month is kept as a string, while
                        // date_wise_main_id, year_id and Week_Id must all parse as ints.
                        if (tab.get_table_name().equals("tbl_panchangMain")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String date_wise_main_id = c.getString("date_wise_main_id");
                                String year_id = c.getString("year_id");
                                String date_of_month = c.getString("Date_of_Month");
                                String week_id = c.getString("Week_Id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.AddPanchangMain(new DB_PanchangMain(Integer.parseInt(date_wise_main_id), Integer.parseInt(year_id), Integer.parseInt(week_id), date_of_month, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Joins a date-wise main row to a holiday through the Holiday_Id key. All
                        // three ids must be numeric for the row to be stored.
                        if (tab.get_table_name().equals("tbl_HolidayDetail")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String date_wise_holiday_detail_id = c.getString("date_wise_holiday_detail_id");
                                String date_wise_main_id = c.getString("date_wise_main_id");
                                String holiday_id = c.getString("Holiday_Id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.AddHolidayDetail(new DB_HolidayDetail(Integer.parseInt(date_wise_holiday_detail_id), Integer.parseInt(date_wise_main_id), Integer.parseInt(holiday_id), insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // These keys are mostly upper snake case (Date_Wise_Month_Paksha_ID,
                        // Date_Wise_Main_ID, Paksh_Id), while month_id is lower case. Paksh_day is
                        // stored as the text received, and the four ids are parsed.
                        if (tab.get_table_name().equals("tbl_PakshaDetail")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String date_wise_month_paksha_id = c.getString("Date_Wise_Month_Paksha_ID");


                                String date_wise_main_id = c.getString("Date_Wise_Main_ID");
                                String month_id = c.getString("month_id");
                                String paksh_id = c.getString("Paksh_Id");
                                String paksh_day = c.getString("Paksh_day");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");


                                dh.Add_PakshaDetail(new DB_PakshaDetail(Integer.parseInt(date_wise_month_paksha_id), Integer.parseInt(date_wise_main_id), Integer.parseInt(month_id), Integer.parseInt(paksh_id), paksh_day, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // date_wise_main_id is read last but passed third. The constructor order
                        // is detail id, language_id, main id, nakshatra_id, then the detail text.
                        if (tab.get_table_name().equals("tbl_NakshatraDetail")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String date_wise_nakshatra_id = c.getString("date_wise_nakshatra_id");
                                String nakshatra_detail = c.getString("nakshatra_Detail");
                                String language_id = c.getString("language_id");
                                String nakshatra_id = c.getString("nakshatra_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");

                                String date_wise_main_id = c.getString("date_wise_main_id");


                                dh.Add_NakshatraDetail(new DB_NakshatraDetail(Integer.parseInt(date_wise_nakshatra_id), Integer.parseInt(language_id), Integer.parseInt(date_wise_main_id), Integer.parseInt(nakshatra_id), nakshatra_detail, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // The variable names differ from their keys: Monthly_Muhurat_Id is held in
                        // monthly_suntime_id and Muhurat_Id in muhurat_Detail. Both are parsed and
                        // passed as the first two arguments, and Date_Of_Month stays a string.
                        if (tab.get_table_name().equals("tbl_MuhuratDetail")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String monthly_suntime_id = c.getString("Monthly_Muhurat_Id");
                                String muhurat_Detail = c.getString("Muhurat_Id");
                                String date_of_month = c.getString("Date_Of_Month");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.Add_MuhuratDetail(new DB_MuhuratDetail(Integer.parseInt(monthly_suntime_id), Integer.parseInt(muhurat_Detail), date_of_month, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // Only Monthly_suntime_id is parsed. The date, sunrise and sunset values
                        // are stored exactly as the strings received, with no time parsing.
                        if (tab.get_table_name().equals("tbl_SunriseSunset")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String monthly_suntime_id = c.getString("Monthly_suntime_id");
                                String date_of_month = c.getString("Date_of_month");
                                String sunrise = c.getString("sunrise");
                                String sunset = c.getString("sunset");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");

                                dh.Add_SunriseSunset(new DB_SunriseSunset(Integer.parseInt(monthly_suntime_id), date_of_month, sunrise, sunset, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // start_date_time and end_date_time are stored as received strings, with
                        // no parsing and no check that one precedes the other.
                        if (tab.get_table_name().equals("tbl_moolPanchakDetail")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String detail_id = c.getString("detail_id");
                                String language_id = c.getString("language_id");
                                String description = c.getString("description");
                                String mool_panchak_type = c.getString("mool_panchak_type");
                                String start_date_time = c.getString("start_date_time");
                                String end_date_time = c.getString("end_date_time");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");

                                dh.Add_moolPanchakDetail(new DB_moolPanchakDetail(Integer.parseInt(detail_id), Integer.parseInt(language_id), description, mool_panchak_type, start_date_time, end_date_time, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Keys here use Rashifal_Id, Zodiac_Sign_id and Language_Id with capitals.
                        // year_id and month_id are passed fourth and fifth, ahead of the text.
                        if (tab.get_table_name().equals("tbl_RashiFalMonthWiseDetial")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String rashifal_id = c.getString("Rashifal_Id");
                                String zodiac_sign_id = c.getString("Zodiac_Sign_id");
                                String language_id = c.getString("Language_Id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                String rashifal = c.getString("Rashifal");

                                String year_id = c.getString("year_id");
                                String month_id = c.getString("month_id");


                                dh.Add_RashifalMonthWiseDetail(new DB_Rashifal_Month_Wise(Integer.parseInt(rashifal_id), Integer.parseInt(zodiac_sign_id), Integer.parseInt(language_id), Integer.parseInt(year_id), Integer.parseInt(month_id), rashifal, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // The Agricultural_Function text is held in the variable sunrise and
                        // passed as the fourth argument. Date_Of_function stays a string, and id
                        // and Month_ID must parse as ints.
                        if (tab.get_table_name().equals("tbl_mainFunction")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String id = c.getString("id");
                                String monthId = c.getString("Month_ID");

                                String date_of_month = c.getString("Date_Of_function");

                                String sunrise = c.getString("Agricultural_Function");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");


                                dh.Add_AgriMainFunction(new DB_Agri_Main_Function(Integer.parseInt(id), Integer.parseInt(monthId), date_of_month, sunrise, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Machine images share one Machine folder in external storage instead of a
                        // per-id folder, so two machines whose remote files have the same name map
                        // to one local path. Both paths are stored, with the remote machine_image
                        // passed before the local img_url, the reverse of the crop constructors.
                        if (tab.get_table_name().equals("tbl_machine")) {

                            peoples = jObj.getJSONArray(tab.get_table_name());
                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String id = c.getString("Machine_Id");
                                String language_id = c.getString("language_id");
                                String name = c.getString("Machine_Name");
                                String image_path = c.getString("machine_image");
                                String insertDateTime = c.getString("insertDateTime");

                                String deleted = c.getString("deleted");

                                String machine_category_id = c.getString("machine_category_id");

                                String img_url = "";

                                try {
                                    File mydir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Machine/"); //Getting a file within the dir.
                                    if (!mydir.exists()) {
                                        mydir.mkdirs();
                                    }
                                    img_url = mydir.getCanonicalFile() + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                                    try {
                                        File f2 = new File(img_url);
                                        if (f2.exists()) {

                                        }
                                    } catch (Exception ignored) {
                                    }
                                } catch (Exception e) {

                                }
                                dh.Add_Machine(new DB_Machine(Integer.parseInt(id), Integer.parseInt(language_id), Integer.parseInt(machine_category_id), name, image_path, img_url, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Each detail row is tied to a machine through Machine_Id, which is read
                        // last but passed third, after language_id.
                        if (tab.get_table_name().equals("tbl_machine_detail")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String detail_id = c.getString("Machine_Detail_Id");
                                String language_id = c.getString("language_id");
                                String detail = c.getString("Machine_Details");
                                String insertDateTime = c.getString("insertDateTime");

                                String deleted = c.getString("deleted");
                                String machine_id = c.getString("Machine_Id");

                                dh.Add_MachineDetail(new DB_Machine_Detail(Integer.parseInt(detail_id), Integer.parseInt(language_id), Integer.parseInt(machine_id), detail, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // A plain lookup of category id, language and name, referenced by the
                        // machine_category_id field of machine rows.
                        if (tab.get_table_name().equals("tbl_machine_category")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String id = c.getString("machine_category_id");
                                String language_id = c.getString("language_id");
                                String name = c.getString("category_name");
                                String insertDateTime = c.getString("insertDateTime");

                                String deleted = c.getString("deleted");


                                dh.Add_MachineCategory(new DB_Machine_Category(Integer.parseInt(id), Integer.parseInt(language_id), name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // Same lookup shape as machine categories: two parsed ids, a name, a
                        // timestamp and the deleted flag.
                        if (tab.get_table_name().equals("tbl_production_group")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String id = c.getString("production_group_id");
                                String language_id = c.getString("language_id");
                                String name = c.getString("production_group_name");
                                String insertDateTime = c.getString("insertDateTime");

                                String deleted = c.getString("deleted");


                                dh.Add_ProducitonGroup(new DB_Production_Group(Integer.parseInt(id), Integer.parseInt(language_id), name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // These rows carry no language, timestamp or deleted field. Only the
                        // detail id, production_group_id and Crop_ID are parsed, and the five
                        // free-text columns are stored as received.
                        if (tab.get_table_name().equals("tbl_production_detail")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String id = c.getString("Panchang_Production_Detail_ID");
                                String prd_group_id = c.getString("production_group_id");
                                String crop_id = c.getString("Crop_ID");
                                String variety = c.getString("Variety");
                                String sowing_method = c.getString("Sowing_Method");
                                String fertilizer = c.getString("Fertilizer");
                                String disease = c.getString("Disease");
                                String insects = c.getString("Insects");
                                String production_expected = c.getString("Production_Expected");

                                dh.Add_production_detail(new DB_Production_Tech(Integer.parseInt(id), Integer.parseInt(prd_group_id), Integer.parseInt(crop_id), variety, sowing_method, fertilizer, disease, insects, production_expected));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // Links a production detail to a month through three ints and nothing
                        // else, so any non-numeric value ends this table.
                        if (tab.get_table_name().equals("tbl_production_month")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String id = c.getString("Panchang_Production_Month_Detail_ID");
                                String prd_detail_id = c.getString("Panchang_Production_Detail_ID");
                                String month_id = c.getString("Month_ID");


                                dh.Add_productionMonth(new DB_Production_Month(Integer.parseInt(id), Integer.parseInt(prd_detail_id), Integer.parseInt(month_id)));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // A crop list separate from tbl_crop. It is stored through Add_Crop rather
                        // than AddCrop, its name key is crop_name, and it has no image.
                        if (tab.get_table_name().equals("tbl_crop_p")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String id = c.getString("crop_id");
                                String language_id = c.getString("language_id");
                                String name = c.getString("crop_name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.Add_Crop(new DB_Crop_P(Integer.parseInt(id), Integer.parseInt(language_id), name, insertDateTime, deleted));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // A department lookup for schemes. The id and language_id are parsed, and
                        // the name is stored as text.
                        if (tab.get_table_name().equals("tbl_SchemeDepartment")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String Scheme_Department_Id = c.getString("Scheme_Department_Id");

                                String language_id = c.getString("language_id");
                                String Scheme_Department_Name = c.getString("Scheme_Department_Name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.Add_SchemeDepartment(new DB_SchemeDepartment(Integer.parseInt(Scheme_Department_Id), Integer.parseInt(language_id), Scheme_Department_Name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // Attribute names that scheme detail rows refer to through
                        // Scheme_Attribute_Id.
                        if (tab.get_table_name().equals("tbl_SchemeAttribute")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String Scheme_Attribute_Id = c.getString("Scheme_Attribute_Id");

                                String language_id = c.getString("language_id");
                                String Scheme_Attribute_Name = c.getString("Scheme_Attribute_Name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.Add_SchemeAttribute(new DB_SchemeAttribute(Integer.parseInt(Scheme_Attribute_Id), Integer.parseInt(language_id), Scheme_Attribute_Name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // Scheme names per language; Scheme_ID is the id that scheme main rows
                        // refer to.
                        if (tab.get_table_name().equals("tbl_Scheme")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String Scheme_ID = c.getString("Scheme_ID");

                                String language_id = c.getString("language_id");
                                String Scheme_Name = c.getString("Scheme_Name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.Add_Scheme(new DB_Scheme(Integer.parseInt(Scheme_ID), Integer.parseInt(language_id), Scheme_Name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // The level name arrives under Scheme_level_Name with a lower-case l, and
                        // it is stored through Add_SchemeLavel as spelled.
                        if (tab.get_table_name().equals("tbl_SchemeLavel")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String Scheme_level_ID = c.getString("Scheme_level_ID");

                                String language_id = c.getString("language_id");
                                String Scheme_Level_Name = c.getString("Scheme_level_Name");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.Add_SchemeLavel(new DB_SchemeLavel(Integer.parseInt(Scheme_level_ID), Integer.parseInt(language_id), Scheme_Level_Name, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // Ties a scheme to a level and a department. All four ids are parsed, so a
                        // non-numeric department id ends the table at that row.
                        if (tab.get_table_name().equals("tbl_SchemeMain")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String Scheme_Main_ID = c.getString("Scheme_Main_ID");

                                String Scheme_ID = c.getString("Scheme_ID");
                                String Scheme_Level_ID = c.getString("Scheme_Level_ID");
                                String Scheme_Dept_ID = c.getString("Scheme_Dept_ID");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.Add_SchemeMain(new DB_SchemeMain(Integer.parseInt(Scheme_Main_ID), Integer.parseInt(Scheme_ID), Integer.parseInt(Scheme_Level_ID), Integer.parseInt(Scheme_Dept_ID), insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // Scheme_Main_ID is read last but passed third. The attribute value is
                        // kept as text, whatever it holds.
                        if (tab.get_table_name().equals("tbl_SchemeDetail")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String Scheme_Detail_ID = c.getString("Scheme_Detail_ID");

                                String language_id = c.getString("language_id");
                                String Scheme_Attribute_Id = c.getString("Scheme_Attribute_Id");
                                String Scheme_Attribute_Value = c.getString("Scheme_Attribute_Value");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                String Scheme_Main_ID = c.getString("Scheme_Main_ID");
                                dh.Add_SchemeDetail(new DB_SchemeDetail(Integer.parseInt(Scheme_Detail_ID), Integer.parseInt(language_id), Integer.parseInt(Scheme_Main_ID), Integer.parseInt(Scheme_Attribute_Id), Scheme_Attribute_Value, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // Category lookup used by the advisory_category_id field of advisory
                        // detail rows.
                        if (tab.get_table_name().equals("tbl_AdvisoryCategory")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String Advisory_Category_id = c.getString("Advisory_Category_id");

                                String language_id = c.getString("language_id");
                                String Advisory_Category = c.getString("Advisory_Category");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.Add_AdvisoryCategory(new DB_AdvisoryCategory(Integer.parseInt(Advisory_Category_id), Integer.parseInt(language_id), Advisory_Category, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // Weather factor names that advisory weather rows refer to through
                        // weather_factor_id.
                        if (tab.get_table_name().equals("tbl_WeatherFactor")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String weather_factor_id = c.getString("weather_factor_id");

                                String language_id = c.getString("language_id");
                                String weather_factor = c.getString("weather_factor");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.Add_WeatherFactor(new DB_WeatherFactor(Integer.parseInt(weather_factor_id), Integer.parseInt(language_id), weather_factor, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // zone_id and district_id must be numeric, and they are passed third and
                        // fourth, ahead of the texts. The dates and both remarks are stored as
                        // strings without parsing.
                        if (tab.get_table_name().equals("tbl_AdvisoryMain")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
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
                                dh.Add_AdvisoryMain(new DB_AdvisoryMain(Integer.parseInt(Advisory_main_id), Integer.parseInt(language_id), Integer.parseInt(zone_id), Integer.parseInt(district_id), title, description, previous_remark, forecast_remark, from_date, to_date, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // The category id arrives under the key advisory_category_id and is passed
                        // fourth, after advisory_main_id.
                        if (tab.get_table_name().equals("tbl_AdvisoryDetail")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String advisory_detail_id = c.getString("advisory_detail_id");

                                String language_id = c.getString("language_id");
                                String title = c.getString("title");

                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                String advisory_main_id = c.getString("advisory_main_id");

                                String category_id = c.getString("advisory_category_id");


                                dh.Add_AdvisoryDetail(new DB_AdvisoryDetail(Integer.parseInt(advisory_detail_id), Integer.parseInt(language_id), Integer.parseInt(advisory_main_id), Integer.parseInt(category_id), title, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Pairs a detail id with a tag id. Both are parsed, and no language field
                        // is read.
                        if (tab.get_table_name().equals("tbl_AdvisoryTag")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String advisory_detail_id = c.getString("advisory_detail_id");

                                String tag_id = c.getString("tag_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");


                                dh.Add_AdvisoryTag(new DB_AdvisoryTag(Integer.parseInt(advisory_detail_id), Integer.parseInt(tag_id), insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // The page key is actual_page_NAME in upper case. language_id goes first
                        // in the constructor, before label_heading_id, and control_id and
                        // control_type stay text.
                        if (tab.get_table_name().equals("tbl_label_heading")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String label_heading_id = c.getString("label_heading_id");

                                String language_id = c.getString("language_id");
                                String name = c.getString("name");
                                String actual_page_name = c.getString("actual_page_NAME");

                                String control_id = c.getString("control_id");
                                String control_type = c.getString("control_type");
                                String insertDateTime = c.getString("insertDateTime");


                                dh.AddLabelHeading(new DB_label(Integer.parseInt(language_id), Integer.parseInt(label_heading_id), name, actual_page_name, control_id, control_type, insertDateTime));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }



                        // mobile_no and email_id pass through CryptUtil.encrypt before the row is
                        // built. Each insert also receives a writable database obtained with
                        // DB_DatabaseHandler.getPASS(), fetched again for every row. post, kvks_id
                        // and emp_id must be numeric, and emp_id is passed last.
                        if (tab.get_table_name().equals("tbl_kvks_employee")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String language_id = c.getString("language_id");
                                String emp_name = c.getString("name");
                                String post = c.getString("post");
                                String kvks_id = c.getString("kvks_id");
                                String emp_mobile = c.getString("mobile_no");
                                String emp_emailid = c.getString("email_id");
                                String insertDateTime = c.getString("insertDateTime");
                                String emp_id = c.getString("emp_id");
                                dh.AddKvksEmployee(new DB_CD__Kvks_employee(Integer.parseInt(language_id), emp_name, Integer.parseInt(post), Integer.parseInt(kvks_id), CryptUtil.encrypt(emp_mobile), CryptUtil.encrypt(emp_emailid), insertDateTime, Integer.parseInt(emp_id)), dh.getWritableDatabase(DB_DatabaseHandler.getPASS()));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // Stores one weather factor value per advisory. value is kept as text, and
                        // both ids must parse.
                        if (tab.get_table_name().equals("tbl_AdvisoryWeatherF")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String advisory_main_id = c.getString("advisory_main_id");
                                String weather_factor_id = c.getString("weather_factor_id");
                                String value = c.getString("value");
                                String insertDateTime = c.getString("insertDateTime");
                                String deleted = c.getString("deleted");
                                dh.Add_AdvisoryWeatherF(new DB_AdvisoryWeatherF(Integer.parseInt(advisory_main_id), Integer.parseInt(weather_factor_id), value, insertDateTime, deleted));

                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // The last two constructor arguments are passed as empty strings, because
                        // no matching fields are read from the JSON.
                        if (tab.get_table_name().equals("tbl_problem_type")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String id = c.getString("problem_type_id");
                                String language_id = c.getString("language_id");
                                String problem_type_name = c.getString("problem_type_name");
                                String insertTime = c.getString("insertDateTime");


                                dh.AddProblemType(new DB_CD__Crop_Problem_Type(Integer.parseInt(language_id), Integer.parseInt(id), problem_type_name, insertTime, "", ""));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }


                        // fertilizer_id goes first and language_id second, although the name is
                        // read between them.
                        if (tab.get_table_name().equals("tbl_fertilizer")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String fert_id = c.getString("fertilizer_id");
                                String name = c.getString("name");
                                String language_id = c.getString("language_id");
                                String insertTime = c.getString("insertDateTime");

                                dh.AddFertilizer(new DB_CD__fertilizer(Integer.parseInt(fert_id), Integer.parseInt(language_id), name, insertTime));

                            }

                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // duration is stored as text, while the three ids must parse as ints.
                        if (tab.get_table_name().equals("tbl_crop_fertilizer")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());

                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);

                                //Storing each json item in variable
                                String crop_fertilizer_id = c.getString("crop_fertilizer_id");
                                String crop_id = c.getString("crop_id");
                                String fertilizer_id = c.getString("fertilizer_id");
                                String duration = c.getString("duration");

                                String insertTime = c.getString("insertDateTime");

                                dh.AddFertilizerCrop(new DB_CD__Fertilizer_Crop(Integer.parseInt(crop_fertilizer_id), Integer.parseInt(crop_id), Integer.parseInt(fertilizer_id), duration, insertTime));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // The JSON keys and variable names do not line up: the value under state
                        // goes into kvks_city_id, city into kvks_distirct_id and district into
                        // kvks_state_id. They are passed to DB_CD__Kvks in that order after id and
                        // name. Latitude, longitude and address stay strings. As with the employee
                        // rows, each insert is given a writable database from getPASS().
                        if (tab.get_table_name().equals("tbl_kvks")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());
                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String id = c.getString("kvk_id");
                                String name = c.getString("name");
                                String kvks_city_id = c.getString("state");
                                String kvks_distirct_id = c.getString("city");
                                String kvks_state_id = c.getString("district");
                                String language_id = c.getString("language_id");
                                String location_lattitute = c.getString("location_lattitute");
                                String location_longitute = c.getString("location_longitute");
                                String insertDateTime = c.getString("insertDateTime");
                                String kvk_address = c.getString("kvk_address");
                                dh.AddKvks(new DB_CD__Kvks(Integer.parseInt(id), name, Integer.parseInt(kvks_city_id), Integer.parseInt(kvks_distirct_id), Integer.parseInt(kvks_state_id), Integer.parseInt(language_id), insertDateTime, location_lattitute, location_longitute, kvk_address), dh.getWritableDatabase(DB_DatabaseHandler.getPASS()));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        if (tab.get_table_name().equals("tbl_kvks_Post")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());
                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String language_id = c.getString("language_id");
                                String kvks_post_name = c.getString("name");
                                String kvks_post_id = c.getString("post_id");
                                String insertDateTime = c.getString("insertDateTime");
                                dh.AddKvksPost(new DB_CD__Kvks_Post(Integer.parseInt(language_id), kvks_post_name, Integer.parseInt(kvks_post_id), insertDateTime), dh.getWritableDatabase(DB_DatabaseHandler.getPASS()));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        if (tab.get_table_name().equals("tbl_news")) {
                            peoples = jObj.getJSONArray(tab.get_table_name());
                            for (int i = 0; i < peoples.length(); i++) {
                                JSONObject c = peoples.getJSONObject(i);
                                String news_id = c.getString("news_id");
                                String title = c.getString("title");
                                String news = c.getString("news");
                                // category falls back to "0" when the JSON gives an empty string,
                                // like Holiday_Type_id above, so "" becomes category 0. crop_id,
                                // zone_id and Subcategory_id have no such fallback and must be
                                // numeric.
                                String category = "0";
                                String image_path = c.getString("image_path");

                                if (c.getString("category").length() > 0) {
                                    category = c.getString("category");
                                }

                                String created_date_time = c.getString("created_date_time");
                                String deleted = c.getString("deleted");
                                String insertDateTime = c.getString("insertDateTime");
                                String language_id = c.getString("language_id");
                                String crop_id = c.getString("crop_id");
                                String zone_id = c.getString("zone_id");
                                String Subcategory_id = c.getString("Subcategory_id");

                                String img_url = "";
                                // News images go into the per-crop folder of crop_id, with news_id
                                // and an underscore put in front of the file name. For example,
                                // news_id 42 with image_path news/a b.png gives
                                // <external>/cropdoctor/<crop_id>/42_a%20b.png. Two news items
                                // that point at the same remote file therefore get different local
                                // names.
                                try {
                                    File mydir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/cropdoctor/" + crop_id + "/"); //Getting a file within the dir.
                                    if (!mydir.exists()) {
                                        mydir.mkdirs();
                                    }
                                    img_url = mydir.getCanonicalFile() + "/" + news_id + "_" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");
                                    try {
                                        File f2 = new File(img_url);
                                    } catch (Exception ignored) {
                                    }
                                } catch (Exception e) {
                                    // Unlike the other image blocks, a failure here prints a stack
                                    // trace. img_url still stays empty and the row is stored
                                    // anyway.
                                    e.printStackTrace();
                                }


                                // Both the local img_url and the remote image_path are kept, in
                                // that order, at the two ends of the argument list.
                                dh.AddNews(new DB_CD__News(Integer.parseInt(news_id), title, news, Integer.parseInt(category), created_date_time, img_url, insertDateTime, Integer.parseInt(language_id), deleted, Integer.parseInt(crop_id), Integer.parseInt(zone_id), Integer.parseInt(Subcategory_id), image_path));
                            }
                            Log.d("sasa", peoples.length() + "      " + tab.get_table_name());
                        }

                        // Record how many rows the live data holds for this table
                        peoples = jObj.getJSONArray(tab.get_table_name());
                        // Runs after whichever branch matched and also for registered tables that
                        // have no branch above. Any registered table whose array exists therefore
                        // gets a live count even when nothing was inserted for it. A table whose
                        // key is absent fails on the fetch just above and gets zero from the
                        // catch.
                        dh.getAndCheckLive(tab.get_table_name(), tab.get_id(), peoples.length());
                    } catch (Exception e) {
                        // The table is missing or could not be read: record zero live rows
                        dh.getAndCheckLive(tab.get_table_name(), tab.get_id(), 0);
                        Log.d("sasa-table_live", e.getMessage());
                    }
                }
                // Closes the import handler on the normal path. The refresh that follows uses dbh
                // and new handlers, not this one.
                dh.close();

                // The dialog is dismissed first. Then db_check logs the per-table values, and
                // db_getList rebuilds the visible list so the new live totals appear.
                pdia.dismiss();

                db_check();

                db_getList();


            } catch (Exception e) {
                // Failure path for an unreadable body or a registry read error. The dialog is
                // still dismissed and the list rebuilt, so the screen shows whatever the database
                // held before the failure.
                pdia.dismiss();

                db_check();

                db_getList();
            }

        }

    }


}

/*
 * Shows the logged-in farmer's crop queries by combining a local database copy with a list fetched
 * from a web service. initView reads the language and farmer id from preferences and sets the
 * title. When a network is available it starts GetJsonQueryList, then at once fills the
 * RecyclerView from the database through getQueryList, so cached rows appear before the server
 * answers. The background task posts the farmer id, strips the XML wrapper from the reply and, on
 * the main thread, updates or inserts each returned query locally before calling getQueryList
 * again. A broadcast receiver reruns initView whenever the language-refresh intent arrives.
 */
package igkv.milletdoctor.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.adapter.CD_QueryList_Adapter;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.model.DB_CD__Query;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

public class QueryActivity extends BaseActivity {

    /**
     * Displays the rows built by getQueryList; a new adapter replaces the old one on each
     * non-empty refresh.
     */
    private RecyclerView lviquery_list;
    public static final String Query_id = "Query_id";
    public static final String Query_date = "Query_date";
    public static final String Query = "Query";
    public static final String Query_replay = "Query_replay";
    public static final String Query_status = "Query_status";
    public static final String Query_pic1 = "Query_pic1";

    /**
     * Selects which local query set getQueryList loads: "0" uses getAllQuery and "1" uses
     * getRepliedQuery; it is read from the launching intent's extras.
     */
    private String is_reply_query;

    public String[] web;
private long mLastClickTime = 0;
    private AppPreferences appPreferences;
    private String Language_Id;

    private Dialog alertDialog;

    private final static int IMAGE_PICK = 1;
    private final static int IMAGE_CAPTURE = 3;

    private Bitmap image;
    private EditText query_text;
    private AppCompatTextView btn_submit;
    private ImageButton pic1, pic2, pic3;

    public String pic_1, pic_2, pic_3;

    private MyProgressbar progressDialog;

    public String query_id;
    public String query_create_datetime;
    public String pendingText;
    public String POST_TIME = null;
    public String query;
    public String farmer_id;
    public int queryId = 0;

    private IntentFilter intentFilter;
    private MyBroadCastReceiver autoRefreshLanguage;

    private DB_DatabaseHandler db;
    private int selection_pic = 0;

    /**
     * Builds the receiver that reruns initView, which refetches and redisplays the list under the
     * current language, and registers it for the language-refresh action.
     */
    private void setAutoRefreshLanguage() {
        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(INTENT_REFRESH_LANGUAGE)) {
                    initView();
                }
            }
        };
        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content_frame = (FrameLayout) findViewById(R.id.content_frame);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.activity_query, content_frame);

        progressDialog = new MyProgressbar(QueryActivity.this);
        appPreferences = new AppPreferences(this);
        db = new DB_DatabaseHandler(this);

        // Preferences and the database handler are created first because initView reads both.
        setAutoRefreshLanguage();
        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in setAutoRefreshLanguage and onResume.
        unregisterReceiver(autoRefreshLanguage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the same receiver and filter again on every resume, including the first resume
        // after onCreate.
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        return true;
    }

    private void initView() {

        TextView titleText = (TextView) findViewById(R.id.tv_title);

        Language_Id = appPreferences.getLanguageId();

        farmer_id = appPreferences.getFarmerId();

        String title;
        // Language id "1" selects the Hindi title; any other id falls back to English.
        if (appPreferences.getLanguageId().equals("1")) {
            title = "सवाल";
        } else {
            title = "Query";
        }
        titleText.setText(title);


        // Without extras, is_reply_query stays null, and getQueryList then throws on its switch;
        // that exception is caught just below.
        if (getIntent().getExtras() != null) {
            is_reply_query = getIntent().getExtras().getString("is_reply_query");
        }

        lviquery_list = (RecyclerView) findViewById(R.id.lviquery_list);
        lviquery_list.setHasFixedSize(true);
        lviquery_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The fetch is asynchronous, so the local list below is shown first and redrawn once
        // onPostExecute has merged the server rows.
        if (NetworkCheckActivity.isNetworkAvailable(QueryActivity.this)) {
            GetJsonQueryList getJsonQueryList = new GetJsonQueryList();
            getJsonQueryList.execute(farmer_id);
        }
        try {

            getQueryList(farmer_id);
        } catch (Exception e) {
            Log.d("sasa-ee", e.getMessage());
        }
    }

    /**
     * Reads the chosen query set for this farmer id from the database, then either shows the
     * empty-state layout or binds a new adapter. farmer_id must parse as an integer. A non-numeric
     * id, a null is_reply_query, or a value other than "0" or "1" ends in an exception, which both
     * callers catch and log.
     */
    public void getQueryList(String farmer_id) {

        List<DB_CD__Query> dbCdQueries = null;
        switch (is_reply_query) {
            case "0":
                dbCdQueries = db.getAllQuery(Integer.parseInt(farmer_id));
                break;
            case "1":
                dbCdQueries = db.getRepliedQuery(Integer.parseInt(farmer_id));
                break;

        }

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_no_any_query);

        // An empty result shows the no-query layout and leaves any earlier adapter in place on the
        // list.
        if (dbCdQueries.size() == 0) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);

            Log.d("size",""+dbCdQueries.size());

            CD_QueryList_Adapter adapter = new CD_QueryList_Adapter(QueryActivity.this, dbCdQueries);
            lviquery_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Posts the farmer id to the query-list service off the main thread and returns the response
     * body as text, or null if any step of the request throws.
     */
    public class GetJsonQueryList extends AsyncTask<String, Void, String> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Spaces in the endpoint address, including its trailing one, are percent-encoded, because
         * HttpPost parses the string as a URI and would reject a raw space.
         */
        private String LangAPI = "https://service.example/DSSNew/webservices/CropDoctor2.asmx/FarmerQueryListFromFarmerId ".replace(" ", "%20");

        @Override
        public String doInBackground(String... Langparam) {
            String result = null;
            try {
                HttpParams httpParams = new BasicHttpParams();
                HttpClient httpClient = new DefaultHttpClient(httpParams);

                HttpPost httppost = new HttpPost(LangAPI);

                List<NameValuePair> nameValuePairs = new ArrayList<>(1);
                // Langparam[0] is the farmer id passed to execute in initView, sent as the form
                // field farmer_id.
                nameValuePairs.add(new BasicNameValuePair("farmer_id", Langparam[0]));
                androidx.media.a_2.b(new StringBuilder()
                        .append("https://service.example/DSSNew/webservices/CropDoctor2.asmx/FarmerQueryListFromFarmerId ")
                        .append("  "), Langparam[0], "check-sasa");

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                //Encoding POST data
                httppost.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

                // Execute HTTP Post Request
                HttpResponse response = httpClient.execute(httppost);

                // Response
                InputStream inputStream = response.getEntity().getContent();

                // Reads the body as UTF-8 line by line through an 8-character buffer, adding a
                // newline back after each line.
                BufferedReader streamReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                String inputStr;

                while ((inputStr = streamReader.readLine()) != null)
                    sb.append(inputStr + "\n");

                result = sb.toString();

            } catch (Exception e) {
                Log.d("Query_list_responce_err", String.valueOf(e.getMessage()));
            }
            // request failed; onPostExecute still refreshes the list from the local database
            if (result == null) {
                return null;
            }
            // The service wraps its JSON in an XML string element; removing the opening tag and
            // the XML declaration leaves text that begins with the JSON object parsed in
            // onPostExecute.
            result = result.replace("<string xmlns=\"http://tempuri.org/\">", "");
            result = result.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "");

            return result;


        }

        @Override
        public void onPostExecute(String resultQuery) {
            try {
                super.onPostExecute(resultQuery);


                Log.d("Query_List_Result", resultQuery);

                Language_Id.equals("2");

                JSONObject jObjQuery = new JSONObject(resultQuery);

                JSONArray jsonLiveQueryList = jObjQuery.getJSONArray("IGKVDSS_QueryList");

                List<DB_CD__Query> dbCdQueries = new ArrayList<>();

                web = new String[jsonLiveQueryList.length()];

                Log.d("totalcount", jsonLiveQueryList.length()+"   --------");

                // Each element must carry every key read below. A missing key or a non-numeric id
                // makes getString or parseInt throw, which stops the loop at that row; rows
                // already written stay in the database.
                for (int i = 0; i < jsonLiveQueryList.length(); i++) {

                    JSONObject jsonBjData = jsonLiveQueryList.getJSONObject(i);

                    // These locals shadow the activity fields of the same names, which is why the
                    // lookup and log below name QueryActivity.this.farmer_id explicitly.
                    String farmer_id = jsonBjData.getString("farmer_id");
                    String query_create_datetime = jsonBjData.getString("query_create_datetime");
                    String query_reached_datetime = jsonBjData.getString("query_reached_datetime");
                    String query_id = jsonBjData.getString("query_id");
                    String pic1 = jsonBjData.getString("pic1");
                    String pic2 = jsonBjData.getString("pic2");
                    String pic3 = jsonBjData.getString("pic3");
                    String query = jsonBjData.getString("query");
                    String query_status = jsonBjData.getString("query_status");
                    String reply = jsonBjData.getString("reply");
                    String live_query_id = jsonBjData.getString("live_query_id");
                    String live_query_id2 = jsonBjData.getString("live_query_id2");
                    String login_token = jsonBjData.getString("login_token");


                    Log.d("totalcount---", i+"   --------"+query_id+"   *****    "+QueryActivity.this.farmer_id);

                    DB_DatabaseHandler db = new DB_DatabaseHandler(QueryActivity.this);
                    int live_id = 0;
                    try {
                        // Looks up an existing local row by live query id, the logged-in farmer id
                        // and the login token. If anything in this lookup throws, live_id stays 0
                        // and the entry is inserted rather than updated.
                        live_id = db.getQuerywithFarmer_Id(Integer.parseInt(live_query_id), Integer.parseInt(QueryActivity.this.farmer_id), Integer.parseInt(login_token)).get_Query_id();
                    } catch (Exception e) {
                    }

                    Log.d("totalcount---", i+"   --------"+query_id+"   *****    "+QueryActivity.this.farmer_id+"    "+live_id);

                    // Both branches build the same record from the server fields with the same
                    // constant arguments; only the database call differs.
                    if (live_id >0){
                        int as = db.updateQueryReply(new DB_CD__Query(0, 0, query, "" , "", "",
                                1, reply, query_create_datetime, query_reached_datetime, Integer.parseInt(query_id), Integer.parseInt(farmer_id),
                                Integer.parseInt(live_query_id), pic1, pic2, pic3, Integer.parseInt(login_token)));
                        Log.d("checknow", as +" update hua");
                    }else {

                        int as = db.AddQueryFromLive(new DB_CD__Query(0, 0, query, "" , "", "",
                                1, reply, query_create_datetime, query_reached_datetime, Integer.parseInt(query_id), Integer.parseInt(farmer_id),
                                Integer.parseInt(live_query_id), pic1, pic2, pic3, Integer.parseInt(login_token)));

                        Log.d("checknow1", as +" insert  hua");
                    }
                }

            } catch (Exception e) {
                Log.d("sasa----e",e.getMessage()+"   "+e.fillInStackTrace());
            }


            // Runs even after a failed fetch or parse, so the screen reflects the local database
            // in every case.
            try {
                getQueryList(farmer_id);
            }catch (Exception e){
                Log.d("sasa-ee",e.getMessage());
            }

        }
    }

}

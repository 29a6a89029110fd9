/*
 * Shows the farmer's query dashboard and lets the farmer send a new crop query with three camera
 * photos. When the view is created it reads the language and farmer id from preferences. If the
 * network is up, it starts GetJsonQueryList, which downloads the farmer's query list and merges it
 * into the local database. It then shows the replied and sent counts read from that database.
 * Submitting the dialog first stores the query locally, then posts it with Base64 JPEG images
 * through Volley, and each server acknowledgement updates the stored row. The selection_pic field
 * links the photo button tapped to the image slot that onActivityResult fills.
 */
package igkv.milletdoctor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import helpers.TextFieldReader;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.InputUtils;
import igkv.milletdoctor.activities.PrescriptionErrorListener;
import igkv.milletdoctor.activities.QueryActivity;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.model.DB_CD__Query;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one onClick serves the three dashboard cards, while the
 * dialog's buttons use their own anonymous listeners.
 */
public class QueryFragment extends Fragment implements View.OnClickListener {


    /**
     * Captured in onViewCreated and used by onClick to apply the fade transition after starting an
     * activity or opening the dialog.
     */
    private Activity activity;

    private View view;

    private CardView card_view_new_query;
    private CardView card_view_sent_query, card_view_replied_query;
    private TextView tv_reply_query_count, tv_sent_query_count, tv_reply_query, tv_sent_query;


    private static final int IMAGE_PICK = 1;
    /**
     * Request code passed to startActivityForResult by captureImage and matched again in
     * onActivityResult.
     */
    private static final int IMAGE_CAPTURE = 3;
    private EditText query_text;
    private MyProgressbar progressDialog;
    public String query_id;
    public String query;
    /**
     * Each of pic_1 to pic_3 holds the Base64 JPEG text of the photos from the last validated
     * submit, built by imageToString.
     */
    public String pic_1;
    public String pic_2;
    public String pic_3;
    public String farmer_id;
    public String query_create_datetime;

    private String Language_Id;

    private ImageButton pic1, pic2, pic3;
    private Bitmap image;
    private DB_DatabaseHandler db;
    private AppCompatTextView btn_submit;
    /**
     * Set to the current time of day on each accepted online submit.
     */
    public String POST_TIME = null;
    /**
     * Row id returned by db.AddQuery for the newest local query; it is sent to the server as
     * query_id.
     */
    public int queryId = 0;
    private Dialog alertDialog;
    /**
     * Holds 0 until a choose button is tapped, then 1, 2 or 3 to name the ImageButton that
     * receives the next camera result; it keeps the last value between captures.
     */
    private int selection_pic = 0;
    private AppPreferences appPreferences;
    /**
     * Parsed with Integer.parseInt when server acknowledgements are written back, so it must stay
     * numeric; "0" gives a login token of 0.
     */
    private String _login_token = "0";
    /**
     * elapsedRealtime of the last upload that got through; the starting 0 lets the first submit
     * pass the one-second check.
     */
    private long mLastClickTime = 0;
    private RecyclerView lviquery_list;

    /**
     * Only inflates the layout without attaching it; all lookups happen in onViewCreated, once the
     * view exists.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard_query, container, false);
    }

    /**
     * The database handler, preferences and progress bar are created before initView because
     * initView and setQueryItemCountInText read from db and appPreferences at once.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        db = new DB_DatabaseHandler(getActivity());
        appPreferences = new AppPreferences(getActivity());
        progressDialog = new MyProgressbar(getActivity());
        activity = getActivity();
        initView();
    }

    /**
     * The counts shown here come from local data straight away; if the download starts, its
     * onPostExecute refreshes them after merging the server list.
     */
    private void initView() {
        Language_Id = appPreferences.getLanguageId();
        farmer_id = appPreferences.getFarmerId();
        Log.d("farmer_id", farmer_id);
        card_view_new_query = view.findViewById(R.id.card_view_new_query);
        tv_reply_query_count = view.findViewById(R.id.tv_reply_query_count);
        tv_sent_query_count = view.findViewById(R.id.tv_sent_query_count);
        tv_reply_query = view.findViewById(R.id.tv_reply_query);
        tv_sent_query = view.findViewById(R.id.tv_sent_query);
        card_view_sent_query = view.findViewById(R.id.card_view_sent_query);
        card_view_replied_query = view.findViewById(R.id.card_view_replied_query);
        if (NetworkCheckActivity.isNetworkAvailable(getContext()))
            new GetJsonQueryList().execute(farmer_id);
        clickListener();
        setQueryItemCountInText();
    }

    /**
     * Language id "1" gives Hindi labels and any other value gives English. farmer_id is passed
     * through Integer.parseInt, so a non-numeric id throws NumberFormatException here.
     */
    private void setQueryItemCountInText() {
        TextView tv_new_query = view.findViewById(R.id.tv_new_query);
        String check_language = appPreferences.getLanguageId();
        String str_reply;
        String str_sent;
        if (check_language.equals("1")) {
            tv_new_query.setText("नया सवाल पूछे");
            str_reply = "जवाब दी गयी ";
            str_sent = "भेजा गया प्रश्न";
        } else {
            tv_new_query.setText("Ask new questions");
            str_reply = "Replied Query";
            str_sent = "Sent Query";
        }
        String str = db.getAllRepliedQueryCount(Integer.parseInt(farmer_id));
        tv_reply_query_count.setText(str);
        String str_sent_qury_count = db.getAllSentQueryCount(Integer.parseInt(farmer_id));
        tv_sent_query_count.setText(str_sent_qury_count);
        tv_reply_query.setText(str_reply);
        tv_sent_query.setText(str_sent);
    }

    /**
     * All three cards route to this fragment's onClick, which tells them apart by view id.
     */
    private void clickListener() {
        card_view_new_query.setOnClickListener(this);
        card_view_replied_query.setOnClickListener(this);
        card_view_sent_query.setOnClickListener(this);
    }

    /**
     * A new Dialog is built on every call and overwrites alertDialog, query_text, btn_submit and
     * pic1 to pic3, so these fields always point at the most recently opened dialog. Here language
     * "2" gives English text and any other value gives Hindi.
     */
    private void displayNewQueryDialog() {
        View view = android.view.View.inflate(getActivity(), R.layout.dialog_new_query, null);
        alertDialog = new Dialog(getActivity());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PrescriptionErrorListener.setWindowBackground(0, alertDialog.getWindow());
        alertDialog.setContentView(view);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.MyAlertDialogStyleForQuery;
        query_text = alertDialog.findViewById(R.id.query_text);
        TextView image_title = alertDialog.findViewById(R.id.image_title);
        btn_submit = alertDialog.findViewById(R.id.btn_submit);
        TextView tvNewQueryT = alertDialog.findViewById(R.id.query_title);
        tvNewQueryT.setText(getString(R.string.type_a_query));
        Button choose1 = alertDialog.findViewById(R.id.picOne);
        Button choose2 = alertDialog.findViewById(R.id.picTwo);
        Button choose3 = alertDialog.findViewById(R.id.picThree);
        pic1 = alertDialog.findViewById(R.id.pic1);
        pic2 = alertDialog.findViewById(R.id.pic2);
        pic3 = alertDialog.findViewById(R.id.pic3);
        if (Language_Id.equals("2")) {
            query_text.setHint("Write your query");
            image_title.setText("Select picture");
            btn_submit.setText("Submit");
        } else {
            query_text.setHint("अपना सवाल लिखे");
            image_title.setText("तस्वीर का चयन करें");
            btn_submit.setText("सबमिट");
        }
        // Each choose button records its slot before launching the camera, because the camera
        // result arrives later in onActivityResult with no other hint of the target.
        choose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection_pic = 1;
                captureImage();
            }
        });
        choose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection_pic = 2;
                captureImage();
            }
        });
        choose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection_pic = 3;
                captureImage();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateField();
            }
        });
        alertDialog.show();
    }

    /**
     * No EXTRA_OUTPUT is given, so the camera app returns only a small thumbnail Bitmap in the
     * "data" extra, which is what imageFromCamera reads.
     */
    private void captureImage() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, IMAGE_CAPTURE);
    }

    /**
     * Checks the text, then pic1, pic2 and pic3 in that order and stops at the first missing item
     * with a message, so a query is stored only when the text and all three photos are present.
     * The images set through setImageBitmap are BitmapDrawables, which the casts below rely on.
     */
    private void validateField() {
        if (InputUtils.isTextEmpty(query_text)) {
            query_text.setError("Please Fill field...");
            query_text.requestFocus();
        } else if (pic1.getDrawable() == null) {
            Toast toast = Toast.makeText(getActivity(), "Please upload image1", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (pic2.getDrawable() == null) {
            Toast toast = Toast.makeText(getActivity(), "Please upload image2", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (pic3.getDrawable() == null) {
            Toast toast = Toast.makeText(getActivity(), "Please upload image3", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            String queryDateTime = androidx.recyclerview.widget.b.c(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            pic_1 = imageToString(((BitmapDrawable) pic1.getDrawable()).getBitmap());
            pic_2 = imageToString(((BitmapDrawable) pic2.getDrawable()).getBitmap());
            pic_3 = imageToString(((BitmapDrawable) pic3.getDrawable()).getBitmap());
            // The query is saved locally before the network check, so it is kept even when
            // offline; the ids and server fields are zeros or empty until the server replies.
            queryId = db.AddQuery(new DB_CD__Query(Integer.parseInt("0"), Integer.parseInt("0"), query_text.getText().toString(), pic_1, pic_2, pic_3, 0, "", queryDateTime, "", 0, Integer.parseInt(farmer_id), 0, "", "", "", Integer.parseInt("0")));
            alertDialog.dismiss();
            if (NetworkCheckActivity.isNetworkAvailable(getActivity())) {
                // ignore repeated submits within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                POST_TIME = androidx.recyclerview.widget.b.c(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()));
                // The button is re-enabled when a response arrives or when Volley reports an
                // error.
                btn_submit.setEnabled(false);

                // The local row id goes out as query_id, so the acknowledgement can be written
                // back to the same stored query.
                addQueryToServer(farmer_id, String.valueOf(queryId), TextFieldReader.readText(query_text), pic_1, pic_2, pic_3, queryDateTime);
            } else {
                Toast toast = Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            // Runs right after the local insert, so the sent count includes the new query whatever
            // the upload's outcome.
            setQueryItemCountInText();
        }
    }

    /**
     * The parameters are final because the anonymous request's getParams reads them later, when
     * Volley builds the body. The progress bar is made non-cancelable and is dismissed only in the
     * response or error paths.
     */
    private void addQueryToServer(final String farmer_id, final String _query_id, final String _query, final String _pic_1, final String _pic_2, final String _pic_3, final String _query_create_datetime) {
        progressDialog.show();
        progressDialog.setCancelable(false);
        String URL = "https://query-service.example/DSSNew/webservices/SetFarmerQuery.aspx";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A missing IGKVDSS_QueryResult key raises JSONException and goes to the catch,
                // which still dismisses the progress bar and re-enables the button.
                if (response != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        Log.d("responseQueryResult", response);
                        progressDialog.dismiss();
                        DB_DatabaseHandler dbToAdd = new DB_DatabaseHandler(QueryFragment.this.getActivity());
                        JSONArray json_array_data = jsonObj.getJSONArray("IGKVDSS_QueryResult");
                        // Each acknowledgement carries the server's live_query_id and reached time
                        // for one query; these are written through updateQueryList along with the
                        // echoed query_id and farmer_id.
                        for (int i = 0; i < json_array_data.length(); i++) {
                            JSONObject json_onj_data = json_array_data.getJSONObject(i);
                            String farmer_id = json_onj_data.getString("farmer_id");
                            String query_id = json_onj_data.getString("query_id");
                            String liv_query_id = json_onj_data.getString("live_query_id");
                            String query_reached_datetime = json_onj_data.getString("query_reached_datetime");
                            dbToAdd.updateQueryList(new DB_CD__Query(0, 0, "", "", "", "", 0, "", "", query_reached_datetime, Integer.parseInt(query_id), Integer.parseInt(farmer_id), Integer.parseInt(liv_query_id), "", "", "", Integer.parseInt(_login_token)));
                        }
                        // The success toast appears only when the server returned at least one
                        // acknowledgement; an empty array is silent.
                        if (json_array_data.length() > 0) {

                            Toast.makeText(getActivity(), String.valueOf(
                                    Language_Id.equals("2") ? "Query submitted..." : "आपका प्रश्न सबमिट हो गया है |"
                            ), Toast.LENGTH_LONG).show();
                        }
                        btn_submit.setEnabled(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        System.out.println("    catch  JSONException   ");
                        progressDialog.dismiss();
                        btn_submit.setEnabled(true);
                    }
                } else {
                    Log.e("JSON Data", "JSON data error!");
                    progressDialog.dismiss();
                    btn_submit.setEnabled(true);
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                btn_submit.setEnabled(true);
                progressDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("farmer_id", farmer_id);
                params.put("query_id", _query_id);
                params.put("query", _query);
                params.put("pic1", _pic_1);
                params.put("pic2", _pic_2);
                params.put("pic3", _pic_3);
                params.put("query_create_datetime", _query_create_datetime);
                params.put("app_name_id", "1");
                return params;
            }
        };
        // The request is queued on the application-wide queue and runs asynchronously, so
        // validateField returns before any response arrives.
        MyApplication.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * Compresses to JPEG at quality 70, then Base64 encodes with DEFAULT, which wraps lines at 76
     * characters. For example, a 3000-byte JPEG becomes 4000 Base64 characters in 53 lines, or
     * 4053 characters with the newlines.
     */
    public String imageToString(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
        byte[] imageBytes = outputStream.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Only a successful camera capture is handled; a cancelled capture leaves the image buttons
     * unchanged, and a selection_pic of 0 fills nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IMAGE_CAPTURE) {
                if (selection_pic == 1) {
                    imageFromCamera(resultCode, data, pic1);
                } else if (selection_pic == 2) {
                    imageFromCamera(resultCode, data, pic2);
                } else if (selection_pic == 3) {
                    imageFromCamera(resultCode, data, pic3);
                }
            }
        }
    }

    /**
     * Reads the thumbnail from the "data" extra and shows it on the chosen button; validateField
     * later reads the bitmap back from that button's drawable.
     */
    private void imageFromCamera(int resultCode, Intent data, ImageButton imageButton) {
        Bitmap mphoto = (Bitmap) data.getExtras().get("data");
        ImageButton selectedImageView;
        selectedImageView = imageButton;
        selectedImageView.setImageBitmap(mphoto);
    }

    /**
     * The replied card passes "1" and the sent card passes "0" as a string extra to QueryActivity.
     * The transition override runs after any of the three clicks, including the one that only
     * opens the dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.card_view_new_query) {
            displayNewQueryDialog();
        } else if (id == R.id.card_view_replied_query) {
            Intent iReply = new Intent(getActivity(), QueryActivity.class);
            iReply.putExtra("is_reply_query", "1");
            startActivity(iReply);
        } else if (id == R.id.card_view_sent_query) {
            Intent iSent = new Intent(getActivity(), QueryActivity.class);
            iSent.putExtra("is_reply_query", "0");
            startActivity(iSent);
        }
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Executed with the farmer id as its only parameter. doInBackground posts that id and returns
     * the response text with its XML wrapper removed, and onPostExecute merges the items into the
     * local database on the main thread.
     */
    public class GetJsonQueryList extends AsyncTask<String, Void, String> {

        public GetJsonQueryList() {
        }

        @Override
        public String doInBackground(String... params) {
            String stringURL = "https://query-service.example/DSSNew/webservices/CropDoctor2.asmx/FarmerQueryListFromFarmerId";
            String result = null;
            InputStream inputStream = null;
            String line = null;
            stringURL = stringURL.replace(" ", "%20");
            HttpClient client = new DefaultHttpClient(new BasicHttpParams());
            HttpPost httpPost = new HttpPost(stringURL);
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
            nameValuePairs.add(new BasicNameValuePair("farmer_id", params[0]));
            androidx.media.a_2.b(new StringBuilder().append(stringURL).append("  "), params[0], "check-sasa");
            // Any failure in the request or the read is only logged, so result stays null and
            // onPostExecute receives null.
            try {
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                HttpResponse response = client.execute(httpPost);
                HttpEntity httpEntity = response.getEntity();

                inputStream = httpEntity.getContent();
                // Reads the body line by line and appends a newline after each line, so the result
                // keeps its line structure.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();

                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                result = sb.toString();
            } catch (Exception e) {
                Log.d("Query_list_responce_err", String.valueOf(e.getMessage()));
            }

            // strip the SOAP string wrapper around the JSON payload
            if (result != null) {
                result = result.replace("<string xmlns=\"http://tempuri.org/\">", "");
                result = result.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "");
            }
            return result;
        }

        /**
         * Any exception here, including one from a null result, is caught by the outer handler,
         * and the counts are still refreshed from local data. Because the loop sits inside that
         * handler, one bad item stops the merge, while items before it stay written.
         */
        @Override
        public void onPostExecute(String result) {
            try {
                super.onPostExecute(result);
                Log.d("Query_List_Result", result);
                boolean language_bool = Language_Id.equals("2") ? true : false;
                JSONObject jsonObj = new JSONObject(result);
                JSONArray jsonArray_data = jsonObj.getJSONArray("IGKVDSS_QueryList");
                ArrayList<String> array_dynamic = new ArrayList<>();
                Log.d("totalcount", jsonArray_data.length() + "   --------");
                for (int i = 0; i < jsonArray_data.length(); i++) {
                    JSONObject json_data = jsonArray_data.getJSONObject(i);
                    String farmer_id = json_data.getString("farmer_id");
                    String query_create_datetime = json_data.getString("query_create_datetime");
                    String query_reached_datetime = json_data.getString("query_reached_datetime");
                    String query_id = json_data.getString("query_id");
                    String pic1 = json_data.getString("pic1");
                    String pic2 = json_data.getString("pic2");
                    String pic3 = json_data.getString("pic3");
                    String query = json_data.getString("query");
                    String query_status = json_data.getString("query_status");
                    String reply = json_data.getString("reply");
                    String live_query_id = json_data.getString("live_query_id");
                    String live_query_id2 = json_data.getString("live_query_id2");
                    String login_token = json_data.getString("login_token");
                    Log.d("totalcount---", i + "   --------" + query_id + "   *****    " + QueryFragment.this.farmer_id);
                    // query_count receives the local query id of a row matched by live_query_id,
                    // farmer id and login token. If the lookup throws, it stays 0 and the item is
                    // inserted as new.
                    int query_count = 0;
                    try {
                        DB_CD__Query db_cd_query = db.getQuerywithFarmer_Id(Integer.parseInt(live_query_id), Integer.parseInt(QueryFragment.this.farmer_id), Integer.parseInt(login_token));
                        query_count = db_cd_query.get_Query_id();
                    } catch (Exception e) {
                    }
                    Log.d("totalcount---", i + "   --------" + query_id + "   *****    " + QueryFragment.this.farmer_id + "    " + query_count);
                    // A positive id means the query already exists, so its reply and pictures are
                    // updated. For example, a match with local id 12 updates that row, while a
                    // count of 0 inserts a new row; both paths set status 1.
                    if (query_count > 0) {
                        int total_update = db.updateQueryReply(new DB_CD__Query(0, 0, query, "", "", "", 1, reply, query_create_datetime, query_reached_datetime, Integer.parseInt(query_id), Integer.parseInt(farmer_id), Integer.parseInt(live_query_id), pic1, pic2, pic3, Integer.parseInt(login_token)));
                        Log.d("checknow", total_update + " update hua");
                    } else {
                        int total_insert = db.AddQueryFromLive(new DB_CD__Query(0, 0, query, "", "", "", 1, reply, query_create_datetime, query_reached_datetime, Integer.parseInt((query_id)), Integer.parseInt(farmer_id), Integer.parseInt(live_query_id), pic1, pic2, pic3, Integer.parseInt(login_token)));
                        Log.d("checknow1", total_insert + " insert  hua");
                    }
                }

            } catch (Exception e) {
                Log.d("sasa----e", e.getMessage() + "   " + e.fillInStackTrace());
            }
            // Recounts replied and sent queries after the merge, so the dashboard reflects the
            // replies just downloaded.
            setQueryItemCountInText();


        }

        /**
         * Does nothing beyond the superclass call; no progress is shown for the list download.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }
}

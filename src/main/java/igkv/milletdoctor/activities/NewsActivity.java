/*
 * Shows crop news from the local database in a vertical list and opens a detail dialog when an
 * item is tapped. onCreate builds the shared helpers, registers a language broadcast receiver and
 * calls initView, which sets the title by language and asks getNewsList for the stored rows. When
 * the table is empty, getNewsListFromServer posts a Volley request, saves each returned item
 * through the database handler and, if any came back, calls getNewsList again to rebind the list.
 * The detail dialog looks for its image in a local app_tempimages folder first and starts a
 * background download when the file is missing and the network is up.
 */
package igkv.milletdoctor.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;

import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.adapter.CD_NewsList_Adapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.model.DB_CD__News;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's click listener, so a tap on a row comes back here as
 * onClickNewsListForDetail.
 */
public class NewsActivity extends BaseActivity implements CD_NewsList_Adapter.OnButtonClickListener {

    /**
     * Read on every initView call, so a language change picks up the current language id.
     */
    private AppPreferences appPreferences;
    /**
     * Created once in onCreate and used by getNewsList to read all stored news; the server
     * callback makes its own handler for the inserts.
     */
    private DB_DatabaseHandler db;
    /**
     * Shown before each server request and dismissed in the Volley callbacks.
     */
    private MyProgressbar progressDialog;
    /**
     * Copy of the language id taken in initView; nothing else in this class reads it.
     */
    private String Language_Id;

    /**
     * Bound in initView, which runs again on a language broadcast, so it always points at the
     * current layout's list.
     */
    private RecyclerView recycler_news_list;

    /**
     * Builds the receiver and keeps the filter in a field so onResume can register it again with
     * the same action.
     */
    private void setAutoRefreshLanguage() {
        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Checks the action because the receiver object can be handed any intent that
                // matches its filter.
                if (intent.getAction().equals(INTENT_REFRESH_LANGUAGE)) {
                    // Rerunning initView resets the title text and rebuilds the list from the
                    // database for the new language.
                    initView();
                }
            }
        };
        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    /**
     * Holds the latest detail dialog; each tap builds a new Dialog and overwrites this reference.
     */
    private Dialog alertDialog;

    /**
     * Fills the dialog from the tapped row, sizes the image, then picks a local file URI or the
     * remote path for Picasso before showing it.
     */
    private void displayProblemDetailDialog(final DB_CD__News mNewsModelList) {

        final View dialoglayout = View.inflate(NewsActivity.this, R.layout.dialog_news_list_detail, null);
        alertDialog = new Dialog(NewsActivity.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(dialoglayout);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.MyAlertDialogStyle;

        TextView textNews_Date_label = (TextView) alertDialog.findViewById(R.id.News_Date_label);
        TextView textNews_zone_label = (TextView) alertDialog.findViewById(R.id.News_zone_label);
        TextView textNews_category_label = (TextView) alertDialog.findViewById(R.id.News_category_label);
        TextView textNews_crop_label = (TextView) alertDialog.findViewById(R.id.News_crop_label);

        // The label text is fixed English and does not follow the language preference that the
        // title uses.
        textNews_Date_label.setText("Date : ");
        textNews_zone_label.setText("Zone : ");
        textNews_category_label.setText("Category : ");
        textNews_crop_label.setText("Crop : ");

        final ImageView imgProblemImage = (ImageView) alertDialog.findViewById(R.id.news_image);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        // For example, a 2000-pixel-tall screen gives (int)(2000 * 0.30) = 600 pixels for the
        // image.
        int i = (int) (height * 0.30);  // image takes 30% of the screen height
        imgProblemImage.getLayoutParams().height = i;

        TextView newstitle = (TextView) alertDialog.findViewById(R.id.newstitle);
        newstitle.setText(mNewsModelList.get_title());

        TextView News_Date = (TextView) alertDialog.findViewById(R.id.News_Date);
        // String.valueOf turns a null value into the text "null" instead of throwing.
        News_Date.setText(": "+String.valueOf(mNewsModelList.get_Create_date_time()));

        TextView News_crop = (TextView) alertDialog.findViewById(R.id.News_crop);
        News_crop.setText(": "+String.valueOf(mNewsModelList.get_crop_id()));

        TextView News_zone = (TextView) alertDialog.findViewById(R.id.News_zone);
        News_zone.setText(": "+String.valueOf(mNewsModelList.get_zone_id()));

        TextView News_category = (TextView) alertDialog.findViewById(R.id.News_category);
        News_category.setText(": "+String.valueOf(mNewsModelList.get_category()));

        TextView news_body = (TextView) alertDialog.findViewById(R.id.news_body);
        news_body.setText(String.valueOf(mNewsModelList.get_news()));

        String path = "";
        String src = mNewsModelList.get_news_image_path();

        // Keeps only the text after the last slash; with no slash, lastIndexOf gives -1, so the
        // start is 0 and the whole string is kept. For example, "news/leaf spot.jpg" gives "leaf
        // spot.jpg".
        String fileName = src.substring(src.lastIndexOf("/") + 1, src.length());
        fileName= fileName.replace("/","");
        // Spaces are stored as %20, so "leaf spot.jpg" is looked up on disk as "leaf%20spot.jpg",
        // the same name the download is given below.
        fileName= fileName.replace(" ","%20");

        try {
            // The second argument is treated as a relative child, so the folder is resolved inside
            // the app's files directory with the external-storage path nested under it.
            File storageFileDirectory = new File(getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
            if (!storageFileDirectory.exists()) {
                storageFileDirectory.mkdirs();
            }

            // Canonical form of the folder plus the encoded file name, used both for the existence
            // check and as the download target.
            String file_path = storageFileDirectory.getCanonicalFile() + "/" + fileName;
            File file = new File(file_path);
            if (file.exists()) {
                path = Uri.fromFile(file).toString();
                // Uri.fromFile encodes '%' as "%25", so a stored name containing "%20" comes out
                // as "%2520". Picasso decodes it back to the same name that is on disk.
            } else {
                if(NetworkCheckActivity.isNetworkAvailable(NewsActivity.this)) {
                    // The download runs in the background, so this dialog still loads the remote
                    // path. A later tap can find the file on disk once the download has finished.
                    new DownloadFileFromURL().execute(src.replace(" ", "%20"), file_path); //Download Images
                }
                // Set even when offline, so Picasso still tries the remote path and falls back to
                // the error drawable if it cannot load it.
                path=src;
            }
        } catch (Exception ignore) {
        }

        // Any exception above leaves path as the empty string, and the placeholder and error
        // drawable stand in for a missing image.
        Picasso.with(this)
                .load(path)
                .placeholder(getResources().getDrawable(R.drawable.vegetable))
                .noFade()
                .error(getResources().getDrawable(R.drawable.vegetable))
                .into(imgProblemImage);

        alertDialog.show();
    }

    /**
     * Posts to the news service with no form parameters. Volley delivers both callbacks on the
     * main thread, so touching views and the dialog there is allowed.
     */
    private void getNewsListFromServer() {
        progressDialog.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://university.example/DSSNew/webservices/GetAllCropNews.aspx",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        if (response != null) {
                            try {
                                JSONObject obj = new JSONObject(response);
                                Log.d("response_CropNews", response);
                                // The progress dialog is dismissed when the response parses as a
                                // JSON object, and also after a parse error or a Volley error.
                                progressDialog.dismiss();

                                DB_DatabaseHandler db = new DB_DatabaseHandler(NewsActivity.this);

                                // A missing key here or in any getString below throws
                                // JSONException. Rows already added in this loop stay in the
                                // database, and the catch only dismisses the dialog.
                                JSONArray jsonArray = obj.getJSONArray("IGKVDSS_CropNews");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject cropIssueObject = jsonArray.getJSONObject(i);
                                    String NewsId = cropIssueObject.getString("news_id");
                                    String title = cropIssueObject.getString("title");
                                    String NewsDetail = cropIssueObject.getString("news");

                                    String imagePath = cropIssueObject.getString("image_path");
                                    String offlineImagePath = "";

                                    // An empty category string becomes "0" so the Integer.parseInt
                                    // call below gets a number.
                                    String category = "0";
                                    if (cropIssueObject.getString("category").length() > 0) {
                                        category = cropIssueObject.getString("category");
                                    }

                                    String createdDateTime = cropIssueObject.getString("created_date_time");
                                    String deleted = cropIssueObject.getString("deleted");
                                    String insertDateTime = cropIssueObject.getString("insertDateTime");
                                    String language_id = cropIssueObject.getString("language_id");
                                    String crop_id = cropIssueObject.getString("crop_id");
                                    String zone_id = cropIssueObject.getString("zone_id");
                                    String Subcategory_id = cropIssueObject.getString("Subcategory_id");

                                    try {
                                        File storageFileDirectory = new File(getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                                        if (!storageFileDirectory.exists()) {
                                            storageFileDirectory.mkdirs();
                                        }

                                        // Builds the local name from the news id and the last path
                                        // part, for example id 12 with "crop/leaf spot.jpg" gives
                                        // "12_leaf%20spot.jpg". With no slash, substring(-1)
                                        // throws, the catch runs and offlineImagePath stays empty.
                                        String file_path = storageFileDirectory.getCanonicalFile() + "/" + NewsId+"_"+imagePath.substring(imagePath.lastIndexOf("/"), imagePath.length()).replace("/","").replace(" ","%20");
                                        offlineImagePath = file_path;
                                        File file = new File(file_path);
                                    } catch (Exception ignore) {
                                        ignore.printStackTrace();
                                    }

                                    // Stores both the computed local path and the original remote
                                    // image path with the other fields.
                                    db.AddNews(new DB_CD__News(Integer.parseInt(NewsId), title, NewsDetail,
                                            Integer.parseInt(category), createdDateTime, offlineImagePath,
                                            insertDateTime, Integer.parseInt(language_id), deleted, Integer.parseInt(crop_id), Integer.parseInt(zone_id), Integer.parseInt(Subcategory_id), imagePath));

                                }
                                // Rebinding only when items arrived; getNewsList reloads from the
                                // database, so the list now shows the rows just added.
                                if (jsonArray.length() > 0) {
                                    getNewsList();
                                }
                            } catch (JSONException e) {
                                progressDialog.dismiss();
                                e.printStackTrace();
                                System.out.println("    catch  JSONException   ");
                            }
                        } else {
                            Log.e("JSON Data", "JSON data error!");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(NewsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };
        MyApplication.getInstance(NewsActivity.this).addToRequestQueue(postRequest);
    }

    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);

        // The preference value "1" selects the Hindi title; every other value shows English.
        if (appPreferences.getLanguageId().equals("1")) {
            //set language hindi
            tv_title.setText("समाचार");
        } else {
            //english
            tv_title.setText("News");
        }
        Language_Id = appPreferences.getLanguageId();

        recycler_news_list = (RecyclerView)findViewById(R.id.recycler_news_list);
        // Fixed size and no nested scrolling tell the RecyclerView its size does not depend on the
        // adapter's content.
        recycler_news_list.setHasFixedSize(true);
        recycler_news_list.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(NewsActivity.this, LinearLayoutManager.VERTICAL, false);
        recycler_news_list.setLayoutManager(layoutManager);

        getNewsList();// used to get news listing
    }

    /**
     * Binds whatever is stored, even an empty list, so the screen draws at once. An empty table
     * also starts the server fetch, whose callback calls this method again.
     */
    public void getNewsList() {
        List<DB_CD__News> LoadedList = db.getAllNews(); // get db data
        if (LoadedList.size() == 0) {
            getNewsListFromServer();  //called webservice if not in db
        }
        // A new adapter is made on each call, so the list always matches the latest database read.
        RecyclerView.Adapter mAdapter = new CD_NewsList_Adapter(NewsActivity.this, LoadedList, this);
        recycler_news_list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickNewsListForDetail(DB_CD__News mDB_CD__News) {
        displayProblemDetailDialog(mDB_CD__News); //show details
    }

    private IntentFilter intentFilter;
    private MyBroadCastReceiver autoRefreshLanguage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity's layout must already be set by super.onCreate, because the news layout is
        // inflated into its content_frame.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_news, frameLayout);

        appPreferences = new AppPreferences(this);
        progressDialog = new MyProgressbar(NewsActivity.this);
        db = new DB_DatabaseHandler(this);
        // The receiver is set up before initView and before the first onResume, which registers it
        // again with the saved filter.
        setAutoRefreshLanguage();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver built in setAutoRefreshLanguage once the activity is destroyed.
        unregisterReceiver(autoRefreshLanguage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reuses the filter kept in the field, so this relies on onCreate having called
        // setAutoRefreshLanguage first.
        registerReceiver(autoRefreshLanguage, intentFilter);
    }
}

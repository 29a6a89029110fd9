/*
 * Shows crop groups in a horizontal list and the crops of one group in a three-column grid, both
 * read from DB_DatabaseHandler for the current language id. When the local rows for a language are
 * empty, getCropGroup or getCrop starts a Volley POST, stores every returned row with AddCropGroup
 * or AddCrop, and after the last row calls itself again so the lists are redrawn from the
 * database. initView derives the language id from the stored language value ("hi" gives "1",
 * anything else "2") and reads the starting group index from the "pager_position" extra. Tapping a
 * group redraws the grid, and tapping a crop opens CD_Crop_Problem_Type with that crop model. A
 * language-refresh broadcast reruns initView.
 */
package igkv.milletdoctor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.CD_Crop_Adapter;
import igkv.milletdoctor.adapter.CD_Crop_Group_Adapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.languages.LanguageConfig;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Group;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CD_Crop extends BaseActivity implements CD_Crop_Group_Adapter.OnButtonClickListener, CD_Crop_Adapter.OnButtonClickListener {
    /**
     * Created anew on every initView run; getCrop and getCropGroup read through it, while the
     * response handlers write through their own handler instances.
     */
    public DB_DatabaseHandler db;
    private AppPreferences appPreferences;
    private RecyclerView recycler_horizontal_crops, grid_recycler_view_crop;
    private TextView tv_title_crops;
    /**
     * Index into the group list that picks which group's crops are shown first; it stays 0 when no
     * extras arrive and is passed to the group adapter.
     */
    private int pager_selected_pos = 0;
    /**
     * Holds "1" for Hindi and "2" for English and is parsed with Integer.parseInt for the database
     * queries, so it must stay numeric.
     */
    private String Language_Id;
    private MyProgressbar progressDialog;

    private MyBroadCastReceiver autoRefreshLanguage;
    private IntentFilter intentFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.content_frame);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.activity_cd__crop, frameLayout);
        initView();
    }

    private void initView() {
        // initView also runs on each language broadcast, so the database handler, progress bar and
        // preferences are rebuilt each time.
        db = new DB_DatabaseHandler(this);
        progressDialog = new MyProgressbar(this);
        appPreferences = new AppPreferences(this);

        // Called before any list is built so that a rerun from the broadcast swaps the receiver
        // instead of adding a second one.
        setAutoRefreshInitDrawer();// start auto refresh languages
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(appPreferences.getLanguageId().equals("1") ? "क्रॉप डॉक्टर" : "Crop Doctor");

        // language id follows the stored language value
        LanguageConfig languageConfig = new LanguageConfig(this);
        if (languageConfig.getLanguageValue() != null) {
            languageConfig.setLanguageValue(languageConfig.getLanguageValue());
            languageConfig.setCountryNameValue(languageConfig.getCountryNameValue());
        }

        // Comparing from the literal avoids a NullPointerException when no language is stored;
        // null and any value other than "hi" both give id "2". This must happen before Language_Id
        // is read below.
        if ("hi".equals(languageConfig.getLanguageValue())) {
            appPreferences.setLanguageId("1");
        } else {
            appPreferences.setLanguageId("2");
        }

        if (getIntent().getExtras() != null) {
            // getInt returns 0 when the "pager_position" key is absent, so the first group is
            // selected.
            pager_selected_pos = getIntent().getExtras().getInt("pager_position");
        }
        Language_Id = appPreferences.getLanguageId(); //1 for hindi and 2 for english
        TextView tv_header_title = (TextView) findViewById(R.id.tv_header_title);
        tv_title_crops = (TextView) findViewById(R.id.tv_title_crops);

        recycler_horizontal_crops = (RecyclerView) findViewById(R.id.recycler_horizontal_crops);
        recycler_horizontal_crops.setHasFixedSize(true);
        recycler_horizontal_crops.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        grid_recycler_view_crop = (RecyclerView) findViewById(R.id.grid_recycler_view_crop);
        grid_recycler_view_crop.setHasFixedSize(true);
        // Three columns per row, so crops fill the grid three across.
        grid_recycler_view_crop.setLayoutManager(new GridLayoutManager(this, 3));
        grid_recycler_view_crop.setItemAnimator(new DefaultItemAnimator());

        // Draws the group list and then the crops of the group at pager_selected_pos, starting a
        // server fetch for either one when its table is empty.
        getCropGroup();
        setSmoothScroll();


        tv_header_title.setText(appPreferences.getLanguageId().equals("1")?"क्रॉप":"Crops");
    }

    private void setAutoRefreshInitDrawer() {
        // Null on the first call from onCreate; on a rerun the old receiver is unregistered first,
        // so only one instance stays registered.
        if (autoRefreshLanguage != null) {
            this.unregisterReceiver(autoRefreshLanguage);
        }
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

    private void setSmoothScroll() {
        // Neither list takes part in nested scrolling, so scroll gestures are left to an enclosing
        // scrolling parent instead of each list.
        recycler_horizontal_crops.setNestedScrollingEnabled(false);
        grid_recycler_view_crop.setNestedScrollingEnabled(false);
    }

    /**
     * Fetches the crops of one group; the progress bar shown here is dismissed by the response or
     * error listener.
     */
    private void getCroFormServer(final String cropGroupId, final String cropGroupName) {
        progressDialog.show();

        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://agri-portal.example/DSSNew/webservices/GetAllCropFromCropGroup.aspx",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                // converting response to json object
                                JSONObject jsonObj = new JSONObject(response);

                                // Dismissal happens only after the response has parsed as a JSON
                                // object.
                                progressDialog.dismiss();
                                JSONArray auto_extract = jsonObj.getJSONArray("IGKVDSS_CropList");
                                DB_DatabaseHandler handler = new DB_DatabaseHandler(CD_Crop.this);
                                for (int i = 0; i < auto_extract.length(); i++) {
                                    JSONObject extract_auto_obj = auto_extract.getJSONObject(i);
                                    String crop_id = extract_auto_obj.getString("crop_id");
                                    String crop_group_id = extract_auto_obj.getString("crop_group_id");
                                    String language_id = extract_auto_obj.getString("language_id");
                                    String cropname = extract_auto_obj.getString("cropname");
                                    String image_path = extract_auto_obj.getString("image_path");
                                    String insertDateTime = extract_auto_obj.getString("insertDateTime");

                                    String fullLocalPath = "";
                                    try {
                                        // Builds a directory under the app files directory whose
                                        // child path is the external storage path plus
                                        // "/app_tempimages/", creating it if missing; only the
                                        // path is recorded here, no image is written.
                                        File wallpaperDirectory = new File(
                                                getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                                        // have the object build the directory structure, if needed.
                                        if (!wallpaperDirectory.exists()) {
                                            wallpaperDirectory.mkdirs();
                                        }
                                        // Keeps the last path segment of image_path, e.g.
                                        // "img/crops/finger millet.jpg" gives "/finger
                                        // millet.jpg", whose slash is removed and whose space
                                        // becomes %20, giving "<dir>/finger%20millet.jpg". With no
                                        // "/", lastIndexOf returns -1, substring throws, the empty
                                        // catch swallows it and fullLocalPath stays "".
                                        fullLocalPath = wallpaperDirectory.getCanonicalFile() + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");

                                    } catch (Exception ex) {
                                    }

                                    // Integer.parseInt needs numeric id strings; both the local
                                    // path and the server image_path are stored with the row.
                                    handler.AddCrop(new DB_CD__Crop(Integer.parseInt(language_id), Integer.parseInt(crop_id)
                                            , Integer.parseInt(crop_group_id), cropname, fullLocalPath, insertDateTime, image_path));
                                    // The grid is redrawn once the last crop is stored.
                                    if (i == auto_extract.length() - 1) {
                                        // Redraw runs only after the last row is stored, so the
                                        // database is no longer empty and getCrop does not request
                                        // again; an empty array never triggers a redraw.
                                        getCrop(cropGroupId, cropGroupName);
                                    }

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
                        progressDialog.dismiss();
                        Toast.makeText(CD_Crop.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The group id is the only form field sent.
                params.put("crop_group_id", cropGroupId);
                return params;
            }
        };
        // Adding request to request queue
        MyApplication.getInstance(this).addToRequestQueue(postRequest);

    }

    /**
     * Fetches all crop groups, showing the progress bar until the response or error listener
     * dismisses it.
     */
    private void getCropGroupFormServer() {
        progressDialog.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://agri-portal.example/DSSNew/webservices/GetAllCropGroupName.aspx",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                // converting response to json object
                                JSONObject jsonObj = new JSONObject(response);
                                Log.d("response", response);
                                progressDialog.dismiss();
                                DB_DatabaseHandler handler = new DB_DatabaseHandler(CD_Crop.this);
                                JSONArray auto_extract = jsonObj.getJSONArray("IGKVDSS_CropGroupList");

                                for (int i = 0; i < auto_extract.length(); i++) {
                                    JSONObject extract_auto_obj = auto_extract.getJSONObject(i);
                                    String crop_group_id = extract_auto_obj.getString("crop_group_id");
                                    String language_id = extract_auto_obj.getString("language_id");
                                    String crop_group_name = extract_auto_obj.getString("crop_group_name");
                                    String insertDateTime = extract_auto_obj.getString("insertDateTime");
                                    String image_path = extract_auto_obj.getString("image_path");


                                    String fullLocalPath = "";
                                    try {
                                        File wallpaperDirectory = new File(
                                                getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                                        // have the object build the directory structure, if needed.
                                        if (!wallpaperDirectory.exists()) {
                                            wallpaperDirectory.mkdirs();
                                        }
                                        fullLocalPath = wallpaperDirectory.getCanonicalFile() + "/" + image_path.substring(image_path.lastIndexOf("/"), image_path.length()).replace("/", "").replace(" ", "%20");

                                    } catch (Exception ex) {
                                    }

                                    handler.AddCropGroup(new DB_CD__Crop_Group(Integer.parseInt(language_id),
                                            Integer.parseInt(crop_group_id), crop_group_name, fullLocalPath, insertDateTime, image_path));
                                    // Redrawing once the last group is stored also re-selects the
                                    // group at pager_selected_pos.
                                    if (i == auto_extract.length() - 1) {
                                        // Redraws the groups from the database once all of them
                                        // are stored; since the table now has rows, getCropGroup
                                        // fetches the crops of the group at pager_selected_pos
                                        // instead of requesting groups again.
                                        getCropGroup();
                                    }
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
                        progressDialog.dismiss();
                        Toast.makeText(CD_Crop.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Empty map: the POST carries no form fields, so the group request is independent
                // of language.
                return params;
            }
        };
        // Adding request to request queue
        MyApplication.getInstance(this).addToRequestQueue(postRequest);

    }

    /**
     * Sets the grid title, then reads crops for the current language and the given group; when
     * none are stored it starts a fetch but still attaches an adapter over the empty list, which
     * the fetch later replaces by calling this method again.
     */
    public void getCrop(String crop_group_id, String cropGroupName) {
        Log.d("TAG", "getCrop: cropGroupId "+crop_group_id);
        Log.d("TAG", "getCrop: cropGroupName "+cropGroupName);
        // For language "1" the group name is followed by the Hindi phrase; otherwise "Related to "
        // precedes it.
        tv_title_crops.setText(Language_Id.equals("1")? cropGroupName+" से संबंधित":"Related to "+cropGroupName);
        List<DB_CD__Crop> cropList = db.getAllCrop(Integer.parseInt(Language_Id), Integer.parseInt(crop_group_id));
        if (cropList.size() == 0) {
            getCroFormServer(crop_group_id, cropGroupName);
        }

        RecyclerView.Adapter adapter = new CD_Crop_Adapter(this, cropList, this, grid_recycler_view_crop);
        grid_recycler_view_crop.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    public void getCropGroup() {
        // Same pattern as getCrop: an empty table starts a fetch, and an adapter over the current,
        // possibly empty, list is attached at once.
        List<DB_CD__Crop_Group> cropGroupList = db.getAllCropGroup(Integer.parseInt(Language_Id));
        if (cropGroupList.size() == 0) {
            getCropGroupFormServer();
        }
        RecyclerView.Adapter adapter = new CD_Crop_Group_Adapter(this, cropGroupList, this, pager_selected_pos);
        recycler_horizontal_crops.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // With no groups yet the grid is left alone; the fetch's final redraw fills it.
        if (cropGroupList.size() > 0) {
            // pager_selected_pos must be below the group count, otherwise get throws
            // IndexOutOfBoundsException.
            getCrop(String.valueOf(cropGroupList.get(pager_selected_pos).getCrop_Group_id()), cropGroupList.get(pager_selected_pos).getCrop_Group_Name());
        }

    }

    @Override
    public void onClickCrop(DB_CD__Crop cropModel) {
        Intent intent = new Intent(this, CD_Crop_Problem_Type.class);
        // The crop model travels as an intent extra, so it must be Serializable or Parcelable for
        // putExtra to accept it.
        intent.putExtra("model_obj", cropModel);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onClickCropGroup(DB_CD__Crop_Group cropGroupModel) {
        // Only the grid is redrawn; pager_selected_pos keeps its value, so a rerun of initView
        // returns to the original group.
        getCrop(String.valueOf(cropGroupModel.getCrop_Group_id()), cropGroupModel.getCrop_Group_Name());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver held in the field, which setAutoRefreshInitDrawer keeps as the one
        // most recently created.
        this.unregisterReceiver(autoRefreshLanguage);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes without a custom transition, unlike the crop tap that opens the next screen
        // with a fade.
        finish();
        return true;
    }

}

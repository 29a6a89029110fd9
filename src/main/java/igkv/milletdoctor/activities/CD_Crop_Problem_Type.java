/*
 * Loads the problems of one crop from the millet service in three steps that all go through
 * request() and its reply parser rows(). Opening the screen asks for the problem types ("PT") and
 * fills a horizontal strip; the first type is then picked automatically and its problems ("P")
 * fill a three-column grid. Tapping a problem fetches its pictures ("PI") into a dialog, where a
 * picture opens full screen and the Prescription button opens the prescription screen. Every
 * request reads crop and languageId, so both must be set in onCreate before the first request goes
 * out, and all of them share one progress dialog.
 */
package igkv.milletdoctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.CD_Crop_ProblemType_Adapter;
import igkv.milletdoctor.adapter.CD_Crop_Problem_Adapter;
import igkv.milletdoctor.adapter.CD_Crop_Problem_Detail_Image_List_Adapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Problem_Type;
import igkv.milletdoctor.model.DB_CD__Problem;
import igkv.milletdoctor.model.DB_CD__Problem_Detail_Image;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Problems of the crop passed in "model_obj": a strip of problem types over a grid of that type's problems, from
 * the millet service. A problem opens its pictures (a tap shows them full screen) and leads on to its prescription.
 */
public class CD_Crop_Problem_Type extends BaseActivity implements CD_Crop_ProblemType_Adapter.OnButtonClickListener,
        CD_Crop_Problem_Adapter.OnButtonClickListener {
    /**
     * Single endpoint for all three requests; only the callingfor value and the extra parameters
     * tell them apart.
     */
    private static final String URL = "https://millet-service.example/DSSNew/webservices/service_LittleMillet.asmx/getMillietInfo";
    /**
     * Read from the intent in onCreate; getParams and every model built here read its crop id, so
     * a missing extra fails as soon as the header title reads its name.
     */
    private DB_CD__Crop crop;
    /**
     * "1" picks the Hindi texts; the value is also parsed with Integer.parseInt into the models,
     * so a non-numeric id throws inside the reply handler and the list is only logged, never
     * shown.
     */
    private String languageId;
    private RecyclerView typeRecycler, problemRecycler;
    private TextView tvTitleCrops;
    /**
     * Shared by every request: request() shows it before queueing, and both the reply and the
     * error listener dismiss it.
     */
    private MyProgressbar progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts this screen's layout inside the content_frame view of the current content, so the
        // lookups below find their views in it.
        getLayoutInflater().inflate(R.layout.activity_cd_crop_problem_type, (FrameLayout) findViewById(R.id.content_frame));
        // Has to come before the first request below, whose parameters and models all read the
        // crop.
        crop = (DB_CD__Crop) getIntent().getSerializableExtra("model_obj");
        languageId = new AppPreferences(this).getLanguageId();
        // Created once and reused by each request(); see progressDialog.
        progressDialog = new MyProgressbar(this);
        ((TextView) findViewById(R.id.tv_title)).setText(languageId.equals("1") ? "समस्या की पहचान" : "Identification of problem");
        ((TextView) findViewById(R.id.tv_header_title)).setText(crop.getCrop_Name());
        tvTitleCrops = findViewById(R.id.tv_title_crops);
        // The problem types scroll side by side in one row, while problems below sit three to a
        // row.
        typeRecycler = findViewById(R.id.recycler_horizontal_crops);
        typeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        problemRecycler = findViewById(R.id.grid_recycler_view_crop);
        problemRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // "PT" sends no extra parameters, so getParams posts only crop_id, language_id and
        // callingfor.
        request("PT", null, response -> {
            List<DB_CD__Crop_Problem_Type> types = new ArrayList<>();
            for (JSONObject row : rows(response)) {
                // The same image_path value fills both image arguments of the type model.
                types.add(new DB_CD__Crop_Problem_Type(Integer.parseInt(languageId), row.getInt("problem_type_id"), row.getString("name"),
                        String.valueOf(crop.getCrop_id()), row.getString("image_path"), row.getString("image_path")));
            }
            // Passing this as the listener routes a tap on a type to onClickCropProblemType.
            typeRecycler.setAdapter(new CD_Crop_ProblemType_Adapter(this, types, this));
            // With no types, the title shows the no-data text and the problem grid is left empty;
            // otherwise the first type is selected in code, so its problems load without a tap.
            if (types.isEmpty()) {
                tvTitleCrops.setText(languageId.equals("1") ? "कोई रिकॉर्ड नहीं मिला" : "No Data Found!");
            } else {
                onClickCropProblemType(types.get(0));
            }
        });
    }

    @Override
    public void onClickCropProblemType(DB_CD__Crop_Problem_Type type) {
        // Shows the chosen type's name at once, before its problems arrive.
        tvTitleCrops.setText(type.get_Problem_Type_Name());
        // Map.of gives a read-only map; request() copies it into a HashMap before adding the
        // common parameters.
        request("P", Map.of("problem_type_id", String.valueOf(type.get_Problem_Type_Id())), response -> {
            List<DB_CD__Problem> problems = new ArrayList<>();
            // The problem's crop link (problem_crop_id) travels as its type id: the prescription screen reads it so.
            for (JSONObject row : rows(response)) {
                problems.add(new DB_CD__Problem(Integer.parseInt(languageId), row.getInt("problem_id"), row.getInt("problem_crop_id"),
                        row.getString("name"), row.getString("image_path"), String.valueOf(crop.getCrop_id()), row.getString("image_path")));
            }
            // Each selection sets a new adapter, so the grid shows only the latest reply's
            // problems.
            problemRecycler.setAdapter(new CD_Crop_Problem_Adapter(this, problems, this, problemRecycler));
        });
    }

    @Override
    public void onClickCropProblem(DB_CD__Problem problem) {
        // "PI" asks for the pictures of this one problem, keyed by problem_id.
        request("PI", Map.of("problem_id", String.valueOf(problem.get_Problem_Id())), response -> {
            List<DB_CD__Problem_Detail_Image> images = new ArrayList<>();
            for (JSONObject row : rows(response)) {
                // Each picture row carries the tapped problem's id and its own problem_detail_id;
                // image_path again fills both image arguments.
                images.add(new DB_CD__Problem_Detail_Image(problem.get_Problem_Id(), row.getInt("problem_detail_id"), row.getString("image_path"),
                        "", crop.getCrop_id(), "Y", row.getString("image_path")));
            }
            // The picture grid is built in code and becomes the dialog's whole content.
            RecyclerView grid = new RecyclerView(this);
            grid.setLayoutManager(new GridLayoutManager(this, 3));
            // The adapter hands back the tapped index, which the full-screen screen uses with the
            // whole list to start at that picture.
            grid.setAdapter(new CD_Crop_Problem_Detail_Image_List_Adapter(this, images, position -> {
                Intent intent = new Intent(this, FullScreenImageActivity.class);
                intent.putExtra("position", position);
                // The cast holds because images is an ArrayList; the picture models must
                // themselves be serializable for the extra to be written.
                intent.putExtra("ImageList1", (Serializable) images);
                startActivity(intent);
            }));
            // The dialog also opens when no pictures came back, showing an empty grid with the
            // title and the Prescription button.
            new AlertDialog.Builder(this).setTitle(problem.get_Problem_Name()).setView(grid)
                    .setPositiveButton(languageId.equals("1") ? "समाधान" : "Prescription", (dialog, which) -> {
                        // The prescription screen gets both the crop and the problem, under the
                        // names it reads them by.
                        Intent intent = new Intent(this, CD__Crop_Problem_Prescription.class);
                        intent.putExtra("model_obj", crop);
                        intent.putExtra("model_CD__Problem", problem);
                        startActivity(intent);
                    }).show();
        });
    }

    /**
     * Reply handler that may throw, so handlers can use the checked JSON getters; request()
     * catches whatever they throw.
     */
    interface Rows {
        void on(String response) throws Exception;
    }

    // POSTs callingfor with the crop, the language and extra to the millet service; errors and bad replies are logged.
    private void request(String callingfor, Map<String, String> extra, Rows rows) {
        // Shown before queueing; either listener below dismisses it, so a reply or an error always
        // ends it.
        progressDialog.show();
        Response.Listener<String> listener = response -> {
            progressDialog.dismiss();
            try {
                // Any failure while handling the reply, such as a missing key, bad JSON or an
                // unparsable number, is only logged and the screen stays as it was.
                rows.on(response);
            } catch (Exception e) {
                Log.e("JSON Data", "JSON data error! " + e);
            }
        };
        // Queued on the application-wide request queue; on a network or server error the handler
        // is never called.
        MyApplication.getInstance(this).addToRequestQueue(new StringRequest(Request.Method.POST, URL, listener, error -> {
            progressDialog.dismiss();
            Log.e("JSON_Data", "JSON data error! " + error);
        }) {
            @Override
            public Map<String, String> getParams() {
                // Extras go in first and the common keys are put afterwards, so an extra with the
                // same name as a common key would be replaced.
                Map<String, String> params = new HashMap<>(extra == null ? Map.of() : extra);
                params.put("crop_id", String.valueOf(crop.getCrop_id()));
                params.put("language_id", languageId);
                params.put("callingfor", callingfor);
                return params;
            }
        });
    }

    // The "tbl" rows of a {"Millet-Response":{Success, tbl}} reply; none unless Success is "1".
    private static List<JSONObject> rows(String response) throws Exception {
        // A reply without the Millet-Response object throws here, which request() logs.
        JSONObject milletResponse = new JSONObject(response).getJSONObject("Millet-Response");
        List<JSONObject> list = new ArrayList<>();
        // Any Success value other than "1", for example "0", gives an empty list, which the "PT"
        // handler shows as no data.
        JSONArray tbl = milletResponse.getString("Success").equals("1") ? milletResponse.getJSONArray("tbl") : new JSONArray();
        for (int i = 0; i < tbl.length(); i++) {
            list.add(tbl.getJSONObject(i));
        }
        return list;
    }
}

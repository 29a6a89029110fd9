/*
 * Lists crop entries as collapsible rows whose details are fetched from the millet web service
 * when a row is expanded. Each row's DB_CD__Common supplies the title (String2), the request id
 * (String1), the crop id (String3) and a mode string (String4); only the modes Variety and
 * ProductionTechnic are handled. Expanding a row calls getVarietyFromCrop, which posts form
 * parameters chosen by the mode through the shared Volley queue and parses the reply into
 * CommonSpinner items. Variety results go to an AdvisoryDetailListAdapter through setAdapter and
 * production technique results go to a ProductionTechnicDetailListAdapter through
 * setProductionDetailAdapter, both on the row's inner RecyclerView.
 */
package igkv.milletdoctor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import igkv.milletdoctor.R;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.model.CommonSpinner;
import igkv.milletdoctor.model.DB_CD__Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VarietyProductionTechnicListAdapter extends RecyclerView.Adapter {


    private static final String TAG = "TAG";
    private final List<DB_CD__Common> list;
    private final Context mContext;
    /**
     * Cast from the constructor's context, so that context must be an Activity or construction
     * throws ClassCastException.
     */
    private final Activity activity;
    private AppPreferences appPreferences;

    public VarietyProductionTechnicListAdapter(Context mContext, List<DB_CD__Common> list, AppPreferences appPreferences) {

        this.list = list;
        this.mContext = mContext;
        this.activity = (Activity) mContext;
        this.appPreferences = appPreferences;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only ever creates ItemHolder, so this check passes for every row.
        if (holder instanceof ItemHolder) {
            // Collapsing without animation and detaching the inner adapter reset a recycled
            // holder, so it never shows details left from the row it displayed before.
            final DB_CD__Common data_cd = list.get(holder.getAdapterPosition());
            ((ItemHolder) holder).title.setText(data_cd.get_String2());
            ((ItemHolder) holder).expandable_Detail.collapse(false);
            ((ItemHolder) holder).recycler_advisory_detail_list.setAdapter(null);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


            ((ItemHolder) holder).itemView.setOnClickListener(v -> {
                ((ItemHolder) holder).expandable_Detail.toggle();
                // The toggle runs first, so this tests the new state: details are fetched on every
                // expand and never on collapse, and reopening a row sends a fresh request.
                if (((ItemHolder) holder).expandable_Detail.isExpanded()) {
                    getVarietyFromCrop(holder, data_cd.get_String1(), appPreferences.getLanguageId(), data_cd.get_String3(), data_cd.get_String4());
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_variety_list_layout, parent, false);
        return new ItemHolder(view);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final RecyclerView recycler_advisory_detail_list;
        private final ExpandableLayout expandable_Detail;
        private final ProgressBar progressBar;
        private LinearLayout linear_table;

        private ItemHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            recycler_advisory_detail_list = view.findViewById(R.id.recycler_advisory_detail_list);
            expandable_Detail = view.findViewById(R.id.expandable_Detail);
            progressBar = view.findViewById(R.id.progressBar);
            linear_table = view.findViewById(R.id.linear_table);
        }
    }


    private void getVarietyFromCrop(RecyclerView.ViewHolder holder, String id, String language_Id, String crop_Id, String production_techniques_type_id) {
        String url = "https://agri-portal.example/DSSNew/webservices/service_LittleMillet.asmx/getMillietInfo";
        final int requestPosition = holder.getAdapterPosition();

        Log.d("Millet_Crop-Problem", "Crop Variety Details");
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    // The position was captured when the row was clicked; if the holder has since
                    // been recycled or moved, the reply is dropped without touching its views.
                    if (holder.getAdapterPosition() != requestPosition) {
                        return;
                    }
                    if (response != null) {
                        JSONObject jsonObject;
                        JSONObject mySmartApp;
                        try {
                            jsonObject = new JSONObject(response);

                            Log.d("Millet_Crop-VarietyDtls", id + " --------" + new Gson().toJson(jsonObject));

                            mySmartApp = jsonObject.getJSONObject("Millet-Response");
                            String msg = mySmartApp.getString("Message");
                            String success = mySmartApp.getString("Success");
                            ArrayList<CommonSpinner> detail_list = new ArrayList<>();
                            // Only Success "1" fills the list; any other value leaves the inner
                            // list empty, as binding left it.
                            if (success.equals("1")) {
                                JSONArray myArry = mySmartApp.getJSONArray("tbl");
                                // Variety items take their id from crop_Variety_detail_id, which
                                // must parse as an int, and their text from name.
                                if (production_techniques_type_id.equals("Variety")) {
                                    for (int index = 0; index < myArry.length(); index++) {
                                        JSONObject object = myArry.getJSONObject(index);
                                        String crop_Variety_detail_id = object.getString("crop_Variety_detail_id");
                                        String description = object.getString("name");
                                        detail_list.add(new CommonSpinner(Integer.parseInt(crop_Variety_detail_id), description));
                                    }
                                    setAdapter(holder, detail_list);
                                    Log.d("sasa-pre-", new Gson().toJson(detail_list));
                                } else if (production_techniques_type_id.equals("ProductionTechnic")) {

                                    // Production technique items get sequential ids starting at 1
                                    // through pre-increment, so three rows become items 1, 2 and
                                    // 3.
                                    int count1 = 0;
                                    for (int index = 0; index < myArry.length(); index++) {
                                        JSONObject object = myArry.getJSONObject(index);
                                        String groupId1 = object.getString("production_tech_crop_id");
                                        String description = object.getString("description");
                                        String actvity = object.getString("actvity");
                                        // linear_table visibility is set once per row, so the last
                                        // row's activity decides it: an empty last activity hides
                                        // the table even if earlier rows had one.
                                        if (actvity.isEmpty()) {
                                            ((ItemHolder) holder).linear_table.setVisibility(View.GONE);
                                        } else {
                                            ((ItemHolder) holder).linear_table.setVisibility(View.VISIBLE);
                                        }
                                        detail_list.add(new CommonSpinner(++count1, description, actvity));
                                    }
                                    setProductionDetailAdapter(holder, detail_list);
                                    Log.d("sasa-pre-", new Gson().toJson(detail_list));
                                }
                            }

                        } catch (JSONException e) {
                            // A malformed reply or a missing key ends here, leaving the row
                            // expanded with no details shown.
                            e.printStackTrace();
                            System.out.println("    catch  JSONException   ");
                        }
                    } else {
                        Log.e("JSON Data", "JSON data error!");
                    }
                }, error -> Log.e("JSON_Data", "JSON data error!")) {


            @Override
            public Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();
                // Variety sends the row id as crop_variety_Id with callingfor VD;
                // ProductionTechnic sends the crop id plus the row id as
                // production_techniques_type_id with callingfor PROTD. Any other mode posts an
                // empty parameter set.
                if (production_techniques_type_id.equals("Variety")) {
                    data.put("crop_variety_Id", id);
                    data.put("language_Id", language_Id);
                    data.put("callingfor", "VD");
                } else if (production_techniques_type_id.equals("ProductionTechnic")) {
                    data.put("crop_Id", crop_Id);
                    data.put("language_Id", language_Id);
                    data.put("callingfor", "PROTD");
                    data.put("production_techniques_type_id", id);
                }
                return data;
            }
        };
        // Volley delivers the handlers on the main thread, so they can update the holder's views
        // directly.
        MyApplication.getInstance(mContext).addToRequestQueue(postRequest);
    }

    /**
     * Installs a new adapter on each call, replacing whatever an earlier reply placed on this row.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setAdapter(RecyclerView.ViewHolder holder, List<CommonSpinner> list) {
        ItemHolder itemHolder = ((ItemHolder) holder);
        itemHolder.recycler_advisory_detail_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        itemHolder.recycler_advisory_detail_list.setHasFixedSize(true);
        itemHolder.recycler_advisory_detail_list.setVisibility(View.VISIBLE);
        AdvisoryDetailListAdapter adapter = new AdvisoryDetailListAdapter(mContext, list, appPreferences);
        itemHolder.recycler_advisory_detail_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same setup as setAdapter, differing only in the inner adapter type used for production
     * technique items.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setProductionDetailAdapter(RecyclerView.ViewHolder holder, List<CommonSpinner> list) {
        ItemHolder itemHolder = ((ItemHolder) holder);
        itemHolder.recycler_advisory_detail_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        itemHolder.recycler_advisory_detail_list.setHasFixedSize(true);
        itemHolder.recycler_advisory_detail_list.setVisibility(View.VISIBLE);
        ProductionTechnicDetailListAdapter adapter = new ProductionTechnicDetailListAdapter(mContext, list, appPreferences);
        itemHolder.recycler_advisory_detail_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Lists advisory categories as expandable rows and loads a category's detail texts from a web
 * service only when its row is opened. Tapping a row toggles its ExpandableLayout; if the row is
 * now expanded, getAdvisoryDetailList shows the row's spinner and posts a Volley request. The
 * reply returns through the static handlers to instance methods that parse it into CommonSpinner
 * items, which a nested AdvisoryDetailListAdapter then shows; any other reply shows the server's
 * message instead. The ViewHolder travels with the request, so the result is written into that
 * holder's views.
 */
package igkv.milletdoctor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import f4.DisplayUtils;

import igkv.milletdoctor.R;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.model.AdvisoryModel;
import igkv.milletdoctor.model.CommonSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n2.ViewInflater;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdvisoryListAdapter extends RecyclerView.Adapter {

    private final static String TAG = "MuseumLocationListAdapt";
    private final List<AdvisoryModel> list;
    private final Context mContext;
    private final Activity activity;
    private int selectedPos = 0;
    private int pager_position = 0;
    private final AppPreferences appPreferences;

    /**
     * mContext must be an Activity, because it is cast here and the cast fails for any other
     * Context.
     */
    public AdvisoryListAdapter(Context mContext, List<AdvisoryModel> list, AppPreferences appPreferences) {
        this.list = list;
        this.mContext = mContext;
        this.activity = (Activity) mContext;
        this.appPreferences = appPreferences;
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView title, tvNoRecord, location;
        private final RecyclerView recycler_advisory_detail_list;
        private final ExpandableLayout expandable_Detail;
        private final ProgressBar progressBar;

        private ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            recycler_advisory_detail_list = itemView.findViewById(R.id.recycler_advisory_detail_list);
            expandable_Detail = itemView.findViewById(R.id.expandable_Detail);
            tvNoRecord = itemView.findViewById(R.id.tvNoRecord);
            location = itemView.findViewById(R.id.location);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            final AdvisoryModel advisoryModel = list.get(holder.getAdapterPosition());

            ItemHolder holder1 = (ItemHolder) holder;
            holder1.title.setText(advisoryModel.getCname());
            DisplayMetrics displayMetrics = new DisplayMetrics();
            DisplayUtils.getDisplayMetrics(activity, displayMetrics);
            // Holders are recycled, so each bind first returns the row to a closed state:
            // collapsed without animation, spinner and no-record text hidden, and nested adapter
            // removed. Without this, details from a category shown earlier in this holder would
            // appear under this one.
            holder1.expandable_Detail.collapse(false);
            holder1.tvNoRecord.setVisibility(View.GONE);
            holder1.progressBar.setVisibility(View.GONE);
            holder1.recycler_advisory_detail_list.setAdapter(null);

            // toggle flips the state before the check, so isExpanded is true only when this tap
            // opened the row, and closing sends no request. Every opening fetches again, because
            // nothing is cached between expansions.
            holder1.itemView.setOnClickListener(view -> {

                holder1.expandable_Detail.toggle();
                if (holder1.expandable_Detail.isExpanded()) {
                    // The request sends the advisory main id and this item's own id (as the
                    // category id), both turned into strings, together with the saved language id.
                    getAdvisoryDetailList(holder, appPreferences.getLanguageId(), String.valueOf(advisoryModel.getAdvisory_main_id()), String.valueOf(advisoryModel.getId()));
                }
            });

            // getLocation must not be null here, because equals is called on it; an empty string
            // hides the location view.
            if(!advisoryModel.getLocation().equals("")){
                holder1.location.setVisibility(View.VISIBLE);
                holder1.location.setText(advisoryModel.getLocation());
                // Index 0 of getCompoundDrawables is the left drawable, which the layout must
                // define, since setTint on null would throw. It is tinted white in night mode and
                // gray900 otherwise.
                Drawable top = holder1.location.getCompoundDrawables()[0];
                top.setTint( config.isNightMode(mContext)?mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.gray900));
            }else{
                holder1.location.setVisibility(View.GONE);
            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ViewInflater.inflate(parent,R.layout.adapter_advisory_list_item, parent, false));
    }

    /**
     * Shows this row's spinner before sending, then queues a POST on the application's shared
     * Volley queue. Volley delivers the response or the error on the main thread, where the
     * handlers update the same holder.
     */
    private void getAdvisoryDetailList(RecyclerView.ViewHolder holder, String language_id, String advisory_main_id, String advisory_category_cid) {

        ((ItemHolder) holder).progressBar.setVisibility(View.VISIBLE);

        StringRequest request = new StringRequest(Request.Method.POST, "https://advisory.example/DSSNew/webservices/CropDoctor2.asmx/getAdvisoryDetailList", response -> handleDetailListResponse(this,holder,response), error -> handleDetailListError(holder,error)) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("language_id", language_id);
                params.put("advisory_category_cid", advisory_category_cid);
                params.put("advisory_main_id", advisory_main_id);
                return params;
            }
        };

        MyApplication.getInstance(mContext).addToRequestQueue(request);
    }



    /**
     * On an error, only the spinner is hidden; the row keeps everything else it was showing.
     */
    private static void onAdvisoryDetailListError(RecyclerView.ViewHolder holder, VolleyError error) {
        ((ItemHolder) holder).progressBar.setVisibility(View.GONE);
    }

    private void onAdvisoryDetailListResponse(RecyclerView.ViewHolder holder, String response) {
        Log.d(TAG, "getAdvisoryDetailList: ");
        String msg, success;
        if (response != null) {
            try {
                // Expects an object holding "AdvisoryDetailListResponse", which carries "Message",
                // "Success" and, when Success is "1", the "AdvisoryDetailList" array. Any missing
                // key throws JSONException, and the catch below ends the handling.
                JSONObject obj = new JSONObject(response);

                Log.d(TAG, "getAdvisoryDetailList: response 100 " + response);

                JSONObject carbonObj = obj.getJSONObject("AdvisoryDetailListResponse");
                msg = carbonObj.getString("Message");
                success = carbonObj.getString("Success");

                List<CommonSpinner> detailList = new ArrayList<>();

                String condtion = success;

                // Success is compared as text. Only "1" reads the array, where each item gives an
                // advisory_detail_id and a description; any other value puts Message into
                // tvNoRecord.
                switch (condtion) {
                    case "1":
                        JSONArray dataArray = carbonObj.getJSONArray("AdvisoryDetailList");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject value = dataArray.getJSONObject(i);
                            detailList.add(new CommonSpinner(value.getInt("advisory_detail_id"), value.getString("description")));
                        }
                        break;

                    default:

                        ((ItemHolder) holder).tvNoRecord.setText(msg);
                        ((ItemHolder) holder).tvNoRecord.setVisibility(View.VISIBLE);
                        break;
                }

                // This runs after both branches, so a failed lookup still installs an empty detail
                // adapter under the message, and the spinner is hidden only when parsing got this
                // far.
                setAdapter(holder, detailList);

                ((ItemHolder) holder).progressBar.setVisibility(View.GONE);


            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setAdapter(RecyclerView.ViewHolder holder, List<CommonSpinner> detailList) {
        ItemHolder itemHolder = (ItemHolder) holder;
        RecyclerView.Adapter mAdapter;
        itemHolder.recycler_advisory_detail_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        itemHolder.recycler_advisory_detail_list.setHasFixedSize(true);
        itemHolder.recycler_advisory_detail_list.setVisibility(View.VISIBLE);
        mAdapter = new AdvisoryDetailListAdapter(mContext, detailList,appPreferences);
        itemHolder.recycler_advisory_detail_list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Static entry points used by the request's lambdas; the response handler takes the adapter
     * instance because the parsing method is not static.
     */
    public static void handleDetailListResponse(AdvisoryListAdapter advisoryListAdapter, RecyclerView.ViewHolder holder, String response) {
        advisoryListAdapter.onAdvisoryDetailListResponse(holder,response);
    }

    public static void handleDetailListError(RecyclerView.ViewHolder holder, VolleyError error) {
        onAdvisoryDetailListError(holder,error);
    }
}

/*
 * Shows a list of crop advisory rows whose details are fetched from a web service only when a row
 * is expanded. onBindViewHolder sets the crop name, resets the row to a collapsed, empty state and
 * routes clicks to handleItemClick. On expansion, handleItemClick calls getAdvisoryDetailList,
 * which posts a form request through the application's Volley queue. The reply is parsed into
 * CommonSpinner items that setAdapter hands to a nested AdvisoryDetailListAdapter, while an error
 * only hides the progress bar. Holders are recycled, so each callback compares the holder's
 * current position with the one captured when the request was sent.
 */
package igkv.milletdoctor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import display.DisplayUtils;

import igkv.milletdoctor.R;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.model.CommonSpinner;
import igkv.milletdoctor.model.NICAdvisoryModel;

import inflater.ViewInflater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NICApiAdvisoryAdapterOld30122022 extends RecyclerView.Adapter {

    private static final String TAG = "MuseumLocationListAdapt";
    private final List<NICAdvisoryModel> list;
    private final Context mContext;
    private final AppPreferences appPreferences;
    private int selectedPos = 0;
    private int pager_position = 0;
    private final Activity activity;

    /**
     * The context is cast to Activity, so it must be an Activity or construction throws
     * ClassCastException.
     */
    public NICApiAdvisoryAdapterOld30122022(Context context, List<NICAdvisoryModel> list, AppPreferences appPreferences) {
        this.list = list;
        this.mContext = context;
        activity = (Activity) mContext;
        this.appPreferences = appPreferences;
    }


    /**
     * Caches the row's views: the title, the expandable area around the nested detail list, the
     * no-record text, the location text and the progress bar shown while a fetch runs.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final RecyclerView recycler_advisory_detail_list;
        private final ExpandableLayout expandable_Detail;
        private final TextView tvNoRecord;
        private final TextView location;
        private final ProgressBar progressBar;

        private ItemHolder(View view) {
            super(view);

            this.title = (TextView) view.findViewById(R.id.title);
            this.recycler_advisory_detail_list = (RecyclerView) view.findViewById(R.id.recycler_advisory_detail_list);
            this.expandable_Detail = (ExpandableLayout) view.findViewById(R.id.expandable_Detail);
            this.tvNoRecord = (TextView) view.findViewById(R.id.tvNoRecord);
            this.location = (TextView) view.findViewById(R.id.location);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of failing.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ItemHolder) {
            NICAdvisoryModel nicAdvisoryModel = list.get(holder.getAdapterPosition());
            ItemHolder myHolder = (ItemHolder) holder;
            myHolder.title.setText(nicAdvisoryModel.getCropName());
            DisplayMetrics dm = new DisplayMetrics();
            DisplayUtils.getMetrics(activity, dm);
            // The listener is replaced on each bind and captures this binding's model, so a click
            // requests details for the row now shown.
            myHolder.itemView.setOnClickListener(view -> handleItemClick(holder, nicAdvisoryModel, view));
            // Every view a previous fetch may have changed is reset here, because a recycled
            // holder may still show another row's details, message or spinner; collapse(false)
            // closes the area without animating.
            myHolder.location.setVisibility(View.GONE);
            myHolder.expandable_Detail.collapse(false);
            myHolder.recycler_advisory_detail_list.setAdapter(null);
            myHolder.tvNoRecord.setText("");
            myHolder.tvNoRecord.setVisibility(View.GONE);
            myHolder.progressBar.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_advisory_list_item, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Toggling first and then reading isExpanded means a request is sent only when the row opens;
     * closing sends nothing, and each reopening fetches again. The fixed "1" goes out as
     * IS_AVAILABLE_CROP_ID, and the model's type id and block code are sent as strings, e.g. type
     * id 7 becomes "7".
     */
    public void handleItemClick(RecyclerView.ViewHolder holder, NICAdvisoryModel nicAdvisoryModel, View view) {
        ItemHolder myHolder = (ItemHolder) holder;
        myHolder.expandable_Detail.toggle();
        if (myHolder.expandable_Detail.isExpanded()) {
            getAdvisoryDetailList(holder, appPreferences.getLanguageId(), "1", String.valueOf(nicAdvisoryModel.getTypeId()), String.valueOf(nicAdvisoryModel.getBlockLgCode()));
        }
    }

    /**
     * Shows the row's spinner, posts four form parameters and fills the nested list from the
     * reply. requestPos is read when the call is made; a reply for a holder since rebound to
     * another position is dropped, and that rebind has already hidden the spinner.
     */
    private void getAdvisoryDetailList(RecyclerView.ViewHolder holder,
                                       final String language_id,
                                       final String IS_AVAILABLE_CROP_ID,
                                       final String crop_id,
                                       final String block_lg_code) {
        ItemHolder myHolder = (ItemHolder) holder;
        final int requestPos = holder.getAdapterPosition();
        myHolder.progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://advisory.example/DSSNew/webservices/CropDoctor2.asmx/getNICAdvisoryApiList",
                response -> {

                    // The callback writes into the holder passed in only while it still shows the
                    // row that sent the request.
                    if (holder.getAdapterPosition() != requestPos) {
                        return;
                    }
                    Log.d(TAG, "getAdvisoryDetailList: ");
                    if (response != null) {
                        try {
                            // The reply must be a JSON object holding NICAdvisoryListResponse with
                            // Message and Success, plus the NICAdvisoryList array when Success is
                            // "1"; a missing key throws JSONException, which is only printed.
                            JSONObject obj = new JSONObject(response);
                            Log.d(TAG, "getAdvisoryDetailList: response 100 " + response);
                            // getting the JSONObject object from the parsed string
                            JSONObject nicAdvisoryListResponse = obj.getJSONObject("NICAdvisoryListResponse");
                            String Message = nicAdvisoryListResponse.getString("Message");
                            String Success = nicAdvisoryListResponse.getString("Success");

                            List<CommonSpinner> listDetail = new ArrayList<>();

                            // Any Success other than "1" shows the server's Message in tvNoRecord,
                            // and setAdapter still runs below with the empty list, so the nested
                            // list shows no rows.
                            if (Success.equals("1")) {

                                JSONArray NICAdvisoryList = nicAdvisoryListResponse.getJSONArray("NICAdvisoryList");
                                for (int j = 0; j < NICAdvisoryList.length(); j++) {
                                    JSONObject detailObject = NICAdvisoryList.getJSONObject(j);
                                    int id = 0;
                                    // Each entry gives one text, the advisory_reg field when the
                                    // stored language id is "1" and advisory_eng otherwise; the id
                                    // is always 0.
                                    String adv_details = detailObject.getString(appPreferences.getLanguageId().equals("1") ? "advisory_reg" : "advisory_eng");
                                    listDetail.add(new CommonSpinner(id, adv_details));

                                }
                            } else {
                                myHolder.tvNoRecord.setText(Message);
                                myHolder.tvNoRecord.setVisibility(View.VISIBLE);
                            }
                            // The progress bar is hidden only after the nested adapter is set, on
                            // both the list path and the message path.
                            setAdapter(holder, listDetail);
                            myHolder.progressBar.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("    catch  JSONException   ");
                        }
                    } else {
                        // A null reply is only logged.
                        Log.e("JSON Data", "JSON data error!");
                    }
                },
                error -> {
                    // The error path only hides the spinner, and only while the holder still shows
                    // the requesting row; no message is shown.
                    if (holder.getAdapterPosition() == requestPos) {
                        hideDetailProgress(holder, error);
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                // Volley sends these as the form-encoded body of the POST.
                Map<String, String> params = new HashMap<>();

                params.put("language_id", language_id);
                params.put("IS_AVAILABLE_CROP_ID", IS_AVAILABLE_CROP_ID);
                params.put("crop_id", crop_id);
                params.put("block_lg_code", block_lg_code);
                return params;
            }
        };

        // The first attempt waits 20000 ms and one retry is allowed; with a backoff multiplier of
        // 1.0 the retry's timeout becomes 20000 + 20000 × 1.0 = 40000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        // The request runs on the application's shared queue, and Volley delivers its callbacks on
        // the main thread, where the views are changed.
        MyApplication.getInstance(mContext).addToRequestQueue(stringRequest);

    }

    @SuppressLint("NotifyDataSetChanged")
    private void setAdapter(RecyclerView.ViewHolder holder, List<CommonSpinner> listDetail) {
        ItemHolder myHolder = (ItemHolder) holder;
        myHolder.recycler_advisory_detail_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        myHolder.recycler_advisory_detail_list.setHasFixedSize(true);
        myHolder.recycler_advisory_detail_list.setVisibility(View.VISIBLE);
        RecyclerView.Adapter recyclerViewAdapter = new AdvisoryDetailListAdapter(mContext, listDetail, appPreferences);
        myHolder.recycler_advisory_detail_list.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Static because it only touches the holder's views; it hides the spinner and leaves any text
     * or list already shown.
     */
    static void hideDetailProgress(RecyclerView.ViewHolder holder, final VolleyError error) {
        ItemHolder myHolder = (ItemHolder) holder;
        myHolder.progressBar.setVisibility(View.GONE);
    }

}

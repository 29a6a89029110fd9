/*
 * Shows weather factors as expandable rows; expanding a row posts a request for that factor's
 * dated detail values and lists them in a nested list inside the row. The constructor fixes the
 * language source and the zone, district, block and date that every detail request sends. The flow
 * for one expansion is: the tap toggles the row, getAdvisoryWeatherFactorDetailList shows the
 * progress bar and queues the request, the response parses into a detail list, and setAdapter
 * installs a new nested adapter for it. Each request carries the holder it was made for, and its
 * callbacks update that holder's views.
 */
package igkv.milletdoctor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import display.DisplayUtils;

import igkv.milletdoctor.R;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.model.AdvisoryWeatherDetail;
import igkv.milletdoctor.model.CommonSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;

import layout.ViewInflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdvisoryWeatherFactorListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "TAG";
    /**
     * Factor rows, each supplying a display name and a numeric id; a null list gives zero rows.
     */
    private final List<CommonSpinner> list;
    private final Context mContext;
    private final Activity activity;
    private final AppPreferences appPreferences;
    /**
     * Sent unchanged as text with every detail request; the date is passed on as given, never
     * parsed here.
     */
    private final int zone_id, district_id, block_id;
    private final String current_date;

    public AdvisoryWeatherFactorListAdapter(Context context, List<CommonSpinner> country_list, AppPreferences sharedPreference, int zone_id, int district_id, int block_id, String current_date) {
        this.list = country_list;
        this.mContext = context;
        // The context must be an Activity or this cast throws ClassCastException at construction.
        this.activity = (Activity) context;
        this.appPreferences = sharedPreference;
        this.zone_id = zone_id;
        this.district_id = district_id;
        this.block_id = block_id;
        this.current_date = current_date;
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

        if (holder instanceof ItemHolder) {
            // Reads the row by the holder's current adapter position rather than the position
            // argument.
            final CommonSpinner item = list.get(holder.getAdapterPosition());
            final ItemHolder itemHolder = (ItemHolder) holder;
            String cname = item.getName();
            itemHolder.title.setText(cname != null ? cname.trim() : cname);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            DisplayUtils.getMetrics(activity, displayMetrics);
            // Recycled holders keep the state of the row they last showed, so binding collapses
            // without animation, hides the empty message and spinner and drops the old nested
            // adapter; otherwise a reused row could open showing another factor's details.
            itemHolder.expandable_Detail.collapse(false);
            itemHolder.tvNoRecord.setVisibility(View.GONE);
            itemHolder.progressBar.setVisibility(View.GONE);
            itemHolder.recycler_advisory_detail_list.setAdapter(null);
            // Toggles first and then checks the new state, so only an expand triggers a fetch;
            // collapsing sends nothing, and every re-expand sends a fresh request.
            itemHolder.itemView.setOnClickListener(view -> {
                itemHolder.expandable_Detail.toggle();
                if (itemHolder.expandable_Detail.isExpanded()) {
                    getAdvisoryWeatherFactorDetailList(holder, String.valueOf(item.getId()), appPreferences.getLanguageId(), String.valueOf(zone_id), String.valueOf(district_id),String.valueOf(block_id),current_date);
                }
            });

            // The icon tint follows night mode: white when it is on, gray900 otherwise.
            itemHolder.image_view.setImageResource(R.drawable.ic_star_24);
            itemHolder.image_view.setColorFilter(config.isNightMode(mContext) ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.gray900));
            // A fresh GradientDrawable with no colour or stroke set replaces the icon's
            // background.
            GradientDrawable shape = new GradientDrawable();
            itemHolder.image_view.setBackground(shape);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ViewInflater.inflate(parent, R.layout.adapter_advisory_weather_list_item, parent, false));
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final RecyclerView recycler_advisory_detail_list;
        private final ExpandableLayout expandable_Detail;
        private final TextView tvNoRecord;
        private final ProgressBar progressBar;
        private final ImageView image_view;

        private ItemHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            recycler_advisory_detail_list = view.findViewById(R.id.recycler_advisory_detail_list);
            expandable_Detail = view.findViewById(R.id.expandable_Detail);
            tvNoRecord = view.findViewById(R.id.tvNoRecord);
            progressBar = view.findViewById(R.id.progressBar);
            image_view = view.findViewById(R.id.image_view);
        }
    }

    /**
     * Static so the request's error lambda can call it; it only hides the spinner and assumes the
     * holder is an ItemHolder.
     */
    public static void onFactorDetailError(RecyclerView.ViewHolder holder, VolleyError volleyError) {
        ((AdvisoryWeatherFactorListAdapter.ItemHolder) holder).progressBar.setVisibility(View.GONE);
    }

    /**
     * The parameters shadow the fields of the same names; ids arrive already converted to strings
     * because Volley form parameters are string pairs.
     */
    private void getAdvisoryWeatherFactorDetailList(RecyclerView.ViewHolder holder, final String weather_factor_id, final String language_id, final String zone_id, final String district_id,final String block_id,final String current_date) {
        ((ItemHolder) holder).progressBar.setVisibility(View.VISIBLE);

        // Volley delivers this listener on the main thread, so it can touch the holder's views
        // directly. It expects an object keyed AdvisoryWeatherFactorDetailListResponse holding
        // Message, Success and an AdvisoryWeatherFactorDetailList array of value/date objects.
        final StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://advisory-service.example/DSSNew/webservices/CropDoctor2.asmx/getAdvisoryWeatherFactorDetailList",
                AdvisoryWeather_FactorDetails_Response -> {
                    Log.d(TAG, "getAdvisoryWeatherFactorList: ");
                    if (AdvisoryWeather_FactorDetails_Response != null) {
                        try {
                            JSONObject obj = new JSONObject(AdvisoryWeather_FactorDetails_Response);
                            Log.d(TAG, "getAdvisoryWeatherFactorList: response 100 " + AdvisoryWeather_FactorDetails_Response);
                            JSONObject jsonObject = obj.getJSONObject("AdvisoryWeatherFactorDetailListResponse");
                            String message = jsonObject.getString("Message");
                            String success = jsonObject.getString("Success");
                            ArrayList<AdvisoryWeatherDetail> advisoryWeatherFactorDetailList = new ArrayList<>();
                            // Success is compared as the string "1"; for any other value the
                            // server's Message is shown in the empty-record label.
                            if (success.equals("1")) {
                                JSONArray adv_main_array = jsonObject.getJSONArray("AdvisoryWeatherFactorDetailList");
                                for (int i = 0; i < adv_main_array.length(); i++) {
                                    JSONObject adv_sub_obj = adv_main_array.getJSONObject(i);
                                    String value = adv_sub_obj.getString("value");
                                    String date = adv_sub_obj.getString("date");

                                    // The id is fixed at 0; only value and date come from the
                                    // response.
                                    advisoryWeatherFactorDetailList.add(new AdvisoryWeatherDetail(0, value,date));
                                }
                            } else {
                                ((ItemHolder) holder).tvNoRecord.setText(message);
                                ((ItemHolder) holder).tvNoRecord.setVisibility(View.VISIBLE);
                            }
                            // Runs on both branches, so on a non-"1" result the nested list is
                            // installed empty beneath the message.
                            setAdapter(holder, advisoryWeatherFactorDetailList);
                            ((ItemHolder) holder).progressBar.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            // A missing key or malformed body reaches this catch.
                            e.printStackTrace();
                            System.out.println("    catch  JSONException   ");
                        }
                    } else Log.e("JSON Data", "JSON data error!");
                }, volleyError -> onFactorDetailError(holder, volleyError)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("weather_factor_id", weather_factor_id);
                params.put("language_id", language_id);
                params.put("zone_id", zone_id);
                params.put("district_id", district_id);
                params.put("block_id", block_id);
                params.put("current_date", current_date);
                return params;
            }
        };
        // Queuing on the application-wide queue returns at once; the outcome arrives later through
        // the listeners above.
        MyApplication.getInstance(mContext).addToRequestQueue(stringRequest);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setAdapter(RecyclerView.ViewHolder holder, final List<AdvisoryWeatherDetail> advisoryWeatherDetailList) {
        final AdvisoryWeatherFactorListAdapter.ItemHolder holder1 = (AdvisoryWeatherFactorListAdapter.ItemHolder) holder;
        holder1.recycler_advisory_detail_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        holder1.recycler_advisory_detail_list.setHasFixedSize(true);
        holder1.recycler_advisory_detail_list.setVisibility(View.VISIBLE);
        final RecyclerView.Adapter adapter = new AdvisoryWeatherDetailListAdapter(mContext, advisoryWeatherDetailList, appPreferences);
        holder1.recycler_advisory_detail_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
}

/*
 * Shows advisories as expandable rows; expanding a row fetches that advisory's weather factors and
 * shows them in a nested AdvisoryWeatherFactorListAdapter, which can in turn expand each factor
 * into its details. A tap toggles the row, getAdvisoryWeatherFactorList shows the spinner and
 * posts the language and advisory id, the response is parsed into id/name pairs, and setAdapter
 * installs the nested factor list. Request callbacks update the holder they were started from.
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

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import display.DisplayUtils;

import igkv.milletdoctor.R;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.model.AdvisoryModel;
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

public class AdvisoryWeatherListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "TAG";
    /**
     * Advisory rows; a null list yields zero items.
     */
    private final List<AdvisoryModel> list;
    private final Context mContext;
    private final Activity activity;
    private final AppPreferences appPreferences;

    public AdvisoryWeatherListAdapter(Context context, List<AdvisoryModel> country_list, AppPreferences sharedPreference) {
        this.list = country_list;
        this.mContext = context;
        // Construction throws ClassCastException unless the context is an Activity.
        this.activity = (Activity) context;
        this.appPreferences = sharedPreference;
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
            // The row is looked up by the holder's current adapter position instead of the bound
            // position argument.
            final AdvisoryModel item = list.get(holder.getAdapterPosition());
            final ItemHolder itemHolder = (ItemHolder) holder;
            String cname = item.getCname();
            itemHolder.title.setText(cname != null ? cname.trim() : cname);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            DisplayUtils.getMetrics(activity, displayMetrics);
            // The state is checked after toggling, so the request goes out only when the row
            // opens; each reopening repeats it.
            itemHolder.itemView.setOnClickListener(view -> {
                itemHolder.expandable_Detail.toggle();
                if (itemHolder.expandable_Detail.isExpanded()) {
                    Log.d(TAG, "onBindViewHolder:111 getAdvisory_main_id " + item.getAdvisory_main_id());
                    // Language comes from preferences at tap time, so a language change applies to
                    // the next expansion.
                    getAdvisoryWeatherFactorList(holder, appPreferences.getLanguageId(), String.valueOf(item.getAdvisory_main_id()));
                }
            });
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

        private ItemHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            recycler_advisory_detail_list = view.findViewById(R.id.recycler_advisory_detail_list);
            expandable_Detail = view.findViewById(R.id.expandable_Detail);
            tvNoRecord = view.findViewById(R.id.tvNoRecord);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Static so the error lambda can call it; it hides only the spinner and casts the holder to
     * ItemHolder.
     */
    public static void onFactorListError(RecyclerView.ViewHolder holder, VolleyError volleyError) {
        ((ItemHolder) holder).progressBar.setVisibility(View.GONE);
    }

    private void getAdvisoryWeatherFactorList(RecyclerView.ViewHolder holder, final String language_id, final String advisory_main_id) {
        ((ItemHolder) holder).progressBar.setVisibility(View.VISIBLE);


        // Volley runs this listener on the main thread. The body must be an object keyed
        // AdvisoryWeatherFactorListResponse holding Message, Success and an
        // AdvisoryWeatherFactorList array of weather_factor_id/name objects.
        final StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://advisory-service.example/DSSNew/webservices/CropDoctor2.asmx/getAdvisoryWeatherFactorList",
                AdvisoryWeatherFactorsResponse -> {
                    Log.d(TAG, "getAdvisoryWeatherFactorList: ");
                    if (AdvisoryWeatherFactorsResponse != null) {
                        try {

                            JSONObject obj = new JSONObject(AdvisoryWeatherFactorsResponse);
                            Log.d(TAG, "getAdvisoryWeatherFactorList: response 100 " + AdvisoryWeatherFactorsResponse);
                            JSONObject jsonObject = obj.getJSONObject("AdvisoryWeatherFactorListResponse");
                            String message = jsonObject.getString("Message");
                            String success = jsonObject.getString("Success");
                            ArrayList<CommonSpinner> advisoryFactorList = new ArrayList<>();
                            // Only the string "1" counts as success; anything else shows Message
                            // in the empty-record label.
                            if (success.equals("1")) {
                                JSONArray adv_main_array = jsonObject.getJSONArray("AdvisoryWeatherFactorList");

                                for (int i = 0; i < adv_main_array.length(); i++) {
                                    JSONObject adv_sub_obj = adv_main_array.getJSONObject(i);
                                    // getInt accepts a numeric value or a numeric string here; any
                                    // other value throws JSONException and lands in the catch.
                                    int weather_factor_id = adv_sub_obj.getInt("weather_factor_id");
                                    String weather_factor_name = adv_sub_obj.getString("name");
                                    advisoryFactorList.add(new CommonSpinner(weather_factor_id, weather_factor_name));

                                }

                            } else {
                                ((ItemHolder) holder).tvNoRecord.setText(message);
                                ((ItemHolder) holder).tvNoRecord.setVisibility(View.VISIBLE);
                            }
                            // Called in both branches, so a failed result still installs an empty
                            // factor list.
                            setAdapter(holder, advisoryFactorList, advisory_main_id);
                            ((ItemHolder) holder).progressBar.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            // A missing key or bad JSON ends up here.
                            e.printStackTrace();
                            System.out.println("    catch  JSONException   ");
                        }
                    } else Log.e("JSON Data", "JSON data error!");
                }, volleyError -> onFactorListError(holder, volleyError)) {
            @Override
            public Map<String, String> getParams() {
                // Volley form-encodes these two pairs as the POST body.
                Map<String, String> params = new HashMap<>();
                params.put("language_id", language_id);
                params.put("advisory_main_id", advisory_main_id);

                return params;
            }
        };
        // Returns immediately; the response or error is handled later by the listeners.
        MyApplication.getInstance(mContext).addToRequestQueue(stringRequest);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setAdapter(RecyclerView.ViewHolder holder, final List<CommonSpinner> pestListWeather, final String advisory_main_id) {
        final AdvisoryWeatherListAdapter.ItemHolder holder1 = (AdvisoryWeatherListAdapter.ItemHolder) holder;
        holder1.recycler_advisory_detail_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        holder1.recycler_advisory_detail_list.setHasFixedSize(true);
        holder1.recycler_advisory_detail_list.setVisibility(View.VISIBLE);
        // Zone, district and block go in as 0 and the date as an empty string, so every detail
        // request from these nested rows sends those values.
        AdvisoryWeatherFactorListAdapter adapter = new AdvisoryWeatherFactorListAdapter(mContext, pestListWeather, appPreferences,0,0,0,"");
        holder1.recycler_advisory_detail_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
}

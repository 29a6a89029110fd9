/*
 * Shows farm weather factors and crop advisories for a chosen zone, district and block, fetched by
 * POST requests on the app's shared Volley queue. On creation the fragment either seeds a fixed
 * zone list for a guest or asks the server for the logged-in farmer's saved zone, district and
 * block. Building the zone row then requests districts, and building the district row requests
 * blocks. The fields zoneId, districtId, blockId and block_lg_code hold the current selection and
 * feed every later request. Row taps reset the levels below them, and the Weather and Advisory
 * tabs start the weather-factor request or a flag request that picks one of two advisory
 * endpoints.
 */
package igkv.milletdoctor.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.AdvisoryListAdapter;
import igkv.milletdoctor.adapter.AdvisoryWeatherAdvisoryTabListAdapter;
import igkv.milletdoctor.adapter.AdvisoryWeatherFactorListAdapter;
import igkv.milletdoctor.adapter.AdvisoryZoneListAdapter;
import igkv.milletdoctor.adapter.NICApiAdvisoryAdapterOld30122022;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.model.AdvisoryModel;
import igkv.milletdoctor.model.CommonSpinner;
import igkv.milletdoctor.model.NICAdvisoryModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the tab adapter and for the three zone, district and block
 * adapters, so taps in those rows come back into onClickTab and onClickSelectedItem.
 */
public class AdvisoryListFragmentOld30122022 extends Fragment implements AdvisoryWeatherAdvisoryTabListAdapter.OnButtonClickListener, AdvisoryZoneListAdapter.OnButtonClickListener {
    /**
     * Inflated once and kept: onCreateView returns this same view while the field is non-null, so
     * initView runs only on the first creation of this instance.
     */
    private View view;
    private AppPreferences appPreferences;
    /**
     * Language code read from preferences; the value "1" selects the Hindi labels, and any other
     * value selects English.
     */
    private String language_Id;
    private RecyclerView recycler_advisory_list, recycler_zone_list, recycler_district_list, recycler_weather_advisory_list, recycler_block_list;

    private final static String TAG = "AdvisoryListFragment";

    private List<CommonSpinner> zoneList;
    /**
     * Selection ids sent with the list and advisory requests; a zone tap sets districtId and
     * blockId to 0, and a district tap sets blockId to 0.
     */
    private int zoneId = 0;
    private int districtId = 0;
    private int blockId = 0;
    /**
     * Static, so the flag from an earlier getAdvisoryFlag reply outlives this fragment instance
     * and is reused when a later reply does not report success; it starts as false.
     */
    private static boolean IS_FROM_NIC_API_ADVISORY;
    /**
     * Block code sent only to the direct advisory endpoint; it stays "0" until a block is matched
     * while building the block row or is tapped.
     */
    private String block_lg_code = "0";

    /**
     * Public static tab index; initView resets it to 0, and getAdvisoryAndWeatherList reads it to
     * choose between weather and advisory.
     */
    public static int tab_position = 0;

    public AdvisoryListFragmentOld30122022() {
        // Required empty public constructor
    }

    /**
     * Volley error callback for the user-record request; it only removes the progress dialog so
     * the screen is not left blocked.
     */
    static void onUserCurrentRecordError(ProgressDialog progressDialog, VolleyError error) {
        progressDialog.dismiss();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        tab_position = 0;
        language_Id = appPreferences.getLanguageId();
        TextView headerTextView = view.findViewById(R.id.tv_label);
        headerTextView.setText(language_Id.equals("1") ? "कृषि सलाह" : "Advisory");

        recycler_weather_advisory_list = view.findViewById(R.id.recycler_weather_advisory_list);
        // Each row has nested scrolling turned off, so these lists do not take part in nested
        // scrolling with the enclosing scrollable view.
        recycler_weather_advisory_list.setNestedScrollingEnabled(false);

        recycler_zone_list = view.findViewById(R.id.recycler_zone_list);
        recycler_zone_list.setNestedScrollingEnabled(false);
        recycler_district_list = view.findViewById(R.id.recycler_district_list);
        recycler_district_list.setNestedScrollingEnabled(false);
        recycler_block_list = view.findViewById(R.id.recycler_block_list);
        recycler_block_list.setNestedScrollingEnabled(false);


        // Two tabs with ids 1 and 2; the tab adapter reports clicks by position, 0 for Weather and
        // 1 for Advisory, which onClickTab relies on.
        List<CommonSpinner> spinnerList = new ArrayList<>();
        spinnerList.add(new CommonSpinner(1, language_Id.equals("1") ? "मौसम" : "Weather"));
        spinnerList.add(new CommonSpinner(2, language_Id.equals("1") ? "कृषि सलाह" : "Advisory"));

        setWeatherAdvisoryListAdapter(spinnerList, tab_position);

        recycler_advisory_list = view.findViewById(R.id.recycler_advisory_list);
        recycler_advisory_list.setNestedScrollingEnabled(false);

        // Guests get a fixed three-zone list with zone 1 preselected. For a logged-in farmer, the
        // server reply sets the ids first and then builds the same zone list.
        if (!appPreferences.isLoggedIn()) {
            String zone_1 = language_Id.equals("1") ? "छत्तीसगढ़ के मैदान" : "Chhattisgarh Plain";
            String zone_2 = language_Id.equals("1") ? "बस्तर के पठार" : "Bastar Plateau";
            String zone_3 = language_Id.equals("1") ? "छत्तीसगढ़ के उत्तरी पहाड़ी क्षेत्र" : "Northern Hill Region of Chhattisgarh";

            zoneList = new ArrayList<>();
            zoneList.add(new CommonSpinner(1, zone_1));
            zoneList.add(new CommonSpinner(2, zone_2));
            zoneList.add(new CommonSpinner(3, zone_3));

            zoneId = 1;
            // The preset id 100 lets setDistrictListAdapter mark that district once zone 1's
            // districts arrive; if no district in the reply has id 100, no district is marked.
            districtId = 100;
            // Starts the cascade: setting the zone adapter requests districts for zoneId, and the
            // district reply requests blocks.
            setZoneListAdapter(zoneList);
        } else {
            // Without a network only a toast is shown, so the zone, district and block rows stay
            // empty until the fragment view is created again.
            if (NetworkCheckActivity.isNetworkAvailable(getActivity())) {
                getGetUserCurrentRecordLikeZoneDistrictBlock(appPreferences.getFarmerId());
            } else {
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
        // The advisory list stays hidden and the prompt text is shown until a block tap or a tab
        // tap loads data.
        recycler_advisory_list.setVisibility(View.GONE);

        TextView textViewNoRecord = view.findViewById(R.id.tvNoRecord);
        textViewNoRecord.setVisibility(View.GONE);
        textViewNoRecord.setText("Please Select District");
        textViewNoRecord.setVisibility(View.VISIBLE);

        recycler_advisory_list.requestLayout();

        view.findViewById(R.id.scrollable_view).requestLayout();


        // Tapping the date card opens a picker that writes the chosen day into tv_date; the
        // weather and advisory requests send that text as current_date.
        view.findViewById(R.id.card_view_get_date).setOnClickListener(this::onDateClick);

        int redColor = getResources().getColor(R.color.orange_dark);
        int borderColor = Color.parseColor("#8B0000");

        // One rounded shape with a 4-pixel dark-red stroke is set as the background of both date
        // boxes below.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(10);
        // Here is the trick, you define a stroke line and with and fill it with desired color
        shape.setStroke(4, borderColor);

        ((TextView) view.findViewById(R.id.tv_from_date)).setTextColor(redColor);
        ((TextView) view.findViewById(R.id.tv_to_date)).setTextColor(redColor);
        view.findViewById(R.id.layout_from_date).setBackground(shape);
        view.findViewById(R.id.layout_to_date).setBackground(shape);


        ((TextView) view.findViewById(R.id.lbl_from_date)).setText(language_Id.equals("1") ? "फ्रॉम डेट" : "From Date");
        ((TextView) view.findViewById(R.id.lbl_to_date)).setText(language_Id.equals("1") ? "टू डेट" : "To Date");

        ((TextView) view.findViewById(R.id.tv_lbl_zone)).setText(language_Id.equals("1") ? "ज़ोन" : "Zone");
        ((TextView) view.findViewById(R.id.tv_lbl_district)).setText(language_Id.equals("1") ? "ज़िला" : "District");
        ((TextView) view.findViewById(R.id.tv_lbl_block)).setText(language_Id.equals("1") ? "ब्लाक" : "Block");
    }

    /**
     * Method-reference target for the date card; it ignores the clicked view and always writes
     * into tv_date of this fragment's own layout.
     */
    void onDateClick(View view) {
        getDate(((TextView) this.view.findViewById(R.id.tv_date)));
    }


    /**
     * Opens a date picker preset to today. The picker reports a zero-based month, which
     * GregorianCalendar also expects, so the chosen day is rebuilt without adjusting the month and
     * shown as yyyy-MM-dd.
     */
    private void getDate(TextView textViewDueDate) {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePicker = new DatePickerDialog(getContext(), (datepicker, selectedYear, selectedMonth, selectedDay) -> {

            Calendar calendar = Calendar.getInstance();

            // Hours, minutes and seconds come from the current time, so the rebuilt calendar keeps
            // the present clock time on the picked day; only the date part is displayed.
            int hr = Integer.parseInt(new SimpleDateFormat("HH", Locale.getDefault()).format(calendar.getTime()));
            int min = Integer.parseInt(new SimpleDateFormat("mm", Locale.getDefault()).format(calendar.getTime()));
            int sec = Integer.parseInt(new SimpleDateFormat("ss", Locale.getDefault()).format(calendar.getTime()));
            Calendar appSetTime = new GregorianCalendar(selectedYear, selectedMonth, selectedDay, hr, min, sec);

            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            textViewDueDate.setText(simpleDate.format(appSetTime.getTime()));

            SimpleDateFormat simpleDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            simpleDateTime.format(appSetTime.getTime());

        }, mYear, mMonth, mDay);
        mDatePicker.setTitle("Select Date");
        mDatePicker.show();
    }


    /**
     * Shows a progress dialog and posts the farmer id. The response handler stores the farmer's
     * zone, district and block ids and then builds the zone row, which starts the district and
     * block cascade.
     */
    private void getGetUserCurrentRecordLikeZoneDistrictBlock(String farmer_id) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.show();
        progressDialog.setMessage("Please wait...");

        StringRequest request = new StringRequest(Request.Method.POST, "https://agri-advisory.example/DSSNew/webservices/CropDoctor2.asmx/getGetUserCurrentRecordLikeZoneDistrictBlock", response -> onUserCurrentRecordResponse(progressDialog, response), error -> onUserCurrentRecordError(progressDialog, error)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("farmer_id", farmer_id);
                return params;
            }

        };
        // The request goes onto the app-wide queue; its callbacks run after the request completes,
        // not during this method.
        MyApplication.getInstance(getContext()).addToRequestQueue(request);
    }

    /**
     * Reads the UserCurrentRecordResponse object. Only when Success is "1" are districtId, zoneId
     * and blockId overwritten; otherwise they stay at 0, and no zone in the ids 1 to 3 is marked.
     */
    public void onUserCurrentRecordResponse(ProgressDialog progressDialog, String response) {
        Log.d(TAG, "getAdvisoryList: ");
        if (response != null) {
            try {
                JSONObject mainJSONObject = new JSONObject(response);
                Log.d(TAG, "getAdvisoryList: response 100 " + response);
                JSONObject json1 = mainJSONObject.getJSONObject("UserCurrentRecordResponse");
                json1.getString("Message");
                if (json1.getString("Success").equals("1")) {
                    // The name reads keep no value, but each getString still requires its key. A
                    // missing key throws JSONException, which skips the zone list and goes to the
                    // catch below.
                    json1.getString("state_id");
                    json1.getString("state_name");
                    districtId = json1.getInt("district_id");
                    json1.getString("district_name");
                    zoneId = json1.getInt("zone_id");
                    json1.getString("zone_name");
                    blockId = json1.getInt("block_id");
                    json1.getString("block_name");
                }

                // The zone list is built whether or not Success was "1", so the zone row appears
                // once the reply parses.
                String zone_1 = "Chhattisgarh Plain";
                String zone_2 = "Bastar Plateau";
                String zone_3 = "Northern Hill Region of Chhattisgarh";
                if (language_Id.equals("1")) {
                    zone_1 = "छत्तीसगढ़ के मैदान";
                    zone_2 = "बस्तर के पठार";
                    zone_3 = "छत्तीसगढ़ के उत्तरी पहाड़ी क्षेत्र";
                }

                zoneList = new ArrayList<>();
                zoneList.add(new CommonSpinner(1, zone_1));
                zoneList.add(new CommonSpinner(2, zone_2));
                zoneList.add(new CommonSpinner(3, zone_3));
                setZoneListAdapter(zoneList);
                // The progress dialog is dismissed here after a parse succeeds, or in the catch
                // below on a JSONException. After a null response it stays on screen.
                progressDialog.dismiss();
            } catch (JSONException err) {
                err.printStackTrace();
                System.out.println("    catch  JSONException   ");
                progressDialog.dismiss();
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setZoneListAdapter(List<CommonSpinner> cList) {
        if (getActivity() != null) {
            recycler_zone_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            recycler_zone_list.setHasFixedSize(true);
            recycler_zone_list.setVisibility(View.VISIBLE);


            // -1 means no entry matches; with duplicate ids the last match wins. Example: zoneId 2
            // with ids [1, 2, 3] gives position 1.
            int active_zone_position = -1;
            for (int i = 0; i < cList.size(); i++) {
                if (cList.get(i).getId() == zoneId) {
                    active_zone_position = i;
                }
            }
            // Adapter id 1 tells onClickSelectedItem that a zone row item was tapped.
            RecyclerView.Adapter adapter = new AdvisoryZoneListAdapter(getActivity(), cList, appPreferences, active_zone_position, 1, this);
            recycler_zone_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Districts are fetched for the stored zoneId; this call links the zone row to the
            // district row in the cascade.
            getDistrictList(language_Id, String.valueOf(zoneId));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setDistrictListAdapter(List<CommonSpinner> cList) {
        if (getActivity() != null) {
            recycler_district_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            recycler_district_list.setHasFixedSize(true);
            recycler_district_list.setVisibility(View.VISIBLE);

            int active_district_position = -1;
            for (int i = 0; i < cList.size(); i++) {
                if (cList.get(i).getId() == districtId) {
                    active_district_position = i;
                }
            }
            RecyclerView.Adapter adapter = new AdvisoryZoneListAdapter(getActivity(), cList, appPreferences, active_district_position, 2, this);
            recycler_district_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();


            getBlockList(language_Id, String.valueOf(districtId));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setBlockListAdapter(List<CommonSpinner> cList) {
        if (getActivity() != null) {
            recycler_block_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            recycler_block_list.setHasFixedSize(true);
            recycler_block_list.setVisibility(View.VISIBLE);


            int active_block_position = -1;
            for (int i = 0; i < cList.size(); i++) {
                if (cList.get(i).getId() == blockId) {
                    active_block_position = i;
                    blockId = cList.get(i).getId();
                    block_lg_code = cList.get(i).getOther_id();
                }
            }
            // Adapter id 3 marks block taps for onClickSelectedItem; this row ends the cascade and
            // starts no further request.
            RecyclerView.Adapter adapter = new AdvisoryZoneListAdapter(getActivity(), cList, appPreferences, active_block_position, 3, this);
            recycler_block_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }




    //GET DISTRICT LIST.......................
    private void getDistrictList(String language_id, String zone_id) {

        // Posts the language and zone ids. When Success is "1", each DistrictList item becomes an
        // id and name pair for the district row; any other Success value leaves the row as it was.
        StringRequest request = new StringRequest(Request.Method.POST, "https://agri-advisory.example/DSSNew/webservices/CropDoctor2.asmx/getDistrictListZoneWise", response -> {
            Log.d(TAG, "getDistrictListZoneWise: ");
            if (response != null) {
                try {
                    JSONObject mainJSONObject = new JSONObject(response);
                    Log.d(TAG, "getDistrictListZoneWise: response 100 " + response);
                    JSONObject json1 = mainJSONObject.getJSONObject("DistrictListResponse");
                    String message = json1.getString("Message");
                    String Success = json1.getString("Success");
                    List<CommonSpinner> cList = new ArrayList<>();
                    if (Success.equals("1")) {
                        JSONArray jsonArray = json1.getJSONArray("DistrictList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jSon = jsonArray.getJSONObject(i);
                            cList.add(new CommonSpinner(jSon.getInt("district_id"), jSon.getString("name")));
                        }
                        setDistrictListAdapter(cList);
                    }
                } catch (JSONException err) {
                    err.printStackTrace();
                    System.out.println("    catch  JSONException   ");
                }
            } else {
                Log.e("JSON Data", "JSON data error!");
            }

        }, AdvisoryListFragmentOld30122022::onDistrictListError) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("language_id", language_id);
                params.put("zone_id", zone_id);
                return params;
            }

        };

        MyApplication.getInstance(getContext()).addToRequestQueue(request);

    }

    /**
     * Failures of the district request are ignored, so the district row keeps whatever it showed
     * before.
     */
    private static void onDistrictListError(VolleyError error) {
    }

//GET BLOCK LIST....................

    private void getBlockList(String language_id, String district_id) {

        // Posts the language and district ids; the parsed reply goes to onBlockListResponse and
        // from there to setBlockListAdapter.
        StringRequest request = new StringRequest(Request.Method.POST, "https://agri-advisory.example/DSSNew/webservices/CropDoctor2.asmx/getBlockListDistrictWise", this::onBlockListResponse, AdvisoryListFragmentOld30122022::onBlockListError) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("language_id", language_id);
                params.put("district_id", district_id);
                return params;
            }

        };

        MyApplication.getInstance(getContext()).addToRequestQueue(request);

    }

    /**
     * Like the district handler, but each block also carries block_lg_code, stored as the entry's
     * other id and read later on a tap or during preselection.
     */
    private void onBlockListResponse(String response) {
        Log.d(TAG, "getBlockListDistrictWise: ");
        if (response != null) {
            try {
                JSONObject mainJSONObject = new JSONObject(response);
                Log.d(TAG, "getBlockListDistrictWise: response 100 " + response);
                JSONObject json1 = mainJSONObject.getJSONObject("BlockListResponse");
                String message = json1.getString("Message");
                String Success = json1.getString("Success");
                List<CommonSpinner> cList = new ArrayList<>();
                if (Success.equals("1")) {
                    JSONArray jsonArray = json1.getJSONArray("BlockList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jSon = jsonArray.getJSONObject(i);
                        cList.add(new CommonSpinner(jSon.getInt("block_id"), jSon.getString("name"), jSon.getString("block_lg_code")));
                    }
                    setBlockListAdapter(cList);
                }
            } catch (JSONException err) {
                err.printStackTrace();
                System.out.println("    catch  JSONException   ");
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }

    /**
     * Block request failures are ignored; the block row keeps its previous state, hidden if a zone
     * or district tap hid it.
     */
    public static void onBlockListError(VolleyError error) {
    }


    /**
     * Weather tab handler: hides the prompt and the list, then requests weather factors for the
     * current ids and the text in tv_date.
     */
    private void setWeatherList() {
        view.findViewById(R.id.tvNoRecord).setVisibility(View.GONE);
        recycler_advisory_list.setVisibility(View.GONE);
        if (getActivity() != null) {
            if (NetworkCheckActivity.isNetworkAvailable(getActivity())) {
                Log.d("POSITION_WEATHER", zoneId + "|" + districtId + "|" + blockId);
                getAdvisoryWeatherFactorList(language_Id, String.valueOf(districtId), String.valueOf(zoneId), String.valueOf(blockId), ((TextView) view.findViewById(R.id.tv_date)).getText().toString());
            } else {
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Requests advisories from the list endpoint; onAdvisoryFlagResponse calls it when the flag is
     * false.
     */
    private void setAdvisoryList() {
        if (getActivity() != null) {
            if (NetworkCheckActivity.isNetworkAvailable(getActivity())) {
                getAdvisoryList(language_Id, String.valueOf(districtId), String.valueOf(zoneId), String.valueOf(blockId), ((TextView) view.findViewById(R.id.tv_date)).getText().toString());
            } else {
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * onAdvisoryFlagResponse calls this when the flag is true; it sends the same inputs as
     * setAdvisoryList plus block_lg_code.
     */
    private void setAdvisoryListFromDirectNICApi() {
        if (NetworkCheckActivity.isNetworkAvailable(getActivity())) {
            getAdvisoryListFromDirectNICApi(language_Id, String.valueOf(districtId), String.valueOf(zoneId), String.valueOf(blockId), ((TextView) view.findViewById(R.id.tv_date)).getText().toString(), block_lg_code);
        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private void setWeatherAdvisoryListAdapter(List<CommonSpinner> cList, int position) {
        if (getActivity() != null) {
            recycler_weather_advisory_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            recycler_weather_advisory_list.setHasFixedSize(true);
            recycler_weather_advisory_list.setVisibility(View.VISIBLE);
            RecyclerView.Adapter adapter = new AdvisoryWeatherAdvisoryTabListAdapter(getActivity(), cList, appPreferences, this, position);
            recycler_weather_advisory_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setAdvisoryWeatherListAdapter(List<CommonSpinner> cList) {
        if (getActivity() != null) {
            recycler_advisory_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recycler_advisory_list.setHasFixedSize(true);
            recycler_advisory_list.setVisibility(View.VISIBLE);
            RecyclerView.Adapter adapter = new AdvisoryWeatherFactorListAdapter(getActivity(), cList, appPreferences, zoneId, districtId, blockId, ((TextView) view.findViewById(R.id.tv_date)).getText().toString());
            recycler_advisory_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setAdvisoryListAdapter(List<AdvisoryModel> cList) {
        if (getActivity() != null) {
            recycler_advisory_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recycler_advisory_list.setHasFixedSize(true);
            recycler_advisory_list.setVisibility(View.VISIBLE);
            RecyclerView.Adapter adapter = new AdvisoryListAdapter(getActivity(), cList, appPreferences);
            recycler_advisory_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Prepares the list's layout and shows the NIC advisories in it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setNICAdvisoryListAdapter(List<NICAdvisoryModel> cList) {
        // The same recycler_advisory_list is reused for weather, list advisories and direct
        // advisories, so each call replaces the previous adapter.
        if (getActivity() != null) {
            recycler_advisory_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recycler_advisory_list.setHasFixedSize(true);
            recycler_advisory_list.setVisibility(View.VISIBLE);
            RecyclerView.Adapter adapter = new NICApiAdvisoryAdapterOld30122022(getActivity(), cList, appPreferences);
            recycler_advisory_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the shimmer and hides the prompt, the list and the date row, then posts the ids and
     * the date. On success the date row shows a from/to range; otherwise the server message
     * replaces the prompt.
     */
    private void getAdvisoryWeatherFactorList(String language_id, String district_id, String zone_id, String block_id, String nic_current_date) {
        ShimmerFrameLayout parentShimmerLayout = view.findViewById(R.id.shimmer_view_container);
        parentShimmerLayout.setVisibility(View.VISIBLE);
        parentShimmerLayout.startShimmerAnimation();

        TextView textViewNoRecord = view.findViewById(R.id.tvNoRecord);
        textViewNoRecord.setVisibility(View.GONE);
        recycler_advisory_list.setVisibility(View.GONE);

        view.findViewById(R.id.layout_date).setVisibility(View.GONE);

        Log.d(TAG, "getAdvisoryList: current date " + nic_current_date);
        StringRequest request = new StringRequest(Request.Method.POST, "https://agri-advisory.example/DSSNew/webservices/CropDoctor2.asmx/getAdvisoryWeatherFactorList", response -> {
            Log.d(TAG, "getAdvisoryWeatherFactorList: ");
            if (response != null) {
                try {
                    JSONObject mainJSONObject = new JSONObject(response);
                    Log.d(TAG, "getAdvisoryWeatherFactorList: response 100 " + response);
                    JSONObject json1 = mainJSONObject.getJSONObject("AdvisoryWeatherFactorListResponse");
                    String message = json1.getString("Message");
                    String Success = json1.getString("Success");
                    // Each item carries from_date and to_date; the loop overwrites both on every
                    // pass, so the range shown belongs to the last item.
                    String from_date = "";
                    String to_date = "";
                    List<CommonSpinner> cList = new ArrayList<>();
                    if (Success.equals("1")) {
                        JSONArray jsonArray = json1.getJSONArray("AdvisoryWeatherFactorList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jSon = jsonArray.getJSONObject(i);
                            from_date = jSon.getString("from_date");
                            to_date = jSon.getString("to_date");
                            cList.add(new CommonSpinner(jSon.getInt("weather_factor_id"), jSon.getString("name")));
                        }

                        view.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
                        ((TextView) view.findViewById(R.id.tv_from_date)).setText(from_date);
                        ((TextView) view.findViewById(R.id.tv_to_date)).setText(to_date);
                    } else {
                        textViewNoRecord.setText(message);
                        textViewNoRecord.setVisibility(View.VISIBLE);
                        view.findViewById(R.id.layout_date).setVisibility(View.GONE);
                    }

                    // The adapter is set even after a non-success reply, with no rows, which makes
                    // the list visible but blank below the message.
                    setAdvisoryWeatherListAdapter(cList);
                    parentShimmerLayout.stopShimmerAnimation();
                    parentShimmerLayout.setVisibility(View.GONE);

                } catch (JSONException err) {
                    err.printStackTrace();
                    System.out.println("    catch  JSONException   ");
                }
            } else {
                Log.e("JSON Data", "JSON data error!");
            }

        }, error -> {
            // A network error stops and hides the shimmer; no message is shown and the list stays
            // hidden.
            parentShimmerLayout.stopShimmerAnimation();
            parentShimmerLayout.setVisibility(View.GONE);
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("language_id", language_id);
                params.put("zone_id", zone_id);
                params.put("district_id", district_id);
                params.put("block_id", block_id);
                params.put("current_date", nic_current_date);
                androidx.media.a_2.b(new StringBuilder().append("zone: ").append(zone_id).append("Dist: ").append(district_id).append("block: ").append(block_id).append("CDate: "), nic_current_date, "SEND_DETAILS");
                return params;
            }

        };

        MyApplication.getInstance(getContext()).addToRequestQueue(request);

    }

    /**
     * Same screen handling as the weather request, but the reply is parsed by
     * onAdvisoryListResponse and errors are handled by onAdvisoryListError.
     */
    private void getAdvisoryList(String language_id, String district_id, String zone_id, String block_id, String nic_current_date) {

        ShimmerFrameLayout parentShimmerLayout = view.findViewById(R.id.shimmer_view_container);
        parentShimmerLayout.setVisibility(View.VISIBLE);
        parentShimmerLayout.startShimmerAnimation();

        TextView textViewNoRecord = view.findViewById(R.id.tvNoRecord);
        textViewNoRecord.setVisibility(View.GONE);
        recycler_advisory_list.setVisibility(View.GONE);

        view.findViewById(R.id.layout_date).setVisibility(View.GONE);

        StringRequest request = new StringRequest(Request.Method.POST, "https://agri-advisory.example/DSSNew/webservices/CropDoctor2.asmx/getAdvisoryList", response ->
                onAdvisoryListResponse(textViewNoRecord, parentShimmerLayout, response), error -> onAdvisoryListError(parentShimmerLayout, error)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("language_id", language_id);
                params.put("zone_id", zone_id);
                params.put("district_id", district_id);
                params.put("block_id", block_id);
                params.put("current_date", nic_current_date);
                return params;
            }
        };

        MyApplication.getInstance(getContext()).addToRequestQueue(request);

    }

    /**
     * Static because it touches only the shimmer passed in; it stops and hides the shimmer after a
     * failed advisory request.
     */
    public static void onAdvisoryListError(ShimmerFrameLayout parentShimmerLayout, VolleyError error) {
        parentShimmerLayout.stopShimmerAnimation();
        parentShimmerLayout.setVisibility(View.GONE);
    }

    /**
     * Parses AdvisoryListResponse into AdvisoryModel rows from Advisory_main_id, ID, cname,
     * listtype and location; the reply does not fill the last two constructor values.
     */
    void onAdvisoryListResponse(TextView textViewNoRecord, ShimmerFrameLayout parentShimmerLayout, String response) {
        Log.d(TAG, "getAdvisoryList: ");
        if (response != null) {
            try {
                JSONObject mainJSONObject = new JSONObject(response);
                JSONObject json1 = mainJSONObject.getJSONObject("AdvisoryListResponse");
                String message = json1.getString("Message");
                String Success = json1.getString("Success");
                String from_date = "";
                String to_date = "";
                List<AdvisoryModel> cList = new ArrayList<>();
                if (Success.equals("1")) {
                    JSONArray jsonArray = json1.getJSONArray("AdvisoryList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jSon = jsonArray.getJSONObject(i);
                        from_date = jSon.getString("from_date");
                        to_date = jSon.getString("to_date");
                        cList.add(new AdvisoryModel(jSon.getInt("Advisory_main_id"), jSon.getString("ID"), jSon.getString("cname"), jSon.getString("listtype"), jSon.getString("location"), "", ""));
                    }

                    view.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_from_date)).setText(from_date);
                    ((TextView) view.findViewById(R.id.tv_to_date)).setText(to_date);
                } else {
                    textViewNoRecord.setText(message);
                    textViewNoRecord.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.layout_date).setVisibility(View.GONE);
                }

                // As in the weather handler, the adapter is set on both branches, so a non-success
                // reply leaves an empty visible list below the message.
                setAdvisoryListAdapter(cList);
                parentShimmerLayout.stopShimmerAnimation();
                parentShimmerLayout.setVisibility(View.GONE);

            } catch (JSONException err) {
                err.printStackTrace();
                System.out.println("    catch  JSONException   ");
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }


    /**
     * Posts the ids, the date and block_lg_code to the direct advisory endpoint with a 20-second
     * timeout. Reply rows become NICAdvisoryModel objects, neighbouring rows with the same crop
     * name are collapsed, and the remaining rows fill the list.
     */
    private void getAdvisoryListFromDirectNICApi(String language_id, String district_id, String zone_id,
                                                 String block_id, String nic_current_date, String block_lg_code) {
        StringBuilder logBuilder = new StringBuilder().append("Language:-").append(language_id).append("\n District:-").append(district_id).append("\n Zone:-");
        logBuilder.append(zone_id).append("\n Block:-").append(block_id).append("\n CurrentD:-");
        Log.d("ADVISORY_ALEX", logBuilder.append(nic_current_date).append("\n BlockLGCode").append(block_lg_code).toString());

        ShimmerFrameLayout parentShimmerLayout = view.findViewById(R.id.shimmer_view_container);
        parentShimmerLayout.setVisibility(View.VISIBLE);
        parentShimmerLayout.startShimmerAnimation();

        TextView textViewNoRecord = view.findViewById(R.id.tvNoRecord);
        textViewNoRecord.setVisibility(View.GONE);
        recycler_advisory_list.setVisibility(View.GONE);

        view.findViewById(R.id.layout_date).setVisibility(View.GONE);
        Log.d(TAG, "getAdvisoryListFromDirectNICApi: current_date " + nic_current_date);
        Log.d(TAG, "getAdvisoryListFromDirectNICApi: block_lg_code " + block_lg_code);

        StringRequest request = new StringRequest(Request.Method.POST, "https://agri-advisory.example/DSSNew/webservices/CropDoctor2.asmx/getNICAdvisoryApiList",
                response -> {
                    Log.d(TAG, "getAdvisoryList: ");
                    if (response != null) {
                        try {
                            JSONObject mainJSONObject = new JSONObject(response);
                            Log.d(TAG, "getNICAdvisoryApiList: " + response);
                            JSONObject json2 = mainJSONObject.getJSONObject("NICAdvisoryListResponse");


                            String message = json2.getString("Message");
                            String Success = json2.getString("Success");
                            String from_date = "";
                            String to_date = "";
                            List<NICAdvisoryModel> cList = new ArrayList<>();
                            if (Success.equals("1")) {
                                JSONArray jsonArray = json2.getJSONArray("NICAdvisoryList");
                                // Unlike the other endpoints, the from and to dates are read once
                                // from the response object, not from each item.
                                from_date = json2.getString("From_Date");
                                to_date = json2.getString("To_Date");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jSon = jsonArray.getJSONObject(i);

                                    // Every field is read with getString, so one missing key in
                                    // any item sends the whole reply to the catch, and no rows are
                                    // shown.
                                    cList.add(new NICAdvisoryModel(jSon.getString("custom_date"),
                                            jSon.getString("cat_id"),
                                            jSon.getString("category_name"),
                                            jSon.getString("state_lg_code"),
                                            jSon.getString("state_name"),
                                            jSon.getString("district_lg_code"),
                                            jSon.getString("district_name"),
                                            jSon.getString("block_lg_code"),
                                            jSon.getString("block_name"),
                                            jSon.getString("lat"),
                                            jSon.getString("log"),
                                            jSon.getString("reg_lang_id"),
                                            jSon.getString("reg_lang_name"),
                                            jSon.getString("weather_summary_eng"),
                                            jSon.getString("weather_summary_reg"),
                                            jSon.getString("general_advisory_eng"),
                                            jSon.getString("general_advisory_reg"),
                                            jSon.getString("sms_eng"),
                                            jSon.getString("sms_reg"),
                                            jSon.getString("type_id"),
                                            jSon.getString("crop_name"),
                                            jSon.getString("advisory_eng"),
                                            jSon.getString("advisory_reg")));
                                }

                                view.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
                                ((TextView) view.findViewById(R.id.tv_from_date)).setText(from_date);
                                ((TextView) view.findViewById(R.id.tv_to_date)).setText(to_date);
                            } else {
                                textViewNoRecord.setText(message);
                                textViewNoRecord.setVisibility(View.VISIBLE);
                                view.findViewById(R.id.layout_date).setVisibility(View.GONE);
                            }

                            // keep only the first entry of each run of consecutive entries with the same crop name
                            int pos = 0;
                            // Example: crop names [Rice, Rice, Maize, Rice] keep entries 0, 2 and
                            // 3. From pos 0 tempPos passes index 1 and stops at Maize; Maize
                            // stands alone; the last Rice starts a new run. Only neighbours are
                            // compared, so repeats that are not adjacent remain.
                            List<NICAdvisoryModel> cListUnique = new ArrayList<>();
                            while (pos < cList.size()) {
                                int tempPos = pos + 1;
                                while (tempPos < cList.size()) {
                                    if (cList.get(pos).getCropName().compareTo(cList.get(tempPos).getCropName()) == 0) {
                                        tempPos += 1;
                                    } else {
                                        break;
                                    }
                                }
                                cListUnique.add(cList.get(pos));
                                pos = tempPos;
                            }

                            setNICAdvisoryListAdapter(cListUnique);
                            parentShimmerLayout.stopShimmerAnimation();
                            parentShimmerLayout.setVisibility(View.GONE);

                        } catch (JSONException err) {
                            err.printStackTrace();
                            System.out.println("    catch  JSONException   ");
                        }
                    } else {
                        Log.e("JSON Data", "JSON data error!");
                    }

                }, error -> {
            parentShimmerLayout.stopShimmerAnimation();
            parentShimmerLayout.setVisibility(View.GONE);
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("language_id", language_id);
                params.put("zone_id", zone_id);
                params.put("district_id", district_id);
                params.put("block_id", block_id);
                params.put("current_date", nic_current_date);
                params.put("block_lg_code", block_lg_code);
                return params;
            }
        };
        // Sets a 20000 ms initial timeout; Volley's default retry count and backoff multiplier
        // still apply on top of it.
        request.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance(getContext()).addToRequestQueue(request);
    }

    /**
     * Posts with no parameters; the reply, handled in onAdvisoryFlagResponse, chooses which
     * advisory endpoint is called next.
     */
    private void getAdvisoryFlag() {
        StringRequest request = new StringRequest(Request.Method.POST, "https://agri-advisory.example/DSSNew/webservices/CropDoctor2.asmx/getAdvisoryFlag", this::onAdvisoryFlagResponse, AdvisoryListFragmentOld30122022::onAdvisoryFlagError);

        MyApplication.getInstance(getContext()).addToRequestQueue(request);
    }

    /**
     * adapterId tells which row was tapped: 3 for block, 2 for district, 1 for zone. A tap on a
     * higher level clears the ids below it and hides the lower rows and the list, so older results
     * are not shown under the new choice.
     */
    @Override
    public void onClickSelectedItem(CommonSpinner data, int position, int adapterId) {

        if (adapterId == 3) {
            //block list
            blockId = data.getId();
            block_lg_code = data.getOther_id();
            recycler_advisory_list.setVisibility(View.GONE);
            // Only a block tap loads data here; zone and district taps only fetch the next level
            // of the cascade.
            getAdvisoryAndWeatherList();
        } else if (adapterId == 2) {
            //district list
            districtId = data.getId();
            // Resetting blockId means the rebuilt block row has no marked entry, and block_lg_code
            // keeps its old value until a block is tapped.
            blockId = 0;
            recycler_block_list.setVisibility(View.GONE);
            recycler_advisory_list.setVisibility(View.GONE);
            TextView textViewNoRecord = view.findViewById(R.id.tvNoRecord);
            textViewNoRecord.setVisibility(View.GONE);
            textViewNoRecord.setText("Please Select Block");
            textViewNoRecord.setVisibility(View.VISIBLE);
            getBlockList(language_Id, String.valueOf(districtId));
        } else if (adapterId == 1) {
            //zone list
            zoneId = data.getId();
            // districtId and blockId become 0, so the district row comes back with nothing marked,
            // and the block request after the district reply is sent with district "0".
            districtId = 0;
            blockId = 0;
            recycler_district_list.setVisibility(View.GONE);
            recycler_block_list.setVisibility(View.GONE);
            recycler_advisory_list.setVisibility(View.GONE);

            TextView textViewNoRecord = view.findViewById(R.id.tvNoRecord);
            textViewNoRecord.setVisibility(View.GONE);
            textViewNoRecord.setText("Please Select District");
            textViewNoRecord.setVisibility(View.VISIBLE);

            // Uses the tapped id, which zoneId already holds after the assignment above.
            getDistrictList(language_Id, String.valueOf(data.getId()));
        }
    }

    /**
     * tab_position picks the request: 0 loads weather factors, and any other value asks for the
     * advisory flag first.
     */
    private void getAdvisoryAndWeatherList() {
        if (getActivity() != null) {
            if (tab_position == 0) {
                if (!String.valueOf(districtId).equals(null) && !String.valueOf(blockId).equals(null)) {
                    if (NetworkCheckActivity.isNetworkAvailable(getActivity())) {
                        getAdvisoryWeatherFactorList(language_Id, String.valueOf(districtId), String.valueOf(zoneId), String.valueOf(blockId), ((TextView) view.findViewById(R.id.tv_date)).getText().toString());
                    } else {
                        Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                getAdvisoryFlag();
            }
        }
    }

    /**
     * Reads the getAdvisoryFlag object: a false flag leads to the list endpoint, a true flag to
     * the direct endpoint. If Success is not "1", the static flag left from an earlier reply
     * decides, or false if there was none.
     */
    public void onAdvisoryFlagResponse(String response) {
        if (response != null) {
            try {
                JSONObject mainJSONObject = new JSONObject(response);
                Log.d(TAG, "getAdvisoryFlag: getAdvisoryFlag " + response);
                JSONObject json2 = mainJSONObject.getJSONObject("getAdvisoryFlag");
                String message = json2.getString("Message");
                String Success = json2.getString("Success");
                if (Success.equals("1")) {
                    // org.json's getBoolean also accepts the strings "true" and "false"; any other
                    // value throws, and no advisory request is made.
                    IS_FROM_NIC_API_ADVISORY = json2.getBoolean("IS_ADVISORY_GET_FROM_NIC_API");
                }

                if (!IS_FROM_NIC_API_ADVISORY) {
                    setAdvisoryList();
                } else {
                    setAdvisoryListFromDirectNICApi();
                }
            } catch (JSONException err) {
                err.printStackTrace();
                System.out.println("    catch  JSONException   ");
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }

    /**
     * Flag request failures are ignored, so neither advisory endpoint is called and the shimmer is
     * never started.
     */
    public static void onAdvisoryFlagError(VolleyError error) {
    }

    /**
     * Builds a dialog that the back key and outside taps cannot dismiss; only its single positive
     * button, labelled in Hindi, closes it.
     */
    private void showAlertDialog(String message, String title) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "ठीक है", (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }


    /**
     * position 0 is the Weather tab and 1 the Advisory tab; the Advisory tab always goes through
     * the flag request before any advisory list request.
     */
    @Override
    public void onClickTab(CommonSpinner data, int position) {
        if (position == 0) {
            // weather item click
            setWeatherList();
        } else if (position == 1) {
            //advisory item click
            if (NetworkCheckActivity.isNetworkAvailable(getActivity())) {
                getAdvisoryFlag();
            } else {
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Preferences are created only when an activity is attached, and initView reads them at once.
     * On later calls for the same instance the stored view is returned with its current rows and
     * selection, and initView is not run again.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            appPreferences = new AppPreferences(getActivity());
        }
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_advisory_list, container, false);
            initView();
        }
        return view;
    }
}

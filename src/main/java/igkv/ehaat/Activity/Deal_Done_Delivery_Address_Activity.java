/*
 * Shows the details of a completed deal and collects the buyer's delivery address and quantity,
 * then posts them to the master web service. onCreate reads the product id from the intent and the
 * user id from preferences, binds the views in init and starts LoadDetailsTask. That task fills
 * the product views, rate lists and destination ids, then starts LoadStateListTask, which selects
 * the state matching destStateId. The district and block tasks work the same way with their own
 * ids. The confirm button validates the form and runs SaveDeliveryTask, which geocodes the
 * address, posts the order and opens HomeActivity on success.
 */
package igkv.ehaat.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.ehaat.Adapter.SpinnerSimpleAdapter;
import igkv.ehaat.Model.LatLng;
import igkv.ehaat.Model.SpinnerModel;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.CommonFunctions;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners2.RentTypeSelectedListener;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Deal_Done_Delivery_Address_Activity extends AppCompatActivity {

    /**
     * Placeholder animation that stands in for the content until the details arrive; onResume
     * starts it, onPause stops it, and LoadDetailsTask stops and hides it once a response is in.
     */
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Shared by LoadDetailsTask and SaveDeliveryTask: each onPreExecute replaces it with a new
     * non-cancelable dialog, and the matching onPostExecute dismisses it.
     */
    public ProgressDialog progressDialog;
    public AppPreferences appPreferences;
    /**
     * Base endpoint; each task appends its own method name, such as "/GetStateList" or
     * "/saveDeliveryDetails".
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";

    public Spinner stateSpinner, districtSpinner, blockSpinner;
    public TextView productNameView, priceView, productDescriptionView, quantityView, destFarmerNameView;
    public ImageView productIconView, minusView, plusView;
    public Spinner rentTypeSpinner;
    public EditText pinNumberView, villageView, mobileNumberView;
    public Button confirmButton;

    /**
     * Each list, once loaded, starts with a placeholder entry whose value is "0", so a zero value
     * means nothing has been chosen yet.
     */
    public List<SpinnerModel> stateList, districtList, blockList;
    /**
     * Parallel lists built by LoadDetailsTask: the label at index i in rateTypeList names the rate
     * at index i in rateList.
     */
    public List rateList, rateTypeList;

    /**
     * Written by SaveDeliveryTask on the background thread and read in its onPostExecute; it is
     * reset after a success so a later save starts from false.
     */
    public boolean saveSuccess = false;
    /**
     * rentType and rate are read by SaveDeliveryTask exactly as they stand when it runs; rentType
     * must hold one of the labels it maps to a code.
     */
    public String userId = "", productId = "", rentType = "", rate = "";
    /**
     * The confirm handler rejects any of these at zero or below; the district and block tasks send
     * stateId and districtId as their query values.
     */
    public int stateId = 0, districtId = 0, blockId = 0;
    /**
     * Ids of the saved destination, kept as strings so they can be compared with SpinnerModel
     * values; the default "0" matches the placeholder entry, so it stays selected when the details
     * supply no address.
     */
    public String destStateId = "0", destDistrictId = "0", destBlockId = "0";
    /**
     * latitude and longitude first come from the deal details and are then replaced by the
     * geocoded address when SaveDeliveryTask gets a result.
     */
    public String addressPart1 = "", addressPart2 = "", addressPart3 = "", latitude = "", longitude = "";

    /**
     * Must run after appPreferences is created, because it reads the stored language to decide
     * whether to set Hindi labels.
     */
    public void init() {
        shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);

        stateSpinner = (Spinner) findViewById(R.id.spnrState);
        districtSpinner = (Spinner) findViewById(R.id.spnrDistrict);
        blockSpinner = (Spinner) findViewById(R.id.spnrBlock);
        Spinner texSpinner = (Spinner) findViewById(R.id.spnrUnit);

        productNameView = (TextView) findViewById(R.id.tvProductName);
        priceView = (TextView) findViewById(R.id.tvPrice);
        productDescriptionView = (TextView) findViewById(R.id.tvProductDescription);
        quantityView = (TextView) findViewById(R.id.tvQuantity);
        productIconView = (ImageView) findViewById(R.id.imgProductIcon);
        minusView = (ImageView) findViewById(R.id.imgMinus);
        // Both buttons go through updateQuantity: 0 decreases and 1 increases the number shown in
        // quantityView.
        minusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuantity(0);
            }
        });
        plusView = (ImageView) findViewById(R.id.imgPlush);
        plusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuantity(1);
            }
        });

        destFarmerNameView = (TextView) findViewById(R.id.etDestFarmerName);
        pinNumberView = (EditText) findViewById(R.id.etPinNumber);
        villageView = (EditText) findViewById(R.id.etVillage);
        mobileNumberView = (EditText) findViewById(R.id.etMobileNo);

        // Empty lists give the adapters something to hold before any response arrives; the load
        // tasks later replace them.
        stateList = new ArrayList<SpinnerModel>();
        districtList = new ArrayList<SpinnerModel>();
        blockList = new ArrayList<SpinnerModel>();

        new ArrayList();

        confirmButton = (Button) findViewById(R.id.btnConfirm);
        // Checks the form on the UI thread and starts the save only when every required field is
        // filled.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks do not stop at the first failure, so every empty field shows its
                // error at once.
                boolean isValid = true;

                if (TextUtils.isEmpty(mobileNumberView.getText())) {
                    isValid = false;
                    mobileNumberView.setError("Mobile number is required!");
                }

                // Focus is requested in the order state, district, block, so the last failing
                // spinner ends up with focus.
                if (stateId <= 0) {
                    isValid = false;
                    stateSpinner.requestFocus();
                    new CommonFunctions().setSpinnerError(stateSpinner, "State name is required");
                }

                if (districtId <= 0) {
                    isValid = false;
                    districtSpinner.requestFocus();
                    new CommonFunctions().setSpinnerError(districtSpinner, "District name is required");
                }

                if (blockId <= 0) {
                    isValid = false;
                    blockSpinner.requestFocus();
                    new CommonFunctions().setSpinnerError(blockSpinner, "Block name is required");
                }

                if (TextUtils.isEmpty(villageView.getText())) {
                    isValid = false;
                    villageView.setError("Village name is required!");
                }


                // A new SaveDeliveryTask is started on each valid tap, because an AsyncTask
                // instance can run only once.
                if (isValid) {
                    new SaveDeliveryTask().execute();
                } else {
                    Toast.makeText(Deal_Done_Delivery_Address_Activity.this, "Fill all required field properly", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rentTypeSpinner = (Spinner) findViewById(R.id.spnrRentType);

        // Language "1" switches the title, headers and button to Hindi; any other value keeps the
        // layout's own text.
        if (appPreferences.getLanguage().equals("1")) {
            getSupportActionBar().setTitle("ऑर्डर की जानकारी");
            TextView quantityLabel = (TextView) findViewById(R.id.tvQuantityHeader);
            quantityLabel.setText("मात्रा");

            TextView productDetailsLabel = (TextView) findViewById(R.id.tvProductDetailsHeader);
            productDetailsLabel.setText("सामग्री की जानकारी");

            TextView destinationHeading = (TextView) findViewById(R.id.tvDestinationDetailsHeader);
            destinationHeading.setText("आपका पूरा पता");

            confirmButton.setText("सुनिश्चित करें");
        }
    }

    /**
     * The order matters: appPreferences must exist before init reads the language, and init must
     * bind the views before LoadDetailsTask writes to them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_done_delivery_address);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        appPreferences = new AppPreferences(this);
        appPreferences.getLanguage();

        // When the intent has no extras productId stays "", and that empty id is what the details
        // request sends.
        if (getIntent().getExtras() != null) {
            productId = getIntent().getExtras().getString("Product_id");
        }
        Log.d("Deal_Done_Delivery_Addr", "Product ID : " + productId);

        userId = appPreferences.getUserid();

        init();
        new LoadDetailsTask().execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pausing and resuming the shimmer with the activity lifecycle keeps the animation from
     * running while the screen is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        shimmerLayout.stopShimmerAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerLayout.startShimmerAnimation();
    }

    /**
     * Posts the delivery order. The request is built and parsed in doInBackground, and
     * onPostExecute either opens HomeActivity or shows the raw response.
     */
    public class SaveDeliveryTask extends AsyncTask<String, String, String> {

        public String saveResponse;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Deal_Done_Delivery_Address_Activity.this);
            progressDialog.setMessage("Saving details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        public String doInBackground(String... strings) {

            JSonParser jsonParser = new JSonParser();
            // Joins the parts with commas; for example parts "A", "B", "C" and village "V" give
            // "A, B, C, V", which is passed to the geocoder.
            String address = addressPart1 + ", " + addressPart2 + ", " + addressPart3 + ", " + villageView.getText().toString();
            CommonFunctions commonFunctions = new CommonFunctions();
            // When no location is found the call returns null, and the coordinates loaded from the
            // deal details are sent instead, or "" if none were loaded.
            LatLng latLng = commonFunctions.getLatLongFromAddress(Deal_Done_Delivery_Address_Activity.this, address);
            if (latLng != null) {
                latitude = String.valueOf(latLng.getLatitude());
                longitude = String.valueOf(latLng.getLongitude());
            }

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("Live_Ad_Id", productId));
            params.add(new BasicNameValuePair("Buyer_ID", userId));
            params.add(new BasicNameValuePair("To_State_ID", destStateId));
            params.add(new BasicNameValuePair("To_District_ID", destDistrictId));
            params.add(new BasicNameValuePair("To_Block_ID", destBlockId));
            params.add(new BasicNameValuePair("To_Village", villageView.getText().toString()));
            params.add(new BasicNameValuePair("To_PIN", pinNumberView.getText().toString()));
            params.add(new BasicNameValuePair("To_Longitude", longitude));
            params.add(new BasicNameValuePair("To_Lattitude", latitude));
            // The unit is sent empty; the quantity is taken as the whole number shown in
            // quantityView.
            params.add(new BasicNameValuePair("Unit_ID", ""));
            params.add(new BasicNameValuePair("Quantity", quantityView.getText().toString()));

            // Map the selected rent type label (English or Hindi) to its code
            String rentTypeCode = "";
            // A label that matches none of these, including an empty rentType, leaves the code as
            // "", and that empty code is what gets sent.
            if (rentType.equals("Per Day") || rentType.equals("प्रतिदिन")) {
                rentTypeCode = "D";
            } else if (rentType.equals("Per Hour") || rentType.equals("प्रति घंटा")) {
                rentTypeCode = "H";
            } else if (rentType.equals("Per KM") || rentType.equals("प्रति किमी")) {
                rentTypeCode = "K";
            } else if (rentType.equals("Whole Sale") || rentType.equals("थोक")) {
                rentTypeCode = "W";
            } else if (rentType.equals("Retail") || rentType.equals("चिल्हर")) {
                rentTypeCode = "R";
            }
            // The same rate is sent as both the actual and the deal rate.
            params.add(new BasicNameValuePair("Actual_Rate", rate));
            params.add(new BasicNameValuePair("Deal_Rate", rate));
            params.add(new BasicNameValuePair("Rent_Sale_Type_W_R_D_H_K", rentTypeCode));

            Log.d("Deal_Done_Delivery_Addr", "Actual_Rate : " + rate);
            Log.d("Deal_Done_Delivery_Addr", "Rent_Sale_Type_W_R_D_H_K : " + rentTypeCode);

            String getUrl = serviceUrl + "/saveDeliveryDetails";

            // The reply must be a JSON object with a "Response" array whose items carry a
            // "success" string.
            saveResponse = jsonParser.makeServiceCall(getUrl, 2, params);

            // Any parse failure, including a null or non-JSON reply, is only logged, and
            // saveSuccess keeps its previous value.
            try {
                JSONObject jsonObject = new JSONObject(saveResponse);
                JSONArray jsonArray1 = jsonObject.getJSONArray("Response");
                if (jsonArray1.length() > 0) {
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject itemObject = jsonArray1.getJSONObject(i);
                        String isSuccess = itemObject.getString("success");
                        // Each item overwrites the flag, so the last item in "Response" decides
                        // the result; for example [{"success":"1"},{"success":"0"}] leaves it
                        // false.
                        saveSuccess = isSuccess.toString().equals("1");
                    }
                }

            } catch (Exception e) {
                Log.e("Error post", e.toString());
            }
            // The raw reply is returned so that onPostExecute can show it as the failure message.
            return saveResponse;
        }

        @Override
        public void onPostExecute(String response) {
            progressDialog.dismiss();
            // On success the home screen is opened with "show_my_orders" set to "1", and this
            // screen is closed so back does not return to the form.
            if (saveSuccess) {
                saveSuccess = false;
                Intent intent = new Intent(Deal_Done_Delivery_Address_Activity.this, HomeActivity.class);
                intent.putExtra("show_my_orders","1");
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(Deal_Done_Delivery_Address_Activity.this, response, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Loads the state list for the stored language, selects the saved destination state and
     * attaches the state listener.
     */
    public class LoadStateListTask extends AsyncTask<String, String, String> {
        /**
         * Exposes the enclosing activity to any code that holds only this task.
         */
        public final Deal_Done_Delivery_Address_Activity activity = Deal_Done_Delivery_Address_Activity.this;

        public String stateResponse;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {

            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));

            String getUrl = serviceUrl + "/GetStateList";

            stateResponse = jsonParser.makeServiceCall(getUrl, 2, params);

            try {
                JSONObject jsonObject = new JSONObject(stateResponse);
                JSONArray jsonArray1 = jsonObject.getJSONArray("StateList");
                if (jsonArray1.length() > 0) {
                    // A fresh list is built only when the reply has states; otherwise stateList
                    // keeps its earlier contents.
                    stateList = new ArrayList<SpinnerModel>();
                    stateList.add(new SpinnerModel("Select State", "0"));
                    // The district and block lists get their placeholder entries here, so those
                    // spinners show a prompt before any district or block has loaded.
                    districtList.add(new SpinnerModel("Select District", "0"));
                    blockList.add(new SpinnerModel("Select Block", "0"));
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject itemObject = jsonArray1.getJSONObject(i);
                        String stateText = itemObject.getString("name");
                        String stateValue = itemObject.getString("state_id");
                        stateList.add(new SpinnerModel(stateText, stateValue));
                    }

                }

            } catch (Exception e) {
                Log.e("Error post", e.toString());
            }
            return stateResponse;
        }

        @Override
        public void onPostExecute(String response) {
            // Runs even when parsing failed, so the spinner then shows whatever stateList already
            // held.
            SpinnerSimpleAdapter spinnerAdapter = new SpinnerSimpleAdapter(Deal_Done_Delivery_Address_Activity.this, R.layout.spinner_layout, stateList);
            stateSpinner.setAdapter(spinnerAdapter);

            // Selects the entry whose value equals destStateId; with the default "0" that is the
            // "Select State" placeholder at index 0.
            for (int i = 0; i < stateList.size(); i++) {
                SpinnerModel item = stateList.get(i);
                if (item.getValue().equals(destStateId)) {
                    stateSpinner.setSelection(i);
                }
            }
            // The listener is set only after the adapter and default selection are in place.
            stateSpinner.setOnItemSelectedListener(new DealDeliveryAddressSpinnerListener(this));

            // The district and block spinners are bound here to the lists that hold just the
            // placeholder entries added above.
            spinnerAdapter = new SpinnerSimpleAdapter(Deal_Done_Delivery_Address_Activity.this, R.layout.spinner_layout, districtList);
            districtSpinner.setAdapter(spinnerAdapter);

            spinnerAdapter = new SpinnerSimpleAdapter(Deal_Done_Delivery_Address_Activity.this, R.layout.spinner_layout, blockList);
            blockSpinner.setAdapter(spinnerAdapter);
        }
    }

    /**
     * Fetches the districts of stateId and rebuilds the district spinner, selecting the saved
     * destination district.
     */
    public class LoadDistrictListTask extends AsyncTask<String, String, String> {
        public final Deal_Done_Delivery_Address_Activity activity = Deal_Done_Delivery_Address_Activity.this;

        public String districtResponse;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {

            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // stateId is sent as text, so the default 0 is sent as "0".
            params.add(new BasicNameValuePair("state_id", stateId + ""));
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));

            String getUrl = serviceUrl + "/GetDistrictList";

            districtResponse = jsonParser.makeServiceCall(getUrl, 2, params);

            try {
                JSONObject jsonObject = new JSONObject(districtResponse);
                JSONArray jsonArray = jsonObject.getJSONArray("DistrictList");


                // An empty array leaves districtList as it was, so the spinner keeps its previous
                // entries.
                if (jsonArray.length() > 0) {
                    districtList = new ArrayList<SpinnerModel>();
                    districtList.add(new SpinnerModel("Select District", "0"));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject itemObject = jsonArray.getJSONObject(i);
                        String districtText = itemObject.getString("name");
                        String districtValue = itemObject.getString("district_id");
                        districtList.add(new SpinnerModel(districtText, districtValue));
                    }
                }

            } catch (Exception e) {
                Log.e("Error post", e.toString());
            }
            return districtResponse;
        }

        @Override
        public void onPostExecute(String response) {
            SpinnerSimpleAdapter spinnerAdapter = new SpinnerSimpleAdapter(Deal_Done_Delivery_Address_Activity.this, R.layout.spinner_layout, districtList);
            districtSpinner.setAdapter(spinnerAdapter);

            // With destDistrictId at its default "0", the "Select District" placeholder stays
            // selected.
            for (int i = 0; i < districtList.size(); i++) {
                SpinnerModel item = districtList.get(i);
                if (item.getValue().equals(destDistrictId + "")) {
                    districtSpinner.setSelection(i);
                }
            }
            // Attached after the selection is set, as in the state task.
            districtSpinner.setOnItemSelectedListener(new DealDeliveryAddressItemListener(this));
        }
    }

    /**
     * Fetches the blocks of districtId and rebuilds the block spinner, selecting the saved
     * destination block.
     */
    public class LoadBlockListTask extends AsyncTask<String, String, String> {
        public final Deal_Done_Delivery_Address_Activity activity = Deal_Done_Delivery_Address_Activity.this;

        public String blockResponse;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {

            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("district_id", districtId + ""));
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));

            String getUrl = serviceUrl + "/GetBlockList";

            blockResponse = jsonParser.makeServiceCall(getUrl, 2, params);

            try {
                JSONObject jsonObject = new JSONObject(blockResponse);
                JSONArray jsonArray = jsonObject.getJSONArray("BlockList");
                if (jsonArray.length() > 0) {
                    // As with districts, the list is replaced only when the reply has blocks.
                    blockList = new ArrayList<SpinnerModel>();
                    blockList.add(new SpinnerModel("Select Block", "0"));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject itemObject = jsonArray.getJSONObject(i);
                        String blockText = itemObject.getString("name");
                        String blockValue = itemObject.getString("block_id");
                        blockList.add(new SpinnerModel(blockText, blockValue));
                    }
                }

            } catch (Exception e) {
                Log.e("Error post", e.toString());
            }
            return blockResponse;
        }

        @Override
        public void onPostExecute(String response) {
            SpinnerSimpleAdapter spinnerAdapter = new SpinnerSimpleAdapter(Deal_Done_Delivery_Address_Activity.this, R.layout.spinner_layout, blockList);
            blockSpinner.setAdapter(spinnerAdapter);


            // Selects the entry whose value equals destBlockId, or the placeholder when it is "0".
            for (int i = 0; i < blockList.size(); i++) {
                SpinnerModel item = blockList.get(i);
                if (item.getValue().equals(destBlockId)) {
                    blockSpinner.setSelection(i);
                }
            }
            blockSpinner.setOnItemSelectedListener(new AddressSpinnerListener(this));
        }
    }

    /**
     * Fetches the deal and destination details for this user and product; all parsing happens in
     * onPostExecute on the UI thread.
     */
    public class LoadDetailsTask extends AsyncTask<String, String, String> {

        public String detailsResponse;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Deal_Done_Delivery_Address_Activity.this);
            progressDialog.setMessage("Loading details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        public String doInBackground(String... strings) {

            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("farmer_id", userId));
            params.add(new BasicNameValuePair("product_id", productId));
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));

            String getUrl = serviceUrl + "/getDealCompleteDeliveryAddress";

            // The raw reply is logged and handed unchanged to onPostExecute.
            detailsResponse = jsonParser.makeServiceCall(getUrl, 2, params);
            Log.d("Deal_Done_Delivery_Addr", "Response : " + detailsResponse);

            return detailsResponse;
        }

        @Override
        public void onPostExecute(String response) {

            // The dialog and shimmer are cleared before parsing, so a bad reply still removes
            // them; any exception skips the remaining fields.
            try {
                progressDialog.dismiss();
                shimmerLayout.stopShimmerAnimation();
                shimmerLayout.setVisibility(View.GONE);

                JSONObject jsonObject = new JSONObject(response);
                // hasData becomes true if any "Has_Rows" item has the value "1"; otherwise the
                // "Details" array is not read.
                JSONArray hasRowsArray = jsonObject.getJSONArray("Has_Rows");
                boolean hasData = false;
                if (hasRowsArray.length() > 0) {
                    for (int i = 0; i < hasRowsArray.length(); i++) {
                        JSONObject hasRowsObject = hasRowsArray.getJSONObject(i);
                        String hasRewText = hasRowsObject.getString("Has_Rows");
                        if (hasRewText.equals("1")) {
                            hasData = true;
                        }
                    }
                }

                if (hasData) {
                    JSONArray jsonArray = jsonObject.getJSONArray("Details");

                    // Fresh lists each time, so the rate choices hold only entries from this
                    // reply.
                    rateList = new ArrayList();
                    rateTypeList = new ArrayList();

                    if (jsonArray.length() > 0) {
                        // Every row appends to the rate lists, while the text views and
                        // destination fields are overwritten, so the last row decides what is
                        // shown.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject itemObject = jsonArray.getJSONObject(i);

                            String wholeSaleValue = itemObject.getString("Rate_WholeSale");
                            String retailValue = itemObject.getString("Rate_Retail");

                            // Empty and "0.00" rates are left out; for example wholesale "120.00"
                            // with retail "0.00" gives one choice, "Whole Sale" at 120.00, or
                            // "थोक" in Hindi.
                            if (!wholeSaleValue.equals("") && !wholeSaleValue.equals("0.00")) {
                                rateList.add(wholeSaleValue);
                                rateTypeList.add(appPreferences.getLanguage().equals("1") ? "थोक" : "Whole Sale");
                            }

                            if (!retailValue.equals("") && !retailValue.equals("0.00")) {
                                rateList.add(retailValue);
                                rateTypeList.add(appPreferences.getLanguage().equals("1") ? "चिल्हर" : "Retail");
                            }


                            // The adapter and listener are rebuilt on each row, so the spinner
                            // ends up with all the choices gathered so far.
                            ArrayAdapter rentTypeAdapter = new ArrayAdapter(Deal_Done_Delivery_Address_Activity.this, android.R.layout.simple_spinner_item, rateTypeList);
                            rentTypeSpinner.setAdapter(rentTypeAdapter);
                            rentTypeSpinner.setOnItemSelectedListener(new RentTypeSelectedListener(Deal_Done_Delivery_Address_Activity.this));

                            // The quantity is rounded to a whole number for display; for example
                            // "12.6" is shown as 13. A value that is not a number throws here, and
                            // the rest of the row is skipped.
                            float quantity = Float.parseFloat(itemObject.getString("quantity"));
                            quantityView.setText("" + Math.round(quantity));

                            String imageUrl = itemObject.getString("Image_Path");
                            Glide.with(Deal_Done_Delivery_Address_Activity.this)
                                    .load(imageUrl).dontAnimate().dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.product_preview)
                                    .into(productIconView);

                            productNameView.setText(itemObject.getString("Product_Title"));
                            productDescriptionView.setText(itemObject.getString("Product_Description"));

                            // These ids are used later when the state, district and block lists
                            // pick their default selections.
                            destStateId = itemObject.getString("dest_state_id");
                            destDistrictId = itemObject.getString("dest_district_id");
                            destBlockId = itemObject.getString("dest_block_id");

                            villageView.setText(itemObject.getString("dest_village"));
                            destFarmerNameView.setText(itemObject.getString("dest_name"));
                            mobileNumberView.setText(itemObject.getString("mobile_number"));

                            // Kept as fallback coordinates in case geocoding the address finds
                            // nothing during the save.
                            latitude = itemObject.getString("dest_lat");
                            longitude = itemObject.getString("dest_long");

                        }
                    }
                }
            } catch (Exception e) {
                Log.e("Deal_Done_Delivery_Addr", "Error getting details post : " + e.getMessage());
            }
            // The state list is loaded only after the details arrive, because its default
            // selection is matched against destStateId, which is filled in above. It is loaded
            // after a failed details call too, so the address can still be entered.
            new LoadStateListTask().execute();
        }
    }

    /**
     * Parses the displayed number, moves it by one, and shows the new value only when it is above
     * zero, so it cannot go below 1; for example "1" with minus stays 1. Text that is not a whole
     * number is left as it is.
     */
    public void updateQuantity(int operation) {
        try {
            int quantity = Integer.parseInt(quantityView.getText().toString());
            if (operation == 1) {
                quantity++;
            } else {
                quantity--;
            }
            if (quantity > 0) {
                quantityView.setText("" + quantity);
            }
        } catch (Exception e) {
        }
    }
}

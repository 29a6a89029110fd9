/*
 * Shows the details of one product deal, collects the buyer's delivery address and posts it to the
 * web service. onCreate reads the product id from the launching intent and the user id from
 * preferences, wires the views in init, and starts DetailsLoadTask. DetailsLoadTask fills the
 * product fields and the stored destination ids, then starts StateListTask. StateListTask fills
 * the state spinner and selects the entry whose value equals the stored id, and DistrictListTask
 * and BlockListTask do the same for districts and blocks using stateId and districtId. The confirm
 * button checks the required fields and runs SaveDeliveryTask, which geocodes the address, posts
 * it, and on success opens HomeActivity.
 */
package igkv.obtetix.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.media.j_2;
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
import androidx.fragment.app.i0;
import androidx.media.a_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Adapter.SpinnerSimpleAdapter;
import igkv.obtetix.Model.LatLng;
import igkv.obtetix.Model.SpinnerModel;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CommonFunctions;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;
import app.ui.listeners.DeliveryAddressSelectionListener;
import logging.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Deal_Done_Delivery_Address_Activity extends AppCompatActivity {

    /**
     * Parallel lists filled by DetailsLoadTask: rateValues.get(i) is the rate whose label is
     * rateLabels.get(i), and rateLabels backs the rent type spinner.
     */
    public List<String> rateValues, rateLabels;
    public Spinner stateSpinner, districtSpinner, blockSpinner, rentTypeSpinner;
    public TextView productNameView, priceView, descriptionView, quantityView, destFarmerNameView;
    public ImageView productImageView, minusButton, plusButton;
    public EditText villageEdit, pinNumberEdit, mobileEdit;
    public Button confirmButton;
    public ProgressDialog progressDialog;
    public String serviceUrl = Constants.WEB_SERVICE_URL;
    public AppPreferences prefs;
    /**
     * Set by SaveDeliveryTask from the server's success flag and read in its onPostExecute, which
     * resets it to false after a successful save.
     */
    public boolean saved = false;
    /**
     * userId comes from preferences and productId from the Product_id intent extra. rentType and
     * rate start empty and are read when saving, where rentType is mapped to a one-letter code.
     */
    public String userId = "", productId = "", rentType = "", rate = "";

    /**
     * Chosen location ids, starting at 0; the confirm check treats 0 or less as not chosen.
     * DistrictListTask and BlockListTask send stateId and districtId as the parent filter.
     */
    public int stateId = 0, districtId = 0, blockId = 0;
    /**
     * The dest ids hold the saved destination from DetailsLoadTask as strings and are compared
     * with each spinner value to preselect it; the default "0" matches the Select placeholder. The
     * names feed the address that SaveDeliveryTask geocodes, and latitude and longitude keep the
     * loaded coordinates unless geocoding returns a point.
     */
    public String destStateId = "0", destDistrictId = "0", destBlockId = "0", stateName = "", districtName = "", blockName = "", latitude = "", longitude = "";

    /**
     * Backing lists for the three location spinners. Each list task replaces its list only when
     * the server returns at least one entry, and index 0 is then the Select placeholder with value
     * 0.
     */
    public List<SpinnerModel> states, districts, blocks;
    public ShimmerFrameLayout shimmerLayout;

    /**
     * Looks up the views, attaches click handlers and creates empty location lists. It reads
     * prefs, so onCreate must assign prefs before calling it.
     */
    public void init() {

        shimmerLayout = findViewById(R.id.shimmer_view_container);

        stateSpinner = findViewById(R.id.spnrState);
        districtSpinner = findViewById(R.id.spnrDistrict);
        blockSpinner = findViewById(R.id.spnrBlock);

        Spinner rateSpinner = findViewById(R.id.spnrUnit);

        productNameView = findViewById(R.id.tvProductName);
        priceView = findViewById(R.id.tvPrice);
        descriptionView = findViewById(R.id.tvProductDescription);
        quantityView = findViewById(R.id.tvQuantity);
        productImageView = findViewById(R.id.imgProductIcon);
        minusButton = findViewById(R.id.imgMinus);
        // The minus and plus icons pass 0 and 1 to updateQuantity, which lowers or raises the
        // shown quantity.
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuantity(0);
            }
        });
        plusButton = findViewById(R.id.imgPlush);
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuantity(1);
            }
        });

        destFarmerNameView = findViewById(R.id.etDestFarmerName);
        pinNumberEdit = findViewById(R.id.etPinNumber);
        villageEdit = findViewById(R.id.etVillage);
        mobileEdit = findViewById(R.id.etMobileNo);

        states = new ArrayList<>();
        districts = new ArrayList<>();
        blocks = new ArrayList<>();

        List<SpinnerModel> rates = new ArrayList<>();

        confirmButton = findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every check runs without stopping at the first failure, so all missing fields
                // are marked at once; the PIN is not checked. When several spinners fail, the last
                // requestFocus call wins: state and block both 0 leaves focus on the block
                // spinner.
                boolean canSend = true;
                if (TextUtils.isEmpty(mobileEdit.getText())) {
                    canSend = false;
                    mobileEdit.setError("Mobile number is required!");
                }
                if (stateId <= 0) {
                    canSend = false;
                    stateSpinner.requestFocus();
                    new CommonFunctions().setSpinnerError(stateSpinner, "State name is required");
                }
                if (districtId <= 0) {
                    canSend = false;
                    districtSpinner.requestFocus();
                    new CommonFunctions().setSpinnerError(districtSpinner, "District name is required");
                }
                if (blockId <= 0) {
                    canSend = false;
                    blockSpinner.requestFocus();
                    new CommonFunctions().setSpinnerError(blockSpinner, "Block name is required");
                }
                if (TextUtils.isEmpty(villageEdit.getText())) {
                    canSend = false;
                    villageEdit.setError("Village name is required!");
                }

                // The save runs only when every check passed; otherwise just the toast is shown
                // and nothing is sent.
                if (canSend) {
                    SaveDeliveryTask task = new SaveDeliveryTask();
                    task.execute();
                } else {
                    Toast.makeText(Deal_Done_Delivery_Address_Activity.this, "Fill all required field properly", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rentTypeSpinner = findViewById(R.id.spnrRentType);

        // Language id "1" switches the title, section headers and button text to Hindi; any other
        // value keeps the layout's text.
        if (prefs.getLanguage().equals("1")){
            getSupportActionBar().setTitle("ऑर्डर की जानकारी");
            TextView qHeader = findViewById(R.id.tvQuantityHeader);
            qHeader.setText("मात्रा");

            TextView pdHeader = findViewById(R.id.tvProductDetailsHeader);
            pdHeader.setText("सामग्री की जानकारी");

            TextView ddHeader = findViewById(R.id.tvDestinationDetailsHeader);
            ddHeader.setText("आपका पूरा पता");

            confirmButton.setText("सुनिश्चित करें");

        }
    }

    /**
     * Order matters here: prefs must exist before init reads the language, and productId and
     * userId must be set before DetailsLoadTask sends them. With no extras productId stays empty,
     * and with extras that lack the key getString gives null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_deal_done_delivery_address);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        prefs = new AppPreferences(this);
        prefs.getLanguage();

        if (getIntent().getExtras() != null) {
            productId = getIntent().getExtras().getString("Product_id");
        }
        a_2.b(j_2.a("Product ID : "), productId, "Deal_Done_Delivery_Addr");
        userId = prefs.getUserid();


        init();
        DetailsLoadTask task = new DetailsLoadTask();
        task.execute();
    }

    /**
     * The up arrow finishes the activity; the item is still passed to the superclass and its
     * result returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Parses the quantity text, adds one when updateType is 1 and subtracts one for any other
     * value, then writes it back only if the result stays above 0. So at 1 the minus button leaves
     * the value at 1, and text that is not an integer is ignored because the parse exception is
     * swallowed.
     */
    public void updateQuantity(int updateType) {
        try {
            int quantity = Integer.parseInt(quantityView.getText().toString());
            if (updateType == 1) {
                quantity = quantity + 1;
            } else {
                quantity = quantity - 1;
            }
            if (quantity > 0)
                quantityView.setText("" + quantity);
        } catch (Exception ignored) {

        }
    }

    /**
     * Loads the state list in the background and fills the state spinner on the UI thread; it also
     * sets the adapters of the district and block spinners.
     */
    public class StateListTask extends AsyncTask {

        public String response;
        public final Deal_Done_Delivery_Address_Activity activity = Deal_Done_Delivery_Address_Activity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> nameValuePairs = new ArrayList<>();

            String languageId = prefs.getLanguage();
            nameValuePairs.add(new BasicNameValuePair("language_id", languageId));

            response = jsonParser.makeServiceCall(serviceUrl + "/GetStateList", 2, nameValuePairs);

            try {

                // The response is expected to be a JSON object with a StateList array; a null or
                // non-JSON answer throws and is handled by the catch below.
                JSONObject jsonObject = new JSONObject(response);
                JSONArray responseArray = jsonObject.getJSONArray("StateList");
                // Only a non-empty list replaces states; on an empty array or a parse failure the
                // empty list from init stays and the spinner shows no rows.
                if (responseArray.length() > 0) {
                    states = new ArrayList<>();
                    states.add(new SpinnerModel("Select State", "0"));

                    // These placeholders go into the lists created in init, so the district and
                    // block spinners show a Select row from the start.
                    districts.add(new SpinnerModel("Select District", "0"));

                    blocks.add(new SpinnerModel("Select Block", "0"));

                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject stateObject = responseArray.getJSONObject(i);
                        String name = stateObject.getString("name");
                        String value = stateObject.getString("state_id");
                        states.add(new SpinnerModel(name, value));
                    }
                }
            } catch (Exception ex) {
                i0.b(ex, "Error post");
            }
            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            String result = (String) o;
            SpinnerSimpleAdapter adapter = new SpinnerSimpleAdapter(Deal_Done_Delivery_Address_Activity.this, R.layout.ch_spinner_layout, states);
            stateSpinner.setAdapter(adapter);
            // Selects the entry whose value equals destStateId; with the default "0" that is the
            // placeholder at index 0. If no value matches, the spinner keeps its default position.
            for (int i = 0; i < states.size(); i++) {
                SpinnerModel spinnerModel = states.get(i);
                if (spinnerModel.getValue().equals(destStateId)) {
                    stateSpinner.setSelection(i);
                }
            }

            // The listener receives this task and is set only after the adapter and preselection
            // are in place.
            stateSpinner.setOnItemSelectedListener(new DeliveryStateSelectListener(this));

            SpinnerSimpleAdapter dAdapter = new SpinnerSimpleAdapter(Deal_Done_Delivery_Address_Activity.this, R.layout.ch_spinner_layout, districts);
            districtSpinner.setAdapter(dAdapter);

            SpinnerSimpleAdapter bAdapter = new SpinnerSimpleAdapter(Deal_Done_Delivery_Address_Activity.this, R.layout.ch_spinner_layout, blocks);
            blockSpinner.setAdapter(bAdapter);
        }
    }

    /**
     * Fetches districts for the current stateId and refreshes the district spinner, preselecting
     * destDistrictId.
     */
    public class DistrictListTask extends AsyncTask {

        public String response;
        public final Deal_Done_Delivery_Address_Activity activity = Deal_Done_Delivery_Address_Activity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> nameValuePairs = new ArrayList<>();

            // stateId is read when the task runs, so it must hold the chosen state before the task
            // starts; with 0 the request carries state 0.
            nameValuePairs.add(new BasicNameValuePair("state_id", stateId + ""));

            String languageId = prefs.getLanguage();
            nameValuePairs.add(new BasicNameValuePair("language_id", languageId));

            response = jsonParser.makeServiceCall(serviceUrl + "/GetDistrictList", 2, nameValuePairs);

            try {

                JSONObject jsonObject = new JSONObject(response);
                JSONArray responseArray = jsonObject.getJSONArray("DistrictList");
                // As with states, an empty answer leaves the previous district list, including its
                // placeholder, in the spinner.
                if (responseArray.length() > 0) {
                    districts = new ArrayList<>();
                    districts.add(new SpinnerModel("Select District", "0"));
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject stateObject = responseArray.getJSONObject(i);
                        String name = stateObject.getString("name");
                        String value = stateObject.getString("district_id");
                        districts.add(new SpinnerModel(name, value));
                    }
                }
            } catch (Exception ex) {
                i0.b(ex, "Error post");
            }
            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            String result = (String) o;
            SpinnerSimpleAdapter adapter = new SpinnerSimpleAdapter(Deal_Done_Delivery_Address_Activity.this, R.layout.ch_spinner_layout, districts);
            districtSpinner.setAdapter(adapter);
            for (int i = 0; i < districts.size(); i++) {
                SpinnerModel spinnerModel = districts.get(i);
                if (spinnerModel.getValue().equals("" + destDistrictId)) {
                    districtSpinner.setSelection(i);
                }
            }
            districtSpinner.setOnItemSelectedListener(new DeliveryDistrictSelectListener(this));
        }
    }

    /**
     * Fetches blocks for the current districtId and refreshes the block spinner, preselecting
     * destBlockId the same way.
     */
    public class BlockListTask extends AsyncTask {

        public String response;
        public final Deal_Done_Delivery_Address_Activity activity = Deal_Done_Delivery_Address_Activity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> nameValuePairs = new ArrayList<>();

            nameValuePairs.add(new BasicNameValuePair("district_id", districtId + ""));

            String languageId = prefs.getLanguage();
            nameValuePairs.add(new BasicNameValuePair("language_id", languageId));

            response = jsonParser.makeServiceCall(serviceUrl + "/GetBlockList", 2, nameValuePairs);

            try {

                JSONObject jsonObject = new JSONObject(response);
                JSONArray responseArray = jsonObject.getJSONArray("BlockList");

                if (responseArray.length() > 0) {
                    blocks = new ArrayList<>();
                    blocks.add(new SpinnerModel("Select Block", "0"));
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject stateObject = responseArray.getJSONObject(i);
                        String name = stateObject.getString("name");
                        String value = stateObject.getString("block_id");
                        blocks.add(new SpinnerModel(name, value));
                    }
                }
            } catch (Exception ex) {
                i0.b(ex, "Error post");
            }
            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            String result = (String) o;
            SpinnerSimpleAdapter adapter = new SpinnerSimpleAdapter(Deal_Done_Delivery_Address_Activity.this, R.layout.ch_spinner_layout, blocks);
            blockSpinner.setAdapter(adapter);
            for (int i = 0; i < blocks.size(); i++) {
                SpinnerModel spinnerModel = blocks.get(i);
                if (spinnerModel.getValue().equals(destBlockId)) {
                    blockSpinner.setSelection(i);
                }
            }
            blockSpinner.setOnItemSelectedListener(new DeliveryBlockSelectListener(this));
        }
    }


    /**
     * Geocodes and posts the delivery address while a non-cancelable progress dialog blocks the
     * screen, then either opens the orders view or shows the server's text.
     */
    public class SaveDeliveryTask extends AsyncTask {

        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // progressDialog is shared with DetailsLoadTask; each task creates its own, and
            // onPostExecute dismisses whichever one is stored.
            progressDialog = new ProgressDialog(Deal_Done_Delivery_Address_Activity.this);
            progressDialog.setMessage("Saving details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();

            // The address is joined as state, district, block, village, for example "S, D, B, V".
            // If no point comes back, latitude and longitude keep the values loaded with the
            // details.
            String fullAddress = stateName + ", " + districtName + ", "+blockName+", "+villageEdit.getText().toString();
            LatLng latLng = new CommonFunctions().getLatLongFromAddress(Deal_Done_Delivery_Address_Activity.this, fullAddress);
            if (latLng != null) {
                latitude = String.valueOf(latLng.getLatitude());
                longitude = String.valueOf(latLng.getLongitude());
            }

            // Each field is sent under the server's parameter name; Unit_ID is sent empty and the
            // quantity is the text currently shown.
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("Live_Ad_Id", productId));
            nameValuePairs.add(new BasicNameValuePair("Buyer_ID", userId));
            nameValuePairs.add(new BasicNameValuePair("To_State_ID", stateId + ""));
            nameValuePairs.add(new BasicNameValuePair("To_District_ID", districtId + ""));
            nameValuePairs.add(new BasicNameValuePair("To_Block_ID", blockId + ""));
            nameValuePairs.add(new BasicNameValuePair("To_Village", villageEdit.getText().toString()));
            nameValuePairs.add(new BasicNameValuePair("To_PIN", pinNumberEdit.getText().toString()));
            nameValuePairs.add(new BasicNameValuePair("To_Longitude", longitude));
            nameValuePairs.add(new BasicNameValuePair("To_Lattitude", latitude));
            nameValuePairs.add(new BasicNameValuePair("Unit_ID", ""));
            nameValuePairs.add(new BasicNameValuePair("Quantity", quantityView.getText().toString()));
            // An unrecognised or empty rentType leaves the code empty, so the request then carries
            // an empty rent type.
            String rentTypeCode = "";

            // Map the selected rent type label (English or Hindi) to its one-letter code
            if (rentType.equals("Per Day") || rentType.equals("प्रतिदिन")) {
                rentTypeCode = "D";
            } else if (rentType.equals("Per Hour") || rentType.equals("प्रति घंटा")) {
                rentTypeCode = "H";
            } else if (rentType.equals("Per KM") || rentType.equals("प्रति किमी")) {
                rentTypeCode = "K";
            }

            // The same rate is sent as both the actual and the deal rate.
            nameValuePairs.add(new BasicNameValuePair("Actual_Rate", rate));
            nameValuePairs.add(new BasicNameValuePair("Deal_Rate", rate));
            nameValuePairs.add(new BasicNameValuePair("Rent_Sale_Type_W_R_D_H_K", rentTypeCode));

            Log.d("Deal_Done_Delivery_Addr", "Actual_Rate : " + rate);
            Log.d("Deal_Done_Delivery_Addr", "Rent_Sale_Type_W_R_D_H_K : " + rentTypeCode);

            response = jsonParser.makeServiceCall(serviceUrl + "/saveDeliveryDetails", 2, nameValuePairs);

            try {

                JSONObject jsonObject = new JSONObject(response);
                JSONArray arr_Response = jsonObject.getJSONArray("Response");
                // Each Response entry overwrites saved, so the last entry's flag decides, and any
                // value other than "1" counts as failure. If parsing fails, saved stays false,
                // since it is reset after every success.
                if (arr_Response.length() > 0) {

                    for (int i = 0; i < arr_Response.length(); i++) {
                        JSONObject jObj = arr_Response.getJSONObject(i);
                        String success = jObj.getString("success").toString();
                        saved = success.equals("1");
                    }
                }
            } catch (Exception ex) {
                i0.b(ex, "Error post");
            }
            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            String result = (String) o;
            progressDialog.dismiss();
            // On success the flag is reset so a later save starts fresh, and HomeActivity is
            // opened with show_my_orders "1" before this screen finishes. On failure the raw
            // response text is shown as the toast.
            if (saved) {
                saved = false;
                Intent cartIntent = new Intent(Deal_Done_Delivery_Address_Activity.this, HomeActivity.class);
                cartIntent.putExtra("show_my_orders", "1");
                startActivity(cartIntent);
                finish();
            } else {
                Toast.makeText(Deal_Done_Delivery_Address_Activity.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The shimmer placeholder animates while the screen is visible and stops when it pauses;
     * DetailsLoadTask hides it once the details arrive.
     */
    @Override
    public void onResume() {
        super.onResume();
        shimmerLayout.startShimmerAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        shimmerLayout.stopShimmerAnimation();
    }

    /**
     * Loads the deal details for this product and user, fills the product and address views,
     * stores the destination ids, then starts StateListTask.
     */
    public class DetailsLoadTask extends AsyncTask {

        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(Deal_Done_Delivery_Address_Activity.this);
            progressDialog.setMessage("Loading details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();

            List<NameValuePair> nameValuePairs = new ArrayList<>();
            // farmer_id is the logged-in user and product_id the intent extra; the raw answer goes
            // unparsed to onPostExecute.
            nameValuePairs.add(new BasicNameValuePair("farmer_id", userId));
            nameValuePairs.add(new BasicNameValuePair("product_id", productId));
            nameValuePairs.add(new BasicNameValuePair("language_id", prefs.getLanguage()));

            response = jsonParser.makeServiceCall(serviceUrl + "/getDealCompleteDeliveryAddress", 2, nameValuePairs);
            a_2.b(j_2.a("Response : "), response, "Deal_Done_Delivery_Addr");
            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            String result = (String) o;
            try {

                // The dialog and shimmer are cleared first, so they close even when the parsing
                // below throws.
                progressDialog.dismiss();

                shimmerLayout.stopShimmerAnimation();
                shimmerLayout.setVisibility(View.GONE);

                JSONObject jObj = new JSONObject(result);
                JSONArray arr_Has_Rows = jObj.getJSONArray("Has_Rows");
                if (arr_Has_Rows.length() > 0) {
                    // Every Has_Rows entry equal to "1" processes the whole Details array, and the
                    // rate lists are recreated for each such entry.
                    for (int j = 0; j < arr_Has_Rows.length(); j++) {
                        JSONObject j_Has_Rows_Values = arr_Has_Rows.getJSONObject(j);
                        String has_rows = j_Has_Rows_Values.getString("Has_Rows");

                        if (has_rows.equals("1")) {
                            JSONArray arr_Details = jObj.getJSONArray("Details");
                            rateValues = new ArrayList<>();
                            rateLabels = new ArrayList<>();

                            if (arr_Details.length() > 0) {
                                for (int i = 0; i < arr_Details.length(); i++) {
                                    JSONObject j_Details_Values = arr_Details.getJSONObject(i);

                                    String perDay = j_Details_Values.getString("Rate_Per_Day");
                                    String perHour = j_Details_Values.getString("Rate_Per_Hour");
                                    String perKM = j_Details_Values.getString("Rate_Per_KM");

                                    // A rate is offered only when it is non-empty and not exactly
                                    // "0.00", so a value such as "0" would still be listed. For
                                    // example Rate_Per_Day "500.00", Rate_Per_Hour "0.00" and
                                    // Rate_Per_KM "12.50" give the labels Per Day and Per KM with
                                    // the values 500.00 and 12.50 at the same indexes.
                                    if (!perDay.equals("") && !perDay.equals("0.00")) {
                                        rateValues.add(perDay);
                                        rateLabels.add(prefs.getLanguage().equals("1") ? "प्रतिदिन" : "Per Day");
                                    }
                                    if (!perHour.equals("") && !perHour.equals("0.00")) {
                                        rateValues.add(perHour);
                                        rateLabels.add(prefs.getLanguage().equals("1") ? "प्रति घंटा" : "Per Hour");
                                    }
                                    if (!perKM.equals("") && !perKM.equals("0.00")) {
                                        rateValues.add(perKM);
                                        rateLabels.add(prefs.getLanguage().equals("1") ? "प्रति किमी" : "Per KM");
                                    }

                                    // The adapter is rebuilt for each Details row, so with several
                                    // rows the labels collect across rows and the last adapter
                                    // shows them all.
                                    ArrayAdapter<String> rentTypeAdapter = new ArrayAdapter<>(Deal_Done_Delivery_Address_Activity.this, android.R.layout.simple_spinner_item, rateLabels);
                                    rentTypeSpinner.setAdapter(rentTypeAdapter);
                                    rentTypeSpinner.setOnItemSelectedListener(new DeliveryAddressSelectionListener(Deal_Done_Delivery_Address_Activity.this));

                                    // The server quantity may be fractional and is rounded for
                                    // display. For example, "2.6" shows as 3 and "2.4" as 2. A
                                    // non-numeric value throws and skips the rest of parsing.
                                    float quantity = Float.parseFloat(j_Details_Values.getString("quantity"));
                                    quantityView.setText("" + Math.round(quantity));

                                    String imgPath = j_Details_Values.getString("Image_Path");
                                    // Glide loads the image path into the product icon, shows the
                                    // preview drawable until it arrives, and caches it on disk.
                                    Glide.with(Deal_Done_Delivery_Address_Activity.this)
                                            .load(imgPath)
                                            .dontAnimate()
                                            .dontAnimate()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.product_preview)
                                            .into(productImageView);
                                    productNameView.setText(j_Details_Values.getString("Product_Title"));

                                    descriptionView.setText(j_Details_Values.getString("Product_Description"));

                                    // These ids are later compared with spinner values by the list
                                    // tasks; a later Details row overwrites the values of an
                                    // earlier one.
                                    destStateId = j_Details_Values.getString("dest_state_id");
                                    destDistrictId = j_Details_Values.getString("dest_district_id");
                                    destBlockId = j_Details_Values.getString("dest_block_id");
                                    villageEdit.setText(j_Details_Values.getString("dest_village"));
                                    destFarmerNameView.setText(j_Details_Values.getString("dest_name"));
                                    mobileEdit.setText(j_Details_Values.getString("mobile_number"));
                                    // The loaded coordinates are kept so SaveDeliveryTask can send
                                    // them when geocoding returns nothing.
                                    latitude = j_Details_Values.getString("dest_lat");
                                    longitude = j_Details_Values.getString("dest_long");

                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // A failed parse is logged and leaves the views with whatever was set before the
                // failure.
                ErrorLogger.logError(ex, j_2.a("Error getting details post : "), "Deal_Done_Delivery_Addr");
            }
            // The state list is requested only after the details have been parsed, so
            // destStateId is already filled when its spinner looks for a match. It runs
            // whether or not Has_Rows was "1", and after a failed parse too.
            StateListTask task = new StateListTask();
            task.execute();
        }
    }
}

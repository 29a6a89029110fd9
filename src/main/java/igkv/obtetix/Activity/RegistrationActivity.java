/*
 * Runs a form that either registers a new user or edits an existing profile, collecting personal
 * details, an optional delivery service offer and a state, district and block address picked from
 * server-loaded lists. onCreate reads the launch intent: in update mode ProfileLoadTask fills the
 * fields and the preselect ids and then starts UserTypeStateLoadTask, while in register mode
 * UserTypeStateLoadTask starts at once. Choosing a state starts DistrictLoadTask, and choosing a
 * district starts BlockLoadTask. These tasks pass data only through the activity's shared list, id
 * and name fields. Submit validates the form and runs SaveRegistrationTask, which geocodes the
 * address and posts everything. On success it either stores the new login in AppPreferences and
 * opens HomeActivity, or returns RESULT_OK to the caller.
 */
package igkv.obtetix.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import igkv.obtetix.Adapter.SpinnerSimpleAdapter;
import igkv.obtetix.Model.LatLng;
import igkv.obtetix.Model.SpinnerModel;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CommonFunctions;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class RegistrationActivity extends AppCompatActivity {

    /**
     * Shared by the district, block, save and profile tasks: each onPreExecute assigns a new
     * dialog here, and each onPostExecute dismisses whatever dialog the field holds at that
     * moment.
     */
    public ProgressDialog progressDialog;
    /**
     * Each list backs the spinner of the same kind and pairs display text with an id string, with
     * a placeholder whose id is "0" at index 0. The load tasks replace these lists whole on their
     * background thread and bind them to adapters in onPostExecute.
     */
    public List<SpinnerModel> userTypeList, stateList, districtList, blockList;
    public Spinner userTypeSpinner, stateSpinner, districtSpinner, blockSpinner;
    public EditText fullNameInput, aadhaarInput, mobileInput, emailInput, villageInput, serviceRateInput, referralCodeInput;
    public CheckBox includeTransportCheckBox;
    public RadioGroup deliveryRadioGroup;
    public SeekBar distanceSeekBar;
    public TextView distanceText, loginLink;
    public LinearLayout serviceDetailsLayout;
    public Button submitButton;
    /**
     * Filled by SaveRegistrationTask from the geocoded address. When geocoding returns null they
     * keep their earlier values, which are null on a first save, and are sent as they are.
     */
    public String latitude, longitude;
    public AppPreferences preferences;
    public String serviceUrl = Constants.WEB_SERVICE_URL;
    public boolean isRegistrationSuccess = false;
    /**
     * language "1" selects the Hindi labels and placeholders throughout; any other value gives
     * English. userId stays empty for a new registration, is read from preferences in update mode,
     * and is sent as farmer_id.
     */
    public String language = "1", userId = "";
    /**
     * Set by the radio group listener. SaveRegistrationTask uses it to choose both service_area_km
     * and is_delivery_men.
     */
    public boolean isDeliveryMan = false;
    /**
     * professionTypeId holds the chosen user type id, with "0" meaning none. The preselect ids
     * come from the loaded profile and are matched against spinner values each time a list is
     * bound, so saved choices reappear.
     */
    public String professionTypeId = "0", preselectStateId = "0", preselectDistrictId = "0", preselectBlockId = "0";
    /**
     * Parsed from the value of the selected spinner item, with 0 meaning no real item is chosen.
     * Submit validation rejects any id that is 0 or below.
     */
    public int selectedStateId = 0, selectedDistrictId = 0, selectedBlockId = 0;
    /**
     * These names come from the selected spinner items and are joined with the village to build
     * the address that is geocoded on save.
     */
    public String stateName = "", districtName = "", blockName = "";
    /**
     * The default of 20 matches the initial Hindi distance label set in init. The seek bar
     * listener updates it, and so does a loaded profile through setProgress.
     */
    public int serviceDistanceKm = 20;
    /**
     * True only when the activity is launched with action "update". It selects the update
     * endpoint, skips mobile validation and keeps the mobile field hidden.
     */
    public boolean isUpdate = false;
    public String mobileNumber = "";
    /**
     * Filled from a successful save response and written to preferences, but only after a new
     * registration.
     */
    public String savedFarmerId = "", savedProfessionTypeId = "",
            savedLatitude ="", savedLongitude = "", savedIsDeliveryPerson = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // init looks up views from this layout, so the content view must be set first.
        setContentView(R.layout.ch_activity_registration);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        preferences = new AppPreferences(this);
        language = preferences.getLanguage();

        // Looked up before init because init attaches the login click listener to it.
        loginLink = findViewById(R.id.tvLogin);

        // Runs before the intent is read below, so isUpdate is still false while init runs; hiding
        // the mobile field for update mode therefore happens in the intent handling that follows.
        init();

        Intent intent = getIntent();
        // An "action" extra takes priority; the "MobileNumber" extra is read only when no action
        // extra exists. An action other than "update" leaves the form in register mode.
        if (intent.getExtras() != null) {
            if (intent.hasExtra("action")) {
                String action = intent.getExtras().getString("action");
                if (action.equals("update")) {
                    isUpdate = true;
                    userId = preferences.getUserid();
                    loginLink.setVisibility(View.GONE);
                    findViewById(R.id.tvMobileNumberHeader).setVisibility(View.GONE);
                    mobileInput.setVisibility(View.GONE);
                }
            }else if (intent.hasExtra("MobileNumber")) {
                mobileNumber = intent.getStringExtra("MobileNumber");
                mobileInput.setText(mobileNumber);
                // A supplied number locks the field, for example "9876543210" disables editing,
                // while an empty string leaves it editable.
                mobileInput.setEnabled(mobileNumber.equals(""));
            }
        }

        // In update mode, ProfileLoadTask starts UserTypeStateLoadTask itself once the profile's
        // preselect ids are set, so the lists are bound only after those ids exist.
        if (isUpdate) {
            new ProfileLoadTask().execute();
            if (preferences.getLanguage().equals("1")) {
                getSupportActionBar().setTitle("आपके बारे में");
            } else {
                getSupportActionBar().setTitle("Update Profile");
            }
        } else {
            new UserTypeStateLoadTask().execute();
            if (preferences.getLanguage().equals("1")) {
                getSupportActionBar().setTitle("पंजीयन");
            } else {
                getSupportActionBar().setTitle("Registration");
            }
        }


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every check runs even after one fails, so all field errors show together;
                // isValid only gathers the outcome.
                boolean isValid = true;

                if (TextUtils.isEmpty(fullNameInput.getText())) {
                    fullNameInput.setError("Enter full name!");
                    isValid = false;
                }

                // Aadhaar is optional, but when entered its trimmed length must be exactly 12;
                // "1234 5678" trims to 9 characters and fails, and digits are not checked.
                if (!TextUtils.isEmpty(aadhaarInput.getText())) {
                    if (aadhaarInput.getText().toString().trim().length() != 12) {
                        aadhaarInput.setError("Enter valid aadhaar no.!");
                        isValid = false;
                    }

                }

                // Mobile is required only in register mode. Any text of 10 or more characters
                // passes, so an 11-character entry is accepted here.
                if (!isUpdate) {
                    if (TextUtils.isEmpty(mobileInput.getText()) || mobileInput.getText().toString().length() < 10) {
                        mobileInput.setError("Enter valid mobile number!");
                        isValid = false;
                    }
                }

                // The ids stay 0 until a non-placeholder item is picked, so a placeholder
                // selection fails here. When several spinners fail, the last requestFocus call, on
                // the block spinner, wins.
                if (selectedStateId <= 0) {
                    stateSpinner.requestFocus();
                    new CommonFunctions().setSpinnerError(stateSpinner, "Select State name");
                    isValid = false;
                }

                if (selectedDistrictId <= 0) {
                    districtSpinner.requestFocus();
                    new CommonFunctions().setSpinnerError(districtSpinner, "Select District name");
                    isValid = false;
                }

                if (selectedBlockId <= 0) {
                    blockSpinner.requestFocus();
                    new CommonFunctions().setSpinnerError(blockSpinner, "Select Block name");
                    isValid = false;
                }

                // SaveRegistrationTask copies the field texts in its field initializers, so the
                // values sent are the ones present at this click.
                if (isValid) {
                    new SaveRegistrationTask().execute();
                } else {
                    Toast.makeText(RegistrationActivity.this, "Fill all required field properly", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    public void init() {
        ScrollView scrollView = (ScrollView) findViewById(R.id.item_wrapper_layout);
        scrollView.setBackgroundResource(new CommonFunctions().getBackground());

        userTypeSpinner = (Spinner) findViewById(R.id.spnrUserType);
        stateSpinner = (Spinner) findViewById(R.id.spnrState);
        districtSpinner = (Spinner) findViewById(R.id.spnrDistrict);
        blockSpinner = (Spinner) findViewById(R.id.spnrBlock);
        fullNameInput = (EditText) findViewById(R.id.etFullName);
        aadhaarInput = (EditText) findViewById(R.id.etAadhaarNo);
        mobileInput = (EditText) findViewById(R.id.etMobileNo);
        emailInput = (EditText) findViewById(R.id.etEmailID);
        villageInput = (EditText) findViewById(R.id.etVillage);
        serviceRateInput = (EditText) findViewById(R.id.etServiceRate);
        referralCodeInput = (EditText) findViewById(R.id.etReferalCode);
        includeTransportCheckBox = (CheckBox) findViewById(R.id.chkIncludeTransportCharge);
        deliveryRadioGroup = (RadioGroup) findViewById(R.id.radioGroupWishToWorkAsDel);
        // Also reached when ProfileLoadTask calls check() and that call changes the checked
        // button, so loading a profile sets isDeliveryMan as well.
        deliveryRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                String id = radioButton.getText().toString();
                // Service details are shown only when the checked button is the yes button.
                // Every other button hides them and marks the user as non-delivery.
                if (checkedId == R.id.radioYes) {
                    isDeliveryMan = true;
                    serviceDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    isDeliveryMan = false;
                    serviceDetailsLayout.setVisibility(View.GONE);
                }

            }
        });

        if (isUpdate) {
            TextView mobileHeader = findViewById(R.id.tvMobileNumberHeader);
            mobileHeader.setVisibility(View.GONE);
            mobileInput.setVisibility(View.GONE);
        }

        userTypeList = new ArrayList<SpinnerModel>();
        stateList = new ArrayList<SpinnerModel>();
        districtList = new ArrayList<SpinnerModel>();
        blockList = new ArrayList<SpinnerModel>();

        serviceDetailsLayout = (LinearLayout) findViewById(R.id.linearServiceDetails);
        distanceText = (TextView) findViewById(R.id.tvDistance);
        distanceSeekBar = (SeekBar) findViewById(R.id.seekBarDistance);
        // Fires for user drags and for programmatic setProgress calls from the profile load. In
        // both cases it refreshes the label and serviceDistanceKm together.
        distanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (language.equals("1")) {
                    distanceText.setText(" आपके क्षेत्र से " + progress + " कि॰मी॰");
                } else {
                    distanceText.setText(progress + " K.M. from your location");
                }
                serviceDistanceKm = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        loginLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
            }
        });

        // Looked up before the Hindi block below sets its text and before onCreate attaches the
        // submit listener.
        submitButton = (Button) findViewById(R.id.btnSubmit);


        // Layout texts are overwritten only for language "1"; otherwise the layout's own strings
        // stay. The distance label assumes the default of 20 km.
        if (language.equals("1")) {
            TextView perDetailHeader = (TextView) findViewById(R.id.tvPersonalDetailsHeader);
            perDetailHeader.setText("व्यक्तिगत जानकारी");

            TextView userTypeHeader = (TextView) findViewById(R.id.tvUserTypeHeader);
            userTypeHeader.setText("उपयोगकर्ता का प्रकार");

            RadioButton yesRadio = (RadioButton) findViewById(R.id.radioYes);
            yesRadio.setText("हाँ");

            RadioButton noRadio = (RadioButton) findViewById(R.id.radioNo);
            noRadio.setText("नहीं");

            TextView nameHeader = (TextView) findViewById(R.id.tvFullNameHeader);
            nameHeader.setText("पूरा नाम");

            TextView aadharHeader = (TextView) findViewById(R.id.tvAadharNumberHeader);
            aadharHeader.setText("आधार नं॰");

            TextView mobileHeader = (TextView) findViewById(R.id.tvMobileNumberHeader);
            mobileHeader.setText("मोबाइल नंबर");

            TextView emailHeader = (TextView) findViewById(R.id.tvEmailAddressHeader);
            emailHeader.setText("ई-मेल आईडी");

            TextView delWIshHeader = (TextView) findViewById(R.id.tvLikeToWorkAsDelHeader);
            delWIshHeader.setText("डीलीवरी पर्सन के रूप में कार्य करना चाहते हैं?");


            TextView delDetailHeader = (TextView) findViewById(R.id.tvServiceDetailsHeader);
            delDetailHeader.setText("सर्विस की जानकारी");

            TextView serviceAreaHeader = (TextView) findViewById(R.id.tvServiceAreaHeader);
            serviceAreaHeader.setText("अपने क्षेत्र से अधिकतम दूरी चुनिये जहां तक आप डीलीवरी दे सकते हैं");

            distanceText.setText(" आपके क्षेत्र से 20 कि॰मी॰");

            TextView serviceRateHeader = (TextView) findViewById(R.id.tvServiceRateHeader);
            serviceRateHeader.setText("सर्विस की दर प्रति कि॰मी॰ (रु॰)");

            includeTransportCheckBox.setText("यातायात भा\u095cा सहित");


            TextView addHeader = (TextView) findViewById(R.id.tvAddressDetailsHeader);
            addHeader.setText("पता की जानकारी");

            TextView stateHeader = (TextView) findViewById(R.id.tvStateHeader);
            stateHeader.setText("राज्य का नाम");

            TextView districtHeader = (TextView) findViewById(R.id.tvDistrictHeader);
            districtHeader.setText("जिला का नाम");

            TextView blockHeader = (TextView) findViewById(R.id.tvBlockHeader);
            blockHeader.setText("तहसील का नाम");

            TextView villageHeader = (TextView) findViewById(R.id.tvVillageHeader);
            villageHeader.setText("गाँव/क्षेत्र का नाम");

            submitButton.setText("सुरक्षित करें");

            loginLink.setText("पहले से पंजीकृत हैं तो यहाँ से लॉगिन करें");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button closes this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches user types and states in one request. It builds both lists in the background, then
     * on the UI thread binds all four spinners and restores professionTypeId and preselectStateId.
     */
    public class UserTypeStateLoadTask extends AsyncTask<String, String, String> {

        public String response;
        public final RegistrationActivity activity = RegistrationActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        public String doInBackground(String... args) {
            JSonParser jParser = new JSonParser();
            final List<NameValuePair> loginParams = new ArrayList<NameValuePair>();
            loginParams.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            String json = jParser.makeServiceCall(serviceUrl + "/GetUserTypeAndStateList", 2, loginParams);
            response = json;
            Log.i("RegistrationActivity", "doInBackground: response user type and states: " + json);
            // Declared outside the first try so the state block can reuse it. If parsing fails,
            // jsonObject stays null, the state block throws too, and that error is caught and
            // logged, leaving stateList unchanged.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);

                JSONArray jArray = jsonObject.getJSONArray("UserTypeList");

                // A list is replaced only when the array is non-empty; otherwise the list created
                // in init, or loaded earlier, stays.
                if (jArray.length() > 0) {
                    userTypeList = new ArrayList<SpinnerModel>();
                    // The placeholder with id "0" takes index 0, so server entries start at
                    // position 1.
                    if (language.equals("1")) {
                        userTypeList.add(new SpinnerModel("उपयोगकर्ता का प्रकार चुनिये", "0"));
                    } else {
                        userTypeList.add(new SpinnerModel("Select User Type", "0"));
                    }

                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jb = jArray.getJSONObject(i);
                        String name = jb.getString("name");
                        String id = jb.getString("profession_type_id");
                        userTypeList.add(new SpinnerModel(name, id));
                    }
                }
            } catch (Exception e) {
                Log.i("RegistrationActivity", "doInBackground: error user type : " + e);
            }

            try {

                JSONArray jArray = jsonObject.getJSONArray("StateList");

                if (jArray.length() > 0) {
                    stateList = new ArrayList<SpinnerModel>();

                    // The district and block placeholders are appended to the existing lists
                    // rather than to new ones. Starting from the empty lists made in init, each
                    // ends up holding just the placeholder until its own load runs.
                    if (language.equals("1")) {
                        stateList.add(new SpinnerModel("राज्य का नाम चुनिये", "0"));
                        districtList.add(new SpinnerModel("जिला का नाम चुनिये", "0"));
                        blockList.add(new SpinnerModel("तहसील का नाम चुनिये", "0"));
                    } else {
                        stateList.add(new SpinnerModel("Select State", "0"));
                        districtList.add(new SpinnerModel("Select District", "0"));
                        blockList.add(new SpinnerModel("Select Block", "0"));
                    }


                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jb = jArray.getJSONObject(i);

                        String id = jb.getString("state_id");
                        String name = jb.getString("name");
                        stateList.add(new SpinnerModel(name, id));
                    }
                }

            } catch (Exception e) {
                Log.i("RegistrationActivity", "doInBackground: error state list : " + e);
            }
            return json;
        }

        public void onPostExecute(String response) {

            SpinnerSimpleAdapter stateAdapter = new SpinnerSimpleAdapter(RegistrationActivity.this, R.layout.ch_spinner_layout, stateList);
            stateSpinner.setAdapter(stateAdapter);
            // In register mode preselectStateId is "0" and matches the placeholder at index 0; in
            // update mode it matches the profile's state. Every match is selected, so with unique
            // ids at most one position is chosen.
            for (int i = 0; i < stateList.size(); i++) {
                if (stateList.get(i).getValue().equals(preselectStateId)) {
                    stateSpinner.setSelection(i);
                }
            }
            // A spinner reports its current selection to a newly set listener once laid out, so
            // DistrictLoadTask runs once even without a tap. In update mode this loads the
            // districts of the preselected state.
            stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    SpinnerModel selected = (SpinnerModel) stateSpinner.getSelectedItem();
                    if (!selected.getValue().equals(0 + "")) {
                        int selectedPos = stateSpinner.getSelectedItemPosition();

                        selectedStateId = Integer.parseInt(selected.getValue());
                        stateName = selected.getItem();
                        stateSpinner.setSelection(selectedPos);
                    } else {
                        selectedStateId = 0;
                        stateName = "";
                    }
                    // Runs on every state selection, including the placeholder; in that case
                    // state_id "0" is sent.
                    new DistrictLoadTask().execute();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Until their own loads run, these spinners show only the placeholder lists built
            // above.
            SpinnerSimpleAdapter districtAdapter = new SpinnerSimpleAdapter(RegistrationActivity.this, R.layout.ch_spinner_layout, districtList);
            districtSpinner.setAdapter(districtAdapter);

            SpinnerSimpleAdapter blockAdapter = new SpinnerSimpleAdapter(RegistrationActivity.this, R.layout.ch_spinner_layout, blockList);
            blockSpinner.setAdapter(blockAdapter);

            SpinnerSimpleAdapter userTypeAdapter = new SpinnerSimpleAdapter(RegistrationActivity.this, R.layout.ch_spinner_layout, userTypeList);
            userTypeSpinner.setAdapter(userTypeAdapter);
            // In register mode professionTypeId is "0" and selects the placeholder; in update mode
            // it is the profile's user type.
            for (int i = 0; i < userTypeList.size(); i++) {
                if (userTypeList.get(i).getValue().equals(professionTypeId)) {
                    userTypeSpinner.setSelection(i);
                }
            }

            userTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    SpinnerModel selected = (SpinnerModel) userTypeSpinner.getSelectedItem();
                    if (!selected.getValue().equals(0 + "")) {
                        int selectedPos = userTypeSpinner.getSelectedItemPosition();
                        professionTypeId = selected.getValue();
                        userTypeSpinner.setSelection(selectedPos);
                    } else {
                        professionTypeId = "0";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Loads the districts of selectedStateId behind a non-cancelable dialog. It binds them,
     * restores preselectDistrictId, and starts BlockLoadTask from its selection listener.
     */
    public class DistrictLoadTask extends AsyncTask<String, String, String> {

        public String response;
        public final RegistrationActivity activity = RegistrationActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(RegistrationActivity.this);
            progressDialog.setMessage("Loading\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        public String doInBackground(String... args) {
            JSonParser jParser = new JSonParser();
            final List<NameValuePair> loginParams = new ArrayList<NameValuePair>();
            // Read on the background thread. The state listener sets it on the UI thread just
            // before calling execute.
            loginParams.add(new BasicNameValuePair("state_id", selectedStateId + ""));
            loginParams.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            String json = jParser.makeServiceCall(serviceUrl + "/GetDistrictList", 2, loginParams);
            response = json;
            try {
                JSONObject jsonObject = new JSONObject(json);

                JSONArray jArray = jsonObject.getJSONArray("DistrictList");

                // If the array is empty or parsing fails, districtList keeps its previous contents
                // and those are bound again in onPostExecute.
                if (jArray.length() > 0) {
                    districtList = new ArrayList<SpinnerModel>();

                    if (language.equals("1")) {
                        districtList.add(new SpinnerModel("जिला का नाम चुनिये", "0"));
                    } else {
                        districtList.add(new SpinnerModel("Select District", "0"));
                    }

                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jb = jArray.getJSONObject(i);

                        String name = jb.getString("name");
                        String id = jb.getString("district_id");
                        districtList.add(new SpinnerModel(name, id));
                    }

                }

            } catch (Exception e) {
                Log.e("Error post", e + "");
            }
            return json;
        }

        public void onPostExecute(String response) {
            progressDialog.dismiss();

            SpinnerSimpleAdapter adapter = new SpinnerSimpleAdapter(RegistrationActivity.this, R.layout.ch_spinner_layout, districtList);
            districtSpinner.setAdapter(adapter);

            for (int i = 0; i < districtList.size(); i++) {
                // Matching the profile's district here lets the cascade reach the saved block; in
                // register mode "0" selects the placeholder.
                if ((districtList.get(i).getValue().equals(preselectDistrictId + ""))) {
                    districtSpinner.setSelection(i);
                }
            }

            districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    SpinnerModel selected = (SpinnerModel) districtSpinner.getSelectedItem();
                    if (!selected.getValue().equals(0 + "")) {
                        int selectedPos = districtSpinner.getSelectedItemPosition();

                        selectedDistrictId = Integer.parseInt(selected.getValue());
                        districtName = selected.getItem();
                        districtSpinner.setSelection(selectedPos);
                    } else {
                        selectedDistrictId = 0;
                        districtName = "";
                    }
                    // Every district selection reloads blocks, so a state change cascades: new
                    // districts, their initial selection, then new blocks.
                    new BlockLoadTask().execute();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Loads the blocks of selectedDistrictId in the same way as DistrictLoadTask. Its selection
     * listener ends the chain, setting only selectedBlockId and blockName.
     */
    public class BlockLoadTask extends AsyncTask<String, String, String> {

        public String response;
        public final RegistrationActivity activity = RegistrationActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(RegistrationActivity.this);
            progressDialog.setMessage("Loading\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        public String doInBackground(String... args) {
            JSonParser jParser = new JSonParser();
            final List<NameValuePair> loginParams = new ArrayList<NameValuePair>();
            loginParams.add(new BasicNameValuePair("district_id", selectedDistrictId + ""));
            loginParams.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            String json = jParser.makeServiceCall(serviceUrl + "/GetBlockList", 2, loginParams);
            response = json;
            try {
                JSONObject jsonObject = new JSONObject(json);

                JSONArray jArray = jsonObject.getJSONArray("BlockList");

                // As with districts, an empty array or a parse failure keeps the previous
                // blockList, which is bound again.
                if (jArray.length() > 0) {
                    blockList = new ArrayList<SpinnerModel>();

                    if (language.equals("1")) {
                        blockList.add(new SpinnerModel("तहसील का नाम चुनिये", "0"));
                    } else {
                        blockList.add(new SpinnerModel("Select Block", "0"));
                    }

                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jb = jArray.getJSONObject(i);

                        String name = jb.getString("name");
                        String id = jb.getString("block_id");
                        blockList.add(new SpinnerModel(name, id));
                    }

                }

            } catch (Exception e) {
                Log.e("Error post", e + "");
            }
            return json;
        }

        public void onPostExecute(String response) {
            progressDialog.dismiss();

            SpinnerSimpleAdapter adapter = new SpinnerSimpleAdapter(RegistrationActivity.this, R.layout.ch_spinner_layout, blockList);
            blockSpinner.setAdapter(adapter);

            for (int i = 0; i < blockList.size(); i++) {
                // Restores the profile's block in update mode; in register mode "0" selects the
                // placeholder.
                if ((blockList.get(i).getValue().equals(preselectBlockId + ""))) {
                    blockSpinner.setSelection(i);
                }
            }

            blockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    SpinnerModel selected = (SpinnerModel) blockSpinner.getSelectedItem();
                    if (!selected.getValue().equals(0 + "")) {
                        int selectedPos = blockSpinner.getSelectedItemPosition();

                        selectedBlockId = Integer.parseInt(selected.getValue());
                        blockName = selected.getItem();
                        blockSpinner.setSelection(selectedPos);
                    } else {
                        selectedBlockId = 0;
                        blockName = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }
    }

    /**
     * The field initializers run on the UI thread when the task is constructed, so the background
     * thread works on copied strings instead of reading views.
     */
    public class SaveRegistrationTask extends AsyncTask<String, String, String> {

        public String response;
        public String name = fullNameInput.getText().toString();
        public String village = villageInput.getText().toString();
        public String referralCode = referralCodeInput.getText().toString();
        public String email = emailInput.getText().toString();
        public String aadhaarNo = aadhaarInput.getText().toString();
        public String servicePrice = serviceRateInput.getText().toString();
        /**
         * In update mode the field is hidden but still holds the number ProfileLoadTask put there,
         * so that number is sent.
         */
        public String mobileNo = mobileInput.getText().toString();
        public boolean includeTransportCharge = includeTransportCheckBox.isChecked();



        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(RegistrationActivity.this);
            progressDialog.setMessage("Saving details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        public String doInBackground(String... args) {
            JSonParser jParser = new JSonParser();

            // Geocode the entered address to get the coordinates sent with the profile
            String address = stateName + ", " + districtName + ", " + blockName + ", " + village;
            // The address has the form "State, District, Block, Village" from the selected names
            // and village text. When the result is null, latitude and longitude keep their
            // previous values.
            LatLng latLng = new CommonFunctions().getLatLongFromAddress(RegistrationActivity.this, address);
            if (latLng != null) {
                latitude = String.valueOf(latLng.getLatitude());
                longitude = String.valueOf(latLng.getLongitude());
            }

            final List<NameValuePair> loginParams = new ArrayList<NameValuePair>();
            // Empty for a new registration; holds the stored user id in update mode.
            loginParams.add(new BasicNameValuePair("farmer_id", userId));
            loginParams.add(new BasicNameValuePair("device_token", null));
            loginParams.add(new BasicNameValuePair("name", name));
            loginParams.add(new BasicNameValuePair("state_id", selectedStateId + ""));
            loginParams.add(new BasicNameValuePair("district_id", selectedDistrictId + ""));
            loginParams.add(new BasicNameValuePair("block_id", selectedBlockId + ""));
            loginParams.add(new BasicNameValuePair("village", village));
            loginParams.add(new BasicNameValuePair("mobile_no", mobileNo));
            loginParams.add(new BasicNameValuePair("email_id", email));
            loginParams.add(new BasicNameValuePair("aadhaar_no", aadhaarNo));
            loginParams.add(new BasicNameValuePair("Latitude", latitude));
            loginParams.add(new BasicNameValuePair("Longitude", longitude));
            // Sends "0" unless the user chose delivery; for example, a delivery user with the seek
            // bar at 35 sends "35". The service price is sent whatever the delivery choice.
            String serviceAreaKm = "0";
            if (isDeliveryMan)
                serviceAreaKm = serviceDistanceKm + "";
            loginParams.add(new BasicNameValuePair("service_area_km", serviceAreaKm));
            loginParams.add(new BasicNameValuePair("service_price_per_km", servicePrice));
            String isDel = "0";
            if (isDeliveryMan)
                isDel = "1";
            loginParams.add(new BasicNameValuePair("is_delivery_men", isDel));
            loginParams.add(new BasicNameValuePair("profession_type_id", professionTypeId));
            loginParams.add(new BasicNameValuePair("appname_id", "8"));
            loginParams.add(new BasicNameValuePair("referral_id", referralCode));

            // The checkbox state is sent as "1" or "0".
            if (includeTransportCharge) {
                loginParams.add(new BasicNameValuePair("include_transport_charge", "1"));
            } else {
                loginParams.add(new BasicNameValuePair("include_transport_charge", "0"));
            }

            // Both endpoints receive the same parameter list; only the path differs by mode.
            String url = "/FarmerRegistration";
            if (isUpdate) {
                url = "/UpdateFarmerProfile";
            }
            String json = jParser.makeServiceCall(serviceUrl + url, 2, loginParams);
            response = json;
            Log.i("RegistrationActivity", "doInBackground: save response : " + json);
            // Returned to onPostExecute as its response argument. It is set only in the duplicate
            // case and is otherwise empty.
            String mMsg = "";
            try {
                // A plain substring test on the raw response, done before any JSON parsing: any
                // response containing "already" is treated as a duplicate mobile number.
                if (response.contains("already")){
                    mMsg = "Mobile number already exist";
                    isRegistrationSuccess = false;
                }
               else{
                    JSONObject jsonObject = new JSONObject(response);

                    JSONArray jArray = jsonObject.getJSONArray("Response");

                    if (jArray.length() > 0) {
                        // Each element overwrites isRegistrationSuccess, so the last element
                        // decides the outcome. The saved fields are read only from elements that
                        // report success "1".
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jb = jArray.getJSONObject(i);

                            String msg = jb.getString("id");
                            isRegistrationSuccess = jb.getString("success").equals("1");
                            if (isRegistrationSuccess) {
                                savedFarmerId = jb.getString("farmer_id");
                                savedProfessionTypeId = jb.getString("profession_type_id");
                                savedLatitude = jb.getString("Latitude");
                                savedLongitude = jb.getString("Longitude");
                                savedIsDeliveryPerson = jb.getString("is_delivery_men");
                            }


                        }
                    }
                }

            } catch (Exception e) {
                Log.i("RegistrationActivity", "Error post saving : " + e.toString());
            }
            return mMsg;
        }

        public void onPostExecute(String response) {
            progressDialog.dismiss();

            // The flag is cleared first, so the next save starts from false. An exception in
            // doInBackground leaves it at this cleared value.
            if (isRegistrationSuccess) {

                isRegistrationSuccess = false;

                // Update mode hands RESULT_OK back to the activity that started this one.
                if (isUpdate) {
                    Toast.makeText(RegistrationActivity.this, "Profile Updated!", Toast.LENGTH_SHORT).show();
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                } else {
                    boolean isDel = false;
                    // For a new registration, the farmer id from the server becomes both the login
                    // and the user id. The user type, coordinates and delivery flag are stored
                    // with it before HomeActivity opens.
                    preferences.createLogin(savedFarmerId);
                    preferences.setUserid(savedFarmerId);
                    preferences.setUserType(savedProfessionTypeId);
                    preferences.setLattitude(savedLatitude);
                    preferences.setLongitude(savedLongitude);
                    if (savedIsDeliveryPerson.equals("1"))
                        isDel = true;
                    preferences.setIsDeliveryPerson(isDel);

                    startActivity(new Intent(RegistrationActivity.this, HomeActivity.class));
                    RegistrationActivity.this.finish();

                    isRegistrationSuccess = false;
                }


                // Both modes close the form after a successful save.
                RegistrationActivity.this.finish();

            } else {
                // Only the duplicate-mobile case shows an error, placed on the mobile field; other
                // failures change nothing on screen.
                if (response.contains("already")) {
                    if (language.equals("1")) {
                        mobileInput.setError("यह नंबर पहले से उबलब्ध है!");
                    } else {
                        mobileInput.setError("Mobile number already exists!");
                    }
                    mobileInput.requestFocus();
                }
            }
        }
    }

    /**
     * Fetches the profile of userId and fills the form on the UI thread. It sets the preselect ids
     * and then starts UserTypeStateLoadTask, so the spinners can restore the saved user type,
     * state, district and block.
     */
    public class ProfileLoadTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(RegistrationActivity.this);
            progressDialog.setMessage("Loading profile.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        public String doInBackground(String... args) {
            JSonParser jParser = new JSonParser();
            final List<NameValuePair> loginParams = new ArrayList<NameValuePair>();
            loginParams.add(new BasicNameValuePair("farmer_id", userId));
            loginParams.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            // The raw response is returned and parsed in onPostExecute, because the parsed values
            // go straight into views.
            return jParser.makeServiceCall(serviceUrl + "/FarmerProfile", 2, loginParams);
        }

        public void onPostExecute(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);

                JSONArray jArray = jsonObject.getJSONArray("Profile");

                if (jArray.length() > 0) {

                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jb = jArray.getJSONObject(i);
                        String name = jb.getString("farmerName").toString();
                        fullNameInput.setText(name);
                        String mobile = jb.getString("mobile_number").toString();
                        mobileInput.setText(mobile);
                        String email = jb.getString("email_id").toString();
                        emailInput.setText(email);
                        String aadhaar = jb.getString("aadhaar_no").toString();
                        aadhaarInput.setText(aadhaar);
                        String village = jb.getString("village").toString();
                        villageInput.setText(village);
                        String pricePerKM = jb.getString("service_price_per_km").toString();
                        serviceRateInput.setText(pricePerKM);
                        String serviceKM = jb.getString("service_area_km");

                        // An empty value leaves the seek bar alone; "15" moves it to 15, and its
                        // listener then updates the label and serviceDistanceKm.
                        if (!serviceKM.equals("")) {
                            int km = Integer.parseInt(serviceKM);
                            serviceDistanceKm = km;
                            distanceSeekBar.setProgress(km);
                        }

                        // Stored as strings and matched against spinner values after the lists
                        // load. The selected ids themselves are set later, by the spinner
                        // listeners.
                        professionTypeId = jb.getString("profession_type_id");
                        preselectStateId = jb.getString("state_id");
                        preselectDistrictId = jb.getString("district_id");
                        preselectBlockId = jb.getString("block_id");

                        String transport = jb.getString("include_transport_charge");
                        if (transport.equals("1")) {
                            includeTransportCheckBox.setChecked(true);
                        } else {
                            includeTransportCheckBox.setChecked(false);
                        }

                        String isDelPerson = jb.getString("is_delivery_men");
                        // check() reaches the radio listener, which also sets isDeliveryMan; the
                        // layout visibility is set here again directly.
                        if (isDelPerson.equals("1")) {
                            deliveryRadioGroup.check(R.id.radioYes);
                            serviceDetailsLayout.setVisibility(View.VISIBLE);
                        } else {
                            deliveryRadioGroup.check(R.id.radioNo);
                            serviceDetailsLayout.setVisibility(View.GONE);
                        }
                    }
                }

            } catch (Exception e) {
                Log.e("Error post", e + "");
            }
            // Runs even when parsing failed, so the lists still load, with the preselect ids at
            // their defaults of "0".
            progressDialog.dismiss();
            new UserTypeStateLoadTask().execute();
        }
    }
}

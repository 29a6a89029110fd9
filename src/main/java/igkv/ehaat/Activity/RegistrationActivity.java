/*
 * Collects a user's personal, delivery-service and address details and posts them to a web
 * service, either as a new registration or as an update of the stored profile. onCreate wires the
 * views through init and reads the launching intent. In update mode it runs FetchProfileTask,
 * whose onPostExecute then starts FetchMasterDataTask; otherwise FetchMasterDataTask runs at once.
 * Each AsyncTask builds name-value parameters from activity fields, calls a MasterService method
 * in doInBackground, and binds or applies the result on the main thread in onPostExecute. The
 * selected ids, indexes, spinner lists and the progress dialog are activity fields shared by all
 * the tasks. The submit button validates the form and only then starts SubmitRegistrationTask,
 * which either stores a login session and opens HomeActivity or returns RESULT_OK to the caller.
 */
package igkv.ehaat.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.i0;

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

import logging.ErrorLogger;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps all form state in public fields so the inner task classes and the listener objects built
 * with this activity can read and write it directly. Some fields are written in doInBackground and
 * read later on the main thread.
 */
public class RegistrationActivity extends AppCompatActivity {

    private static final String TAG = "RegistrationActivity";

    /**
     * Each spinner is bound to an adapter in a fetch task's onPostExecute. The first entry of
     * every list is a placeholder whose value is "0".
     */
    public Spinner spnUserType, spnState, spnDistrict, spnBlock;
    /**
     * SubmitRegistrationTask copies the text of these fields when the task object is created.
     * doInBackground then works only on those copies.
     */
    public EditText etFullName, etAadharNo, etMobileNo, etEmailID, etServiceRate, etReferalCode;

    public EditText etVillage;

    public Button btnSubmit;

    /**
     * Sent as include_transport_charge "1" when checked and "0" otherwise. FetchProfileTask sets
     * it from the stored profile.
     */
    public CheckBox chkIncludeTransportCharge;
    /**
     * The checked button sets isDeliveryPerson and shows or hides linearServiceDetails through the
     * listener installed in init.
     */
    public RadioGroup radioGroupWishToWorkAsDel;

    public AppPreferences appPreferences;

    /**
     * The visibility of linearServiceDetails decides whether the submit handler validates the
     * service area and the service rate.
     */
    public LinearLayout linearServiceDetails, linearReferral;
    public TextView tvLogin, tvDistance;

    public SeekBar seekBarDistance;

    /**
     * The lists start empty in init. A task replaces a list only when the server returns a
     * non-empty array, so an empty reply keeps the previous contents.
     */
    public List<SpinnerModel> professionTypeList, stateList, districtList, blockList;


    /**
     * Each task appends "/MethodName" to this base, for example "/GetDistrictList".
     */
    public String baseUrl_MasterService = Constants.WEB_SERVICE_URL + "MasterService.asmx";

    /**
     * Each task's onPreExecute replaces this dialog and its onPostExecute dismisses it. It
     * therefore refers to the dialog of the most recently started task.
     */
    public ProgressDialog progressDialog;

    /**
     * Set in SubmitRegistrationTask.doInBackground from the "success" field of the response. It is
     * read and reset to false in onPostExecute.
     */
    public boolean registrationSuccess = false;

    /**
     * An index of 0 is the placeholder position. The submit handler rejects any value of 0 or
     * less. The tasks send these values as the request parameters state_id, district_id and
     * block_id.
     */
    public int selectedStateIndex=0, selectedDistrictIndex=0, selectedBlockIndex=0;

    /**
     * Read once in onCreate from preferences. "1" selects the Hindi labels, hints, placeholders
     * and error texts. The request parameters read the language from preferences again instead of
     * using this field.
     */
    public String strLanguageId = "1";
    /**
     * Stays empty when registering. In update mode it takes the stored user id, which is sent as
     * farmer_id.
     */
    public String user_id = "";

    /**
     * Filled from the geocoded address during submit. If geocoding returns null, they keep their
     * previous values, which are null on the first attempt, and are sent as they are.
     */
    public String strLatitude, strLongitude;

    public boolean isUpdateMode = false;
    /**
     * Holds the MobileNumber extra so it can prefill etMobileNo, which is locked when the extra is
     * not empty.
     */
    public String strMobileNo = "";

    /**
     * The default "0" equals the placeholder value, so the preselect loops land on index 0 until a
     * profile load supplies a real id.
     */
    public String selectedProfessionTypeId ="0";
    /**
     * FetchProfileTask overwrites these ids. The list tasks use them to preselect the matching
     * spinner entry.
     */
    public String selectedStateId="0", selectedDistrictId="0", selectedBlockId="0";

    /**
     * Used to build the geocoding address. With the defaults still empty and village "Rampur", the
     * address becomes ", , , Rampur".
     */
    public String strStateName="", strDistrictName="", strBlockName="";

    /**
     * Matches the default distance text " 20" set in init. Submit sends it only when
     * isDeliveryPerson is true, otherwise it sends "0".
     */
    public int serviceAreaForDeliveryPerson = 20;

    /**
     * Copied from a successful registration response in doInBackground. onPostExecute then writes
     * them into the login preferences.
     */
    public String strfarmerIDTemp ="", strProTypeTemp="", strLatTemp="", strLongTemp="";
    public String strDelManTemp = "";

    /**
     * Set only by the radio group listener. It decides is_delivery_men and whether the service
     * area is sent.
     */
    public boolean isDeliveryPerson = false;

    /**
     * Sets up the toolbar, views and language, chooses update or registration mode from the
     * intent, starts the first data task and installs the submit validator. init must run before
     * the intent is handled, because it assigns tvLogin and etMobileNo, which that branch uses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The language has to be read before init, since init picks its hint and label texts by
        // strLanguageId.
        appPreferences = new AppPreferences(this);
        strLanguageId = appPreferences.getLanguage();

        init();

        Intent intent = getIntent();
        // An "action" extra takes precedence. When it is present, MobileNumber is ignored, and any
        // action other than "update" leaves registration mode on.
        if (intent.getExtras() != null) {
            if (intent.hasExtra("action")) {
                if (intent.getExtras().getString("action").equals("update")) {
                    isUpdateMode = true;
                    user_id = appPreferences.getUserid();

                    tvLogin.setVisibility(View.GONE);

                }
            } else  if (intent.hasExtra("MobileNumber")) {

                strMobileNo = intent.getStringExtra("MobileNumber") ;

                etMobileNo.setText(strMobileNo);
                // The field stays editable only when the passed number is empty. A number such as
                // "9876543210" is shown and locked.
                etMobileNo.setEnabled(strMobileNo.equals(""));

            }
        }


        // The profile is loaded first. Its onPostExecute then starts FetchMasterDataTask, so the
        // stored profession and state ids are already set when the spinners are preselected.
        if (isUpdateMode) {

            new FetchProfileTask().execute();

            if (appPreferences.getLanguage().equals("1")) {
                getSupportActionBar().setTitle("अपने बारे में");
            } else {
                getSupportActionBar().setTitle("Update Profile");
            }

            // The referral section is hidden in update mode. Submit still sends whatever
            // etReferalCode holds as referral_id.
            linearReferral.setVisibility(View.GONE);

        } else {

            new FetchMasterDataTask().execute();

            if (appPreferences.getLanguage().equals("1")) {
                getSupportActionBar().setTitle("पंजीयन");
            } else {
                getSupportActionBar().setTitle("Registration");
            }
        }


        // All checks run without stopping at the first failure, so every invalid field shows its
        // error at once. flag ends false if any single check fails.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean flag = true;

                // These two checks run only while the service section is visible, that is, after
                // "Yes" was chosen in the radio group.
                if (linearServiceDetails.getVisibility() == View.VISIBLE) {
                    // A seek bar value of 0 is rejected, because a delivery person must cover some
                    // distance.
                    if (serviceAreaForDeliveryPerson == 0) {
                        seekBarDistance.requestFocus();
                        flag = false;
                        Toast.makeText(RegistrationActivity.this,"Select service area",Toast.LENGTH_SHORT).show();
                    }
                }

                if (linearServiceDetails.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(etServiceRate.getText())) {
                        etServiceRate.setError("Enter Service rate!");
                        flag = false;
                    }
                }


                if (TextUtils.isEmpty(etFullName.getText())) {
                    etFullName.setError("Enter full name!");
                    flag = false;
                }

                // Aadhaar is optional, but when given its trimmed length must be 12. "
                // 123456789012 " passes. "1234 5678 9012" fails, because its inner spaces make the
                // length 14.
                if (!TextUtils.isEmpty(etAadharNo.getText())) {
                    if (etAadharNo.getText().toString().trim().length() != 12) {
                        etAadharNo.setError("Enter valid aadhaar no.!");
                        flag = false;
                    }
                }

                if (TextUtils.isEmpty(etMobileNo.getText())) {
                    etMobileNo.setError("Enter Mobile number!");
                    flag = false;
                }

                // Email is optional too. When it is present, it must match Patterns.EMAIL_ADDRESS.
                if (!TextUtils.isEmpty(etEmailID.getText())) {
                    if(!Patterns.EMAIL_ADDRESS.matcher(etEmailID.getText().toString()).matches()) {
                        etEmailID.setError("Enter a valid email ID!");
                        flag = false;
                    }
                }

                // Each failing spinner requests focus in turn. Focus therefore ends on the last
                // failing spinner in the order state, district, block.
                if (selectedStateIndex <= 0) {
                    spnState.requestFocus();
                    flag = false;
                    new CommonFunctions().setSpinnerError(spnState, "Select State name");
                }

                if (selectedDistrictIndex <= 0) {
                    spnDistrict.requestFocus();
                    flag = false;
                    new CommonFunctions().setSpinnerError(spnDistrict,"Select District name");
                }

                if (selectedBlockIndex <= 0) {
                    spnBlock.requestFocus();
                    flag = false;
                    new CommonFunctions().setSpinnerError(spnBlock,"Select Block name");
                }


                // The task starts only when every check above has passed. Otherwise a single toast
                // covers all the field errors.
                if (flag) {
                    new SubmitRegistrationTask().execute();
                } else {
                    Toast.makeText(RegistrationActivity.this,
                            "Fill all required field properly", Toast.LENGTH_SHORT).show();
                }
            }


        });

    }

    // Menubar item selected Listener
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen. The item still goes on to the superclass.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the views, attaches the radio, seek bar and login listeners, and creates the empty
     * spinner lists. When strLanguageId is "1", it also replaces the layout texts with Hindi ones.
     */
    public void init() {

        CommonFunctions commonFunctions = new CommonFunctions();

        ((ScrollView) findViewById(R.id.item_wrapper_layout)).setBackgroundResource(commonFunctions.getBackground());


        spnUserType = findViewById(R.id.spnrUserType);
        spnState= findViewById(R.id.spnrState);
        spnDistrict = findViewById(R.id.spnrDistrict);
        spnBlock= findViewById(R.id.spnrBlock);

        etFullName = findViewById(R.id.etFullName);
        etAadharNo = findViewById(R.id.etAadhaarNo);
        etMobileNo = findViewById(R.id.etMobileNo);
        etEmailID = findViewById(R.id.etEmailID);
        etVillage = findViewById(R.id.etVillage);

        etServiceRate = findViewById(R.id.etServiceRate);
        etReferalCode = findViewById(R.id.etReferalCode);

        chkIncludeTransportCharge = findViewById(R.id.chkIncludeTransportCharge);

        //  For check delivery person
        radioGroupWishToWorkAsDel = (RadioGroup) findViewById(R.id.radioGroupWishToWorkAsDel);

        // Fires whenever the checked button changes. This includes the check() calls in
        // FetchProfileTask, so loading a profile also sets isDeliveryPerson.
        radioGroupWishToWorkAsDel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The choice is decided by comparing the radio button's displayed text. Only the
                // text "Yes" (Hindi "हाँ") turns on delivery mode and shows the service details; any
                // other text hides them.
                String radioText = ((RadioButton)radioGroup.findViewById(id)).getText().toString();
                if (radioText.equals("Yes") || radioText.equals("हाँ")) {
                    isDeliveryPerson = true;
                    linearServiceDetails.setVisibility(View.VISIBLE);
                } else {
                    isDeliveryPerson = false;
                    linearServiceDetails.setVisibility(View.GONE);
                }
            }
        });



        // The district and block lists made here are not recreated by FetchMasterDataTask. That
        // task appends their placeholder entries to these instances.
        professionTypeList = new ArrayList<>();
        stateList = new ArrayList<>();
        districtList = new ArrayList<>();
        blockList = new ArrayList<>();

        linearServiceDetails = findViewById(R.id.linearServiceDetails);
        linearReferral = findViewById(R.id.linearReferral);

        tvDistance = findViewById(R.id.tvDistance);

        seekBarDistance = findViewById(R.id.seekBarDistance);

        // Runs on every progress change, including setProgress from the profile load. It keeps the
        // label and serviceAreaForDeliveryPerson in step; for example, progress 35 shows "35 K.M.
        // from your location".
        seekBarDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {

                if (strLanguageId.equals("1")) {
                    tvDistance.setText(" आपके क्षेत्र से " + progresValue + " कि॰मी॰");
                } else {
                    tvDistance.setText(progresValue + " K.M. from your location");
                }

                serviceAreaForDeliveryPerson = progresValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        tvLogin = findViewById(R.id.tvLogin);
        // Opens the login screen on top of this one without finishing it.
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
            }
        });

        btnSubmit=findViewById(R.id.btnSubmit);

        // For multi lingual
        if (strLanguageId.equals("1")) {
            etFullName.setHint("उपयोगकर्ता का पूरा नाम");
            etMobileNo.setHint("मोबाइल नंबर");
            etEmailID.setHint("ई-मेल आईडी");
            etVillage.setHint("क्षेत्र का नाम");


            // strHeader is reused for each label in turn. Every assignment is applied to its view
            // before the next one.
            String strHeader = "व्यक्तिगत जानकारी";
            ((TextView)findViewById(R.id.tvPersonalDetailsHeader)).setText(strHeader);

            strHeader = "उपयोगकर्ता का प्रकार";
            ((TextView)findViewById(R.id.tvUserTypeHeader)).setText(strHeader);

            ((RadioButton)findViewById(R.id.radioYes)).setText("हाँ");
            ((RadioButton)findViewById(R.id.radioNo)).setText("नहीं");

            strHeader = "पूरा नाम";
            ((TextView)findViewById(R.id.tvFullNameHeader)).setText(strHeader);

            strHeader = "आधार नं॰";
            ((TextView)findViewById(R.id.tvAadharNumberHeader)).setText(strHeader);

            strHeader = "मोबाइल नंबर";
            ((TextView)findViewById(R.id.tvMobileNumberHeader)).setText(strHeader);

            strHeader = "ई-मेल आईडी";
            ((TextView)findViewById(R.id.tvEmailAddressHeader)).setText(strHeader);

            strHeader = "डीलीवरी पर्सन के रूप में कार्य करना चाहते हैं?";
            ((TextView)findViewById(R.id.tvLikeToWorkAsDelHeader)).setText(strHeader);


            strHeader = "सर्विस की जानकारी";
            ((TextView)findViewById(R.id.tvServiceDetailsHeader)).setText(strHeader);

            strHeader = "अपने क्षेत्र से अधिकतम दूरी चुनिये जहां तक आप डीलीवरी दे सकते हैं";
            ((TextView)findViewById(R.id.tvServiceAreaHeader)).setText(strHeader);

            // Matches the initial value 20 of serviceAreaForDeliveryPerson until the seek bar
            // moves.
            strHeader = " आपके क्षेत्र से 20 कि॰मी॰"; // for default
            tvDistance.setText(strHeader);

            strHeader = "सर्विस की दर प्रति कि॰मी॰ (रु॰)";
            ((TextView)findViewById(R.id.tvServiceRateHeader)).setText(strHeader);

            strHeader = "यातायात भा\u095cा सहित";
            chkIncludeTransportCharge.setText(strHeader);


            strHeader = "पता की जानकारी";
            ((TextView)findViewById(R.id.tvAddressDetailsHeader)).setText(strHeader);

            strHeader = "राज्य का नाम";
            ((TextView)findViewById(R.id.tvStateHeader)).setText(strHeader);

            strHeader = "जिला का नाम";
            ((TextView)findViewById(R.id.tvDistrictHeader)).setText(strHeader);

            strHeader = "तहसील का नाम";
            ((TextView)findViewById(R.id.tvBlockHeader)).setText(strHeader);


            strHeader = "गाँव/क्षेत्र का नाम";
            ((TextView)findViewById(R.id.tvVillageHeader)).setText(strHeader);

            strHeader = "सुरक्षित करें";
            // The button and login texts are set here too, so the whole form switches language at
            // once.
            btnSubmit.setText(strHeader);

            strHeader = "पहले से पंजीकृत हैं तो यहाँ से लॉगिन करें";
            tvLogin.setText(strHeader);

        }


    }

//---------------------------------  For fetching Profile  ---------------------------------//


    public class FetchProfileTask extends AsyncTask<String, Void, String> {

        /**
         * Shows a non-cancelable dialog, so the form cannot be used while the profile loads.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(RegistrationActivity.this);
            progressDialog.setMessage("Loading profile.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Posts farmer_id and language_id to FarmerProfile and passes the raw reply to
         * onPostExecute. Parsing happens there because the values go straight into views.
         */
        @SuppressWarnings("deprecation")
        @Override
        public String doInBackground(String... param) {

            // Making a request to url and getting response
            JSonParser sh = new JSonParser();

            // Building service parameters
            ArrayList<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("farmer_id", user_id));
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));


            return sh.makeServiceCall(baseUrl_MasterService + "/FarmerProfile", 2, params);
        }


        @Override
        public void onPostExecute(String res) {

            // Any exception, such as a null reply, a missing key or a bad number, stops filling
            // the remaining fields. The dialog is still dismissed and the master data still
            // fetched, since both follow the try.
            try {
                // For Farmer profile
                final JSONObject jsonObj = new JSONObject(res);

                JSONArray responses = jsonObj.getJSONArray("Profile");

                if (responses.length() > 0) {

                    // Every row overwrites the same fields, so with several rows the last one
                    // wins.
                    for (int i = 0; i < responses.length(); i++) {
                        JSONObject c = responses.getJSONObject(i);

                        etFullName.setText(c.getString("farmerName").toString());
                        etMobileNo.setText(c.getString("mobile_number").toString());

                        etEmailID.setText(c.getString("email_id").toString());
                        etAadharNo.setText(c.getString("aadhaar_no").toString());

                        etVillage.setText(c.getString("village").toString());

                        etServiceRate.setText(c.getString("service_price_per_km").toString());

                        // An empty distance keeps the default 20. A value of "15" sets both the
                        // field and the seek bar to 15. A non-numeric value throws and skips the
                        // fields after it.
                        String strDistance = c.getString("service_area_km").toString();
                        if (!strDistance.equals("")) {
                            serviceAreaForDeliveryPerson = Integer.parseInt(strDistance);
                            seekBarDistance.setProgress(Integer.parseInt(strDistance));
                        }


                        // These ids are only stored here. FetchMasterDataTask and the district and
                        // block tasks compare them with list values to preselect the spinners.
                        selectedProfessionTypeId = c.getString("profession_type_id").toString();
                        selectedStateId = c.getString("state_id").toString();
                        selectedDistrictId = c.getString("district_id").toString();
                        selectedBlockId = c.getString("block_id").toString();

                        // Only the exact text "1" checks the box; any other value, such as "0" or
                        // "", clears it.
                        if (c.getString("include_transport_charge").toString().equals("1")) {
                            chkIncludeTransportCharge.setChecked(true);
                        } else {
                            chkIncludeTransportCharge.setChecked(false);
                        }
                        // Setting the visibility here as well keeps the section in step, even when
                        // check() leaves the group unchanged and its listener does not fire.
                        if (c.getString("is_delivery_men").toString().equals("1")) {
                            radioGroupWishToWorkAsDel.check(R.id.radioYes);

                            linearServiceDetails.setVisibility(View.VISIBLE);

                        } else {
                            radioGroupWishToWorkAsDel.check(R.id.radioNo);

                            linearServiceDetails.setVisibility(View.GONE);
                        }
                    }

                } // if length > 0


            } catch (Exception ex) {
                i0.b(ex,"Error post");
            }

            progressDialog.dismiss();

            // Started only after the profile is parsed, so selectedStateId and
            // selectedProfessionTypeId hold the stored values when this task preselects the
            // spinners.
            new FetchMasterDataTask().execute();

        }
    }





    //--------------------------------  For getting UserType and State List  -----------------//


    public class FetchMasterDataTask extends AsyncTask<String, Void, String> {
        public final RegistrationActivity activity = RegistrationActivity.this;

        /**
         * Holds the raw service reply. doInBackground parses it twice, in two separate blocks.
         */
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(RegistrationActivity.this);
            progressDialog.setMessage("Loading\nPlease wait...");

            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Fetches user types and states in one call and parses them off the main thread into the
         * shared lists. Separate try blocks mean a missing UserTypeList does not stop the states
         * from being parsed.
         */
        @SuppressWarnings("deprecation")
        @Override
        public String doInBackground(String... param) {

            // Making a request to url and getting response
            JSonParser sh = new JSonParser();

            // Building service parameters
            ArrayList<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));


            response = sh.makeServiceCall(baseUrl_MasterService + "/GetUserTypeAndStateList", 2, params);

            Log.d(TAG, "res---language : "+appPreferences.getLanguage());
            Log.d(TAG, "res---url : "+baseUrl_MasterService + "/GetUserTypeAndStateList");
            Log.d(TAG, "res---response : "+response);

            try {
                // for Master Table data
                final JSONObject jsonObj = new JSONObject(response);

                JSONArray responses = jsonObj.getJSONArray("UserTypeList");

                if (responses.length() > 0) {

                    // The list is rebuilt only for a non-empty array. An empty or failed reply
                    // leaves the empty list from init.
                    professionTypeList = new ArrayList<>();
                    if (strLanguageId.equals("1")) {

                        // The placeholder at index 0 carries the value "0". This is why index 0
                        // means "nothing chosen" elsewhere.
                        professionTypeList.add(
                                new SpinnerModel("उपयोगकर्ता का प्रकार चुनिये", "0"));
                    } else {

                        professionTypeList.add(
                                new SpinnerModel("Select User Type", "0"));
                    }

                    for (int i = 0; i < responses.length(); i++) {
                        JSONObject c = responses.getJSONObject(i);

                        String strProfessionType = c.getString("name").toString();
                        String strProfessionTypeId = c.getString("profession_type_id").toString();


                        professionTypeList.add(
                                new SpinnerModel(strProfessionType, strProfessionTypeId));

                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Log.d("usertype", e.getMessage());

            }



            // for State Table data
            try {

                final JSONObject jsonObj = new JSONObject(response);

                JSONArray responses = jsonObj.getJSONArray("StateList");

                if (responses.length() > 0) {

                    // stateList is recreated, but districtList and blockList below are appended
                    // to. This gives the district and block spinners a prompt before any state is
                    // chosen.
                    stateList = new ArrayList<>();
                    if (strLanguageId.equals("1")) {

                        stateList.add(
                                new SpinnerModel("राज्य का नाम चुनिये", "0"));
                        districtList.add(
                                new SpinnerModel("जिला का नाम चुनिये", "0"));
                        blockList.add(
                                new SpinnerModel("तहसील का नाम चुनिये", "0"));
                    } else {

                        stateList.add(
                                new SpinnerModel("Select State", "0"));
                        districtList.add(
                                new SpinnerModel("Select District", "0"));
                        blockList.add(
                                new SpinnerModel("Select Block", "0"));
                    }

                    for (int i = 0; i < responses.length(); i++) {
                        JSONObject c = responses.getJSONObject(i);

                        String strState = c.getString("name").toString();
                        String strStateId = c.getString("state_id").toString();


                        stateList.add(
                                new SpinnerModel(strState, strStateId));
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Log.i("Error post", e.toString());
                Log.d("statelist", e.getMessage());

            }


            // Returns the raw reply. onPostExecute ignores this argument and reads the parsed
            // lists from the fields.
            return response;
        }


        @Override
        public void onPostExecute(String res) {

            // for Master Data
            progressDialog.dismiss();

            // Binds the states and preselects the entry whose value equals selectedStateId. With
            // the default "0", the placeholder at index 0 matches. The loop does not break, so if
            // values repeat, the last match wins.
            SpinnerSimpleAdapter spinnerAdapter = new SpinnerSimpleAdapter( RegistrationActivity.this, R.layout.spinner_layout, stateList);
            spnState.setAdapter(spinnerAdapter);

            for (int j = 0; j < stateList.size(); j++) {
                if (stateList.get(j).getValue().equals(selectedStateId)) {
                    spnState.setSelection(j);
                }
            }

            // State spinner
            spnState.setOnItemSelectedListener(new RegistrationFeeSpinnerListener(this));



            // At this point the district and block lists hold only their placeholder. They are
            // filled later by FetchDistrictListTask and FetchBlockListTask.
            SpinnerSimpleAdapter spinnerAdapterDistrict = new SpinnerSimpleAdapter(RegistrationActivity.this,
                    R.layout.spinner_layout, districtList);
            spnDistrict.setAdapter(spinnerAdapterDistrict);

            SpinnerSimpleAdapter spinnerAdapterBlock = new SpinnerSimpleAdapter(RegistrationActivity.this,
                    R.layout.spinner_layout, blockList);
            spnBlock.setAdapter(spinnerAdapterBlock);

            SpinnerSimpleAdapter spinnerAdapterUserType = new SpinnerSimpleAdapter(RegistrationActivity.this,
                    R.layout.spinner_layout, professionTypeList);
            spnUserType.setAdapter(spinnerAdapterUserType);


            // Preselects the stored profession type in the same way as the state, falling back to
            // the placeholder when the id is "0".
            for (int j = 0; j < professionTypeList.size(); j++) {
                if (professionTypeList.get(j).getValue().equals(selectedProfessionTypeId)) {
                    spnUserType.setSelection(j);
                }
            }


            // User type spinner
            spnUserType.setOnItemSelectedListener(new RegistrationTextSpinnerListener(this));
        }

    }

    //-----------------------------------  Fetch district list ----------------------


    public class FetchDistrictListTask extends AsyncTask<String, Void, String> {
        public final RegistrationActivity activity = RegistrationActivity.this;
        public String response;

        /**
         * Each list task shows its own blocking dialog and replaces the shared progressDialog
         * reference.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(RegistrationActivity.this);
            progressDialog.setMessage("Loading\nPlease wait...");

            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Sends selectedStateIndex as state_id together with the language. When DistrictList is
         * non-empty, it rebuilds districtList with a fresh placeholder.
         */
        @Override
        public String doInBackground(String... param) {

            // Making a request to url and getting response
            JSonParser sh = new JSonParser();

            // Building service parameters
            ArrayList<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("state_id", selectedStateIndex+""));
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));


            response = sh.makeServiceCall(baseUrl_MasterService + "/GetDistrictList", 2, params);

            try {


                final JSONObject jsonObj = new JSONObject(response);

                JSONArray responses = jsonObj.getJSONArray("DistrictList");

                if (responses.length() > 0) {

                    // A new list drops the districts of any previously chosen state. An empty
                    // reply leaves the old list in place.
                    districtList = new ArrayList<>();

                    if (strLanguageId.equals("1")) {

                        districtList.add(
                                new SpinnerModel("जिला का नाम चुनिये", "0"));
                    } else {

                        districtList.add(
                                new SpinnerModel("Select District", "0"));
                    }


                    for (int i = 0; i < responses.length(); i++) {
                        JSONObject c = responses.getJSONObject(i);

                        String strDistrict = c.getString("name").toString();
                        String strDistrictId = c.getString("district_id").toString();


                        districtList.add(
                                new SpinnerModel(strDistrict, strDistrictId));
                    }

                }
            } catch (final Exception e) {
                i0.b(e, "Error post");
            }

            return response;
        }


        @Override
        public void onPostExecute(String res) {

            // Rebinds the spinner to the rebuilt list, then preselects the entry matching
            // selectedDistrictId, which only a profile load sets to a real id.
            progressDialog.dismiss();
            SpinnerSimpleAdapter spinnerAdapterDistrict = new SpinnerSimpleAdapter(RegistrationActivity.this,
                    R.layout.spinner_layout, districtList);
            spnDistrict.setAdapter(spinnerAdapterDistrict);

            for (int j = 0; j < districtList.size(); j++) {
                if (districtList.get(j).getValue().equals(selectedDistrictId+"")) {
                    spnDistrict.setSelection(j);
                }
            }

            // District spinner
            spnDistrict.setOnItemSelectedListener(new RegistrationSpinnerSelectListener(this));
        }

    }


    //-----------------------------------  Fetch block list ----------------------


    public class FetchBlockListTask extends AsyncTask<String, Void, String> {
        public final RegistrationActivity activity = RegistrationActivity.this;
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(RegistrationActivity.this);
            progressDialog.setMessage("Loading\nPlease wait...");

            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Works like the district task, one level down: it sends selectedDistrictIndex as
         * district_id and rebuilds blockList from BlockList.
         */
        @Override
        public String doInBackground(String... param) {

            // Making a request to url and getting response
            JSonParser sh = new JSonParser();

            // Building service parameters
            ArrayList<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("district_id", selectedDistrictIndex+""));
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));


            response = sh.makeServiceCall(baseUrl_MasterService + "/GetBlockList", 2, params);

            try {


                final JSONObject jsonObj = new JSONObject(response);

                JSONArray responses = jsonObj.getJSONArray("BlockList");

                if (responses.length() > 0) {

                    // Replacing the list clears the blocks of the previous district before the new
                    // ones are added.
                    blockList = new ArrayList<>();

                    if (strLanguageId.equals("1")) {

                        blockList.add(
                                new SpinnerModel("तहसील का नाम चुनिये", "0"));
                    } else {

                        blockList.add(
                                new SpinnerModel("Select Block", "0"));
                    }


                    for (int i = 0; i < responses.length(); i++) {
                        JSONObject c = responses.getJSONObject(i);

                        String strBlock = c.getString("name").toString();
                        String strBlockId = c.getString("block_id").toString();


                        blockList.add(
                                new SpinnerModel(strBlock, strBlockId));
                    }

                }
            } catch (final Exception e) {
                i0.b(e, "Error post");
            }

            return response;
        }


        @Override
        public void onPostExecute(String res) {

            progressDialog.dismiss();
            SpinnerSimpleAdapter spinnerAdapterBlock = new SpinnerSimpleAdapter(RegistrationActivity.this,
                    R.layout.spinner_layout, blockList);
            // Binds the new block list and preselects selectedBlockId when it appears among the
            // values.
            spnBlock.setAdapter(spinnerAdapterBlock);

            for (int j = 0; j < blockList.size(); j++) {
                if (blockList.get(j).getValue().equals(selectedBlockId)) {
                    spnBlock.setSelection(j);
                }
            }

            // Block spinner
            spnBlock.setOnItemSelectedListener(new RegistrationSpinnerListener(this));
        }

    }


//-----------------------------  Register for Farmer  ------------------------


    //Async Task to  Register
    public class SubmitRegistrationTask extends AsyncTask<String, Void, String> {
        /**
         * Holds the reply of the registration or update call. doInBackground reads it and returns
         * only err_msg.
         */
        public String response;
        /**
         * These initialisers run when the click handler creates the task on the main thread. They
         * take a snapshot of the form at the moment it was submitted.
         */
        public String name = etFullName.getText().toString();
        public String village = etVillage.getText().toString();
        public String referalCode = etReferalCode.getText().toString();
        public String mobile = etMobileNo.getText().toString();
        public String email = etEmailID.getText().toString();
        public String aadhar = etAadharNo.getText().toString();
        public String serviceRate = etServiceRate.getText().toString();
        public boolean includeTransportCharge = chkIncludeTransportCharge.isChecked();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(RegistrationActivity.this);

            progressDialog.setMessage("Saving details.\nPlease wait...");

            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @SuppressWarnings("deprecation")
        @Override
        public String doInBackground(String... param) {
            // Making a request to url and getting response
            JSonParser sh = new JSonParser();

            // Joins the chosen names and the village with commas into a single address for
            // geocoding.
            String strAddress = strStateName + ", "+strDistrictName+", "+strBlockName
                    + ", "+village;

            CommonFunctions commonFunctions = new CommonFunctions();

            // When the lookup returns null, strLatitude and strLongitude are left unchanged before
            // they are added to the parameters.
            LatLng latLngAddress = commonFunctions.getLatLongFromAddress(RegistrationActivity.this, strAddress);
            if (latLngAddress != null) {
                strLatitude = String.valueOf(latLngAddress.getLatitude());
                strLongitude = String.valueOf(latLngAddress.getLongitude());
            }


            // Building service parameters
            ArrayList<NameValuePair> params = new ArrayList<>();
            // An empty farmer_id goes with a new registration. In update mode it carries the
            // stored user id.
            params.add(new BasicNameValuePair("farmer_id", user_id));
            params.add(new BasicNameValuePair("device_token", null));
            params.add(new BasicNameValuePair("name", name));
            params.add(new BasicNameValuePair("state_id", selectedStateIndex+""));
            params.add(new BasicNameValuePair("district_id", selectedDistrictIndex+""));
            params.add(new BasicNameValuePair("block_id", selectedBlockIndex+""));
            params.add(new BasicNameValuePair("village", village));
            params.add(new BasicNameValuePair("mobile_no", mobile));
            params.add(new BasicNameValuePair("email_id", email));
            params.add(new BasicNameValuePair("aadhaar_no", aadhar));

            params.add(new BasicNameValuePair("Latitude", strLatitude));
            params.add(new BasicNameValuePair("Longitude", strLongitude));

            // A non-delivery user sends "0" even if the seek bar was moved. For example, seek bar
            // 35 with "No" sends "0".
            String strdeliveryPersonArea = "0";
            if (isDeliveryPerson) {
                strdeliveryPersonArea = serviceAreaForDeliveryPerson+"";
            }

            params.add(new BasicNameValuePair("service_area_km", strdeliveryPersonArea));
            // The rate is sent exactly as typed, in either mode. Validation requires it only when
            // the service section is visible.
            params.add(new BasicNameValuePair("service_price_per_km", serviceRate));

            String strIsDeliveryPerson = "0";
            if (isDeliveryPerson) {
                strIsDeliveryPerson = "1";
            }

            params.add(new BasicNameValuePair("is_delivery_men", strIsDeliveryPerson));

            params.add(new BasicNameValuePair("profession_type_id", selectedProfessionTypeId));

            // Static
            params.add(new BasicNameValuePair("appname_id", "7"));
            params.add(new BasicNameValuePair("referral_id", referalCode));

            if (includeTransportCharge) {
                params.add(new BasicNameValuePair("include_transport_charge", "1"));
            } else {
                params.add(new BasicNameValuePair("include_transport_charge", "0"));
            }


            // Both endpoints receive the same parameter set. Only the method name differs by mode.
            if (isUpdateMode) {

                response = sh.makeServiceCall(baseUrl_MasterService + "/UpdateFarmerProfile", 2, params);
            } else {
                response = sh.makeServiceCall(baseUrl_MasterService + "/FarmerRegistration", 2, params);
            }

            Log.d(TAG, "doInBackground: Response : "+response);


            String err_msg = "";
            try {

                // A reply containing "already" anywhere is treated as a duplicate number and is
                // not parsed. err_msg then tells onPostExecute to flag the mobile field.
                if (response.contains("already")) {
                    err_msg = "Mobile number already exist";
                    registrationSuccess = false;
                }  else {
                    // Making a request to url and getting response
                    final JSONObject jsonObj = new JSONObject(response);

                    // Getting JSON Array node
                    JSONArray responses = jsonObj.getJSONArray("Response");

                    if (responses.length() > 0) {
                        // looping through All responses
                        for (int i = 0; i < responses.length(); i++) {

                            JSONObject c = responses.getJSONObject(i);

                            String id = c.getString("id");

                            String success = c.getString("success");

                            // Only the exact string "1" counts as success.
                            registrationSuccess = success.equals("1");

                            // The session values are copied only from successful rows. A failed
                            // row leaves the previous temporary values.
                            if (registrationSuccess) {
                                strfarmerIDTemp = c.getString("farmer_id");
                                strProTypeTemp = c.getString("profession_type_id");
                                strLatTemp = c.getString("Latitude");
                                strLongTemp = c.getString("Longitude");
                                strDelManTemp = c.getString("is_delivery_men");
                            }

                        }
                    }
                }

            } catch (Exception ex) {
                // A null or unparsable reply ends here with an empty err_msg. onPostExecute then
                // shows no duplicate-number error.
                ErrorLogger.logError(ex, new StringBuilder("doInBackground: error : "), TAG);
            }

            // Returns the error text, not the response. onPostExecute only checks whether it
            // contains "already".
            return err_msg;
        }


        @Override
        public void onPostExecute(String s) {

            progressDialog.dismiss();

            if (registrationSuccess ) {

                // Reset right away, so a stale true cannot carry over into a later submit.
                registrationSuccess = false;
                if (isUpdateMode) {
                    Toast.makeText(RegistrationActivity.this, "Profile Updated!", Toast.LENGTH_SHORT).show();

                    // The caller receives RESULT_OK with an empty intent once this activity
                    // finishes below.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                } else {
                    Log.d(TAG, "createLogin: farmer_id"+strfarmerIDTemp);
                    Log.d(TAG, "createLogin: user_type"+strProTypeTemp);
                    Log.d(TAG, "createLogin: lattitute"+strLatTemp);
                    Log.d(TAG, "createLogin: longitute"+strLongTemp);
                    Log.d(TAG, "createLogin: is_delivery_person"+strDelManTemp);

                    // creating user login session
                    // for farmer id
                    appPreferences.createLogin(strfarmerIDTemp);

                    // for Farmer ID
                    appPreferences.setUserid(strfarmerIDTemp);

                    // for User Type
                    appPreferences.setUserType(strProTypeTemp);

                    // for latitude
                    appPreferences.setLattitude(strLatTemp);

                    // for longitude
                    appPreferences.setLongitude(strLongTemp);

                    // for Delivery Person
                    if (strDelManTemp.equals("1")) {
                        appPreferences.setIsDeliveryPerson(true);
                    } else {
                        appPreferences.setIsDeliveryPerson(false);
                    }


                    // Starting HomeActivity
                    Intent intent = new Intent(RegistrationActivity.this, HomeActivity.class);
                    // Opens HomeActivity and closes registration, so pressing back does not return
                    // to this form.
                    startActivity(intent);
                    finish();


                    registrationSuccess = false;

                }
                // Closes the screen in both modes. In update mode this delivers the RESULT_OK set
                // above.
                finish();

            } else if (s.contains("already")) {
                // Shows the duplicate-number error in the user's language and focuses the field so
                // the number can be changed.
                if (strLanguageId.equals("1")) {
                    etMobileNo.setError("यह नंबर पहले से उबलब्ध है!");
                } else {
                    etMobileNo.setError("Mobile number already exists!");
                }
                etMobileNo.requestFocus();
            }
        }

    }

}

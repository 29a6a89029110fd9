/*
 * Logs a user in with a mobile number and a one-time code, or lets them skip to the home screen or
 * go to registration. The login button generates a code, and OtpCheckTask sends it with the number
 * to the CheckMobileSendOTP service. The task then reads the account fields from the response and
 * swaps the number field for the PIN field. When the code is typed or delivered by SMS Retriever,
 * the match either completes login, saving the session through completeLogin, or opens
 * RegistrationActivity. The otp, loginSuccess and user fields are shared state, written by
 * background tasks and read by UI callbacks.
 */
package igkv.ehaat.Activity;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.i0;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.CommonFunctions;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;
import igkv.obtetix.Utils.PinEntryEditText;
import igkv.obtetix.Utils.SMSReceiver;
import igkv.milletdoctor.activities.PrescriptionErrorListener;

import java.util.ArrayList;

import callbacks.SmsRetrieverSuccessListener;
import listeners.LoginFailureListener;
import logging.ErrorLogger;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OTPReceiveListener so that SMSReceiver can hand a retrieved code to onOTPReceived,
 * which puts it straight into the PIN field.
 */
public class LoginActivity extends AppCompatActivity implements SMSReceiver.OTPReceiveListener {
    public EditText userNameField;
    public AppPreferences pref;

    // For Showing Progress Dialog
    public ProgressDialog progressDialog;

    /**
     * Kept as a field so that onDestroy can unregister the same receiver instance that onCreate
     * registered.
     */
    public SMSReceiver smsReceiver;
    public PinEntryEditText pinEntryField;

    public TextView otpLabelView;
    public TextView forgotPasswordView;
    public TextView clearView;

    public Button loginButton;
    /**
     * Base endpoint that each task extends with "/" plus a method name, for example serviceUrl +
     * "/CheckMobileSendOTP" or serviceUrl + "/ForgotSendPassword".
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    /**
     * Set by OtpCheckTask from the server's "success" field and read when the entered code
     * matches: true completes login, false opens registration. ForgotPasswordTask also writes it
     * and resets it after showing its message.
     */
    public boolean loginSuccess = false;
    /**
     * Empty until the login button generates a code. Both afterTextChanged and the button's PIN
     * step compare the entered PIN against it.
     */
    public String otp = "";
    public String language = "";
    public String userId = "";
    public String userType = "";
    public String mobileNumber = "";
    public String latitude = "";
    public String longitude = "";
    public String isDeliveryPerson = "";
    public String forgotMobileNumber = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // SMS retrieval setup is wrapped so that any failure only prints a stack trace. The rest
        // of onCreate, including manual PIN entry, still runs.
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // The receiver is registered before startSmsRetriever is called, so the
            // SMS_RETRIEVED_ACTION broadcast already has a listener when retrieval begins.
            this.registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(this);

            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new SmsRetrieverSuccessListener(this));
            task.addOnFailureListener(new LoginFailureListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Session handler object
        pref = new AppPreferences(LoginActivity.this);
        // Read once here. Labels, dialog text and toast messages below all branch on this value,
        // and "1" selects the Hindi strings.
        language = pref.getLanguage();

        // Widget bindings
        userNameField = findViewById(R.id.etUserName);
        pinEntryField = findViewById(R.id.txt_pin_entry);
        pinEntryField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including text set by onOTPReceived, so a code delivered
                // by SMS finishes the flow without a button press.
                if (editable.toString().equals(otp)) {
                    if (loginSuccess) {
                        completeLogin(LoginActivity.this);
                    } else {
                        // The server reported no successful account, so the checked number is
                        // passed on as "MobileNumber" for registration to start from.
                        Intent i = new Intent(LoginActivity.this, RegistrationActivity.class);
                        i.putExtra("MobileNumber", mobileNumber.trim());
                        startActivity(i);
                        finish();
                    }
                } else if (editable.length() == otp.length()) {
                    Toast e = Toast.makeText(getApplicationContext(), "Incorrect OTP", Toast.LENGTH_SHORT);
                    e.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 25);
                    e.show();
                    // Clearing the field runs afterTextChanged again with empty text. That text
                    // neither equals a generated otp nor matches its length, so nothing else
                    // fires.
                    pinEntryField.setText(null);
                }
            }
        });

        // SESSION MANAGEMENT
        if (pref.isLoggedIn()) {
            // An existing session goes straight to the home screen with CLEAR_TOP | NEW_TASK.
            // onCreate still finishes wiring the listeners below after finish() is called.
            Intent i = new Intent(LoginActivity.this, HomeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }

        // Listening to login button Click Event
        loginButton = findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
                // The number field's visibility marks the step. Visible means the number is being
                // asked for; gone means the PIN step that OtpCheckTask's onPostExecute switches
                // to.
                if (userNameField.getVisibility() == View.VISIBLE) {
                    boolean b = true;
                    mobileNumber = userNameField.getText().toString();
                    // check for empty name field
                    if (TextUtils.isEmpty(mobileNumber)) {
                        userNameField.setError("Enter mobile numer!");
                        b = false;
                    }
                    if (b) {
                        //If fields are not empty

                        // Calling Check user Async Task
                        otp = new CommonFunctions().randomOTP(4);
                        Log.d("LoginActivity", "onClick: OTP generated");
                        // otp is assigned before the task starts, so doInBackground sends the same
                        // code that the PIN comparisons later check against.
                        new OtpCheckTask().execute();
                    }
                } else {
                    // The PIN step of the button uses the same comparison as afterTextChanged, but
                    // on a match it always calls completeLogin, whatever loginSuccess holds.
                    if (pinEntryField.getText().toString().equals(otp)) {
                        completeLogin(LoginActivity.this);
                    } else {
                        Toast erro = Toast.makeText(getApplicationContext(), "Incorrect OTP", Toast.LENGTH_SHORT);
                        erro.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 25);
                        erro.show();
                        pinEntryField.setText(null);
                    }
                }
            }
        });

        // Register button
        Button register = findViewById(R.id.btnSignUp);

        // Skip label
        TextView skip = findViewById(R.id.tvSkip);

        // OTP label
        otpLabelView = findViewById(R.id.tvLabelOTP);

        // Forgot password label
        forgotPasswordView = findViewById(R.id.tvForgot);

        // Clear label
        clearView = findViewById(R.id.tvClear);

        // Only "1" replaces these texts. Any other value keeps the layout's default strings.
        if (language.equals("1")) {
            clearView.setText("वापस जाएँ");
            forgotPasswordView.setText("पासवर्ड भूल गए?");
            register.setText("नया पंजीयन करें");
            skip.setText("आगे ब\u095dें");
            loginButton.setText("लॉगिन करें");
            otpLabelView.setText("आपके नंबर पर भेजा गया OTP डालिए\u0970");
            userNameField.setHint("पंजीकृत मोबाइल नंबर");
        }

        // Listening to forgot label Click Event
        forgotPasswordView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(LoginActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                PrescriptionErrorListener.setWindowBackground(0, dialog.getWindow());
                dialog.setContentView(R.layout.dialog_forgot_password);
                TextView tvEnterMobileNumberHeader = dialog.findViewById(R.id.tvEnterMobileNumberHeader);
                final EditText etMobileNo = dialog.findViewById(R.id.etMobileNo);
                if (language.equals("1")) {
                    tvEnterMobileNumberHeader.setText("अपना पंजीकृत मोबाइल नंबर डालें");
                    etMobileNo.setHint("आपका मोबाइल नंबर");
                } else {
                    etMobileNo.setHint("Your mobile number");
                }
                Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
                btnSubmit.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Accepts only a non-empty entry of exactly 10 characters. For example,
                        // "98765" gets an error and keeps focus, while a ten-character entry
                        // starts ForgotPasswordTask and closes the dialog.
                        if (!TextUtils.isEmpty(etMobileNo.getText()) && etMobileNo.getText().length() == 10) {
                            forgotMobileNumber = etMobileNo.getText().toString();
                            new ForgotPasswordTask().execute();
                            dialog.dismiss();
                        } else {
                            etMobileNo.requestFocus();
                            etMobileNo.setError("Enter valid mobile number!");
                        }
                    }
                });
                dialog.show();
            }
        });


        // Listening to clear label Click Event
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns from the PIN step to the number step. otp keeps its old value until the
                // next login press generates a new one.
                userNameField.setVisibility(View.VISIBLE);
                pinEntryField.setVisibility(View.GONE);
                clearView.setVisibility(View.GONE);
                otpLabelView.setVisibility(View.GONE);
            }
        });

        // Listening to Signup Screen Link
        register.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
                Intent i = new Intent(LoginActivity.this, RegistrationActivity.class);

                ActivityOptions options = ActivityOptions.makeCustomAnimation(LoginActivity.this, R.anim.bottom_to_top, R.anim.top_to_bottm);
                startActivity(i, options.toBundle());
            }
        });

        // Listening to skip label Click Event
        skip.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
                Intent i = new Intent(LoginActivity.this, HomeActivity.class);
                ActivityOptions options = ActivityOptions.makeCustomAnimation(LoginActivity.this, R.anim.fade_in, R.anim.fade_out);
                startActivity(i, options.toBundle());
                // Skipping stores an empty user id, so the home screen starts without a logged-in
                // user.
                pref.setUserid("");
                finish();
            }
        });
    }

    /**
     * Saves the session from the fields OtpCheckTask filled and opens the home screen.
     * isDeliveryPerson must be non-null here: "1" is stored as true, and any other value as false.
     */
    public static void completeLogin(LoginActivity activity) {
        // Add user in Session Manager and redirect to the Home
        activity.pref.createLogin(activity.userId);
        activity.pref.setUserid(activity.userId);
        activity.pref.setUserType(activity.userType);
        activity.pref.setLattitude(activity.latitude);
        activity.pref.setLongitude(activity.longitude);
        activity.pref.setIsDeliveryPerson(activity.isDeliveryPerson.equals("1"));
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
        // Reset so that a later PIN match does not reuse the previous server result.
        activity.loginSuccess = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers the case where setup in onCreate threw before the receiver was
        // created.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        Log.d("LoginActivity", "onOTPReceived");
        // Setting the text triggers afterTextChanged, which does the comparison and the
        // navigation.
        pinEntryField.setText(otp);
    }

    @Override
    public void onOTPTimeOut() {
    }

    @Override
    public void onOTPReceivedError(String error) {
    }

    /**
     * Background check of the number. onPreExecute shows the shared progressDialog, doInBackground
     * calls the service off the main thread, and onPostExecute dismisses the dialog and shows the
     * PIN step.
     */
    public class OtpCheckTask extends AsyncTask {

        public String response;

        @Override
        public Object doInBackground(Object[] params) {
            JSonParser jsonParser = new JSonParser();

            String task = "CheckMobileSendOTP";
            ArrayList<NameValuePair> parameters = new ArrayList<>();
            parameters.add(new BasicNameValuePair("MobileNumber", mobileNumber.trim()));
            parameters.add(new BasicNameValuePair("OTP", otp));
            parameters.add(new BasicNameValuePair("App_Hash", "YOUR_APP_HASH"));

            // The raw response is kept in a field and also returned as the task result.
            response = jsonParser.makeServiceCall(serviceUrl + "/" + task, 2, parameters);

            Log.d("LoginActivity", "Login Reposnse : " + response);
            try {
                JSONObject jsonObject = new JSONObject(response);

                // The expected shape is a "Has_Rows" array whose entries carry a "Has_Rows"
                // string. The "Login" array is read only when one of those entries equals "1", and
                // if there are several Login rows, the last one's values remain.
                JSONArray jsonArrayHasRows = jsonObject.getJSONArray("Has_Rows");
                if (jsonArrayHasRows.length() > 0) {
                    for (int i = 0; i < jsonArrayHasRows.length(); i++) {
                        JSONObject hasRow = jsonArrayHasRows.getJSONObject(i);
                        if (hasRow.getString("Has_Rows").equals("1")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("Login");
                            if (jsonArray.length() > 0) {
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject object = jsonArray.getJSONObject(j);
                                    userId = object.getString("farmer_id");
                                    userType = object.getString("profession_type_id");
                                    latitude = object.getString("Latitude");
                                    longitude = object.getString("Longitude");
                                    isDeliveryPerson = object.getString("is_delivery_men");
                                    // Any value other than "1" marks the account as not
                                    // successful. A missing key makes getString throw, which ends
                                    // in the catch below.
                                    if (object.getString("success").equals("1")) {
                                        loginSuccess = true;
                                    } else {
                                        loginSuccess = false;
                                    }
                                    Log.d("LoginActivity", "doInBackground: mobile attached with id : " + userId);
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // A response that is not JSON, or that lacks a key, is logged and forces
                // loginSuccess to false, so a matching code then leads to registration. User
                // fields assigned before the failure keep their values.
                ErrorLogger.logError(e, new StringBuilder("Check Login error : "), "LoginActivity");
                loginSuccess = false;
            }
            return response;
        }

        @Override
        public void onPostExecute(Object result) {
            String result_msg = (String) result;

            // Dismissing the progress dialog
            progressDialog.dismiss();

            // Switches to the PIN step however the response was parsed, so the user can still
            // enter the code that was generated.
            userNameField.setVisibility(View.GONE);
            pinEntryField.setVisibility(View.VISIBLE);
            clearView.setVisibility(View.VISIBLE);
            pinEntryField.requestFocus();
            otpLabelView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog before sending http request
            progressDialog = new ProgressDialog(LoginActivity.this);
            // A new dialog is created on each run and stored in the activity's shared field, which
            // onPostExecute dismisses.
            progressDialog.setMessage("Checking\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Sends the number from the forgot dialog to ForgotSendPassword. It returns the server's
     * message and sets the shared loginSuccess flag from the "success" field.
     */
    public class ForgotPasswordTask extends AsyncTask {

        public String response;
        public String message;

        @Override
        public Object doInBackground(Object[] params) {
            JSonParser jsonParser = new JSonParser();

            // Building Parameters
            ArrayList<NameValuePair> parameters = new ArrayList<>();
            parameters.add(new BasicNameValuePair("mobile_number", forgotMobileNumber));

            response = jsonParser.makeServiceCall(serviceUrl + "/ForgotSendPassword", 2, parameters);
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("Login");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // The success value is trimmed before it is compared. message takes the
                        // last row's text and stays null if the response cannot be parsed.
                        if (object.getString("success").trim().equals("1")) {
                            loginSuccess = true;
                        } else {
                            loginSuccess = false;
                        }
                        message = object.getString("message");
                    }
                }

            } catch (Exception httpException) {
                i0.b(httpException, "Error post");
            }
            return message;
        }

        @Override
        public void onPostExecute(Object result) {
            String result_msg = (String) result;

            // Dismissing the progress dialog
            progressDialog.dismiss();
            String msg = result_msg;

            // Choose the message to show
            if (loginSuccess) {
                // Cleared straight away so that a later PIN match is not treated as a successful
                // login carried over from the password request.
                loginSuccess = false;
                if (language.equals("1")) {
                    msg = "आपका पासवर्ड आपके मोबाइल नंबर में भेज दिया गया है";
                } else {
                    msg = "Password has been sent to your mobile number";
                }
            }
            Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog before sending http request
            progressDialog = new ProgressDialog(LoginActivity.this);
            progressDialog.setMessage("Checking\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}

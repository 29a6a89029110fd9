/*
 * Signs a user in by mobile number and a one-time code. The login button generates a code locally
 * and runs CheckMobileTask, which posts the number and code to the web service, fills the profile
 * fields and existingUser from the reply, and then switches the screen to pin entry. A code typed
 * in by hand, or filled in by onOTPReceived from the SMS Retriever broadcast, is checked against
 * otp by the pin watcher. A match leads either to completeLogin (saved preferences, then
 * HomeActivity) or to RegistrationActivity. The UI thread and the background task share otp,
 * existingUser and the profile fields, so a lookup must finish before the pin is checked.
 */
package igkv.obtetix.Activity;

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
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import callbacks.SmsRetrieverSuccessListener;
import logging.ErrorLogger;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CommonFunctions;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;
import igkv.obtetix.Utils.PinEntryEditText;
import igkv.obtetix.Utils.SMSReceiver;
import igkv.milletdoctor.activities.PrescriptionErrorListener;
import listeners.LoginFailureListener;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OTPReceiveListener so the SMSReceiver registered in onCreate can pass received codes,
 * errors and timeouts back to this screen.
 */
public class LoginActivity extends AppCompatActivity implements SMSReceiver.OTPReceiveListener {

    // Session Manager Class
    public AppPreferences appPrefs;
    // Progress Dialog
    public ProgressDialog progressDialog;
    /**
     * Base address; CheckMobileTask appends "/CheckMobileSendOTP" to it.
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL;
    /**
     * Set by CheckMobileTask from the reply's "success" flag, and read when the pin matches to
     * choose between HomeActivity and RegistrationActivity.
     */
    public boolean existingUser = false;
    /**
     * Empty until the login button generates a code. Its length also decides when the pin watcher
     * treats an entry as complete.
     */
    public String otp = "";
    public String language = "";

    /**
     * Filled from the "Login" rows in doInBackground and written to preferences by completeLogin.
     * They stay empty strings if the reply holds no rows.
     */
    public String farmerId = "", professionType = "", mobileNumber = "", latitude = "", longitude = "", deliveryPerson = "";
    public Button loginButton;
    public EditText mobileInput;
    public PinEntryEditText pinEntry;
    public TextView clearText, otpLabel, forgotText;

    /**
     * Set to null after the first code arrives, so onDestroy does not unregister it a second time;
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    public SMSReceiver smsReceiver;

    /**
     * Writes the fetched profile into AppPreferences, opens HomeActivity and finishes this
     * activity. It is static and takes the activity, so the pin watcher and the button handler can
     * share it.
     */
    public static void completeLogin(LoginActivity loginActivity) {
        loginActivity.appPrefs.createLogin(loginActivity.farmerId);
        loginActivity.appPrefs.setUserid(loginActivity.farmerId);
        loginActivity.appPrefs.setUserType(loginActivity.professionType);
        loginActivity.appPrefs.setLattitude(loginActivity.latitude);
        loginActivity.appPrefs.setLongitude(loginActivity.longitude);
        // Only the exact string "1" stores true; any other value, including the empty default,
        // stores false.
        loginActivity.appPrefs.setIsDeliveryPerson(loginActivity.deliveryPerson.equals("1"));
        loginActivity.startActivity(new Intent(loginActivity, HomeActivity.class));
        loginActivity.finish();

        // Cleared after leaving, so a later check cannot reuse a stale lookup result.
        loginActivity.existingUser = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_login);

        // If registration or retriever start throws, the trace is printed and the screen still
        // works, with codes typed in by hand.
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            this.registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(this);

            // The retriever waits for a limited period for a matching SMS; its success and failure
            // go to the two listener objects added below.
            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new SmsRetrieverSuccessListener(this));
            task.addOnFailureListener(new LoginFailureListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Session Manager
        appPrefs = new AppPreferences(this);
        //Checking language
        language = appPrefs.getLanguage();

        // Mobile number and OTP input
        mobileInput = findViewById(R.id.etUserName);
        pinEntry = findViewById(R.id.txt_pin_entry);
        // Runs on every edit: typing, auto-fill from onOTPReceived, and the setText(null) resets
        // below.
        pinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with otp "4821", the entry reaching "4821" routes the user at once
                // without pressing the button.
                if (s.toString().equals(otp)) {
                    if (existingUser) {
                        completeLogin(LoginActivity.this);
                    } else {
                        // A number with no account goes to registration, which gets the trimmed
                        // number as the "MobileNumber" extra.
                        Intent i = new Intent(LoginActivity.this, RegistrationActivity.class);
                        i.putExtra("MobileNumber", mobileNumber.trim());
                        startActivity(i);
                        finish();
                    }
                } else {
                    // Judges only complete entries: with a 4-character otp, "482" does nothing,
                    // while "4829" shows the toast and clears the field. Clearing re-enters the
                    // watcher with length 0, which does not match 4, so the toast is not repeated.
                    if (s.length() == otp.length()) {
                        Toast toast = Toast.makeText(getApplicationContext(),
                                "Incorrect OTP", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 25);
                        toast.show();
                        pinEntry.setText(null);
                    }
                }
            }
        });
        //preventing to login after user logged in
        if (appPrefs.isLoggedIn()) {
            Intent i = new Intent(LoginActivity.this, HomeActivity.class);
            // Closing all the Activities
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            // Finish the LoginActivity
            finish();
        }
        // Login Button
        loginButton = findViewById(R.id.btnLogin);

        // Login button Click Event
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button has two modes, chosen by which input is visible: while the mobile
                // field shows it requests a code, and after CheckMobileTask hides that field it
                // checks the pin.
                if (mobileInput.getVisibility() == View.VISIBLE) {
                    // proceed with SignIn
                    int cnt = 1;
                    mobileNumber = mobileInput.getText().toString();
                    // Only emptiness is checked here, not length or digits.
                    if (TextUtils.isEmpty(mobileNumber)) {
                        mobileInput.setError("Enter mobile numer!");
                        cnt = 0;
                    }
                    if (cnt != 0) {
                        new CommonFunctions();
                        // The code the server is asked to deliver is created here on the device,
                        // and the same value is kept in otp for the comparison.
                        otp = CommonFunctions.randomOTP(4);
                        Log.d("LoginActivity", "onClick: OTP generated");
                        new CheckMobileTask().execute();
                    }
                } else {
                    // Pin mode: on a match this goes to completeLogin directly, without the
                    // existingUser choice the watcher makes.
                    if (pinEntry.getText().toString().equals(otp)) {
                        completeLogin(LoginActivity.this);
                    } else {
                        Toast toast = Toast.makeText(getApplicationContext(),
                                "Incorrect OTP", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 25);
                        toast.show();
                        pinEntry.setText(null);
                    }
                }
            }
        });
        // Registration Button Click event
        Button signUpButton = findViewById(R.id.btnSignUp);
        // ProceedToNext Button Click event
        TextView skipButton = findViewById(R.id.tvSkip);
        otpLabel = findViewById(R.id.tvLabelOTP);
        clearText = findViewById(R.id.tvClear);
        // Returns to mobile-number mode so a different number can be entered. otp keeps its last
        // value until the next request replaces it.
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileInput.setVisibility(View.VISIBLE);
                pinEntry.setVisibility(View.GONE);
                clearText.setVisibility(View.GONE);
                otpLabel.setVisibility(View.GONE);
            }
        });
        forgotText = findViewById(R.id.tvForgot);
        // Language value "1" swaps the header image and replaces the labels with the escaped
        // strings below. Any other value keeps the layout's own texts and the default header.
        if (language.equals("1")) {
            ImageView imageView = findViewById(R.id.imgHeader);
            imageView.setImageResource(R.drawable.login_header_h);
            clearText.setText("\u0935\u093e\u092a\u0938 \u091c\u093e\u090f\u0901");
            forgotText.setText("\u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u092d\u0942\u0932 \u0917\u090f?");
            signUpButton.setText("\u0928\u092f\u093e \u092a\u0902\u091c\u0940\u092f\u0928 \u0915\u0930\u0947\u0902");
            skipButton.setText("\u0906\u0917\u0947 \u092c\u095d\u0947\u0902");
            loginButton.setText("\u0932\u0949\u0917\u093f\u0928 \u0915\u0930\u0947\u0902");
            otpLabel.setText("\u0906\u092a\u0915\u0947 \u0928\u0902\u092c\u0930 \u092a\u0930 \u092d\u0947\u091c\u093e \u0917\u092f\u093e OTP \u0921\u093e\u0932\u093f\u090f\u0970");
            mobileInput.setHint("\u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930");
        } else {
            ImageView imageView = findViewById(R.id.imgHeader);
            imageView.setImageResource(R.drawable.login_header);
        }
        forgotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(LoginActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                PrescriptionErrorListener.setWindowBackground(0, dialog.getWindow());
                dialog.setContentView(R.layout.ch_dialog_forgot_password);
                TextView enterMobileNumberHeader = dialog.findViewById(R.id.tvEnterMobileNumberHeader);
                final EditText mobileNoInput = dialog.findViewById(R.id.etMobileNo);
                if (language.equals("1")) {
                    enterMobileNumberHeader.setText("\u0905\u092a\u0928\u093e \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0921\u093e\u0932\u0947\u0902");
                    mobileNoInput.setHint("\u0906\u092a\u0915\u093e \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930");
                } else {
                    mobileNoInput.setHint("Your mobile number");
                }
                Button submitBtn = dialog.findViewById(R.id.btnSubmit);
                submitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The input must hold exactly 10 characters: for example "98765" keeps the
                        // dialog open with an error, and ten characters dismiss it.
                        if (TextUtils.isEmpty(mobileNoInput.getText()) || mobileNoInput.getText().length() != 10) {
                            mobileNoInput.requestFocus();
                            mobileNoInput.setError("Enter valid mobile number!");
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        });
        // Click event on Sign Up Button
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LoginActivity.this, RegistrationActivity.class);
                ActivityOptions options =
                        ActivityOptions.makeCustomAnimation(LoginActivity.this, R.anim.bottom_to_top,
                                R.anim.top_to_bottm);
                startActivity(i, options.toBundle());
            }
        });

        // Click event on Skip Button
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(LoginActivity.this, HomeActivity.class);
                ActivityOptions options =
                        ActivityOptions.makeCustomAnimation(LoginActivity.this, R.anim.fade_in,
                                R.anim.fade_out);
                startActivity(i, options.toBundle());
                appPrefs.setUserid("");
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered only while the field still holds it. onOTPReceived nulls it
        // after its own unregister, which avoids a second call.
        super.onDestroy();
        //unregister the SMS receiver
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }


    @Override
    public void onOTPReceived(String otp) {
        // Setting the text fires the pin watcher, so a correct code completes login or opens
        // registration with no button press.
        pinEntry.setText(otp);
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    /**
     * Left empty: on an error the user can still type the code by hand.
     */
    @Override
    public void onOTPReceivedError(String error) {
    }

    /**
     * Left empty: after a timeout the code can still be typed by hand.
     */
    @Override
    public void onOTPTimeOut() {
    }


    /**
     * onPreExecute and onPostExecute run on the UI thread; doInBackground runs on a worker thread
     * and writes the outer activity's fields directly.
     */
    public class CheckMobileTask extends AsyncTask<String, Void, String> {

        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Reset before each lookup so a previous number's result cannot carry over if this
            // reply has no rows.
            existingUser = false;
            progressDialog = new ProgressDialog(LoginActivity.this);
            progressDialog.setMessage("Checking\nPlease wait...");
            // A non-cancelable dialog blocks input until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<>();
            // The number (trimmed), the locally generated code and a fixed app hash are sent as
            // form fields.
            nameValuePairs.add(new BasicNameValuePair("MobileNumber", mobileNumber.trim()));
            nameValuePairs.add(new BasicNameValuePair("OTP", otp));
            nameValuePairs.add(new BasicNameValuePair("App_Hash", "9lilVn0myIg"));
            String url = serviceUrl + "/CheckMobileSendOTP";
            response = jsonParser.makeServiceCall(url, 2, nameValuePairs);
            Log.d("LoginActivity", "Login Reposnse : " + response);

            try {
                // Expects {"Has_Rows":[{"Has_Rows":"1"}],"Login":[{...}]}. Login rows are read
                // only when some Has_Rows entry is "1". Each row overwrites the fields, so with
                // two rows the second row's farmer_id and success flag win.
                JSONObject j = new JSONObject(response);
                JSONArray Array_Has_Rows = j.getJSONArray("Has_Rows");
                if (Array_Has_Rows.length() > 0) {
                    for (int it = 0; it < Array_Has_Rows.length(); it++) {
                        JSONObject hasRowsObject = Array_Has_Rows.getJSONObject(it);
                        String Has_Rows = hasRowsObject.getString("Has_Rows");
                        if (Has_Rows.equals("1")) {
                            JSONArray jsonArray = j.getJSONArray("Login");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    farmerId = c.getString("farmer_id");
                                    professionType = c.getString("profession_type_id");
                                    latitude = c.getString("Latitude");
                                    longitude = c.getString("Longitude");
                                    deliveryPerson = c.getString("is_delivery_men");

                                    // A row whose "success" is not "1" still fills the profile
                                    // fields but leaves existingUser false, which sends the user
                                    // to registration.
                                    if (c.getString("success").equals("1")) {
                                        existingUser = true;
                                    } else {
                                        existingUser = false;
                                    }
                                    Log.d("LoginActivity", "doInBackground: mobile attached with id : " + farmerId);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A null or malformed reply, or a missing key, lands here; existingUser becomes
                // false, but fields already set from earlier rows keep their values.
                ErrorLogger.logError(e, new StringBuilder("Check Login error : "), "LoginActivity");
                existingUser = false;
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            // Switches to pin mode whatever the lookup returned; existingUser alone later decides
            // where a correct pin leads.
            progressDialog.dismiss();
            mobileInput.setVisibility(View.GONE);
            pinEntry.setVisibility(View.VISIBLE);
            clearText.setVisibility(View.VISIBLE);
            pinEntry.requestFocus();

            otpLabel.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Phone-number OTP login. onCreate wires the views, reads the app signature hash, registers an
 * SMSReceiver for SMS Retriever broadcasts and starts the retriever. requestOtp validates the
 * number, checks the network, debounces taps, generates a four-digit code and sends the number,
 * code and hash to the server, with OtpResponseCallback handling the reply. When an SMS arrives,
 * onOTPReceived unregisters the receiver and fills the pin view; the null check on smsReceiver,
 * shared with onDestroy, makes the receiver unregister only once.
 */
package igkv.milletdoctor.admission.activities;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.admission.ui.LoginButtonClickListener;
import app.admission.ui.LoginSubmitClickListener;
import app.admission.ui.NoOpFailureListener;
import app.admission.ui.OtpEnteredListener;
import app.admission.ui.OtpResponseCallback;
import app.admission.ui.RatioFunction;

import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import helpers.TextFieldReader;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.InputUtils;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.receiver.AppSignatureHashHelper;
import igkv.obtetix.Utils.SMSReceiver;

import java.security.SecureRandom;

public class LoginForAdmissionActivity extends AppCompatActivity implements SMSReceiver.OTPReceiveListener {

    public EditText etLoginId;
    public Pinview pinView;
    public TextView tvResendOtp;
    public AppCompatTextView tvLoginUser;
    public LinearLayout layoutOtp;
    public AppPreferences prefs;
    /**
     * Time of the last accepted OTP request in elapsedRealtime milliseconds; the starting value of
     * 0 lets the first tap through.
     */
    public long lastClickTime = 0;
    /**
     * Four-digit code generated by requestOtp and sent to the server.
     */
    public int otp;
    public SMSReceiver smsReceiver;
    /**
     * App signature hash sent along with each OTP request.
     */
    public String appHashKey;
    public String POST_TIME = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_for_admission);
        prefs = new AppPreferences(this);
        etLoginId = (EditText) findViewById(R.id.et_login_id);
        layoutOtp = (LinearLayout) findViewById(R.id.layout_otp);
        pinView = (Pinview) findViewById(R.id.pinview);
        tvResendOtp = (TextView) findViewById(R.id.tv_resend_otp);
        tvLoginUser = (AppCompatTextView) findViewById(R.id.actv_login_user);
        tvLoginUser.setOnClickListener(new LoginButtonClickListener (this));
        tvResendOtp.setOnClickListener(new LoginSubmitClickListener (this));

        /***
         * sms retriever code
         * */
        AppSignatureHashHelper appSignature = new AppSignatureHashHelper(this);
        Log.i("HasfhKey", "HashKey: " + appSignature.getAppSignatures().get(0));
        // Takes the first signature hash, so an empty list would throw here; the list is read
        // twice, once for the log and once to keep the value.
        appHashKey = (String) appSignature.getAppSignatures().get(0);
        // A failure while registering the receiver or starting the retriever is only printed, and
        // the pin view can still be filled by hand.
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            registerReceiver(smsReceiver, intentFilter);
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new RatioFunction(this));
            task.addOnFailureListener(new NoOpFailureListener (this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * listener for the entered otp
         */
        pinView.setPinViewEventListener(new OtpEnteredListener (this));

    }

    /**
     * Static, but works on the given activity's fields: checks the number field, checks
     * connectivity, debounces, shows the OTP area and sends the request.
     */
    public static void requestOtp(LoginForAdmissionActivity context) {
        boolean validated = true;

        if(InputUtils.isTextEmpty(context.etLoginId)){
            Toast.makeText(context, "Please enter mobile number", Toast.LENGTH_SHORT).show();
            validated = false;
        }

        if(validated) {
            if (NetworkCheckActivity.isNetworkAvailable(context)) {
                // Preventing multiple clicks, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - context.lastClickTime >= 1000) {
                    context.lastClickTime = SystemClock.elapsedRealtime();
                    // sending data to server
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_left);
                    context.layoutOtp.setAnimation(animation);
                    context.layoutOtp.setVisibility(View.VISIBLE);
                    context.tvLoginUser.setVisibility(View.GONE);
                    SecureRandom rand = new SecureRandom();
                    // nextInt(8999) gives 0 to 8998, so the code runs from 1000 to 9998 and always
                    // has four digits.
                    context.otp = rand.nextInt(8999) + 1000;
                    String userLoginId = TextFieldReader.readText(context.etLoginId);
                    String userOtp = String.valueOf(context.otp);
                    final ProgressDialog progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                    // enqueue runs the call asynchronously, and the non-cancelable progress dialog
                    // is handed to OtpResponseCallback, which holds it after this method returns.
                    AllApiActivity.getInstance().getApi().getOTPForLoginReg(userLoginId, userOtp, context.appHashKey)
                            .enqueue(new OtpResponseCallback(context, progressDialog));
                }
            } else {
                Toast.makeText(context, "No inter net connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against unregistering twice, which throws IllegalArgumentException, since
        // onOTPReceived may already have unregistered the receiver.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        // The receiver is dropped after the first code, so later messages cannot overwrite the pin
        // view.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        pinView.setValue(otp);
    }

    @Override
    public void onOTPTimeOut() {
    }

    @Override
    public void onOTPReceivedError(String error) {
    }
}

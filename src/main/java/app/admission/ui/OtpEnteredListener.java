/*
 * Reacts to a completed PIN entry on the login screen by comparing it with the OTP held on the
 * activity. On a match, it shows a progress dialog and sends the login id, the OTP, the typed
 * value and details of the device and OS build to the login-by-OTP API. The response and the
 * dialog go to LoginResponseCallback. On a mismatch, it shows a toast and clears the PIN field so
 * the user can type again.
 */
package app.admission.ui;

import android.app.ProgressDialog;
import android.os.Build;
import android.widget.Toast;

import com.goodiebag.pinview.Pinview;

import helpers.TextFieldReader;
import igkv.milletdoctor.admission.activities.LoginForAdmissionActivity;
import igkv.milletdoctor.common.AllApiActivity;

public class OtpEnteredListener implements Pinview.PinViewEventListener {
    public final LoginForAdmissionActivity activity;

    public OtpEnteredListener(LoginForAdmissionActivity loginForAdmissionActivity) {
        this.activity = loginForAdmissionActivity;
    }

    @Override
    public void onDataEntered(Pinview pinview, boolean z) {
        // The stored otp is turned into a string so it can be compared with the text typed into
        // the PIN view.
        if (String.valueOf(this.activity.otp).equals(pinview.getValue())) {
            LoginForAdmissionActivity loginForAdmissionActivity = this.activity;
            String loginId = TextFieldReader.readText(loginForAdmissionActivity.etLoginId);
            String valueOf = String.valueOf(this.activity.otp);
            String value = pinview.getValue();
            ProgressDialog progressDialog = new ProgressDialog(loginForAdmissionActivity);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            AllApiActivity.getInstance().getApi().GetLoginRegisterByOTP(loginId, valueOf, value, Build.SERIAL, Build.VERSION.RELEASE, Build.BRAND, Build.MODEL, String.valueOf(Build.VERSION.SDK_INT), "", "").enqueue(new LoginResponseCallback(loginForAdmissionActivity, progressDialog));
            return;
        }
        Toast.makeText(this.activity, "OTP not matched", 0).show();
        pinview.setValue("");
    }
}

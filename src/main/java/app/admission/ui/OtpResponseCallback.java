/*
 * Retrofit callback for the OTP request: a successful response with a body shows the server's
 * message as a short toast and closes the progress dialog, while a failure logs the error and
 * closes it.
 */
package app.admission.ui;

import android.app.ProgressDialog;
import android.support.v4.media.j_2;
import android.util.Log;
import android.widget.Toast;

import igkv.milletdoctor.admission.activities.LoginForAdmissionActivity;
import igkv.milletdoctor.admission.model.login_otp_res.LoginOTPResultRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpResponseCallback implements Callback<LoginOTPResultRes> {
    /**
     * Progress dialog created and shown by the caller before the request is enqueued.
     */
    public final ProgressDialog dialog;
    public final LoginForAdmissionActivity activity;

    public OtpResponseCallback(LoginForAdmissionActivity stuffActivity, ProgressDialog progressDialog) {
        this.activity = stuffActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onResponse(Call<LoginOTPResultRes> call, Response<LoginOTPResultRes> response) {
        if (response.isSuccessful() && response.body() != null) {
            String message = response.body().getLoginOTPResult().getMessage();
            response.body().getLoginOTPResult().getSuccess();
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, message, 0).show();
            this.dialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<LoginOTPResultRes> call, Throwable th) {
    	Log.d("EmployeeLoginFragment", j_2.a("onFailure: ").append(th.toString()).toString());
        this.dialog.dismiss();
    }
}

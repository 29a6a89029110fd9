/*
 * Retrofit callback for the OTP login request. When the response is successful with a body and its
 * success flag is "1", it stores the first user detail's state, district, block and farmer ids and
 * its id as the login token in the activity's prefs, and records the login. It then replaces the
 * login screen with the admission dashboard. Every successful response with a body shows the
 * server message and closes the progress dialog the caller passed in; a network failure logs the
 * error and closes the dialog.
 */
package app.admission.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.media.j_2;
import android.util.Log;
import android.widget.Toast;

import igkv.milletdoctor.R;
import igkv.milletdoctor.admission.activities.DashboardAdmissionActivity;
import igkv.milletdoctor.admission.activities.LoginForAdmissionActivity;
import igkv.milletdoctor.admission.model.get_login_by_otp_res.LoginResultByOtpRes;
import igkv.milletdoctor.admission.model.get_login_by_otp_res.LoginUserDetail;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginResponseCallback implements Callback<LoginResultByOtpRes> {
    public final LoginForAdmissionActivity activity;
    /**
     * Progress dialog that the caller shows before enqueueing the call; this callback is the one
     * that dismisses it.
     */
    public final ProgressDialog dialog;

    public LoginResponseCallback(LoginForAdmissionActivity stuffActivity, ProgressDialog progressDialog) {
        activity = stuffActivity;
        dialog = progressDialog;
    }


    @Override
    public void onResponse(Call<LoginResultByOtpRes> call, Response<LoginResultByOtpRes> response) {
    	Log.d("EmployeeLoginFragment", "onResponse: " + response);
        if (response.isSuccessful() && response.body() != null) {
            String message = response.body().getLoginResponse().getMessage();
            // Success is compared as the string "1"; any other value skips the session setup but
            // still reaches the message toast below.
            if (response.body().getLoginResponse().getSuccess().equals("1")) {
                // Only the first entry is read, so a success response must carry at least one
                // detail; get(0) on an empty list throws IndexOutOfBoundsException.
                List<LoginUserDetail> loginUserDetail = response.body().getLoginResponse().getLoginUserDetail();
                activity.prefs.setStateId(loginUserDetail.get(0).getStateId());
                activity.prefs.setDistrictId(loginUserDetail.get(0).getDistrictId());
                activity.prefs.setBlockId(loginUserDetail.get(0).getBlockId());
                activity.prefs.setUserId(loginUserDetail.get(0).getFarmerId());
                activity.prefs.setLoginToken(loginUserDetail.get(0).getId());
                activity.prefs.createLogin(loginUserDetail.get(0).getFarmerId(), loginUserDetail.get(0).getName(), loginUserDetail.get(0).getMobileNumber(), true);
                Toast.makeText(activity.getApplicationContext(), "Welcome to Crop  Doctor", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(activity, DashboardAdmissionActivity.class);
                intent.setFlags(335544320);
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<LoginResultByOtpRes> call, Throwable th) {
    	Log.d("EmployeeLoginFragment", j_2.a("onFailure: ").append(th.toString()).toString());
        dialog.dismiss();
    }
}

/*
 * Login-screen click handler that behaves like the button listener: each click calls the
 * activity's static requestOtp with the held activity.
 */
package app.admission.ui;

import android.view.View;

import igkv.milletdoctor.admission.activities.LoginForAdmissionActivity;

public class LoginSubmitClickListener implements View.OnClickListener {
    public final LoginForAdmissionActivity activity;

    public LoginSubmitClickListener(LoginForAdmissionActivity loginForAdmissionActivity) {
        this.activity = loginForAdmissionActivity;
    }

    @Override
    public void onClick(View view) {
        LoginForAdmissionActivity.requestOtp(this.activity);
    }
}

/*
 * Logout action for the dashboard: it closes the activity's dialog, clears the stored session in
 * prefs, starts the farmer login and sign-up screen with a fixed set of intent flags, finishes the
 * dashboard with a fade transition and shows a confirmation toast.
 */
package app.admission.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.FarmerLoginSignUpActivity;
import igkv.milletdoctor.admission.activities.DashboardAdmissionActivity;

public class LogoutClickListener implements View.OnClickListener {
    public final DashboardAdmissionActivity activity;

    public LogoutClickListener(DashboardAdmissionActivity dashboardAdmissionActivity) {
        this.activity = dashboardAdmissionActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
        this.activity.prefs.clearSession();
        Intent intent = new Intent(this.activity, FarmerLoginSignUpActivity.class);
        intent.setFlags(268468224);
        this.activity.startActivity(intent);
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "You have been successfully logged out.", 0).show();
    }
}

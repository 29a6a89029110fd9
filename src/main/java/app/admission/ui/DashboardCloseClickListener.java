/*
 * Click handler that closes the dashboard's dialog; it keeps the activity it was built with and
 * reads that activity's dialog field when the click happens.
 */
package app.admission.ui;

import android.view.View;

import igkv.milletdoctor.admission.activities.DashboardAdmissionActivity;

public class DashboardCloseClickListener implements View.OnClickListener {
    public final DashboardAdmissionActivity activity;

    public DashboardCloseClickListener(DashboardAdmissionActivity dashboardAdmissionActivity) {
        this.activity = dashboardAdmissionActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}

/*
 * Click handler on the dashboard that first closes the navigation drawer and then opens the
 * profile screen, using the held activity both to start the screen and as the Intent's source
 * context.
 */
package app.admission.ui;

import android.content.Intent;
import android.view.View;

import igkv.milletdoctor.activities.ProfileActivity;
import igkv.milletdoctor.admission.activities.DashboardAdmissionActivity;

public class DashboardDrawerClickListener implements View.OnClickListener {
    public final DashboardAdmissionActivity activity;

    public DashboardDrawerClickListener(DashboardAdmissionActivity dashboardAdmissionActivity) {
        this.activity = dashboardAdmissionActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.closeDrawer();
        this.activity.startActivity(new Intent(this.activity, ProfileActivity.class));
    }
}

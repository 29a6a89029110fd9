/*
 * Shows the per-day section while the per-day checkbox is checked and hides it with GONE
 * otherwise, reading the checkbox state at click time.
 */
package app.obtetix.listeners;

import android.view.View;

import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;

public class ToggleSectionVisibilityListener implements View.OnClickListener {

    public final PostNewAddRentActivity activity;

    public ToggleSectionVisibilityListener(PostNewAddRentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.perDayCheckBox.isChecked()) {
            activity.perDayLayout.setVisibility(View.VISIBLE);
        } else {
            activity.perDayLayout.setVisibility(View.GONE);
        }
    }
}

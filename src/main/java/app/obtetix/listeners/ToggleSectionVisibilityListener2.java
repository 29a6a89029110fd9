/*
 * Shows the per-hour section while the per-hour checkbox is checked and hides it with GONE
 * otherwise, reading the checkbox state at click time.
 */
package app.obtetix.listeners;

import android.view.View;

import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;

public class ToggleSectionVisibilityListener2 implements View.OnClickListener {

    public final PostNewAddRentActivity activity;

    public ToggleSectionVisibilityListener2(PostNewAddRentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.perHourCheckBox.isChecked()) {
            activity.perHourLayout.setVisibility(View.VISIBLE);
        } else {
            activity.perHourLayout.setVisibility(View.GONE);
        }
    }


}

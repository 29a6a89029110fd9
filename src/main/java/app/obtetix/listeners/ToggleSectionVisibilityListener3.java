/*
 * Shows the per-km section while the per-km checkbox is checked and hides it with GONE otherwise,
 * reading the checkbox state at click time.
 */
package app.obtetix.listeners;

import android.view.View;

import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;

public class ToggleSectionVisibilityListener3 implements View.OnClickListener {

    public final PostNewAddRentActivity activity;

    public ToggleSectionVisibilityListener3(PostNewAddRentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.perKmCheckBox.isChecked()) {
            activity.perKmLayout.setVisibility(View.VISIBLE);
        } else {
            activity.perKmLayout.setVisibility(View.GONE);
        }
    }


}

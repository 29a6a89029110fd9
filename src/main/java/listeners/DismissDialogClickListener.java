/*
 * Click handler that closes the home screen's category dialog by calling dismiss on that field of
 * the given activity.
 */
package listeners;

import android.view.View;

import igkv.obtetix.Activity.HomeActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public DismissDialogClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.categoryDialog.dismiss();
    }
}

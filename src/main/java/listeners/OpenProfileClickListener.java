/*
 * Click handler that asks the home activity to show its profile screen by passing the profile
 * navigation item's id to displaySelectedScreen.
 */
package listeners;

import android.view.View;

import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.R;

public class OpenProfileClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public OpenProfileClickListener( HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.displaySelectedScreen(R.id.nav_profile);
    }
}

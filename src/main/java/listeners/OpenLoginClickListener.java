/*
 * Click handler that starts the login screen from the home activity with an explicit intent and no
 * extras; the home activity is not finished here.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Activity.LoginActivity;

public class OpenLoginClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public OpenLoginClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}

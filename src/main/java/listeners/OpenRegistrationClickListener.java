/*
 * Click handler that opens the registration screen from the home activity with an explicit intent;
 * no extras are attached, so the new screen gets no data from here.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Activity.RegistrationActivity;

public class OpenRegistrationClickListener implements View.OnClickListener{
    public final HomeActivity activity;

    public OpenRegistrationClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegistrationActivity.class);
        activity.startActivity(intent);
    }
}

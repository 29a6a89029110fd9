package igkv.milletdoctor.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;

/**
 * Home screen after sign-in (the login screen opens it, and skips to it while a session is stored).
 * It greets the logged-in farmer inside BaseActivity's frame; the drawer leads on.
 */
public class DashboardActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferences appPreferences = new AppPreferences(this);
        boolean hindi = "1".equals(appPreferences.getLanguageId());
        ((TextView) findViewById(R.id.tv_title)).setText(hindi ? "मिलेट डॉक्टर" : getString(R.string.app_name));

        HashMap<String, String> user = appPreferences.getUserDetails();
        String name = user.get("name") == null ? "" : user.get("name");
        TextView tvWelcome = new TextView(this);
        tvWelcome.setGravity(Gravity.CENTER);
        tvWelcome.setTextSize(20);
        tvWelcome.setText((hindi ? "स्वागत है, " : "Welcome, ") + name);
        ((FrameLayout) findViewById(R.id.content_frame)).addView(tvWelcome);
    }
}

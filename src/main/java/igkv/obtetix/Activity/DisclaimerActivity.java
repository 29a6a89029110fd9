/*
 * Displays the disclaimer layout with a Hindi or English title, depending on the saved language,
 * and closes itself from the action bar's up arrow.
 */
package igkv.obtetix.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

/**
 * Shows the disclaimer and policy text (R.string.ch_scr_disclaimer_text).
 */
public class DisclaimerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_disclaimer);

        // Language "1" selects the Hindi title; any other value gives the English one.
        setTitle(new AppPreferences(this).getLanguage().equals("1") ? "अस्वीकरण" : "Disclaimer");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() returns to whichever screen opened this one, instead of launching a parent
            // activity.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

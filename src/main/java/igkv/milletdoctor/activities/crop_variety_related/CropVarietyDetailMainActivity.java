/*
 * Hosts the crop detail screens: onCreate sets the stored language id to "1", paints the toolbar
 * with a left-to-right two-colour gradient, installs it as the action bar with the app name in a
 * separate title view, and then shows SelectCropDetailFragment in frameContainer. Fragments can
 * toggle the up arrow with showUpButton and hideUpButton, and pressing it pops the fragment back
 * stack before the default up handling runs.
 */
package igkv.milletdoctor.activities.crop_variety_related;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.fragment.crop_variety_related.SelectCropDetailFragment;

public class CropVarietyDetailMainActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public AppPreferences appPreferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_variety_detail_main);
        appPreferences = new AppPreferences(this);
        // Runs on every onCreate, so any language id saved earlier is overwritten with "1" and
        // later reads through AppPreferences see "1" until something sets it again.
        appPreferences.setLanguageId("1");
        toolbar = findViewById(R.id.toolbar);
        final GradientDrawable gradient = new GradientDrawable();
        int[] colors = {getResources().getColor(R.color.c10), getResources().getColor(R.color.c11)};
        gradient.setColors(colors);
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        toolbar.setBackground(gradient);
        TextView tv_title = findViewById(R.id.tv_title);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            tv_title.setText(R.string.app_name);
        }
        displaySelectedScreen(0);
    }

    /**
     * Each call builds a fresh SelectCropDetailFragment and replaces whatever frameContainer
     * holds; the transaction is not added to the back stack, so back does not return to a
     * previously shown fragment.
     */
    public void displaySelectedScreen(int itemId) {
        //creating fragment object
        Fragment fragment = new SelectCropDetailFragment();

        //replacing the fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        @SuppressLint("CommitTransaction") FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.frameContainer, fragment);
        ft.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        getSupportFragmentManager().popBackStack();
        return super.onSupportNavigateUp();
    }

    /**
     * Both methods go through the action bar installed in onCreate, so they are meant to be called
     * after onCreate has run.
     */
    public void showUpButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void hideUpButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

}

/*
 * Shows the logged-in user's name, mobile number and address, using details saved in preferences
 * and place names from the local database. A scroll listener on the collapsing app bar shows the
 * toolbar, title, small photo and Up button only while the bar is fully collapsed. setAllField
 * copies the saved name, mobile and address into edit fields, and onSupportNavigateUp closes the
 * screen.
 */
package igkv.milletdoctor.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.model.DB_District;
import igkv.milletdoctor.model.DB_state;

import java.util.HashMap;

public class ProfileActivity extends AppCompatActivity {
    private TextView tv_update;
    private TextView user_profile_address, text_profile_name, text_profile_mobile;
    private LinearLayout layout_change_password;
    private Dialog alertDialog;
    private EditText et_name, et_mobile, et_address, et_old_pass, et_new_pass, et_re_pass;

    private long mLastClickTime = 0;
    public String POST_TIME = null;

    private String uName = "";
    private String uMobile = "";
    private String uAddress = "";
    private String uOldPass = "";
    private String uNewPass = "";
    private AppPreferences appPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);

        appPreferences = new AppPreferences(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        final TextView tv_title = findViewById(R.id.tv_title);
        final AppCompatImageView image_profile_photo = findViewById(R.id.image_profile_photo);
        AppBarLayout appbarLayout = findViewById(R.id.appbar);
        // This listener runs on every app bar scroll change, so the toolbar state always follows
        // the current offset.
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapsed
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText("Profile");
                    image_profile_photo.setVisibility(View.VISIBLE);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                    // Theme style "1", "2" or "3" picks the matching toolbar background; any other
                    // value leaves the current background in place.
                    switch (appPreferences.getThemeStyle()) {
                        case "1":
                            toolbar.setBackgroundResource(R.drawable.style1);
                            break;
                        case "2":
                            toolbar.setBackgroundResource(R.drawable.style2);
                            break;
                        case "3":
                            toolbar.setBackgroundResource(R.drawable.style3);
                            break;
                    }
                    toolbar.setVisibility(View.VISIBLE);

                }
                // Not collapsed
                else {
                    toolbar.setVisibility(View.GONE);
                    tv_title.setVisibility(View.GONE);
                    image_profile_photo.setVisibility(View.GONE);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }

            }
        });

        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        text_profile_name = findViewById(R.id.user_profile_name);
        text_profile_mobile = findViewById(R.id.user_profile_mobile);
        user_profile_address = findViewById(R.id.user_profile_address);

        layout_change_password = findViewById(R.id.layout_change_password);

        tv_update = findViewById(R.id.tv_update);

        // The map supplies the "name" and "mobile" entries used below; "name" must be present or
        // the upper-casing fails.
        HashMap<String, String> user = appPreferences.getUserDetails();

        if (appPreferences.getUserDetails() != null && !appPreferences.getUserDetails().equals("")) {
            DB_DatabaseHandler db = new DB_DatabaseHandler(ProfileActivity.this);

            // The stored language, state and district ids must be numeric strings, or
            // Integer.parseInt throws. District and state names are looked up for the current
            // language.
            DB_District district = db.getDistrict(Integer.parseInt(appPreferences.getLanguageId()), Integer.parseInt(appPreferences.getStateId()), Integer.parseInt(appPreferences.getDistrictId()));
            String profile_address = "";
            // The address is built as district, comma, state plus a trailing space; for district
            // "A" and state "B" it reads "A, B ".
            profile_address = profile_address + district.get_District_Name() + ", ";

            DB_state dbState = db.getState(Integer.parseInt(appPreferences.getLanguageId()), Integer.parseInt(appPreferences.getStateId()));
            profile_address = profile_address + dbState.get_State_Name() + " ";

            // The name is shown in upper case, while the mobile number is shown as stored.
            preSetText(user.get("name").toUpperCase(), profile_address, user.get("mobile"));
        }
    }

    private void preSetText(String profile_name, String profile_address, String profile_mobile) {
        text_profile_name.setText(profile_name);
        text_profile_mobile.setText(profile_mobile);

        user_profile_address.setText(profile_address);

    }

    @SuppressLint("SetTextI18n")
    private void setAllField() {
        // Fills the edit fields from the saved "name", "mobile" and "address" entries; a missing
        // entry gives null, which setText shows as empty.
        HashMap<String, String> user = appPreferences.getUserDetails();

        if (appPreferences.getUserDetails() != null && !appPreferences.getUserDetails().equals("")) {
            et_name.setText(user.get("name"));
            et_mobile.setText(user.get("mobile"));
            et_address.setText(user.get("address"));
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply finishes the activity and returns true to mark the press as handled.
        finish();
        return true;

    }
}

package igkv.milletdoctor.activities;

import android.app.Activity;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.Navigation_View_Adapter;
import igkv.milletdoctor.admission.activities.LoginForAdmissionActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.databinding.ActivityBaseBinding;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.languages.LanguageConfig;
import igkv.milletdoctor.model.NavViewModel;

import static igkv.milletdoctor.common.DbContract.HOME;
import static igkv.milletdoctor.common.DbContract.LOGOUT;

/**
 * Frame of the app's screens: toolbar (title tv_title, language button) over R.id.content_frame, and
 * the navigation drawer. Subclasses inflate their layout into content_frame after super.onCreate, or
 * call setContentView(layout id), which places it there too.
 */
public class BaseActivity extends AppCompatActivity {

    // Sent when the language changes; open screens listen for it and redraw their texts.
    public static String INTENT_REFRESH_LANGUAGE = "igkv.milletdoctor.REFRESH_LANGUAGE";
    // Drawer id of the admission desk, next to DbContract's HOME and LOGOUT.
    private static final int ADMISSION = 0;

    private ActivityBaseBinding baseBinding;
    private AppPreferences appPreferences;
    private TextToSpeech tts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        // Sets the frame itself; only the layout-id overload below is redirected into
        // content_frame.
        super.setContentView(baseBinding.getRoot());
        appPreferences = new AppPreferences(this);

        setSupportActionBar(baseBinding.toolbar.toolbar);
        // The toolbar's own title is hidden; screens show their title in tv_title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        baseBinding.toolbar.btnRefresh.setVisibility(View.GONE);
        baseBinding.toolbar.btnTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage(BaseActivity.this);
            }
        });

        DrawerLayout drawerLayout = baseBinding.drawerLayout;
        // The drawer toggle, the user's name and the nav items are set up only for a signed-in
        // user.
        if (appPreferences.isLoggedIn()) {
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, baseBinding.toolbar.toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
            TextView tvFarmerName = baseBinding.navView.getRoot().findViewById(R.id.farmer_Name);
            String name = appPreferences.getUserDetails().get("name");
            // A missing name shows as blank rather than throwing.
            tvFarmerName.setText(name == null ? "" : name.toUpperCase());
            setNavItems();
        } else {
            // Before sign-in (the agreement screen) there is nothing to navigate to.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // The engine starts asynchronously; text passed to speakNow before initialisation ends may
        // not be spoken.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // Hindi is set only on success; otherwise the engine keeps its default
                    // language.
                    tts.setLanguage(new Locale("hi"));
                }
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        // Adds the layout inside content_frame, keeping the toolbar and drawer. It relies on
        // baseBinding, so it must not run before onCreate has built it.
        getLayoutInflater().inflate(layoutResID, baseBinding.contentFrame);
    }

    private void setNavItems() {
        // Id "1" gives Hindi labels; any other id, including null, gives English.
        boolean hindi = "1".equals(appPreferences.getLanguageId());
        ArrayList<NavViewModel> itemList = new ArrayList<>();
        itemList.add(new NavViewModel(HOME, R.drawable.ic_house, hindi ? "होम" : "Home", 1));
        itemList.add(new NavViewModel(ADMISSION, R.drawable.ic_website, hindi ? "ऑनलाइन आवेदन" : "Apply Online", 1));
        itemList.add(new NavViewModel(LOGOUT, R.drawable.ic_power, hindi ? "लॉग आउट" : "Logout", 1));
        RecyclerView navRecyclerView = baseBinding.navView.recyclerViewNevItem;
        navRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        navRecyclerView.setAdapter(new Navigation_View_Adapter(this, itemList, new Navigation_View_Adapter.OnButtonClickListener() {
            @Override
            public void onClickNavItem(NavViewModel navItem) {
                baseBinding.drawerLayout.closeDrawer(GravityCompat.START);
                // Logout returns early, before any screen is started.
                if (navItem.getId() == LOGOUT) {
                    logout(BaseActivity.this);
                    return;
                }
                // Any id other than HOME and LOGOUT, which here is only ADMISSION, opens the
                // admission login.
                Intent intent = new Intent(BaseActivity.this, navItem.getId() == HOME ? DashboardActivity.class : LoginForAdmissionActivity.class);
                // CLEAR_TOP drops the screens above an existing instance of the target instead of
                // stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }, navRecyclerView));
    }

    /** Clears the session and returns to the login screen (the drawers' logout). */
    static void logout(Activity activity) {
        // The session is cleared before leaving, so the login screen starts signed out.
        new AppPreferences(activity).clearSession();
        Intent intent = new Intent(activity, FarmerLoginSignUpActivity.class);
        // CLEAR_TASK empties the back stack, so Back cannot return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
        // Must follow startActivity and finish to apply to this transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        Toast.makeText(activity, "You have been successfully logged out.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Switches Hindi ("1", "hi") and English ("2", "en") the way the login screen's radio buttons do,
     * tells the open screens, and redraws this one.
     */
    static void changeLanguage(Activity activity) {
        AppPreferences appPreferences = new AppPreferences(activity);
        // "1" switches to English; anything else, including no saved id, switches to Hindi.
        boolean toHindi = !"1".equals(appPreferences.getLanguageId());
        new LanguageConfig(activity).setLanguageValue(toHindi ? "hi" : "en");
        // Both stores are updated before the broadcast and recreate, so redrawn screens read the
        // new language.
        appPreferences.setLanguageId(toHindi ? "1" : "2");
        activity.sendBroadcast(new Intent(INTENT_REFRESH_LANGUAGE));
        // recreate redraws this screen; other open screens redraw on the broadcast.
        activity.recreate();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does Back leave the
        // screen.
        if (baseBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            baseBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // tts is still null if onCreate ended before creating the engine.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    // Reads the text aloud; QUEUE_FLUSH cuts off any speech still playing.
    public void speakNow(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    // The label text stored for a control of a page in tbl_label_heading, in the given language.
    public String SetControlText(String actual_page_name, String control_id, String control_type, String language_id) {
        // language_id must be numeric text such as "1", or parseInt throws NumberFormatException.
        // A new database handler is made on every call.
        return new DB_DatabaseHandler(this).getLabelHeading(Integer.parseInt(language_id), actual_page_name,
                control_id, control_type).get_Name();
    }

    /**
     * Last known position of the best enabled provider as "latitude|longitude". Without one, the
     * location settings are offered and "0.0|0.0" is returned.
     */
    public String getLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        try {
            // true limits the choice to enabled providers; null means none is enabled.
            String provider = locationManager.getBestProvider(new Criteria(), true);
            if (provider != null) {
                location = locationManager.getLastKnownLocation(provider);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (location == null) {
            enableLoc(this);
            // A fix at 21.25, 81.63 gives "21.25|81.63"; with no fix, the settings screen opens
            // and this fallback is returned.
            return "0.0|0.0";
        }
        return location.getLatitude() + "|" + location.getLongitude();
    }

    public void enableLoc(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    // Compass label of a wind bearing, 45-degree sectors; the ninth entry repeats north for 338-360.
    public static String DegreesToCardinal(double degrees) {
        String[] cardinalDirs = {"उ.", "उ.पू.", "पू.", "द.पू.", "द.", "द.प.", "प.", "उ.प.", "उ."};
        // For example, 100 degrees gives 100 / 45 = 2.22, which rounds to index 2; 350 gives 7.78,
        // which rounds to index 8.
        return cardinalDirs[(int) Math.round((degrees % 360) / 45)];
    }
}

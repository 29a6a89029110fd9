/*
 * Home screen that sets up the toolbar (title, language switch, stored theme) and a navigation
 * drawer, and shows the tab fragment in firstLayout. The drawer list is built from a table of id,
 * Hindi title and English title, where rows without an id become section headers. onClickNavItem
 * routes each id: some open another activity, some replace firstLayout with a fragment on the back
 * stack, the admin and theme items open dialogs, and the link items start an outside viewer. The
 * static shown field points at the dashboard only while it is resumed, so the static onVolleyError
 * can show a toast on it.
 */
package igkv.milletdoctor.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.admin.adapter.ActionButtonListAdapter;
import igkv.milletdoctor.activities.admin.model.ButtonsForAction;
import igkv.milletdoctor.activities.crop_variety_related.CropVarietyDetailMainActivity;
import igkv.milletdoctor.adapter.Navigation_View_Adapter;
import igkv.milletdoctor.adapter.Theme_View_Adapter;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.databinding.ActivityDashboardBinding;
import igkv.milletdoctor.fragment.AdvisoryListFragmentOld30122022;
import igkv.milletdoctor.fragment.AgrometAdvisoryFragment;
import igkv.milletdoctor.fragment.DashboardViewFragment;
import igkv.milletdoctor.fragment.WeatherFragment;
import igkv.milletdoctor.model.NavViewModel;
import igkv.milletdoctor.model.ThemeViewModel;

import static igkv.milletdoctor.common.DbContract.*;

/**
 * Home screen after sign-in (the login screen opens it, and skips to it while a session is stored): the
 * dashboard's tabs (DashboardViewFragment) in firstLayout, and a drawer leading to every other screen.
 */
public class DashboardActivity extends AppCompatActivity implements Navigation_View_Adapter.OnButtonClickListener {
    /**
     * Set in onResume and cleared in onPause, so it is null whenever no dashboard is in the
     * foreground.
     */
    private static DashboardActivity shown;
    /**
     * Public, so other classes can reach the views and stored settings; onVolleyError reads prefs
     * through shown.
     */
    public ActivityDashboardBinding binding;
    public AppPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = new AppPreferences(this);
        // Read once here for the titles built during creation; onClickNavItem reads the language
        // again on each tap.
        boolean hindi = "1".equals(prefs.getLanguageId());

        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.tvTitle.setText(hindi ? "मिलेट डॉक्टर" : getString(R.string.app_name));
        binding.toolbar.btnRefresh.setVisibility(View.GONE);
        // BaseActivity.changeLanguage handles the language switch.
        binding.toolbar.btnTranslate.setOnClickListener(v -> BaseActivity.changeLanguage(this));
        setToolbarStyle();
        // Ties the drawer to the toolbar's menu button; syncState makes the icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // A missing stored name shows as an empty label instead of failing on toUpperCase.
        String name = prefs.getUserDetails().get("name");
        ((TextView) binding.navView.getRoot().findViewById(R.id.farmer_Name)).setText(name == null ? "" : name.toUpperCase());
        binding.navView.tvFeedback.setText(hindi ? "प्रतिक्रिया" : "Feedback");
        binding.navView.layoutFeedback.setOnClickListener(v -> open(FeedbackActivity.class));
        // Each row is {id as text, Hindi title, English title}; a null id marks a section header.
        String[][] items = {
                {"" + HOME, "होम", "Home"}, {null, "सेवाएँ", "Services"},
                {"" + NEWS, "समाचार", "News"}, {"" + WEATHER, "मौसम", "Weather"},
                {"" + AGRO_ADVISORY, "कृषि सलाह", "Agro Advisory"}, {"" + AGROMET_ADVISORY, "कृषि मौसम सलाह", "Agromet Advisory"},
                {"" + MODEL_FORM, "मॉडल फार्म", "Model Farm"},
                {"" + CROP_VARIETY, "फसल किस्म एवं पैकेज ऑफ प्रैक्टिस", "Crop Variety and Package of Practice"},
                {"" + BOOKED_APPOINTMENTS, "बुक किए गए अपॉइंटमेंट", "Booked Appointments"},
                {"" + MACHINES, "कृषि यंत्र", "Farm Machines"}, {"" + SCHEMES, "योजनाएँ", "Schemes"},
                {"" + POLICY, "नीति", "Policy"}, {"" + NEAR_KVKS, "नज़दीकी केवीके", "Nearest KVK"},
                {"" + TEAM_MEMBERS, "टीम के सदस्य", "Team Members"}, {"" + DATA_SYNC, "डेटा सिंक", "Data Sync"},
                {"" + DATA_CHECK, "डेटा जाँच", "Data Check"}, {"" + ADMIN_ACTIONS, "व्यवस्थापक कार्य", "Admin Actions"},
                {"" + THEME, "थीम", "Theme"}, {null, "संपर्क", "Communication"},
                {"" + WEBSITE, "वेबसाइट", "Website"}, {"" + TELL_FRIEND, "अपने दोस्तों को बताएँ", "Tell your friends"},
                {"" + LIKE_APP, "मिलेट डॉक्टर पसंद है? रेटिंग दे !", "Like Millet Doctor? Rate it!"},
                {"" + MORE_APP, "और ऐप", "More Apps"}, {"" + TWITTER_LINK, "ट्विटर", "Twitter"},
                {"" + FACEBOOK_LINK, "फेसबुक", "Facebook"}, {null, "अन्य", "Other"}, {"" + LOGOUT, "लॉग आउट", "Logout"}};
        ArrayList<NavViewModel> itemList = new ArrayList<>();
        for (String[] item : items) {
            String title = hindi ? item[1] : item[2];
            // Headers get id 0, which is never passed to onClickNavItem because headers are built
            // with the header model.
            int id = item[0] == null ? 0 : Integer.parseInt(item[0]);
            // Picks the icon by id, for example LOGOUT gives ic_power; every id not named here,
            // such as NEWS, falls through to ic_house.
            int icon = id == WEBSITE ? R.drawable.ic_website : id == TELL_FRIEND ? R.drawable.ic_share : id == LIKE_APP ? R.drawable.ic_heartbeat
                    : id == MORE_APP ? R.drawable.ic_app_store : id == TWITTER_LINK ? R.drawable.ic_twitter : id == FACEBOOK_LINK ? R.drawable.ic_facebook
                    : id == LOGOUT ? R.drawable.ic_power : R.drawable.ic_house;
            // Type 2 is a header with only a title; type 1 is a clickable item with id and icon.
            itemList.add(item[0] == null ? new NavViewModel(title, 2) : new NavViewModel(id, icon, title, 1));
        }
        RecyclerView navRecyclerView = binding.navView.recyclerViewNevItem;
        navRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        navRecyclerView.setAdapter(new Navigation_View_Adapter(this, itemList, this, navRecyclerView));

        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            // Resets the shared tab position to the first tab before the tab fragment starts.
            DbContract.TAB_POSITION = 0;
            getSupportFragmentManager().beginTransaction().add(R.id.firstLayout, new DashboardViewFragment()).commit();
        }
    }

    private void setToolbarStyle() {
        String style = prefs.getThemeStyle();
        // "1" and "2" pick their styles; any other value, null included, falls back to style3.
        binding.toolbar.toolbar.setBackgroundResource("1".equals(style) ? R.drawable.style1 : "2".equals(style) ? R.drawable.style2 : R.drawable.style3);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    /** Shows a screen of the drawer in place of the tabs; Back (or Home) returns to the tabs. */
    private void show(Fragment fragment) {
        // Replaces the tabs and records the change, so Back pops the drawer screen and brings the
        // tabs back.
        getSupportFragmentManager().beginTransaction().replace(R.id.firstLayout, fragment).addToBackStack(null).commit();
    }

    /**
     * Opens a link in whatever app handles it; with none installed the catch shows a toast instead
     * of crashing.
     */
    private void view(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClickNavItem(NavViewModel navItem) {
        // The drawer closes first, whatever the item does next.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // Read again on each tap, so the dialog texts follow a language change made after
        // creation.
        boolean hindi = "1".equals(prefs.getLanguageId());
        switch (navItem.getId()) {
            // Pops every drawer screen off the back stack, sets the tab position to 0 and sends
            // the broadcast action DashboardViewFragment defines, so the tabs return to the first
            // one.
            case HOME:
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                DbContract.TAB_POSITION = 0;
                sendBroadcast(new Intent(DashboardViewFragment.INTENT_CALL_FRAGMENT));
                break;
            // Items using open() start their own screen on top of the dashboard; items using
            // show() stay inside it.
            case NEWS: open(NewsActivity.class); break;
            case WEATHER: show(new WeatherFragment()); break;
            case AGRO_ADVISORY: show(new AdvisoryListFragmentOld30122022()); break;
            case AGROMET_ADVISORY: show(new AgrometAdvisoryFragment()); break;
            case MODEL_FORM: open(ModelFormActivity.class); break;
            case CROP_VARIETY: open(CropVarietyDetailMainActivity.class); break;
            case BOOKED_APPOINTMENTS: open(BookAppointmentListActivity.class); break;
            case MACHINES: open(MachineListActivity.class); break;
            case SCHEMES: open(Scheme_Activity.class); break;
            case POLICY: open(Policy_Activity.class); break;
            case NEAR_KVKS: open(NearestKVKActivity.class); break;
            case TEAM_MEMBERS: open(Team_Member_Activity.class); break;
            case DATA_SYNC: open(MyDataCheck.class); break;
            case DATA_CHECK: open(DataCheck.class); break;
            case ADMIN_ACTIONS:
                // The app's admin entry (no role is stored): add news or a video, and full access ("A") to every post: delete, approve and publish.
                RecyclerView actions = new RecyclerView(this);
                actions.setLayoutManager(new LinearLayoutManager(this));
                actions.setAdapter(new ActionButtonListAdapter(this, Arrays.asList(new ButtonsForAction(1, hindi ? "समाचार जोड़ें" : "Add News"),
                        new ButtonsForAction(2, hindi ? "यूट्यूब वीडियो जोड़ें" : "Add YouTube Video"),
                        new ButtonsForAction(3, hindi ? "वीडियो और समाचार" : "Videos And News")), "A"));
                // The dialog's only content is the list of admin actions built above.
                new AlertDialog.Builder(this).setTitle(navItem.getTitle()).setView(actions).show();
                break;
            case THEME:
                RecyclerView themes = new RecyclerView(this);
                themes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // Shown before its adapter is set so the theme click handler below can use dialog
                // to close it.
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle(navItem.getTitle()).setView(themes).show();
                themes.setAdapter(new Theme_View_Adapter(this, Arrays.asList(new ThemeViewModel("1", R.drawable.style1),
                        new ThemeViewModel("2", R.drawable.style2), new ThemeViewModel("3", R.drawable.style3)), theme -> {
                    // Stores the choice and repaints the toolbar at once, so no restart is needed.
                    prefs.setThemeStyle(theme.getStyle());
                    setToolbarStyle();
                    dialog.dismiss();
                }, themes));
                break;
            case WEBSITE: view("http://university.example/"); break;
            case TELL_FRIEND:
                // Plain-text share offered through a chooser of apps.
                Intent sendIntent = new Intent(Intent.ACTION_SEND).setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Millet Doctor");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID");
                startActivity(Intent.createChooser(sendIntent, "choose one"));
                break;
            // Falls through, so LIKE_APP and MORE_APP open the same link.
            case LIKE_APP:
            case MORE_APP: view("https://play.google.com/store/apps/details?id=YOUR_APP_ID"); break;
            case TWITTER_LINK: view("https://twitter.com/example_farmers"); break;
            case FACEBOOK_LINK: view("https://www.facebook.com/examplefarmers/"); break;
            case LOGOUT:
                // BaseActivity.logout carries out the logout.
                BaseActivity.logout(this);
                break;
        }
    }

    /** Every Volley error of the requests handed ErrorResponseResolver: logged, and told on the open dashboard. */
    public static void onVolleyError(VolleyError error) {
        // Always logged, even when no dashboard is showing.
        Log.e("DashboardActivity", String.valueOf(error));
        // shown is null while the dashboard is paused or gone, and then the error is only logged.
        if (shown != null) {
            // The message language is read from the shown dashboard's stored settings.
            Toast.makeText(shown, "1".equals(shown.prefs.getLanguageId()) ? "सर्वर से संपर्क नहीं हो सका" : "Could not reach the server", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // From here until onPause, onVolleyError can show its toast on this instance.
        shown = this;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so no toast is aimed at a dashboard that is leaving the
        // foreground.
        shown = null;
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first Back press; only with it closed does Back pop a drawer
        // screen or leave.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Admission home screen: onCreate sets up a themed toolbar, five action cards, a navigation drawer
 * built from a fixed item list, and an auto-advancing image slider. Card taps open an external
 * page, show a contact dialog, or swap a news, notification or complaint fragment into the
 * container while hiding the home scroll view, and onBackPressed pops that fragment and shows the
 * home view again. Drawer taps arrive through onClickNavItem. SliderRunnable drives the slider on
 * the shared handler and reads and writes handler, slideIndex, viewPager and pageAdapter: onResume
 * posts it, each run reposts itself, and onPause removes it.
 */
package igkv.milletdoctor.admission.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.admission.ui.DashboardCloseClickListener;
import app.admission.ui.DashboardDismissClickListener;
import app.admission.ui.DashboardDrawerClickListener;
import app.admission.ui.LogoutClickListener;

import com.codesgood.views.JustifiedTextView;
import com.viewpagerindicator.CirclePageIndicator;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.DashboardActivity;
import igkv.milletdoctor.activities.PrescriptionErrorListener;
import igkv.milletdoctor.adapter.Navigation_View_Adapter;
import igkv.milletdoctor.admission.fragment.FragmentNewsNotification;
import igkv.milletdoctor.admission.fragment.FragmentOnlineComplaint;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.model.DB_District;
import igkv.milletdoctor.model.DB_state;
import igkv.milletdoctor.model.DashboardViewModel;
import igkv.milletdoctor.model.NavViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static igkv.milletdoctor.common.DbContract.HOME;
import static igkv.milletdoctor.common.DbContract.LIKE_APP;
import static igkv.milletdoctor.common.DbContract.LOGOUT;
import static igkv.milletdoctor.common.DbContract.MORE_APP;
import static igkv.milletdoctor.common.DbContract.TELL_FRIEND;
import static igkv.milletdoctor.common.DbContract.WEBSITE;

public class DashboardAdmissionActivity extends AppCompatActivity implements View.OnClickListener, Navigation_View_Adapter.OnButtonClickListener {

    /**
     * Request code sent with the runtime permission request in onCreate; permission results come
     * back tagged with this value.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 0;
    public AppPreferences prefs;
    public Toolbar toolbar;
    public CardView cardApplyOnline, cardLatestNews, cardNotification, cardHelpDesk, cardContactDetail;
    public NestedScrollView scrollHome;
    public DrawerLayout drawerLayout;
    public RecyclerView navRecyclerView;
    /**
     * Holds whichever dialog was built last, by the contact card or the logout menu item; each
     * build replaces the reference.
     */
    public Dialog dialog;
    public ViewPager viewPager;
    public CustomPageAdapter pageAdapter;
    /**
     * Created in onCreate on the main thread, so slider steps posted to it run on the UI thread,
     * where the ViewPager may be changed.
     */
    public Handler handler;
    public Runnable sliderRunnable;
    /**
     * Delay in milliseconds between automatic slides, used for the first post in onResume and for
     * each repost in SliderRunnable.
     */
    public int slideInterval = 6000;
    /**
     * Target page for the next slide step; SliderRunnable resets it to 0 once it equals the page
     * count, and otherwise sets it to the current page plus one.
     */
    public int slideIndex = 0;

    @Override
    public void onClick(View v) {
        // Stays null for the external-page and contact-dialog cases, which skips the fragment
        // transaction after the switch.
        Fragment fragment=null;
        Bundle args= new Bundle();
        switch (v.getId())
        {
            case R.id.card_view_apply_online:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://university.example/counselinghomenew.aspx/")));
                break;
            case R.id.card_view_latest_news:
                // Hiding the home scroll view lets the fragment container show through;
                // onBackPressed makes it visible again.
                scrollHome.setVisibility(View.GONE);
                // The same fragment class serves both cards, told apart only by this argument: Y
                // here, N for the notification card.
                args.putString("is_news","Y");
                fragment=new FragmentNewsNotification();
                fragment.setArguments(args);
                break;
            case R.id.card_view_notification:
                scrollHome.setVisibility(View.GONE);
                args.putString("is_news","N");
                fragment=new FragmentNewsNotification();
                fragment.setArguments(args);
                break;
            case R.id.card_view_help_desk:
                scrollHome.setVisibility(View.GONE);
                args.putString("is_news","N");
                fragment=new FragmentOnlineComplaint();
                fragment.setArguments(args);
                break;
            case R.id.card_view_contact_detail:
                // The contact case is last in the switch, so it needs no break; it leaves fragment
                // null and only shows a title-less dialog with a blinking image.
                View view = View.inflate(this, R.layout.dialog_contact_detail, null);
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                PrescriptionErrorListener.setWindowBackground(0, dialog.getWindow());
                dialog.setContentView(view);
                dialog.getWindow().getAttributes().windowAnimations = R.style.MyAlertDialogStyle;
                TextView tvClose = (TextView) dialog.findViewById(R.id.dialog_btn_cancle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
                // setAnimation with an unstarted animation makes the blink begin on the image's
                // first drawn frame once the dialog is shown.
                imageView.setAnimation(animation);
                tvClose.setOnClickListener(new DashboardDismissClickListener (this));
                dialog.show();
        }
        if (fragment != null) {
            FragmentManager fragmentManager=getSupportFragmentManager();
            // Popping first and then adding the replacement to the back stack keeps one entry for
            // these cards: opening news after help desk replaces it, and a single Back returns to
            // the home view.
            fragmentManager.popBackStack();
            FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout_fragment_container,fragment).addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_admission);
        prefs = new AppPreferences(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        // A switch on a String throws NullPointerException if getThemeStyle returns null; values
        // other than "1", "2" and "3" keep the layout's own toolbar background.
        switch (prefs.getThemeStyle()) {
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

        // The built-in title is turned off so that only the custom tv_title text shows.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            tvTitle.setText("Admission");
        }

        scrollHome = (NestedScrollView) findViewById(R.id.scrollView_home);
        cardApplyOnline = (CardView)findViewById(R.id.card_view_apply_online);
        cardLatestNews = (CardView)findViewById(R.id.card_view_latest_news);
        cardNotification = (CardView) findViewById(R.id.card_view_notification);
        cardHelpDesk = (CardView) findViewById(R.id.card_view_help_desk);
        cardContactDetail = (CardView) findViewById(R.id.card_view_contact_detail);

        cardApplyOnline.setOnClickListener(this);
        cardLatestNews.setOnClickListener(this);
        cardNotification.setOnClickListener(this);
        cardHelpDesk.setOnClickListener(this);
        cardContactDetail.setOnClickListener(this);

        navRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_nev_item);
        // The fixed size lets adapter changes skip a relayout of the list, and disabled nested
        // scrolling makes the drawer list scroll with its parent instead of on its own.
        navRecyclerView.setHasFixedSize(true);
        navRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        navRecyclerView.setNestedScrollingEnabled(false);

        /**
         * managing android permissions at run time for marshmallow
         * and above devices
         * ***/
        if (Build.VERSION.SDK_INT >= 23) {
            // All seven permissions are requested together when any one of them is missing; the
            // system prompts only for those not yet granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // No explanation needed, we can request the permission.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_CALENDAR,
                                    Manifest.permission.WRITE_CALENDAR,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            },
                            PERMISSIONS_REQUEST_CODE );
            }
        }

        /**
         * navigation drawer code
         * **/
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer, and syncState sets the
        // icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        TextView tvFarmerName = (TextView) findViewById(R.id.farmer_Name);
        final TextView tvCompleteAddress = (TextView)findViewById(R.id.textView);
        if (prefs.isLoggedIn()) {
            HashMap<String, String> user = prefs.getUserDetails();
            // Name and address are filled only for a logged-in user who has a name; one listener
            // instance is shared by both views.
            if (prefs.getUserDetails() != null && user.get("name") != null) {
                tvFarmerName.setText(user.get("name").toUpperCase());
                DB_DatabaseHandler db = new DB_DatabaseHandler(this);
                String strCompleteAddress = "";
                // All three ids must be non-empty, and each is parsed with Integer.parseInt, so a
                // non-numeric value throws NumberFormatException; both lookups also use the
                // language id, and the text comes out as "District, State " with a trailing space.
                if(prefs.getLanguageId() != null && !prefs.getLanguageId().isEmpty() && prefs.getStateId() != null && !prefs.getStateId().isEmpty() && prefs.getDistrictId() != null && !prefs.getDistrictId().isEmpty() ) {
                    DB_District districtModel = db.getDistrict(Integer.parseInt(prefs.getLanguageId()), Integer.parseInt(prefs.getStateId()), Integer.parseInt(prefs.getDistrictId()));
                    strCompleteAddress += districtModel.get_District_Name() + ", ";
                    DB_state stateModel = db.getState(Integer.parseInt(prefs.getLanguageId()), Integer.parseInt(prefs.getStateId()));
                    strCompleteAddress += stateModel.get_State_Name()+" ";
                    tvCompleteAddress.setText(strCompleteAddress);
                }
                DashboardDrawerClickListener viewProfileClickListener = new DashboardDrawerClickListener(this);
                tvFarmerName.setOnClickListener(viewProfileClickListener);
                tvCompleteAddress.setOnClickListener(viewProfileClickListener);
            }
        }

        // The four-argument entries carry the ids that onClickNavItem matches; the two entries
        // built from text and 2 ("Communication", "Other") have no id or icon and split the list
        // into groups.
        ArrayList<NavViewModel> itemList = new ArrayList<>();
        itemList.add(new NavViewModel(HOME, R.drawable.ic_house, "Crop Doctor", 1));
        itemList.add(new NavViewModel("Communication", 2));
        itemList.add(new NavViewModel(WEBSITE, R.drawable.ic_website, "Website", 1));
        itemList.add(new NavViewModel(TELL_FRIEND, R.drawable.ic_share, "Tell your friends", 1));
        itemList.add(new NavViewModel(LIKE_APP, R.drawable.ic_heartbeat, "Like Crop Doctor? Rate it!", 1));
        itemList.add(new NavViewModel(MORE_APP, R.drawable.ic_app_store, "More Apps", 1));
        itemList.add(new NavViewModel("Other", 2));
        itemList.add(new NavViewModel(LOGOUT, R.drawable.ic_power, "Logout", 1));
        // The activity implements the adapter's OnButtonClickListener and is passed in, so item
        // taps reach onClickNavItem.
        Navigation_View_Adapter navigation_view_adapter = new Navigation_View_Adapter(this, itemList, this, navRecyclerView);
        navRecyclerView.setAdapter(navigation_view_adapter);
        navigation_view_adapter.notifyDataSetChanged();

        handler = new Handler();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        List<DashboardViewModel> modelList = new ArrayList<>();
        // The five slides are shown in this list order; the adapter reads only each model's image
        // id.
        modelList.add(new DashboardViewModel(0, R.drawable.s2, false));
        modelList.add(new DashboardViewModel(0, R.drawable.s1, false));
        modelList.add(new DashboardViewModel(0, R.drawable.s3, false));
        modelList.add(new DashboardViewModel(0, R.drawable.s4, false));
        modelList.add(new DashboardViewModel(0, R.drawable.s5, false));
        pageAdapter = new CustomPageAdapter(this, modelList,null);
        viewPager.setAdapter(pageAdapter);
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);

        // Created here but not posted; onResume posts it, and that also covers the first start
        // after onCreate.
        sliderRunnable = new SliderRunnable(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // slider takes 28% of the screen height
        CoordinatorLayout frame = (CoordinatorLayout) findViewById(R.id.slider_home);
        // Example: a 2000 px tall display gives 560.0 px; a 1920 px one gives 537.6, which the
        // cast truncates to 537 px.
        double height1 = height * 0.28;
        frame.getLayoutParams().height = (int) height1;
    }

    /**
     * to close the navigation drawer when
     * any menu item is pressed
     * **/
    public final void closeDrawer()
    {
        // Does nothing when the start drawer is already closed, so handlers may call it without
        // checking.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onClickNavItem(NavViewModel navItem) {
        if(navItem.getId() == HOME) {
            closeDrawer();
            Intent homeActivityIntent = new Intent(this, DashboardActivity.class);
            // NEW_TASK with CLEAR_TOP clears the activities above an existing DashboardActivity in
            // its task instead of stacking another one, and finish removes this screen as well.
            homeActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeActivityIntent);
            finish();
        }
        else if(navItem.getId() == WEBSITE) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://university.example/")));
        }
        else if(navItem.getId() == TELL_FRIEND) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Crop Doctor");
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            // A chooser appears every time, even if the user has set a default app for sharing
            // text.
            Intent i = Intent.createChooser(sendIntent, "choose one");
            startActivity(i);
        } else if(navItem.getId() == LOGOUT) {
            // This branch leaves the drawer open while the confirmation dialog is shown.
            View view = View.inflate(this, R.layout.dialog_no_register_msg, null);
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            PrescriptionErrorListener.setWindowBackground(0, dialog.getWindow());
            dialog.setContentView(view);
            dialog.getWindow().getAttributes().windowAnimations = R.style.MyAlertDialogStyle;
            Button btnYes = (Button) dialog.findViewById(R.id.dialog_btn_yes);
            Button btnNo = (Button) dialog.findViewById(R.id.dialog_btn_no);
            JustifiedTextView tvMessage = (JustifiedTextView) dialog.findViewById(R.id.inform_text);
            tvMessage.setGravity(Gravity.CENTER);
            // getLanguageId must not be null here; with id "1" the message and buttons use the
            // Devanagari texts, and any other value gives English.
            if (prefs.getLanguageId().equals("1")) {
                tvMessage.setText("क्या आप लॉगआउट करना चाहते हैं?");
                btnNo.setText("रद्द करें");
                btnYes.setText("हाँ");
            } else {
                tvMessage.setText("Are you sure you want to logout?");
                btnNo.setText("Cancel");
                btnYes.setText("YES");
            }
            dialog.show();
            btnYes.setOnClickListener(new LogoutClickListener(this));
            btnNo.setOnClickListener(new DashboardCloseClickListener (this));
        } else if(navItem.getId() == LIKE_APP) {
            closeDrawer();
            Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
            Intent visitIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            // If no app can open the store link, the resulting ActivityNotFoundException becomes a
            // toast instead of a crash.
            try {
                startActivity(visitIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if(navItem.getId() == MORE_APP) {
            closeDrawer();
            Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
            Intent visitIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            try {
                startActivity(visitIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; the default handling runs only when the drawer is
        // closed.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // super pops the card fragment if one is on the back stack, and otherwise finishes the
            // activity; the home view is then made visible again because onClick hid it.
            super.onBackPressed();
            scrollHome.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending callback stops the self-reposting slider loop while the screen is
        // not in the foreground.
        handler.removeCallbacks(sliderRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the loop after one interval, both on first start and after every pause.
        handler.postDelayed(sliderRunnable, slideInterval);
    }

    /**
     * Pager adapter for the slider: each page shows one model's image id as the background of the
     * large image view.
     */
    public class CustomPageAdapter extends PagerAdapter {

        public List<DashboardViewModel> items;
        public LayoutInflater inflater;

        public CustomPageAdapter(Context context, List<DashboardViewModel> items,final DashboardDrawerClickListener listener) {
            inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is identified by its inflated root view, which instantiateItem returns as
            // the page key.
            return view.equals(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching and then added to the container by hand, because
            // PagerAdapter expects instantiateItem to add the page itself.
            View root = inflater.inflate(R.layout.pager_crop_proble_detail_image_list_items, container, false);
            AppCompatImageView largeImage = (AppCompatImageView) root.findViewById(R.id.large_image);
            RelativeLayout selectedlayout = (RelativeLayout) root.findViewById(R.id.layout_root);
            largeImage.setVisibility(View.VISIBLE);
            int id = items.get(position).getImage();
            // The drawable is set as the background, so it stretches to the view's bounds rather
            // than being scaled as image content.
            largeImage.setBackgroundResource(id);
            container.addView(root);
            return root;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same root view that instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }

    /**
     * Page transformer: pages moving left slide normally, while pages on the right are held in
     * place, faded and shrunk, so the next page seems to rise from beneath.
     */
    public class DepthPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1);
                // The reset matters because a page that was shrunk and shifted while on the right
                // would otherwise keep those values.
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);
            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                view.setAlpha(1 - position);
                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);

                // Scale the page down (between 0.75 and 1)
                float scaleFactor = 0.75f + (1 - 0.75f) * (1 - Math.abs(position));
                // Example: at position 0.5 the page has alpha 0.5 and is shifted by minus half its
                // width, and its scale is 0.75 + 0.25 × 0.5 = 0.875.
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}

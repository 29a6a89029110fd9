/*
 * Runs the app's main screen: a navigation drawer, a bottom navigation bar and a fragment
 * container, all routed through displaySelectedScreen, which either swaps a fragment into
 * frameContainer, starts another activity or opens a dialog. onCreate picks the first screen from
 * the launching intent's extras, wires the drawer header and, when logged in, starts
 * FarmerProfileTask to fill that header from the FarmerProfile service. updateDrawerMenu rebuilds
 * the drawer on create and on every resume, from login state, language "1" and the delivery-person
 * role. The category bottom sheet reuses the shared categories list and loads it through
 * CategoryListTask while it is empty.
 */
package igkv.ehaat.Activity;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import igkv.ehaat.Activity.Farmer.PostNewAddSaleActivity;
import igkv.ehaat.Adapter.RVBottomCategoryAdapter;
import igkv.ehaat.Fragments.DeliveryPerson.Fragment_Delivery_Product_Dashboard;
import igkv.ehaat.Fragments.Farmer.Fragment_Request_For_Product_Dashboard;
import igkv.ehaat.Fragments.Farmer.Fragment_Wishlist;
import igkv.ehaat.Fragments.Farmer.Fragment_Your_Orders;
import igkv.ehaat.Fragments.Farmer.Fragment_Your_Product_List;
import igkv.ehaat.Fragments.Fragment_Home;
import igkv.ehaat.Fragments.Fragment_Product_List;
import igkv.ehaat.Fragments.Fragment_Profile;
import igkv.ehaat.Model.CategoryHome;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.obtetix.Utils.CheckPermission;
import igkv.ehaat.Utils.CommonFunctions;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;

import igkv.obtetix.Activity.DisclaimerActivity;
import igkv.obtetix.Activity.NoInternetConnectionActivity;
import igkv.obtetix.Activity.TeamMembersActivity;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both the drawer and the bottom bar register this activity as their listener, so item taps from
 * either one reach onNavigationItemSelected and then the single router, displaySelectedScreen.
 */
public class HomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener {

    public static final String TAG = "HomeActivity";
    /**
     * Created in onCreate before displaySelectedScreen first runs; every route, task and menu
     * rebuild reads login state and language through it.
     */
    public AppPreferences prefs;
    // url to make request
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";

    public NavigationView navigationView;
    public TextView nameText, blockDistrictText;
    public CircleImageView profileImage;
    /**
     * userId is read once in onCreate and posted as farmer_id. The language field is a copy of the
     * preference taken in onCreate and is what updateDrawerMenu checks; the local variable of the
     * same name in onCreate shadows it.
     */
    public String userId = null, language = null;
    public LinearLayout signUpLayout, farmerDetailsLayout;
    public  Button loginButton, registerButton;
    /**
     * Set when the activity is started with the registration, show_my_product or show_my_orders
     * extra, and not reset anywhere in this class. From then on every fragment replacement skips
     * the back stack.
     */
    public  boolean launchedFromExtra = false;

    /**
     * Route key used alongside menu resource ids; it is also passed to the product list fragment
     * as the show_key argument, where 111 + "" gives the string "111".
     */
    public final int VIEW_ALL_PRODUCT_LIST = 111;

    public RecyclerView categoryRecycler;
    /**
     * Starts as an empty list in onCreate and is replaced by CategoryListTask from its background
     * thread. The category branch of displaySelectedScreen calls size() on it, so it must be
     * assigned before that branch runs.
     */
    public ArrayList<CategoryHome> categories;
    /**
     * Holds the most recently built category sheet, so CategoryListTask can hand it to the adapter
     * after the load finishes.
     */
    public BottomSheetDialog categoryDialog;

    /**
     * Routes one item id: screens that are fragments are assigned to fragment and swapped in at
     * the end, while activity launches and dialogs leave fragment null so no transaction happens.
     * Every path closes the drawer except the post-ad route for a logged-out user, which returns
     * early.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    public void displaySelectedScreen(int itemId) {
        Fragment fragment = null;

        if (itemId == R.id.nav_home) {
            fragment = new Fragment_Home();
        } else if (itemId == VIEW_ALL_PRODUCT_LIST || itemId == R.id.nav_product_list) {
            // Runs before the fragment is created, so the list fragment sees preferences with
            // clearFilteredProduct already applied.
            prefs.clearFilteredProduct(this);
            Bundle bundle = new Bundle();
            bundle.putString("show_key", VIEW_ALL_PRODUCT_LIST+"");
            fragment = new Fragment_Product_List();
            fragment.setArguments(bundle);
        } else if (itemId == R.id.nav_post_new_add) {
            // Returning here skips both the fragment swap and the drawer close, leaving the drawer
            // as it was while the login prompt is shown.
            if (!prefs.isLoggedIn()) {
                new CommonFunctions().askToLogin(this);
                return;
            }
            startActivity(new Intent(this, PostNewAddSaleActivity.class));
        } else if (itemId == R.id.nav_registration) {
            startActivity(new Intent(this, RegistrationActivity.class));
        } else if (itemId == R.id.nav_login) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (itemId == R.id.nav_profile) {
            fragment = new Fragment_Profile();
        } else if (itemId == R.id.nav_your_products) {
            fragment = new Fragment_Your_Product_List();
        } else if (itemId == R.id.nav_request_product) {
            fragment = new Fragment_Request_For_Product_Dashboard();
        } else if (itemId == R.id.nav_logout) {
            // English text is the default; only language "1" switches the dialog to Hindi.
            String dialogTitle = "Logout";
            String dialogContent = "Sure to exit?";
            if (prefs.getLanguage().equals("1")) {
                dialogTitle = "बाहर जाएँ";
                dialogContent = "क्या आप बाहर जाना चाहते हैं?";
            }
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle(dialogTitle)
                    .setMessage(dialogContent)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The language is read before clearSession and written back after it,
                            // so the user's language choice outlives the logout whatever
                            // clearSession removes.
                            String preLang = prefs.getLanguage();
                            prefs.clearSession();
                            prefs.setLanguage(preLang);
                            try {
                                // The target activity is looked up by class name at run time; if
                                // no such class exists, the stack trace is printed, nothing is
                                // started, and finish() still closes this screen.
                                Intent intent = new Intent(HomeActivity.this, Class.forName("igkv.milletdoctor.activities.FarmerLoginSignUpActivity"));
                                // CLEAR_TOP with NEW_TASK makes the login screen the entry point
                                // of a fresh task after logout.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                            catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            finish();
                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }
    //-----------------------------------------
    // Bottom Navigation Bar Started
    //----------------------------------------
        else if(itemId == R.id.bottom_nav_home){
            // Unlike nav_home, this id is not exempt from the back stack, so bottom-bar home is
            // added to it unless launchedFromExtra is set.
            fragment=new Fragment_Home();
        }
        else if(itemId == R.id.bottom_nav_search){
            Intent searchIntent = new Intent(this, ProductSearchActivity.class);
            // Search opens as a separate activity sliding up from the bottom; no fragment is set,
            // so only the drawer close follows.
            startActivity(searchIntent, ActivityOptions.makeCustomAnimation(this, R.anim.bottom_to_top, R.anim.top_to_bottm).toBundle());
        }
        else if(itemId == R.id.nav_team_member){
            Intent searchIntent = new Intent(this, TeamMembersActivity.class);
            startActivity(searchIntent, ActivityOptions.makeCustomAnimation(this, R.anim.slide_from_left, R.anim.slide_to_left).toBundle());
        }
        else if(itemId == R.id.nav_policy){
            Intent searchIntent = new Intent(this, DisclaimerActivity.class);
            startActivity(searchIntent, ActivityOptions.makeCustomAnimation(this, R.anim.slide_from_left, R.anim.slide_to_left).toBundle());
        }
        else if(itemId == R.id.bottom_nav_category){
            //  Get category list.
            categoryDialog = new BottomSheetDialog(this, R.style.AlertDialogStyle);
            categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            categoryDialog.setContentView(R.layout.dialog_bottom_category_list);
            final WindowManager.LayoutParams lp = categoryDialog.getWindow().getAttributes();
            lp.x = 100;
            // The x offset ends at 170 and is applied to the window by setAttributes below.
            lp.x = 170;
            categoryDialog.getWindow().setAttributes(lp);
            final TextView tvCloseDialog = (TextView) categoryDialog.findViewById(R.id.tvCloseDialog);
            tvCloseDialog.setOnClickListener(v -> categoryDialog.dismiss());
            // Recycler.
            categoryRecycler = (RecyclerView) categoryDialog.findViewById(R.id.recyclerBottomCategory);
            // If categories were already loaded they are bound at once; otherwise the task loads
            // them and binds in its onPostExecute. The sheet is shown right away in both cases, so
            // on a first open the rows appear only once the load returns.
            if (categories.size() > 0) {
                final LinearLayoutManager llm = new LinearLayoutManager(this);
                categoryRecycler.setLayoutManager(llm);
                final RVBottomCategoryAdapter rvAdapter = new RVBottomCategoryAdapter(this, categories, categoryDialog);
                categoryRecycler.setAdapter(rvAdapter);
                categoryRecycler.setItemAnimator(new DefaultItemAnimator());
                // Opens the list with the item at index 2 (the third) placed 20 pixels from the
                // top edge.
                llm.scrollToPositionWithOffset(2, 20);
                // A vertical divider drawn with recycler_divider separates the category rows.
                DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_divider));
                categoryRecycler.addItemDecoration(mDividerItemDecoration);
            }
            else {
                // Call service.
                new CategoryListTask().execute();
            }
            categoryDialog.show();
        }
        else if(itemId == R.id.bottom_nav_wishlist || itemId == R.id.nav_wishlist){
            fragment=new Fragment_Wishlist();
        }
        else if(itemId == R.id.nav_your_orders){
            fragment=new Fragment_Your_Orders();
        }
        else if(itemId == R.id.nav_new_delivery){
            fragment = new Fragment_Delivery_Product_Dashboard();
        }

    //-----------------------------------------
    // Bottom Navigation Bar End
    //----------------------------------------

        //replacing the fragment
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (itemId == R.id.nav_home || launchedFromExtra) {
                ft.replace(R.id.frameContainer, fragment);
            }
            else {
                ft.replace(R.id.frameContainer, fragment).addToBackStack(null);
            }
            ft.commit();
        }

        // drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Closes the drawer even when the route came from the bottom bar or the header, where it
        // is usually already closed.
        drawer.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Title display is switched off and then on again, so it ends enabled for the titles set
        // below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the drawer to the toolbar's hamburger icon; syncState sets the icon to match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Must exist before displaySelectedScreen is called below, since most routes read
        // preferences.
        prefs = new AppPreferences(this);

        // Show Hindi / English.
        String language = prefs.getLanguage();
        // Language "1" gives the Hindi title; any other value, "2" included, gives the English
        // one.
        if (language.equals("1")) {
            getSupportActionBar().setTitle("ई-हाट");
        }
        else {
            getSupportActionBar().setTitle("E-Haat");
        }
        // get user details.
        userId = prefs.getUserid();
        this.language = prefs.getLanguage();

        if (!CheckInternetConnection.isConnected(this)) {
            // The no-connection screen is started on top, but onCreate continues, so this screen
            // is still fully built underneath it.
            startActivity(new Intent(this, NoInternetConnectionActivity.class));
        }

        new CheckPermission(this).getAllRuntimePermissions();

        // Bottom Navigation.
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        // Extras are checked in a fixed order (category_id, registration, show_my_product,
        // show_my_orders) and the first one present wins; with none, the start screen is nav_home.
        // A category_id launch opens the full product list without setting launchedFromExtra, so
        // that list is pushed onto the back stack.
        Intent intent = getIntent();
        int itemId = R.id.nav_home;
        if (intent.hasExtra("category_id")) {
            itemId = VIEW_ALL_PRODUCT_LIST;
            Bundle bundle = intent.getExtras();
            String category_id = bundle.getString("category_id");
        }
        else if (intent.hasExtra("registration")) {
            this.launchedFromExtra = true;
            // nav_registration starts RegistrationActivity rather than a fragment, so the
            // container stays empty until another route fills it.
            itemId = R.id.nav_registration;
        }
        else if (intent.hasExtra("show_my_product")) {
            this.launchedFromExtra = true;
            itemId = R.id.nav_your_products;
        }
        else if (intent.hasExtra("show_my_orders")) {
            this.launchedFromExtra = true;
            itemId = R.id.nav_your_orders;
        }
        // Runs before the header views and categories are set up below; the initial ids chosen
        // above never reach the category branch, which needs categories.
        displaySelectedScreen(itemId);
        // Any exception while wiring the header or starting the profile load is shown to the user
        // as a short toast with its message.
        try {
            View navigationHeaderView = ((NavigationView) findViewById(R.id.nav_view)).getHeaderView(0);
            loginButton = (Button) navigationHeaderView.findViewById(R.id.btnLogin);
            loginButton.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
            registerButton = (Button) navigationHeaderView.findViewById(R.id.btnRegister);
            registerButton.setOnClickListener(v -> startActivity(new Intent(this, RegistrationActivity.class)));
            nameText = (TextView) navigationHeaderView.findViewById(R.id.tvName);
            blockDistrictText = (TextView) navigationHeaderView.findViewById(R.id.tvBlockDistrict);
            profileImage = (CircleImageView) navigationHeaderView.findViewById(R.id.imgIcon);
            farmerDetailsLayout = (LinearLayout) navigationHeaderView.findViewById(R.id.linearFarmerDetails);
            // Tapping the logged-in details area routes to the profile fragment through the same
            // router as the menus.
            farmerDetailsLayout.setOnClickListener(v -> displaySelectedScreen(R.id.nav_profile));
            signUpLayout = (LinearLayout) navigationHeaderView.findViewById(R.id.linearSinupButton);
            // Needs signUpLayout, farmerDetailsLayout and both buttons assigned above, since it
            // changes their visibility and text.
            updateDrawerMenu();

            categories = new ArrayList<>();
            // The profile request runs only for a logged-in user; otherwise the header keeps its
            // layout defaults.
            if (prefs.isLoggedIn()) {
                new FarmerProfileTask().execute();
            }
        }
        catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears and re-inflates one of four menus: logged-in Hindi, logged-in English, logged-out
     * Hindi or logged-out English, chosen from the login state and the language field.
     * Re-inflating resets item visibility, so the delivery section and the button labels are set
     * again on every call.
     */
    public final void updateDrawerMenu() {
        if (prefs.isLoggedIn()) {
            navigationView.getMenu().clear();
            if (language.equals("1")) {
                navigationView.inflateMenu(R.menu.activity_drawer_login_h);
            }
            else {
                navigationView.inflateMenu(R.menu.activity_drawer_login);
            }
            signUpLayout.setVisibility(View.GONE);
            farmerDetailsLayout.setVisibility(View.VISIBLE);
            // Set Role.
            Menu menuNav =   navigationView.getMenu();
            // The delivery section is shown only to delivery persons; the null checks cover a menu
            // that has no such item.
            if (prefs.isDeliveryPerson()) {
               if (menuNav.findItem(R.id.nav_sec_delivery) != null) {
                   menuNav.findItem(R.id.nav_sec_delivery).setVisible(true);
               }
            }
            else {
                if (menuNav.findItem(R.id.nav_sec_delivery) != null) {
                    menuNav.findItem(R.id.nav_sec_delivery).setVisible(false);
                }
            }
        }
        else {
            navigationView.getMenu().clear();
            if (language.equals("1")) {
                navigationView.inflateMenu(R.menu.activity_drawer_h);
                // Only the Hindi case relabels the header buttons; the English case keeps the
                // labels defined in the layout.
                loginButton.setText("लॉगिन");
                registerButton.setText("पंजीयन");
            }
            else {
                navigationView.inflateMenu(R.menu.activity_drawer);
            }
            signUpLayout.setVisibility(View.VISIBLE);
            farmerDetailsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first and only navigates when the drawer is already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public void onPostResume() {
        // Rebuilds the drawer on every resume, so a login or logout done in another activity shows
        // up on return.
        super.onPostResume();
        // Update side menu.
        updateDrawerMenu();
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        displaySelectedScreen(id);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The radio group is pre-checked from the stored language. A change saves "1" or "2",
        // starts this activity again with the same intent so onCreate reads the new language, and
        // then dismisses the dialog.
        if (id == R.id.action_language_switch) {
            String language = prefs.getLanguage();
            final Dialog languageDialog = new Dialog(this);
            languageDialog.setTitle("Select Language");
            languageDialog.setContentView(R.layout.dialog_language_switch);
            RadioGroup radioLanguageSwitch = (RadioGroup) languageDialog.findViewById(R.id.radioLanguageSwitch);
            if (language.equals("1")) {
                radioLanguageSwitch.check(R.id.radioHindi);
            }
            else {
                radioLanguageSwitch.check(R.id.radioEnglish);
            }
            radioLanguageSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    RadioButton checkedRadioButton = (RadioButton) radioGroup.findViewById(i);
                    // Hindi is detected by comparing the checked button's label, so the Hindi
                    // radio button's text must be exactly "हिन्दी"; any other label saves "2".
                    boolean isChecked = checkedRadioButton.getText().toString().equals("हिन्दी");
                    if (isChecked) {
                        prefs.setLanguage("1");
                    }
                    else {
                        prefs.setLanguage("2");
                    }
                    startActivity(getIntent());
                    languageDialog.dismiss();
                }
            });
            languageDialog.show();
        }
        // Falls through to the default handling for every item, the language item included.
        return super.onOptionsItemSelected(item);
    }

    // Task - Farmer profile details.
    public class FarmerProfileTask extends AsyncTask<String, Void, String> {
        public String response = null;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> postParams = new ArrayList<NameValuePair>();
            postParams.add(new BasicNameValuePair("farmer_id", userId));
            postParams.add(new BasicNameValuePair("language_id", prefs.getLanguage()));
            String url = serviceUrl + "/FarmerProfile";
            response = jsonParser.makeServiceCall(url, 2, postParams);
            Log.d(TAG, "Profile response : " + response);
            return response;
        }

        @Override
        public void onPostExecute(String s) {
            try {
                // Expects an object with a "Profile" array. A null reply, bad JSON or a missing
                // key throws, is logged, and leaves the header unchanged.
                JSONObject JObj = new JSONObject(s);
                JSONArray profileArray = JObj.getJSONArray("Profile");
                if (profileArray.length() > 0) {
                    for (int i = 0; i < profileArray.length(); i++) {
                        JSONObject jsonObject = profileArray.getJSONObject(i);
                        String farmerName = jsonObject.getString("farmerName");
                        // Upper-cases only the first character, for example "ramesh" becomes
                        // "Ramesh"; an empty name makes substring throw, which the catch below
                        // logs.
                        String capitalizedName = farmerName.substring(0, 1).toUpperCase() + farmerName.substring(1);
                        nameText.setText(capitalizedName);
                        // Block district.
                        String result = jsonObject.getString("blockName") + ", " +
                                jsonObject.getString("districtName");
                        blockDistrictText.setText(result);
                        String profilePhoto = jsonObject.getString("profile_photo");
                        // The photo URL loads into the header image, falling back to the
                        // post_ad_person drawable while loading and on error.
                        Picasso.with(HomeActivity.this).load(profilePhoto)
                                .placeholder(R.drawable.post_ad_person)
                                .noFade()
                                .error(R.drawable.post_ad_person)
                                .into(profileImage);
                        // The welcome popup appears at most once: the flag is cleared after
                        // showing it, so later profile loads, and any later entries in the same
                        // array, skip it.
                        if (prefs.getShowWelcomeUser()) {
                            // Popup welcome dialog.
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(HomeActivity.this);
                            final LayoutInflater inflater1 = getLayoutInflater();
                            final View dialogView1 = inflater1.inflate(R.layout.dialog_welcome_user, null);
                            builder1.setView(dialogView1);
                            final Button button = (Button) dialogView1.findViewById(R.id.btnProceed);
                            CircleImageView imageView = (CircleImageView) dialogView1.findViewById(R.id.imgFarmerPhoto);
                            TextView tvWelcomeUser = (TextView) dialogView1.findViewById(R.id.tvWelcomeUser);
                            final AlertDialog alertDialog = builder1.create();
                            // The Proceed button gets a listener built from this task and the
                            // dialog it dismisses.
                            button.setOnClickListener(new DialogDismissClickListener(this, alertDialog));
                            tvWelcomeUser.setText("Welcome " + farmerName + "!");
                            Glide.with(HomeActivity.this)
                                    .load(profilePhoto)
                                    .crossFade()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.post_ad_person)
                                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                    .dontAnimate()
                                    .dontTransform()
                                    .into(imageView);
                            // A transparent window background lets the dialog layout supply its
                            // own shape; StyleUpDownAnim sets its enter and exit animation.
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.getWindow().getAttributes().windowAnimations = R.style.StyleUpDownAnim;
                            alertDialog.show();
                            // Dismiss automatically.
                            final Handler handler = new Handler();
                            final Runnable runnable = new DialogDismissRunnable(this, alertDialog);
                            alertDialog.setOnDismissListener(new DialogDismissCallbackListener(this, handler, runnable));
                            // The runnable is posted to run 5000 ms (5 seconds) after showing; the
                            // dismiss listener receives the same handler and runnable.
                            handler.postDelayed(runnable, 5000);
                            prefs.setShowWelcomeUser(false);

                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error post farmer profile : " + e.getMessage());
            }
        }
    }

    //----------------------------------------------------------------
    // Bottom Navigation Starts Here.
    //----------------------------------------------------------------
    public class CategoryListTask extends AsyncTask<String, Void, String> {
        public String response = null;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> postParams = new ArrayList<NameValuePair>();
            // The app id and the current language are sent with the category request.
            postParams.add(new BasicNameValuePair("AppNameId", "1002"));
            postParams.add(new BasicNameValuePair("language_id", prefs.getLanguage()));
            String url = serviceUrl + "/GetCategoryListForBottom";
            response = jsonParser.makeServiceCall(url, 2, postParams);

            // JSON list.
            try{
                JSONObject JObj = new JSONObject(response);
                JSONArray categoryListArray = JObj.getJSONArray("CategoryList");
                // categories is replaced only when the array is non-empty; an empty or failed
                // reply leaves the old list, so the sheet shows no rows and the next opening tries
                // the service again.
                if (categoryListArray.length() > 0) {
                    categories = new ArrayList<>();
                    for (int i = 0; i < categoryListArray.length(); i++) {
                        JSONObject jsonObject = categoryListArray.getJSONObject(i);
                        // JSON convert.
                        String categoryName = jsonObject.getString("name").toString();
                        String imagePath = jsonObject.getString("image_path").toString();
                        // The id arrives as a string and is parsed; a non-numeric id throws, and
                        // the categories parsed before it stay in the new list.
                        int categoryId = Integer.parseInt(jsonObject.getString("ad_category_id").toString());

                        CategoryHome category = new CategoryHome(imagePath, categoryId, categoryName);
                        categories.add(category);
                    }
                }
            } catch (Exception e) {
                // Any parse failure is only logged, and the raw response is still returned to
                // onPostExecute.
                Log.e("Error post", e.getMessage());
            }
            return response;
        }

        @Override
        public void onPostExecute(String s) {
            // Same binding as the already-loaded case in displaySelectedScreen, applied once the
            // list has been fetched.
            final LinearLayoutManager llm = new LinearLayoutManager(HomeActivity.this);
            categoryRecycler.setLayoutManager(llm);
            final RVBottomCategoryAdapter rvAdapter = new RVBottomCategoryAdapter(HomeActivity.this, categories, categoryDialog);
            categoryRecycler.setAdapter(rvAdapter);
            categoryRecycler.setItemAnimator(new DefaultItemAnimator());
            llm.scrollToPositionWithOffset(2, 20);
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(HomeActivity.this, DividerItemDecoration.VERTICAL);
            mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(HomeActivity.this, R.drawable.recycler_divider));
            categoryRecycler.addItemDecoration(mDividerItemDecoration);
        }

    }


}

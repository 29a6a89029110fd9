/*
 * Hosts the app's main screen: a navigation drawer, a bottom navigation bar and a fragment
 * container, with titles and menus switched between Hindi and English by the stored language
 * value. onCreate reads the session and language from AppPreferences, picks a starting screen from
 * intent extras and sends it through displaySelectedScreen, the dispatcher that both navigation
 * listeners also use. Each menu id there either swaps a fragment into the container, starts
 * another activity or shows a dialog. The drawer header switches between guest buttons and profile
 * details in updateDrawerMenu, which runs at creation and on every resume. Two AsyncTasks post
 * form data to the web service: one fills the header and may show a one-time welcome dialog, the
 * other loads the bottom-sheet categories into a shared list.
 */
package igkv.obtetix.Activity;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import androidx.fragment.app.FragmentManager;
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

import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;
import igkv.obtetix.Adapter.RVBottomCategoryAdapter;
import igkv.obtetix.Fragments.DeliveryPerson.Fragment_Delivery_Product_Dashboard;
import igkv.obtetix.Fragments.Farmer.Fragment_All_Chat_List;
import igkv.obtetix.Fragments.Farmer.Fragment_Request_For_Product_Dashboard;
import igkv.obtetix.Fragments.Farmer.Fragment_Wishlist;
import igkv.ehaat.Fragments.Farmer.Fragment_Your_Orders;
import igkv.ehaat.Fragments.Farmer.Fragment_Your_Product_List;
import igkv.obtetix.Fragments.Fragment_Home;
import igkv.obtetix.Fragments.Fragment_Product_List;
import igkv.obtetix.Fragments.Fragment_Profile;
import igkv.obtetix.Model.CategoryHome;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.obtetix.Utils.CheckPermission;
import igkv.obtetix.Utils.CommonFunctions;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;

import listeners.DismissDialogClickListener;
import listeners.OpenLoginClickListener;
import listeners.OpenProfileClickListener;
import listeners.OpenRegistrationClickListener;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements both listener interfaces so a single onNavigationItemSelected serves drawer taps and
 * bottom-bar taps, since both only forward the item id.
 */
public class HomeActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener {

  public AppPreferences prefs;

  public NavigationView navigationView;

  public TextView nameView, locationView;
  public CircleImageView photoView;
  public LinearLayout farmerDetailsLayout, guestButtonsLayout;
  public RecyclerView categoryRecycler;
  public Button registerButton, loginButton;
  /**
   * Created empty in onCreate and replaced by CategoryFetchTask when the service returns entries;
   * later category sheets reuse it, so the network is called only while it is still empty.
   */
  public ArrayList<CategoryHome> categories;
  /**
   * The most recently built category sheet; CategoryFetchTask binds its adapter into this sheet's
   * recycler, so the fetch expects the sheet opened just before it to still be the current one.
   */
  public BottomSheetDialog categoryDialog;

  /**
   * Base for both task endpoints, "/FarmerProfile" and "/GetCategoryListForBottom".
   */
  public String serviceUrl = Constants.WEB_SERVICE_URL;
  public String userId = null;
  /**
   * Read once in onCreate and never refreshed, so updateDrawerMenu and the category sheet keep
   * using the creation-time value; a language switch restarts the activity to pick up the new one.
   */
  public String language = null;

  /**
   * Set for the registration, my-products and my-orders extras and never reset, so for the rest of
   * this activity's life every fragment replacement skips the back stack.
   */
  public boolean launchedFromExtra = false;

  /**
   * A pseudo item id for the all-products list rather than a menu resource; it is passed to
   * displaySelectedScreen and also sent as the "show_key" string "111".
   */
  public final int VIEW_ALL_PRODUCT_LIST = 111;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ch_activity_home);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayShowTitleEnabled(true);

    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    ActionBarDrawerToggle toggle =
        new ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close);
    drawer.setDrawerListener(toggle);
    toggle.syncState();

    prefs = new AppPreferences(HomeActivity.this);
    userId = prefs.getUserid();
    language = prefs.getLanguage();

    navigationView = (NavigationView) findViewById(R.id.nav_view);
    navigationView.setNavigationItemSelectedListener(this);

    // Only starts the no-internet screen; setup of this activity continues underneath, so it stays
    // behind that screen in the task.
    if (!CheckInternetConnection.isConnected(HomeActivity.this))
      startActivity(new Intent(HomeActivity.this, NoInternetConnectionActivity.class));

    // A value of "1" selects Hindi everywhere in this class; any other value falls back to
    // English.
    if (prefs.getLanguage().equals("1")) getSupportActionBar().setTitle("कस्टम हायरिंग ");
    else getSupportActionBar().setTitle("Custom Hiring");

    CheckPermission checkPermission = new CheckPermission(HomeActivity.this);
    checkPermission.getAllRuntimePermissions();

    BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_nav);
    bottomNavigationView.setOnNavigationItemSelectedListener(this);

    // check extra
    Intent intent = getIntent();
    // Home is the default; the extras are checked in order category_id, registration,
    // show_my_product, show_my_orders, and only the first one present applies. For example, an
    // intent carrying both "registration" and "show_my_orders" opens RegistrationActivity and no
    // fragment.
    int getNavigationOption = R.id.nav_home;
    if (intent.hasExtra("category_id")) {
      Bundle bundle = intent.getExtras();
      String categoryId = bundle.getString("category_id");
      // The category value is read but the list screen receives only the 111 show_key; this case
      // leaves launchedFromExtra false, so the list goes onto the back stack.
      getNavigationOption = VIEW_ALL_PRODUCT_LIST;
    } else if (intent.hasExtra("registration")) {
      launchedFromExtra = true;
      getNavigationOption = R.id.nav_registration;
    } else if (intent.hasExtra("show_my_product")) {
      launchedFromExtra = true;
      getNavigationOption = R.id.nav_your_products;
    } else if (intent.hasExtra("show_my_orders")) {
      launchedFromExtra = true;
      getNavigationOption = R.id.nav_your_orders;
    }

    // Runs before the header views are looked up, so the starting screen must not depend on the
    // header fields.
    displaySelectedScreen(getNavigationOption);

    // initialize header layout
    try {
      // All header lookups share one try: if any view is missing, the toast shows the exception
      // message and the rest of setup is skipped, leaving categories null and the profile
      // unfetched.
      View headerLayout = ((NavigationView) findViewById(R.id.nav_view)).getHeaderView(0);

      loginButton = (Button) headerLayout.findViewById(R.id.btnLogin);
      loginButton.setOnClickListener(new OpenLoginClickListener(this));

      registerButton = (Button) headerLayout.findViewById(R.id.btnRegister);
      registerButton.setOnClickListener(new OpenRegistrationClickListener(this));

      nameView = (TextView) headerLayout.findViewById(R.id.tvName);
      locationView = (TextView) headerLayout.findViewById(R.id.tvBlockDistrict);
      photoView = (CircleImageView) headerLayout.findViewById(R.id.imgIcon);

      farmerDetailsLayout = (LinearLayout) headerLayout.findViewById(R.id.linearFarmerDetails);
      farmerDetailsLayout.setOnClickListener(new OpenProfileClickListener(this));

      guestButtonsLayout = (LinearLayout) headerLayout.findViewById(R.id.linearSinupButton);

      // Needs the two layouts and both buttons assigned first, which is why it follows the
      // lookups.
      updateDrawerMenu();

      categories = new ArrayList<>();

      // The profile is fetched only for a logged-in user; guests keep the header as inflated.
      if (prefs.isLoggedIn()) {
        new ProfileFetchTask().execute();
      }

    } catch (Exception e) {
      Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Clears and re-inflates the whole drawer menu on each call, choosing among four menu resources
   * by login state and language, so any item visibility set before is dropped and recomputed here.
   */
  public final void updateDrawerMenu() {
    if (prefs.isLoggedIn()) {
      navigationView.getMenu().clear();
      if (language.equals("1")) {
        navigationView.inflateMenu(R.menu.ch_activity_drawer_login_h);
      } else {
        navigationView.inflateMenu(R.menu.ch_activity_drawer_login);
      }

      guestButtonsLayout.setVisibility(View.GONE);
      farmerDetailsLayout.setVisibility(View.VISIBLE);
      Menu menuNav = navigationView.getMenu();
      // The delivery section is shown only to delivery persons; each lookup is null-checked, so a
      // menu without that item is left unchanged.
      if (prefs.isDeliveryPerson()) {
        if (menuNav.findItem(R.id.nav_sec_delivery) != null) {
          menuNav.findItem(R.id.nav_sec_delivery).setVisible(true);
        }
      } else {
        if (menuNav.findItem(R.id.nav_sec_delivery) != null) {
          menuNav.findItem(R.id.nav_sec_delivery).setVisible(false);
        }
      }

    } else {
      navigationView.getMenu().clear();
      if (language.equals("1")) {
        navigationView.inflateMenu(R.menu.ch_activity_drawer_h);
        // Only the Hindi branch sets the button labels; the English branch relies on the text from
        // the header layout.
        loginButton.setText("लॉगिन");
        registerButton.setText("पंजीयन");
      } else {
        navigationView.inflateMenu(R.menu.ch_activity_drawer);
      }

      guestButtonsLayout.setVisibility(View.VISIBLE);
      farmerDetailsLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void onBackPressed() {
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    // An open drawer is closed first; only when it is already closed does back fall through to the
    // default handling.
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.ch_home, menu);
    return true;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    // Returning true marks the tapped item as the selected one.
    displaySelectedScreen(item.getItemId());
    return true;
  }

  @SuppressWarnings("StatementWithEmptyBody")
  public void displaySelectedScreen(int itemId) {
    Fragment fragment = null;
    Bundle b = new Bundle();
    // Shadows the field with the same value 111, so it matches the id that onCreate passes in.
    final int VIEW_ALL_PRODUCT_LIST = 111;

    if (itemId == R.id.nav_home) {
      fragment = new Fragment_Home();
    } else if (itemId == R.id.ch_action_filter) {
      // In filter mode the caller, onOptionsItemSelected, has already cleared the stored filter
      // options and filtered products.
      b.putString("show_key", "filter");
      fragment = new Fragment_Product_List();
      fragment.setArguments(b);

    } else if (itemId == VIEW_ALL_PRODUCT_LIST || itemId == R.id.nav_product_list) {
      // Clears any filtered product list first, so the all-products view starts unfiltered.
      prefs.clearFilteredProduct(this);
      b.putString("show_key", VIEW_ALL_PRODUCT_LIST + "");
      fragment = new Fragment_Product_List();
      fragment.setArguments(b);
    } else if (itemId == R.id.nav_post_new_add) {
      // if user is not loggedin
      if (!prefs.isLoggedIn()) {
        CommonFunctions commonFunctions = new CommonFunctions();
        commonFunctions.askToLogin(this);
        // Returning here also skips the drawer close at the end of the method.
        return;
      }
      Intent intent = new Intent(HomeActivity.this, PostNewAddRentActivity.class);
      startActivity(intent);
    } else if (itemId == R.id.nav_registration) {
      Intent intent1 = new Intent(HomeActivity.this, RegistrationActivity.class);
      startActivity(intent1);
    } else if (itemId == R.id.nav_login) {
      Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
      startActivity(intent);
    } else if (itemId == R.id.nav_profile) {
      fragment = new Fragment_Profile();
    } else if (itemId == R.id.nav_chat) {
      fragment = new Fragment_All_Chat_List();
    } else if (itemId == R.id.nav_your_products) {
      fragment = new Fragment_Your_Product_List();
    } else if (itemId == R.id.nav_request_product) {
      fragment = new Fragment_Request_For_Product_Dashboard();
    }
    // logout
    else if (itemId == R.id.nav_logout) {
      String msg, yes, no;
      if (prefs.getLanguage().equals("1")) {
        msg = "क्या आप लॉग आउट करना चाहते हैं?";
        yes = "हाँ";
        no = "नहीं";
      } else {
        msg = "Are you sure to logout?";
        yes = "Yes";
        no = "No";
      }
      new AlertDialog.Builder(HomeActivity.this)
          .setMessage(msg)
          .setPositiveButton(
              yes,
              new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                  // The language is read before the session is cleared and written back
                  // afterwards, so the user's language choice carries over across logout.
                  String lan = prefs.getLanguage();
                  prefs.clearSession();
                  prefs.setLanguage(lan);
                  try {
                    // This app's login screen (the name once looked up was another app's class).
                    Intent in =
                        new Intent(
                            HomeActivity.this,
                            Class.forName("igkv.milletdoctor.activities.FarmerLoginSignUpActivity"));
                    // CLEAR_TOP with NEW_TASK starts the login screen fresh; if the class lookup
                    // fails, only the stack trace is printed and no screen opens.
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(in);
                  } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                  }
                  // Runs whether or not the login screen started, so confirming logout always
                  // closes this activity.
                  finish();
                }
              })
          .setNegativeButton(no, null)
          .show();
    }


    // bottom navigation code
    else if (itemId == R.id.bottom_nav_home) {
      fragment = new Fragment_Home();
    } else if (itemId == R.id.bottom_nav_search) {
      Intent intent = new Intent(HomeActivity.this, ProductSearchActivity.class);
      startActivity(
          intent,
          ActivityOptions.makeCustomAnimation(
                  HomeActivity.this, R.anim.bottom_to_top, R.anim.top_to_bottm)
              .toBundle());
    } else if (itemId == R.id.nav_crop_doctor) {
      int flags = 0;
      boolean app_installed = false;
      PackageManager pm = getPackageManager();
      try {
        // getPackageInfo throws NameNotFoundException when the package is absent, which is how the
        // installed check is made; the flags assignment just passes GET_ACTIVITIES.
        pm.getPackageInfo("igkv.igkvcropdoctor", flags = PackageManager.GET_ACTIVITIES);
        app_installed = true;
      } catch (PackageManager.NameNotFoundException e) {
        app_installed = false;
      }
      if (app_installed) {

        Intent LaunchIntent =
            getPackageManager().getLaunchIntentForPackage("igkv.igkvcropdoctor");
        startActivity(LaunchIntent);

      } else {
        // When the package is missing, its store listing is opened; if no app can handle the VIEW
        // intent, the exception is swallowed and nothing happens.
        Uri uri =
            Uri.parse("https://play.google.com/store/apps/details?id=igkv.igkvcropdoctor");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
          startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
      }
    } else if (itemId == R.id.nav_team_member) {
      Intent intent = new Intent(HomeActivity.this, TeamMembersActivity.class);
      startActivity(
          intent,
          ActivityOptions.makeCustomAnimation(
                  HomeActivity.this, R.anim.slide_from_left, R.anim.slide_to_left)
              .toBundle());
    } else if (itemId == R.id.nav_policy) {
      Intent intent = new Intent(HomeActivity.this, DisclaimerActivity.class);
      startActivity(
          intent,
          ActivityOptions.makeCustomAnimation(
                  HomeActivity.this, R.anim.slide_from_left, R.anim.slide_to_left)
              .toBundle());
    } else if (itemId == R.id.bottom_nav_category) {
      // A new bottom sheet is built on every tap, so nothing from a previous sheet carries over
      // except the categories list.
      categoryDialog = new BottomSheetDialog(this, R.style.AlertDialogStyle);
      categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      categoryDialog.setContentView(R.layout.ch_dialog_bottom_category_list);

      WindowManager.LayoutParams wmlp = categoryDialog.getWindow().getAttributes();
      wmlp.x = 100;
      wmlp.x = 170;
      categoryDialog.getWindow().setAttributes(wmlp);

      TextView tvHeader = (TextView) categoryDialog.findViewById(R.id.tvHeader);
      // Only the Hindi header is set in code; English uses the layout text.
      if (language.equals("1")) {
        tvHeader.setText("वर्गवार सामग्री देखें");

      }
      TextView tvClose = (TextView) categoryDialog.findViewById(R.id.tvCloseDialog);
      tvClose.setOnClickListener(new DismissDialogClickListener(HomeActivity.this));

      categoryRecycler = (RecyclerView) categoryDialog.findViewById(R.id.recyclerBottomCategory);
      // Cached categories are bound at once; an empty list starts a fetch whose onPostExecute
      // binds the same setup later.
      if (categories.size() > 0) {
        LinearLayoutManager linLayoutManager =
            new LinearLayoutManager(HomeActivity.this);
        categoryRecycler.setLayoutManager(linLayoutManager);

        RVBottomCategoryAdapter adapter =
            new RVBottomCategoryAdapter(HomeActivity.this, categories, categoryDialog);
        categoryRecycler.setAdapter(adapter);
        categoryRecycler.setItemAnimator(new DefaultItemAnimator());
        // Starts the list scrolled so the item at index 2 sits 20 pixels below the top.
        linLayoutManager.scrollToPositionWithOffset(2, 20);

        DividerItemDecoration itemDecorator =
            new DividerItemDecoration(HomeActivity.this, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(HomeActivity.this, R.drawable.recycler_divider));
        categoryRecycler.addItemDecoration(itemDecorator);
      } else {
        new CategoryFetchTask().execute();
      }
      // Shown right away, even while the fetch is still running, so the list appears after the
      // sheet opens.
      categoryDialog.show();
    } else if (itemId == R.id.bottom_nav_wishlist || itemId == R.id.nav_wishlist) {
      fragment = new Fragment_Wishlist();
    } else if (itemId == R.id.nav_your_orders) {
      fragment = new Fragment_Your_Orders();
    } else if (itemId == R.id.nav_new_delivery) {
      fragment = new Fragment_Delivery_Product_Dashboard();
    }
    //fragment transaction
    if (fragment != null) {
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      // add to back stack unless showing home or opened directly from an intent extra
      if (itemId != R.id.nav_home && !launchedFromExtra) ft.replace(R.id.frameContainer, fragment).addToBackStack(null);
      else ft.replace(R.id.frameContainer, fragment);
      ft.commit();
    }

    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    // Called for bottom-bar items too; closing an already closed drawer has no visible effect.
    drawer.closeDrawer(GravityCompat.START);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // language  action
    if (id == R.id.ch_action_language_switch) {
      // Shadows the field to read the currently stored value rather than the creation-time one.
      String language = prefs.getLanguage();
      final Dialog dialog = new Dialog(this);
      dialog.setTitle("Select Language");
      dialog.setContentView(R.layout.ch_dialog_language_switch);

      RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioLanguageSwitch);
      if (language.equals("1")) radioGroup.check(R.id.radioHindi);
      else radioGroup.check(R.id.radioEnglish);
      radioGroup.setOnCheckedChangeListener(
          new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
              RadioButton rb = (RadioButton) group.findViewById(checkedId);
              // The language is chosen by comparing the button's visible label with the Hindi
              // label; any other label stores "2".
              String value = rb.getText().toString();
              if (value.equals("हिन्दी")) prefs.setLanguage("1");
              else prefs.setLanguage("2");
              // Restarts with the same intent, so its extras and starting screen are kept while
              // the new onCreate reads the new language; NO_ANIMATION hides the swap.
              Intent intent = getIntent();
              finish();
              intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
              startActivity(intent);
              dialog.dismiss();
            }
          });

      dialog.show();
    } else if (id == R.id.ch_action_filter) {
      // Both stored filter states are reset before the list opens in filter mode.
      prefs.clearFilterOptions(this);
      prefs.clearFilteredProduct(this);
      displaySelectedScreen(R.id.ch_action_filter);
    }
    // Always defers to the superclass for the return value, also for the two items handled here.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPostResume() {
    super.onPostResume();
    // Refreshes the drawer on each return to this screen, so a login or logout done in another
    // activity shows up; it still uses the language read at creation.
    updateDrawerMenu();
  }

  /**
   * The service call runs off the main thread in doInBackground; onPostExecute updates the header
   * views on the main thread.
   */
  public class ProfileFetchTask extends AsyncTask<String, Void, String> {

    public String response;

    @Override
    public void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    public String doInBackground(String... arg0) {

      JSonParser jParser = new JSonParser();
      ArrayList<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
      // userId comes from onCreate, while the language is read from prefs when the task runs.
      valuePairs.add(new BasicNameValuePair("farmer_id", userId));
      valuePairs.add(new BasicNameValuePair("language_id", prefs.getLanguage()));
      response = jParser.makeServiceCall(serviceUrl + "/FarmerProfile", 2, valuePairs);

      Log.d("HomeActivity", "doInBackground: respose : " + response);
      Log.d("HomeActivity", "doInBackground: farmer id  : " + userId);
      Log.d("HomeActivity", "doInBackground: user id  : " + prefs.getUserid());

      return response;
    }

    @Override
    public void onPostExecute(String result) {
      try {

        // A null or non-JSON response, or a missing "Profile" array, throws here and is only
        // logged, leaving the header as it was.
        JSONObject jsonObject = new JSONObject(result);

        JSONArray jsonArray = jsonObject.getJSONArray("Profile");

        if (jsonArray.length() > 0) {

          // Each entry overwrites the header, so with several entries the last one is what stays
          // shown.
          for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject o = jsonArray.getJSONObject(i);
            String name = o.getString("farmerName");
            // Upper-cases only the first character, e.g. "abc" becomes "Abc"; an empty name throws
            // and the outer catch logs it, skipping the rest of that entry's updates.
            String capitalizedName = name.substring(0, 1).toUpperCase() + name.substring(1);

            nameView.setText(capitalizedName);
            // Shown as "block, district", from the two fields joined by a comma and space.
            String location = o.getString("blockName") + ", " + o.getString("districtName");
            locationView.setText(location);
            String imageUrl = o.getString("profile_photo");
            Picasso.with(HomeActivity.this)
                .load(imageUrl)
                .placeholder(R.drawable.post_ad_person)
                .noFade()
                .error(R.drawable.post_ad_person)
                .into(photoView);

            // show welcome Dialog
            if (prefs.getShowWelcomeUser()) {

              // custom dialog
              AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
              final View dialog_view =
                  getLayoutInflater().inflate(R.layout.ch_dialog_welcome_user, null);
              builder.setView(dialog_view);

              final Button btnProceed = (Button) dialog_view.findViewById(R.id.btnProceed);
              final CircleImageView imgFarmer =
                  (CircleImageView) dialog_view.findViewById(R.id.imgFarmerPhoto);
              TextView tvWelcome = (TextView) dialog_view.findViewById(R.id.tvWelcomeUser);
              final AlertDialog dialog = builder.create();

              btnProceed.setOnClickListener(new DialogDismissClickListener(this, dialog));

              // Uses the name as received, not the capitalized form shown in the header.
              tvWelcome.setText("Welcome " + name + "!");
              // set Image
              Glide.with(HomeActivity.this)
                  .load(imageUrl)
                  .crossFade()
                  .diskCacheStrategy(DiskCacheStrategy.ALL)
                  .placeholder(R.drawable.post_ad_person)
                  .diskCacheStrategy(DiskCacheStrategy.RESULT)
                  .dontAnimate()
                  .dontTransform()
                  .into(imgFarmer);

              dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
              // Apply animations
              dialog.getWindow().getAttributes().windowAnimations = R.style.StyleUpDownAnim;
              dialog.show();

              //autoDismiss dialog
              final Handler handler = new Handler();
              final DismissDialogRunnable runnable = new DismissDialogRunnable(this, dialog);

              dialog.setOnDismissListener(new RemoveCallbacksDismissListener(this, handler, runnable));

              // The runnable is posted to run 5 * 1000 = 5000 ms after the dialog is shown.
              handler.postDelayed(runnable, 5 * 1000);

              prefs.setShowWelcomeUser(false);
            }
          }
        }
      } catch (Exception e) {
        Log.e("HomeActivity", "onPostExecute: Error : " + e.getMessage());
      }
    }
  }

  /**
   * Here both the network call and the JSON parsing run in doInBackground; onPostExecute only
   * binds the result into the current sheet's recycler.
   */
  public class CategoryFetchTask extends AsyncTask<String, Void, String> {

    public String response;

    @Override
    public void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    public String doInBackground(String... arg0) {

      JSonParser jParser = new JSonParser();
      ArrayList<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
      // The app id value and the current language are sent as form fields.
      valuePairs.add(new BasicNameValuePair("AppNameId", "1003"));
      valuePairs.add(new BasicNameValuePair("language_id", prefs.getLanguage()));
      response =
          jParser.makeServiceCall(serviceUrl + "/GetCategoryListForBottom", 2, valuePairs);

      try {
        JSONObject jsonObject;
        jsonObject = new JSONObject(response);
        JSONArray jArray;

        jArray = jsonObject.getJSONArray("CategoryList");
        if (jArray.length() > 0) {
          // The list is replaced only when the array has entries; an empty array or a failed parse
          // keeps the old list, so the next sheet opening fetches again.
          categories = new ArrayList<>();
          for (int i = 0; i < jArray.length(); i++) {
            JSONObject jo = jArray.getJSONObject(i);
            String catName = jo.getString("name");
            String catIMage = jo.getString("image_path");
            // The id arrives as a string and is parsed to int; a non-numeric id throws, and the
            // entries added before it stay in the new list.
            int catId = Integer.parseInt(jo.getString("ad_category_id"));

            final CategoryHome category = new CategoryHome(catIMage, catId, catName);
            categories.add(category);
          }
        }

      } catch (Exception e) {
        Log.e("Error post", e.toString());
      }
      return response;
    }

    @Override
    public void onPostExecute(String result) {
      // Binds even when no categories came back, then shows an empty list; it relies on
      // categoryRecycler and categoryDialog from the sheet that started the fetch.
      LinearLayoutManager linLayoutManager =
          new LinearLayoutManager(HomeActivity.this);
      categoryRecycler.setLayoutManager(linLayoutManager);

      RVBottomCategoryAdapter adapter =
          new RVBottomCategoryAdapter(HomeActivity.this, categories, categoryDialog);
      categoryRecycler.setAdapter(adapter);
      categoryRecycler.setItemAnimator(new DefaultItemAnimator());
      // Same starting scroll as the cached path: index 2 placed 20 pixels below the top.
      linLayoutManager.scrollToPositionWithOffset(2, 20);

      DividerItemDecoration itemDecorator =
          new DividerItemDecoration(HomeActivity.this, DividerItemDecoration.VERTICAL);
      itemDecorator.setDrawable(ContextCompat.getDrawable(HomeActivity.this, R.drawable.recycler_divider));
      categoryRecycler.addItemDecoration(itemDecorator);
    }
  }
}

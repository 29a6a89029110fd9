/*
 * Builds the home screen for rent listings: an auto-advancing image slider, a two-column product
 * grid and a horizontal category strip. onCreateView inflates the layout once, stores the device
 * location in preferences, wires the click and scroll listeners and starts ProductListTask. That
 * task starts CategoryListTask when it finishes, so the two service calls run one after the other.
 * Both tasks parse JSON on a background thread into fields of the fragment and bind adapters on
 * the main thread. The slider runnable is scheduled in onResume and removed in onPause, and
 * displaySelectedScreen swaps this fragment for another screen chosen by an integer code.
 */
package igkv.obtetix.Fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.listeners.HomeAddPostClickListener;
import app.ui.listeners.HomeScreen110ClickListener;
import app.ui.listeners.HomeScreen2ClickListener;
import app.ui.listeners.HomeScrollListener;
import app.ui.listeners.SortDialogClickListener;

import igkv.obtetix.Adapter.RVHomeCategoryAdapter;
import igkv.obtetix.Adapter.RVHomeProductGridAdapter;
import igkv.ehaat.Adapter.ViewPagerAdapter;
import igkv.obtetix.Fragments.Farmer.Fragment_Wishlist;
import igkv.obtetix.Model.CategoryHome;
import igkv.obtetix.Model.ProductDetailHome;
import igkv.ehaat.Model.ProductImage;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckPermission;
import igkv.obtetix.Utils.CommonFunctions;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.GPSTracker;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * home class is used to design layout
 */
public class Fragment_Home extends Fragment {

    /**
     * Screen codes accepted by displaySelectedScreen; VIEW_ALL_RENT opens the product list with
     * show_key "110".
     */
    public static final int FOOTER_HOME = 1;
    public static final int FILTER = 2;
    public static final int FOOTER_CART = 3;
    public static final int VIEW_ALL_RENT = 110;

    /**
     * Cached inflated layout, kept across onCreateView calls so that returning to this fragment
     * reuses the same views and does not refetch data.
     */
    public View rootView;
    /**
     * ProductListTask replaces this list when the service returns at least one product; otherwise
     * it stays the empty list created in onCreateView and the grid shows nothing.
     */
    public List<ProductDetailHome> products;
    public List<ProductImage> sliderImages;
    public ArrayList<CategoryHome> categories;

    public TextView postProductText;
    public TextView viewAllRentText;
    public AppPreferences appPreferences;
    public String serviceUrl = Constants.WEB_SERVICE_URL;
    public String baseUrl = Constants.WEB_BASE_URL;
    /**
     * Defaults to "1" but is overwritten from preferences in onCreateView before it is compared.
     */
    public String languageCode = "1";
    public LinearLayout productListLayout;
    public RecyclerView productRecycler;
    public RVHomeProductGridAdapter productGridAdapter;
    public RecyclerView categoryRecycler;
    public ImageView filterButton;
    public ShimmerFrameLayout shimmerContainer;
    public TextView titleText;
    public TextView subtitleText;
    public TextView detailText;
    public TextView hintText;
    public int pageIndex = 0;
    /**
     * Stays empty when the location lookup is skipped or fails; the empty values are then stored
     * in preferences and sent to the product service.
     */
    public String latitude = "";
    public String longitude = "";
    public CheckPermission permissionChecker;
    public ImageView sortButton;
    public TextView tvPriceLowToHigh, tvPriceHighToLow, tvDistanceLowToHigh, tvDistanceHighToLow;
    public ViewPager sliderPager;
    public Handler sliderHandler;
    public ViewPagerAdapter sliderAdapter;
    /**
     * Milliseconds between slider page changes, and before the first change after a resume.
     */
    public int sliderDelay = 3000;
    /**
     * Index the slider last moved to; it is kept between runs, so resuming continues from the same
     * page.
     */
    public int sliderPosition = 0;

    public Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            // Wraps to the first page after the last one. With six images the count is 6, so
            // position 5 becomes 0; any lower position advances by one.
            if (sliderPosition >= sliderAdapter.getCount() - 1) {
                sliderPosition = 0;
            } else {
                sliderPosition = sliderPosition + 1;
            }
            sliderPager.setCurrentItem(sliderPosition, true);
            // Reschedules itself, so the slider keeps advancing until onPause removes the
            // callback.
            sliderHandler.postDelayed(this, sliderDelay);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the view; later calls, such as when the fragment comes back
        // from the back stack, return the cached view as it is.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.ch_fragment_home, container, false);
            this.appPreferences = new AppPreferences(getActivity());

            // change main activity title
            if (this.appPreferences.getLanguage().equals("1")) {
                getActivity().setTitle("कस्टम हायरिंग");
            } else {
                getActivity().setTitle(R.string.app_name);
            }

            this.permissionChecker = new CheckPermission(getActivity());
            this.languageCode = appPreferences.getLanguage();

            // get LatLong
            try {
                GPSTracker tracker = new GPSTracker(getActivity());
                // Coordinates are read only on this branch, and only if fine location is already
                // granted. The permission request does not wait for the user's answer, so a grant
                // made now is not seen by this pass.
                if (tracker.checkLocationPermission()) {
                    // ask for location permission
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    int permissionCheck;
                    if (Build.VERSION.SDK_INT >= 23) {
                        permissionCheck = getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                    } else {
                        permissionCheck = getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        // location permission is granted, so get location from gps service
                        this.latitude = String.valueOf(tracker.getLatitude());
                        this.longitude = String.valueOf(tracker.getLongitude());
                    } else {
                        // When location permission is still missing, the helper is asked to
                        // request the runtime permissions instead.
                        this.permissionChecker.getAllRuntimePermissions();
                    }
                }
            } catch (Exception e) {
                Log.e("Fragment_Home", "Error getting LatLong : " + e);
            }

            // Written every time, so an empty pair overwrites any coordinates stored earlier.
            this.appPreferences.setLattitude(latitude);
            this.appPreferences.setLongitude(longitude);

            // Slider images are fixed paths under the web base URL; the adapter receives this list
            // when it is constructed.
            this.sliderImages = new ArrayList<>();
            this.sliderImages.add(new ProductImage(this.baseUrl + "images/Slider/2.jpg"));
            this.sliderImages.add(new ProductImage(this.baseUrl + "images/Slider/3.jpg"));
            this.sliderImages.add(new ProductImage(this.baseUrl + "images/Slider/4.jpg"));
            this.sliderImages.add(new ProductImage(this.baseUrl + "images/Slider/5.jpg"));
            this.sliderImages.add(new ProductImage(this.baseUrl + "images/Slider/6.jpg"));
            this.sliderImages.add(new ProductImage(this.baseUrl + "images/Slider/7.jpg"));

            // Created here on the main thread, so the slider runnable posted in onResume runs on
            // the UI thread.
            this.sliderHandler = new Handler();
            this.sliderPager = this.rootView.findViewById(R.id.viewpager);
            this.sliderAdapter = new ViewPagerAdapter(getActivity(), this.sliderImages);
            this.sliderPager.setAdapter(this.sliderAdapter);

            // The shimmer placeholder stays visible until ProductListTask finishes, which then
            // hides it and shows the product list layout.
            this.shimmerContainer = this.rootView.findViewById(R.id.shimmer_view_container);
            this.productListLayout = this.rootView.findViewById(R.id.linearProductLists);

            // Initialise product and category listing
            this.products = new ArrayList<>();

            this.productRecycler = rootView.findViewById(R.id.recyclerProductList);
            this.productRecycler.setHasFixedSize(true);
            this.productRecycler.setOnScrollListener(new HomeScrollListener(this));
            // Product fetching starts before the category views are looked up; the category
            // request itself starts only after this task completes.
            new ProductListTask().execute();

            this.categoryRecycler = this.rootView.findViewById(R.id.recyclerHorCategory);
            this.categoryRecycler.setHasFixedSize(true);
            // Placeholder list until CategoryListTask replaces it with the parsed categories.
            this.categories = new ArrayList<>();

            this.postProductText = this.rootView.findViewById(R.id.tvPostYourProduct);
            this.postProductText.setOnClickListener(new HomeAddPostClickListener(this));

            this.viewAllRentText = this.rootView.findViewById(R.id.tvViewAllRent);
            this.viewAllRentText.setOnClickListener(new HomeScreen110ClickListener(this));

            this.sortButton = this.rootView.findViewById(R.id.imgSort);
            this.sortButton.setOnClickListener(new SortDialogClickListener(this));
            this.filterButton = rootView.findViewById(R.id.imgFilter);
            this.filterButton.setOnClickListener(new HomeScreen2ClickListener(this));

            // Must come after postProductText and viewAllRentText are assigned above, because
            // setLabelTextLanguage writes to those fields.
            if (this.languageCode.equals("1")) {
                this.setLabelTextLanguage(this.rootView);
            }

            this.categoryRecycler.setNestedScrollingEnabled(false);
            this.productRecycler.setNestedScrollingEnabled(false);
        }
        return this.rootView;
    }

    /**
     * Maps a screen code to a new fragment and replaces the content of frameContainer, adding the
     * change to the back stack so Back returns here. An unknown code, or the cart code while
     * logged out, leaves fragment null and nothing is committed.
     */
    public void displaySelectedScreen(int code) {
        Fragment fragment = null;
        Bundle args;
        switch (code) {
            case FOOTER_HOME:
                fragment = new Fragment_Home();
                break;
            // FILTER and VIEW_ALL_RENT both open Fragment_Product_List and differ only in the
            // show_key argument, "filter" or "110".
            case FILTER:
                args = new Bundle();
                args.putString("show_key", "filter");
                fragment = new Fragment_Product_List();
                fragment.setArguments(args);
                break;
            case FOOTER_CART:
                if (appPreferences.isLoggedIn()) {
                    fragment = new Fragment_Wishlist();
                } else {
                    // Logged-out users get the login prompt instead of the wishlist, and no
                    // transaction follows.
                    new CommonFunctions().askToLogin(getActivity());
                }
                break;
            case VIEW_ALL_RENT:
                args = new Bundle();
                args.putString("show_key", "110");
                fragment = new Fragment_Product_List();
                fragment.setArguments(args);
                break;
        }
        if (fragment != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameContainer, fragment).addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the slider while the fragment is not visible; without this the runnable would keep
        // rescheduling itself on the handler.
        sliderHandler.removeCallbacks(sliderRunnable);
        this.shimmerContainer.stopShimmerAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the slider after one delay; together with the removal in onPause, each resume
        // starts a single chain of the runnable.
        sliderHandler.postDelayed(sliderRunnable, sliderDelay);
        this.shimmerContainer.startShimmerAnimation();
    }

    /**
     * setLabelTextLanguage method on static text of home screen
     *
     * @param rootView view of page
     */
    public void setLabelTextLanguage(View rootView) {
        // Replaces the static labels with Devanagari text; the product list header is found
        // through rootView because it has no field.
        this.postProductText.setText("अपनी सामग्री डालें");
        TextView forSaleTitle = rootView.findViewById(R.id.tvProductListHeader);
        forSaleTitle.setText("सभी सामग्री");
        forSaleTitle = rootView.findViewById(R.id.tvViewAllRent);
        forSaleTitle.setText("सभी देखें");
        this.viewAllRentText.setText("सभी देखें");
    }

    /**
     * ProductListTask for get list of product to show in home screen
     */
    public class ProductListTask extends AsyncTask<String, Void, String> {

        /**
         * Raw response text, returned unchanged from doInBackground to onPostExecute.
         */
        public String productResponse;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            JSonParser jParser = new JSonParser();
            List<NameValuePair> param = new ArrayList<>();
            // Asks for rent listings ("R") in the preference language, passing the coordinates
            // found in onCreateView, which may be empty.
            param.add(new BasicNameValuePair("For_Sale_or_Rent", "R"));
            param.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
            param.add(new BasicNameValuePair("lattitute", latitude));
            param.add(new BasicNameValuePair("longitute", longitude));
            String url = serviceUrl + "/ProductListNamePrice";
            this.productResponse = jParser.makeServiceCall(url, 2, param);
            Log.d("Fragment_Home", "doInBackground: product list response : " + this.productResponse);
            try {
                // A missing key or a non-numeric Live_Ad_Id throws here, and the catch only logs
                // it. Products then holds whatever items were added before the failure.
                JSONObject json = new JSONObject(this.productResponse);
                JSONArray data = json.getJSONArray("ProductList");
                // An empty ProductList array leaves the earlier products list untouched.
                if (data.length() > 0) {
                    products = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        json = data.getJSONObject(i);
                        String title = json.getString("Product_Title");
                        int productId = Integer.parseInt(json.getString("Live_Ad_Id"));
                        String imageName = json.getString("Image_Path");
                        Log.d("Fragment_Home", "Image path : " + imageName);
                        String price = json.getString("Display_Price");
                        String unit = json.getString("Display_Unit");
                        String availability = json.getString("is_available");
                        String distance = json.getString("distance");

                        if (appPreferences.getLanguage().equals("1")) {
                            // Only the first matching unit phrase is translated. For example, "200
                            // Per Day" keeps its number and gets the Devanagari per-day phrase;
                            // other units pass through as sent.
                            if (unit.contains("Per Day")) {
                                unit = unit.replace("Per Day", "प्रतिदिन");
                            } else if (unit.contains("Per Hour")) {
                                unit = unit.replace("Per Hour", "प्रति घंटा");
                            } else if (unit.contains("Per KM")) {
                                unit = unit.replace("Per KM", "प्रति किमी");
                            }
                        }

                        // Every item from this request is labelled as a rental, in Devanagari when
                        // the language is "1".
                        String productType = "Rent";
                        if (appPreferences.getLanguage().equals("1")) {
                            productType = "रेंट";
                        }

                        products.add(new ProductDetailHome(imageName, title, price, productId, productType, unit, availability, distance));
                    }
                }
            } catch (Exception e) {
                Log.e("Fragment_Home", "doInBackground: error post : " + e);
            }
            // Returns the raw text even when parsing failed; parsed results reach the UI only
            // through the products field.
            return this.productResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            try {
                // Runs on the main thread after doInBackground has finished, so the products list
                // read below is the one built there.
                shimmerContainer.stopShimmerAnimation();
                shimmerContainer.setVisibility(View.GONE);
                productListLayout.setVisibility(View.VISIBLE);

                productGridAdapter = new RVHomeProductGridAdapter(getActivity(), products);
                // Two columns per row.
                productRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                productRecycler.setAdapter(productGridAdapter);

                // Starting the category task here means the category request begins only after the
                // product grid is bound.
                new CategoryListTask().execute();
            } catch (Exception ex) {
                Log.e("Fragment_Home", "onPostExecute: error post : " + ex);
            }
        }

    }

    /**
     * CategoryListTask for listing of category of specific product
     */
    public class CategoryListTask extends AsyncTask<String, Void, String> {

        /**
         * Raw category response, returned unchanged to onPostExecute.
         */
        public String categoryResponse;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            JSonParser jParser = new JSonParser();
            List<NameValuePair> param = new ArrayList<>();
            // The only parameters are a fixed app identifier and the preference language; the
            // category list does not depend on location.
            param.add(new BasicNameValuePair("AppNameId", "1003"));
            param.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
            String url = serviceUrl + "/GetCategoryList";
            this.categoryResponse = jParser.makeServiceCall(url, 2, param);
            try {
                JSONObject json = new JSONObject(this.categoryResponse);
                JSONArray data = json.getJSONArray("CategoryList");
                // As in the product task, an empty array or a parse error keeps the earlier
                // categories list, so the strip may show nothing.
                if (data.length() > 0) {
                    categories = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        json = data.getJSONObject(i);
                        String categoryName = json.getString("name");
                        String imageName = json.getString("image_path");
                        int categoryId = Integer.parseInt(json.getString("ad_category_id"));
                        categories.add(new CategoryHome(imageName, categoryId, categoryName));
                    }
                }
            } catch (Exception e) {
                Log.e("Fragment_Home", "doInBackground: error cat bg : " + e);
            }
            return this.categoryResponse;
        }

        @Override
        protected void onPostExecute(String response) {
            // Categories appear as one horizontal row in the order the service returned them.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            categoryRecycler.setLayoutManager(layoutManager);
            categoryRecycler.setItemAnimator(new DefaultItemAnimator());
            // A new adapter is built from the categories field each time this task completes.
            RVHomeCategoryAdapter categoryGridAdapter = new RVHomeCategoryAdapter(getActivity(), categories);
            categoryRecycler.setAdapter(categoryGridAdapter);
        }

    }

}

/*
 * Builds the marketplace home screen: a timed image slider, a two-column grid of products for
 * sale, a grid of discounted products and a horizontal category strip, with buttons that open
 * other product screens. onCreateView reads the device location and then starts ProductListTask,
 * which posts the language and coordinates to the web service. When that task finishes it fills
 * both grids and starts CategoryListTask, so categories always load after products. The slider
 * handler and the shimmer placeholder are started in onResume and stopped in onPause.
 * displaySelectedScreen is the shared navigation entry point that the click listeners are given
 * this fragment to reach.
 */
package igkv.ehaat.Fragments;

import android.Manifest;
import android.content.Intent;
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

import igkv.obtetix.Activity.NoInternetConnectionActivity;
import igkv.ehaat.Adapter.RVHomeCategoryAdapter;
import igkv.ehaat.Adapter.RVHomeProductGridAdapter;
import igkv.ehaat.Adapter.ViewPagerAdapter;
import igkv.ehaat.Fragments.Farmer.Fragment_Wishlist;
import igkv.ehaat.Model.CategoryHome;
import igkv.ehaat.Model.ProductDetailHome;
import igkv.ehaat.Model.ProductImage;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.obtetix.Utils.CheckPermission;
import igkv.ehaat.Utils.CommonFunctions;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.GPSTracker;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.listeners2.FilterClickListener;
import app.ui.listeners2.PostProductClickListener;
import app.ui.listeners2.SortClickListener;
import app.ui.listeners2.ViewAllDiscountClickListener;
import app.ui.listeners2.ViewAllProductsClickListener;

public class Fragment_Home extends Fragment {

    public AppPreferences preferences;
    /**
     * Navigation keys for displaySelectedScreen; the two view-all values are also sent as text in
     * the "show_key" argument, for example 111 becomes "111".
     */
    public final static int FOOTER_HOME = 1;
    public final static int FILTER = 2;
    public final static int FOOTER_CART = 3;
    public final static int VIEW_ALL_DISCOUNT= 10;
    public final static int VIEW_ALL_PRODUCT_LIST= 111;
    public CheckPermission permissionChecker;
    public String masterServiceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    public String baseUrl = Constants.WEB_SERVICE_URL;
    public String language = "1";
    public int counterOne = 0;
    /**
     * Filled only when the location permission check passes; both values go into the product
     * request and are saved in preferences.
     */
    public String latitude="",longitude="";

    public ArrayList<CategoryHome> categories;
    public RecyclerView categoryRecycler;
    public List<ProductImage> sliderImages;
    public ViewPager viewPager;
    public ViewPagerAdapter sliderAdapter;
    public int slideDelay = 3000;
    public int slidePosition = 0;
    public Handler sliderHandler;
    public ShimmerFrameLayout shimmerContainer;
    public RecyclerView productGrid;
    public RecyclerView discountRecycler;
    public List<ProductDetailHome> saleProducts;
    public List<ProductDetailHome> discountProducts;
    public RVHomeProductGridAdapter productGridAdapter;
    public LinearLayout productListsLayout;
    public TextView postProductButton,viewAllDiscountButton;
    public ImageView sortButton,filterButton;
    /**
     * Advances the slider and re-posts itself, so one post in onResume keeps it running until
     * onPause removes it. If the adapter reports one page per image (7), moving on from the last
     * page asks for position 7, which ViewPager clamps to page 6; the next tick then sees 7 and
     * wraps to 0.
     */
    public Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            if (sliderAdapter.getCount() == slidePosition) {
                slidePosition = 0;
            } else {
                slidePosition = viewPager.getCurrentItem();
                slidePosition = slidePosition + 1;
            }
            viewPager.setCurrentItem(slidePosition, true);
            sliderHandler.postDelayed(this, slideDelay);
        }

    };
    
    public TextView labelOne,labelTwo,labelThree,labelFour;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //The view is inflated only once and reused afterwards
        if(this.rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
            preferences=new AppPreferences(getActivity());
            // Starting the offline activity does not stop this method; the rest of the view is
            // still built and the requests still run.
            if (!CheckInternetConnection.isConnected(getActivity())) {

                //If not connected
                //Creating a new intent and setting it to NoInternetConnectionActivity class
                Intent i = new Intent(getActivity(), NoInternetConnectionActivity.class);

                //starting the activity
                startActivity(i);

            }
            // Language "1" gets the Hindi title and, further down, the Hindi labels; any other
            // value uses the app_name string resource.
            if(preferences.getLanguage().equals("1")) {
                getActivity().setTitle("ई-हाट");
            }
            else{
                getActivity().setTitle(R.string.app_name);
            }

            permissionChecker=new CheckPermission(getActivity());
            language = preferences.getLanguage();

            //Reading latitude and longitude, which are sent to the web service to get the product list

            try{

                GPSTracker gpsTracker = new GPSTracker(getActivity());

                if(gpsTracker.checkLocationPermission()){

                    // The request is asynchronous with request code 1, so the check below sees the
                    // permission state from before the user answers; on a first grant the
                    // coordinates are not read in this pass.
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    int permission;
                    // Context.checkSelfPermission exists only from API 23 (M), so older devices
                    // use checkCallingOrSelfPermission instead.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        permission = getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                    } else {
                        //noinspection deprecation
                        permission = getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                    }

                    if(permission== PackageManager.PERMISSION_GRANTED)
                    {
                        latitude=String.valueOf( gpsTracker.getLatitude());
                        longitude=String.valueOf( gpsTracker.getLongitude());
                    }
                    else {
                        permissionChecker.getAllRuntimePermissions();
                    }
                }

            }catch (Exception ex)
            {
                Log.e("Fragment_Home", "Error getting LatLong : " + ex);
            }

            // Saved whether or not a location was read in this pass.
            preferences.setLattitude(latitude);
            preferences.setLongitude(longitude);

            /*Slider
            * */
                //Use Slider Image list
                sliderImages = new ArrayList<>();
                // slider images
                sliderImages.add(new ProductImage(baseUrl + "images/Slider/1.jpg"));
                sliderImages.add(new ProductImage(baseUrl + "images/Slider/2.jpg"));
                sliderImages.add(new ProductImage(baseUrl + "images/Slider/3.jpg"));
                sliderImages.add(new ProductImage(baseUrl + "images/Slider/4.jpg"));
                sliderImages.add(new ProductImage(baseUrl + "images/Slider/5.jpg"));
                sliderImages.add(new ProductImage(baseUrl + "images/Slider/6.jpg"));
                sliderImages.add(new ProductImage(baseUrl + "images/Slider/7.jpg"));

                // Created here and used by onResume and onPause, which the fragment lifecycle runs
                // after onCreateView.
                sliderHandler = new Handler();

                viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
                sliderAdapter = new ViewPagerAdapter(getActivity(), sliderImages);
                viewPager.setAdapter(sliderAdapter);

            shimmerContainer = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container);
            productListsLayout=(LinearLayout)rootView.findViewById(R.id.linearProductLists);
            saleProducts=new ArrayList<>();
            productGrid = (RecyclerView) rootView.findViewById(R.id.grid);
            discountProducts=new ArrayList<>();
            discountRecycler=(RecyclerView)rootView.findViewById(R.id.recyclerProductDiscount);


            // Runs after latitude and longitude are set, because the task reads those fields when
            // building its request; it also starts the category task once it finishes.
            new ProductListTask().execute();
            /*
            Horizontal Category List
             */
            {
                categoryRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerHorCategory);
                categoryRecycler.setHasFixedSize(true);
                // Starts empty so the category adapter always gets a list, even if the category
                // response has no entries or fails to parse.
                categories = new ArrayList<CategoryHome>();

            }

            /*SetTextView
            *
            * */
            //1.Post Your Product
            postProductButton=(TextView)rootView.findViewById(R.id.tvPostYourProduct);
            // The listeners get this fragment so they can call displaySelectedScreen and read its
            // fields.
            postProductButton.setOnClickListener(new PostProductClickListener(this));

            //2.View All Product
            TextView viewAllButton = (TextView) rootView.findViewById(R.id.tvViewAll);
            viewAllButton.setOnClickListener(new ViewAllProductsClickListener(this));

            //3.View All Discounted Products
            viewAllDiscountButton=(TextView)rootView.findViewById(R.id.tvViewAllDiscount);
            viewAllDiscountButton.setOnClickListener(new ViewAllDiscountClickListener(this));

            //4.Sort Button
            sortButton=(ImageView)rootView.findViewById(R.id.imgSort);
            sortButton.setOnClickListener(new SortClickListener(this));

            //5.Filter Button
            filterButton=(ImageView)rootView.findViewById(R.id.imgFilter);
            filterButton.setOnClickListener(new FilterClickListener(this));


            //6.language
            if (language.equals("1")) {
                // Must run after postProductButton and viewAllDiscountButton are assigned above,
                // because setLabelTextLanguage writes to both fields directly.
                setLabelTextLanguage(rootView);
            }

            // With nested scrolling off, these lists don't take part in nested-scroll dispatch
            // with a scrolling parent.
            categoryRecycler.setNestedScrollingEnabled(false);
            productGrid.setNestedScrollingEnabled(false);
            discountRecycler.setNestedScrollingEnabled(false);


        }
        return rootView;
    }

    /**
     * Fetches the category list in the background and binds it to the horizontal recycler on the
     * main thread. It is started only from ProductListTask.onPostExecute.
     */
    public class CategoryListTask extends AsyncTask {
        public String response;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser=new JSonParser();
            ArrayList<NameValuePair> nameValuePairs=new ArrayList<>();
            // The app id and the current language are sent as POST parameters; the meaning of the
            // app id value is defined by the service.
            nameValuePairs.add(new BasicNameValuePair("AppNameId","1002"));
            nameValuePairs.add(new BasicNameValuePair("language_id",preferences.getLanguage()));
            String url= masterServiceUrl+"/GetCategoryList";
            response=jsonParser.makeServiceCall(url, 2,nameValuePairs);
            try {
                 JSONObject root=new JSONObject(response);
                 JSONArray array=root.getJSONArray("CategoryList");

                 // The list is replaced only when the response has at least one category;
                 // otherwise the empty list from onCreateView stays in place.
                 if(array.length()>0)
                 {
                     categories=new ArrayList<>();


                     for(int i=0;i<array.length();i++)
                     {
                           JSONObject object=array.getJSONObject(i);

                           //   1. all json tags from API–

                           String categoryName = object.getString("name").toString();
                           String categoryImage = object.getString("image_path").toString();
                           // The id comes back as a string and is parsed here; a non-numeric value
                           // throws, is caught below, and stops the loop, keeping only the
                           // categories added before it.
                           int categoryId = Integer.parseInt(object.getString("ad_category_id").toString());

                           //  2. add data in to model list—

                           categories.add(new CategoryHome(categoryImage, categoryId, categoryName));
                     }

                 }

            }
            catch (Exception ex)
            {
                Log.d("Error post",ex.toString());
            }
            return response;
        }

        /**
         * Runs on the main thread, so the recycler can be touched here; it binds whatever
         * categories doInBackground collected, which may be an empty list.
         */
        @Override
        public void onPostExecute(Object o) {


            //   3. Setting up LayoutManager & Adapter----

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
            categoryRecycler.setLayoutManager(layoutManager);
            categoryRecycler.setItemAnimator(new DefaultItemAnimator());
            RVHomeCategoryAdapter categoryAdapter = new RVHomeCategoryAdapter(getActivity(), categories);
            categoryRecycler.setAdapter(categoryAdapter);

        }
    }

    /**
     * Loads both product lists from one request: the "ProductListSale" array feeds the main grid
     * and the "ProductDiscount" array feeds the discount grid.
     */
    public class ProductListTask extends AsyncTask
    {

        public String response;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser=new JSonParser();
            ArrayList<NameValuePair> nameValuePairs=new ArrayList<>();
            // Only sale listings are requested ("S"), together with the language and the
            // coordinates read in onCreateView.
            nameValuePairs.add(new BasicNameValuePair("For_Sale_or_Rent","S"));
            nameValuePairs.add(new BasicNameValuePair("language_id",preferences.getLanguage()));
            nameValuePairs.add(new BasicNameValuePair("lattitute",latitude));
            nameValuePairs.add(new BasicNameValuePair("longitute",longitude));
            String url= masterServiceUrl +"/ProductListNamePrice";
            response=jsonParser.makeServiceCall(url, 2,nameValuePairs);
            try {
                JSONObject root=new JSONObject(response);

//part1
                JSONArray array=root.getJSONArray("ProductListSale");
                 // As with categories, each list is replaced only when its array is non-empty, so
                 // an empty array leaves the list created in onCreateView.
                 if(array.length()>0)
                 {
                     saleProducts=new ArrayList<>();


                     for(int i=0;i<array.length();i++)
                     {
                         JSONObject object=array.getJSONObject(i);
                         String productTitle=object.getString("Product_Title").toString();
                         int adId= Integer.parseInt(object.getString("Live_Ad_Id"));
                         String productImage=object.getString("Image_Path");
                         String saleType=object.getString("For_Sale_or_Rent");
                         String price=object.getString("Display_Price");
                         String quantity=object.getString("Display_Unit");
                         String stockStatus=object.getString("is_available");
                         String distance=object.getString("distance");
                         //For Rent Or Sale
                        Log.d("Fragment_Home","Image Path : "+productImage);

                             // The sale label is taken from the app language instead of the
                             // "For_Sale_or_Rent" value, so every item gets the same label, in
                             // Hindi for language "1" and "Sale" otherwise.
                             if(preferences.getLanguage().equals("1"))
                             {
                                 saleType="सेल";
                             }
                             else{
                                 saleType="Sale";
                             }

                        saleProducts.add(new ProductDetailHome(productImage,productTitle,price,adId,saleType,quantity,stockStatus,distance));
                     }
                 }

                //part2
                 array=root.getJSONArray("ProductDiscount");

                if(array.length()>0)
                {
                    discountProducts=new ArrayList<>();

                    for(int i=0;i<array.length();i++)
                    {
                        JSONObject object=array.getJSONObject(i);

                        String productTitle=object.getString("Product_Title");
                        int adId= Integer.parseInt(object.getString("Live_Ad_Id"));
                        String productImage=object.getString("Image_Path");
                        // Builds the badge text, so a "Discount_Retail" of 20 becomes "20%" and
                        // "off" on two lines.
                        String price=object.getString("Discount_Retail")+"%\noff";
                        String type=object.getString("Display_Price");
                        String quantity=object.getString("Display_Unit");
                        String stockStatus=object.getString("is_available");
                        String distance=object.getString("distance");

                        //  2. add data in to model list—
                        discountProducts.add(new ProductDetailHome(productImage,productTitle,type,adId,price,quantity,stockStatus,distance));

                    }
                }

            }
            catch (Exception ex)
            {
                Log.d("Fragment_Home", "Error post getting product list : "+ex);
            }
            return response;
        }
        /**
         * Hides the shimmer placeholder and shows the lists even if parsing failed, so the screen
         * never stays on the loading state once the request returns.
         */
        @Override
        public void onPostExecute(Object o) {
            try {
                shimmerContainer.stopShimmerAnimation();
                shimmerContainer.setVisibility(View.GONE);
                productListsLayout.setVisibility(View.VISIBLE);

                productGridAdapter = new RVHomeProductGridAdapter(getActivity(), saleProducts);
                // Both grids use two columns.
                productGrid.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                productGrid.setAdapter(productGridAdapter);

                //Part2
                RVHomeProductGridAdapter discountAdapter = new RVHomeProductGridAdapter(getActivity(), discountProducts);
                discountRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                discountRecycler.setAdapter(discountAdapter);

                // Starting the category request only here keeps the two service calls sequential.
                new CategoryListTask().execute();


            } catch (Exception ex) {
                Log.d("Error post", "" + ex);
            }
        }
    }
    /**
     * Maps a navigation key to a fragment and swaps it into frameContainer, adding the swap to the
     * back stack so Back returns here. Keys that match no case leave the fragment null, and
     * nothing happens.
     */
    public void displaySelectedScreen(int key)
    {
        Fragment fragment = null;
        Bundle b;
        switch (key)
        {
            case FOOTER_HOME:
                fragment=new Fragment_Home();

                break;
            case FILTER:
                // Filter options are cleared before the product list opens in "filter" mode.
                preferences.clearFilterOptions(getActivity());
                preferences.clearFilterOptions(getActivity());
                b = new Bundle();
                b.putString("show_key", "filter");
                fragment=new Fragment_Product_List();
                fragment.setArguments(b);

                break;
            // Without a login the user is asked to log in and the fragment stays null, so no
            // transaction runs.
            case FOOTER_CART:
                //check login
                if(preferences.isLoggedIn()) {
                    fragment = new Fragment_Wishlist();
                }
                else
                {
                    CommonFunctions commonFunctions=new CommonFunctions();
                    commonFunctions.askToLogin(getActivity());
                    break;
                }

                break;
            case VIEW_ALL_PRODUCT_LIST:
                b = new Bundle();
                b.putString("show_key", "111");
                fragment=new Fragment_Product_List();
                fragment.setArguments(b);

                break;
            case VIEW_ALL_DISCOUNT:
                b = new Bundle();
                b.putString("show_key", "10");
                fragment=new Fragment_Product_List();
                fragment.setArguments(b);
                break;
        }
        if(fragment!=null) {

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.frameContainer, fragment).addToBackStack(null);
            ft.commit();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops the slider so it does not keep running while the fragment is paused; onResume
        // posts it again.
        sliderHandler.removeCallbacks(sliderRunnable);
        shimmerContainer.stopShimmerAnimation();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first slide change comes one slideDelay (3000 ms) after resuming.
        sliderHandler.postDelayed(sliderRunnable, slideDelay);
        shimmerContainer.startShimmerAnimation();

    }
    /**
     * Sets the Hindi texts on the product headers and the view-all buttons. It relies on
     * postProductButton and viewAllDiscountButton being assigned first; the other views are looked
     * up in the given root view.
     */
    public void setLabelTextLanguage(View rootView)
    {
          /*
        * When language is Hindi, change the label texts.
        * */

        postProductButton.setText("अपनी सामग्री बेचें");

        TextView labelTwo=(TextView)rootView.findViewById( R.id.tvProductListHeader);
        labelTwo.setText("सभी सामग्री");

        TextView labelThree=(TextView)rootView.findViewById(R.id.tvViewAll);
        labelThree.setText("सभी देखें");

        // The local variable is reused here for the discount list header.
        labelTwo=(TextView)rootView.findViewById(R.id.tvProductListDiscountHeader);
        labelTwo.setText("डिस्काउंट वाले सामग्री");

        viewAllDiscountButton.setText("सभी देखें");

    }


}

/*
 * Shows a product list fetched from a web service, with a slide-out filter panel that holds
 * categories and a distance seek bar. onCreateView builds the view once. It reads the launch key
 * and category from the arguments, tries to get GPS coordinates into the latitude and longitude
 * fields and AppPreferences, shows a locality label and starts ProductListTask. Each task posts
 * form parameters to a MasterService endpoint on a background thread and parses the JSON into the
 * shared productList or categories field. It then rebuilds the recycler adapter on the UI thread,
 * and ProductListTask chains CategoryListTask. Category adapter events reach onEvent, which runs
 * FilteredProductTask, and onResume reruns the filtered or the plain list depending on showKey.
 */
package igkv.ehaat.Fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.ehaat.Activity.ProductSearchActivity;
import igkv.ehaat.Adapter.RVFilterCategoryAdapter;
import igkv.ehaat.Adapter.RVProductListAdapter;
import igkv.ehaat.Model.ProductBasicDetails;
import igkv.ehaat.Model.SpinnerWithImageModel;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.GPSTracker;
import igkv.obtetix.Utils.JSonParser;
import igkv.obtetix.Utils.SlideAnimation;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself as the category adapter's EventListener (see CategoryListTask.onPostExecute),
 * so a change in the filter list arrives in onEvent and reloads the products.
 */
public class Fragment_Product_List extends Fragment implements RVFilterCategoryAdapter.EventListener {

    /**
     * Cached after the first inflate; onCreateView returns this same view on later calls, so all
     * the setup below runs once per fragment instance.
     */
    public View rootView;
    public AppPreferences appPreferences;
    /**
     * Base address of the service; each task appends a method name such as
     * "/ProductListWithSomeDetails" to it.
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    public ShimmerFrameLayout shimmerContainer;
    /**
     * Shared between the tasks: doInBackground replaces it with a freshly parsed list and
     * onPostExecute hands it to a new RVProductListAdapter.
     */
    public List<ProductBasicDetails> productList = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public RecyclerView productsRecycler;
    public RVProductListAdapter productListAdapter;
    public LinearLayout filterLayout;
    public TextView filterButton;

    /**
     * All start as empty strings and are sent to the service as they are, so a failed location
     * lookup sends empty latitude and longitude values, not zero.
     */
    public String showKey = "", categoryId = "", latitude = "", longitude = "", distance = "";

    public TextView locationText, distanceText, productCountText;
    public RecyclerView categoriesRecycler;
    public SeekBar distanceSeekBar;

    /**
     * Filled by CategoryListTask; FilteredProductTask checks its size to decide whether the
     * categories must be fetched again.
     */
    public List<SpinnerWithImageModel> categories;

//    ---------------Fragment OnCreate Method----------------
    public static final int DEFAULT_ZERO = 0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The null check keeps the existing view, and its adapters and listeners, when the
        // fragment's view is recreated.
        if (rootView == null) {
//            inflate Layout
            rootView = inflater.inflate(R.layout.fragment_product_list, container, false);

//            declare app preferences object
            appPreferences = new AppPreferences(getContext());

//            set fragment title
            getActivity().setTitle(appPreferences.getLanguage().equals("1") ? "सामग्री" : "Products");
//            Find Shimmer Layout
            shimmerContainer = rootView.findViewById(R.id.shimmer_view_container);

            productList = new ArrayList<>();
            filterLayout = rootView.findViewById(R.id.linearFilter);
            filterButton = rootView.findViewById(R.id.tvFilter);

            productsRecycler = rootView.findViewById(R.id.recyclerProducts);
            productsRecycler.setHasFixedSize(true);

//            ________________________check from which page this fragment have opened________________
            showKey = getArguments().getString("show_key");
            // An empty show_key skips all branches and leaves categoryId empty, so the plain list
            // request is sent without a category.
            if (showKey.length() > 0) {
                // Any non-empty key clears the stored filtered-product state before a new listing
                // is loaded.
                appPreferences.clearFilteredProduct(getContext());

                if (showKey.equals("Cat")) {
                    categoryId = getArguments().getString("category_id");
                } else if(showKey.equals("Sub_Cat")){
                    categoryId = getArguments().getString("sub_category_id");
                } else if (showKey.equals("From_Search")) {
                    categoryId = getArguments().getString("category_id");
                    String productTitle = getArguments().getString("product_title");
                } else if (showKey.equals("filter")){
                    // The "filter" key opens the panel at once; onResume then runs
                    // FilteredProductTask instead of the plain list task.
                    toggleFilterPanel();
                }
            }
//           ______get Current Location_______________________
            TextView locationHeader = rootView.findViewById(R.id.tvLocationHeader);
            locationText = rootView.findViewById(R.id.tvLocation);

            // Any failure in this block is only logged, and latitude and longitude keep their
            // empty defaults for everything below.
            try{
                GPSTracker gpsTracker = new GPSTracker(getActivity());

                // Coordinates are read only when checkLocationPermission returns true; otherwise
                // both fields stay empty.
                if (gpsTracker.checkLocationPermission()) {
                    // The request dialog is asynchronous, so the check right after it sees the
                    // permission state from before the user answers.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            : getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION))
                            != PackageManager.PERMISSION_GRANTED) {
                        // without the permission the coordinates stay empty
                        throw new NullPointerException();
                    }
                    latitude=String.valueOf(gpsTracker.getLatitude());
                    longitude=String.valueOf(gpsTracker.getLongitude());
                }
            }
            catch (Exception e){
                Log.e("Fragment_Product_List","Error getting LatLong : " +e.getMessage());
            }
            // Stored even when empty, so other screens reading AppPreferences see the same values
            // this fragment sends.
            appPreferences.setLattitude(latitude);
            appPreferences.setLongitude(longitude);
            Log.d("Fragment_Product_List","Lattitude : "+latitude);
            Log.d("Fragment_Product_List","Longitude : "+longitude);

//            set Location Text
            GPSTracker gpsTracker = new GPSTracker(getActivity());

            // The address lookup runs only when both coordinates are non-empty, because
            // Double.parseDouble would throw on an empty string.
            Address address = (latitude.isEmpty() || longitude.isEmpty()) ? null : gpsTracker.getAddressFromLatLong(getActivity(), Double.parseDouble(latitude), Double.parseDouble(longitude));
            if (address!=null){

                Log.d("Fragment_Product_List","getAddressFromLatLong: locality : "+address.getLocality());
                Log.d("Fragment_Product_List","getAddressFromLatLong: sb locality : "+address.getSubLocality());

                String sbLocality = address.getSubLocality();
                // With a sub-locality "Ward 3" and locality "Town" the label is "Ward 3, Town";
                // with no sub-locality it becomes locality plus sub-admin area, e.g. "Town,
                // District".
                if (sbLocality!= null && !sbLocality.equals("")){
                    sbLocality = address.getSubLocality() +", "+address.getLocality();
                }else {
                    sbLocality = address.getLocality() +", "+address.getSubAdminArea();
                }
                locationText.setText(sbLocality);
            }

//            products list call
            new ProductListTask().execute();

//            __________________Product List______________________________________
            productsRecycler.setNestedScrollingEnabled(false);
            productList = new ArrayList<>();
            distanceSeekBar = rootView.findViewById(R.id.seekBarDistance);

            // Tints the track yellow and the thumb red; SRC_IN keeps each drawable's shape and
            // replaces only its colour.
            distanceSeekBar.getProgressDrawable().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
            distanceSeekBar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

            // The listener gets this fragment, so it can reach the fragment's fields such as
            // distanceText.
            distanceSeekBar.setOnSeekBarChangeListener(new ProductQuantitySeekListener(this));

            // The same toggle also runs at startup for the "filter" key.
            filterButton.setOnClickListener(view -> {
                toggleFilterPanel();
            });

//            _______________Filter Fragment Option____________________________________
            TextView categoryHeader = rootView.findViewById(R.id.tvCategoryHeader);

            categoriesRecycler = rootView.findViewById(R.id.recyclerCategory);
            categoriesRecycler.setHasFixedSize(true);

            // FilteredProductTask reads the distance filter from this view's text, not from the
            // seek bar directly.
            distanceText = rootView.findViewById(R.id.tvDistance);
            productCountText = rootView.findViewById(R.id.tvProductCount);
            categories = new ArrayList<>();

//            set has option menu (if not define then menu not shoe in this fragment)
            setHasOptionsMenu(true);

        }
        // Returned on every call, including when the cached view was kept from an earlier inflate.
        return rootView;
    }

    /**
     * Switches the filter panel: a visible panel slides out and is hidden with a down arrow, a
     * hidden one is shown first and then slides in with an up arrow.
     */
    public final void toggleFilterPanel () {
        if (filterLayout.getVisibility() == View.VISIBLE) {
            filterButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down, 0, 0, 0);
            SlideAnimation.slideOutFromBottom(getActivity(), filterLayout);
            filterLayout.setVisibility(View.GONE);
        } else {
            filterButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_white, 0, 0, 0);
            // The view is made visible before the slide-in, so the animation runs on a view that
            // is already laid out.
            filterLayout.setVisibility(View.VISIBLE);
            SlideAnimation.slideInFromTop(getActivity(), filterLayout);
        }
    }

//    ________________Product List Task__________________________________
    public class ProductListTask extends AsyncTask<String, String, String> {
        /**
         * Raw service reply; it is also returned to onPostExecute, which ignores it and reads
         * productList.
         */
        public String response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> params;
            Log.d("Fragment_Product_List", "SHOW_KEY : " + showKey);
            Log.d("Fragment_Product_List", "CATEGORY_ID : " + categoryId);
            Log.d("Fragment_Product_List", "LATTITUDE : " + latitude);
            Log.d("Fragment_Product_List", "LONGITUDE : " + longitude);
            params = new ArrayList<>();
            params.add(new BasicNameValuePair("show_key", showKey));
            params.add(new BasicNameValuePair("category_id", categoryId));
            // These keys are spelled lattitute and longitute, while FilteredProductTask sends
            // latitude and longitude; each request keeps its own spelling.
            params.add(new BasicNameValuePair("for_rent_sale", "S"));
            params.add(new BasicNameValuePair("lattitute", latitude));
            params.add(new BasicNameValuePair("longitute", longitude));
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
            String url = serviceUrl + "/ProductListWithSomeDetails";
            // makeServiceCall gets the URL, the mode value 2 and the form pairs built above.
            response = jsonParser.makeServiceCall(url, 2, params);

            // Any parsing error, including a missing "ProductList" array, is only logged, so the
            // list shown stays whatever productList held before.
            try {
                JSONObject jsonObject = new JSONObject(response);

                JSONArray jsonArray = jsonObject.getJSONArray("ProductList");

                // An empty array leaves the previous productList in place, so a search with no
                // results still shows the last list.
                if (jsonArray.length() > 0) {

                    // A new list is created before the loop, so items parsed before a failing row
                    // stay in it when the catch is reached.
                    productList = new ArrayList<>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonData = jsonArray.getJSONObject(i);
                        String productTitle = jsonData.getString("Product_Title");
                        // Live_Ad_Id comes as a string and is parsed to int; a non-numeric id
                        // throws and stops the loop at that row.
                        int productId = Integer.parseInt(jsonData.getString("Live_Ad_Id"));
                        String productDescription = jsonData.getString("Product_Description");
                        String category = jsonData.getString("category");
                        String subCategory = jsonData.getString("subCategory");
                        String district = jsonData.getString("district");
                        String block = jsonData.getString("block");
                        String negotiable = jsonData.getString("Negotiable_YN");
                        String imagePath = jsonData.getString("Image_Path");
                        String priceType= jsonData.getString("Display_Unit");
                        String productPrice = jsonData.getString("Display_Price");
                        String distance = jsonData.getString("distance");
                        String soldOut = jsonData.getString("is_available");
                        // Language "1" picks the Hindi labels and any other value picks the
                        // English ones; only an exact "Y" counts as negotiable.
                        negotiable = appPreferences.getLanguage().equals("1") ? (negotiable.equals("Y") ? "मोलभाव किया जा सकता है" : "मोलभाव नहीं") : (negotiable.equals("Y") ? "Negotiable" : "Not Negotiable");
                        // The tenth argument is always an empty string in both list tasks.
                        productList.add(new ProductBasicDetails(productId, imagePath, productTitle, productDescription, category, subCategory, district, block, negotiable, "", productPrice, priceType, soldOut, distance));
                    }
                }
            } catch (Exception e) {
                Log.e("Fragment_Product_List", "getProductListAsync1 Error post " + e.getMessage());
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // A null context means the fragment is no longer attached, so the UI work is
                // skipped.
                if (getContext() != null) {
                    // Stop animate Shimmer and hide it
                    shimmerContainer.stopShimmerAnimation();
                    shimmerContainer.setVisibility(View.GONE);

//                Category Task
                    new CategoryListTask().execute();

//                Product List
                    layoutManager = new LinearLayoutManager(getContext());
                    productsRecycler.setLayoutManager(layoutManager);
                    // A new adapter is built on each run, since productList was replaced with a
                    // new list object rather than changed in place.
                    productListAdapter = new RVProductListAdapter(getActivity(), productList);
                    productsRecycler.setAdapter(productListAdapter);
                    productsRecycler.setItemAnimator(new DefaultItemAnimator());

                    DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                    divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));
                    // The task can run more than once on the same recycler, so the divider is
                    // added only when there are no decorations yet, so it is not drawn twice.
                    if (productsRecycler.getItemDecorationCount() == 0) {
                        productsRecycler.addItemDecoration(divider);
                    }

                }
            } catch (Exception e) {
                Log.d("Fragment_Product_List", "onPostExecute: ");
            }
        }
    }


//    ____________________Category List Task
    public class CategoryListTask extends AsyncTask<String, String, String> {

        /**
         * Unlike the product tasks, categories is reset to an empty list before the array is read,
         * so a reply with an empty CategoryList clears the filter choices.
         */
        public String response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> paramsNew;
            paramsNew = new ArrayList<>();
            // A fixed application id is sent with each category request, together with the current
            // language.
            paramsNew.add(new BasicNameValuePair("AppNameId", "1002"));
            paramsNew.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
            String url = serviceUrl + "/GetCategoryListForBottom";
            response = jsonParser.makeServiceCall(url, 2, paramsNew);

            try {
                JSONObject jsonObject = new JSONObject(response);

                JSONArray jsonArray = jsonObject.getJSONArray("CategoryList");

                categories = new ArrayList<>();
                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonData = jsonArray.getJSONObject(i);

                        String categoryName = jsonData.getString("name");
                        String categoryId = jsonData.getString("ad_category_id");
                        String imagePath = jsonData.getString("image_path");

                        categories.add(new SpinnerWithImageModel(categoryName, categoryId, imagePath));
                    }
                }
            } catch (Exception e) {
                // Only the message is logged; categories keeps its earlier contents if the failure
                // came before the new list was made.
                Log.e("Error post", e.getMessage());
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                if (getContext() != null) {
                    // Stored filter options are cleared before the adapter is built, so the new
                    // category list starts with nothing selected.
                    appPreferences.clearFilterOptions(getContext());

                    categoriesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

                    // Passing this fragment as the listener routes the adapter's events to
                    // onEvent.
                    RVFilterCategoryAdapter adapter = new RVFilterCategoryAdapter(getContext(), categories,Fragment_Product_List.this);
                    categoriesRecycler.setAdapter(adapter);
                    categoriesRecycler.setItemAnimator(new DefaultItemAnimator());
                }
            } catch (Exception e) {
                Log.d("Fragment_Product_List", "onPostExecute: ");
            }
        }
    }

    @Override
    public void onEvent(int data) {
        new FilteredProductTask().execute();
    }

//    __________________Filtered Product List______________________________
    public class FilteredProductTask extends AsyncTask<String, String, String> {
        public String response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The distance text is read here on the UI thread, because doInBackground must not
            // touch views.
            distance = distanceText.getText().toString();
        }

        @Override
        protected String doInBackground(String... strings) {
            JSonParser jsonParser = new JSonParser();
            // The selected category ids come from AppPreferences, so the request uses whatever the
            // category adapter last stored there.
            List<String> filter_category_ids = appPreferences.getFilterCategory(getContext());
            String filter_category_id = "";
            if (filter_category_ids != null) {
                // Builds a comma-separated string with a comma after every id, e.g. ids 4 and 7
                // give "4,7,".
                for (int i = 0; i < filter_category_ids.size(); i++) {
                    filter_category_id = filter_category_id + filter_category_ids.get(i) + ",";
                }
            }
            if (!filter_category_id.equals("")) {
                // The trailing comma is cut only when the string is longer than two characters:
                // "4,7," becomes "4,7".
                if (filter_category_id.length() > 2) {
                    filter_category_id = filter_category_id.substring(0,filter_category_id.length() - 1);
                }
            }
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("show_key", showKey));
            params.add(new BasicNameValuePair("for_sale_rent", "S"));
            params.add(new BasicNameValuePair("category_id", filter_category_id));
            params.add(new BasicNameValuePair("distance", distance));
            // The field filter parameters are always sent empty from this screen.
            params.add(new BasicNameValuePair("field_id", ""));
            params.add(new BasicNameValuePair("field_value", ""));
            params.add(new BasicNameValuePair("latitude", latitude));
            params.add(new BasicNameValuePair("longitude", longitude));
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
            Log.d("Fragment_Product_List", "filter_category_id : " + filter_category_id);
            Log.d("Fragment_Product_List", "filter_distance : " + distance);
            Log.d("Fragment_Product_List", "filter_latitude : " + latitude);
            Log.d("Fragment_Product_List", "filter_longitude : " + longitude);
            String url = serviceUrl + "/getFilteredProductList";
            response = jsonParser.makeServiceCall(url, 2, params);
            Log.d("Fragment_Product_List", "Response : " + response);
            // On any parse failure the catch below replaces productList with an empty list, so the
            // screen shows zero products.
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("FilteredProductList");

                // Reset before the length check, so an empty FilteredProductList clears the
                // screen, unlike the plain list task.
                productList = new ArrayList<>();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonData = jsonArray.getJSONObject(i);

                        // The title is read from the subCategory field, so title and subCategory
                        // hold the same value in filtered results.
                        String productTitle = jsonData.getString("subCategory");
                        int productId = Integer.parseInt(jsonData.getString("Live_Ad_Id"));
                        String productDescription = jsonData.getString("Product_Description");
                        String category = jsonData.getString("category");
                        String subCategory = jsonData.getString("subCategory");
                        String district = jsonData.getString("district");
                        String block = jsonData.getString("block");
                        String negotiable = jsonData.getString("Negotiable_YN");
                        String imagePath = jsonData.getString("Image_Path");
                        String priceType = jsonData.getString("Display_Unit");
                        String productPrice = jsonData.getString("Display_Price");
                        String productDistance = jsonData.getString("distance");

                        // For language "1" only the first matching unit in this chain is
                        // translated; a unit that matches none keeps the server text.
                        if (appPreferences.getLanguage().equals("1")) {
                            if (priceType.contains("Per Day")) {
                                priceType = priceType.replace("Per Day", "प्रतिदिन");
                            } else if (priceType.contains("Per Hour")) {
                                priceType = priceType.replace("Per Hour", "प्रति घंटा");
                            } else if (priceType.contains("Per KM")) {
                                priceType = priceType.replace("Per KM", "प्रति किमी");
                            }

                        }


                        String soldOut = jsonData.getString("is_available");

                        negotiable = appPreferences.getLanguage().equals("1") ? (negotiable.equals("Y") ? "मोलभाव किया जा सकता है" : "मोलभाव नहीं") : (negotiable.equals("Y") ? "Negotiable" : "Not Negotiable");
                        productList.add(new ProductBasicDetails(productId, imagePath, productTitle, productDescription, category, subCategory, district, block, negotiable, "", productPrice, priceType, soldOut, productDistance));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                productList = new ArrayList<>();
                Log.e("Fragment_Product_List", "Error post : " + e.getMessage());
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                shimmerContainer.stopShimmerAnimation();
                shimmerContainer.setVisibility(View.GONE);

                // Categories are fetched again only when none were loaded, e.g. when the panel is
                // opened by the "filter" key before any category load has succeeded.
                if(categories.size()==0){
                    new CategoryListTask().execute();
                }

                layoutManager = new LinearLayoutManager(getContext());
                productsRecycler.setLayoutManager(layoutManager);
                productListAdapter = new RVProductListAdapter(getActivity(), productList);
                productsRecycler.setAdapter(productListAdapter);
                productsRecycler.setItemAnimator(new DefaultItemAnimator());
                // Set divider between items
                DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));
                // Same guard as in ProductListTask, so repeated filtering does not stack dividers.
                if (productsRecycler.getItemDecorationCount() == 0) {
                    productsRecycler.addItemDecoration(divider);
                }

                // set Product Count
                if (appPreferences.getLanguage().equals("1")) {
                    productCountText.setText(productList.size() + " सामग्री उपलब्ध");
                } else {
                    productCountText.setText(productList.size() + " Products found");
                }

            } catch (Exception e) {
                Log.d("Fragment_Product_List", "onPostExecute: ");

            }
        }
    }

//    ----------Fragment options to serve user-------------------
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The language switch item from the activity's menu is hidden on this screen only.
        menu.findItem(R.id.action_language_switch).setVisible(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.product_list, menu);
        // Inflated before calling super, so the search item is added to the menu built for this
        // fragment.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // Starts the search screen and still returns the super result, so the event is not
            // marked as handled here.
            startActivity(new Intent(getActivity(), ProductSearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Runs after onCreateView on each resume, so the list is fetched again each time the
        // fragment comes back to the foreground.
        super.onResume();

        // start shimmer animation after resume of this fragment
        shimmerContainer.startShimmerAnimation();

        // start the filter task from here
        if (showKey.equals("filter")){
            new FilteredProductTask().execute();
        }else {
            new ProductListTask().execute();
        }
    }
    @Override
    public void onPause() {
        // The animation stops on pause, and onResume starts it again.
        super.onPause();

        // Stop shimmer animation
        shimmerContainer.stopShimmerAnimation();
    }


}

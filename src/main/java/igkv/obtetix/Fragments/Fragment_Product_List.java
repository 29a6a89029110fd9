/*
 * Shows a list of rental products fetched from a web service, with an optional filter panel that
 * narrows the list by category and distance. onCreateView reads the "show_key" argument and a
 * category id, resolves the device location, wires up the views and starts ProductListTask.
 * onResume starts either FilteredProductListTask or ProductListTask, depending on whether showKey
 * is "filter". The three AsyncTasks share the fragment's fields: showKey, categoryId, latitude,
 * longitude and distance feed the request parameters, while productList and categoryList receive
 * the parsed results. A product load rebuilds the RecyclerView adapter in onPostExecute, and it is
 * also the point that starts CategoryListTask, which fills the filter list.
 */
package igkv.obtetix.Fragments;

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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.obtetix.Activity.ProductSearchActivity;
import igkv.obtetix.Adapter.RVFilterCategoryAdapter;
import igkv.obtetix.Adapter.RVProductListAdapter;
import igkv.obtetix.Model.ProductBasicDetails;
import igkv.obtetix.Model.SpinnerWithImageModel;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.GPSTracker;
import igkv.obtetix.Utils.JSonParser;
import igkv.obtetix.Utils.SlideAnimation;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ProductListRefreshClickListener;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as the EventListener of the category filter adapter, so a tap on a filter category
 * calls back into onEvent.
 */
public class Fragment_Product_List extends Fragment implements RVFilterCategoryAdapter.EventListener{

	/**
	 * Filled by CategoryListTask; FilteredProductListTask checks its size to decide whether the
	 * categories still need loading.
	 */
	public List<SpinnerWithImageModel> categoryList;
	public String serviceUrl = Constants.WEB_SERVICE_URL;
	/**
	 * Replaced on a background thread by the list tasks and then handed to a new
	 * RVProductListAdapter in onPostExecute.
	 */
	public List<ProductBasicDetails> productList = new ArrayList<>();
	public RVProductListAdapter productAdapter;
	public AppPreferences appPreferences;
	public RecyclerView recyclerProducts;
	public LinearLayoutManager layoutManager;
	public SeekBar distanceSeekBar;
	public TextView locationText, filterButton, productCountText, distanceText;
	/**
	 * All default to empty strings, so any value that is never set is sent to the service as an
	 * empty parameter.
	 */
	public String showKey = "", categoryId = "", latitude = "", longitude = "", distance = "";
	public ShimmerFrameLayout shimmerLayout;
	public RecyclerView categoryRecycler;
	public LinearLayout filterLayout;

	/**
	 * Fragments are recreated by the framework through a public no-argument constructor, so this
	 * stays empty and inputs arrive through getArguments().
	 */
	public Fragment_Product_List() {
	}

	//	reload filtered products when a filter category is selected in the adapter
	@Override
	public void onEvent(int position) {
		// The clicked position is not used; the filtered task reads the selected categories from
		// AppPreferences instead.
		new FilteredProductListTask().execute();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.ch_fragment_product_list, container, false);
		// Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
		// fragment.
		setHasOptionsMenu(true);
		appPreferences = new AppPreferences(getContext());
		shimmerLayout = v.findViewById(R.id.shimmer_view_container);
		productList = new ArrayList<>();
		filterLayout = v.findViewById(R.id.linearFilter);
		filterButton = v.findViewById(R.id.tvFilter);

//		[start] clear filtered category id and filtered product
		appPreferences.clearFilterOptions(getActivity());
//		[end] clear filtered category id and filtered product

		recyclerProducts = v.findViewById(R.id.recyclerProducts);
		// setHasFixedSize lets RecyclerView skip re-measuring itself when only the adapter
		// contents change.
		recyclerProducts.setHasFixedSize(true);

//		[start] get key to show data if the key is category id or subcategory id
		showKey = getArguments().getString("show_key");
		// An empty show_key skips every branch, leaving categoryId empty for the first request.
		if(showKey.length() > 0) {

//			clear already filtered product
			appPreferences.clearFilteredProduct(getActivity());

			// "Cat" and "From_Search" read category_id, "Sub_Cat" reads sub_category_id, and
			// "filter" only opens the filter panel. filterLayout and filterButton are already
			// bound above, so toggleFilter can use them here.
			if(showKey.equals("Cat")){
//				if category id then fetch product in this category depending on categoryId
				categoryId = getArguments().getString("category_id");
			} else if(showKey.equals("Sub_Cat")){
//				if subcategory id then fetch product in this subcategory depending on categoryId
				categoryId = getArguments().getString("sub_category_id");
			} else if(showKey.equals("From_Search")){
//				fetch product whose title matches with the search query
				categoryId = getArguments().getString("category_id");
				String productTitle = getArguments().getString("product_title");
			} else if(showKey.equals("filter")){
//				fetch product according to filter option selected by user
				toggleFilter();
			}
		}
//		[end] get key to show data if the key is category id or subcategory id

		TextView locationHeader = v.findViewById(R.id.tvLocationHeader);
		locationText = v.findViewById(R.id.tvLocation);

//		[start] get location from location manager
		try {
			GPSTracker gpsTracker = new GPSTracker(getActivity());
			// When GPSTracker.checkLocationPermission() returns true, the fine-location permission
			// is requested and then checked. Coordinates are read only if that check reports the
			// permission as granted.
			if (gpsTracker.checkLocationPermission()) {
				ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
				String permission = Manifest.permission.ACCESS_FINE_LOCATION;
				int res;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					res = getActivity().checkSelfPermission(permission);
				} else {
					res = getActivity().checkCallingOrSelfPermission(permission);
				}
				if (res != PackageManager.PERMISSION_GRANTED) {
					// Throwing here jumps to the catch below, so latitude and longitude keep their
					// empty defaults when the permission is not granted.
					throw new NullPointerException();
				}
				latitude   = String.valueOf(gpsTracker.getLatitude());
				longitude = String.valueOf(gpsTracker.getLongitude());
			}
		} catch (Exception e) {
			Log.d("Fragment_Product_List", "Error getting LatLong : " + e.getMessage());
		}
		// Saved even when empty, so AppPreferences always holds the result of the latest attempt.
		appPreferences.setLattitude(latitude);
		appPreferences.setLongitude(longitude);
		Log.d("Fragment_Product_List", "Lattitude : " + latitude);
		Log.d("Fragment_Product_List", "Longitude : " + longitude);
		GPSTracker gpsTracker = new GPSTracker(getActivity());
		Address address = null;
		// no address lookup without coordinates
		if (!latitude.isEmpty() && !longitude.isEmpty())
			address = gpsTracker.getAddressFromLatLong(getActivity(), Double.parseDouble(latitude), Double.parseDouble(longitude));
		// A sub-locality of "Ward 5" in the locality "Raipur" shows "Ward 5, Raipur". Without a
		// sub-locality it shows "Raipur, " followed by the sub-admin area.
		if (address!=null) {
			Log.d("Fragment_Product_List", "getAddressFromLatLong: locality : " + address.getLocality());
			Log.d("Fragment_Product_List", "getAddressFromLatLong: sb locality : " + address.getSubLocality());

			if (address.getSubLocality()!=null && !address.getSubLocality().equals(""))
				locationText.setText(address.getSubLocality() + ", " + address.getLocality());
			else
				locationText.setText(address.getLocality() + ", " + address.getSubAdminArea());
		}
//		[end] get location from location manager

		productList = new ArrayList<>();

//		[start] generate seekbar with respect to the selected distance
		distanceSeekBar = v.findViewById(R.id.seekBarDistance);
		// SRC_IN tints the bar yellow and the thumb red while keeping their shapes.
		distanceSeekBar.getProgressDrawable().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
		distanceSeekBar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
		// The listener receives this fragment; distanceText, which FilteredProductListTask later
		// reads, is bound a few lines below.
		distanceSeekBar.setOnSeekBarChangeListener(new ProductSeekBarListener(this));
//		[end] generate seekbar with respect to the selected distance

		filterButton.setOnClickListener(new ProductListRefreshClickListener(this));

		TextView categoryHeader = v.findViewById(R.id.tvCategoryHeader);
		categoryRecycler = v.findViewById(R.id.recyclerCategory);
		categoryRecycler.setHasFixedSize(true);

		distanceText = v.findViewById(R.id.tvDistance);

//		[start] display number of products found
		productCountText = v.findViewById(R.id.tvProductCount);
//		[end] display number of products found

		categoryList = new ArrayList<>();

//		[start] get products if showkey is category id or subcategory id
		new ProductListTask().execute();
//		[end] get products if showkey is category id or subcategory id

//		[start] disable scrolling on parent layout
		recyclerProducts.setNestedScrollingEnabled(false);
//		[end] disable scrolling on parent layout

		return v;
	}

	/**
	 * toggle show/hide filter layout on click event of FILTER button
	 */
	public final void toggleFilter() {
		// Checking the visibility makes each call flip the panel, and the arrow icon is switched
		// to match. On hide, the slide-out animation starts before the view is set to GONE.
		if(filterLayout.getVisibility() == View.VISIBLE){
			filterButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down, 0, 0, 0);
			SlideAnimation.slideOutFromBottom(getActivity(), filterLayout);
			filterLayout.setVisibility(View.GONE);
		} else{
			filterButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_white, 0, 0, 0);
			filterLayout.setVisibility(View.VISIBLE);
			SlideAnimation.slideInFromTop(getActivity(), filterLayout);
		}
	}

	/**
	 * get category details for the filter list from the web service
	 */
	public class CategoryListTask extends AsyncTask<String,String,String>{
		public String response;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public String doInBackground(String... args) {
			JSonParser jsParser = new JSonParser();

			ArrayList<NameValuePair> params = new ArrayList<>();
			// The app id and the language preference go with every category request.
			params.add(new BasicNameValuePair("AppNameId", "1003"));
			params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
			String url = serviceUrl + "/GetCategoryList";
			// The same service call style as the product tasks, with the same method argument and
			// a parameter list.
			response = jsParser.makeServiceCall(url, 2, params);
			try {
				JSONObject jsObj = new JSONObject(response);
				JSONArray jsArr = jsObj.getJSONArray("CategoryList");
				// The list is reset only after "CategoryList" is found in the response, so a reply
				// without that array keeps the previous categories. A failure part-way through the
				// loop leaves the entries parsed so far.
				categoryList = new ArrayList<>();
				if(jsArr.length() > 0){
					for(int i=0;i<jsArr.length();i++){
						JSONObject obj = jsArr.getJSONObject(i);
						String categoryName = obj.getString("name");
						String categoryId = obj.getString("ad_category_id");
						String imagePath = obj.getString("image_path");
						categoryList.add(new SpinnerWithImageModel(categoryName,categoryId,imagePath));
					}
				}
			} catch(Exception e){
				Log.e("Error post", e.toString());
			}
			return response;

		}

		@Override
		public void onPostExecute(String result) {
			try{
				// getContext() is null once the fragment is detached, so the UI work is skipped
				// for a task that finishes after the user has left.
				if (getContext() != null) {
					// Stored filter selections are cleared each time the category list is rebuilt,
					// so the newly created adapter starts with nothing selected.
					appPreferences.clearFilterOptions(getContext());
					categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
					RVFilterCategoryAdapter adapter = new RVFilterCategoryAdapter(getActivity(), categoryList, Fragment_Product_List.this);
					categoryRecycler.setAdapter(adapter);
					categoryRecycler.setItemAnimator(new DefaultItemAnimator());
				}
			}catch (Exception e){
				Log.d("Fragment_Product_List", "onPostExecute: ");
			}
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// The language-switch and filter items are hidden on this screen; filtering is done
		// through the in-page FILTER button instead.
		MenuItem languageButton = menu.findItem(R.id.ch_action_language_switch);
		languageButton.setVisible(false);
		MenuItem filterButton = menu.findItem(R.id.ch_action_filter);
		filterButton.setVisible(false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

//		change title of the fragment according to the language preference
		String productLabel = appPreferences.getLanguage().equals("1") ? "सामग्री" : "Products";
		getActivity().setTitle(productLabel);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.ch_product_list, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

//	[start] search functionality implemented using menu item
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		/*noinspection SimplifiableIfStatement*/
		switch (id){
			case R.id.action_search :
				// There is no break or return, so the call falls through to super and its result
				// is returned even after the search screen starts.
				startActivity(new Intent(getActivity(), ProductSearchActivity.class));
		}
		return super.onOptionsItemSelected(item);
	}
//	[end] search functionality implemented using menu item

	/**
	 * get product details for recyclerView from the web service
	 */
	public class ProductListTask extends AsyncTask<String,String,String>{
		public String response;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public String doInBackground(String... args) {
			JSonParser jsParser = new JSonParser();

			//Building parameters
			Log.d("Fragment_Product_List", "SHOW_KEY : " + showKey);
			Log.d("Fragment_Product_List", "CATEGORY_ID : " + categoryId);
			Log.d("Fragment_Product_List", "LATTITUDE : " + latitude);
			Log.d("Fragment_Product_List", "LONGITUDE : " + longitude);
			ArrayList<NameValuePair> params = new ArrayList<>();
			params.add(new BasicNameValuePair("show_key", showKey));
			params.add(new BasicNameValuePair("category_id", categoryId));
			// "R" is sent as for_rent_sale, and the coordinates go under the service's parameter
			// names "lattitute" and "longitute".
			params.add(new BasicNameValuePair("for_rent_sale", "R"));
			params.add(new BasicNameValuePair("lattitute", latitude));
			params.add(new BasicNameValuePair("longitute", longitude));
			params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
			String url = serviceUrl + "/ProductListWithSomeDetails";
			response = jsParser.makeServiceCall(url, 2, params);
			try {
				JSONObject jsObj = new JSONObject(response);
				JSONArray jsArr = jsObj.getJSONArray("ProductList");
				// productList is replaced only when the array has entries, so an empty reply
				// leaves the previously shown products in place.
				if(jsArr.length() > 0){
					productList = new ArrayList<>();
					for(int i=0;i<jsArr.length();i++){
						JSONObject obj = jsArr.getJSONObject(i);
						String productTitle = obj.getString("Product_Title");
						// Live_Ad_Id arrives as a string and is parsed to an int. A non-numeric
						// value throws, ending the loop with only the items added before it.
						int liveAdId = Integer.parseInt(obj.getString("Live_Ad_Id"));
						String productDescription = obj.getString("Product_Description");
						String categoryName = obj.getString("category");
						String subCategoryName = obj.getString("subCategory");
						String districtName = obj.getString("district");
						String blockName = obj.getString("block");
						String negotiable = obj.getString("Negotiable_YN");
						String imagePath = obj.getString("Image_Path");
						String unit = obj.getString("Display_Unit");
						String price = obj.getString("Display_Price");
						String distance = obj.getString("distance");

//						[start] change product unit to the respective hindi translation
						if(appPreferences.getLanguage().equals("1")){
							// Only the first matching phrase is translated; for example, "Rs 500
							// Per Day" becomes the Hindi per-day form, and the hour and kilometre
							// checks are then skipped.
							if(unit.contains("Per Day"))
								unit = unit.replace("Per Day", "प्रतिदिन");
							else if(unit.contains("Per Hour"))
								unit = unit.replace("Per Hour", "प्रति घंटा");
							else if(unit.contains("Per KM"))
								unit = unit.replace("Per KM", "प्रति किमी");
						}
//						[end] change product unit to the respective hindi translation

						String isAvailable = obj.getString("is_available");
//						[start] translation of negotiable text according to selected language
						if(appPreferences.getLanguage().equals("1")) {
							// Only the exact value "Y" counts as negotiable; anything else,
							// including an empty value, becomes the not-negotiable text.
							if (negotiable.equals("Y"))
								negotiable = "मोलभाव किया जा सकता है";
							else
								negotiable = "मोलभाव नहीं";
						} else{
							if (negotiable.equals("Y"))
								negotiable = "Negotiable";
							else
								negotiable = "Not Negotiable";
						}
//						[end] translation of negotiable text according to selected language

						productList.add(new ProductBasicDetails(liveAdId, imagePath, productTitle, productDescription, categoryName, subCategoryName, districtName, blockName, negotiable, "", price, unit, isAvailable, distance));
					}
				}
			} catch(Exception e){
				Log.e("Fragment_Product_List", "getProductListAsync1 Error post " + e.getMessage());
			}
			return response;

		}

		@Override
		public void onPostExecute(String result) {
			try{
				if (getContext() != null) {
					// The shimmer placeholder is stopped and hidden once data is available.
					shimmerLayout.stopShimmerAnimation();
					shimmerLayout.setVisibility(View.GONE);

//					[start] fetch the categories for the filter list
					new CategoryListTask().execute();
//					[end] fetch the categories for the filter list

//					[start] generate recycler view for product
					layoutManager = new LinearLayoutManager(getActivity());
					recyclerProducts.setLayoutManager(layoutManager);
					// A new adapter is built around the current productList instead of notifying
					// the old one.
					productAdapter = new RVProductListAdapter(getActivity(), productList);
					recyclerProducts.setAdapter(productAdapter);
					recyclerProducts.setItemAnimator(new DefaultItemAnimator());
					DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
					divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));
					// The decoration count check stops repeated loads from stacking dividers on
					// the same RecyclerView.
					if (recyclerProducts.getItemDecorationCount() == 0) {
						recyclerProducts.addItemDecoration(divider);
					}
//					[end] generate recycler view for product
				}
			}catch (Exception e){
				Log.d("Fragment_Product_List", "onPostExecute: ");
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume also runs after onCreateView, so the data is reloaded both on first display and
		// on return from another activity.
		shimmerLayout.startShimmerAnimation();

//		[start] refresh data after coming from other activity
		if(showKey.equals("filter"))
			new FilteredProductListTask().execute();
		else
			new ProductListTask().execute();
//		[end] refresh data after coming from other activity
	}

	@Override
	public void onPause() {
		super.onPause();
		// The animation is stopped while the fragment is not visible.
		shimmerLayout.stopShimmerAnimation();
	}

	/**
	 * Sends the selected filter categories and the chosen distance to the filter endpoint, then
	 * rebuilds the product list and the count text.
	 */
	public class FilteredProductListTask extends AsyncTask<String,String,String>{
		public String response;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// The distance text is read here on the UI thread, because doInBackground must not
			// touch views; it is stored in the shared distance field.
			distance = distanceText.getText().toString();
		}

		@Override
		public String doInBackground(String... args) {
			JSonParser jsParser = new JSonParser();

			//Building parameters
			List<String> list = appPreferences.getFilterCategory(getActivity());
			// The selected ids are joined with a trailing comma; for example, ["3","7"] becomes
			// "3,7," and the trim below turns it into "3,7".
			String filter_category_id = "";
			if(list!=null){
				for(int i=0;i<list.size();i++){
					filter_category_id += list.get(i) + ",";
				}
			}
			// The last character is cut only when the string is longer than 2 characters. So a
			// single one-digit id such as "5," is sent unchanged, while "12," becomes "12".
			if(!filter_category_id.equals("") && filter_category_id.length() > 2)
				filter_category_id = filter_category_id.substring(0,filter_category_id.length()-1);
			ArrayList<NameValuePair> params = new ArrayList<>();
			params.add(new BasicNameValuePair("show_key", showKey));
			// This endpoint uses the names for_sale_rent, latitude and longitude, which differ
			// from those in ProductListTask; field_id and field_value are always sent empty.
			params.add(new BasicNameValuePair("for_sale_rent", "R"));
			params.add(new BasicNameValuePair("category_id", filter_category_id));
			params.add(new BasicNameValuePair("distance", distance));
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
			response = jsParser.makeServiceCall(url, 2, params);
			Log.d("Fragment_Product_List", "Response : " + response);
			try {
				JSONObject jsObj = new JSONObject(response);
				JSONArray jsArr = jsObj.getJSONArray("FilteredProductList");
					// The list is reset before the length check, so an empty result clears the
					// display, unlike ProductListTask.
					productList = new ArrayList<>();
				if(jsArr.length() > 0){
					for(int i=0;i<jsArr.length();i++){
						JSONObject obj = jsArr.getJSONObject(i);
						// Here the title shown for each product is taken from the "subCategory"
						// field.
						String productTitle = obj.getString("subCategory");
						int liveAdId = Integer.parseInt(obj.getString("Live_Ad_Id"));
						String productDescription = obj.getString("Product_Description");
						String categoryName = obj.getString("category");
						String subCategoryName = obj.getString("subCategory");
						String districtName = obj.getString("district");
						String blockName = obj.getString("block");
						String negotiable = obj.getString("Negotiable_YN");
						String imagePath = obj.getString("Image_Path");
						String unit = obj.getString("Display_Unit");
						String price = obj.getString("Display_Price");
						String distance = obj.getString("distance");

//						[start] change product unit to the respective hindi translation
						if(appPreferences.getLanguage().equals("1")){
							if(unit.contains("Per Day"))
								unit = unit.replace("Per Day", "प्रतिदिन");
							else if(unit.contains("Per Hour"))
								unit = unit.replace("Per Hour", "प्रति घंटा");
							else if(unit.contains("Per KM"))
								unit = unit.replace("Per KM", "प्रति किमी");
						}
//						[end] change product unit to the respective hindi translation

						String isAvailable = obj.getString("is_available");

//						[start] translation of negotiable text according to selected language
						if(appPreferences.getLanguage().equals("1")) {
							if (negotiable.equals("Y"))
								negotiable = "मोलभाव किया जा सकता है";
							else
								negotiable = "मोलभाव नहीं";
						} else{
							if (negotiable.equals("Y"))
								negotiable = "Negotiable";
							else
								negotiable = "Not Negotiable";
						}
//						[end] translation of negotiable text according to selected language
						productList.add(new ProductBasicDetails(liveAdId, imagePath, productTitle, productDescription, categoryName, subCategoryName, districtName, blockName, negotiable, "", price, unit, isAvailable, distance));
					}
				}
			} catch(Exception e){
				e.printStackTrace();
				// Any error clears the list, so onPostExecute shows zero products instead of a
				// partial result.
				productList = new ArrayList<>();
				Log.e("Fragment_Product_List", "Error post : " + e.getMessage());
			}
			return response;

		}

		@Override
		public void onPostExecute(String result) {
			try{
				// The method returns early when the fragment is detached, because the views and
				// the context can no longer be used.
				if (getContext() == null)
					return;
				shimmerLayout.stopShimmerAnimation();

				shimmerLayout.setVisibility(View.GONE);
				// Categories are fetched only while the filter list is still empty, so the user's
				// current selection is not reset on each filter run.
				if(categoryList.size() == 0)
					new CategoryListTask().execute();

//					[start] generate recycler view for product
				layoutManager = new LinearLayoutManager(getActivity());
				recyclerProducts.setLayoutManager(layoutManager);
				productAdapter = new RVProductListAdapter(getActivity(), productList);
				recyclerProducts.setAdapter(productAdapter);
				recyclerProducts.setItemAnimator(new DefaultItemAnimator());
				DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
				divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));
				// Each load reuses the same RecyclerView, so the divider is added only once.
				if (recyclerProducts.getItemDecorationCount() == 0) {
					// The divider is added only once, on a load that finds no decorations yet.
					recyclerProducts.addItemDecoration(divider);
				}

//					[start] display number of products found
				if(appPreferences.getLanguage().equals("1"))
					productCountText.setText(productList.size() + " सामग्री उपलब्ध");
				else
					productCountText.setText(productList.size() + " Products found");
//					[end] display number of products found
//					[end] generate recycler view for product
			}catch (Exception e){
				// Any failure while binding the results shows a short toast instead of updating
				// the list.
				Toast.makeText(getActivity(), "An error occured!", Toast.LENGTH_SHORT).show();
			}
		}
	}
}

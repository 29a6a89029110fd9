/*
 * Lists the delivery orders of one stage for the current user. The stage letter comes from the
 * "delivery_stage_id" argument set by the dashboard. onCreateView reads it together with the user
 * id and starts LoadRequestListTask, and onResume starts the task again, so the list reloads
 * whenever the fragment resumes. The task posts to DeliveryProductList, builds DeliveryProduct
 * objects into the shared deliveryProducts field, and then on the main thread hides the shimmer
 * placeholder and either binds the list or shows the empty-list text.
 */
package igkv.ehaat.Fragments.DeliveryPerson;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.ehaat.Adapter.RVDeliveryProductListAdapter;
import igkv.ehaat.Model.DeliveryProduct;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Delivery_Product_List extends Fragment{

    public String serviceUrl;
    public AppPreferences    prefs;
    public ShimmerFrameLayout shimmerView;
    /**
     * Static, so every instance of this class shares it; set from preferences in onCreateView and
     * read by the background task.
     */
    public static String farmerId = "";
    /**
     * "N" is only the initial value; onCreateView replaces it with the argument, and
     * Bundle.getString gives null if the key is absent.
     */
    public String deliveryStage = "N";
    /**
     * Replaced with a fresh list on the worker thread during each parse and read in onPostExecute;
     * the adapter is handed this list object.
     */
    public List<DeliveryProduct> deliveryProducts;

    public TextView noProductsText;
    public RecyclerView recyclerView;

    public Fragment_Delivery_Product_List() {
        serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // prefs is assigned in onCreateView, which runs before onViewCreated; language "1" selects
        // the Hindi title.
        if (prefs.getLanguage().equals("1")) {
            getActivity().setTitle("सामग्री की डिलीवरी");
        } else {
            getActivity().setTitle("Product Delivery");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_request_for_product_list, container, false);
        // Setting menu visible.
        setHasOptionsMenu(true);

        // Initialize shared preference.
        prefs = new AppPreferences(getActivity());
        // Getting user id.
        farmerId = prefs.getUserid();
        Log.d("Fragment_Request_List","Farmer ID : "+farmerId);

        shimmerView = (ShimmerFrameLayout) v.findViewById(R.id.shimmer_view_container);
        deliveryProducts = new ArrayList<>();
        recyclerView = (RecyclerView)v.findViewById(R.id.recyclerProducts);
        recyclerView.setHasFixedSize(true);

        noProductsText = (TextView) v.findViewById(R.id.tvNoProducts);

        // getArguments() is used without a check, so the fragment must be created with arguments,
        // as the dashboard's onClick does; the letter is one of N, C, P or R and is sent as
        // Delivery_Staus_DP.
        deliveryStage = getArguments().getString("delivery_stage_id");
        Log.d("Fragment_Request_List","Delivery Stage : "+deliveryStage);

        new LoadRequestListTask().execute();

        recyclerView.setNestedScrollingEnabled(false);
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause stops the shimmer animation, so it is restarted here before the list is
        // requested again.
        shimmerView.startShimmerAnimation();
        new LoadRequestListTask().execute();
        Log.d("Fragment_Request_List","onResume");
        new LoadRequestListTask().execute();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shimmer animation while the fragment is not in the foreground.
        shimmerView.stopShimmerAnimation();
    }


    /**
     * Fetches and parses the list in doInBackground, then updates the views in onPostExecute.
     */
    public class LoadRequestListTask extends AsyncTask<String, Integer, Object> {

        public String response;

        @Override
        public Object doInBackground(String... aurl) {
            JSonParser jsonparser=new JSonParser();
            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

            // The request carries the user id, the language id from preferences, For_Sale_or_Rent
            // "S" and the stage letter.
            params.add(new BasicNameValuePair("farmer_id",farmerId));
            params.add(new BasicNameValuePair("language_id",prefs.getLanguage()));
            params.add(new BasicNameValuePair("For_Sale_or_Rent","S"));
            params.add(new BasicNameValuePair("Delivery_Staus_DP",deliveryStage));

            Log.d("Fragment_Request_List","DELIVERY_STATUS : "+deliveryStage);
            Log.d("Fragment_Request_List","FARMER_ID : "+farmerId);
            String URL = serviceUrl+"/DeliveryProductList";
            response = jsonparser.makeServiceCall(URL, 2,params);
            Log.d("Fragment_Request_List","Response : "+response);

            try {
                // If the response is not a JSON object this throws before the list is reset, so
                // deliveryProducts keeps the previous load's entries.
                JSONObject jsonObj = new JSONObject(response);

                JSONArray jArrayInfo = jsonObj.getJSONArray("RequestList_Has_Rows");
                // Resetting here means a response without rows yields an empty list rather than
                // the previous entries.
                deliveryProducts = new ArrayList<>();
                if (jArrayInfo.length() > 0) {
                    for (int i = 0; i < jArrayInfo.length(); i++) {
                        JSONObject objEvents = jArrayInfo.getJSONObject(i);

                        // The list is filled only when Has_Rows is "1" and the array is
                        // non-empty. Otherwise the list stays empty.
                        if (objEvents.getString("Has_Rows").equals("1")) {
                            // Product rows come from "RequestList", read only when an entry of
                            // "RequestList_Has_Rows" has Has_Rows "1".
                            JSONArray jArrayQuestions = jsonObj.getJSONArray("RequestList");
                            if (jArrayQuestions.length() > 0) {
                                deliveryProducts = new ArrayList<>();
                                for (int j = 0; j < jArrayQuestions.length(); j++) {
                                    JSONObject objCategory = jArrayQuestions.getJSONObject(j);
                                    // Saving values to variables.
                                    String title = objCategory.getString("Product_Title");
                                    String imagePath = objCategory.getString("Image_Path");
                                    // parseInt throws on a non-numeric Item_ID and parsing stops,
                                    // but rows added before it stay; if the third row is bad, two
                                    // products are shown.
                                    int itemId = Integer.parseInt(objCategory.getString("Item_ID"));

                                    String buyerName = objCategory.getString("Buyer_Name");
                                    String buyer_state = objCategory.getString("Buyer_State");
                                    String buyer_district = objCategory.getString("Buyer_District");
                                    String buyer_block = objCategory.getString("Buyer_Block");
                                    String buyer_village = objCategory.getString("Buyer_Village");
                                    // Joined from smallest to largest area, for example "V, B, D,
                                    // S" for village V, block B, district D and state S; the
                                    // seller address below uses the same order.
                                    String buyerAddress = buyer_village+", "+buyer_block+", "+buyer_district+", "+buyer_state;

                                    String sellerName = objCategory.getString("Seller_Name");
                                    String seller_state = objCategory.getString("Seller_State");
                                    String seller_district = objCategory.getString("Seller_District");
                                    String seller_block = objCategory.getString("Seller_Block");
                                    String seller_village = objCategory.getString("Seller_Village");
                                    String sellerAddress = seller_village+", "+seller_block+", "+seller_district+", "+seller_state;

                                    String reqDate = objCategory.getString("Order_Date");
                                    String reqStatus = objCategory.getString("Delivery_Stage_Name");

                                    // The arguments follow the DeliveryProduct constructor's
                                    // order: title, image, item id, buyer address and name, seller
                                    // address and name, date and stage name.
                                    DeliveryProduct product = new DeliveryProduct(title,imagePath,itemId,buyerAddress,buyerName,sellerAddress,sellerName,reqDate,reqStatus);
                                    deliveryProducts.add(product);

                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                Log.e("Fragment_Request_List","Error getting list : "+e.getMessage());
            }
            // onPostExecute ignores this value and reads deliveryProducts instead.
            return response;
        }

        @Override
        public void onPostExecute(Object result) {
            try {
                // The shimmer placeholder is hidden whether or not any products were loaded.
                shimmerView.stopShimmerAnimation();
                shimmerView.setVisibility(View.GONE);

                if (deliveryProducts.size() > 0) {

                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);

                    // A new adapter is built on each load, over the list that this load produced.
                    RVDeliveryProductListAdapter productListAdapter = new RVDeliveryProductListAdapter(getActivity(), deliveryProducts);
                    recyclerView.setAdapter(productListAdapter);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());

                    DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                    itemDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));
                    // The list is loaded several times; add the divider only once.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(itemDecorator);
                    }
                } else {
                    // Clearing the adapter removes rows shown by an earlier load; the empty text
                    // is set to Hindi when the language is "1" and otherwise keeps the layout's
                    // own text.
                    recyclerView.setAdapter(null);
                    noProductsText.setVisibility(View.VISIBLE);
                    if(prefs.getLanguage().equals("1")) {
                        noProductsText.setText("कोई ऑर्डर नहीं");
                    }
                }

            } catch (Exception e) {
                Log.e("Fragment_Request_List","Error getting list on Post : "+e.getMessage());
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

    }
}

/*
 * Lists the logged-in user's delivery orders for one stage, fetched from the DeliveryProductList
 * service. The stage code comes from the delivery_stage_id argument. Together with the user id,
 * the stored language and a fixed "R" value, it forms the request. A background task parses each
 * returned row into a DeliveryProduct, joining the buyer and seller place fields into address
 * strings, and stores the result in the products field. onPostExecute then stops the shimmer
 * placeholder and either binds the rows to a RecyclerView or shows the empty-text view. Loads
 * start both when the view is created and on every resume.
 */
package igkv.obtetix.Fragments.DeliveryPerson;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.obtetix.Adapter.RVDeliveryProductListAdapter;
import igkv.obtetix.Model.DeliveryProduct;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Delivery_Product_List extends Fragment {

    public AppPreferences preferences;
    /**
     * deliveryStage starts as "N" but is replaced from the arguments in onCreateView.
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL,deliveryStage = "N";
    public RecyclerView recyclerView;
    public static String farmerId = "";
    /**
     * Replaced wholesale by each load's background step and read by its onPostExecute. When
     * several loads overlap, a post step binds whatever list was stored last.
     */
    public List<DeliveryProduct> products;
    public TextView noProductsText;
    public ShimmerFrameLayout shimmerLayout;

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstancesState) {


        View view = inflater.inflate(R.layout.ch_fragment_request_for_product_list,container,false);
        setHasOptionsMenu(true);

        preferences = new AppPreferences(getActivity());
        farmerId = preferences.getUserid();
        Log.d("Fragment_Request_List","Farmer ID : " + farmerId);


        shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);


        products = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerProducts);
        recyclerView.setHasFixedSize(true);
        noProductsText = (TextView) view.findViewById(R.id.tvNoProducts);

        // getArguments() must be non-null, so the fragment needs a Bundle carrying
        // delivery_stage_id, as the dashboard supplies. A missing key leaves deliveryStage null.
        deliveryStage = getArguments().getString("delivery_stage_id");
        Log.d("Fragment_Request_List","Delivery Stage : " + deliveryStage);

        LoadProductListTask loadProductListTask = new LoadProductListTask();
        loadProductListTask.execute();

        // The task touches views only in onPostExecute, which runs on the main thread after this
        // method returns, so setting this after execute() is still in time.
        recyclerView.setNestedScrollingEnabled(false);

        return view;
    }

    /**
     * Fetches and parses in doInBackground, then updates the views in onPostExecute; the shimmer
     * started in onResume keeps running until then.
     */
    public class LoadProductListTask extends AsyncTask<String,String,String> {

        public String response;
        @Override
        public void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        public String doInBackground(String... string) {

            JSonParser parser = new JSonParser();
            String url;

            // products list
            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("farmer_id",farmerId));
            // The stored language id is sent along with the stage code read in onCreateView.
            params.add(new BasicNameValuePair("language_id",preferences.getLanguage()));
            params.add(new BasicNameValuePair("For_Sale_or_Rent","R"));
            params.add(new BasicNameValuePair("Delivery_Staus_DP",deliveryStage));

            Log.d("Fragment_Request_List","DELIVERY_STATUS : " + deliveryStage);
            Log.d("Fragment_Request_List","FARMER_ID : " + farmerId);

            url = serviceUrl +"/DeliveryProductList";
            response = parser.makeServiceCall(url, 2, params);

            Log.d("Fragment_Request_List","Response : " + response);



            try {
                //-------------Getting JSON Data -----------------------------------
                JSONObject jsonObj = new JSONObject(response);


                JSONArray jsonCategory = jsonObj.getJSONArray("RequestList_Has_Rows");
                // Reset before any rows are checked, so a reply whose Has_Rows is not "1", or
                // whose RequestList is empty, ends with an empty list. A reply that is not valid
                // JSON throws before this line and leaves the previous list in place.
                products = new ArrayList<>();
                if(jsonCategory.length()>0) {
                    for (int i = 0; i < jsonCategory.length(); i++) {
                        JSONObject c = jsonCategory.getJSONObject(i);
                        String hasRows = c.getString("Has_Rows");
                        if(hasRows.equals("1")){

                            JSONArray  jsonArray = jsonObj.getJSONArray("RequestList");

                            if(jsonArray.length()>0) {


                                // A fresh list is also built once the reply parses, so a reply
                                // without rows leaves the list empty.
                                products = new ArrayList<>();

                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject json = jsonArray.getJSONObject(j);

                                    String productTitle = json.getString("Product_Title");
                                    String imagePath = json.getString("Image_Path");
                                    // Item_ID arrives as a string and is parsed. A non-numeric
                                    // value throws, which ends the loop and keeps only the rows
                                    // already added.
                                    int itemId = Integer.parseInt(json.getString("Item_ID"));

                                    String buyerName = json.getString("Buyer_Name");
                                    String buyState = json.getString("Buyer_State");
                                    String buyerDistrict = json.getString("Buyer_District");
                                    String buyerBlock = json.getString("Buyer_Block");
                                    String buyerVillage = json.getString("Buyer_Village");
                                    // Example: village "A", block "B", district "C" and state "D"
                                    // give "A, B, C, D"; the seller address below is built the
                                    // same way.
                                    String buyAddres = buyerVillage + ", " + buyerBlock + ", " + buyerDistrict + ", " + buyState;

                                    String sellerName = json.getString("Seller_Name");
                                    String sellState = json.getString("Seller_State");
                                    String sellerDistrict = json.getString("Seller_District");
                                    String sellerBlock = json.getString("Seller_Block");
                                    String sellerVillage = json.getString("Seller_Village");
                                    String sellAddres = sellerVillage + ", " + sellerBlock + ", " + sellerDistrict + ", " + sellState;

                                    String orderDate = json.getString("Order_Date");
                                    String stageName = json.getString("Delivery_Stage_Name");


                                    DeliveryProduct product1 = new DeliveryProduct(productTitle, imagePath, itemId,buyAddres,buyerName,sellAddres,sellerName,orderDate,stageName);

                                    products.add(product1);
                                }

                            }

                        }

                    }

                }

            }
            catch(Exception ex){
                Log.e("Fragment_Request_List" , "Error getting list : " + ex);
            }


            return response;
        }

        @Override
        public void onPostExecute(String response) {
            try {
                // Runs on the main thread; the placeholder is stopped and hidden whether or not
                // rows arrived.
                shimmerLayout.stopShimmerAnimation();
                shimmerLayout.setVisibility(View.GONE);


                // An adapter is set on every run; the divider is added only once to the view.
                if(products.size()>0){

                    // A new layout manager and adapter are built on each load that returns rows,
                    // each bound to the products list as it stands at that moment.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    RVDeliveryProductListAdapter adapter = new RVDeliveryProductListAdapter(getActivity(), products);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());

                    DividerItemDecoration itemDecor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

                    Drawable dividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider);
                    itemDecor.setDrawable(dividerDrawable);
                    // The check keeps repeated loads from stacking extra dividers on the same
                    // RecyclerView.
                    if(recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(itemDecor);
                    }

                }
                else{
                    // Clearing the adapter removes rows bound by an earlier load.
                    recyclerView.setAdapter(null);
                    noProductsText.setVisibility(View.VISIBLE);

                    // Only language "1" overrides the text; for any other language the layout's
                    // own text stays.
                    if(preferences.getLanguage().equals("1")) {
                        noProductsText.setText("कोई ऑर्डर नहीं");

                    }
                }


            }
            catch(Exception ex){
                Log.e("Fragment_Request_List" , "Error getting list on Post : " + ex);
            }

        }

    }

    @Override
    public void onPause() {
        super.onPause(); // Always call the superclass method first

        // Pairs with the start in onResume, so the placeholder does not animate while the fragment
        // is paused.
        shimmerLayout.stopShimmerAnimation();

    }

    @Override
    public void onResume() {
        super.onResume(); // Always call the superclass method first

        // Each resume restarts the placeholder and launches two more loads, on top of the one from
        // onCreateView. Each load replaces products and rebinds the list when it finishes.
        shimmerLayout.startShimmerAnimation();
        LoadProductListTask loadProductListTask = new LoadProductListTask();
        loadProductListTask.execute();

        Log.d("Fragment_Request_List","onResume");

        LoadProductListTask rpp = new LoadProductListTask();
        rpp.execute();


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // preferences comes from onCreateView, which runs before this method.
        if(preferences.getLanguage().equals("1")) {
            getActivity().setTitle("सामग्री की डिलीवरी");
        }
        else{
            getActivity().setTitle("Product Delivery");
        }

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        return super.onOptionsItemSelected(item);
    }

}

/*
 * Fetches the current farmer's product requests for one delivery stage from the web service and
 * lists them in a RecyclerView, with a shimmer placeholder shown while loading. onCreateView reads
 * the farmer id from preferences and the stage id from the fragment arguments, then starts
 * ProductListTask. onResume clears the list, installs an empty adapter and starts another task, so
 * on first display both run and two requests go out. The task reads farmerId, deliveryStageId and
 * preferences in the background, builds a new products list, and on the main thread shows either
 * that list or the empty-state text.
 */
package igkv.obtetix.Fragments.Farmer;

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

import igkv.obtetix.Adapter.RVRequestForProductListAdapter;
import igkv.obtetix.Model.RequestForProduct;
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

public class Fragment_Request_For_Product_List extends Fragment {

    public RecyclerView recyclerView;
    public List<RequestForProduct> products;
    public TextView noProductsText;
    public AppPreferences preferences;
    public String webServiceUrl = Constants.WEB_SERVICE_URL;
    /**
     * Static, so every instance shares it; each onCreateView overwrites it with the logged-in
     * user's id before any task is started.
     */
    public static String farmerId = "";
    /**
     * Replaced in onCreateView by the "delivery_stage_id" argument, so this default is never sent.
     */
    public String deliveryStageId = "1";

    public ShimmerFrameLayout shimmerContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ch_fragment_request_for_product_list,container,false);
        setHasOptionsMenu(true);
        preferences = new AppPreferences(getActivity());
        farmerId = preferences.getUserid();

        Log.d("Fragment_Request_List", "Farmer ID : " + farmerId);

        shimmerContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);

        products = new ArrayList<>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerProducts);
        recyclerView.setHasFixedSize(true);
        noProductsText = (TextView) view.findViewById(R.id.tvNoProducts);

        // Needs arguments to be set: with no Bundle this throws NullPointerException, and a
        // missing key leaves the field null, which is then posted as the stage parameter.
        deliveryStageId = getArguments().getString("delivery_stage_id");

        Log.d("Fragment_Request_List", "Delivery Stage : " + deliveryStageId);

        ProductListTask productListTask = new ProductListTask();
        productListTask.execute();

        recyclerView.setNestedScrollingEnabled(false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the stored language id is "1" the Devanagari title is used; any other value gets
        // the English one.
        if(preferences.getLanguage().equals("1")){
            getActivity().setTitle("सामग्री की मांग");
        } else {
            getActivity().setTitle("Product Request");
        }
    }

    public class ProductListTask extends AsyncTask<String,String,String>{
        public String response;
        @Override
        public String doInBackground(String... params) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> parameters = new ArrayList<>();
            // All four values go as form parameters; the sale-or-rent flag is fixed to "R" here,
            // while farmer, language and stage come from fragment state.
            parameters.add(new BasicNameValuePair("farmer_id",farmerId));
            parameters.add(new BasicNameValuePair("language_id",preferences.getLanguage()));
            parameters.add(new BasicNameValuePair("For_Sale_or_Rent","R"));
            parameters.add(new BasicNameValuePair("Delivery_Stage_ID",deliveryStageId));

            String url = webServiceUrl + "/RequestForYourProductList";

            Log.d("Fragment_Request_List", "DELIVERY_STAGE_ID : " + deliveryStageId);
            Log.d("Fragment_Request_List", "FARMER_ID : " + farmerId);
            response = jsonParser.makeServiceCall(url,2,parameters);
            Log.d("Fragment_Request_List", "Response : " + response);

            try{
                // A null or non-JSON response throws here; the catch only logs it, so products
                // stays as the empty list set in onCreateView or onResume.
                JSONObject jsonObject = new JSONObject(response);

                // The server sends a flag array beside the data, and the top-level "RequestList"
                // is read only for a flag entry whose Has_Rows is "1". For example, flags
                // [{"Has_Rows":"1"}] with three RequestList objects give three products.
                JSONArray js = jsonObject.getJSONArray("RequestList_Has_Rows");

                if(js.length() > 0){
                    for (int i = 0; i < js.length(); i++) {
                        JSONObject object = js.getJSONObject(i);

                        if(object.getString("Has_Rows").equals("1")){
                            JSONArray jsonArray = jsonObject.getJSONArray("RequestList");

                            if(jsonArray.length() > 0){
                                // A fresh list is built for each matching flag entry, so several
                                // "1" flags still give no duplicate rows; the adapter installed in
                                // onResume keeps the old empty list, which is why onPostExecute
                                // installs a new adapter.
                                products = new ArrayList<>();
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jobject = jsonArray.getJSONObject(j);

                                    String productName = jobject.getString("Product_Title");
                                    String productQuantity = jobject.getString("quantity");
                                    String imagePath = jobject.getString("Image_Path");
                                    // A non-numeric Item_ID, or any missing key below, throws into
                                    // the catch, leaving only the rows parsed before that entry.
                                    int itemId = Integer.parseInt(jobject.getString("Item_ID"));
                                    String districtName = jobject.getString("District_Name");
                                    String blockName = jobject.getString("BLock_Name");
                                    String village = jobject.getString("village");

                                    // Joined from smallest to largest area, e.g. village "A",
                                    // block "B", district "C" gives "A, B, C".
                                    String location = village + ", " + blockName + ", " + districtName;

                                    String farmerName = jobject.getString("Farmer_Name");
                                    String createdDate = jobject.getString("Created_Date");
                                    String stageName = jobject.getString("Delivery_Stage_Name");

                                    RequestForProduct product = new RequestForProduct(productName,productQuantity,imagePath,itemId,location,farmerName,createdDate,stageName);

                                    products.add(product);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("Fragment_Request_List", "Error getting list : " + e.toString());
            }

            return response;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String s) {
            try{

                // Runs on the main thread once the background fetch finishes, whether or not
                // parsing succeeded.
                shimmerContainer.stopShimmerAnimation();
                shimmerContainer.setVisibility(View.GONE);

                // An empty list shows the empty-state text instead; only language "1" replaces
                // that text, other languages keep the layout's own text.
                if(products.size() > 0){
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);

                    recyclerView.setAdapter(new RVRequestForProductListAdapter(getActivity(),products));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());

                    DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                    divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));
                    // The list is reloaded on every resume; add the divider only once.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(divider);
                    }
                } else {
                    noProductsText.setVisibility(View.VISIBLE);

                    if(preferences.getLanguage().equals("1")){
                        noProductsText.setText("कोई ऑर्डर नहीं");
                    }
                }

            } catch (Exception e) {
                Log.e("Fragment_Request_List", "Error getting list on Post : " + e.toString());
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the placeholder animation that onPause stopped.
        shimmerContainer.startShimmerAnimation();
        // Clearing the list and installing an empty adapter removes stale rows until the new task
        // posts its result.
        products = new ArrayList<>();

        recyclerView.setAdapter(new RVRequestForProductListAdapter(getActivity(),products));

        Log.d("Fragment_Request_List", "onResume");

        ProductListTask productListTask = new ProductListTask();
        productListTask.execute();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the animation while the fragment is not in the foreground.
        shimmerContainer.stopShimmerAnimation();
    }
}

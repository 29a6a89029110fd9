/*
 * Lists a farmer's product requests for one delivery stage, which the caller passes in the
 * "delivery_stage_id" argument. onCreateView reads the user id and that argument and starts
 * RequestListTask. onResume also replaces the list with an empty one, sets an empty adapter,
 * restarts the shimmer and starts another task, so the first display begins two loads. Each task
 * builds RequestForProduct objects from the response into the shared requests field. onPostExecute
 * then hides the shimmer and shows either the recycler with a divider or the "no products" text.
 */
package igkv.ehaat.Fragments.Farmer;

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

import igkv.ehaat.Adapter.RVRequestForProductListAdapter;
import igkv.ehaat.Model.RequestForProduct;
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

public class Fragment_Request_For_Product_List extends Fragment {

    // Products Recycler
    public RecyclerView recyclerView;
    /**
     * Never cleared in place: onResume and doInBackground assign new lists, and the adapter set in
     * onResume keeps its own empty list until onPostExecute sets an adapter over the loaded one.
     */
    public List<RequestForProduct> requests;

    public AppPreferences preferences;

    public TextView noProductsText;

    public ShimmerFrameLayout shimmerView;

    /**
     * Static and shared by every instance of this class; each onCreateView overwrites it with the
     * current user id.
     */
    public static String farmerId = "";

    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";

    /**
     * The default is replaced in onCreateView by the argument value; the dashboard passes "111"
     * for completed orders and "0" for rejected ones.
     */
    public String deliveryStageId = "1";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_for_product_list, container, false);

        setHasOptionsMenu(true);

        preferences = new AppPreferences(getActivity());

        farmerId = preferences.getUserid();
        Log.d("Fragment_Request_List", "Farmer ID : " + farmerId);

        shimmerView = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);

        requests = new ArrayList<>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerProducts);
        recyclerView.setHasFixedSize(true);
        noProductsText = (TextView) view.findViewById(R.id.tvNoProducts);

        // The fragment must be created with an arguments bundle; if the key is absent, getString
        // yields null and that null is what gets sent as Delivery_Stage_ID.
        deliveryStageId = getArguments().getString("delivery_stage_id");
        Log.d("Fragment_Request_List", "Delivery Stage : " + deliveryStageId);

        new RequestListTask().execute();

        recyclerView.setNestedScrollingEnabled(false);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startShimmerAnimation in onResume, so the animation runs only while the
        // fragment is resumed.
        shimmerView.stopShimmerAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();

        shimmerView.startShimmerAnimation();

        // A fresh empty list and adapter remove the old rows before the reload below fills a new
        // list.
        requests = new ArrayList<>();
        recyclerView.setAdapter(new RVRequestForProductListAdapter(getActivity(), requests));

        Log.d("Fragment_Request_List", "onResume");
        new RequestListTask().execute();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (preferences.getLanguage().equals("1")) {
            getActivity().setTitle("सामग्री की मांग");
        } else {
            getActivity().setTitle("Product Request");
        }
    }

    // Product requests of the delivery stage, loaded into the recycler view
    public class RequestListTask extends AsyncTask<String, Void, String> {

        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... params) {

            JSonParser jsonParser = new JSonParser();

            ArrayList<NameValuePair> pairs = new ArrayList<NameValuePair>();

            pairs.add(new BasicNameValuePair("farmer_id", farmerId));
            // The same language preference that picks the Hindi title; the service receives it to
            // choose the language of the returned text.
            pairs.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            pairs.add(new BasicNameValuePair("For_Sale_or_Rent", "S"));
            pairs.add(new BasicNameValuePair("Delivery_Stage_ID", deliveryStageId));

            Log.d("Fragment_Request_List", "DELIVERY_STAGE_ID : " + deliveryStageId);
            Log.d("Fragment_Request_List", "FARMER_ID : " + farmerId);

            String url = serviceUrl + "/RequestForYourProductList";

            response = jsonParser.makeServiceCall(url, 2, pairs);

            Log.d("Fragment_Request_List", "Response : " + response);

            try {

                JSONObject jsonObject = new JSONObject(response);
                JSONArray getRequestsForProductHasRowsArray = jsonObject.getJSONArray("RequestList_Has_Rows");

                if (getRequestsForProductHasRowsArray.length() > 0) {
                    for (int i = 0; i < getRequestsForProductHasRowsArray.length(); i++) {
                        JSONObject HasRowsObject = getRequestsForProductHasRowsArray.getJSONObject(i);
                        if (HasRowsObject.getString("Has_Rows").equals("1")) {

                            // Every flag entry with Has_Rows "1" rebuilds the list from the same
                            // RequestList array, so the result holds each row once; with an empty
                            // array the earlier list is kept.
                            JSONArray requestArray = jsonObject.getJSONArray("RequestList");

                            if (requestArray.length() > 0) {
                                requests = new ArrayList<>();
                                for (int j = 0; j < requestArray.length(); j++) {
                                    JSONObject requestObject = requestArray.getJSONObject(j);

                                    String productTitle = requestObject.getString("Product_Title");
                                    String quantity = requestObject.getString("quantity");
                                    String imagePath = requestObject.getString("Image_Path");
                                    // A non-numeric Item_ID throws and ends the loop; the new list
                                    // was already assigned, so the rows added before the bad one
                                    // are still shown.
                                    int itemID = Integer.parseInt(requestObject.getString("Item_ID"));
                                    String district = requestObject.getString("District_Name");
                                    String block = requestObject.getString("BLock_Name");
                                    String village = requestObject.getString("village");
                                    // For village "A", block "B" and district "C", the address
                                    // becomes "A, B, C".
                                    String address = village + ", " + block + ", " + district;
                                    String farmerName = requestObject.getString("Farmer_Name");
                                    String createdDate = requestObject.getString("Created_Date");
                                    String deliveryStageName = requestObject.getString("Delivery_Stage_Name");

                                    // The values are passed in the constructor's order: title,
                                    // quantity, image, id, address, farmer name, created date and
                                    // stage name.
                                    requests.add(new RequestForProduct(productTitle, quantity, imagePath, itemID, address, farmerName, createdDate, deliveryStageName));

                                }
                            }

                        }
                    }
                }

            } catch (Exception e) {
                Log.e("Fragment_Request_List", "Error getting list : " + e.getMessage());
            }

            return response;
        }

        @Override
        public void onPostExecute(String s) {

            try {

                // The shimmer is hidden for both outcomes, whether rows arrived or not.
                shimmerView.stopShimmerAnimation();
                shimmerView.setVisibility(View.GONE);

                // Read on the UI thread after doInBackground finished, so it sees the list built
                // there, or the empty list set in onResume when no rows came back.
                if (requests.size() > 0) {

                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    // A new adapter over the current list replaces the empty one set in onResume.
                    recyclerView.setAdapter(new RVRequestForProductListAdapter(getActivity(), requests));

                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                            DividerItemDecoration.VERTICAL);

                    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));
                    // The list is reloaded on every resume; add the divider only once.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(dividerItemDecoration);
                    }

                } else {

                    noProductsText.setVisibility(View.VISIBLE);
                    // Only the Hindi text is set here; for other languages the view keeps whatever
                    // text it already has.
                    if (preferences.getLanguage().equals("1")) {
                        noProductsText.setText("कोई ऑर्डर नहीं");
                    }

                }

            } catch (Exception e) {
                Log.e("Fragment_Request_List", "Error getting list on Post : " + e.getMessage());
            }

        }
    }

}

/*
 * Lists the signed-in farmer's orders, loaded by OrdersLoadTask from the MasterService YourOrders
 * endpoint and shown in a RecyclerView. The host activity decides both which kind of order is
 * requested and which adapter displays it, so the same fragment serves the sale side and the rent
 * side. A load starts in onCreateView and again on every onResume, and each load attaches a new
 * adapter. A "no products" text appears when the order list is empty, and a shimmer placeholder
 * animates until a load finishes.
 */
package igkv.ehaat.Fragments.Farmer;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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

import igkv.ehaat.Adapter.RVYourOrdersListAdapter;
import igkv.ehaat.R;
import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Model.YourOrder;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Your_Orders extends Fragment {

    public List<YourOrder> orders;
    public RecyclerView recyclerView;
    public TextView noProductsText;
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    public ShimmerFrameLayout shimmerLayout;

    public String userId = null;
    /**
     * Created in onCreateView; onViewCreated reads the language from it, which works because the
     * fragment lifecycle calls onCreateView first.
     */
    public AppPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_your_orders, container, false);

        preferences = new AppPreferences(getActivity());

        userId = preferences.getUserid();

        shimmerLayout = rootView.findViewById(R.id.shimmer_view_container);
        orders = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerYourOrders);
        // The task starts before noProductsText is looked up, but its onPostExecute runs on the
        // main thread only after this method returns, so the field is set by then.
        new OrdersLoadTask().execute();

        noProductsText = rootView.findViewById(R.id.tvNoProducts);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        shimmerLayout.stopShimmerAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerLayout.startShimmerAnimation();
        // On first display this load runs in addition to the one from onCreateView;
        // AsyncTask.execute runs them one after the other, and the second one's adapter is the one
        // left showing.
        new OrdersLoadTask().execute();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Language "1" selects the Hindi title; any other value selects the English one.
        if (preferences.getLanguage().equals("1")) {
            getActivity().setTitle("आपके ऑर्डर");
        } else {
            getActivity().setTitle("Your Ordes");
        }
    }

    //your orders loading
    public class OrdersLoadTask extends AsyncTask<String, String, String> {
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... apiUrl) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("farmer_id", userId));
            // "S" limits the request to sale orders; under the Custom Hiring home, "R" to rent
            // orders.
            params.add(new BasicNameValuePair("For_Sale_or_Rent", getActivity() instanceof HomeActivity ? "R" : "S"));

            String postUrl = serviceUrl + "/YourOrders";
            response = jsonParser.makeServiceCall(postUrl, 2, params);

            try {
                JSONObject jsonObject = new JSONObject(response);
                // Requires an "OrderList" array; if it is missing or the reply is not JSON, the
                // error is logged and orders keeps its previous contents.
                JSONArray jsonArray = jsonObject.getJSONArray("OrderList");

                // The list is rebuilt only for a non-empty array; an empty array leaves the
                // previous orders in place.
                if (jsonArray.length() > 0) {
                    orders = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i); //to get my every single object

                        //  Let's get some values from json object
                        String orderId = c.getString("Delivery_Main_ID");
                        // getString throws on a missing key, which ends the loop and keeps the
                        // orders added so far.
                        String title = c.getString("Product_Title");
                        String orderDate = c.getString("Order_Date");
                        String isDelivered = c.getString("Is_Delivered");
                        String deliveryDate = c.getString("Delivery_Date");
                        String expectedDeliveryDate = c.getString("Expected_Delivery_date");
                        String imagePath = c.getString("Image_Path");


                        // The first two constructor arguments are fixed, "1" and "Piece", for
                        // every order; the rest come straight from the JSON fields read above.
                        YourOrder yourOrder = new YourOrder(
                                "1",
                                "Piece",
                                orderId,
                                title,
                                orderDate,
                                isDelivered,
                                deliveryDate,
                                expectedDeliveryDate,
                                imagePath);
                        orders.add(yourOrder);
                    }
                }
            } catch (Exception e) {
                Log.e("Error post", e.getMessage());
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                shimmerLayout.stopShimmerAnimation();
                shimmerLayout.setVisibility(View.GONE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);

                // Rent orders open the Custom Hiring order details, sale orders the E-Haat ones.
                recyclerView.setAdapter(getActivity() instanceof HomeActivity
                        ? new igkv.obtetix.Adapter.RVYourOrdersListAdapter(getActivity(), orders)
                        : new RVYourOrdersListAdapter(getActivity(), orders));
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                // the list is reloaded on every resume; add the divider only once
                if (recyclerView.getItemDecorationCount() == 0) {
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

                    Drawable verticalDivider = ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider);
                    dividerItemDecoration.setDrawable(verticalDivider);
                    recyclerView.addItemDecoration(dividerItemDecoration);
                }

                // The text shows only when the list is empty, e.g. when no load has yet returned
                // orders or every reply so far failed to parse.
                if (orders.size() > 0) {
                    noProductsText.setVisibility(View.GONE);
                } else {
                    noProductsText.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Log.e("Error post", e.getMessage());
            }
        }
    }
}

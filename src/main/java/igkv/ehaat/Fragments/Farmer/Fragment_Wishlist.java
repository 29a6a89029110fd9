/*
 * Shows the signed-in farmer's wish list in a RecyclerView, loaded from the MasterService Wishlist
 * endpoint. If the fragment's arguments carry a "delete_item" entry, it first removes one product.
 * onCreateView reads the user id and language from AppPreferences, may start
 * RemoveFromWishListTask, then starts WishlistLoadTask. Both tasks share userId, serviceUrl and
 * the removeSucceeded flag, and a confirmed removal starts another load so the item disappears
 * from the list. A shimmer placeholder animates until a load attaches its adapter, and is then
 * hidden.
 */
package igkv.ehaat.Fragments.Farmer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.obtetix.Activity.NoInternetConnectionActivity;
import igkv.ehaat.Adapter.RVWishlistAdapter;
import igkv.ehaat.Model.Wishlist;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Wishlist extends Fragment {

    public List<Wishlist> wishlists;
    public RecyclerView recyclerView;

    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    public ProgressDialog progressDialog;
    /**
     * Set on a background thread by RemoveFromWishListTask, then read and reset on the main thread
     * in its onPostExecute; false means no removal has been confirmed.
     */
    public boolean removeSucceeded = false;
    public ShimmerFrameLayout shimmerLayout ;
    public AppPreferences preferences;

    /**
     * Read from AppPreferences in onCreateView and sent as farmer_id by both tasks, so no task may
     * start before it is set.
     */
    public String userId = null;

    public Fragment_Wishlist() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wishlist, container, false);

        // Only starts the offline screen; the method does not return here, so the view is still
        // built and the requests are still sent.
        if (!CheckInternetConnection.isConnected(getActivity())) {
            startActivity(new Intent(getActivity(),NoInternetConnectionActivity.class));
        }

        preferences = new AppPreferences(getActivity());
        userId = preferences.getUserid();


        // Language "1" selects the Hindi title and header text; any other value sets the English
        // title and keeps the layout's own header text.
        if (preferences.getLanguage().equals("1")) {
            getActivity().setTitle("पसंदीदा सूची");
            ((TextView) rootView.findViewById(R.id.tvWishListHeader)).setText("आपकी पसंदीदा सूची");
        } else {
            getActivity().setTitle("Your Wish List");
        }
        shimmerLayout = rootView.findViewById(R.id.shimmer_view_container);
        wishlists = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerWishList);

        String productId = "";
        try {
            // With no arguments, getArguments() is null and this call throws; the empty catch
            // leaves productId as "", and no removal is attempted.
            if(getArguments().getString("delete_item") != null)
                productId = getArguments().getString("product_id");
        }
        catch (Exception e) {

        }



        if(productId != "")
            new RemoveFromWishListTask().execute(productId);

        // AsyncTask.execute runs tasks one after another on a single background thread, so any
        // removal request above finishes before this load's request is sent.
        new WishlistLoadTask().execute();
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
    }


    // RemoveFromWishListTask
    public class RemoveFromWishListTask extends AsyncTask<String, String, String> {
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A new dialog replaces the shared field for each removal; it cannot be cancelled by
            // the user and stays up until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... productId) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("product_id", productId[0]));
            params.add(new BasicNameValuePair("farmer_id", userId));

            String postUrl = serviceUrl + "/RemoveFromWishList";

            response = jsonParser.makeServiceCall(postUrl, 2, params);

            try {
                JSONObject jsonObject = new JSONObject(response);
                // Expects a reply like {"Response":[{"success":...}]}; any parse error is only
                // logged and leaves removeSucceeded as it was.
                JSONArray jsonArray = jsonObject.getJSONArray("Response");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i); //to get my every single object
                        // Each entry overwrites the flag, so only the last entry's "success"
                        // decides; "1" counts as removed, any other value as failure.
                        removeSucceeded = c.getString("success").toString().equals("1");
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
                progressDialog.dismiss();

                if (removeSucceeded) {

                    // Reset before reloading so a later removal whose reply cannot be parsed is
                    // not read as a success.
                    removeSucceeded = false;
                    // On failure no reload happens and the list from the earlier load stays on
                    // screen.
                    new WishlistLoadTask().execute();
                }
            } catch (Exception e) {
                Log.e("Error post", e.getMessage());
            }
        }
    }


    // get Wishlist
    public class WishlistLoadTask extends AsyncTask<String, String, String> {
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

            String postUrl = serviceUrl + "/Wishlist";
            response = jsonParser.makeServiceCall(postUrl, 2, params);


            try {
                JSONObject jsonObject = new JSONObject(response);
                // The list is replaced only when "WishList" has entries; with an empty array the
                // previous contents remain, which at first is the empty list from onCreateView.
                JSONArray jsonArray = jsonObject.getJSONArray("WishList");
                if (jsonArray.length() > 0) {
                    wishlists = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject c = jsonArray.getJSONObject(i); //to get my every single object

                        String subCategory = c.getString("subCategory");

                        // A missing key or non-numeric value throws here and ends the loop;
                        // entries added before it stay in the list and the rest are skipped.
                        int liveAdId = Integer.parseInt(c.getString("Live_Ad_Id"));
                        int itemId = Integer.parseInt(c.getString("Item_ID"));
                        // Price and quantity are normalised through float, e.g. "120" becomes
                        // "120.0" and "2.5" stays "2.5".
                        String price = "" + Float.parseFloat(c.getString("Rate_Retail"));
                        String quantity = "" + Float.parseFloat(c.getString("quantity"));


                        String imagePath = c.getString("Image_Path");

                        Log.d("Fragment_Wishlist", "Image url : " + imagePath);

                        String category = c.getString("category");
                        String unitValue = c.getString("Unit_Name");

                        // The line total comes from the normalised strings, e.g. 120.0 × 2.5 gives
                        // 300.0, passed on as "300.0".
                        float total = Float.parseFloat(price) * Float.parseFloat(quantity);

                        Wishlist wishlist = new Wishlist(
                                subCategory,
                                total+"",
                                price,
                                category,
                                quantity,
                                imagePath,
                                itemId,
                                liveAdId,
                                "Sale",
                                unitValue);
                        wishlists.add(wishlist);
                    }
                }
            } catch (Exception e) {
                Log.e("Error background : ", e.getMessage());
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                // Runs even when parsing failed, so the shimmer is hidden and the new adapter
                // shows whatever wishlists holds at that point.
                shimmerLayout.stopShimmerAnimation();
                shimmerLayout.setVisibility(View.GONE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new RVWishlistAdapter(getActivity(), wishlists));
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                // the list is reloaded after each removal; add the divider only once
                if (recyclerView.getItemDecorationCount() == 0) {
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

                    Drawable verticalDivider = ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider);
                    dividerItemDecoration.setDrawable(verticalDivider);
                    recyclerView.addItemDecoration(dividerItemDecoration);
                }
            } catch (Exception e) {
                Log.e("Error post", e.getMessage());
            }
        }
    }
}

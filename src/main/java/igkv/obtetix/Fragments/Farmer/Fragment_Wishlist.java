/*
 * Shows the current farmer's wishlist from the web service and can remove one product from it when
 * the fragment is opened with arguments asking for that. onCreateView reads the farmer id,
 * optionally starts RemoveWishlistTask with a product id, then always starts WishlistTask.
 * RemoveWishlistTask blocks the screen with a progress dialog, records the server's verdict in
 * removeSucceeded, and on success starts another WishlistTask so the removal shows. WishlistTask
 * turns each wishlist entry into a Wishlist item with a computed total price and installs a new
 * adapter.
 */
package igkv.obtetix.Fragments.Farmer;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.obtetix.Adapter.RVWishlistAdapter;
import igkv.obtetix.Model.Wishlist;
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

public class Fragment_Wishlist extends Fragment {

    public RecyclerView recyclerView;
    public AppPreferences preferences;
    public List<Wishlist> wishlistItems;
    public ProgressDialog progressDialog;
    public ShimmerFrameLayout shimmerContainer;

    public String webServiceUrl = Constants.WEB_SERVICE_URL;
    /**
     * Written by RemoveWishlistTask in the background and read in its onPostExecute, then reset to
     * false after a successful reload is started.
     */
    public boolean removeSucceeded = false;
    public String farmerId = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ch_fragment_wishlist,container,false);

        preferences = new AppPreferences(getActivity());
        farmerId = preferences.getUserid();

        shimmerContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);

        wishlistItems = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerWishList);

        // Stays "" when there are no arguments (the NullPointerException is caught) or when
        // "delete_item" is absent; "delete_item" is only checked for presence, and the id itself
        // is read from "product_id".
        String deleteItem = "";
        try{
            if(getArguments().getString("delete_item") != null){
                deleteItem = getArguments().getString("product_id");
            }
        } catch (Exception e){
            deleteItem = "";
        }

        if(deleteItem != ""){
            // The product id is passed as params[0] of doInBackground.
            RemoveWishlistTask removeWishlistTask = new RemoveWishlistTask();
            removeWishlistTask.execute(deleteItem);
        }

        // With AsyncTask's default serial executor this load runs after any removal queued just
        // above, so on success the list is fetched twice.
        WishlistTask wishlistTask = new WishlistTask();
        wishlistTask.execute();

        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setNestedScrollingEnabled(false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume only restarts the placeholder animation; unlike the request fragments it does
        // not reload the list.
        shimmerContainer.startShimmerAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();

        shimmerContainer.stopShimmerAnimation();
    }

    public class RemoveWishlistTask extends AsyncTask<String,String,String>{
        public String response;
        @Override
        public String doInBackground(String... params) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> parameters = new ArrayList<>();
            parameters.add(new BasicNameValuePair("product_id",params[0]));
            parameters.add(new BasicNameValuePair("farmer_id",farmerId));
            String url = webServiceUrl + "/RemoveFromWishList";
            response = jsonParser.makeServiceCall(url,2,parameters);

            try {

                JSONObject jsonObject = new JSONObject(response);

                // Each entry of the "Response" array overwrites the flag, so the last one decides,
                // e.g. [{"success":"1"}] gives true; a parse failure leaves the flag unchanged.
                JSONArray js = jsonObject.getJSONArray("Response");
                if(js.length() > 0){
                    for (int i = 0; i < js.length(); i++) {
                        JSONObject object = js.getJSONObject(i);

                        if(object.getString("success").toString().equals("1")){
                            removeSucceeded = true;
                        }else {
                            removeSucceeded = false;
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("Error post",e.toString());
            }
            return response;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Created on the main thread before the background call; not cancelable, so it stays
            // until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(String s) {
            try{
                progressDialog.dismiss();

                // A failed removal keeps the list already loaded in onCreateView and shows no
                // message.
                if(removeSucceeded){
                    WishlistTask wishlistTask = new WishlistTask();
                    wishlistTask.execute();
                    removeSucceeded = false;

                }

            } catch (Exception e) {
                Log.e("Error post",e.toString());
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(preferences.getLanguage().equals("1")){
            getActivity().setTitle("आपकी पसंदीदा सामग्री");
        } else {
            getActivity().setTitle("Your Wish List");
        }
    }

    public class WishlistTask extends AsyncTask<String,String,String>{
        public String response;
        @Override
        public String doInBackground(String... params) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> parameters = new ArrayList<>();
            parameters.add(new BasicNameValuePair("farmer_id",farmerId));
            parameters.add(new BasicNameValuePair("language_id",preferences.getLanguage()));
            // The sale-or-rent filter is fixed to "R"; the per-item type below still comes from
            // each entry.
            parameters.add(new BasicNameValuePair("for_rent_sale","R"));
            String url = webServiceUrl + "/Wishlist";
            response = jsonParser.makeServiceCall(url,2,parameters);

            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray js = jsonObject.getJSONArray("WishList");
                if(js.length() > 0){
                    // The list is replaced only when at least one entry is returned; an empty
                    // array keeps the previous list.
                    wishlistItems = new ArrayList<>();
                    for (int i = 0; i < js.length(); i++) {
                        JSONObject object = js.getJSONObject(i);
                        String prodName = object.getString("Product_Title");
                        // Non-numeric ids, price or quantity throw into the catch, leaving only
                        // the items parsed before that entry.
                        int liveAdId = Integer.parseInt(object.getString("Live_Ad_Id"));
                        int itemId = Integer.parseInt(object.getString("Item_ID"));
                        float price = Float.parseFloat(object.getString("Rate_Retail"));
                        float quantity = Float.parseFloat(object.getString("quantity"));
                        String imagePath = object.getString("Image_Path");
                        String forRentSale = object.getString("For_Sale_or_Rent");
                        String category = object.getString("category");
                        String unit = object.getString("Unit_Name");
                        // Total is rate times quantity, e.g. rate 12.5 and quantity 4 give 50.0,
                        // passed on as the string "50.0".
                        float totalPrice = price * quantity;

                        String type = "";
                        // "S" maps to "Sale"; any other value, including an empty one, maps to
                        // "Rent".
                        if(forRentSale.equals("S")){
                            type = "Sale";
                        } else {
                            type = "Rent";
                        }

                        Wishlist item = new Wishlist(prodName,totalPrice+"",price+"",category,quantity+"",imagePath,itemId,liveAdId,type,unit);
                        wishlistItems.add(item);
                    }
                }
            } catch (Exception e) {
                Log.e("Error post",e.toString());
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

                shimmerContainer.stopShimmerAnimation();
                shimmerContainer.setVisibility(View.GONE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);

                // A new adapter is installed on each load, since doInBackground may have replaced
                // the wishlistItems list.
                recyclerView.setAdapter(new RVWishlistAdapter(getActivity(),wishlistItems));
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));
                // The list is reloaded after each removal; add the divider only once.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(divider);
                }
            } catch (Exception e) {
                Log.e("Error post",e.toString());
            }
        }
    }
}

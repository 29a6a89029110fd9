/*
 * Lists the products the signed-in farmer has posted, with the counts and rating the reply
 * carries, loaded from the MasterService YourProductList endpoint. ProductListLoadTask sends the
 * farmer id, the language and a sale-or-rent flag chosen by the host activity. It parses the reply
 * into YourProduct objects and then attaches a new RVYourProductListAdapter. A load starts in
 * onCreateView and again on every onResume, and a shimmer placeholder animates until a load
 * finishes.
 */
package igkv.ehaat.Fragments.Farmer;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.ehaat.Adapter.RVYourProductListAdapter;
import igkv.ehaat.Model.YourProduct;
import igkv.ehaat.R;
import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Your_Product_List extends Fragment {

    public List<YourProduct> products;
    public RecyclerView recyclerView;

    /**
     * Static, so every instance of this fragment shares one value; each onCreateView overwrites it
     * with the stored user id before starting a load.
     */
    public static String farmerId = "";

    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";

    public ShimmerFrameLayout shimmerLayout;

    public AppPreferences preferences;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_your_product_list, container, false);
        // Turns on options-menu callbacks; onOptionsItemSelected handles no item itself and passes
        // every selection to the base class.
        setHasOptionsMenu(true);

        preferences = new AppPreferences(getActivity());

        farmerId = preferences.getUserid();

        shimmerLayout = view.findViewById(R.id.shimmer_view_container);
        products = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerProducts);
        // A fixed size lets RecyclerView skip re-measuring itself when its items change.
        recyclerView.setHasFixedSize(true);
        // The task reads preferences and farmerId on its background thread, so both must be set
        // before this call.
        new ProductListLoadTask().execute();
        recyclerView.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Language "1" selects the Hindi title; any other value selects the English one.
        if (preferences.getLanguage().equals("1")) {
            getActivity().setTitle("आपकी सामग्री");
        } else {
            getActivity().setTitle("Your Products");
        }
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
        // Also runs on first display after the load from onCreateView; AsyncTask.execute queues
        // the two loads, so the later reply's adapter is the one that stays.
        new ProductListLoadTask().execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        return super.onOptionsItemSelected(item);
    }

    public class ProductListLoadTask extends AsyncTask<String, String, String> {
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... apiUrl) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("farmer_id", farmerId));

            // The same language code that picks the titles and status text is sent as language_id.
            params.add(new BasicNameValuePair("language_id", preferences.getLanguage()));

            // Under the Custom Hiring home the farmer's rent items are listed, elsewhere sale items.
            params.add(new BasicNameValuePair("For_Sale_or_Rent", getActivity() instanceof HomeActivity ? "R" : "S"));

            String postUrl = serviceUrl + "/YourProductList";
            response = jsonParser.makeServiceCall(postUrl, 2, params);

            // parsing data
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("ProductList");
                // Replaced on every reply that parses, so an empty array empties the list.
                products = new ArrayList<>();

                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i); //to get my every single object

                        //  Let's get some values from json object
                        String title = c.getString("Product_Title");
                        String imagePath = c.getString("Image_Path");
                        String description = c.getString("Product_Description");
                        // Counts arrive as strings; a missing key or non-numeric value throws,
                        // stopping the loop with the products already added.
                        int video_id = Integer.parseInt(c.getString("Live_Ad_Id"));
                        int like_count = Integer.parseInt(c.getString("likeCount"));
                        int viewCount = Integer.parseInt(c.getString("viewCount"));
                        // A positive view count is shown one lower, e.g. 5 becomes 4; a count of 0
                        // or below passes unchanged.
                        if (viewCount > 0) {
                            viewCount--;
                        }
                        // The "reviewCount" value is parsed as a float and passed as the current
                        // rating, e.g. "3.5" gives 3.5.
                        float currentRating = Float.parseFloat(c.getString("reviewCount"));
                        int wishlistCount = Integer.parseInt(c.getString("wishlistCount"));
                        int purchaseCount = Integer.parseInt(c.getString("purchaseCount"));
                        int chatCount = Integer.parseInt(c.getString("chatCount"));
                        String amount = c.getString("Rate_Retail");

                        // org.json's getInt accepts a number or a numeric string; only the value 1
                        // counts as uploaded.
                        int isUploaded = c.getInt("Is_Uploaded");
                        String status = "";
                        if (preferences.getLanguage().equals("1")) {
                            // Uploaded products get an empty status; any other product gets "not
                            // available" text in the chosen language.
                            status = isUploaded == 1 ? "" : "उपलब्ध नहीं";
                        } else {
                            status = isUploaded == 1 ? "" : "Not Available";
                        }


                        // Create your object
                        final YourProduct product = new YourProduct(
                                video_id,
                                imagePath,
                                title,
                                amount,
                                description,
                                status + "",//status
                                like_count,
                                viewCount,//viewCount
                                currentRating,
                                wishlistCount,
                                purchaseCount,
                                chatCount);
                        products.add(product);
                    }
                }
            } catch (Exception e) {
                Log.e("Fragment_Your_Product_L", "Error getting list : " + e.getMessage());
            }
            // The raw reply is logged whether or not parsing succeeded.
            Log.d("Fragment_Your_Product_L", "Responce : " + response);
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                // Runs after every load, so the shimmer is hidden even when parsing failed, and
                // the new adapter shows whatever products holds at that point.
                shimmerLayout.stopShimmerAnimation();
                shimmerLayout.setVisibility(View.GONE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new RVYourProductListAdapter(getActivity(), products));
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                // the list is reloaded on every resume; add the divider only once
                if (recyclerView.getItemDecorationCount() == 0) {
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

                    Drawable verticalDivider = ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider);
                    dividerItemDecoration.setDrawable(verticalDivider);
                    recyclerView.addItemDecoration(dividerItemDecoration);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Fragment_Your_Product_L", "Error getting list on post : " + e.getMessage());
            }
        }
    }
}

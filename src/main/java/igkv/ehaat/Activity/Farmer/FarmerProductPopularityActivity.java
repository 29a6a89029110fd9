/*
 * Fetches the popularity records of one product from the getAnyProductPopularity service and lists
 * them in a RecyclerView, with a shimmer placeholder animating until the reply is handled.
 * onCreate reads "product_id", "product_title" and "show_key" from the intent and starts
 * PopularityLoadTask, and onResume starts it again each time the screen comes back, so the list is
 * refreshed from the server. The task sends the request in the background, then onPostExecute
 * parses the JSON into ProductPopularity objects, sets a new adapter, and stops and hides the
 * shimmer.
 */
package igkv.ehaat.Activity.Farmer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.ehaat.Adapter.RVProductPopularityAdapter;
import igkv.ehaat.Model.ProductPopularity;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class FarmerProductPopularityActivity extends AppCompatActivity {

    public ShimmerFrameLayout shimmerContainer;
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    /**
     * Filled from intent extras in onCreate and read by PopularityLoadTask when it builds its
     * request; showKey is passed on unchanged as the "show_key" parameter.
     */
    public String productId = "", productTitle = "", showKey = "", language = "";
    public AppPreferences preferences;
    /**
     * Replaced with a new list only when the reply has at least one popularity entry; otherwise
     * the previous list, initially empty, is what the new adapter shows.
     */
    public List<ProductPopularity> popularityList;
    public RecyclerView popularityRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_product_popularity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        preferences =new AppPreferences(this);
        language = preferences.getLanguage();
        shimmerContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        popularityList = new ArrayList<>();

        popularityRecycler = (RecyclerView) findViewById(R.id.recyclePopularity);
        popularityRecycler.setNestedScrollingEnabled(false);

        // getting data from intent
        Intent intent = getIntent();
        // Without "product_id" the screen closes; finish() inside onCreate makes the system skip
        // onResume and go to onDestroy, so no request is sent.
        if (intent.hasExtra("product_id")) {
            Log.d("FarmerProductPopularity", "ON_CREATE: getting intent extra values. ");
            productId = intent.getExtras().getString("product_id");
            productTitle = intent.getExtras().getString("product_title");
            showKey = intent.getExtras().getString("show_key");
            Log.d("FarmerProductPopularity", "ON_CREATE: Product ID : " + productId);
            Log.d("FarmerProductPopularity", "ON_CREATE: Product NAME : " + productTitle);
            Log.d("FarmerProductPopularity", "ON_CREATE: Show Key : " + showKey);

            // show key extra must not be null
            Objects.requireNonNull(showKey);

            // changing actionbar text, if not null from previous activity
            if (!productTitle.equals(""))
                getSupportActionBar().setTitle(productTitle);
            else if (language.equals("1"))
                getSupportActionBar().setTitle("सामग्री की लोकप्रियता");
            // onResume runs right after onCreate, so opening the screen starts this load and a
            // second one from onResume.
            new FarmerProductPopularityActivity.PopularityLoadTask().execute(new String[0]);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The animation stops while the screen is hidden; onResume restarts it together with a
        // fresh load.
        shimmerContainer.stopShimmerAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerContainer.startShimmerAnimation();
        new FarmerProductPopularityActivity.PopularityLoadTask().execute(new String[0]);
    }

    public class PopularityLoadTask extends AsyncTask {
        /**
         * Holds the raw reply for onPostExecute, which parses this field rather than its argument.
         */
        public String responseBody;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            JSonParser jsonParser = new JSonParser();

            // creating post request parameter
            ArrayList<NameValuePair> paramList = new ArrayList<>();
            paramList.add(new BasicNameValuePair("product_id", productId));
            // Farmer id and language come from preferences at request time, not from the language
            // field read in onCreate.
            paramList.add(new BasicNameValuePair("farmer_id", preferences.getUserid()));
            paramList.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            paramList.add(new BasicNameValuePair("show_key", showKey));

            String postRequest = jsonParser.makeServiceCall(serviceUrl + "/getAnyProductPopularity", 2, paramList);
            responseBody = postRequest;
            Log.d("FarmerProductPopularity", "ON BACKGROUND : GOT RESPONSE : " + postRequest);
            return postRequest;
        }

        @Override
        public void onPostExecute(Object o) {
            String backString = (String) o;
            try {
                JSONObject jsonResponse = new JSONObject(responseBody);
                JSONArray hasRows = jsonResponse.getJSONArray("Popularity_Has_Row");
                if (hasRows.length() > 0) {
                    JSONObject rowObject = hasRows.getJSONObject(0);
                    String popularity_has_row = rowObject.getString("Has_Rows");
                    if (popularity_has_row.equals("1")) {
                        Log.d("FarmerProductPopularity", "popularity has row");
                        // getting popularity list
                        JSONArray popularityArray = jsonResponse.getJSONArray("Popularity");
                        if ( popularityArray.length() > 0) {
                            popularityList = new ArrayList<>();
                            for (int i = 0; i < popularityArray.length(); i++) {
                                JSONObject po = popularityArray.getJSONObject(i);
                                String farmerId = po.getString("user_id");
                                String farmerName = po.getString("farmer_name");
                                String stateName = po.getString("state_name");
                                String districtName = po.getString("district_name");
                                String blockName = po.getString("block_name");
                                String villageName = po.getString("village");
                                String farmerNumber = po.getString("mobile_number");
                                // Price is not read from the reply; it and the last constructor
                                // argument are always empty strings.
                                String productPrice = "";
                                String createdDate = po.getString("created_date");
                                String profilePhoto = po.getString("profile_photo");

                                ProductPopularity product = new ProductPopularity(productId, farmerId, farmerName,
                                        stateName, districtName, blockName, villageName,
                                        farmerNumber, createdDate, profilePhoto, productPrice, "");
                                popularityList.add(product);
                            }
                        }
                        // A new layout manager and adapter are set on every successful parse, so
                        // the recycler shows popularityList as it stands after this reply.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(FarmerProductPopularityActivity.this);
                        popularityRecycler.setLayoutManager(layoutManager);
                        RVProductPopularityAdapter popularityAdapter = new RVProductPopularityAdapter(FarmerProductPopularityActivity.this,
                                popularityList, 1);
                        popularityRecycler.setAdapter(popularityAdapter);
                        popularityRecycler.setItemAnimator(new DefaultItemAnimator());

                        // adding recycler line divider
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(FarmerProductPopularityActivity.this, DividerItemDecoration.VERTICAL);
                        Drawable divider = ContextCompat.getDrawable(FarmerProductPopularityActivity.this, R.drawable.recycler_divider_overlay);
                        dividerItemDecoration.setDrawable(divider);
                        // The list is reloaded on every resume; add the divider only once.
                        if (popularityRecycler.getItemDecorationCount() == 0) {
                            popularityRecycler.addItemDecoration(dividerItemDecoration);
                        }
                    }
                }

            } catch (Exception e) {
                Log.d("FarmerProductPopularity", "Error post popularity : " + e.getMessage());
            }
            // These lines follow the catch, so the placeholder is stopped and hidden whether
            // parsing succeeded or failed. Once gone it stays gone, although onResume restarts its
            // animation.
            shimmerContainer.stopShimmerAnimation();
            shimmerContainer.setVisibility(View.GONE);
        }
    }
}

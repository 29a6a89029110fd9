/*
 * Loads, for the current farmer, how many product requests fall into each delivery stage and shows
 * one row per stage in a RecyclerView, with a shimmer placeholder while loading. onCreateView
 * reads the farmer id from preferences and starts StageListTask; onResume empties the list,
 * installs an empty adapter and starts another task, so on first display two requests run. The
 * task parses the response into stageProductCounts in the background and then installs a new
 * adapter with a fall-down layout animation on the main thread.
 */
package igkv.obtetix.Fragments.Farmer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.obtetix.Adapter.RVStageWiseProductListAdapter;
import igkv.obtetix.Model.DeliveryStageProductCount;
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

public class Fragment_Request_For_Product_Stage extends Fragment {

    public RecyclerView recyclerView;
    public List<DeliveryStageProductCount> stageProductCounts;
    public AppPreferences preferences;
    public String webServiceUrl = Constants.WEB_SERVICE_URL;
    /**
     * Static and shared by all instances; onCreateView sets it from preferences before the first
     * task is started.
     */
    public static String farmerId = "";

    public ShimmerFrameLayout shimmerContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ch_fragment_request_for_product_stage,container,false);
        setHasOptionsMenu(true);
        preferences = new AppPreferences(getActivity());
        farmerId = preferences.getUserid();

        shimmerContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);

        stageProductCounts = new ArrayList<>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerProducts);
        recyclerView.setHasFixedSize(true);

        StageListTask stageListTask = new StageListTask();
        stageListTask.execute();

        recyclerView.setNestedScrollingEnabled(false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Language id "1" selects the Devanagari title; every other value selects English.
        if(preferences.getLanguage().equals("1")){
            getActivity().setTitle("सामग्री की मांग");
        } else {
            getActivity().setTitle("Product Request");
        }
    }

    public class StageListTask extends AsyncTask<String,String,String> {
        public String response;

        @Override
        public String doInBackground(String... params) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> parameters = new ArrayList<>();
            // Unlike the per-stage list, no stage id is sent; the seller/buyer flag is fixed to
            // "S" and sale-or-rent to "R".
            parameters.add(new BasicNameValuePair("farmer_id",farmerId));
            parameters.add(new BasicNameValuePair("language_id",preferences.getLanguage()));
            parameters.add(new BasicNameValuePair("For_Sale_or_Rent","R"));
            parameters.add(new BasicNameValuePair("For_Seller_Buyer_DP","S"));

            String url = webServiceUrl + "/StageWiseRequestForProduct";
            response = jsonParser.makeServiceCall(url,2,parameters);

            try{
                // A null or malformed response throws here and is only logged, leaving
                // stageProductCounts as the empty list.
                JSONObject jsonObject = new JSONObject(response);

                // Rows are read from the top-level "RequestList" only for a flag entry whose
                // Has_Rows is "1"; each such entry rebuilds the list from scratch.
                JSONArray js = jsonObject.getJSONArray("RequestList_Has_Rows");

                if(js.length() > 0){
                    for (int i = 0; i < js.length(); i++) {
                        JSONObject object = js.getJSONObject(i);

                        if(object.getString("Has_Rows").equals("1")){
                            JSONArray jsonArray = jsonObject.getJSONArray("RequestList");

                            if(jsonArray.length() > 0){
                                stageProductCounts = new ArrayList<>();
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jobject = jsonArray.getJSONObject(j);

                                    String actionName = jobject.getString("Action_Name");
                                    // getInt accepts a JSON number or a numeric string; a missing
                                    // or non-numeric value throws into the catch, keeping only the
                                    // stages parsed before it.
                                    int productCount = jobject.getInt("product_count");
                                    int deliveryStageId = jobject.getInt("Delivery_Stage_ID");

                                    // Each row carries the stage's action name, its request count
                                    // and its stage id, e.g. ("Pending", 4, 2).
                                    DeliveryStageProductCount count = new DeliveryStageProductCount(actionName,productCount,deliveryStageId);

                                    stageProductCounts.add(count);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("Fragment_Request_Stage", "Error getting stage wise list : " + e.toString());
            }

            // Logged after parsing, so the raw response is visible even when parsing failed.
            Log.d("Fragment_Request_Stage", "Stage wise Response : " + response);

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

                // The adapter is set even for an empty list, so no empty-state view exists here.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);

                recyclerView.setAdapter(new RVStageWiseProductListAdapter(getActivity(),stageProductCounts));

                // The layout animation is attached before notifyDataSetChanged so the layout that
                // call triggers plays it, and scheduleLayoutAnimation makes it run again on each
                // reload rather than only on the first layout.
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                        getActivity(), R.anim.layout_animation_fall_down);

                recyclerView.setLayoutAnimation(controller);
                recyclerView.getAdapter().notifyDataSetChanged();
                recyclerView.scheduleLayoutAnimation();

            } catch (Exception e) {
                Log.e("Fragment_Request_Stage", "Error getting stage wise list on Post : " + e.toString());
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
        // Restarts the placeholder animation stopped in onPause.
        shimmerContainer.startShimmerAnimation();
        // Swapping in an empty list and adapter clears the previous counts until the new result
        // arrives.
        stageProductCounts = new ArrayList<>();

        recyclerView.setAdapter(new RVStageWiseProductListAdapter(getActivity(),stageProductCounts));

        Log.d("Fragment_Request_Stage", "onResume");

        StageListTask stageListTask = new StageListTask();
        stageListTask.execute();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the animation while the fragment is off screen.
        shimmerContainer.stopShimmerAnimation();
    }
}

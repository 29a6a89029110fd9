/*
 * Shows a farmer's sale requests grouped by delivery stage, with one row per stage holding its
 * action name and request count, fetched from the StageWiseRequestForProduct service. onCreateView
 * and onResume each start StageListTask. Before its task, onResume replaces the list with an empty
 * one, sets an empty adapter and restarts the shimmer. The task fills stageCounts with
 * DeliveryStageProductCount rows, and onPostExecute hides the shimmer, sets a fresh adapter and
 * plays a fall-down layout animation. Unlike the list screen, this screen has no empty-state text;
 * an empty result leaves the recycler blank.
 */
package igkv.ehaat.Fragments.Farmer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.ehaat.Adapter.RVStageWiseProductListAdapter;
import igkv.ehaat.Model.DeliveryStageProductCount;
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

public class Fragment_Request_For_Product_Stage extends Fragment {

    // Stages Recycler
    public RecyclerView recyclerView;
    /**
     * Replaced rather than cleared: onResume and doInBackground assign new lists, and
     * onPostExecute hands the current one to a new adapter.
     */
    public List<DeliveryStageProductCount> stageCounts;

    public AppPreferences preferences;

    public ShimmerFrameLayout shimmerView;

    /**
     * Static and shared by every instance of this class; it is refreshed from preferences in each
     * onCreateView.
     */
    public static String farmerId = "";

    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_for_product_stage, container, false);

        setHasOptionsMenu(true);

        preferences = new AppPreferences(getActivity());

        farmerId = preferences.getUserid();

        shimmerView = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);

        stageCounts = new ArrayList<>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerProducts);
        recyclerView.setHasFixedSize(true);

        new StageListTask().execute();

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
        shimmerView.stopShimmerAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();

        shimmerView.startShimmerAnimation();

        stageCounts = new ArrayList<>();
        // An empty adapter clears the previous rows while the shimmer plays during the reload.
        recyclerView.setAdapter(new RVStageWiseProductListAdapter(getActivity(), stageCounts));
        Log.d("Fragment_Request_Stage", "onResume");
        new StageListTask().execute();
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

    // Stage-wise request counts, loaded into the recycler view
    public class StageListTask extends AsyncTask<String, Void, String> {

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
            pairs.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            pairs.add(new BasicNameValuePair("For_Sale_or_Rent", "S"));
            // Sends two "S" flags: one for sale rather than rent, and a second service parameter
            // named For_Seller_Buyer_DP.
            pairs.add(new BasicNameValuePair("For_Seller_Buyer_DP", "S"));

            String url = serviceUrl + "/StageWiseRequestForProduct";

            response = jsonParser.makeServiceCall(url, 2, pairs);

            try {

                JSONObject jsonObject = new JSONObject(response);

                // Despite its name, this array holds the Has_Rows flags; the stage rows come from
                // RequestList below.
                JSONArray stageArray = jsonObject.getJSONArray("RequestList_Has_Rows");

                if (stageArray.length() > 0) {

                    for (int i = 0; i < stageArray.length(); i++) {

                        JSONObject HasRowsObject = stageArray.getJSONObject(i);

                        if (HasRowsObject.getString("Has_Rows").equals("1")) {

                            JSONArray requestArray = jsonObject.getJSONArray("RequestList");

                            if (requestArray.length() > 0) {

                                // A new list is assigned only when rows exist, so an empty
                                // response keeps the empty list from onResume.
                                stageCounts = new ArrayList<>();

                                for (int j = 0; j < requestArray.length(); j++) {

                                    JSONObject requestObject = requestArray.getJSONObject(j);
                                    String actionName = requestObject.getString("Action_Name");
                                    // org.json getInt accepts a number or a numeric string;
                                    // anything else throws JSONException, which is caught below,
                                    // and the rows added before it are kept.
                                    int productCount = requestObject.getInt("product_count");
                                    int stageID = requestObject.getInt("Delivery_Stage_ID");
                                    stageCounts.add(new DeliveryStageProductCount(actionName, productCount, stageID));

                                }

                            }

                        }

                    }

                }

            } catch (Exception e) {
                Log.e("Fragment_Request_Stage", "Error getting stage wise list : " + e.getMessage());
            }

            Log.d("Fragment_Request_Stage", "Stage wise Response : " + response);

            return response;
        }

        @Override
        public void onPostExecute(String s) {

            try {

                shimmerView.stopShimmerAnimation();
                shimmerView.setVisibility(View.GONE);

                // The layout manager and adapter are set again on each load; the adapter wraps the
                // list built in doInBackground.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(new RVStageWiseProductListAdapter(getActivity(), stageCounts));
                recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_fall_down));
                recyclerView.getAdapter().notifyDataSetChanged();
                // Replays the fall-down animation on the new rows after every reload, including
                // reloads started from onResume.
                recyclerView.scheduleLayoutAnimation();

            } catch (Exception e) {
                Log.e("Fragment_Request_Stage", "Error getting stage wise list on Post : " + e.getMessage());
            }

        }
    }

}

/*
 * Shows three order-count cards for the current farmer and opens a detail screen when one is
 * tapped. onCreateView stores the user id in the static farmerId, wires the cards to onClick, and
 * starts DashboardCountTask. That task fetches the counts in the background behind a blocking
 * progress dialog, then writes them into the card labels in the chosen language. onClick replaces
 * this fragment in frameContainer with the stage screen or a filtered order list and pushes the
 * change onto the back stack.
 */
package igkv.obtetix.Fragments.Farmer;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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

public class Fragment_Request_For_Product_Dashboard extends Fragment implements View.OnClickListener {

    public String webServiceUrl = Constants.WEB_SERVICE_URL;
    /**
     * Static, so all instances share it; onCreateView sets it before the count task reads it.
     */
    public static String farmerId = "";

    public AppPreferences appPreferences;

    public ProgressDialog progressDialog;

    /**
     * Each count stays zero when the server reports no rows or the parse fails before reaching it.
     */
    public int newOrdersCount = 0, completedCount = 0, rejectedCount = 0;

    public CardView newOrdersCard, completedOrdersCard, rejectedOrdersCard;

    public TextView newOrdersText, completedOrdersText, rejectedOrdersText;


    /**
     * Handles taps from the three cards registered in onCreateView. The new-orders card opens the
     * stage screen with an empty bundle. The completed and rejected cards both open the order
     * list, told apart only by delivery_stage_id "111" or "0".
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        if (id == R.id.cardNewOrders) {
            fragment = new Fragment_Request_For_Product_Stage();
        } else if (id == R.id.cardCompletedOrders) {
            bundle.putString("delivery_stage_id", "111");
            fragment = new Fragment_Request_For_Product_List();
        } else if (id == R.id.cardRejectedOrders) {
            bundle.putString("delivery_stage_id", "0");
            fragment = new Fragment_Request_For_Product_List();
        }

        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The back stack entry lets Back return to this dashboard, which recreates its view and so
        // fetches the counts again.
        fragmentTransaction.replace(R.id.frameContainer, fragment).addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ch_fragment_request_for_product_dashboard, container, false);
        // Opts in to menu callbacks so onOptionsItemSelected receives menu taps.
        setHasOptionsMenu(true);

        appPreferences = new AppPreferences(getActivity());
        // Set before the task starts below, because doInBackground reads it.
        farmerId = appPreferences.getUserid();

        newOrdersCard = (CardView) view.findViewById(R.id.cardNewOrders);
        completedOrdersCard = (CardView) view.findViewById(R.id.cardCompletedOrders);
        rejectedOrdersCard = (CardView) view.findViewById(R.id.cardRejectedOrders);

        newOrdersCard.setOnClickListener(this);
        completedOrdersCard.setOnClickListener(this);
        rejectedOrdersCard.setOnClickListener(this);

        newOrdersText = (TextView) view.findViewById(R.id.tvNewOrders);
        completedOrdersText = (TextView) view.findViewById(R.id.tvCompletedOrders);
        rejectedOrdersText = (TextView) view.findViewById(R.id.tvRejectedOrders);

        new DashboardCountTask().execute();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // appPreferences is already set here because onCreateView runs before onViewCreated.
        String language_id = appPreferences.getLanguage();
        if (language_id.equals("1")) {
            getActivity().setTitle("सामग्री की मांग");
        } else {
            getActivity().setTitle("Product Request");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Every item is passed on to the superclass; none is handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class DashboardCountTask extends AsyncTask<String, String, String> {

        public String response;
        /**
         * Set only in the catch block and checked after the dialog closes, to show an error toast.
         */
        private boolean loadFailed;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait...");
            // Non-cancelable, so the user waits until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> nameValuePairList2 = new ArrayList<NameValuePair>();
            nameValuePairList2.add(new BasicNameValuePair("farmer_id", farmerId));
            String url = webServiceUrl + "/RequestForYourProductDashboardCount"
                    + "?For_Sale_or_Rent=" + "R";
            response = jsonParser.makeServiceCall(url, 2, nameValuePairList2);
            try {
                final JSONObject jsonObject = new JSONObject(response);
                // For
                // {"DashboardCount_Has_Rows":[{"Has_Rows":"1"}],"DashboardCount":[{"rejected_count":"2","completed_count":"5","new_orders_count":"7"}]},
                // the fields become 2, 5 and 7. Any flag other than "1" leaves all three at zero,
                // with no error toast.
                final JSONArray DashboardCount_Has_Rows = jsonObject.getJSONArray("DashboardCount_Has_Rows");
                String Has_Rows = "";
                if (DashboardCount_Has_Rows.length() > 0) {
                    for (int groundItem = 0; groundItem < DashboardCount_Has_Rows.length(); groundItem++) {
                        JSONObject c = DashboardCount_Has_Rows.getJSONObject(groundItem);
                        Has_Rows = c.getString("Has_Rows");
                        if (Has_Rows.equals("1")) {
                            final JSONArray chatList = jsonObject.getJSONArray("DashboardCount");
                            if (chatList.length() > 0) {
                                for (int groundItem1 = 0; groundItem1 < chatList.length(); groundItem1++) {
                                    JSONObject c2 = chatList.getJSONObject(groundItem1);
                                    // Values are parsed in the order rejected, completed, new. A
                                    // non-numeric value throws, so the counts parsed before it
                                    // keep their new values. If DashboardCount has several rows,
                                    // the last row wins.
                                    rejectedCount = Integer.parseInt(c2.getString("rejected_count"));
                                    completedCount = Integer.parseInt(c2.getString("completed_count"));
                                    newOrdersCount = Integer.parseInt(c2.getString("new_orders_count"));
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                loadFailed = true;
                Log.e("Fragment_Request_Dashbo", "Error getting stage wise list : " + e.getMessage());
            }
            // Logged whether or not the parse succeeded.
            Log.d("Fragment_Request_Dashbo", "Stage wise Response : " + response);
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                // With the counts above and a non-"1" language, the labels read "Complete Orders
                // (5)", "All Orders (7)" and "Rejected Orders (2)".
                if (appPreferences.getLanguage().equals("1")) {
                    completedOrdersText.setText("पूर्ण ऑर्डर (" + completedCount + ")");

                    newOrdersText.setText("सभी ऑर्डर (" + newOrdersCount + ")");

                    rejectedOrdersText.setText("अस्वीकृत ऑर्डर (" + rejectedCount + ")");
                } else {
                    completedOrdersText.setText("Complete Orders (" + completedCount + ")");

                    newOrdersText.setText("All Orders (" + newOrdersCount + ")");

                    rejectedOrdersText.setText("Rejected Orders (" + rejectedCount + ")");
                }

                progressDialog.dismiss();

                // The labels are set even when loading failed, showing zeros or any counts parsed
                // before the error.
                if (loadFailed) {
                    Toast.makeText(getActivity(),"Unable to load order counts",Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e("Fragment_Request_Dashbo", "Error getting stage wise list on Post : " + e.getMessage());
            }
        }
    }
}

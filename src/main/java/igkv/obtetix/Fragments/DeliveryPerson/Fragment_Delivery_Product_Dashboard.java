/*
 * Shows four order-count cards for the logged-in user's deliveries and opens a filtered list when
 * a card with records is tapped. View creation wires the cards, copies the user id into a static
 * field and starts a background task. That task posts the id to the DeliveryProductDashboardCount
 * service, parses four counts into this fragment's fields, and then writes them into the card
 * labels on the main thread. Tapping a card reads those same fields, so a card whose count is
 * still zero only shows a toast. The chosen card's stage code reaches
 * Fragment_Delivery_Product_List as an argument.
 */
package igkv.obtetix.Fragments.DeliveryPerson;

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

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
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

public class Fragment_Delivery_Product_Dashboard extends Fragment implements  View.OnClickListener {

    public AppPreferences preferences;
    public CardView newOrdersCard,completedOrdersCard,pendingOrdersCard,rejectedOrdersCard;
    public String serviceUrl = Constants.WEB_SERVICE_URL;
    public TextView newOrdersText,completedOrdersText,pendingOrdersText,rejectedOrdersText;
    /**
     * Static, so one value is shared by every instance of this fragment and is overwritten each
     * time a view is created.
     */
    public static String farmerId = "";
    public ProgressDialog progressDialog;

    /**
     * Written by the background task and read by onPostExecute and onClick. They stay 0 until a
     * load succeeds, and a parse that throws keeps whatever values were assigned before the
     * exception.
     */
    public int newOrdersCount = 0,completedOrdersCount = 0,pendingOrdersCount = 0,rejectedOrdersCount = 0;

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstancesState) {


        View view = inflater.inflate(R.layout.ch_fragment_delivery_product_dashboard,container,false);
        setHasOptionsMenu(true);

        // Must be set before the task starts: doInBackground sends farmerId, and onPostExecute and
        // onViewCreated read preferences.
        preferences = new AppPreferences(getActivity());
        farmerId = preferences.getUserid();

        newOrdersCard = (CardView) view.findViewById(R.id.cardNewOrders);
        completedOrdersCard = (CardView) view.findViewById(R.id.cardCompletedOrders);
        pendingOrdersCard = (CardView) view.findViewById(R.id.cardPendingOrders);
        rejectedOrdersCard = (CardView) view.findViewById(R.id.cardRejectedOrders);


        // All four cards share this fragment as listener; onClick tells them apart by view id.
        newOrdersCard.setOnClickListener(this);
        completedOrdersCard.setOnClickListener(this);
        pendingOrdersCard.setOnClickListener(this);
        rejectedOrdersCard.setOnClickListener(this);

        newOrdersText = (TextView) view.findViewById(R.id.tvNewOrders);
        completedOrdersText = (TextView) view.findViewById(R.id.tvCompletedOrders);
        pendingOrdersText = (TextView) view.findViewById(R.id.tvPendingOrders);
        rejectedOrdersText = (TextView) view.findViewById(R.id.tvRejectedOrders);

        // Started once per view creation; the counts it loads are the ones onClick checks later.
        LoadDashboardCountTask loadDashboardCountTask = new LoadDashboardCountTask();
        loadDashboardCountTask.execute();

        return view;
    }

    /**
     * Runs the count request off the main thread: onPreExecute shows a blocking dialog,
     * doInBackground fills the count fields, and onPostExecute writes the labels and closes the
     * dialog.
     */
    public class LoadDashboardCountTask extends AsyncTask<String,String,String> {

        public String response;
        /**
         * Per task instance; set only when fetching or parsing throws, so onPostExecute can show a
         * toast after the labels are updated.
         */
        private boolean loadFailed;
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait...");
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... string) {

            JSonParser parser = new JSonParser();
            String url;

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("farmer_id",farmerId));
            // Sent as the fixed value "R" with every count request.
            params.add(new BasicNameValuePair("For_Sale_or_Rent","R"));



            url = serviceUrl +"/DeliveryProductDashboardCount";
            // The raw reply is kept in response and logged after parsing, whether or not parsing
            // succeeded.
            response = parser.makeServiceCall(url, 2, params);

            try {
                //-------------Getting JSON Data -----------------------------------
                JSONObject jsonObj = new JSONObject(response);


                // The reply must hold a DashboardCount_Has_Rows array, and a missing array throws
                // into the catch. Only entries whose Has_Rows is "1" lead to reading
                // DashboardCount.
                JSONArray  jsonCategory = jsonObj.getJSONArray("DashboardCount_Has_Rows");
                if(jsonCategory.length()>0) {
                    for (int i = 0; i < jsonCategory.length(); i++) {
                        JSONObject c = jsonCategory.getJSONObject(i);
                        String hasRows = c.getString("Has_Rows");
                        if(hasRows.equals("1")){

                            JSONArray  jsonArray = jsonObj.getJSONArray("DashboardCount");

                            if(jsonArray.length()>0) {
                                // Each row overwrites all four counts, so with several rows the
                                // last one wins. Example: a row with pending_count "2",
                                // completed_count "5", new_orders_count "1" and rejected_count "0"
                                // gives the labels New (1), Complete (5), Pending (2) and Rejected
                                // (0), and tapping Rejected then shows No Records.
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject json = jsonArray.getJSONObject(j);
                                    // Integer.parseInt throws on a non-numeric value and getString
                                    // throws on a missing key. Counts already assigned from this
                                    // row are kept, and the rest keep their old values.
                                    pendingOrdersCount = Integer.parseInt(json.getString("pending_count"));
                                    completedOrdersCount = Integer.parseInt(json.getString("completed_count"));
                                    newOrdersCount = Integer.parseInt(json.getString("new_orders_count"));
                                    rejectedOrdersCount = Integer.parseInt(json.getString("rejected_count"));
                                }
                            }

                        }

                    }

                }

            }
            catch(Exception ex){
                loadFailed = true;
                Log.e("Fragment_Delivery_Dashb" , "Error getting stage wise list : " + ex);
            }
            Log.d("Fragment_Delivery_Dashb", "Stage wise Response : " + response);

            return response;
        }

        @Override
        public void onPostExecute(String response) {
            try {
                // Language "1" picks Devanagari labels and anything else English; both forms put
                // the count in parentheses.
                if(preferences.getLanguage().equals("1")) {

                    completedOrdersText.setText("पूर्ण (" + completedOrdersCount + ")");
                    newOrdersText.setText("नए (" + newOrdersCount + ")");
                    pendingOrdersText.setText("अपूर्ण (" + pendingOrdersCount + ")");
                    rejectedOrdersText.setText("अस्वीकृत (" + rejectedOrdersCount + ")");
                }
                else{
                    completedOrdersText.setText("Complete (" + completedOrdersCount + ")");
                    newOrdersText.setText("New (" + newOrdersCount + ")");
                    pendingOrdersText.setText("Pending (" + pendingOrdersCount + ")");
                    rejectedOrdersText.setText("Rejected (" + rejectedOrdersCount + ")");
                }

                progressDialog.dismiss();

                // The labels are still set on failure, showing the counts held before the failed
                // load, which are 0 on a first load.
                if (loadFailed) {
                    Toast.makeText(getActivity(),"Unable to load order counts",Toast.LENGTH_SHORT).show();
                }

            }
            catch(Exception ex){
                Log.e("Fragment_Delivery_Dashb" , "Error getting stage wise list on Post : " + ex);
            }

        }

    }

    @Override
    public void onPause() {
        super.onPause(); // Always call the superclass method first

    }

    @Override
    public void onResume() {
        super.onResume(); // Always call the superclass method first



    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // preferences is set in onCreateView, which the fragment lifecycle runs before this
        // method.
        if(preferences.getLanguage().equals("1")) {
            getActivity().setTitle("सामग्री की डिलीवरी");
        }
        else{
            getActivity().setTitle("Product Delivery");
        }

    }


    @Override
    public void onClick(View v) {

        Fragment fragment = null;
        Bundle args = new Bundle();

        // Each case gates on its count from the last completed load. A positive count stores the
        // stage code N, C, P or R under delivery_stage_id and creates the list fragment; a zero
        // count shows No Records and leaves fragment null.
        switch (v.getId()){

            case R.id.cardNewOrders:

                if(newOrdersCount>0){

                    args.putString("delivery_stage_id","N");
                    fragment = new Fragment_Delivery_Product_List();
                }
                else{
                    Toast.makeText(getActivity(),"No Records",Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.cardCompletedOrders:

                if(completedOrdersCount>0){
                    args.putString("delivery_stage_id","C");
                    fragment = new Fragment_Delivery_Product_List();
                }
                else{
                    Toast.makeText(getActivity(),"No Records",Toast.LENGTH_SHORT).show();
                }


                break;

            case R.id.cardPendingOrders:

                if(pendingOrdersCount>0){
                    args.putString("delivery_stage_id","P");
                    fragment = new Fragment_Delivery_Product_List();
                }
                else{
                    Toast.makeText(getActivity(),"No Records",Toast.LENGTH_SHORT).show();
                }


                break;

            case R.id.cardRejectedOrders:

                if(rejectedOrdersCount>0){
                    args.putString("delivery_stage_id","R");
                    fragment = new Fragment_Delivery_Product_List();
                }
                else{
                    Toast.makeText(getActivity(),"No Records",Toast.LENGTH_SHORT).show();
                }


                break;


        }

        // Nothing to open when the selected stage has no records
        if (fragment == null) {
            return;
        }

        // The list fragment reads delivery_stage_id from these arguments while building its view,
        // so they must be attached before the transaction commits.
        fragment.setArguments(args);

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in frameContainer and records the change on the back stack. Back
        // then returns to the dashboard, whose view is rebuilt through onCreateView, and that
        // starts a fresh count load.
        transaction.replace(R.id.frameContainer, fragment);
        transaction.addToBackStack(null);
        transaction.commit();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

}

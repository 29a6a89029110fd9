/*
 * Shows a delivery dashboard with one card and count for each of four order stages: new,
 * completed, pending and rejected. onCreateView reads the user id from preferences and starts
 * LoadStageCountTask. That task posts to the DeliveryProductDashboardCount service in the
 * background and stores the four counts in this fragment's fields. It then writes the counts into
 * the card labels on the main thread. onClick reads the same fields: a card with a positive count
 * opens Fragment_Delivery_Product_List for that stage, and a card with zero shows a toast, so
 * clicks made before the load finishes see the initial zeros.
 */
package igkv.ehaat.Fragments.DeliveryPerson;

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

import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Delivery_Product_Dashboard extends Fragment implements View.OnClickListener {

    public String serviceUrl;
    public AppPreferences    prefs;
    public ProgressDialog    progressDialog;
    /**
     * Static, so every instance of this class shares it; each onCreateView overwrites it from
     * preferences before the background task reads it.
     */
    public static String farmerId = "";

    /**
     * The four counts are written by doInBackground on a worker thread and read by onPostExecute
     * and onClick; they stay 0 until a response is parsed, which keeps a card from opening a list.
     */
    public int newOrdersCount = 0;
    public int completedOrdersCount = 0;
    public int pendingOrdersCount = 0;
    public int rejectedOrdersCount = 0;

    public CardView newOrdersCard;
    public CardView completedOrdersCard;
    public CardView pendingOrdersCard;
    public CardView rejectedOrdersCard;

    public TextView newOrdersText;
    public TextView completedOrdersText;
    public TextView pendingOrdersText;
    public TextView rejectedOrdersText;

    public Fragment_Delivery_Product_Dashboard() {
        // Builds the service base from the Constants root; the task appends the method name to it.
        serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // prefs is assigned in onCreateView, which the fragment lifecycle runs before
        // onViewCreated, so it is set here; language "1" picks the Hindi title and any other value
        // the English one.
        if (prefs.getLanguage().equals("1")) {
            getActivity().setTitle("सामग्री की डिलीवरी");
        } else {
            getActivity().setTitle("Product Delivery");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_delivery_product_dashboard, container, false);
        // Setting menu visible.
        setHasOptionsMenu(true);

        // Initialize shared preference.
        prefs = new AppPreferences(getActivity());
        // Getting user id.
        farmerId = prefs.getUserid();

        newOrdersCard = (CardView) v.findViewById(R.id.cardNewOrders);
        completedOrdersCard = (CardView) v.findViewById(R.id.cardCompletedOrders);
        pendingOrdersCard = (CardView) v.findViewById(R.id.cardPendingOrders);
        rejectedOrdersCard = (CardView) v.findViewById(R.id.cardRejectedOrders);

        newOrdersCard.setOnClickListener(this);
        completedOrdersCard.setOnClickListener(this);
        pendingOrdersCard.setOnClickListener(this);
        rejectedOrdersCard.setOnClickListener(this);

        newOrdersText = (TextView) v.findViewById(R.id.tvNewOrders);
        completedOrdersText = (TextView) v.findViewById(R.id.tvCompletedOrders);
        pendingOrdersText = (TextView) v.findViewById(R.id.tvPendingOrders);
        rejectedOrdersText = (TextView) v.findViewById(R.id.tvRejectedOrders);

        // Started only after all four text views are found, because onPostExecute writes into
        // them.
        new LoadStageCountTask().execute();

        return v;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // The transaction is begun before a stage is chosen; when no fragment is chosen it is
        // simply never committed.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = null;
        Bundle args = new Bundle();

        // Each card maps to a stage letter for the list screen: new "N", completed "C", pending
        // "P", rejected "R". For example, with pendingOrdersCount 3 a click on the pending card
        // opens the list with "P", while with 0 it only shows "No Records".
        switch (v.getId()) {
            case R.id.cardNewOrders:
                if(newOrdersCount > 0) {
                    fragment = new Fragment_Delivery_Product_List();
                    args.putString("delivery_stage_id", "N");
                } else {
                    Toast.makeText(getActivity(),"No Records",Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.cardCompletedOrders:
                if(completedOrdersCount > 0) {
                    fragment = new Fragment_Delivery_Product_List();
                    args.putString("delivery_stage_id", "C");
                } else {
                    Toast.makeText(getActivity(),"No Records",Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.cardPendingOrders:
                if(pendingOrdersCount > 0) {
                    fragment = new Fragment_Delivery_Product_List();
                    args.putString("delivery_stage_id", "P");
                } else {
                    Toast.makeText(getActivity(),"No Records",Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.cardRejectedOrders:
                if(rejectedOrdersCount > 0) {
                    fragment = new Fragment_Delivery_Product_List();
                    args.putString("delivery_stage_id", "R");
                } else {
                    Toast.makeText(getActivity(),"No Records",Toast.LENGTH_SHORT).show();
                }
                break;
        }

        // Nothing to open when the stage has no records.
        if (fragment == null) {
            return;
        }

        fragment.setArguments(args);
        // Adding to the back stack lets Back return from the list to this dashboard.
        ft.replace(R.id.frameContainer, fragment).addToBackStack(null);
        ft.commit();
    }

    /**
     * onPreExecute shows a blocking dialog, doInBackground fetches and parses the counts into the
     * outer fields, and onPostExecute shows them and dismisses the dialog.
     */
    public class LoadStageCountTask extends AsyncTask<String, Integer, Object> {

        public String response;
        /**
         * Set only when parsing throws; read after the dialog is dismissed to tell the user.
         */
        private boolean loadFailed;

        @Override
        public Object doInBackground(String... aurl) {
            JSonParser jsonparser=new JSonParser();
            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

            // The request carries the user id and For_Sale_or_Rent "S".
            params.add(new BasicNameValuePair("farmer_id",farmerId));
            params.add(new BasicNameValuePair("For_Sale_or_Rent","S"));

            String URL = serviceUrl+"/DeliveryProductDashboardCount";
            response = jsonparser.makeServiceCall(URL, 2,params);

            try {
                // A response that is not a JSON object makes this constructor throw, which the
                // catch below turns into loadFailed.
                JSONObject jsonObj = new JSONObject(response);

                // The counts are read from the "DashboardCount" array only when an entry of
                // "DashboardCount_Has_Rows" has Has_Rows "1". Each row overwrites all four fields,
                // so with several rows the last one wins.
                JSONArray jArrayInfo = jsonObj.getJSONArray("DashboardCount_Has_Rows");
                if (jArrayInfo.length() > 0) {
                    for (int i = 0; i < jArrayInfo.length(); i++) {
                        JSONObject objEvents = jArrayInfo.getJSONObject(i);

                        if (objEvents.getString("Has_Rows").equals("1")) {
                            JSONArray jArrayQuestions = jsonObj.getJSONArray("DashboardCount");
                            if (jArrayQuestions.length() > 0) {
                                for (int j = 0; j < jArrayQuestions.length(); j++) {
                                    JSONObject objCategory = jArrayQuestions.getJSONObject(j);
                                    // Integer.parseInt throws on a non-numeric value. Fields set
                                    // before the failing one keep their new values: if
                                    // "new_orders_count" is bad, pending and completed are already
                                    // updated while new and rejected keep their old values.
                                    pendingOrdersCount = Integer.parseInt(objCategory.getString("pending_count"));
                                    completedOrdersCount = Integer.parseInt(objCategory.getString("completed_count"));
                                    newOrdersCount = Integer.parseInt(objCategory.getString("new_orders_count"));
                                    rejectedOrdersCount = Integer.parseInt(objCategory.getString("rejected_count"));
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Reached for malformed JSON, a missing key or a non-numeric count.
                loadFailed = true;
                Log.e("Fragment_Delivery_Dashb","Error getting stage wise list : "+e.getMessage());
            }
            Log.d("Fragment_Delivery_Dashb","Stage wise Response : "+response);
            // onPostExecute ignores this value and reads the count fields instead.
            return response;
        }

        @Override
        public void onPostExecute(Object result) {
            try {

                // The labels are rewritten even after a failed load, showing whatever the fields
                // hold, for example "Pending (0)".
                if(prefs.getLanguage().equals("1")) {
                    completedOrdersText.setText("पूर्ण ("+completedOrdersCount+")");
                    newOrdersText.setText("नए ("+newOrdersCount+")");
                    pendingOrdersText.setText("अपूर्ण ("+pendingOrdersCount+")");
                    rejectedOrdersText.setText("अस्वीकृत ("+rejectedOrdersCount+")");
                } else {
                    completedOrdersText.setText("Complete ("+completedOrdersCount+")");
                    newOrdersText.setText("New ("+newOrdersCount+")");
                    pendingOrdersText.setText("Pending ("+pendingOrdersCount+")");
                    rejectedOrdersText.setText("Rejected ("+rejectedOrdersCount+")");
                }

                // progressDialog was created in onPreExecute, which AsyncTask runs before
                // doInBackground, so it exists here.
                progressDialog.dismiss();

                if (loadFailed) {
                    Toast.makeText(getActivity(),"Unable to load order counts",Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                Log.e("Fragment_Delivery_Dashb","Error getting stage wise list on Post : "+e.getMessage());
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled by the user; it stays up until onPostExecute
            // dismisses it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }
}

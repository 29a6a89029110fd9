/*
 * Shows a farmer's sale-request dashboard: three cards whose labels carry the new, completed and
 * rejected order counts from a web service, and which open a detail screen when tapped.
 * onCreateView reads the user id from preferences into a static field, wires the cards and starts
 * DashboardCountTask. That task sends the id with a sale flag in the background and stores the
 * three counts in fragment fields. On the UI thread it then writes the labels in Hindi or English,
 * chosen by the language preference, and dismisses the progress dialog it opened. onClick swaps
 * the frame container to the stage screen or the list screen and adds the swap to the back stack.
 */
package igkv.ehaat.Fragments.Farmer;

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

public class Fragment_Request_For_Product_Dashboard extends Fragment implements View.OnClickListener {

    public CardView newOrdersCard;
    public CardView completedOrdersCard;
    public CardView rejectedOrdersCard;

    public AppPreferences preferences;
    public ProgressDialog progressDialog;

    public TextView newOrdersText;
    public TextView completedOrdersText;
    public TextView rejectedOrdersText;

    /**
     * Static, so it is shared by every instance of this class; each onCreateView overwrites it
     * before starting the task that reads it.
     */
    public static String farmerId = "";

    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";

    /**
     * The counts stay 0 unless a response row supplies them, so a failed or empty load shows
     * labels such as "All Orders (0)".
     */
    public int newOrdersCount = 0;
    public int completedOrdersCount = 0;
    public int rejectedOrdersCount = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_for_product_dashboard, container, false);

        setHasOptionsMenu(true);

        preferences = new AppPreferences(getActivity());

        // Must be set before the task below runs, because doInBackground sends this id.
        farmerId = preferences.getUserid();


        newOrdersCard = (CardView) view.findViewById(R.id.cardNewOrders);
        completedOrdersCard = (CardView) view.findViewById(R.id.cardCompletedOrders);
        rejectedOrdersCard = (CardView) view.findViewById(R.id.cardRejectedOrders);

        newOrdersCard.setOnClickListener(this);
        completedOrdersCard.setOnClickListener(this);
        rejectedOrdersCard.setOnClickListener(this);

        newOrdersText = (TextView) view.findViewById(R.id.tvNewOrders);
        completedOrdersText = (TextView) view.findViewById(R.id.tvCompletedOrders);
        rejectedOrdersText = (TextView) view.findViewById(R.id.tvRejectedOrders);

        // execute() runs onPreExecute at once on this thread, so the progress dialog is up before
        // the view is returned; the labels are filled later in onPostExecute.
        new DashboardCountTask().execute();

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
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // preferences was assigned in onCreateView, which runs before this method; language "1"
        // selects the Hindi title.
        if (preferences.getLanguage().equals("1")) {
            getActivity().setTitle("सामग्री की मांग");
        } else {
            getActivity().setTitle("Product Request");
        }
    }


    public class DashboardCountTask extends AsyncTask<String, Void, String> {

        public String response;
        /**
         * Set only when parsing throws; a response whose Has_Rows flags are never "1" leaves it
         * false and the counts untouched.
         */
        private boolean loadFailed;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The dialog is kept in a fragment field and cannot be cancelled, so it stays up until
            // onPostExecute dismisses it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        public String doInBackground(String... params) {

            JSonParser jsonParser = new JSonParser();

            ArrayList<NameValuePair> pairs = new ArrayList<NameValuePair>();

            pairs.add(new BasicNameValuePair("farmer_id", farmerId));
            pairs.add(new BasicNameValuePair("For_Sale_or_Rent", "S"));

            String url = serviceUrl + "/RequestForYourProductDashboardCount";

            response = jsonParser.makeServiceCall(url, 2, pairs);

            try {

                JSONObject jsonObject = new JSONObject(response);

                JSONArray dashboardCountHasRowsArray = jsonObject.getJSONArray("DashboardCount_Has_Rows");

                // Each flag entry with Has_Rows "1" reads the DashboardCount array, and every row
                // of that array overwrites all three counts, so with rows whose rejected_count
                // values are "2" and then "5", the label shows 5.
                if (dashboardCountHasRowsArray.length() > 0) {

                    for (int i = 0; i < dashboardCountHasRowsArray.length(); i++) {
                        JSONObject HasRowsObject = dashboardCountHasRowsArray.getJSONObject(i);
                        if (HasRowsObject.getString("Has_Rows").equals("1")) {

                            JSONArray dashboardCountDataArray = jsonObject.getJSONArray("DashboardCount");

                            if (dashboardCountDataArray.length() > 0) {
                                for (int j = 0; j < dashboardCountDataArray.length(); j++) {
                                    JSONObject DashboardCountDataObject = dashboardCountDataArray.getJSONObject(j);
                                    // A non-numeric value throws NumberFormatException, which the
                                    // catch below turns into loadFailed; counts parsed earlier in
                                    // the same row keep their new values, so if this line succeeds
                                    // and the next throws, only the rejected count changes.
                                    rejectedOrdersCount = Integer.parseInt(DashboardCountDataObject.getString("rejected_count"));
                                    completedOrdersCount = Integer.parseInt(DashboardCountDataObject.getString("completed_count"));
                                    newOrdersCount = Integer.parseInt(DashboardCountDataObject.getString("new_orders_count"));

                                }
                            }

                        }
                    }
                }

            } catch (Exception e) {
                loadFailed = true;
                Log.e("Fragment_Request_Dashbo", "Error getting stage wise list : " + e.getMessage());
            }


            // Logs the raw response even when parsing failed, which helps to see what the service
            // returned.
            Log.d("Fragment_Request_Dashbo", "Stage wise Response : " + response);

            // onPostExecute does not read its argument; it uses the count fields set above.
            return response;
        }

        @Override
        public void onPostExecute(String s) {

            try {

                // The labels are written even after a failed load, showing whatever counts the
                // fields hold.
                if (preferences.getLanguage().equals("1")) {

                    completedOrdersText.setText("पूर्ण ऑर्डर (" + completedOrdersCount + ")");
                    newOrdersText.setText("सभी ऑर्डर (" + newOrdersCount + ")");
                    rejectedOrdersText.setText("अस्वीकृत ऑर्डर (" + rejectedOrdersCount + ")");

                } else {

                    completedOrdersText.setText("Complete Orders (" + completedOrdersCount + ")");
                    newOrdersText.setText("All Orders (" + newOrdersCount + ")");
                    rejectedOrdersText.setText("Rejected Orders (" + rejectedOrdersCount + ")");

                }

                progressDialog.dismiss();

                // The toast comes after the labels, so the user sees the fallback counts along
                // with the error.
                if (loadFailed) {
                    Toast.makeText(getActivity(),"Unable to load order counts",Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                Log.e("Fragment_Request_Dashbo", "Error getting stage wise list on Post : " + e.getMessage());
            }

        }
    }

    // Onclick Interface
    @Override
    public void onClick(View v) {
        // Only the three cards register this listener, so one of the cases below always assigns
        // fragment.
        int id = v.getId();
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (id) {
            case R.id.cardNewOrders:
                // The stage screen takes no arguments, so the bundle stays empty on this path.
                fragment = new Fragment_Request_For_Product_Stage();
                break;

            case R.id.cardCompletedOrders:
                // The list screen reads this key from its arguments and sends it to the service as
                // Delivery_Stage_ID.
                bundle.putString("delivery_stage_id", "111");
                fragment = new Fragment_Request_For_Product_List();

                break;

            case R.id.cardRejectedOrders:
                bundle.putString("delivery_stage_id", "0");
                fragment = new Fragment_Request_For_Product_List();

                break;
        }

        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // With the back stack entry, Back restores this dashboard; its view is created again, so
        // onCreateView fetches the counts once more.
        fragmentTransaction.replace(R.id.frameContainer, fragment).addToBackStack(null);
        fragmentTransaction.commit();
    }

}

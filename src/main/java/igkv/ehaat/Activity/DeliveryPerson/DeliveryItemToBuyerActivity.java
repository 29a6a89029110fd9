/*
 * Shows one delivery to a delivery person and lets them record the buyer's payment. onCreate reads
 * the Delivery_Main_ID extra, quitting without it, and starts LoadDeliveryDetailsTask. That task
 * posts the id, the language and the user id to the ItemDeliverToBuyerDetails method and fills the
 * product views and the delivered and paid states. The payment button runs AcceptPaymentTask,
 * which posts to AcceptPaymentDelivery and, on success, relaunches the activity with the same
 * intent so the details load fresh. Both tasks share one progress dialog field and the activity's
 * string fields.
 */
package igkv.ehaat.Activity.DeliveryPerson;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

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

@SuppressWarnings("CanBeFinal")
public class DeliveryItemToBuyerActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Shared by both tasks: each onPreExecute puts a new dialog here, and each onPostExecute
     * dismisses whatever dialog this field holds at that moment.
     */
    public ProgressDialog prgLoadProductDetails;
    /**
     * Base address of the service; the tasks append the method name to it, e.g.
     * "/AcceptPaymentDelivery".
     */
    public String webServiceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    public AppPreferences prefs;
    /**
     * Set only in AcceptPaymentTask's background parse and read in its onPostExecute. It starts
     * false and is never set back to false, so a failed parse keeps the earlier value.
     */
    public boolean bSuccess = false;
    /**
     * These start empty rather than null. deliveryMainId comes from the intent, userId from
     * preferences, and the other four are overwritten from each details response.
     */
    public String userId = "", deliveryMainId = "", isDelivered = "", deliveryDate = "",
            isPaymentDone = "", paymentDate = "";
    public Button deliverToBuyerButton, receivePaymentButton;
    public TextView deliverToBuyerText, receivePaymentText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_item_to_buyer);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        prefs = new AppPreferences(DeliveryItemToBuyerActivity.this);
        prefs.getLanguage();
        userId = prefs.getUserid();
        Intent intent = getIntent();
        // Without the extra there is no delivery to load, so the activity finishes; the view setup
        // below still runs before it closes.
        if (intent.hasExtra("Delivery_Main_ID")) {
            deliveryMainId = intent.getExtras().getString("Delivery_Main_ID");
            Log.d("DeliveryItemToBuyerActi", "Delivery_Main_ID " + deliveryMainId);
            // Started before the views below are looked up. Its onPostExecute runs on the main
            // thread only after onCreate has returned, so the button and text fields are assigned
            // by then.
            new LoadDeliveryDetailsTask().execute();
        } else finish();

        TextView tvSecToBuyerDetails = findViewById(R.id.tvSecDeliveryDetails);

        TextView tvRefresh = findViewById(R.id.tvRefresh);
        tvRefresh.setOnClickListener(this);

        deliverToBuyerText = findViewById(R.id.tvDeliverToBuyer);
        receivePaymentText = findViewById(R.id.tvReceivePayment);

        deliverToBuyerButton = findViewById(R.id.btnDeliverToBuyer);
        deliverToBuyerButton.setOnClickListener(this);

        receivePaymentButton = findViewById(R.id.btnReceivePayment);
        receivePaymentButton.setOnClickListener(this);

        Button btnFinish = findViewById(R.id.btnFinish);
        btnFinish.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("DeliveryItemToBuyerActi", "onResume");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDeliverToBuyer: {
                Toast.makeText(DeliveryItemToBuyerActivity.this,
                        "Send notification to buyer to accept the item", Toast.LENGTH_SHORT).show();
                break;
            }
            // Posts the payment to the server; on success the screen reopens itself, which reloads
            // the status.
            case R.id.btnReceivePayment: {
                new AcceptPaymentTask().execute();
                break;
            }
            // Reloads the details into the same views. A flag that is not "1" leaves its views as
            // they were, not reset.
            case R.id.tvRefresh: {
                Toast.makeText(DeliveryItemToBuyerActivity.this, "Refreshing status", Toast.LENGTH_SHORT).show();
                new LoadDeliveryDetailsTask().execute();
                break;
            }
            case R.id.btnFinish: {
                Toast.makeText(DeliveryItemToBuyerActivity.this, "Update delivery flag", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches this delivery's product and status; the raw reply is kept in res as well as
     * returned.
     */
    public class LoadDeliveryDetailsTask extends AsyncTask<String, Void, String> {
        public String res;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            prgLoadProductDetails = new ProgressDialog(DeliveryItemToBuyerActivity.this);
            prgLoadProductDetails.setMessage("Loading Product Details" + '\n' + "Please wait...");
            prgLoadProductDetails.setCancelable(false);
            prgLoadProductDetails.show();
        }

        @Override
        public String doInBackground(String... params) {

            JSonParser jParser = new JSonParser();

            // Building POST Parameters in form of NameValuePair classes.
            List<NameValuePair> nameValuePairsLoadProductDetails = new ArrayList<>();

            nameValuePairsLoadProductDetails.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            nameValuePairsLoadProductDetails.add(new BasicNameValuePair("language_id", prefs.getLanguage()));
            nameValuePairsLoadProductDetails.add(new BasicNameValuePair("Delivery_Person_ID", userId));

            // getting JSON string from URL
            String jsonLoadProductDetails = jParser.makeServiceCall(webServiceUrl + "/ItemDeliverToBuyerDetails", 2,
                    nameValuePairsLoadProductDetails);
            res = jsonLoadProductDetails;
            Log.d("DeliveryItemToBuyerActi", "Delivery Details Response : " + jsonLoadProductDetails);

            return jsonLoadProductDetails;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                // Parses res, which holds the same string as result. A null or malformed reply
                // throws here and is only logged by the catch below.
                JSONObject json = new JSONObject(res);

                // The reply holds a ProductDetails_Has_Row array whose entries carry Has_Rows,
                // plus a ProductDetails array with the product fields. The details are applied
                // only for an entry whose Has_Rows is "1".
                JSONArray jsonArrayHasDetails = json.getJSONArray("ProductDetails_Has_Row");
                if (jsonArrayHasDetails.length() > 0) {
                    for (int i = 0; i < jsonArrayHasDetails.length(); i++) {
                        JSONObject jsonObjectHasDetails = jsonArrayHasDetails.getJSONObject(i);

                        if (jsonObjectHasDetails.getString("Has_Rows").equals("1")) {

                            // ProductDetails is walked once for every Has_Rows "1" entry. Each row
                            // writes into the same views, so when there are several rows the last
                            // one is what stays on screen.
                            JSONArray jsonArrayHeaderDetails = json.getJSONArray("ProductDetails");
                            if (jsonArrayHeaderDetails.length() > 0) {
                                for (int j = 0; j < jsonArrayHeaderDetails.length(); j++) {
                                    JSONObject jsonObjectProductDetails = jsonArrayHeaderDetails.getJSONObject(j);

                                    ImageView ivProductPic = findViewById(R.id.imgProductIcon);
                                    // Glide loads the image URL from the reply asynchronously and
                                    // caches it on disk, showing product_preview until the image
                                    // arrives.
                                    String imagePath = jsonObjectProductDetails.getString("Image_Path");
                                    Glide.with(DeliveryItemToBuyerActivity.this)
                                            .load(imagePath)
                                            .dontAnimate()
                                            .dontTransform()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.product_preview)
                                            .into(ivProductPic);
                                    TextView tvProductName = findViewById(R.id.tvProductName);
                                    tvProductName.setText(jsonObjectProductDetails.getString("Product_Title"));
                                    TextView tvProdDesc = findViewById(R.id.tvProductDescription);
                                    tvProdDesc.setText(jsonObjectProductDetails.getString("Product_Description").toString());
                                    TextView tvProdPrice = findViewById(R.id.tvPrice);
                                    tvProdPrice.setText(jsonObjectProductDetails.getString("price"));

                                    isDelivered = jsonObjectProductDetails.getString("Is_Delivered");
                                    deliveryDate = jsonObjectProductDetails.getString("Delivery_Date");
                                    // Only "1" switches to the done state: the button hides, and
                                    // the text gets the done icon and two lines, "Item received by
                                    // buyer" followed by Delivery_Date. Any other value leaves the
                                    // button visible.
                                    if (isDelivered.equals("1")) {
                                        deliverToBuyerButton.setVisibility(View.GONE);
                                        deliverToBuyerText.setText("Item received by buyer \n" + deliveryDate);
                                        deliverToBuyerText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_my_blue_24dp,0,0,0);
                                        deliverToBuyerText.setTextColor(Color.parseColor("#fe104d"));
                                    }

                                    isPaymentDone = jsonObjectProductDetails.getString("Is_Payment_Done");
                                    paymentDate = jsonObjectProductDetails.getString("Payment_Date");
                                    // The same rule holds for payment: "1" hides the
                                    // receive-payment button and shows Payment_Date under "Payment
                                    // received".
                                    if (isPaymentDone.equals("1")) {
                                        receivePaymentButton.setVisibility(View.GONE);
                                        receivePaymentText.setText("Payment received \n" + paymentDate);
                                        receivePaymentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_my_blue_24dp,0,0,0);
                                        receivePaymentText.setTextColor(Color.parseColor("#fe104d"));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("DeliveryItemToBuyerActi", "Error post : " + e);
            }

            // Sits outside the try, so the dialog closes even when parsing fails.
            prgLoadProductDetails.dismiss();
        }
    }

    /**
     * Records the payment for this delivery. The reply is parsed in the background, and only the
     * bSuccess flag carries the outcome to onPostExecute.
     */
    public class AcceptPaymentTask extends AsyncTask<String, Void, String> {
        public String res;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            prgLoadProductDetails = new ProgressDialog(DeliveryItemToBuyerActivity.this);
            prgLoadProductDetails.setMessage("Saving details." + '\n' + "Please wait...");
            prgLoadProductDetails.setCancelable(false);
            prgLoadProductDetails.show();
        }

        @Override
        public String doInBackground(String... params) {
            List<NameValuePair> nameValuePairsReceivePayment = new ArrayList<>();

            nameValuePairsReceivePayment.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            // The parameter names differ from the details call (DeliveryPersonID here,
            // Delivery_Person_ID there), so keep each as written.
            nameValuePairsReceivePayment.add(new BasicNameValuePair("DeliveryPersonID", userId));

            JSonParser jParser = new JSonParser();
            // getting JSON string from URL
            String jsonStringReceivePayment = jParser.makeServiceCall(webServiceUrl + "/AcceptPaymentDelivery", 2, nameValuePairsReceivePayment);
            Log.d("DeliveryItemToBuyerActi", "submitReceivePaymentAsync response : " + jsonStringReceivePayment);

            try {
                res = jsonStringReceivePayment;
                JSONObject jsonObject = new JSONObject(res);
                JSONArray jsonArray = jsonObject.getJSONArray("Response");
                // Each entry of Response overwrites bSuccess, so with several entries only the
                // last one's success value counts; an empty array leaves it unchanged.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        bSuccess = jsonObj.getString("success").equals("1");
                    }
                }
            } catch (Exception e) {
                // A parse failure is only logged and bSuccess is not touched, so onPostExecute
                // shows the error toast unless an earlier call had set it true.
                Log.d("DeliveryItemToBuyerActi", "submitAcceptOrderAsync Error post : " + e);
            }
            return jsonStringReceivePayment;
        }

        @Override
        public void onPostExecute(String sockID) {
            // Dismissed before any finish, so the dialog is closed while its activity is still
            // open.
            prgLoadProductDetails.dismiss();
            if (bSuccess) {
                // Reopens this screen with the intent that started it, which still carries
                // Delivery_Main_ID. The new instance reloads the details and shows the payment as
                // received if the server now returns Is_Payment_Done "1". The no-animation flag
                // hides the swap.
                Intent intent = getIntent();
                finish();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            } else {
                Toast.makeText(DeliveryItemToBuyerActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }
    }

}

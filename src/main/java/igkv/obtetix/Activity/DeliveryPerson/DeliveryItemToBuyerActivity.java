/*
 * Shows one delivery's product to the delivery person, with whether the buyer has received it and
 * whether payment is in, and lets the person record the payment. onCreate reads the delivery id
 * from the intent and the user id from preferences, then LoadDeliveryDetailsTask posts both to the
 * ItemDeliverToBuyerDetails service and fills the views from the reply. onResume and the refresh
 * link run the same load again. AcceptPaymentTask posts to AcceptPaymentDelivery and, on success,
 * restarts the activity with its own intent so a fresh load hides the payment button. Both tasks
 * share progressDialog and the id fields, which onCreate must set before any task runs.
 */
package igkv.obtetix.Activity.DeliveryPerson;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.media.j_2;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.b0_2;
import androidx.media.a_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every clickable control on the screen reports to onClick, and the nested tasks read and write
 * the outer fields directly.
 */
public class DeliveryItemToBuyerActivity extends AppCompatActivity implements View.OnClickListener {
    public AppPreferences preferences;
    public ProgressDialog progressDialog;
    /**
     * Base address only; each task appends its own service method name.
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL;

    /**
     * Empty until onCreate copies the intent extra; both tasks send it as Delivery_Main_ID.
     */
    public String deliveryMainId = "";
    /**
     * Sent as Delivery_Person_ID when loading and as DeliveryPersonID when accepting payment.
     */
    public String deliveryPersonId = "";

    /**
     * Raw flags and dates from the last product parsed; a flag equal to "1" marks that step done.
     */
    public String isDelivered = "", deliveryDate = "", isPaymentDone = "", paymentDate = "";

    /**
     * Written on the background thread by AcceptPaymentTask and read in its onPostExecute.
     */
    public boolean paymentSuccess = false;

    public TextView receivePaymentText, deliverToBuyerText;
    public Button receivePaymentButton, deliverButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_delivery_item_to_buyer);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        preferences = new AppPreferences(this);
        String langId = preferences.getLanguage();
        deliveryPersonId = preferences.getUserid();

        Intent mIntent;
        mIntent = getIntent();
        // Without the extra the activity finishes, but the rest of onCreate still runs and wires
        // the views.
        if (mIntent.hasExtra("Delivery_Main_ID")) {
            deliveryMainId = mIntent.getExtras().getString("Delivery_Main_ID");
            Log.d("DeliveryItemToBuyerActi", "Delivery_Main_ID " + deliveryMainId);
            // onResume also starts a load, so a first start sends this request twice.
            new LoadDeliveryDetailsTask().execute();
        } else
            finish();   // required extra value is not available

        TextView tvSecDeliveryRate = findViewById(R.id.tvSecDeliveryDetails);

        TextView tvRefresh = findViewById(R.id.tvRefresh);
        tvRefresh.setOnClickListener(this);

        deliverToBuyerText = findViewById(R.id.tvDeliverToBuyer);
        receivePaymentText = findViewById(R.id.tvReceivePayment);

        deliverButton = findViewById(R.id.btnDeliverToBuyer);
        deliverButton.setOnClickListener(this);

        receivePaymentButton = findViewById(R.id.btnReceivePayment);
        receivePaymentButton.setOnClickListener(this);

        Button finishBtn = findViewById(R.id.btnFinish);
        finishBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String toastText = "";
        switch (v.getId()) {
            // Deliver and Finish set their text and fall through to the single toast after the
            // switch.
            case R.id.btnDeliverToBuyer:
                toastText = "Send notification to buyer to accept the item";
                break;
            // Payment and refresh start a task and return early; refresh shows its own toast
            // first.
            case R.id.btnReceivePayment:
                new AcceptPaymentTask().execute();
                return;
            case R.id.tvRefresh:
                toastText = "Refreshing status";
                Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show();
                new LoadDeliveryDetailsTask().execute();
                return;
            case R.id.btnFinish:
                toastText = "Update delivery flag";
                break;
            // Ids without a case show nothing.
            default:
                return;
        }
        Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the call still goes on to the superclass.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("DeliveryItemToBuyerActi", "onResume");
        // Reloading on every return makes status changed while away show up here.
        new LoadDeliveryDetailsTask().execute();
    }

    /**
     * Fetches the delivery details in the background and, on the main thread, copies product data
     * and the two status flags into the views.
     */
    public class LoadDeliveryDetailsTask extends AsyncTask<String, Void, String> {
        /**
         * Kept so onPostExecute parses the same text doInBackground fetched; it equals the s
         * argument.
         */
        public String response;

        @Override
        public String doInBackground(String... params) {
            JSonParser parser = new JSonParser();

            ArrayList<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            nameValuePairs.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            nameValuePairs.add(new BasicNameValuePair("Delivery_Person_ID", deliveryPersonId));

            // Runs off the main thread; the reply reaches onPostExecute without any check.
            response = parser.makeServiceCall(serviceUrl + "/ItemDeliverToBuyerDetails", 2, nameValuePairs);
            a_2.b(j_2.a("Delivery Details Response : "), response, "DeliveryItemToBuyerActi");
            return response;
        }

        @Override
        public void onPostExecute(String s) {
            try {
                // A parse error or missing key jumps to the catch below and leaves the views as
                // they were.
                JSONObject jsonObject = new JSONObject(response);
                JSONArray hasRow = jsonObject.getJSONArray("ProductDetails_Has_Row");
                // Products are read only for a Has_Rows entry equal to "1"; with several such
                // entries the product list is walked once for each.
                if (hasRow.length() > 0) {
                    JSONObject jsonHasRow;
                    for (int h = 0; h < hasRow.length(); h++) {
                        jsonHasRow = hasRow.getJSONObject(h);
                        if (jsonHasRow.getString("Has_Rows").equals("1")) {
                            JSONArray ordersOutput = jsonObject.getJSONArray("ProductDetails");
                            if (ordersOutput.length() > 0) {
                                JSONObject productJson;
                                // Every product writes into the same views, so with two products
                                // the screen ends up showing the second.
                                for (int o = 0; o < ordersOutput.length(); o++) {
                                    productJson = ordersOutput.getJSONObject(o);
                                    // Code to display details

                                    ImageView productImage = findViewById(R.id.imgProductIcon);
                                    String imageUrl = productJson.getString("Image_Path");
                                    // Glide caches images on disk and shows the placeholder until
                                    // loading ends.
                                    Glide.with(DeliveryItemToBuyerActivity.this)
                                            .load(imageUrl)
                                            .dontAnimate()
                                            .dontTransform()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.product_preview)
                                            .into(productImage);

                                    TextView productNameText = findViewById(R.id.tvProductName);
                                    productNameText.setText(productJson.getString("Product_Title"));
                                    TextView descriptionText = findViewById(R.id.tvProductDescription);
                                    descriptionText.setText(productJson.getString("Product_Description").toString());
                                    TextView priceText = findViewById(R.id.tvPrice);
                                    priceText.setText(productJson.getString("price"));

                                    // Handling item deliver to buyer
                                    isDelivered = productJson.getString("Is_Delivered");
                                    deliveryDate = productJson.getString("Delivery_Date");
                                    // Only "1" changes the UI; any other value leaves the button
                                    // and text as laid out.
                                    if (isDelivered.equals("1")) {
                                        deliverButton.setVisibility(View.GONE);
                                        deliverToBuyerText.setText("Item received by buyer ("+deliveryDate+")");
                                        deliverToBuyerText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_my_blue_24dp, 0, 0, 0);
                                        deliverToBuyerText.setTextColor(Color.parseColor("#fe104d"));
                                    }

                                    // Handling receive payment flag
                                    isPaymentDone = productJson.getString("Is_Payment_Done");
                                    paymentDate = productJson.getString("Payment_Date");
                                    // Once the server reports "1", the receive button is hidden
                                    // and the text shows the payment date.
                                    if (isPaymentDone.equals("1")) {
                                        receivePaymentButton.setVisibility(View.GONE);
                                        receivePaymentText.setText("Payment received ("+paymentDate+")");
                                        receivePaymentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_my_blue_24dp, 0, 0, 0);
                                        receivePaymentText.setTextColor(Color.parseColor("#fe104d"));
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                b0_2.b(e, j_2.a("Error post : "), "DeliveryItemToBuyerActi");
            }
            // Runs after success or failure, so the non-cancelable dialog does not stay on screen.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // a dialog left from an earlier task would otherwise stay on screen
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Non-cancelable, so the user cannot act while details load.
            progressDialog = new ProgressDialog(DeliveryItemToBuyerActivity.this);
            progressDialog.setMessage("Loading Product Details\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Sends the payment acceptance for this delivery and, if the server reports success, reloads
     * the screen by restarting it.
     */
    public class AcceptPaymentTask extends AsyncTask<String, Void, String> {
        public String response;

        @Override
        public String doInBackground(String... params) {
            JSonParser parser = new JSonParser();
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            nameValuePairs.add(new BasicNameValuePair("DeliveryPersonID", deliveryPersonId));

            response = parser.makeServiceCall(serviceUrl + "/AcceptPaymentDelivery", 2, nameValuePairs);
            a_2.b(j_2.a("submitReceivePaymentAsync response : "), response, "DeliveryItemToBuyerActi");
            // Parsing happens here in the background, unlike the load task, so onPostExecute only
            // reads paymentSuccess.
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray dataObj = jsonObject.getJSONArray("Response");
                if (dataObj.length() > 0) {
                    JSONObject reviewObj;
                    // Each entry overwrites paymentSuccess, so the last entry decides; an empty
                    // array or a parse error leaves the earlier value.
                    for (int i = 0; i < dataObj.length(); i++) {
                        reviewObj = dataObj.getJSONObject(i);
                        paymentSuccess = reviewObj.getString("success").equals("1");
                    }
                }
            } catch (Exception e) {
                b0_2.b(e, j_2.a("submitAcceptOrderAsync Error post : "), "DeliveryItemToBuyerActi");
            }
            return response;
        }

        @Override
        public void onPostExecute(String s) {
            progressDialog.dismiss();
            // The restarted activity gets the same intent, so it still carries Delivery_Main_ID
            // and loads the now-paid status.
            if (paymentSuccess) {
                Intent intent = getIntent();
                DeliveryItemToBuyerActivity.this.finish();
                // The no-animation flag makes the restart look like a refresh rather than a new
                // screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            } else
                Toast.makeText(DeliveryItemToBuyerActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // a dialog left from an earlier task would otherwise stay on screen
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Replaces any open dialog and stays up until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(DeliveryItemToBuyerActivity.this);
            progressDialog.setMessage("Saving details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}

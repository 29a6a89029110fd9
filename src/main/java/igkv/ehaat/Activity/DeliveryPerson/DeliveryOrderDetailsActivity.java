/*
 * Lets a delivery person view one delivery order and move it through its delivery stages. onCreate
 * takes the order id from the launching intent and starts FetchDetailsTask. That task's
 * onPostExecute fills the product, buyer, seller and track views, then calls applyDeliveryStage,
 * which sets the buttons and orderStatus for the fetched stage. onClick reads orderStatus and
 * deliveryStageId to choose one of three actions: accept or reject through AcceptOrderTask, send a
 * date through SubmitDeliveryDateTask, or open DeliveryItemToBuyerActivity. The accept and date
 * tasks relaunch this screen on success so it reloads the new stage, while CancelOrderTask closes
 * it.
 */
package igkv.ehaat.Activity.DeliveryPerson;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.ehaat.Adapter.RVProductDeliveryStageProgressAdapter;
import igkv.ehaat.Model.DeliveryProgress;
import igkv.ehaat.R;
import igkv.obtetix.Activity.MapActivity;
import igkv.obtetix.Chat.ChatActivity;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is the click listener for several of its own views, and onClick tells them apart by
 * view id.
 */
public class DeliveryOrderDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView titleView;

    /**
     * Base address of the web service; each task appends "/" plus the method name it calls.
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    /**
     * userId comes from preferences and goes out as the delivery person, as the canceller and as
     * FARMER_ID in chat. deliveryMainId comes from the intent and identifies the order in every
     * request.
     */
    public String userId = "", deliveryMainId = "", language = "";
    /**
     * applyDeliveryStage sets orderStatus to 0 for stages 2 and 11, and to 1 through 4 for stages
     * 3 through 6; onClick reads it to choose the confirm path. acceptFlag is sent as Accept: 1
     * when confirming, 0 when rejecting.
     */
    public int orderStatus = 0, acceptFlag = 0;

    /**
     * Filled from the server's Expected_Delivery_date and again by the date picker; onClick needs
     * it non-empty before SubmitDeliveryDateTask may run.
     */
    public String expectedDeliveryDate = "";
    /**
     * The two longitude fields have no initial value, so they stay null until FetchDetailsTask
     * sets them, while the other fields here start empty.
     */
    public String liveAdId = "", buyerId = "", sellerId = "", buyerLatitude = "", buyerLongitude, sellerLatitude = "", sellerLongitude;

    public Button confirmButton, cancelButton, nextStageButton;
    public TextView statusMessageView, sellerNameView, sellerAddressView, sellerContactView, orderDetailsHeader;
    public TextView expectedDeliveryDateView;
    public EditText expectedDateEditText;

    /**
     * FetchDetailsTask replaces this list with a fresh one and hands that new list to the track
     * adapter.
     */
    public List<DeliveryProgress> deliveryProgressList;
    public RecyclerView progressRecyclerView;

    public AppPreferences preferences;
    /**
     * All four tasks share this field: each onPreExecute stores a new dialog here and its
     * onPostExecute dismisses the one currently stored.
     */
    public ProgressDialog progressDialog;

    public ImageView backImageView;

    /**
     * Three tasks set this in doInBackground from the server's success flag and read it in
     * onPostExecute, which AsyncTask runs on the main thread after the background work has
     * finished.
     */
    public boolean requestSuccess = false;
    /**
     * Starts at 1, is overwritten by the fetched Delivery_Stage_ID, and onClick sets it to 11 or
     * 12 just before AcceptOrderTask sends it to the server.
     */
    public int deliveryStageId = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_order_details);

        preferences = new AppPreferences(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        backImageView = (ImageView) findViewById(R.id.imgBack);
        // The toolbar image acts as a back button and just closes the screen.
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeliveryOrderDetailsActivity.this.finish();
            }
        });

        titleView = (TextView) findViewById(R.id.tvTitle);

        // Both values are read once per launch; language "1" switches the labels set in this class
        // to Hindi.
        userId = preferences.getUserid();
        language = preferences.getLanguage();

        Intent intent = getIntent();
        // Without an order id the screen closes. finish() only schedules the close, so the rest of
        // onCreate still runs, but no fetch is started.
        if (intent.hasExtra("Delivery_Main_ID")) {

            Bundle extras = intent.getExtras();
            deliveryMainId = extras.getString("Delivery_Main_ID");
            Log.d("DeliveryOrderDetailsAct", "Delivery_Main_ID " + deliveryMainId);

            // Starting the task before the views below are looked up still works. execute() runs
            // onPreExecute at once on this thread, which shows the dialog, but onPostExecute is
            // posted to the main thread and so runs after onCreate has returned and every field is
            // set.
            FetchDetailsTask fetchDetailsTask = new FetchDetailsTask();
            fetchDetailsTask.execute();
        } else
            finish();

        progressRecyclerView = (RecyclerView) findViewById(R.id.recyclerDeliveryProgress);
        deliveryProgressList = new ArrayList<>();

        orderDetailsHeader = (TextView) findViewById(R.id.tvSecOrderDetails);
        orderDetailsHeader.setOnClickListener(DeliveryOrderDetailsActivity.this);

        // These buyer views are kept only as locals; FetchDetailsTask finds them again by id when
        // it fills them.
        TextView buyerNameView = (TextView) findViewById(R.id.tvBuyerName);
        TextView buyerContactView = (TextView) findViewById(R.id.tvBuyerContact);
        TextView buyerAddressView = (TextView) findViewById(R.id.tvBuyerAddress);

        sellerNameView = (TextView) findViewById(R.id.tvSellerName);
        sellerContactView = (TextView) findViewById(R.id.tvSellerContact);
        sellerAddressView = (TextView) findViewById(R.id.tvSellerAddress);

        Button buyerAddressMapBtn = (Button) findViewById(R.id.btnLocateBuyerAddressOnMap);
        buyerAddressMapBtn.setOnClickListener(DeliveryOrderDetailsActivity.this);

        Button sellerAddressMapBtn = (Button) findViewById(R.id.btnLocateSellerAddressOnMap);
        sellerAddressMapBtn.setOnClickListener(DeliveryOrderDetailsActivity.this);

        confirmButton = (Button) findViewById(R.id.btnConfirm);

        cancelButton = (Button) findViewById(R.id.btnCancel);

        nextStageButton = (Button) findViewById(R.id.btnNextStage);

        expectedDeliveryDateView = (TextView) findViewById(R.id.tvExpectedDeliveryDate);

        expectedDateEditText = (EditText) findViewById(R.id.etExpectedDeliveryDate);
        // The picker opens on the date held in calendar: the current date at first, then the last
        // date picked, because dateSetListener writes its choice back into the same Calendar.
        expectedDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(DeliveryOrderDetailsActivity.this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
            }
        });

        statusMessageView = (TextView) findViewById(R.id.tvStatusMessage);

        // Only the Hindi setting overrides labels here; any other value keeps the layout's own
        // text.
        if (language.equals("1")) {

            titleView.setText("ऑर्डर की जानकारी");

            orderDetailsHeader.setText("ऑर्डर की जानकारी");
            TextView sellerDetailsHeader = (TextView) findViewById(R.id.tvSellerDetailsHeader);
            sellerDetailsHeader.setText("विक्रेता की जानकारी");
            TextView buyerDetailsHeader = (TextView) findViewById(R.id.tvBuyerDetailsHeader);
            buyerDetailsHeader.setText("खरीददार की जानकारी");

            cancelButton.setText("अस्वीकार करें");
            confirmButton.setText("स्वीकार करें");
        }
    }

    @Override
    public void onClick(View view) {

        Intent intent;

        // The views are told apart by id, so each id needs its own branch.
        int id = view.getId();

        if (id == R.id.btnConfirm) {

            Log.d("DeliveryOrderDetailsAct", "ORDER_STATUS : " + orderStatus);

            // orderStatus is 0 only after applyDeliveryStage handled stage 2 or 11, so this path
            // accepts the order with stage 11 and returns. The screen reloads once the server
            // answers.
            if (orderStatus == 0) {

                acceptFlag = 1;
                deliveryStageId = 11;

                new AcceptOrderTask().execute();
                return;
            }

            Log.d("DeliveryOrderDetailsAct", "ORDER_STATUS : " + orderStatus);
            if (deliveryStageId <= 3) {

                // A date that came from the server also passes this check, so at stage 3 the
                // stored value can be sent again without opening the picker.
                if (expectedDeliveryDate != null && !expectedDeliveryDate.equals(""))
                    new SubmitDeliveryDateTask().execute();
                else {
                    expectedDateEditText.requestFocus();
                    expectedDateEditText.setError("Enter expected delivery date");
                }
            } else {

                // Only the order id is passed on; the next screen has to load anything else it
                // needs itself.
                intent = new Intent(DeliveryOrderDetailsActivity.this, DeliveryItemToBuyerActivity.class);
                intent.putExtra("Delivery_Main_ID", deliveryMainId);
                startActivity(intent);
            }
        } else if (id == R.id.btnNextStage) {

            // The next-stage button takes the same stage-based path as confirm when orderStatus is
            // not 0, but it never accepts the order.
            Log.d("DeliveryOrderDetailsAct", "ORDER_STATUS : " + orderStatus);
            if (deliveryStageId <= 3) {

                if (expectedDeliveryDate != null && !expectedDeliveryDate.equals(""))
                    new SubmitDeliveryDateTask().execute();
                else {
                    expectedDateEditText.requestFocus();
                    expectedDateEditText.setError("Enter expected delivery date");
                }
            } else {

                intent = new Intent(DeliveryOrderDetailsActivity.this, DeliveryItemToBuyerActivity.class);
                intent.putExtra("Delivery_Main_ID", deliveryMainId);
                startActivity(intent);
            }
        } else if (id == R.id.btnCancel) {

            // Rejecting reuses the accept call with Accept 0 and stage 12; on success the screen
            // reloads and applyDeliveryStage shows the rejected message for stage 12.
            acceptFlag = 0;
            deliveryStageId = 12;

            new AcceptOrderTask().execute();

        } else if (id == R.id.btnStartChatSeller) {

            Log.d("DeliveryOrderDetailsAct", "Farmer ID : " + userId);
            Log.d("DeliveryOrderDetailsAct", "Seller ID : " + sellerId);
            // sellerId stays empty until FetchDetailsTask has loaded the order, so a tap before
            // that does nothing.
            if (sellerId != null && !sellerId.equals("")) {

                intent = new Intent(DeliveryOrderDetailsActivity.this, ChatActivity.class);
                intent.putExtra("From", "MyProductDetails");
                intent.putExtra("PRODUCT_ID", liveAdId);
                intent.putExtra("FARMER_ID", userId);
                intent.putExtra("FARMER_2_ID", sellerId);
                startActivity(intent);
            }
        } else if (id == R.id.btnStartChatBuyer) {

            Log.d("DeliveryOrderDetailsAct", "Farmer ID : " + userId);
            Log.d("DeliveryOrderDetailsAct", "Buyer_ID : " + buyerId);
            // As with the seller chat, this only opens once the fetch has filled buyerId; the same
            // listing id is passed in both chats.
            if (buyerId != null && !buyerId.equals("")) {

                intent = new Intent(DeliveryOrderDetailsActivity.this, ChatActivity.class);
                intent.putExtra("From", "MyProductDetails");
                intent.putExtra("PRODUCT_ID", liveAdId);
                intent.putExtra("FARMER_ID", userId);
                intent.putExtra("FARMER_2_ID", buyerId);
                startActivity(intent);
            }
        } else if (id == R.id.tvSecOrderDetails) {

            ExpandableLayout expandableLayout = (ExpandableLayout) findViewById(R.id.expandable_layout);
            // toggle flips the section between open and closed, and applyDeliveryStage toggles
            // this same layout at stage 3.
            expandableLayout.toggle();
        } else if (id == R.id.btnLocateBuyerAddressOnMap) {

            // The map keys are sent exactly as written, including "lattitude". The buyer's point
            // is the fetched To_ pair of coordinates.
            intent = new Intent(DeliveryOrderDetailsActivity.this, MapActivity.class);
            intent.putExtra("lattitude", buyerLatitude);
            intent.putExtra("longitude", buyerLongitude);
            intent.putExtra("locate", "1");
            startActivity(intent);
        } else if (id == R.id.btnLocateSellerAddressOnMap) {

            // The seller's point is the fetched From_ pair. Before the fetch completes, the
            // latitude is empty and the longitude is null.
            intent = new Intent(DeliveryOrderDetailsActivity.this, MapActivity.class);
            intent.putExtra("lattitude", sellerLatitude);
            intent.putExtra("longitude", sellerLongitude);
            intent.putExtra("locate", "1");
            startActivity(intent);
        } else if (id == R.id.tvCancelOrder) {

            String dialogMessage;

            String yes = "Yes";
            String no = "No";

            // The language is read from preferences again here rather than from the language
            // field, but both come from the same preference.
            if (preferences.getLanguage().equals("1")) {

                dialogMessage = "क्या आप यह ऑर्डर रद्द करना एवं सामग्री विक्रेता को वापस करना चाहते हैं?";

                yes = "हाँ";
                no = "नहीं";
            } else
                dialogMessage = "Are you sure to cancel this order and return item to seller?";

            // Cancelling takes two steps: this yes/no dialog, then a second dialog for the reason.
            // Choosing no just closes the first dialog.
            new AlertDialog.Builder(DeliveryOrderDetailsActivity.this)
                    .setMessage(dialogMessage)
                    .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The second dialog asks for a reason and will not submit while the
                            // field is empty. The text typed there is passed to
                            // CancelOrderTask, which sends it as Order_Cancel_Remark.
                            final Dialog d = new Dialog(DeliveryOrderDetailsActivity.this);
                            d.setContentView(R.layout.dialog_cancel_order_buyer);
                            d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            TextView tvCloseDialog = (TextView) d.findViewById(R.id.tvCloseDialog);
                            tvCloseDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();
                                }
                            });

                            final EditText remarkEditText = (EditText) d.findViewById(R.id.etReason);

                            Button submitButton = (Button) d.findViewById(R.id.btnSubmit);
                            submitButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (TextUtils.isEmpty(remarkEditText.getText())) {

                                        remarkEditText.setError("Enter reason!");
                                    } else {

                                        new CancelOrderTask().execute(remarkEditText.getText().toString());
                                    }
                                }
                            });

                            d.show();
                        }
                    })
                    .setNegativeButton(no, null)
                    .show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the screen, and the item is still passed on to the superclass.
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Shows the buttons and status message that fit the given delivery stage
    public static void applyDeliveryStage(DeliveryOrderDetailsActivity deliveryOrderDetailsActivity, int deliveryStageId) {

        Log.d("DeliveryOrderDetailsAct", "Current Delivery Stage ID : " + deliveryStageId);
        // Static, so it reaches the views only through the activity passed in. Each case sets only
        // the views it names, so any view a case does not touch keeps its earlier state.
        switch (deliveryStageId) {

            // The default case covers every stage without its own case, including the starting
            // value 1. It leaves the cancel button as it was and shows the status message with
            // whatever text it already has.
            default:
                deliveryOrderDetailsActivity.confirmButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.nextStageButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                break;
            // Stage 2 is the only case that shows both confirm and cancel. orderStatus 0 makes
            // confirm accept the order, and cancel rejects it.
            case 2:
                deliveryOrderDetailsActivity.orderStatus = 0;
                deliveryOrderDetailsActivity.nextStageButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.statusMessageView.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.confirmButton.setVisibility(View.VISIBLE);
                deliveryOrderDetailsActivity.cancelButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                // orderStatus 1 together with stage 3 makes confirm send the expected date, and
                // the label set below names that action.
                deliveryOrderDetailsActivity.orderStatus = 1;

                //Show Linear layout
                LinearLayout linearDeliveryDate = (LinearLayout) deliveryOrderDetailsActivity.findViewById(R.id.linearDeliveryDate);
                linearDeliveryDate.setVisibility(View.VISIBLE);

                // An editable date field replaces the read-only date text so the person can pick a
                // date.
                deliveryOrderDetailsActivity.expectedDateEditText.setVisibility(View.VISIBLE);
                deliveryOrderDetailsActivity.expectedDeliveryDateView.setVisibility(View.GONE);

                deliveryOrderDetailsActivity.confirmButton.setText(deliveryOrderDetailsActivity.preferences.getLanguage().equals("1") ? "डिलिवरी की अनुमानित तिथि डालें" : "Save expected delivery date");

                deliveryOrderDetailsActivity.cancelButton.setVisibility(View.GONE);

                deliveryOrderDetailsActivity.nextStageButton.setVisibility(View.GONE);
                ExpandableLayout expandableLayout = (ExpandableLayout) deliveryOrderDetailsActivity.findViewById(R.id.expandable_layout);
                // toggle reverses the current state rather than forcing the section open, so each
                // call with stage 3 undoes the previous one.
                expandableLayout.toggle();
                break;
            case 4:
                // Stages 4 and 5 are above 3, so the next-stage button opens
                // DeliveryItemToBuyerActivity; only its label differs between them.
                deliveryOrderDetailsActivity.orderStatus = 2;
                deliveryOrderDetailsActivity.nextStageButton.setText(deliveryOrderDetailsActivity.preferences.getLanguage().equals("1") ? "किसान को सामग्री सौपें" : "Deliver Item to Buyer");
                deliveryOrderDetailsActivity.nextStageButton.setVisibility(View.VISIBLE);
                deliveryOrderDetailsActivity.confirmButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.cancelButton.setVisibility(View.GONE);
                break;
            case 5:
                deliveryOrderDetailsActivity.orderStatus = 3;
                deliveryOrderDetailsActivity.nextStageButton.setText("Payment Status");
                deliveryOrderDetailsActivity.nextStageButton.setVisibility(View.VISIBLE);
                deliveryOrderDetailsActivity.confirmButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.cancelButton.setVisibility(View.GONE);
                break;
            // From stage 6 on, no action button is shown and only a status message tells the
            // person what to do or what happened.
            case 6:
                deliveryOrderDetailsActivity.orderStatus = 4;
                deliveryOrderDetailsActivity.nextStageButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.confirmButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.cancelButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                deliveryOrderDetailsActivity.statusMessageView.setText("Deliver payment to seller and complete the order.");
                break;
            // Stages 7, 8 and 12 leave orderStatus at whatever value it already had.
            case 7:
                deliveryOrderDetailsActivity.confirmButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.cancelButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.nextStageButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                deliveryOrderDetailsActivity.statusMessageView.setText("Payment has been received by seller. Order completed.");
                break;
            case 8:
                deliveryOrderDetailsActivity.confirmButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.cancelButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.nextStageButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                deliveryOrderDetailsActivity.statusMessageView.setText("Order has been cancelled.");
                break;
            case 11:
                // Stage 11 sets orderStatus back to 0 but leaves the next-stage button as it was.
                deliveryOrderDetailsActivity.cancelButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.confirmButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.cancelButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                deliveryOrderDetailsActivity.orderStatus = 0;
                deliveryOrderDetailsActivity.statusMessageView.setText("Receive item from seller.");
                break;
            case 12:
                deliveryOrderDetailsActivity.confirmButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.nextStageButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.cancelButton.setVisibility(View.GONE);
                deliveryOrderDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                deliveryOrderDetailsActivity.statusMessageView.setText("You have rejected this order.");
                break;
        }
    }

    /**
     * Runs when a date is picked. expectedDeliveryDate keeps the English text that is sent to the
     * server, while the field on screen is later changed to show a Hindi month name.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // monthOfYear is zero-based, like Calendar.MONTH, so 2 means March and is stored
            // without adjustment.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DATE, dayOfMonth);
            // Locale.US fixes the output to day, full English month name and four-digit year,
            // whatever the device locale, which setMonthTitleInHindi relies on.
            SimpleDateFormat sdf = new SimpleDateFormat("d MMMM yyyy", Locale.US);
            expectedDeliveryDate = sdf.format(calendar.getTime());

            expectedDateEditText.setText(expectedDeliveryDate);
            // This runs whatever the language setting, so the field always ends up showing the
            // Hindi month.
            setMonthTitleInHindi();
        }

    };

    /**
     * Rebuilds the date text with the month translated. For example "5 March" plus the year
     * becomes "5 मार्च" plus the same year.
     */
    private void setMonthTitleInHindi() {

        try {

            String dateText = expectedDateEditText.getText().toString().toLowerCase();
            Log.d("DeliveryOrderDetailsAct", "Month title : " + dateText);

            // Splitting on single spaces gives day, month and year as tokens 0, 1 and 2. If there
            // are fewer tokens, the index error is caught below and the field keeps the English
            // text.
            String[] dateComponents = dateText.split(" ");
            String dayString = dateComponents[0];
            String monthString = dateComponents[1];
            String yearString = dateComponents[2];
            // Starts as the full lowercased text. The caller always supplies a Locale.US month
            // name, so one of the branches below replaces it.
            String monthTitle = dateText;

            if (monthString.equals("january"))
                monthTitle = "जनवरी";
            else if (monthString.equals("february"))
                monthTitle = "फरवरी";
            else if (monthString.equals("march"))
                monthTitle = "मार्च";
            else if (monthString.equals("april"))
                monthTitle = "अप्रैल";
            else if (monthString.equals("may"))
                monthTitle = "मई";
            else if (monthString.equals("june"))
                monthTitle = "जून";
            else if (monthString.equals("july"))
                monthTitle = "जुलाई";
            else if (monthString.equals("august"))
                monthTitle = "अगस्त";
            else if (monthString.equals("september"))
                monthTitle = "सितंबर";
            else if (monthString.equals("october"))
                monthTitle = "अक्टूबर";
            else if (monthString.equals("november"))
                monthTitle = "नवम्बर";
            else if (monthString.equals("december"))
                monthTitle = "दिसंबर";

            // Only the field on screen changes; expectedDeliveryDate still holds the English text.
            expectedDateEditText.setText(dayString + " " + monthTitle + " " + yearString);
        } catch (Exception e) {
            Log.d("DeliveryOrderDetailsAct", "Error setting Hindi month : " + e.getMessage());
        }
    }

    /**
     * Created along with the activity with the current date and time, and shared by the picker's
     * starting date and dateSetListener.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Sends the accept or reject decision, using acceptFlag and deliveryStageId as set by onClick
     * just before execute().
     */
    public class AcceptOrderTask extends AsyncTask {

        public String response;

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            // The dialog cannot be dismissed by the user, so it stays until onPostExecute
            // dismisses it.
            progressDialog = new ProgressDialog(DeliveryOrderDetailsActivity.this);
            progressDialog.setMessage("Saving details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            JSonParser jsonParser = new JSonParser();

            Log.d("DeliveryOrderDetailsAct", "New DeliveryStageID : " + deliveryStageId);
            // The person id key is DeliveryPersonID here but Delivery_Person_ID in
            // SubmitDeliveryDateTask; each request sends its key exactly as written.
            ArrayList<NameValuePair> masterParams = new ArrayList<>();
            masterParams.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            masterParams.add(new BasicNameValuePair("DeliveryPersonID", userId));
            masterParams.add(new BasicNameValuePair("Accept", acceptFlag + ""));
            masterParams.add(new BasicNameValuePair("Delivery_Stage_ID", deliveryStageId + ""));

            response = jsonParser.makeServiceCall(serviceUrl + "/AcceptOrderDelivery", 2, masterParams);

            Log.d("DeliveryOrderDetailsAct", "submitAcceptOrderAsync response : " + response);
            try {

                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("Response");
                JSONObject details;
                // Each element overwrites requestSuccess, so only the last element of Response
                // decides the result; an empty array leaves the earlier value.
                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {

                        details = jsonArray.getJSONObject(i);
                        requestSuccess = details.getString("success").equals("1");
                    }
                }
            } catch (Exception ex) {
                Log.e("DeliveryOrderDetailsAct", "submitAcceptOrderAsync Error post : " + ex.getMessage());
            }

            return response;
        }

        @Override
        public void onPostExecute(Object result) {

            progressDialog.dismiss();

            if (requestSuccess) {

                // Relaunching with the same intent keeps Delivery_Main_ID, so the new instance
                // fetches the order again and shows the stage the server now holds.
                Intent intent = getIntent();
                finish();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            } else {
                Toast.makeText(DeliveryOrderDetailsActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Saves expectedDeliveryDate for the order; onClick only starts it when that value is
     * non-empty.
     */
    public class SubmitDeliveryDateTask extends AsyncTask {

        public String response;

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            progressDialog = new ProgressDialog(DeliveryOrderDetailsActivity.this);
            progressDialog.setMessage("Saving details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            JSonParser jsonParser = new JSonParser();

            Log.d("DeliveryOrderDetailsAct", "Expected_Delivery_Date : " + expectedDeliveryDate);
            ArrayList<NameValuePair> masterParams = new ArrayList<>();
            masterParams.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            // The date is sent as stored: either the server's own string or the Locale.US
            // day-month-year text from the picker.
            masterParams.add(new BasicNameValuePair("ExpectedDate", expectedDeliveryDate));
            masterParams.add(new BasicNameValuePair("Delivery_Person_ID", userId));
            response = jsonParser.makeServiceCall(serviceUrl + "/SubmitExpectedDeliveryDate", 2, masterParams);

            Log.d("DeliveryOrderDetailsAct", "submitExpectedDeliveryDateAsync response : " + response);
            try {

                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("Response");
                JSONObject details;
                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {

                        details = jsonArray.getJSONObject(i);
                        // As in AcceptOrderTask, the last Response element decides the result, and
                        // a parse failure leaves the previous value.
                        requestSuccess = details.getString("success").equals("1");
                    }
                }
            } catch (Exception ex) {
                Log.e("DeliveryOrderDetailsAct", "Error saving expected delivery date : " + ex.getMessage());
            }

            return response;
        }

        @Override
        public void onPostExecute(Object result) {

            progressDialog.dismiss();

            if (requestSuccess) {

                // Reloads the screen the same way AcceptOrderTask does, so the fetched stage and
                // date replace what is shown now.
                Intent intent = getIntent();
                finish();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(DeliveryOrderDetailsActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Cancels the order with a reason, which execute() receives as its first argument.
     */
    public class CancelOrderTask extends AsyncTask {

        public String response;

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            progressDialog = new ProgressDialog(DeliveryOrderDetailsActivity.this);
            progressDialog.setMessage("Saving details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            JSonParser jsonParser = new JSonParser();

            // The stage id appears only in the log; the cancel request itself does not send it.
            Log.d("DeliveryOrderDetailsAct", "New DeliveryStageID : " + deliveryStageId);
            ArrayList<NameValuePair> masterParams = new ArrayList<>();
            masterParams.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            masterParams.add(new BasicNameValuePair("Order_Cancelled_By", userId));
            // Without an argument the remark goes out empty. The dialog in onClick always passes
            // non-empty text.
            masterParams.add(new BasicNameValuePair("Order_Cancel_Remark", objects.length > 0 ? String.valueOf(objects[0]) : ""));
            response = jsonParser.makeServiceCall(serviceUrl + "/CancelOrder", 2, masterParams);

            try {

                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("Response");
                JSONObject details;
                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {

                        details = jsonArray.getJSONObject(i);
                        requestSuccess = details.getString("success").equals("1");
                    }
                }
            } catch (Exception ex) {
                Log.e("Error post", ex.toString());
            }

            return response;
        }

        @Override
        public void onPostExecute(Object result) {

            progressDialog.dismiss();

            if (requestSuccess) {

                // The flag is cleared and the screen closes instead of reloading, so the cancelled
                // order is not shown again here.
                requestSuccess = false;
                finish();
            } else {
                Toast.makeText(DeliveryOrderDetailsActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Loads the order. doInBackground only fetches the text, and all parsing happens in
     * onPostExecute because it updates views, which must be done on the main thread.
     */
    public class FetchDetailsTask extends AsyncTask {

        public String response;

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            progressDialog = new ProgressDialog(DeliveryOrderDetailsActivity.this);
            progressDialog.setMessage("Loading Product Details\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> masterParams = new ArrayList<>();
            masterParams.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            // The language id is sent so the server can answer in the chosen language; the same
            // preference drives the Hindi labels.
            masterParams.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            response = jsonParser.makeServiceCall(serviceUrl + "/DeliveryOrderDetailsSale", 2, masterParams);
            Log.d("DeliveryOrderDetailsAct", "Delivery Details Response : " + response);

            return response;
        }

        @Override
        public void onPostExecute(Object result) {

            // Any failure below is logged and swallowed, so the screen keeps its layout defaults
            // and the dialog is still dismissed at the end.
            try {

                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray;
                JSONObject details;
                String rowHasString;
                jsonArray = jsonObject.getJSONArray("ProductDetails_Has_Row");
                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {

                        details = jsonArray.getJSONObject(i);
                        rowHasString = details.getString("Has_Rows");
                        // The product and track sections are parsed only when the Has_Rows flag is
                        // "1"; for any other value nothing is filled.
                        if (rowHasString.equals("1")) {

                            try {

                                JSONArray productArray = jsonObject.getJSONArray("ProductDetails");
                                if (productArray.length() > 0) {

                                    String buyerAddress,sellerAddress;
                                    // Each row overwrites the same views and fields, so with
                                    // several rows the last row decides what is shown and which
                                    // stage applies.
                                    for (int j = 0; j < productArray.length(); j++) {

                                        // getString throws when a key is missing, which skips the
                                        // rest of this row, including applyDeliveryStage, while
                                        // views set before that key keep their new values.
                                        details = productArray.getJSONObject(j);

                                        ImageView producIconImageView = (ImageView) findViewById(R.id.imgProductIcon);
                                        String productIconUrl = details.getString("Image_Path").toString();
                                        Glide.with(DeliveryOrderDetailsActivity.this).load(productIconUrl)
                                                .dontAnimate().dontTransform()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.drawable.product_preview)
                                                .into(producIconImageView);

                                        TextView productNameView = (TextView) findViewById(R.id.tvProductName);
                                        productNameView.setText(details.getString("Product_Title"));

                                        TextView productDescriptionView = (TextView) findViewById(R.id.tvProductDescription);
                                        productDescriptionView.setText(details.getString("Product_Description").toString());

                                        TextView priceView = (TextView) findViewById(R.id.tvPrice);
                                        priceView.setText(details.getString("price"));

                                        // A stage id that is not numeric throws here, so the
                                        // buyer, seller, coordinates and stage handling below are
                                        // skipped for this row.
                                        deliveryStageId = Integer.parseInt(details.getString("Delivery_Stage_ID"));

                                        liveAdId = details.getString("Live_Ad_Id");
                                        buyerId = details.getString("Buyer_ID");

                                        String buyerDistrict = details.getString("District_Name_buyer");
                                        String buyerBlock = details.getString("BLock_Name_buyer");
                                        // The buyer address is joined without checking for empty
                                        // parts, so empty fields show up as bare commas.
                                        buyerAddress = details.getString("village_buyer") + ", " + buyerBlock + ", " + buyerDistrict;

                                        TextView buyerNameView = (TextView) findViewById(R.id.tvBuyerName);
                                        buyerNameView.setText(details.getString("buyer_name"));

                                        TextView buyerContactView = (TextView) findViewById(R.id.tvBuyerContact);
                                        buyerContactView.setText(details.getString("mobile_number_buyer"));

                                        TextView buyerAddressView = (TextView) findViewById(R.id.tvBuyerAddress);
                                        buyerAddressView.setText(buyerAddress);

                                        ImageView buyerImageView = (ImageView) findViewById(R.id.imgBuyer);
                                        String buyerPhotoUrl = details.getString("profile_photo_buyer");
                                        Glide.with(DeliveryOrderDetailsActivity.this).load(buyerPhotoUrl)
                                                .dontAnimate().dontTransform()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.drawable.post_ad_person)
                                                .into(buyerImageView);

                                        sellerId = details.getString("Seller_ID");

                                        String sellerDistrict = details.getString("District_Name_Seller");
                                        String sellerBlock = details.getString("BLock_Name_Seller");
                                        sellerAddress = details.getString("village_seller") + ", " + sellerBlock + ", " + sellerDistrict;

                                        sellerNameView.setText(details.getString("Farmer_Name_Seller"));
                                        sellerContactView.setText(details.getString("mobile_number_seller"));
                                        // When village, block and district are all empty, the
                                        // joined text is exactly ", , ", and "NA" is shown
                                        // instead.
                                        sellerAddressView.setText(sellerAddress.equals(", , ") ? "NA" : sellerAddress);

                                        ImageView sellerImageView = (ImageView) findViewById(R.id.imgSeller);
                                        String sellerPhotoUrl = details.getString("profile_photo_seller");
                                        Glide.with(DeliveryOrderDetailsActivity.this).load(sellerPhotoUrl)
                                                .dontAnimate().dontTransform()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.drawable.post_ad_person)
                                                .into(sellerImageView);

                                        // To_ coordinates belong to the buyer and From_
                                        // coordinates to the seller; the map buttons in onClick
                                        // read these fields.
                                        buyerLatitude = details.getString("To_Lattitude");
                                        buyerLongitude = details.getString("To_Longitude");
                                        sellerLatitude = details.getString("From_Lattitude");
                                        sellerLongitude = details.getString("From_Longitude");

                                        Log.d("DeliveryOrderDetailsAct", "Buyer Lat : " + buyerLatitude);
                                        Log.d("DeliveryOrderDetailsAct", "Buyer Long : " + buyerLongitude);

                                        Log.d("DeliveryOrderDetailsAct", "Seller Lat : " + sellerLatitude);
                                        Log.d("DeliveryOrderDetailsAct", "Seller Long : " + sellerLongitude);

                                        TextView requestDateView;
                                        if (language.equals("1"))
                                            requestDateView = (TextView) findViewById(R.id.tvRequestDate);
                                        else
                                            requestDateView = (TextView) findViewById(R.id.tvRequestDate);

                                        requestDateView.setText((language.equals("1") ? "ऑर्डर तिथि : " : "Order Date : ") + details.getString("Order_Date"));
                                        String isOrderCancelled = details.getString("Is_Order_Cancelled");
                                        String isDelivered = details.getString("Is_Delivered");
                                        // Overwrites any date picked earlier with the server's
                                        // value, so after a reload the confirm check sees the
                                        // saved date.
                                        expectedDeliveryDate = details.getString("Expected_Delivery_date");

                                        // Called only after deliveryStageId, the ids and the date
                                        // are set, because onClick depends on the orderStatus it
                                        // sets together with those fields.
                                        applyDeliveryStage(DeliveryOrderDetailsActivity.this, deliveryStageId);
                                        Log.d("DeliveryOrderDetailsAct", "Order Staus : " + orderStatus);
                                    }
                                }
                            } catch (Exception e) {
                                Log.d("DeliveryOrderDetailsAct", "Error in ProductDetails : " + e.getMessage());
                            }

                            // The track is parsed in its own try, so an error in the product
                            // details does not keep the progress list from showing.
                            try {

                                JSONArray trackHasRowArray = jsonObject.getJSONArray("DeliveryTrack_Has_Row");

                                // Only the first flag object is checked here, unlike the product
                                // flags, which are checked one by one.
                                if (trackHasRowArray.length() > 0 && trackHasRowArray.getJSONObject(0).getString("Has_Rows").equals("1")) {

                                    JSONArray trackArray = jsonObject.getJSONArray("DeliveryTrack");
                                    if (trackArray.length() > 0) {

                                        // A fresh list is built on each pass, so the adapter below
                                        // receives only this response's stages.
                                        deliveryProgressList = new ArrayList<>();

                                        JSONObject stageObject;
                                        String update_date, stage_name, action_id, action_name, delivery_stage_id;
                                        for (int j = 0; j < trackArray.length(); j++) {

                                            stageObject = trackArray.getJSONObject(j);

                                            update_date = stageObject.getString("update_date");
                                            stage_name = stageObject.getString("Stage_Name");
                                            action_name = stageObject.getString("Action_Name");
                                            delivery_stage_id = stageObject.getString("Delivery_Stage_ID");
                                            action_id = stageObject.getString("Action_ID");

                                            Log.d("DeliveryOrderDetailsAct", "Stage Progress Action_Name : " + action_name);
                                            Log.d("DeliveryOrderDetailsAct", "Stage Progress Action_ID : " + action_id);
                                            Log.d("DeliveryOrderDetailsAct", "Stage Progress Delivery_Stage_ID : " + delivery_stage_id);
                                            Log.d("DeliveryOrderDetailsAct", "Stage Progress Stage_Name : " + stage_name);
                                            Log.d("DeliveryOrderDetailsAct", "Stage Progress Update Date : " + update_date);

                                            deliveryProgressList.add(new DeliveryProgress(action_id, action_name, stage_name, update_date, delivery_stage_id));
                                        }

                                        // A new layout manager and adapter are attached on each
                                        // load instead of updating an existing adapter.
                                        progressRecyclerView.setLayoutManager(new LinearLayoutManager(DeliveryOrderDetailsActivity.this));
                                        RVProductDeliveryStageProgressAdapter rvProductDeliveryStageProgressAdapter = new RVProductDeliveryStageProgressAdapter(DeliveryOrderDetailsActivity.this, deliveryProgressList);
                                        progressRecyclerView.setAdapter(rvProductDeliveryStageProgressAdapter);
                                        progressRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                    }
                                }
                            } catch (Exception e) {
                                Log.d("DeliveryOrderDetailsAct", "Error in delivery stage tracks : " + e.getMessage());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("Error post : ", e.toString());
            }

            // Outside every try, so the loading dialog closes whether or not parsing succeeded.
            progressDialog.dismiss();
        }
    }
}

/*
 * Shows one requested order, picked by the "item_id" extra, to its owner and lets the owner move
 * it through its delivery stages. onCreate binds the views and starts LoadProductDetailsTask. That
 * task's onPostExecute fills the product, requester, delivery person, booking and tracking
 * sections from one server reply, then calls updateDeliveryStage to pick the buttons and status
 * text for the stored stage. Clicks and the delivery-person picker result start
 * AcceptResponseTask, SubmitStageTask or AssignDeliveryPersonTask, each posting to its own path
 * under Constants.WEB_SERVICE_URL. The tasks and the click handler share deliveryStageId,
 * deliveryPersonId, requestSucceeded and progressDialog, and a reported success reloads the screen
 * by restarting the activity with its own intent.
 */
package igkv.obtetix.Activity.Farmer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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

import igkv.ehaat.Activity.Delivery_Persons_List_Activity;
import igkv.obtetix.Adapter.RVProductDeliveryStageProgressAdapter;
import igkv.obtetix.Chat.ChatActivity;
import igkv.obtetix.Model.DeliveryProgress;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener; onClick dispatches on view id, and the inner AsyncTask classes
 * read and write the public fields below directly.
 */
public class RequestedProductDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backImage;
    public TextView titleView;
    public ProgressDialog progressDialog;
    public AppPreferences appPreferences;
    /**
     * Base of every endpoint used here; each task appends its own path, such as "/SubmitResponse",
     * and posts to the result.
     */
    public String baseUrl = Constants.WEB_SERVICE_URL;
    /**
     * deliveryMainId comes from the "item_id" extra and identifies the order in every request;
     * language "1" selects the Hindi labels, and userId is sent as the farmer in chat and
     * assignment.
     */
    public String deliveryMainId = "", language = "", userId = "";
    /**
     * liveAdId and buyerId come from the loaded product row and feed the chat screens.
     * acceptedStatus is set to "1" or "0" by onClick just before AcceptResponseTask reads it.
     * deliveryPersonId is replaced either by the server value or by the picker result.
     */
    public String liveAdId = "", acceptedStatus = "", buyerId = "", deliveryPersonId = "";
    /**
     * Used only in the stage 4 status message; LoadProductDetailsTask sets it before it calls
     * updateDeliveryStage, so the message shows the loaded value.
     */
    public String expectedDeliveryDate = "";
    /**
     * Written in the background by AcceptResponseTask and SubmitStageTask from the "Response"
     * array and read in their onPostExecute to choose between a reload and an error toast.
     */
    public boolean requestSucceeded = false;

    public Button confirmButton, cancelButton, assignDeliveryButton, startChatDeliveryButton;
    public TextView statusMessageView, deliveryPersonIdView, deliveryPersonNameView, deliveryPersonContactView, deliveryPersonAddressView;
    public ImageView deliveryPersonPhoto;

    /**
     * Hold each distinct booking date and time slot in first-seen order; LoadProductDetailsTask
     * replaces both lists before filling them.
     */
    public List<String> bookingDates, bookingTimeSlots;
    public TextView bookingDatesView, bookingTimeSlotsView;
    /**
     * Stage of the order as stored by the server. It stays 1 until the load finishes, so a confirm
     * click before then takes the accept path in onClick.
     */
    public int deliveryStageId = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_requested_product_details);
        appPreferences = new AppPreferences(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The back arrow only closes the screen; nothing is reloaded or sent.
        backImage = findViewById(R.id.imgBack);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView = findViewById(R.id.tvTitle);
        // Both values come from stored preferences; language is compared with "1" here, in the
        // load task and in updateDeliveryStage.
        userId = appPreferences.getUserid();
        language = appPreferences.getLanguage();

        Intent intent = getIntent();
        // Without an "item_id" extra the screen finishes, but finish does not return from
        // onCreate, so the remaining view setup below still runs.
        if (intent.hasExtra("item_id")) {
            deliveryMainId = intent.getExtras().getString("item_id");
            Log.d("RequestedProductDetails", "delivery_main_id " + deliveryMainId);
            // The load starts before the views below are looked up. onPostExecute runs on the main
            // thread, so it cannot run until onCreate has returned and the fields it uses have
            // been assigned.
            new LoadProductDetailsTask().execute();
        } else {
            finish();
        }

        TextView stage0 = findViewById(R.id.tvStage0);
        TextView stage1 = findViewById(R.id.tvStage1);
        TextView stage2 = findViewById(R.id.tvStage2);
        TextView stage3 = findViewById(R.id.tvStage3);
        TextView stage4 = findViewById(R.id.tvStage4);
        TextView stage5 = findViewById(R.id.tvStage5);
        TextView stage6 = findViewById(R.id.tvStage6);

        stageIcon0 = findViewById(R.id.imgStaqe0);
        stageIcon1 = findViewById(R.id.imgStaqe1);
        stageIcon2 = findViewById(R.id.imgStaqe2);
        stageIcon3 = findViewById(R.id.imgStaqe3);
        stageIcon4 = findViewById(R.id.imgStaqe4);
        stageIcon5 = findViewById(R.id.imgStaqe5);
        stageIcon6 = findViewById(R.id.imgStaqe6);

        LinearLayout acceptedStages = findViewById(R.id.linearAcceptedStages);
        LinearLayout rejectedStages = findViewById(R.id.linearRejtedStages);

        // Empty lists keep the fields non-null before any booking rows arrive.
        bookingDates = new ArrayList<>();
        bookingTimeSlots = new ArrayList<>();
        bookingDatesView = findViewById(R.id.tvBookingDates);
        bookingTimeSlotsView = findViewById(R.id.tvBookingTimeSlots);

        // The progress list gets its layout manager and adapter only when tracking rows are
        // loaded.
        deliveryProgressList = findViewById(R.id.recyclerDeliveryProgress);
        deliveryProgressItems = new ArrayList<>();

        confirmButton = findViewById(R.id.btnConfirm);
        cancelButton = findViewById(R.id.btnCancel);
        statusMessageView = findViewById(R.id.tvStatusMessage);

        // Tapping the section header expands or collapses the request details through onClick.
        TextView secRequestButton = findViewById(R.id.tvSecRequestDetail);
        secRequestButton.setOnClickListener(this);
        // Opens the delivery-person picker; its choice comes back through onActivityResult with
        // request code 444.
        assignDeliveryButton = findViewById(R.id.btnAssignDeliveryPerson);
        assignDeliveryButton.setOnClickListener(this);
        deliveryPersonIdView = findViewById(R.id.tvDeliveryPersonID);
        deliveryPersonNameView = findViewById(R.id.tvDeliveryPersonName);
        deliveryPersonContactView = findViewById(R.id.tvDeliveryPersonContact);
        deliveryPersonAddressView = findViewById(R.id.tvDeliveryPersonAddress);
        deliveryPersonPhoto = findViewById(R.id.imgDeliveryPersonPhoto);
        // Its visibility is decided later: hidden while no delivery person id is known, shown once
        // one is loaded or picked.
        startChatDeliveryButton = findViewById(R.id.btnStartChatDeliveryPerson);

        // Language "1" swaps the fixed labels for Hindi text; any other value keeps the layout's
        // own text. updateDeliveryStage may relabel the confirm button again after loading.
        if (language.equals("1")) {
            titleView.setText("ऑर्डर की जानकारी");
            TextView farmerHeader = findViewById(R.id.tvFarmerDetailsHeader);
            farmerHeader.setText("मांगकर्ता की जानकारी");
            TextView orderDetailsHeader = findViewById(R.id.tvOrderDetailsHeader);
            orderDetailsHeader.setText("ऑर्डर की जानकारी");

            TextView bookingDateHeader = findViewById(R.id.tvBookingDateHeader);
            bookingDateHeader.setText("बूकिंग की तिथि");

            TextView bookingTimeSlotsHeader = findViewById(R.id.tvBookingTimeSlotsHeader);
            bookingTimeSlotsHeader.setText("बूकिंग का समय");

            confirmButton.setText("स्वीकृत");
            cancelButton.setText("अस्वीकृत");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current delivery person and buttons untouched.
        if (resultCode == RESULT_CANCELED)
            return;

        // Only request code 444, used by the assign button in onClick, is handled; other codes
        // fall through the switch.
        switch (requestCode) {

            case 444:
                Log.d("RequestedProductDetails", "On activity result : ");
                // The picker's extras are copied into the delivery person card before any request
                // is sent. The card therefore shows the new choice even if the server later
                // refuses it, and that refusal reloads the screen with the stored data.
                deliveryPersonNameView.setText(data.getStringExtra("personName"));
                deliveryPersonContactView.setText(data.getStringExtra("personMobile"));
                deliveryPersonAddressView.setText(data.getStringExtra("personAddress"));
                deliveryPersonIdView.setText(data.getStringExtra("personID"));
                deliveryPersonId = data.getStringExtra("personID");

                // An empty or absent "personID" hides the chat button and sends nothing to the
                // server.
                if (deliveryPersonId == null || deliveryPersonId.equals("")) {
                    startChatDeliveryButton.setVisibility(View.GONE);
                } else {
                    startChatDeliveryButton.setVisibility(View.VISIBLE);
                    String personPhoto = data.getStringExtra("personPhoto");
                    Glide.with(this).load(personPhoto).dontAnimate().dontTransform()
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.post_ad_person)
                            .into(deliveryPersonPhoto);

                    // Sends the choice to the server without a progress dialog; a refused reply
                    // reloads the screen. The buttons are hidden right away so the owner cannot
                    // answer again while the delivery person decides.
                    new AssignDeliveryPersonTask().execute();

                    confirmButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                    statusMessageView.setText("Waiting for acceptance of delivery person.");
                }
                break;

        }
    }

    /**
     * Fetches the whole order in one POST and fills every section of the screen from the reply.
     * The dialog opened in onPreExecute is dismissed at the end of onPostExecute.
     */
    public class LoadProductDetailsTask extends AsyncTask<String, String, String> {
        /**
         * Set in doInBackground and parsed in onPostExecute instead of the result argument; both
         * hold the same string.
         */
        public String responseString;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(RequestedProductDetailsActivity.this);
            progressDialog.setMessage("Loading Product Details\nPlease wait...");
            // A non-cancellable dialog keeps the back key from dismissing it while the request
            // runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {
            JSonParser jSonParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<>();
            // The order is requested by Delivery_Main_ID. language_id is read from preferences
            // again rather than from the language field.
            params.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            String endUrl = "/RequestedProductDetailsRent";
            String link = baseUrl + endUrl;
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
            // Same call form as the other tasks: full URL, the value 2 and the form parameters;
            // the raw reply string is returned.
            responseString = jSonParser.makeServiceCall(link, 2, params);
            Log.d("RequestedProductDetails", "got response : " + responseString);
            return responseString;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                // An unreadable reply throws here and is caught by the outer handler, so no
                // section is filled and only the dialog is closed.
                JSONObject jsonObject = new JSONObject(responseString);
                try {
                    // Each row of ProductDetails_Has_Row whose Has_Rows is "1" runs the three
                    // section parsers below. With two such rows the sections are parsed and drawn
                    // twice, and the second pass overwrites the first.
                    JSONArray basicRowsArray = jsonObject.getJSONArray("ProductDetails_Has_Row");
                    if (basicRowsArray.length() > 0) {
                        for (int i = 0; i < basicRowsArray.length(); i++) {
                            JSONObject jsonObject1 = basicRowsArray.getJSONObject(i);
                            String hasRows = jsonObject1.getString("Has_Rows");
                            if (hasRows.equals("1")) {
                                try {
                                    // Each section has its own try block, so a missing key in the
                                    // product data still lets the booking and tracking sections
                                    // load.
                                    JSONArray productDetailsArray = jsonObject.getJSONArray("ProductDetails");
                                    if (productDetailsArray.length() > 0) {
                                        // Every product object rewrites the same views and fields,
                                        // so with several objects the last one is what stays on
                                        // screen.
                                        for (int j = 0; j < productDetailsArray.length(); j++) {
                                            JSONObject productObj = productDetailsArray.getJSONObject(j);

                                            ImageView productIconView = findViewById(R.id.imgProductIcon);
                                            String productIconPath = productObj.getString("Image_Path").toString();
                                            Glide.with(RequestedProductDetailsActivity.this).load(productIconPath).dontAnimate().dontTransform()
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.product_preview).into(productIconView);
                                            TextView productTitleView = findViewById(R.id.tvProductName);
                                            productTitleView.setText(productObj.getString("Product_Title"));
                                            TextView productDescView = findViewById(R.id.tvProductDescription);
                                            productDescView.setText(productObj.getString("Product_Description").toString());
                                            TextView priceView = findViewById(R.id.tvPrice);
                                            priceView.setText(productObj.getString("price"));

                                            // A stage id that is not a number throws
                                            // NumberFormatException, which the section's catch
                                            // logs. The product fields after this point are then
                                            // not shown, and updateDeliveryStage is not called.
                                            deliveryStageId = Integer.parseInt(productObj.getString("Delivery_Stage_ID"));
                                            liveAdId = productObj.getString("Live_Ad_Id");
                                            expectedDeliveryDate = productObj.getString("Expected_Delivery_date");
                                            buyerId = productObj.getString("Buyer_ID");

                                            String farmerDistrict = productObj.getString("District_Name");
                                            String farmerBlock = productObj.getString("BLock_Name");
                                            String farmerVillage = productObj.getString("village");
                                            // The requester address is joined as village, block,
                                            // district, each separated by ", ".
                                            String farmerAddress = farmerVillage + ", " + farmerBlock + ", " + farmerDistrict;
                                            TextView farmerNameView = findViewById(R.id.tvFarmerName);
                                            farmerNameView.setText(productObj.getString("Farmer_Name"));
                                            TextView farmerContactView = findViewById(R.id.tvFarmerContact);
                                            farmerContactView.setText(productObj.getString("mobile_number"));
                                            TextView farmerAddressView = findViewById(R.id.tvFarmerAddress);
                                            farmerAddressView.setText(farmerAddress);
                                            ImageView farmerPhoto = findViewById(R.id.imgFarmerPhoto);
                                            String farmerPhotoPath = productObj.getString("profile_photo");
                                            Glide.with(RequestedProductDetailsActivity.this).load(farmerPhotoPath).dontAnimate().dontTransform()
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.post_ad_person).into(farmerPhoto);

                                            // The server value replaces any earlier id, and an
                                            // empty string hides the delivery-person chat button.
                                            deliveryPersonId = productObj.getString("Delivery_Person_ID");
                                            if (deliveryPersonId == null || deliveryPersonId.equals("")) {
                                                startChatDeliveryButton.setVisibility(View.GONE);
                                            } else {
                                                startChatDeliveryButton.setVisibility(View.VISIBLE);
                                            }
                                            String deliveryPersonDistrict = productObj.getString("District_Name_delivery");
                                            String deliveryPersonBlock = productObj.getString("BLock_Name_delivery");
                                            String deliveryPersonVillage = productObj.getString("village_delivery");
                                            String deliveryPersonAddress = deliveryPersonVillage + ", " + deliveryPersonBlock + ", " + deliveryPersonDistrict;
                                            String deliveryPersonName = productObj.getString("delivery_person_Name");
                                            // An empty name or mobile number is shown as "NA".
                                            deliveryPersonNameView.setText(deliveryPersonName.equals("") ? "NA" : productObj.getString("delivery_person_Name"));
                                            deliveryPersonContactView.setText(productObj.getString("mobile_number_delivery").equals("") ? "NA" : productObj.getString("mobile_number_delivery"));
                                            // When village, block and district are all empty, the
                                            // joined text is exactly ", , " and is shown as "NA".
                                            // If only one part is empty, e.g. village "" with
                                            // block B and district D, the text ", B, D" is shown
                                            // as it is.
                                            deliveryPersonAddressView.setText(deliveryPersonAddress.equals(", , ") ? "NA" : deliveryPersonAddress);
                                            String deliveryPersonPhotoLink = productObj.getString("profile_photo_delivery");
                                            Glide.with(RequestedProductDetailsActivity.this).load(deliveryPersonPhotoLink).dontAnimate().dontTransform()
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.post_ad_person).into(deliveryPersonPhoto);

                                            // Only the label prefix is translated; the date is
                                            // shown as the server sends it.
                                            if (language.equals("1"))
                                                ((TextView) findViewById(R.id.tvRequestDate)).setText("ऑर्डर तिथि : " + productObj.getString("Created_Date"));
                                            else
                                                ((TextView) findViewById(R.id.tvRequestDate)).setText("Order Date : " + productObj.getString("Created_Date"));

                                            Log.d("RequestedProductDetails", "Delivery Stage ID : " + deliveryStageId);

                                            // At stage 1 the buttons stay as onCreate left them,
                                            // with confirm and cancel both usable. Every later
                                            // stage hands the buttons and status text to
                                            // updateDeliveryStage, which hides cancel in all
                                            // cases.
                                            if (deliveryStageId > 1)
                                                updateDeliveryStage(RequestedProductDetailsActivity.this, deliveryStageId);
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.d("RequestedProductDetails", "Error in ProductDetails : " + e.getMessage());
                                }

                                try {
                                    JSONArray bookingDetailsRows = jsonObject.getJSONArray("BookingDetails_Has_Row");
                                    if (bookingDetailsRows.length() > 0) {
                                        // Only the first row of BookingDetails_Has_Row is checked.
                                        if (bookingDetailsRows.getJSONObject(0).getString("Has_Rows").equals("1")) {
                                            JSONArray bookingDetailsArray = jsonObject.getJSONArray("BookingDetails");
                                            if (bookingDetailsArray.length() > 0) {
                                                bookingDates = new ArrayList<>();
                                                bookingTimeSlots = new ArrayList<>();
                                                // Dates and time slots are de-duplicated separately,
                                                // so the link between a date and its slot is lost.
                                                // For example, rows (D1, S1), (D1, S2), (D2, S1)
                                                // show dates "D1, D2" and slots "S1, S2".
                                                for (int i2 = 0; i2 < bookingDetailsArray.length(); i2++) {
                                                    JSONObject bookingDetailJSONObject = bookingDetailsArray.getJSONObject(i2);
                                                    String rentDate = bookingDetailJSONObject.getString("Rent_Date");
                                                    String rentTimeSlot = bookingDetailJSONObject.getString("Rent_Time_Slot");
                                                    if (!bookingDates.contains(rentDate))
                                                        bookingDates.add(rentDate);
                                                    if (!bookingTimeSlots.contains(rentTimeSlot))
                                                        bookingTimeSlots.add(rentTimeSlot);
                                                }
                                                // Each entry is followed by ", " and the last two
                                                // characters are cut off below, so the list ["D1",
                                                // "D2"] becomes "D1, D2".
                                                String allDates = "", allTimeSlots = "";
                                                for (int i2 = 0; i2 < bookingDates.size(); i2++)
                                                    allDates += bookingDates.get(i2) + ", ";
                                                for (int i2 = 0; i2 < bookingTimeSlots.size(); i2++)
                                                    allTimeSlots += bookingTimeSlots.get(i2) + ", ";
                                                // drop the trailing ", "
                                                if (allDates.length() > 0)
                                                    allDates = allDates.substring(0, allDates.length() - 2);
                                                if (allTimeSlots.length() > 0)
                                                    allTimeSlots = allTimeSlots.substring(0, allTimeSlots.length() - 2);
                                                // If the BookingDetails array is empty, these views
                                                // keep the text they already had.
                                                bookingDatesView.setText(allDates);
                                                bookingTimeSlotsView.setText(allTimeSlots);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.d("RequestedProductDetails", "Error in BookingDetails : " + e.getMessage());
                                }

                                try {
                                    JSONArray progressDetailsRows = jsonObject.getJSONArray("DeliveryTrack_Has_Row");
                                    if (progressDetailsRows.length() > 0) {
                                        if (progressDetailsRows.getJSONObject(0).getString("Has_Rows").equals("1")) {
                                            // Rows are kept in server order and handed to the
                                            // adapter in that order.
                                            JSONArray progressDetailsArray = jsonObject.getJSONArray("DeliveryTrack");
                                            if (progressDetailsArray.length() > 0) {
                                                deliveryProgressItems = new ArrayList<>();
                                                for (int i2 = 0; i2 < progressDetailsArray.length(); i2++) {
                                                    JSONObject progressJsonObject = progressDetailsArray.getJSONObject(i2);
                                                    String updateDate = progressJsonObject.getString("update_date");
                                                    String stageName = progressJsonObject.getString("Stage_Name");
                                                    String actionName = progressJsonObject.getString("Action_Name");
                                                    // This local String shadows the int field of the
                                                    // same name, so reading the track never changes the
                                                    // screen's current stage.
                                                    String deliveryStageId = progressJsonObject.getString("Delivery_Stage_ID");
                                                    String actionId = progressJsonObject.getString("Action_ID");
                                                    DeliveryProgress deliveryProgress = new DeliveryProgress(actionId, actionName, stageName, updateDate, deliveryStageId);
                                                    deliveryProgressItems.add(deliveryProgress);
                                                }
                                                // A new layout manager and adapter are set on each
                                                // load, but only when at least one track row exists;
                                                // an empty track leaves the list without an adapter.
                                                deliveryProgressList.setLayoutManager(new LinearLayoutManager(RequestedProductDetailsActivity.this));
                                                RVProductDeliveryStageProgressAdapter productDeliveryStageProgressAdapter = new RVProductDeliveryStageProgressAdapter(RequestedProductDetailsActivity.this, deliveryProgressItems);
                                                deliveryProgressList.setAdapter(productDeliveryStageProgressAdapter);
                                                deliveryProgressList.setItemAnimator(new DefaultItemAnimator());
                                            }
                                            Log.d("RequestedProductDetails", "Stage size : " + deliveryProgressItems.size());
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.d("RequestedProductDetails", "Error in delivery stage tracks : " + e.getMessage());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.d("RequestedProductDetails", "Error in BasicDetails : " + e.getMessage());
                }

            } catch (Exception e) {
                Log.e("RequestedProductDetails", "Error post : " + e);
            }
            // Reached after any caught exception, so the non-cancellable dialog closes even when
            // parsing fails.
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The confirm button serves two steps. Before stage 2 it accepts the order. From stage
            // 2 on it advances the stage and needs an assigned delivery person. Example: stage 1
            // sends Accepted "1"; stage 6 with a person set calls SubmitStageTask, which posts
            // stage 7.
            case R.id.btnConfirm:
                if (deliveryStageId < 2) {
                    acceptedStatus = "1";
                    new AcceptResponseTask().execute();
                } else {
                    if (deliveryPersonId == null || deliveryPersonId.equals("")) {
                        Toast.makeText(RequestedProductDetailsActivity.this, "Assign a delivery person for this order", Toast.LENGTH_SHORT).show();
                    } else {
                        new SubmitStageTask().execute();
                    }
                }
                break;

            // Rejection uses the same endpoint as acceptance, with Accepted "0".
            case R.id.btnCancel:
                acceptedStatus = "0";
                new AcceptResponseTask().execute();
                break;
            // Opens a chat with the buyer. Both chat cases pass the current user as FARMER_ID and
            // the other party as FARMER_2_ID, and do nothing while that id is empty.
            case R.id.btnStartChatFarmer:
                Log.d("RequestedProductDetails", "Farmer ID : " + userId);
                Log.d("RequestedProductDetails", "Buyer ID : " + buyerId);
                if (buyerId != null && !buyerId.equals("")) {
                    Intent chatfarmer = new Intent(this, ChatActivity.class);
                    chatfarmer.putExtra("From", "MyProductDetails");
                    chatfarmer.putExtra("PRODUCT_ID", liveAdId);
                    chatfarmer.putExtra("FARMER_ID", userId);
                    chatfarmer.putExtra("FARMER_2_ID", buyerId);
                    startActivity(chatfarmer);
                }
                break;
            // Same as the buyer chat, with the delivery person as the other party.
            case R.id.btnStartChatDeliveryPerson:
                Log.d("RequestedProductDetails", "Farmer ID : " + userId);
                Log.d("RequestedProductDetails", "Delivery Person ID : " + deliveryPersonId);
                if (deliveryPersonId != null && !deliveryPersonId.equals("")) {
                    Intent chat = new Intent(RequestedProductDetailsActivity.this, ChatActivity.class);
                    chat.putExtra("From", "MyProductDetails");
                    chat.putExtra("PRODUCT_ID", liveAdId);
                    chat.putExtra("FARMER_ID", userId);
                    chat.putExtra("FARMER_2_ID", deliveryPersonId);
                    startActivity(chat);
                }
                break;
            // Expands or collapses the request detail section.
            case R.id.tvSecRequestDetail:
                ExpandableLayout secRequested = findViewById(R.id.expandable_layout);
                secRequested.toggle();
                break;
            // The picked person comes back to onActivityResult under code 444.
            case R.id.btnAssignDeliveryPerson:
                Intent intent = new Intent(RequestedProductDetailsActivity.this, Delivery_Persons_List_Activity.class);
                startActivityForResult(intent, 444);
                break;

            default:
                break;

        }
    }

    /**
     * Sends the owner's accept or reject choice held in acceptedStatus. The reply is parsed in the
     * background, and its outcome is left in requestSucceeded for onPostExecute.
     */
    public class AcceptResponseTask extends AsyncTask<String, String, String> {
        public String responseString;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Each task creates its own dialog and stores it in the shared progressDialog field,
            // which its onPostExecute then dismisses.
            progressDialog = new ProgressDialog(RequestedProductDetailsActivity.this);
            progressDialog.setMessage("Saving details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {
            JSonParser jSonParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            params.add(new BasicNameValuePair("Accepted", acceptedStatus));

            String endUrl = "/OwnerAccpetResponse";
            String link = baseUrl + endUrl;
            // A delivery person id of "0" is sent as a null value; any other id, including an
            // empty one, is sent as it is.
            params.add(new BasicNameValuePair("Delivery_Person_ID", deliveryPersonId.equals("0") ? null : deliveryPersonId));
            responseString = jSonParser.makeServiceCall(link, 2, params);

            String x = deliveryPersonId.equals("0") ? null : deliveryPersonId;
            String y = !deliveryPersonId.equals("0") ? deliveryPersonId : null;

            Log.d("RequestedProductDetails", "x : " + x);
            Log.d("RequestedProductDetails", "y : " + y);

            try {
                JSONObject jsonObject = new JSONObject(responseString);
                // Each row overwrites requestSucceeded, so only the last row of "Response"
                // decides. An empty array or an unreadable reply leaves the flag with its previous
                // value.
                JSONArray responseRows = jsonObject.getJSONArray("Response");
                if (responseRows.length() > 0) {
                    for (int i = 0; i < responseRows.length(); i++) {
                        JSONObject responseJSONObject = responseRows.getJSONObject(i);
                        String success = responseJSONObject.getString("success");
                        requestSucceeded = success.equals("1");
                    }
                }
            } catch (Exception e) {
                Log.e("RequestedProductDetails", "Error post : " + e);
            }
            return responseString;
        }

        @Override
        public void onPostExecute(String s) {
            progressDialog.dismiss();
            // On success the activity finishes and starts again from its own intent, so the
            // "item_id" extra is reused and the screen reloads with the new state.
            // FLAG_ACTIVITY_NO_ANIMATION keeps the switch from animating.
            if (requestSucceeded) {
                Intent intent = getIntent();
                finish();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            } else {
                Toast.makeText(RequestedProductDetailsActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Advances the order to its next stage and, like AcceptResponseTask, reloads the screen on
     * success.
     */
    public class SubmitStageTask extends AsyncTask<String, String, String> {
        public String responseString;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(RequestedProductDetailsActivity.this);
            progressDialog.setMessage("Saving details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {
            JSonParser jSonParser = new JSonParser();

            Log.d("RequestedProductDetails", "Current DeliveryStageID : " + deliveryStageId);
            // Stages 11 and 12 are side branches that lead back into the main sequence: 11 moves
            // to 3 and 12 returns to 2. Every other stage moves to the next number, for example 6
            // becomes 7. The new stage is kept in a local, so the field keeps the current stage
            // if the request fails.
            int nextStageId;
            if (deliveryStageId == 11)
                nextStageId = 3;
            else if (deliveryStageId == 12)
                nextStageId = 2;
            else
                nextStageId = deliveryStageId + 1;
            Log.d("RequestedProductDetails", "New DeliveryStageID : " + nextStageId);

            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            // The new stage is sent as text. Unlike the other two tasks, this one sends the
            // delivery person id without mapping "0" to null.
            params.add(new BasicNameValuePair("DeliveryStageID", "" + nextStageId));
            String endUrl = "/SubmitResponse";
            String link = baseUrl + endUrl;
            params.add(new BasicNameValuePair("DeliveryPersonID", deliveryPersonId));
            responseString = jSonParser.makeServiceCall(link, 2, params);
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                // As in AcceptResponseTask, the last row of "Response" sets requestSucceeded.
                JSONArray responseRows = jsonObject.getJSONArray("Response");
                if (responseRows.length() > 0) {
                    for (int i = 0; i < responseRows.length(); i++) {
                        JSONObject responseJSONObject = responseRows.getJSONObject(i);
                        String success = responseJSONObject.getString("success");
                        requestSucceeded = success.equals("1");
                    }
                }
            } catch (Exception e) {
                Log.e("Error post", "" + e);
            }
            return responseString;
        }

        @Override
        public void onPostExecute(String s) {
            progressDialog.dismiss();
            // Success restarts the activity, so LoadProductDetailsTask fetches the stage the
            // server now holds. On failure deliveryStageId is unchanged and a second tap posts the
            // same next stage.
            if (requestSucceeded) {
                Intent intent = getIntent();
                finish();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            } else {
                Toast.makeText(RequestedProductDetailsActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets the owner's controls for a stage id. It is static and takes the activity, reading its
     * language, deliveryPersonId and expectedDeliveryDate and changing its buttons and status
     * text. Of the ids above 1 it receives from the load, only 6 and 11 leave confirm visible,
     * relabelled for the step SubmitStageTask then posts: 6 to 7 and 11 to 3.
     */
    public static void updateDeliveryStage(RequestedProductDetailsActivity requestedProductDetailsActivity, int stageId) {
        int currentStageId = stageId;
        Log.d("RequestedProductDetails", "Current Delivery Stage ID : " + currentStageId);

        requestedProductDetailsActivity.cancelButton.setVisibility(View.GONE);

        switch (currentStageId) {

            // Stage 1 and ids without a case hide both the assign and confirm buttons and show the
            // status view with whatever text it already has. The other cases leave the assign
            // button as it is.
            case 1:
                requestedProductDetailsActivity.assignDeliveryButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.confirmButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                break;

            // Stage 11 keeps confirm visible; SubmitStageTask maps 11 to 3, the stage shown as
            // received by the delivery person.
            case 11:
                if (requestedProductDetailsActivity.language.equals("1"))
                    requestedProductDetailsActivity.confirmButton.setText("डिलीवरी पर्सन को सामग्री भेजें");
                else
                    requestedProductDetailsActivity.confirmButton.setText("Dispatch Item to Delivery Person");
                break;

            // Confirm is hidden, but the assign button is left as it is, so another person can be
            // picked through the picker.
            case 12:
                requestedProductDetailsActivity.confirmButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                requestedProductDetailsActivity.statusMessageView.setText("Delivery person has not accepted this order, assign someone else.");
                break;

            // The message depends on whether a delivery person id was loaded.
            case 2:
                requestedProductDetailsActivity.confirmButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                if (requestedProductDetailsActivity.deliveryPersonId == null || requestedProductDetailsActivity.deliveryPersonId.equals("")) {
                    requestedProductDetailsActivity.statusMessageView.setText("Assign a delivery person for this order.");
                } else {
                    requestedProductDetailsActivity.statusMessageView.setText("You have approved the order. Waiting for acceptance of delivery person.");
                }
                break;

            case 9:
                requestedProductDetailsActivity.confirmButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                requestedProductDetailsActivity.statusMessageView.setText("You have rejected this order");
                break;

            case 3://	Received by Delivery person
                requestedProductDetailsActivity.confirmButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                requestedProductDetailsActivity.statusMessageView.setText("Item received by delivery person. Waiting for further steps.");
                break;

            case 4:
                requestedProductDetailsActivity.confirmButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                // The date text is used exactly as loaded, so an empty value makes the sentence
                // end in " is .".
                requestedProductDetailsActivity.statusMessageView.setText("Expected delivery of the item to the buyer is " + requestedProductDetailsActivity.expectedDeliveryDate + ".");
                break;

            case 5://	Item delivered to buyer
                requestedProductDetailsActivity.confirmButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                requestedProductDetailsActivity.statusMessageView.setText("Item has been delivered to buyer. Waiting for payment.");
                break;

            // Payment stage: the status text is hidden and confirm is relabelled, so the next tap
            // posts stage 7 through SubmitStageTask.
            case 6:
                requestedProductDetailsActivity.statusMessageView.setVisibility(View.GONE);
                if (requestedProductDetailsActivity.language.equals("1"))
                    requestedProductDetailsActivity.confirmButton.setText("डिलीवरी पर्सन से भुगतान प्राप्त करें");
                else
                    requestedProductDetailsActivity.confirmButton.setText("Receive payment from Delivery Person");
                break;

            case 7:
                requestedProductDetailsActivity.confirmButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                requestedProductDetailsActivity.statusMessageView.setText("Order has been completed.");
                break;
            case 8:
                requestedProductDetailsActivity.confirmButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                requestedProductDetailsActivity.statusMessageView.setText("Order has been cancelled.");
                break;

            // Covers ids without a case, such as 10, and hides both action buttons.
            default:
                requestedProductDetailsActivity.assignDeliveryButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.confirmButton.setVisibility(View.GONE);
                requestedProductDetailsActivity.statusMessageView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends the assignment without a progress dialog. A refused or unreadable reply shows an error
     * and reloads the screen.
     */
    public class AssignDeliveryPersonTask extends AsyncTask<String, String, String> {

        /**
         * Nothing is shown before the request, so the screen stays usable while it runs.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            JSonParser jSonParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
            // A "0" id is sent as null, and the current user is sent as Farmer_ID.
            params.add(new BasicNameValuePair("DeliveryPersonID", deliveryPersonId.equals("0") ? null : deliveryPersonId));
            String endUrl = "/AssignDeliveryPerson";
            String link = baseUrl + endUrl;
            params.add(new BasicNameValuePair("Farmer_ID", userId));
            return jSonParser.makeServiceCall(link, 2, params);
        }

        @Override
        public void onPostExecute(String s) {
            // Starts false, so an unreadable reply or an empty "Response" array counts as failure;
            // otherwise the last row decides.
            boolean assigned = false;
            try {
                JSONArray jsonArray = new JSONObject(s).getJSONArray("Response");
                for (int i = 0; i < jsonArray.length(); i++) {
                    assigned = jsonArray.getJSONObject(i).getString("success").equals("1");
                }
            } catch (Exception e) {
                Log.d("RequestedProductDetails", "AssignDeliveryPerson Error post : " + e.getMessage());
            }
            // On success nothing changes here, since onActivityResult has already shown the new
            // person and hidden the buttons.
            if (!assigned) {
                Toast.makeText(RequestedProductDetailsActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                finish();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        }
    }

    /**
     * The toolbar home item closes the screen; the superclass result is still returned for every
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Declared here but bound in onCreate; deliveryProgressItems is replaced by a new list
     * whenever tracking rows load.
     */
    public RecyclerView deliveryProgressList;
    public List<DeliveryProgress> deliveryProgressItems;
    public ImageView stageIcon0, stageIcon1, stageIcon2, stageIcon3, stageIcon4, stageIcon5, stageIcon6;
}

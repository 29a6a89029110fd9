/*
 * Shows one order, named by the "Delivery_Main_ID" intent extra, and lets the farmer act on it:
 * receive the item, assign or change a delivery person, confirm or cancel a delivery stage, or
 * open a chat. onCreate wires the views and starts FetchDetailsTask, which posts to the web
 * service and fills in the product, seller, delivery person, booking dates, time slots and
 * delivery track. The other three AsyncTasks each post one action. AssignDeliveryPersonTask
 * reloads the details if it fails, while SubmitResponseTask and ReceiveItemTask close the screen
 * when they succeed. All tasks share the activity's fields, mainly deliveryMainId,
 * deliveryPersonId, deliveryStageId, responseSuccess and the single progressDialog reference.
 */
package igkv.obtetix.Activity.Farmer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
 * Implements View.OnClickListener so that one switch in onClick can serve several views; in the
 * shown code only the order-details header and the assign button are registered here.
 */
public class YourOrderDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One dialog reference shared by FetchDetailsTask, SubmitResponseTask and ReceiveItemTask.
     * Each onPreExecute replaces it, and each onPostExecute dismisses whatever it holds at that
     * moment.
     */
    public ProgressDialog progressDialog;
    public String serviceUrl = Constants.WEB_SERVICE_URL;
    public TextView title;
    public ImageView imageBack;
    public AppPreferences preferences = null;
    /**
     * These ids start empty and are filled from preferences, the intent and the fetched details.
     * Checks elsewhere treat an empty deliveryPersonId or sellerId as "no one to chat with".
     */
    public String deliveryMainId = "",languageId = "",userId = "",productId = "",sellerId = "",deliveryPersonId = "";
    public RecyclerView deliveryProgressList;
    public List<DeliveryProgress> deliveryProgresses;
    public TextView orderDetailsHeader,tvDeliveryPersonID,tvDeliveryPersonName,tvDeliveryPersonContact,tvDeliveryPersonAddress,cancelOrderView;
    public ImageView  imgDeliveryPersonPhoto;
    public Button chatDeliveryPersonButton;
    /**
     * Written on the background thread by SubmitResponseTask and ReceiveItemTask and read in their
     * onPostExecute. SubmitResponseTask resets it to false after a success.
     */
    public boolean responseSuccess = false;
    /**
     * Current delivery stage. It stays 1 until FetchDetailsTask parses "Delivery_Stage_ID", and it
     * is then sent as the new stage by SubmitResponseTask after onClick changes it.
     */
    public int deliveryStageId = 1;
    /**
     * Copy of deliveryStageId taken just before a confirm or cancel, so a failed submit can put
     * the stage back.
     */
    private int previousStageId = 1;
    /**
     * Distinct booking dates and time slots, in the order first seen. FetchDetailsTask replaces
     * both lists on each successful parse.
     */
    public List<String> bookingDates,bookingTimeSlots;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_your_order_details);
        preferences = new AppPreferences(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        imageBack = (ImageView) findViewById(R.id.imgBack);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = (TextView) findViewById(R.id.tvTitle);


        cancelOrderView = findViewById(R.id.tvCancelOrder);
        // Language id "1" selects the Hindi labels here and throughout the class; any other value
        // keeps the English ones.
        if (preferences.getLanguage().equals("1")){
            cancelOrderView.setText("सामग्री प्राप्त करें");
        }else{
            cancelOrderView.setText("Receive Item");
        }
        cancelOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The defaults are set again in the else branch, so only the language check
                // decides which texts the dialog shows.
                String alertText = "Item received?",yes= "Yes",no = "No";
                if (preferences.getLanguage().equals("1")){
                    alertText = "सामग्री प्राप्त की गयी?";
                    yes= "हाँ";
                    no = "नहीं";
                }else{
                    alertText = "Item received?";
                    yes= "Yes";
                    no = "No";
                }
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(YourOrderDetailsActivity.this);

                builder.setMessage(alertText)
                        .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Nothing is sent until the user confirms. Choosing "No" passes a
                                // null listener, which only closes the dialog.
                                new ReceiveItemTask().execute();
                            }
                        }).setNegativeButton(no,null).show();


            }
        });

        // Read once here and used by the chat intents, the assign request and the language checks
        // in FetchDetailsTask.
        userId = preferences.getUserid();
        languageId = preferences.getLanguage();

        // Without the extra there is no order to load, so the activity finishes. The rest of
        // onCreate still runs before the finish takes effect.
        Intent intent = getIntent();
        if (intent.hasExtra("Delivery_Main_ID")){
            deliveryMainId = intent.getExtras().getString("Delivery_Main_ID");
            Log.d("YourOrderDetailsActivit","delivery_main_id "+deliveryMainId);
            // onPostExecute is posted to the main thread and runs only after onCreate returns. The
            // views assigned further down are therefore set before the fetched data reaches them.
            new FetchDetailsTask().execute();
        }else{
            finish();
        }

        // Start empty so the fields are never null, even if the fetch finds no booking rows.
        bookingDates = new ArrayList<>();
        bookingTimeSlots = new ArrayList<>();

        deliveryProgressList = findViewById(R.id.recyclerDeliveryProgress);
        deliveryProgresses = new ArrayList<>();

        orderDetailsHeader = findViewById(R.id.tvSecOrderDetails);
        orderDetailsHeader.setOnClickListener(this);


        findViewById(R.id.btnAssignDeliveryPerson).setOnClickListener(this);
        tvDeliveryPersonID = findViewById(R.id.tvDeliveryPersonID);
        tvDeliveryPersonName = findViewById(R.id.tvDeliveryPersonName);
        tvDeliveryPersonContact = findViewById(R.id.tvDeliveryPersonContact);
        tvDeliveryPersonAddress = findViewById(R.id.tvDeliveryPersonAddress);
        imgDeliveryPersonPhoto = findViewById(R.id.imgDeliveryPersonPhoto);
        chatDeliveryPersonButton = findViewById(R.id.btnStartChatDeliveryPerson);
        // Only the Hindi case changes these headers; otherwise the layout's own texts stay as they
        // are.
        if (languageId.equals("1")){
            title.setText("ऑर्डर की जानकारी");
            orderDetailsHeader.setText("ऑर्डर की जानकारी");
            ((TextView) findViewById(R.id.tvSellerDetailsHeader)).setText("विक्रेता की जानकारी");

            ((TextView) findViewById(R.id.tvBookingDateHeader)).setText("बूकिंग की तिथि");

            ((TextView) findViewById(R.id.tvBookingTimeSlotsHeader)).setText("बूकिंग का समय");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0 is Android's RESULT_CANCELED, so a closed picker leaves the current
        // person and the server unchanged.
        if (resultCode == 0){
            //Not successful
            return;
        }
        // Request code 444 pairs with the startActivityForResult call in the
        // btnAssignDeliveryPerson case of onClick.
        if (requestCode == 444){
            //Changing delivery person.
            Log.d("YourOrderDetailsActivit","On activity result : ");
            tvDeliveryPersonName.setText(data.getStringExtra("personName"));
            tvDeliveryPersonContact.setText(data.getStringExtra("personMobile"));
            tvDeliveryPersonAddress.setText(data.getStringExtra("personAddress"));
            tvDeliveryPersonID.setText(data.getStringExtra("personID"));
            deliveryPersonId = data.getStringExtra("personID");
            // The chat button is shown only when a person id came back. Otherwise the chat case in
            // onClick would have no one to open a conversation with.
            if (deliveryPersonId == null || deliveryPersonId.equals("")){
                chatDeliveryPersonButton.setVisibility(View.GONE);
            }else{
                chatDeliveryPersonButton.setVisibility(View.VISIBLE);
            }
            String personPhoto = data.getStringExtra("personPhoto");
            Glide.with(this).load(personPhoto).dontAnimate().dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.post_ad_person)
                    .into(imgDeliveryPersonPhoto);
            // The server call is made after the views are updated, so the screen shows the chosen
            // person at once. On failure the user is told and the order details are loaded again.
            new AssignDeliveryPersonTask().execute();
        }
    }

    @Override
    public void onClick(View view) {
        // Each case matches a view id. Whether btnConfirm, btnCancel and the chat buttons reach
        // this method depends on how the layout wires them, because only two
        // setOnClickListener(this) calls appear in onCreate.
        switch (view.getId()){
            case R.id.btnConfirm:{
                // Advances to the next stage before submitting. A failed request restores the
                // previous stage, so a retry does not skip one.
                previousStageId = deliveryStageId;
                deliveryStageId +=1;
                new SubmitResponseTask().execute();
                break;
            }
            // Cancelling sends stage 0. For example, at stage 3 it saves 3 in previousStageId,
            // submits 0, and on failure SubmitResponseTask restores 3.
            case R.id.btnCancel:{
                previousStageId = deliveryStageId;
                deliveryStageId = 0;
                new SubmitResponseTask().execute();
                break;
            }
            // An empty or null seller id means the details have not loaded or carried no seller,
            // so no chat is opened.
            case R.id.btnStartChatFarmer:{
                Log.d("YourOrderDetailsActivit","Farmer ID : "+userId);
                Log.d("YourOrderDetailsActivit","Seller ID : "+sellerId);
                if (sellerId == null || sellerId.equals("")){
                    return;
                }
                // ChatActivity gets the product, this user as FARMER_ID and the other party as
                // FARMER_2_ID. Here that other party is the seller; in the next case it is the
                // delivery person.
                Intent i = new Intent(YourOrderDetailsActivity.this, ChatActivity.class);
                i.putExtra("From", "MyProductDetails");
                i.putExtra("PRODUCT_ID", productId);
                i.putExtra("FARMER_ID", userId);
                i.putExtra("FARMER_2_ID", sellerId);
                startActivity(i);
                break;
            }
            case R.id.btnStartChatDeliveryPerson:{
                Log.d("YourOrderDetailsActivit","Farmer ID : "+userId);
                Log.d("YourOrderDetailsActivit","Delivery Person ID : "+deliveryPersonId);
                if (deliveryPersonId == null || deliveryPersonId.equals("")){
                    return;
                }
                Intent i = new Intent(YourOrderDetailsActivity.this, ChatActivity.class);
                i.putExtra("From", "MyProductDetails");
                i.putExtra("PRODUCT_ID", productId);
                i.putExtra("FARMER_ID", userId);
                i.putExtra("FARMER_2_ID", deliveryPersonId);
                startActivity(i);
                break;
            }
            // Tapping the section header folds or unfolds the order-details block.
            case R.id.tvSecOrderDetails:{
                ExpandableLayout expandLayout = findViewById(R.id.expandable_layout);
                expandLayout.toggle();
                break;
            }
            case R.id.btnAssignDeliveryPerson:{
                // The picker's answer comes back to onActivityResult under request code 444.
                Intent intent = new Intent(YourOrderDetailsActivity.this,Delivery_Persons_List_Activity.class);
                startActivityForResult(intent,444);
                break;
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // This ID represents the Home or Up button.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the order details. doInBackground posts the order id and language and keeps the raw
     * reply in response; onPostExecute parses it on the main thread into every section of the
     * screen.
     */
    public class FetchDetailsTask extends AsyncTask {
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the user cannot act on the screen until onPostExecute dismisses
            // it.
            progressDialog = new ProgressDialog(YourOrderDetailsActivity.this);
            progressDialog.setMessage("Loading Product Details\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("Delivery_Main_ID",deliveryMainId));
            nameValuePairs.add(new BasicNameValuePair("language_id",preferences.getLanguage()));
            // Posts to the YourOrderDetailsRent endpoint with Delivery_Main_ID and language_id.
            // The language id is read from preferences again rather than taken from languageId.
            String url = serviceUrl+"/YourOrderDetailsRent";
            response = jsonParser.makeServiceCall(url,2,nameValuePairs);
            Log.d("YourOrderDetailsActivit","got response : "+response);
            return response;

        }

        @Override
        public void onPostExecute(Object o) {
            try {
                // Each section (product, booking, track) has its own try/catch. A missing key or
                // bad value in one section is logged and the following sections are still parsed.
                JSONObject jsonObject = new JSONObject(response);
                /**
                 * Fetch product details.
                 **/
                try {
                    // The sections below are parsed once for each entry in ProductDetails_Has_Row
                    // whose Has_Rows is "1". If no entry has that flag, the screen keeps its
                    // layout defaults.
                    JSONArray ProductDetailsArray = jsonObject.getJSONArray("ProductDetails_Has_Row");
                    if (ProductDetailsArray.length()> 0){

                        for (int i=0; i<ProductDetailsArray.length();i++){
                            JSONObject ProductDetailsObject = ProductDetailsArray.getJSONObject(i);
                            if (ProductDetailsObject.getString("Has_Rows").equals("1")){
                                try {
                                    JSONArray productArray = jsonObject.getJSONArray("ProductDetails");
                                    if (productArray.length()> 0){
                                        // Every product element writes into the same views, so
                                        // when the array has several elements the last one is what
                                        // stays on screen.
                                        for (int k=0;k<productArray.length();k++){
                                            /**
                                             Product Icon
                                             */
                                            final JSONObject singleProductObject = productArray.getJSONObject(k);
                                            ImageView imgIcon = (ImageView) findViewById(R.id.imgProductIcon);
                                            String imageUrl = singleProductObject.getString("Image_Path").toString();
                                            Glide.with(YourOrderDetailsActivity.this).load(imageUrl).dontAnimate().dontTransform()
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .placeholder(R.drawable.product_preview)
                                                    .into(imgIcon);

                                            /**
                                             Product Name
                                             */
                                            TextView tvProductName = (TextView) findViewById(R.id.tvProductName);
                                            tvProductName.setText(singleProductObject.getString("Product_Title"));

                                            /**
                                             Product Short Information
                                             */
                                            TextView tvProductDescription = (TextView) findViewById(R.id.tvProductDescription);
                                            tvProductDescription.setText(singleProductObject.getString("Product_Description").toString());

                                            /**
                                             Price and seller details.
                                             */
                                            TextView tvPrice = (TextView) findViewById(R.id.tvPrice);
                                            tvPrice.setText(singleProductObject.getString("price"));

                                            // This value becomes the base for the confirm and
                                            // cancel actions in onClick. A non-numeric value
                                            // throws here, so the rest of this product's fields
                                            // are skipped and the product catch logs it.
                                            deliveryStageId = Integer.parseInt(singleProductObject.getString("Delivery_Stage_ID"));
                                            productId = singleProductObject.getString("Live_Ad_Id");
                                            sellerId = singleProductObject.getString("Seller_ID");
                                            String districtName = singleProductObject.getString("District_Name");
                                            String blockName = singleProductObject.getString("BLock_Name");
                                            // Joins village, block and district with ", ". For
                                            // example "Rampur", "Block A", "Raipur" becomes
                                            // "Rampur, Block A, Raipur".
                                            String address = singleProductObject.getString("village")+", "+blockName+", "+districtName;
                                            ((TextView) findViewById(R.id.tvFarmerName)).setText(singleProductObject.getString("Farmer_Name"));
                                            ((TextView) findViewById(R.id.tvFarmerContact)).setText(singleProductObject.getString("mobile_number"));
                                            ((TextView) findViewById(R.id.tvFarmerAddress)).setText(address);

                                            ImageView FarmerPhoto = (ImageView) findViewById(R.id.imgFarmerPhoto);
                                            String FarmerPhotoUrl = singleProductObject.getString("profile_photo");
                                            Glide.with(YourOrderDetailsActivity.this).load(FarmerPhotoUrl)
                                                    .dontAnimate().dontTransform()
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .placeholder(R.drawable.post_ad_person)
                                                    .into(FarmerPhoto);

                                            /*
                                            Delivery Person Details
                                             */
                                            deliveryPersonId = singleProductObject.getString("Delivery_Person_ID");
                                            // Same rule as in onActivityResult: the
                                            // delivery-person chat button appears only when the
                                            // fetched order carries a person id.
                                            if (deliveryPersonId == null || deliveryPersonId.equals("")){
                                                chatDeliveryPersonButton.setVisibility(View.GONE);
                                            }else{
                                                chatDeliveryPersonButton.setVisibility(View.VISIBLE);
                                            }
                                            String deliveryPersonDistrictName = singleProductObject.getString("District_Name_delivery");
                                            String deliveryPersonBlockName = singleProductObject.getString("BLock_Name_delivery");
                                            String deliveryPersonAddress = singleProductObject.getString("village_delivery")+", "+deliveryPersonBlockName+", "+deliveryPersonDistrictName;
                                            // Empty name or mobile fields are shown as "NA"
                                            // instead of a blank line.
                                            tvDeliveryPersonName.setText(singleProductObject.getString("delivery_person_Name").equals("")?"NA":singleProductObject.getString("delivery_person_Name"));
                                            tvDeliveryPersonContact.setText(singleProductObject.getString("mobile_number_delivery").equals("")?"NA":singleProductObject.getString("mobile_number_delivery"));
                                            // If village, block and district are all empty, the
                                            // join gives exactly ", ", so that value means "no
                                            // address" and is shown as "NA".
                                            tvDeliveryPersonAddress.setText(deliveryPersonAddress.equals(", , ")?"NA":deliveryPersonAddress);
                                            String DeliveryPersonPhotoUrl = singleProductObject.getString("profile_photo_delivery");
                                            Glide.with(YourOrderDetailsActivity.this).load(DeliveryPersonPhotoUrl)
                                                    .dontAnimate().dontTransform()
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .placeholder(R.drawable.post_ad_person)
                                                    .into(imgDeliveryPersonPhoto);
                                            if (languageId.equals("1")){
                                                ((TextView) findViewById(R.id.tvRequestDate)).setText("ऑर्डर तिथि : "+singleProductObject.getString("Created_Date"));
                                            }else{
                                                ((TextView) findViewById(R.id.tvRequestDate)).setText("Order Date : "+singleProductObject.getString("Created_Date"));
                                            }
                                            String Is_Order_Cancelled = singleProductObject.getString("Is_Order_Cancelled");
                                            // The Receive Item action is hidden once the order is
                                            // delivered or cancelled. It is shown only for stages
                                            // above 3, and for other stages its visibility is left
                                            // as it was.
                                            if (singleProductObject.getString("Is_Delivered").equals("1") || Is_Order_Cancelled.equals("1")){
                                                cancelOrderView.setVisibility(View.GONE);
                                            }else if (deliveryStageId > 3){
                                                cancelOrderView.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }catch (Exception e){
                                    // Logging the error here keeps a product parse failure from
                                    // blocking the booking and track sections below.
                                    Log.d("YourOrderDetailsActivit","Error in ProductDetails : "+e.getMessage());
                                }
                                try {
                                    JSONArray deliveryDetailsHasRowArray = jsonObject.getJSONArray("BookingDetails_Has_Row");
                                    // Booking rows are read only when the first
                                    // BookingDetails_Has_Row entry says "1"; only that first entry
                                    // is checked.
                                    if (deliveryDetailsHasRowArray.length() > 0 && deliveryDetailsHasRowArray.getJSONObject(0).getString("Has_Rows").equals("1")){
                                        JSONArray rentHistoryArray = jsonObject.getJSONArray("BookingDetails");
                                        if (rentHistoryArray.length()> 0){
                                            // New lists for each fetch, so a reload does not add
                                            // to dates left over from an earlier response.
                                            bookingDates = new ArrayList<>();
                                            bookingTimeSlots = new ArrayList<>();
                                            for (int l=0;l<rentHistoryArray.length();l++){
                                                final JSONObject singleDeliveryStage = rentHistoryArray.getJSONObject(l);

                                                String rentDate = singleDeliveryStage.getString("Rent_Date");
                                                String rentTimeSlot = singleDeliveryStage.getString("Rent_Time_Slot");

                                                // Duplicate dates or slots, such as one date booked
                                                // for two time slots, are kept once each in
                                                // first-seen order.
                                                if (!bookingDates.contains(rentDate)){
                                                    bookingDates.add(rentDate);
                                                }
                                                if (!bookingTimeSlots.contains(rentTimeSlot)){
                                                    bookingTimeSlots.add(rentTimeSlot);
                                                }
                                            }
                                            // Each value gets ", " appended. For example ["10-01",
                                            // "11-01"] builds "10-01, 11-01, ".
                                            String bDatesStr = "";
                                            for (int j=0;j<bookingDates.size();j++){
                                                bDatesStr += bookingDates.get(j)+", ";
                                            }
                                            bDatesStr.replaceAll(" ","");
                                            String bTimeSlotsStr = "";
                                            for (int j=0;j<bookingTimeSlots.size();j++){
                                                bTimeSlotsStr += bookingTimeSlots.get(j)+", ";
                                            }
                                            bTimeSlotsStr.replaceAll(" ","");
                                            if (bDatesStr.length() > 0){
                                                // Cuts the last two characters, the trailing ", ".
                                                // For example "10-01, 11-01, " becomes "10-01,
                                                // 11-01". The length check keeps an empty string
                                                // from being cut to a negative length.
                                                bDatesStr = bDatesStr.substring(0,bDatesStr.length()-2);
                                            }
                                            if (bTimeSlotsStr.length() > 0){
                                                bTimeSlotsStr = bTimeSlotsStr.substring(0,bTimeSlotsStr.length()-2);
                                            }
                                            ((TextView) findViewById(R.id.tvBookingDates)).setText(bDatesStr);
                                            ((TextView) findViewById(R.id.tvBookingTimeSlots)).setText(bTimeSlotsStr);
                                            Log.d("YourOrderDetailsActivit","Booking dates : "+bDatesStr);
                                            Log.d("YourOrderDetailsActivit","Booking times : "+bTimeSlotsStr);
                                        }
                                    }
                                }catch (Exception e){
                                    Log.d("YourOrderDetailsActivit","Error in BookingDetails : "+e.getMessage());
                                }
                                try {
                                    JSONArray deliveryTrackHasRowArray = jsonObject.getJSONArray("DeliveryTrack_Has_Row");
                                    // As with bookings, only the first DeliveryTrack_Has_Row entry
                                    // decides whether the track is read.
                                    if (deliveryTrackHasRowArray.length() > 0 && deliveryTrackHasRowArray.getJSONObject(0).getString("Has_Rows").equals("1")){
                                        JSONArray deliveryTrackArray = jsonObject.getJSONArray("DeliveryTrack");
                                        if (deliveryTrackArray.length()> 0){
                                            //Setup stage progress.
                                            deliveryProgresses = new ArrayList<>();
                                            // One DeliveryProgress is built for each track row, in
                                            // the server's order. The constructor arguments go in
                                            // the order action id, action name, stage name, update
                                            // date, stage id.
                                            for (int l=0;l<deliveryTrackArray.length();l++){
                                                final JSONObject singleDeliveryStage = deliveryTrackArray.getJSONObject(l);
                                                String trackDate = singleDeliveryStage.getString("update_date");
                                                String stageName = singleDeliveryStage.getString("Stage_Name");
                                                String actionName = singleDeliveryStage.getString("Action_Name");
                                                String stageID = singleDeliveryStage.getString("Delivery_Stage_ID");
                                                String actionID = singleDeliveryStage.getString("Action_ID");
                                                Log.d("YourOrderDetailsActivit","Stage Progress Action_Name : "+actionName);
                                                Log.d("YourOrderDetailsActivit","Stage Progress Action_ID : "+actionID);
                                                Log.d("YourOrderDetailsActivit","Stage Progress Delivery_Stage_ID : "+stageID);
                                                Log.d("YourOrderDetailsActivit","Stage Progress Stage_Name : "+stageName);
                                                Log.d("YourOrderDetailsActivit","Stage Progress Update Date : "+trackDate);
                                                deliveryProgresses.add(new DeliveryProgress(actionID,actionName,stageName,trackDate,stageID));
                                            }
                                            // A fresh layout manager and adapter are set on each
                                            // successful fetch, so after a reload the list shows
                                            // only the new rows.
                                            deliveryProgressList.setLayoutManager(new LinearLayoutManager(YourOrderDetailsActivity.this));
                                            RVProductDeliveryStageProgressAdapter rvProductDeliveryStageProgressAdapter = new RVProductDeliveryStageProgressAdapter(YourOrderDetailsActivity.this,deliveryProgresses);
                                            deliveryProgressList.setAdapter(rvProductDeliveryStageProgressAdapter);
                                            deliveryProgressList.setItemAnimator(new DefaultItemAnimator());

                                        }
                                        // If the track array was empty the list was not replaced,
                                        // so this logs the size of the previous list.
                                        Log.d("YourOrderDetailsActivit","Stage size : "+deliveryProgresses.size());
                                    }
                                }catch (Exception e){
                                    Log.d("YourOrderDetailsActivit","Error in delivery stage tracks : "+e.getMessage());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // This catch covers a missing or malformed ProductDetails_Has_Row array. The
                    // inner sections are never reached in that case.
                    Log.d("YourOrderDetailsActivit","Error in BasicDetails : "+e.getMessage());
                }

            }catch (Exception e){
                // Reached when the reply is not a JSON object at all, for example when the service
                // call returned nothing usable.
                Log.e("Error post : ",e.getMessage());
            }
            // Placed after both catch blocks, so a parse failure still closes the loading dialog
            // started in onPreExecute.
            progressDialog.dismiss();
        }
    }

    /**
     * Sends the chosen delivery person for this order. There is no progress dialog; on failure an
     * error is shown and the order details are loaded again.
     */
    public class AssignDeliveryPersonTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // Sends the order, the chosen person id and this user. deliveryPersonId was already
            // set in onActivityResult before this task was started.
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("Delivery_Main_ID",deliveryMainId));
            nameValuePairs.add(new BasicNameValuePair("DeliveryPersonID",deliveryPersonId));
            nameValuePairs.add(new BasicNameValuePair("Farmer_ID",userId));
            String url = serviceUrl+"/AssignDeliveryPerson";
            String response = jsonParser.makeServiceCall(url,2,nameValuePairs);
            return response;

        }

        @Override
        public void onPostExecute(Object o) {
            // Stays false unless a "Response" element reports success. An empty array or an
            // unparseable reply is therefore treated as a failure.
            boolean assigned = false;
            try {
                JSONArray jsonArray = new JSONObject((String) o).getJSONArray("Response");
                for (int i=0;i<jsonArray.length();i++){
                    // Each element overwrites the flag, so only the last element of "Response"
                    // decides the outcome.
                    assigned = jsonArray.getJSONObject(i).getString("success").equals("1");
                }
            }catch (Exception e){
                Log.d("YourOrderDetailsActivit","AssignDeliveryPerson Error post : "+e.getMessage());
            }
            if (!assigned){
                Toast.makeText(YourOrderDetailsActivity.this,"An error occured!",Toast.LENGTH_SHORT).show();
                // The views already show the newly chosen person, so after a failure the details
                // are fetched again to bring the screen back to what the server holds.
                new FetchDetailsTask().execute();
            }
        }
    }

    /**
     * Sends the new deliveryStageId set in onClick. On success the activity finishes; on failure
     * the stage is rolled back and an error toast is shown.
     */
    public class SubmitResponseTask extends AsyncTask{
        public String response;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Replaces the shared dialog reference, so this task's onPostExecute dismisses the
            // dialog it showed here.
            progressDialog = new ProgressDialog(YourOrderDetailsActivity.this);
            progressDialog.setMessage("Saving details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            // Runs after onClick changed deliveryStageId, so the value sent is the new stage. For
            // example 3 after a confirm at stage 2, or 0 after a cancel.
            Log.d("YourOrderDetailsActivit","New DeliveryStageID : "+deliveryStageId);
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("Delivery_Main_ID",deliveryMainId));
            nameValuePairs.add(new BasicNameValuePair("DeliveryStageID",deliveryStageId+""));
            nameValuePairs.add(new BasicNameValuePair("DeliveryPersonID",deliveryPersonId));
            String url = serviceUrl+"/SubmitResponse";
            response = jsonParser.makeServiceCall(url,2,nameValuePairs);
            // The reply is parsed on the background thread and only the flag reaches
            // onPostExecute. A parse failure leaves responseSuccess unchanged from its last value.
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("Response");
                if (jsonArray.length()>0){
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        // As in AssignDeliveryPersonTask, the last element of "Response" decides
                        // the flag.
                        responseSuccess = object.getString("success").equals("1");
                    }
                }
            }catch (Exception e){
                Log.e("Error post",e.getMessage());
            }
            return response;

        }

        @Override
        public void onPostExecute(Object o) {
            // Dismissed first, so the dialog is gone before finish() or the toast.
            progressDialog.dismiss();
            if (responseSuccess){
                // Reset so that a later submit, if the activity stays open, does not start from a
                // stale success.
                responseSuccess = false;
                finish();
            }else{
                // Undoes the change made in onClick. For example, a failed confirm from stage 2
                // puts the stage back to 2, so the next confirm sends 3 again.
                deliveryStageId = previousStageId;
                Toast.makeText(YourOrderDetailsActivity.this,"An error occured!",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reports that the item was received from the current delivery person. It closes the screen on
     * success and shows a toast otherwise.
     */
    public class ReceiveItemTask extends AsyncTask{
        public String response;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Same shared dialog as the other tasks; onPostExecute below dismisses it.
            progressDialog = new ProgressDialog(YourOrderDetailsActivity.this);
            progressDialog.setMessage("Saving details.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("Delivery_Main_ID",deliveryMainId));
            nameValuePairs.add(new BasicNameValuePair("DeliveryPersonID",deliveryPersonId));
            // Posts to ReceiveItemFromDeliveryPerson with the order id and deliveryPersonId as
            // they stand when the user confirms.
            String url = serviceUrl+"/ReceiveItemFromDeliveryPerson";
            response = jsonParser.makeServiceCall(url,2,nameValuePairs);
            Log.d("YourOrderDetailsActivit","ReceiveItemFromDeliveryPerson response : "+response);
            // Parsed on the background thread like SubmitResponseTask. The last element of
            // "Response" decides responseSuccess, and a parse failure leaves its earlier value in
            // place.
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("Response");
                if (jsonArray.length()>0){
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        responseSuccess = object.getString("success").equals("1");
                    }
                }
            }catch (Exception e){
                Log.d("YourOrderDetailsActivit","ReceiveItemFromDeliveryPerson Error post : "+e.getMessage());
            }
            return response;

        }

        @Override
        public void onPostExecute(Object o) {
            progressDialog.dismiss();
            // Unlike SubmitResponseTask, the flag is not reset here, because the activity finishes
            // on success.
            if (responseSuccess){
                finish();
            }else{
                Toast.makeText(YourOrderDetailsActivity.this,"An error occured!",Toast.LENGTH_SHORT).show();
            }
        }
    }
}

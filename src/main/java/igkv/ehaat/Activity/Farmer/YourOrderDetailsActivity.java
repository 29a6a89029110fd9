/*
 * Shows one order's details to the buyer and lets them assign a delivery person, chat with the
 * seller or the delivery person, move the delivery stage on, and mark the item as received. Every
 * server call is an AsyncTask that posts form parameters to a method under serviceUrl, keyed by
 * the Delivery_Main_ID taken from the launching intent. FetchOrderDetailsTask fills the views and
 * sets the shared fields deliveryStageId, liveAdId, sellerId and deliveryPersonId. The other tasks
 * read those fields, and the chat buttons use them as extras. The tasks also share one
 * progressDialog field and one success flag, and a successful stage change or receipt closes the
 * screen.
 */
package igkv.ehaat.Activity.Farmer;

import android.app.Activity;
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
import igkv.ehaat.Adapter.RVProductDeliveryStageProgressAdapter;
import igkv.ehaat.Model.DeliveryProgress;
import igkv.ehaat.R;
import igkv.ehaat.Chat.ChatActivity;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class YourOrderDetailsActivity extends AppCompatActivity implements View.OnClickListener {
  /**
   * Base address of the web service. Each task adds its own method name, such as
   * "/YourOrderDetailsSale" or "/SubmitResponse".
   */
  public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
  /**
   * Set once from the intent extra in onCreate, and sent as Delivery_Main_ID in every request. It
   * stays empty only when the activity finishes straight away.
   */
  public String deliveryMainId = "";
  public String language = "";
  public String userId = "";
  public String liveAdId = "";
  public String sellerId = "";
  public String deliveryPersonId = "";
  /**
   * Shared by SubmitResponseTask and ReceiveItemTask. Each writes it in doInBackground and reads
   * it in onPostExecute, so it holds the result of whichever of those two tasks ran last.
   */
  public boolean success = false;
  /**
   * Current stage as loaded from the server. Confirm moves it up by one, and cancel sets it to 0.
   * The new value is sent to the server before it is confirmed there.
   */
  public int deliveryStageId = 1;
  /**
   * Holds the stage from before a confirm or cancel, so SubmitResponseTask can put it back when
   * the server does not report success.
   */
  private int previousStageId = 1;
  /**
   * Each task that shows a dialog creates a new one here in onPreExecute. The matching
   * onPostExecute dismisses whatever instance this field holds at that moment.
   */
  public ProgressDialog progressDialog;
  public AppPreferences preferences;
  public ImageView backButton;
  public TextView titleText;
  public TextView cancelOrderText, orderDetailsHeader;
  public RecyclerView progressRecycler;
  /**
   * Replaced with a new list on every successful load of delivery tracks, so reloading never
   * appends to old stages.
   */
  public List<DeliveryProgress> deliveryProgressList;
  public TextView deliveryPersonIdText, deliveryPersonNameText;
  public TextView deliveryPersonContactText;
  public TextView deliveryPersonAddressText;
  public ImageView deliveryPersonPhoto;
  public Button chatDeliveryButton;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_your_order_details);
    preferences = new AppPreferences(this);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    backButton = (ImageView) findViewById(R.id.imgBack);
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    titleText = (TextView) findViewById(R.id.tvTitle);
    cancelOrderText = (TextView) findViewById(R.id.tvCancelOrder);
    // Language code "1" picks the language-1 label, and any other value falls back to English. The
    // same test is used for the dialog text below.
    cancelOrderText.setText(
        preferences.getLanguage().equals("1") ? "सामग्री प्राप्त करें" : "Receive Item");
    cancelOrderText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String message, positive, negative;
        if (preferences.getLanguage().equals("1")) {
          message = "सामग्री प्राप्त की गयी?";
          positive = "हाँ";
          negative = "नहीं";
        } else {
          message = "Item received?";
          positive = "Yes";
          negative = "No";
        }
        // Only the positive button starts ReceiveItemTask. The negative button has a null
        // listener, so it just closes the dialog.
        new AlertDialog.Builder(YourOrderDetailsActivity.this).setMessage(message)
            .setPositiveButton(positive, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {

                new ReceiveItemTask().execute();
              }
            }).setNegativeButton(negative, null).show();
      }
    });
    // Read before the intent is checked, so userId and language are ready for the fetch task and
    // for the chat extras.
    userId = preferences.getUserid();
    language = preferences.getLanguage();
    Intent i = getIntent();
    // Without the extra there is no order to load, so the activity closes and no fetch starts. The
    // view lookups below still run.
    if (i.hasExtra("Delivery_Main_ID")) {
      deliveryMainId = i.getExtras().getString("Delivery_Main_ID");
      Log.d("YourOrderDetailsActivit", "delivery_main_id " + deliveryMainId);
      // Starts before the views below are looked up. This works because onPostExecute runs on the
      // main thread, which only runs it after onCreate has returned and those fields are set.
      new FetchOrderDetailsTask().execute();
    } else {
      finish();
    }
    progressRecycler = (RecyclerView) findViewById(R.id.recyclerDeliveryProgress);
    deliveryProgressList = new ArrayList<>();
    orderDetailsHeader = (TextView) findViewById(R.id.tvSecOrderDetails);
    orderDetailsHeader.setOnClickListener(this);
    ((Button) findViewById(R.id.btnAssignDeliveryPerson)).setOnClickListener(this);
    deliveryPersonIdText = (TextView) findViewById(R.id.tvDeliveryPersonID);
    deliveryPersonNameText = (TextView) findViewById(R.id.tvDeliveryPersonName);
    deliveryPersonContactText = (TextView) findViewById(R.id.tvDeliveryPersonContact);
    deliveryPersonAddressText = (TextView) findViewById(R.id.tvDeliveryPersonAddress);
    deliveryPersonPhoto = (ImageView) findViewById(R.id.imgDeliveryPersonPhoto);
    chatDeliveryButton = (Button) findViewById(R.id.btnStartChatDeliveryPerson);
    // Only language "1" overrides the title and headers. Other languages keep the text from the
    // layout.
    if (language.equals("1")) {
      titleText.setText("ऑर्डर की जानकारी");
      orderDetailsHeader.setText("ऑर्डर की जानकारी");
      ((TextView) findViewById(R.id.tvSellerDetailsHeader)).setText("विक्रेता की जानकारी");
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick returns early, which also keeps the code from reading extras out of data
    // when nothing was chosen.
    if (resultCode == Activity.RESULT_CANCELED) {
      return;
    }
    // 444 matches the request code used when the delivery-person list is opened from
    // btnAssignDeliveryPerson.
    if (requestCode == 444) {

      Log.d("YourOrderDetailsActivit", "On activity result : ");

      deliveryPersonNameText.setText(data.getStringExtra("personName"));
      deliveryPersonContactText.setText(data.getStringExtra("personMobile"));
      deliveryPersonAddressText.setText(data.getStringExtra("personAddress"));
      deliveryPersonIdText.setText(data.getStringExtra("personID"));
      // The new person's ID is kept for AssignDeliveryPersonTask, for later stage and receipt
      // requests, and for the delivery-person chat button.
      deliveryPersonId = data.getStringExtra("personID");
      // A missing or empty ID hides the chat button, because that chat case would do nothing
      // without an ID.
      if (deliveryPersonId == null || deliveryPersonId.equals("")) {
        chatDeliveryButton.setVisibility(View.GONE);
      } else {
        chatDeliveryButton.setVisibility(View.VISIBLE);
      }
      // The photo URL comes from the list screen's result. Glide shows the person placeholder
      // until the image loads or if it fails.
      String photoUrl = data.getStringExtra("personPhoto");
      Glide.with(YourOrderDetailsActivity.this)
          .load(photoUrl)
          .dontAnimate()
          .dontTransform()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .placeholder(R.drawable.post_ad_person)
          .into(deliveryPersonPhoto);
      // The views above already show the chosen person before the server answers. If the
      // assignment fails, AssignDeliveryPersonTask reloads the order details, which overwrites
      // them with the server's data.
      new AssignDeliveryPersonTask().execute();
    }
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnConfirm:
        //GET CONFIRMATION FROM FARMER
        previousStageId = deliveryStageId;
        deliveryStageId++;
        new SubmitResponseTask().execute();
        break;
      case R.id.btnCancel:
        //GET REJECTION FROM FARMER
        previousStageId = deliveryStageId;
        // Stage 0 is sent to record a rejection. previousStageId keeps the old stage in case the
        // request fails.
        deliveryStageId = 0;
        new SubmitResponseTask().execute();
        break;
      case R.id.btnStartChatFarmer:
        //CHAT WITH FARMER
        Log.d("YourOrderDetailsActivit", "Farmer ID : " + userId);
        Log.d("YourOrderDetailsActivit", "Seller ID : " + sellerId);
        // sellerId is empty until the details have loaded, so a tap before then does nothing.
        if (sellerId == null || sellerId.equals("")) {
          return;
        }
        Intent intent = new Intent(YourOrderDetailsActivity.this, ChatActivity.class);
        // Both chat cases send the same extras and differ only in FARMER_2_ID: the seller here,
        // the delivery person below.
        intent.putExtra("From", "MyProductDetails");
        intent.putExtra("PRODUCT_ID", liveAdId);
        intent.putExtra("FARMER_ID", userId);
        intent.putExtra("FARMER_2_ID", sellerId);
        startActivity(intent);
        break;
      case R.id.btnStartChatDeliveryPerson:
        //CHAT WITH DELIVERY PERSON
        Log.d("YourOrderDetailsActivit", "Farmer ID : " + userId);
        Log.d("YourOrderDetailsActivit", "Delivery Person ID : " + deliveryPersonId);
        if (deliveryPersonId == null || deliveryPersonId.equals("")) {
          return;
        }
        Intent intent1 = new Intent(YourOrderDetailsActivity.this, ChatActivity.class);
        intent1.putExtra("From", "MyProductDetails");
        intent1.putExtra("PRODUCT_ID", liveAdId);
        intent1.putExtra("FARMER_ID", userId);
        intent1.putExtra("FARMER_2_ID", deliveryPersonId);
        startActivity(intent1);
        break;
      case R.id.tvSecOrderDetails:
        ((ExpandableLayout) findViewById(R.id.expandable_layout)).toggle();
        break;
      case R.id.btnAssignDeliveryPerson:
        // The result comes back to onActivityResult with request code 444.
        startActivityForResult(new Intent(YourOrderDetailsActivity.this,
            Delivery_Persons_List_Activity.class), 444);
        break;
    }
  }

  /**
   * The home button closes the screen, and the item still goes to the superclass, whose result is
   * returned.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Loads the order from YourOrderDetailsSale and fills the product, seller, delivery-person and
   * stage-history views. It also sets deliveryStageId, liveAdId, sellerId and deliveryPersonId for
   * the other handlers.
   */
  public class FetchOrderDetailsTask extends AsyncTask<String, String, String> {
    public String response;

    @Override public String doInBackground(String... strings) {
      JSonParser jsonParser = new JSonParser();
      List<NameValuePair> mainParam = new ArrayList<>();
      mainParam.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
      mainParam.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
      String url = serviceUrl + "/YourOrderDetailsSale";
      // The reply is kept in the field, and onPostExecute parses this field instead of its
      // parameter, which holds the same value.
      response = jsonParser.makeServiceCall(url, 2, mainParam);
      Log.d("YourOrderDetailsActivit", "got response : " + response);
      return response;
    }

    @Override public void onPostExecute(String s) {
      try {
        // If the reply cannot be parsed, including a null reply, the outer catch logs it and the
        // dialog is still dismissed below.
        JSONObject jsonBasicResponse = new JSONObject(response);
        //FARMER=DELIVERY PERSON BASIC DETAILS
        try {
          JSONArray hasRows = jsonBasicResponse.getJSONArray("ProductDetails_Has_Row");
          // Every entry whose Has_Rows is "1" runs the whole parse again, so two such entries
          // apply the same data twice. If no entry is "1", no view changes.
          if (hasRows.length() > 0) {
            for (int i = 0; i < hasRows.length(); i++) {
              String rows = hasRows.getJSONObject(i).getString("Has_Rows");
              if (rows.equals("1")) {
                //Get basic details
                try {
                  JSONArray basicDetails = jsonBasicResponse.getJSONArray("ProductDetails");
                  if (basicDetails.length() > 0) {
                    // When there are several ProductDetails rows, the last row decides the shared
                    // fields and the values left in the views.
                    for (int j = 0; j < basicDetails.length(); j++) {
                      JSONObject basicDetailsObject = basicDetails.getJSONObject(j);

                      //PRODUCT DETAILS
                      ImageView productIcon = (ImageView) findViewById(R.id.imgProductIcon);
                      String productIconUrl = basicDetailsObject.getString("Image_Path").toString();
                      Glide.with(YourOrderDetailsActivity.this)
                          .load(productIconUrl)
                          .dontAnimate()
                          .dontTransform()
                          .diskCacheStrategy(DiskCacheStrategy.ALL)
                          .placeholder(R.drawable.product_preview)
                          .into(productIcon);
                      ((TextView) findViewById(R.id.tvProductName)).setText(
                          basicDetailsObject.getString("Product_Title"));
                      ((TextView) findViewById(R.id.tvProductDescription)).setText(
                          basicDetailsObject.getString("Product_Description").toString());
                      ((TextView) findViewById(R.id.tvPrice)).setText(
                          basicDetailsObject.getString("price"));
                      // A non-numeric stage makes parseInt throw. The catch below then skips every
                      // field after this one, while the views filled above keep their new values.
                      deliveryStageId =
                          Integer.parseInt(basicDetailsObject.getString("Delivery_Stage_ID"));
                      liveAdId = basicDetailsObject.getString("Live_Ad_Id");
                      sellerId = basicDetailsObject.getString("Seller_ID");
                      //FARMER DETAILS (SELLER)
                      String farmerDist = basicDetailsObject.getString("District_Name");
                      String farmerBlock = basicDetailsObject.getString("BLock_Name");
                      String farmerPost = basicDetailsObject.getString("village");
                      // Joined village first. Example: "A", "B", "C" as village, block and
                      // district becomes "A, B, C".
                      String farmerAddress = farmerPost + ", " + farmerBlock + ", " + farmerDist;
                      ((TextView) findViewById(R.id.tvFarmerName)).setText(
                          basicDetailsObject.getString("Farmer_Name"));
                      ((TextView) findViewById(R.id.tvFarmerContact)).setText(
                          basicDetailsObject.getString("mobile_number"));
                      ((TextView) findViewById(R.id.tvFarmerAddress)).setText(farmerAddress);
                      ImageView farmerPhoto = (ImageView) findViewById(R.id.imgFarmerPhoto);
                      String farmerPhotoUrl = basicDetailsObject.getString("profile_photo");
                      Glide.with(YourOrderDetailsActivity.this)
                          .load(farmerPhotoUrl)
                          .dontAnimate()
                          .dontTransform()
                          .diskCacheStrategy(DiskCacheStrategy.ALL)
                          .placeholder(R.drawable.post_ad_person)
                          .into(farmerPhoto);
                      //DELIVERY PERSON DETAILS
                      deliveryPersonId = basicDetailsObject.getString("Delivery_Person_ID");
                      // Same rule as after choosing a person: the chat button is shown only when
                      // an ID is present.
                      if (deliveryPersonId == null || deliveryPersonId.equals("")) {
                        chatDeliveryButton.setVisibility(View.GONE);
                      } else {
                        chatDeliveryButton.setVisibility(View.VISIBLE);
                      }

                      String deliveryDist = basicDetailsObject.getString("District_Name_delivery");
                      String deliveryBlock = basicDetailsObject.getString("BLock_Name_delivery");
                      String deliveryPost = basicDetailsObject.getString("village_delivery");
                      String deliveryAddress =
                          deliveryPost + ", " + deliveryBlock + ", " + deliveryDist;
                      // An empty name or mobile number is shown as "NA" instead of a blank field.
                      deliveryPersonNameText.setText(
                          basicDetailsObject.getString("delivery_person_Name")
                              .equals("") ? "NA"
                              : basicDetailsObject.getString("delivery_person_Name"));
                      deliveryPersonContactText.setText(
                          basicDetailsObject.getString("mobile_number_delivery")
                              .equals("") ? "NA"
                              : basicDetailsObject.getString("mobile_number_delivery"));
                      // When village, block and district are all empty, the joined address is
                      // exactly ", , ", which is shown as "NA".
                      deliveryPersonAddressText.setText(
                          deliveryAddress.equals(", , ") ? "NA" : deliveryAddress);
                      String deliveryPhotoUrl =
                          basicDetailsObject.getString("profile_photo_delivery");
                      Glide.with(YourOrderDetailsActivity.this)
                          .load(deliveryPhotoUrl)
                          .dontAnimate()
                          .dontTransform()
                          .diskCacheStrategy(DiskCacheStrategy.ALL)
                          .placeholder(R.drawable.post_ad_person)
                          .into(deliveryPersonPhoto);
                      //OTHER DETAILS
                      if (language.equals("1")) {
                        ((TextView) findViewById(R.id.tvRequestDate)).setText(
                            "ऑर्डर तिथि : " + basicDetailsObject.getString("Created_Date"));
                      } else {
                        ((TextView) findViewById(R.id.tvRequestDate)).setText(
                            "Order Date : " + basicDetailsObject.getString("Created_Date"));
                      }
                      // The receive action is hidden once the order is delivered or cancelled.
                      // Otherwise it is shown only past stage 3, and at stage 3 or below its
                      // visibility is left as it was.
                      String isCancelled = basicDetailsObject.getString("Is_Order_Cancelled");
                      // Example: stage 4, not delivered and not cancelled shows "Receive Item".
                      // Stage 4 with Is_Delivered "1" hides it.
                      if (basicDetailsObject.getString("Is_Delivered").equals("1")
                          || isCancelled.equals("1")) {
                        cancelOrderText.setVisibility(View.GONE);
                      } else if (deliveryStageId > 3) {
                        cancelOrderText.setVisibility(View.VISIBLE);
                      }
                    }
                  }
                } catch (Exception e) {
                  Log.d("YourOrderDetailsActivit",
                      "Error in ProductDetails : " + e.getMessage());
                }
                //GET DELIVERY PROGRESS DATA
                try {
                  // A separate try block, so an error in the product details does not stop the
                  // stage history from loading.
                  JSONArray hasRowsStagesProg =
                      jsonBasicResponse.getJSONArray("DeliveryTrack_Has_Row");
                  if (hasRowsStagesProg.length() > 0) {
                    // Only the first DeliveryTrack_Has_Row entry is checked, unlike the
                    // product-details flag, which is looped over.
                    String rowsStages = hasRowsStagesProg.getJSONObject(0).getString("Has_Rows");
                    if (rowsStages.equals("1")) {
                      //Get stages details
                      JSONArray progressArray =
                          jsonBasicResponse.getJSONArray("DeliveryTrack");
                      if (progressArray.length() > 0) {
                        // A new list and, below, a new adapter replace the old history each time,
                        // so a reload does not duplicate rows.
                        deliveryProgressList = new ArrayList<>();
                        for (int j = 0; j < progressArray.length(); j++) {
                          JSONObject stageOb = progressArray.getJSONObject(j);
                          String updateDate = stageOb.getString("update_date");
                          String stageName = stageOb.getString("Stage_Name");
                          String actionName = stageOb.getString("Action_Name");
                          String stageId = stageOb.getString("Delivery_Stage_ID");
                          String actionID = stageOb.getString("Action_ID");
                          Log.d("YourOrderDetailsActivit",
                              "Stage Progress Action_Name : " + actionName);
                          Log.d("YourOrderDetailsActivit", "Stage Progress Action_ID : " + actionID);
                          Log.d("YourOrderDetailsActivit",
                              "Stage Progress Delivery_Stage_ID : " + stageId);
                          Log.d("YourOrderDetailsActivit",
                              "Stage Progress Stage_Name : " + stageName);
                          Log.d("YourOrderDetailsActivit",
                              "Stage Progress Update Date : " + updateDate);
                          // The constructor takes, in order: action ID, action name, stage name,
                          // update date, stage ID.
                          deliveryProgressList.add(
                              new DeliveryProgress(actionID, actionName, stageName, updateDate,
                                  stageId));
                        }
                        // The layout manager and animator are set again on every load, together
                        // with the new adapter.
                        progressRecycler.setLayoutManager(
                            new LinearLayoutManager(YourOrderDetailsActivity.this));
                        RVProductDeliveryStageProgressAdapter adapterProgress =
                            new RVProductDeliveryStageProgressAdapter(YourOrderDetailsActivity.this,
                                deliveryProgressList);
                        progressRecycler.setAdapter(adapterProgress);
                        progressRecycler.setItemAnimator(new DefaultItemAnimator());
                      }
                      Log.d("YourOrderDetailsActivit",
                          "Stage size : " + deliveryProgressList.size());
                    }
                  }
                } catch (Exception e) {
                  Log.d("YourOrderDetailsActivit",
                      "Error in delivery stage tracks : " + e.getMessage());
                }
              }
            }
          }
        } catch (Exception e) {
          Log.d("YourOrderDetailsActivit", "Error in BasicDetails : " + e.getMessage());
        }
      } catch (Exception e) {
        Log.e("Error post : ", e.toString());
      }
      // Outside both try blocks, so the dialog from onPreExecute is always dismissed, whatever the
      // parsing did.
      progressDialog.dismiss();
    }

    /**
     * The dialog cannot be cancelled, so the screen is blocked until the fetch has finished.
     */
    @Override public void onPreExecute() {
      super.onPreExecute();
      progressDialog = new ProgressDialog(YourOrderDetailsActivity.this);
      progressDialog.setMessage("Loading Product Details\nPlease wait...");
      progressDialog.setCancelable(false);
      progressDialog.show();
    }
  }

  /**
   * Sends the new deliveryStageId to SubmitResponse. It closes the screen on success, or restores
   * the previous stage and shows an error.
   */
  public class SubmitResponseTask extends AsyncTask<String, String, String> {
    public String response;

    @Override public String doInBackground(String... strings) {
      JSonParser jsonParser = new JSonParser();
      Log.d("YourOrderDetailsActivit",
          "New DeliveryStageID : " + deliveryStageId);
      List<NameValuePair> mainParam = new ArrayList<>();
      mainParam.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
      // The stage goes out as text, for example "4" after confirming from stage 3, or "0" after a
      // rejection.
      mainParam.add(new BasicNameValuePair("DeliveryStageID", deliveryStageId + ""));
      // Sends whatever ID is held at the time, which is an empty string if no delivery person has
      // been loaded or chosen.
      mainParam.add(new BasicNameValuePair("DeliveryPersonID", deliveryPersonId));
      String url = serviceUrl + "/SubmitResponse";
      response = jsonParser.makeServiceCall(url, 2, mainParam);
      try {
        JSONObject jsonObject = new JSONObject(response);
        // The reply is parsed here in the background, so onPostExecute only needs to read success.
        JSONArray basicDetails = jsonObject.getJSONArray("Response");
        if (basicDetails.length() > 0) {
          for (int j = 0; j < basicDetails.length(); j++) {
            JSONObject respOb = basicDetails.getJSONObject(j);
            // The last entry decides. [{"success":"1"},{"success":"0"}] leaves it false, and a
            // missing or bad reply leaves its earlier value.
            success = respOb.getString("success").equals("1");
          }
        }
      } catch (Exception e) {
        Log.e("Error post", e.toString());
      }
      return response;
    }

    @Override public void onPostExecute(String s) {
      progressDialog.dismiss();
      if (success) {
        // Reset so a later task does not see an old true value. The screen then closes.
        success = false;
        finish();
      } else {
        // Example: confirm from 3 sent 4 and failed, so deliveryStageId is set back to 3 and the
        // screen stays open.
        deliveryStageId = previousStageId;
        Toast.makeText(YourOrderDetailsActivity.this, "An error occured!", Toast.LENGTH_SHORT)
            .show();
      }
    }

    @Override public void onPreExecute() {
      super.onPreExecute();
      progressDialog = new ProgressDialog(YourOrderDetailsActivity.this);
      progressDialog.setMessage("Saving details.\nPlease wait...");
      progressDialog.setCancelable(false);
      progressDialog.show();
    }
  }

  /**
   * Runs without a progress dialog, so the screen stays usable while the assignment is sent, and
   * the progressDialog field is not touched.
   */
  public class AssignDeliveryPersonTask extends AsyncTask<String, String, String> {

    /**
     * Records the chosen delivery person for this order. On a refused or unreadable reply the user
     * is told and the order details are loaded again.
     */
    @Override public String doInBackground(String... strings) {
      JSonParser jsonParser = new JSonParser();
      List<NameValuePair> mainParam = new ArrayList<>();
      mainParam.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
      mainParam.add(new BasicNameValuePair("DeliveryPersonID", deliveryPersonId));
      mainParam.add(new BasicNameValuePair("Farmer_ID", userId));
      String url = serviceUrl + "/AssignDeliveryPerson";
      // Returned as is and handed to onPostExecute as s, where the parsing is done.
      String response = jsonParser.makeServiceCall(url, 2, mainParam);
      return response;
    }

    @Override public void onPostExecute(String s) {
      // Starts false, so a missing "Response" array, an empty array or a parse error all count as
      // a failure.
      boolean assigned = false;
      try {
        JSONArray jsonArray = new JSONObject(s).getJSONArray("Response");
        for (int i = 0; i < jsonArray.length(); i++) {
          // As in the other tasks, the last entry's success value decides the result.
          assigned = jsonArray.getJSONObject(i).getString("success").equals("1");
        }
      } catch (Exception e) {
        Log.d("YourOrderDetailsActivit", "AssignDeliveryPerson Error post : " + e.getMessage());
      }
      if (!assigned) {
        Toast.makeText(YourOrderDetailsActivity.this, "An error occured!", Toast.LENGTH_SHORT)
            .show();
        // Reloading replaces the person shown in onActivityResult with the server's current data.
        // This fetch shows its own dialog.
        new FetchOrderDetailsTask().execute();
      }
    }

    @Override public void onPreExecute() {
      super.onPreExecute();
    }
  }

  /**
   * Reports to ReceiveItemFromDeliveryPerson that the item has arrived, after the user confirms in
   * the dialog. It closes the screen when the server reports success.
   */
  public class ReceiveItemTask extends AsyncTask<String, String, String> {
    public String response;

    @Override public String doInBackground(String... strings) {
      JSonParser jsonParser = new JSonParser();
      List<NameValuePair> mainParam = new ArrayList<>();
      mainParam.add(new BasicNameValuePair("Delivery_Main_ID", deliveryMainId));
      // Both the order and the current delivery person go with the request. The ID is empty if
      // none was loaded or chosen.
      mainParam.add(new BasicNameValuePair("DeliveryPersonID", deliveryPersonId));
      String url = serviceUrl + "/ReceiveItemFromDeliveryPerson";
      response = jsonParser.makeServiceCall(url, 2, mainParam);
      Log.d("YourOrderDetailsActivit",
          "ReceiveItemFromDeliveryPerson response : " + response);
      try {

        JSONObject jsonObject = new JSONObject(response);
        JSONArray basicDetails = jsonObject.getJSONArray("Response");
        if (basicDetails.length() > 0) {
          for (int j = 0; j < basicDetails.length(); j++) {
            JSONObject respOb = basicDetails.getJSONObject(j);
            // Same rule as SubmitResponseTask: the last entry sets the shared success flag, and a
            // bad reply leaves its earlier value.
            success = respOb.getString("success").equals("1");
          }
        }
      } catch (Exception e) {
        Log.d("YourOrderDetailsActivit",
            "ReceiveItemFromDeliveryPerson Error post : " + e.getMessage());
      }
      return response;
    }

    @Override public void onPostExecute(String s) {
      progressDialog.dismiss();
      // On success the flag is not reset before finish, because the screen is closing.
      if (success) {
        finish();
      } else {
        Toast.makeText(YourOrderDetailsActivity.this, "An error occured!", Toast.LENGTH_SHORT)
            .show();
      }
    }

    @Override public void onPreExecute() {
      super.onPreExecute();
      // This new dialog replaces any earlier one held in the shared field, and onPostExecute above
      // dismisses it.
      progressDialog = new ProgressDialog(YourOrderDetailsActivity.this);
      progressDialog.setMessage("Saving details.\nPlease wait...");
      progressDialog.setCancelable(false);
      progressDialog.show();
    }
  }
}

/*
 * Runs a two-party chat screen about one product. It works out the chat and the other participant
 * from the launch intent, loads that person's contact details and the product header from a web
 * service, then fetches and shows the conversation. Three AsyncTasks share the activity fields
 * chatId, productId, senderId and receiverId. LoadProductDetailsTask or LoadChatDetailsTask fills
 * these from the server and then starts LoadConversationTask. SendMessageTask posts the typed text
 * and reloads the conversation when the reply arrives. Preset phrases fill the input and send at
 * once, and emoji appear in a separate panel window sized like the soft keyboard.
 */
package igkv.obtetix.Chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import app.chat.ui.CallClickListener;
import app.chat.ui.SmsClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import igkv.obtetix.Adapter.RVChatPresetAdapter;
import igkv.obtetix.Chat.Model.ChatMessage;
import igkv.obtetix.Chat.Model.PresetText;
import igkv.obtetix.Fragments.Deal_Done_Delivery_Address_Activity;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;
import igkv.milletdoctor.activities.PrescriptionErrorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChatActivity extends AppCompatActivity {

    /**
     * Six quick-reply phrases built in onCreate, each with an id, a short label and a full text,
     * shown in the horizontal preset strip.
     */
    public List<PresetText> presetTexts;
    public AppPreferences appPreferences;

    /**
     * Base address of the web service; each task appends its own endpoint path, such as
     * "/getConversation".
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL;
    public EditText messageEditText;
    public ImageView sendButton;
    public ImageView emojiButton;
    /**
     * Created lazily on the first show of the emoji panel and reused on later shows.
     */
    public EmojiView emojiView;
    public ChatMessageListAdapter chatAdapter;
    public RecyclerView chatRecyclerView, presetRecyclerView;
    /**
     * Passed to PrescriptionErrorListener.setWindowBackground when the contact dialog is built.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Replaced by a fresh list in LoadConversationTask only when the server returns at least one
     * message. When it returns none, the previous contents stay and are shown again.
     */
    public ArrayList<ChatMessage> messages;

    public TextView emptyView;

    /**
     * Holds the progress dialog of the most recently started conversation load; each new load
     * overwrites it.
     */
    public ProgressDialog loadingDialog;

    /**
     * Current user's id from AppPreferences; "0" until onCreate reads it.
     */
    public String senderId = "0";
    /**
     * The other participant's id, set by the details tasks. SendMessageTask posts whatever value
     * it holds when it runs, so it is "0" before a details task has finished.
     */
    public String receiverId = "0";
    /**
     * farmerName through farmerAddress are filled from the server's "Response" array and read when
     * the contact dialog opens; an empty emailAddress hides the email row.
     */
    public String farmerName = "";
    public String messageText = "";
    public String profilePhoto = "";
    public String mobileNumber = "";
    public String emailAddress = "";
    public String farmerAddress = "";

    /**
     * productId, farmerId and farmer2Id come from the intent. An empty farmerId makes the
     * product-details request fall back to senderId.
     */
    public String productId = "";
    public String farmerId = "";
    public String farmer2Id = "";
    /**
     * Stays 0 until resolved from the intent or the server, and is sent as "chat_id" by every
     * later request.
     */
    public int chatId = 0;

    /**
     * Window parameters for the emoji panel, created once together with emojiView.
     */
    public WindowManager.LayoutParams emojiLayoutParams;
    /**
     * True while the emoji panel is meant to be visible; the input's click listener and
     * hideEmojiPopup read it.
     */
    public boolean emojiShown;
    /**
     * Panel height in pixels; a value of 0 or less means it is read from preferences on the next
     * show.
     */
    public int keyboardHeight;


    /**
     * A details task is started before the views below are bound. This works because AsyncTask
     * delivers onPostExecute on the main thread, which only happens after onCreate has returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_chat);

        appPreferences = new AppPreferences(ChatActivity.this);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }


        RelativeLayout relativeProduct = (RelativeLayout) findViewById(R.id.productDetails);

        // Read before the intent is handled, so the details task started below already sees the
        // user's id when it builds its request.
        senderId = appPreferences.getUserid();

        // When there are no extras, no task starts and chatId stays 0.
        if (getIntent().getExtras() != null) {

            try {
                // "From" selects the path. "Details" gives only a product id, "MyProductDetails"
                // also gives both farmer ids, and any other value (or no value) means an existing
                // chat given by "IncidentNo".
                String strForm = getIntent().getExtras().getString("From");
                if (strForm != null) {

                    if (strForm.equals("Details")) {
                        productId = getIntent().getExtras().getString("PRODUCT_ID");

                        // Resolves the chat and the header from the product id, with the current
                        // user as sender.
                        new LoadProductDetailsTask().execute();
                    } else if (strForm != null && strForm.equals("MyProductDetails")) {
                        productId = getIntent().getExtras().getString("PRODUCT_ID");
                        farmerId = getIntent().getExtras().getString("FARMER_ID");
                        farmer2Id = getIntent().getExtras().getString("FARMER_2_ID");

                        new LoadProductDetailsTask().execute();
                    }else{
                        // IncidentNo has the form "<chatId>|<productId>", so "42|17" gives chatId
                        // 42 and productId "17".
                        String strIncidentNo = getIntent().getExtras().getString("IncidentNo");
                        StringTokenizer stringTokenizer = new StringTokenizer(strIncidentNo, "|");


                        // A non-numeric first token throws NumberFormatException, and a missing
                        // second token throws NoSuchElementException. Either one skips the task
                        // start and ends in the toast below.
                        chatId = Integer.parseInt(stringTokenizer.nextToken());
                        productId = stringTokenizer.nextToken();


                        new LoadChatDetailsTask().execute();
                    }

                } else {
                    // Same "<chatId>|<productId>" parsing as above, used when the intent has
                    // extras but no "From" key. A missing IncidentNo gives StringTokenizer a null
                    // string, which throws and ends in the toast.
                    String strIncidentNo = getIntent().getExtras().getString("IncidentNo");
                    StringTokenizer stringTokenizer = new StringTokenizer(strIncidentNo, "|");


                    chatId = Integer.parseInt(stringTokenizer.nextToken());
                    productId = stringTokenizer.nextToken();


                    new LoadChatDetailsTask().execute();
                }
            } catch (Exception ex) {
                // Shows the exception message; in this case no details task has been started.
                Toast.makeText(ChatActivity.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        TextView tvProductDetails = (TextView) findViewById(R.id.tvProductDetails);
        tvProductDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the chat directly, without the exit confirmation used by Back and Up.
                finish();
            }
        });

        Button btnCompleteDeal = (Button) findViewById(R.id.btnCompleteDealAndClose);
        btnCompleteDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only "Yes" moves on. It opens the delivery-address screen with the product id
                // under the key "Product_id" and leaves this chat on the back stack.
                new AlertDialog.Builder(ChatActivity.this)
                        .setMessage("Deal completed?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(ChatActivity.this, Deal_Done_Delivery_Address_Activity.class);
                                intent.putExtra("Product_id", productId);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .show();

            }
        });

        RelativeLayout relativeFarmerName = (RelativeLayout) findViewById(R.id.relativeFarmerName);
        relativeFarmerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A new dialog is built on every tap from the current field values, so before a
                // details task finishes it shows empty text.
                final Dialog dialog = new Dialog(ChatActivity.this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                PrescriptionErrorListener.setWindowBackground(DEFAULT_FLAG, dialog.getWindow());
                dialog.setContentView(R.layout.ch_dialog_farmer_contact);

                CircleImageView imgFarmerPhoto = (CircleImageView) dialog.findViewById(R.id.imgPhoto);
                TextView tvFarmerName = (TextView) dialog.findViewById(R.id.tvFarmerName);
                final TextView tvMobileNumber = (TextView) dialog.findViewById(R.id.tvMobileNumber);
                TextView tvEmailAddress = (TextView) dialog.findViewById(R.id.tvEmailAddress);
                TextView tvFarmerAddress = (TextView) dialog.findViewById(R.id.tvFarmerAddress);
                Button btnCall = (Button) dialog.findViewById(R.id.btnCall);
                // The Call and Message listeners get the mobile-number TextView itself, not a copy
                // of the number.
                btnCall.setOnClickListener(new CallClickListener(ChatActivity.this, tvMobileNumber));

                Button btnMessage = (Button) dialog.findViewById(R.id.btnMessage);
                btnMessage.setOnClickListener(new SmsClickListener(ChatActivity.this, tvMobileNumber));


                tvFarmerName.setText(farmerName);
                tvMobileNumber.setText(mobileNumber);

                // The email row is hidden when the server gave an empty email, so the dialog has
                // no blank line.
                if (emailAddress.length() > 0)
                    tvEmailAddress.setText(emailAddress);
                else
                    tvEmailAddress.setVisibility(View.GONE);

                tvFarmerAddress.setText(farmerAddress);

                //loading profile Photo..
                Glide.with(ChatActivity.this)
                        .load(profilePhoto)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.post_ad_person)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .dontAnimate()
                        .dontTransform()
                        .into(imgFarmerPhoto);

                dialog.show();
            }
        });


        emptyView = (TextView) findViewById(R.id.empty_view_list);
        chatRecyclerView = (RecyclerView) findViewById(R.id.chat_recycler_view);
        // Fixed size lets RecyclerView skip relayout of the list itself when only the item
        // contents change.
        chatRecyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);

        chatRecyclerView.setLayoutManager(llm);

        getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.chat_bg_1));
        messageEditText = (EditText) findViewById(R.id.chat_edit_text1);
        sendButton = (ImageView) findViewById(R.id.enter_chat1);

        // Tapping the input closes the emoji panel so the user can go back to typing.
        messageEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (emojiShown)
                    hideEmojiPopup();
            }
        });

        emojiButton = (ImageView) findViewById(R.id.emojiButton);
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the panel; setEmojiPopupVisible resets emojiShown when the window cannot
                // be added.
                setEmojiPopupVisible(!emojiShown);
            }
        });

        sendButton.setOnClickListener(sendClickListener);

        messageEditText.addTextChangedListener(messageTextWatcher);

        NotificationCenter.getInstance().addObserver(this, 999);

        // Starts empty, so LoadConversationTask.onPostExecute always has a list to check even when
        // the server returns no messages.
        messages = new ArrayList<>();

        // The connectivity check only decides whether the empty view is hidden or a toast is
        // shown. It does not stop the details task already started above.
        if (CheckInternetConnection.isConnected(ChatActivity.this)) {

            emptyView.setVisibility(View.GONE);

            senderId = appPreferences.getUserid();
            appPreferences.getUserid();

        } else {
            Toast.makeText(ChatActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

        presetTexts = new ArrayList<>();
        // A language preference of "1" selects the Hindi phrases; any other value selects the
        // English ones.
        if (appPreferences.getLanguage().equals("1")) {

            presetTexts.add(new PresetText(1, "उपलब्धता?", "क्या यह सामग्री अभी उपलब्ध है?"));
            presetTexts.add(new PresetText(2, "मेरा भाव !", "इस सामग्री के लिए मेरा भाव है : "));
            presetTexts.add(new PresetText(3, "मुझे पसंद है", "मुझे यहा सामग्री पसंद है।"));
            presetTexts.add(new PresetText(4, "मोलभाव?", "क्या मोलभाव किया जा सकता है?"));
            presetTexts.add(new PresetText(5, "मिलने की जगह", "क्या हम कहीं मिल सकते हैं?"));
            presetTexts.add(new PresetText(6, "सौदा पूरा", "तो फिर सौदा पूरा हुआ."));
        } else {
            presetTexts.add(new PresetText(1, "Is it available?", "Is this product available now?"));
            // This text ends in ": ", but setPresetText sends it straight away, so it goes out
            // without anything added after it.
            presetTexts.add(new PresetText(2, "Make an offer!", "My offer price for this product is : "));
            presetTexts.add(new PresetText(3, "I am interested", "I am interested to take this product."));
            presetTexts.add(new PresetText(4, "Price negotiable?", "Is the price of this product negotiable?"));
            presetTexts.add(new PresetText(5, "Fix up meeting place", "Can we meet anywhere?"));
            presetTexts.add(new PresetText(6, "Deal complete", "Deal completed."));
        }

        presetRecyclerView = (RecyclerView) findViewById(R.id.recylerPresetText);
        presetRecyclerView.setHasFixedSize(true);
        // Horizontal strip of preset buttons placed under the chat.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ChatActivity.this, LinearLayoutManager.HORIZONTAL, false);
        presetRecyclerView.setLayoutManager(layoutManager);
        presetRecyclerView.setItemAnimator(new DefaultItemAnimator());

        RVChatPresetAdapter rvChatPresetAdapter = new RVChatPresetAdapter(ChatActivity.this, presetTexts);
        presetRecyclerView.setAdapter(rvChatPresetAdapter);


        // On receive, starts a fresh LoadConversationTask so the list is read again from the
        // server.
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                new LoadConversationTask().execute();

            }
        };

    }

    /**
     * Resolves chatId, the other participant and the product header from a product id, then starts
     * the conversation load.
     */
    public class LoadProductDetailsTask extends AsyncTask {
        /**
         * Stored here so onPostExecute can parse it; it is the same string that doInBackground
         * returns as the result.
         */
        public String response;
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> postData = new ArrayList<>();
            postData.add(new BasicNameValuePair("product_id", productId));
            // From the "Details" path farmerId is empty, so sender_id is the current user. From
            // "MyProductDetails" the id passed in the intent is sent instead.
            postData.add(new BasicNameValuePair("sender_id", farmerId.equals("") ? senderId : farmerId));
            postData.add(new BasicNameValuePair("farmer2", farmer2Id));
            Log.d("ChatActivity", "FARMER_ID : " + farmerId);
            Log.d("ChatActivity", "SENDER_ID : " + senderId);
            Log.d("ChatActivity", "FARMER_2_ID : " + farmer2Id);

            // The endpoint spelling "Reciever" must match the server and is used as it stands.
            response = jsonParser.makeServiceCall(serviceUrl + "/getChatRecieverDetails", 2, postData);

            return response;
        }
        @Override
        public void onPostExecute(Object result) {

            try {

                // A failure anywhere in this try block, including a bad "Chat_ID", skips the rest:
                // no conversation load and no header update.
                JSONObject responseRoot = new JSONObject(response);
                JSONArray responseArray = responseRoot.getJSONArray("ChatID");

                // When several entries come back the last one wins. When none come back, chatId
                // keeps its earlier value.
                if (responseArray.length() > 0) {
                    for (int i = 0; i < responseArray.length(); i++) {

                        JSONObject chatObject = responseArray.getJSONObject(i);
                        chatId = Integer.parseInt(chatObject.getString("Chat_ID").toString());
                    }
                }

                // The conversation load starts as soon as chatId is known, before the header is
                // parsed, so a malformed "Response" array still lets the messages load.
                new LoadConversationTask().execute();

                JSONArray responseArrayChat = responseRoot.getJSONArray("Response");

                String productTitle = "", price = "", imagePath = "";

                // The last entry fills the fields. A missing key makes getString throw, which
                // leaves any fields not yet assigned with their old values.
                if (responseArrayChat.length() > 0) {
                    for (int i = 0; i < responseArrayChat.length(); i++) {

                        JSONObject chatObject = responseArrayChat.getJSONObject(i);
                        receiverId = chatObject.getString("Farmer_Reg_Id"); //Receiver Id should be changed to Farmer_Reg_Id
                        farmerName = chatObject.getString("name");
                        productTitle = chatObject.getString("Product_Title");
                        profilePhoto = chatObject.getString("profile_photo");
                        imagePath = chatObject.getString("image_path");
                        price = chatObject.getString("price");
                        // Builds a four-line address, for example "V\nBlock : B\nDistrict :
                        // D\nState : S".
                        farmerAddress = chatObject.getString("village");
                        farmerAddress += "\nBlock : " + chatObject.getString("block_name");
                        farmerAddress += "\nDistrict : " + chatObject.getString("district_name");
                        farmerAddress += "\nState : " + chatObject.getString("state_name");
                        mobileNumber = chatObject.getString("mobile_number");
                        emailAddress = chatObject.getString("email_id");

                    }
                }

                // These header views sit in the activity layout, not in the contact dialog, which
                // uses its own view ids.
                CircleImageView imgFarmerPhoto = (CircleImageView) findViewById(R.id.imgFarmerPhoto);

                TextView tvFarmerName = (TextView) findViewById(R.id.tvTitle);
                TextView tvPrice = (TextView) findViewById(R.id.tvPrice);
                TextView tvProductTitle = (TextView) findViewById(R.id.tvProductTitle);
                ImageView imgProductIcon = (ImageView) findViewById(R.id.imgProductIcon);

                //loading profile Photo..
                Glide.with(ChatActivity.this)
                        .load(profilePhoto)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.post_ad_person)
                        .into(imgFarmerPhoto);

                //loading Product Photo
                Glide.with(ChatActivity.this)
                        .load(imagePath)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.product_preview)
                        .into(imgProductIcon);

                tvFarmerName.setText(farmerName);
                tvProductTitle.setText(productTitle);
                tvPrice.setText(price);


            } catch (Exception e) {

                // Errors are logged with their stack trace and shown as a toast.
                Log.e("ERROR", "Error post", e);
                Toast.makeText(ChatActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

            }

        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Used when the chat id came from IncidentNo. It loads the participants and the product header
     * for that chat.
     */
    public class LoadChatDetailsTask extends AsyncTask {
        public String response;
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> postData = new ArrayList<>();
            postData.add(new BasicNameValuePair("chat_id", chatId + ""));
            // farmer_id is the current user, so the server can answer from that user's point of
            // view.
            postData.add(new BasicNameValuePair("farmer_id", senderId + ""));

            response = jsonParser.makeServiceCall(serviceUrl + "/getRecieverDetailsByChatID", 2, postData);

            return response;
        }
        @Override
        public void onPostExecute(Object result) {

            try {
                JSONObject responseRoot = new JSONObject(response);

                // chatId is already known from the intent, so the messages are requested as soon
                // as the reply parses as JSON.
                new LoadConversationTask().execute();

                // Inner try: a missing or malformed "ChatDetail" is only logged, and the header is
                // still filled below.
                try {
                    JSONArray responseArrayChatDetail = responseRoot.getJSONArray("ChatDetail");
                    // This local farmer2Id shadows the field of the same name, so the field is
                    // never changed here.
                    String farmer1Id = "", farmer2Id = "";
                    if (responseArrayChatDetail.length() > 0) {
                        for (int i = 0; i < responseArrayChatDetail.length(); i++) {

                            JSONObject chatDetailObject = responseArrayChatDetail.getJSONObject(i);
                            farmer1Id = chatDetailObject.getString("Farmer1_ID");
                            farmer2Id = chatDetailObject.getString("Farmer2_ID");
                        }

                    }
                    // The receiver is whichever participant is not the current user. For example,
                    // Farmer1_ID "5", Farmer2_ID "9" and senderId "9" give receiverId "5".
                    if (farmer1Id.equals(senderId))
                        receiverId = farmer2Id;
                    else
                        receiverId = farmer1Id;
                } catch (Exception ex) {
                    Log.d("GetChatDet", ex.getMessage());
                }

                JSONArray responseArrayChat = responseRoot.getJSONArray("Response");

                String productTitle = "", price = "", imagePath = "";

                if (responseArrayChat.length() > 0) {
                    for (int i = 0; i < responseArrayChat.length(); i++) {

                        JSONObject chatObject = responseArrayChat.getJSONObject(i);
                        // When "Response" has entries, this overwrites the receiverId chosen from
                        // ChatDetail above, so Farmer_Reg_Id decides the final receiver.
                        receiverId = chatObject.getString("Farmer_Reg_Id"); //Receiver Id should be changed to Farmer_Reg_Id
                        farmerName = chatObject.getString("name");
                        productTitle = chatObject.getString("Product_Title");
                        profilePhoto = chatObject.getString("profile_photo");
                        imagePath = chatObject.getString("image_path");
                        price = chatObject.getString("price");
                        // Same four-line address layout as in LoadProductDetailsTask.
                        farmerAddress = chatObject.getString("village");
                        farmerAddress += "\nBlock : " + chatObject.getString("block_name");
                        farmerAddress += "\nDistrict : " + chatObject.getString("district_name");
                        farmerAddress += "\nState : " + chatObject.getString("state_name");
                        mobileNumber = chatObject.getString("mobile_number");
                        emailAddress = chatObject.getString("email_id");

                    }
                }

                CircleImageView imgFarmerPhoto = (CircleImageView) findViewById(R.id.imgFarmerPhoto);

                TextView tvFarmerName = (TextView) findViewById(R.id.tvTitle);
                TextView tvPrice = (TextView) findViewById(R.id.tvPrice);
                TextView tvProductTitle = (TextView) findViewById(R.id.tvProductTitle);
                ImageView imgProductIcon = (ImageView) findViewById(R.id.imgProductIcon);

                //loading Product Photo
                Glide.with(ChatActivity.this)
                        .load(imagePath)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.product_preview)
                        .into(imgProductIcon);

                Glide.with(ChatActivity.this)
                        .load(profilePhoto)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.post_ad_person)
                        .into(imgFarmerPhoto);

                tvFarmerName.setText(farmerName);
                tvProductTitle.setText(productTitle);
                tvPrice.setText(price);


            } catch (Exception e) {

                Log.e("ERROR", "Error post", e);
                Toast.makeText(ChatActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

            }

        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Serialises the list to JSON with Gson and stores it under "myJson" in the private
     * preferences file "ChatActivity". apply() writes to disk asynchronously.
     */
    public static void saveSharedPreferencesLogList(Context context, List<ChatMessage> saveList) {
        SharedPreferences mPrefs = context.getSharedPreferences("ChatActivity", 0);
        SharedPreferences.Editor editor = mPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(saveList);
        editor.putString("myJson", json);
        editor.apply();
    }

    public static List<ChatMessage> loadSharedPreferencesLogList(Context context) {
        List<ChatMessage> chatMessages = new ArrayList<ChatMessage>();
        SharedPreferences mPrefs = context.getSharedPreferences("ChatActivity", 0);
        String json = mPrefs.getString("myJson", "");
        if (json.isEmpty()) {
            chatMessages = new ArrayList<ChatMessage>();
        }
        return chatMessages;
    }


    /**
     * Any text that is not blank after trimming is sent, but the untrimmed text is what gets
     * posted: "  hi " goes out with its spaces, while "   " is rejected with a toast and a beep.
     */
    public final void sendMessage() {

        if (!messageEditText.getText().toString().trim().equals("")) {

            // The text is copied into the shared field before execute(), because SendMessageTask
            // reads messageText on its background thread.
            messageText = messageEditText.getText().toString();
            SendMessageTask sendPostReqAsyncTask = new SendMessageTask();
            sendPostReqAsyncTask.execute();

            // The input is cleared right away, before the server replies.
            messageEditText.setText("");

            // Asks the window to keep the soft keyboard hidden after sending.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        } else {
            Toast.makeText(ChatActivity.this, getString(R.string.type_a_message), Toast.LENGTH_SHORT).show();
            MediaPlayer errorSound = MediaPlayer.create(this, R.raw.error_beep);
            errorSound.start();

        }

    }

    /**
     * Posts the current message with the sender, receiver, chat and product ids, then reloads the
     * conversation from the server.
     */
    public class SendMessageTask extends AsyncTask {
        public String response;
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> postData = new ArrayList<>();
            postData.add(new BasicNameValuePair("sender_id", senderId));
            postData.add(new BasicNameValuePair("reciever_id", receiverId));
            postData.add(new BasicNameValuePair("chat_id", chatId + ""));
            postData.add(new BasicNameValuePair("product_id", productId + ""));
            postData.add(new BasicNameValuePair("message_text", messageText));

            // The endpoint spellings "saveSendNewMessage" and "reciever_id" must match the server
            // and are used as they stand.
            response = jsonParser.makeServiceCall(serviceUrl + "/saveSendNewMessage", 2, postData);

            // Parse errors in the reply are only logged. The reply string is still returned to
            // onPostExecute.
            try {
                JSONObject responseRoot = new JSONObject(response);
                JSONArray responseArray = responseRoot.getJSONArray("Response");

                if (responseArray.length() > 0) {
                    for (int i = 0; i < responseArray.length(); i++) {

                        JSONObject chatObject = responseArray.getJSONObject(i);
                        boolean status = (chatObject.getString("success").toString().trim().equals("1")) ? true : false;

                    }
                }
            } catch (Exception e) {

                Log.e("ERROR", "Error post", e);

            }


            return response;
        }
        @Override
        public void onPostExecute(Object result) {

            // The reload runs whatever the reply said, so the list always shows what the server
            // stored.
            new LoadConversationTask().execute();

            // The result is the raw reply string from doInBackground.
            Log.d("result", (String) result);
            // Clears the input again when the reply arrives, which also removes anything typed
            // while the request was running.
            messageEditText.setText("");
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }


    /**
     * Shows the emoji keyboard as a separate window at the bottom, sized like the soft keyboard,
     * or removes it. emojiShown is updated first and is reset when the window cannot be added.
     */
    public final void setEmojiPopupVisible(boolean show) {

        emojiShown = show;

        if (show) {
            // The view, its listener and its window parameters are built only on the first show.
            if (emojiView == null) {
                emojiView = new EmojiView(ChatActivity.this);
                emojiView.setListener(new EmojiView.Listener() {
                    public void onEmojiSelected(String symbol) {
                        // getSelectionEnd returns -1 when the field has no cursor, so the emoji is
                        // then inserted at the start.
                        int i = messageEditText.getSelectionEnd();
                        if (i < 0) {
                            i = 0;
                        }
                        try {
                            // Inserts the converted emoji at the cursor and moves the cursor past
                            // it. For example, cursor 3 and an inserted length of 2 give a cursor
                            // of 5.
                            CharSequence localCharSequence = Emoji.replaceEmoji(symbol, messageEditText.getPaint().getFontMetricsInt(), AndroidUtilities.dp(20));
                            messageEditText.setText(messageEditText.getText().insert(i, localCharSequence));
                            int j = i + localCharSequence.length();
                            messageEditText.setSelection(j, j);
                        } catch (Exception e) {
                            Log.e("chat", "Error showing emoji");
                        }
                    }

                    public void onBackspace() {
                        // Sends a key-down DEL event, so the deletion goes through the EditText's
                        // normal key handling.
                        messageEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    }
                });

                emojiLayoutParams = new WindowManager.LayoutParams();
                // A non-focusable panel at the bottom-left, so the EditText keeps focus and key
                // input while the panel is open.
                emojiLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                emojiLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                emojiLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }

            // Uses the cached height, or else "kbd_height" from the "emoji" preferences,
            // defaulting to dp(200).
            if (keyboardHeight <= 0)
                keyboardHeight = MyApplication.getInstance().getSharedPreferences("emoji", Context.MODE_PRIVATE).getInt("kbd_height", AndroidUtilities.dp(200));

            int currentHeight = keyboardHeight;

            WindowManager wm = getWindowManager();
            // The decor view's token ties the panel to this activity's window. Before the window
            // is attached, addView fails and is caught below.
            emojiLayoutParams.token = getWindow().getDecorView().getWindowToken();
            emojiLayoutParams.height = currentHeight;
            // The panel spans the full display width.
            emojiLayoutParams.width = AndroidUtilities.displaySize.x;

            try {
                // A view that is still attached is removed first, because adding it a second time
                // would throw.
                if (emojiView.getParent() != null) {
                    wm.removeViewImmediate(emojiView);
                }
            } catch (Exception e) {
                Log.e("chat", e.getMessage());

            }

            try {
                wm.addView(emojiView, emojiLayoutParams);
            } catch (Exception e) {
                Log.e("chat", e.getMessage());
                // When the window cannot be added, nothing is shown and emojiShown is reset.
                emojiShown = false;
                return;
            }

        } else {
            // Hiding removes the view through the application's WindowManager; a failure is only
            // logged.
            if (emojiView != null) {
                try {
                    if (emojiView.getParent() != null) {
                        WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
                        wm.removeViewImmediate(emojiView);
                    }
                } catch (Exception e) {
                    Log.e("chat", e.getMessage());

                }
            }
        }

    }


    /**
     * Looks up the platform dimension "status_bar_height" and returns its size in pixels, or 0
     * when the resource is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The guard makes a call while the panel is closed do nothing.
     */
    public void hideEmojiPopup() {
        if (emojiShown) {
            setEmojiPopupVisible(false);
        }
    }

    /**
     * "Yes" finishes the activity. "No" has no listener and only dismisses the dialog.
     */
    public final void confirmExit() {

        new AlertDialog.Builder(ChatActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Close Chat")
                .setMessage("Sure to exit the chat?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ChatActivity.this.finish();
                    }

                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Back asks for confirmation instead of leaving the chat directly.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        // Up asks for the same confirmation. Every item, including Up, is still passed on to the
        // superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            confirmExit();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public View.OnClickListener sendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {


            // Checks the clicked view so this listener sends only for the send button.
            if (view == sendButton) {
                sendMessage();

            }
        }
    };

    /**
     * Sets the send icon again whenever the text changes.
     */
    public final TextWatcher messageTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() == 0) {
                sendButton.setImageResource(R.drawable.input_send);
            } else {
                sendButton.setImageResource(R.drawable.input_send);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            if (!messageEditText.getText().toString().equals("")) {
                sendButton.setImageResource(R.drawable.input_send);
            }
        }
    };


    /**
     * Fetches every message of chatId, turns them into ChatMessage objects in the background, and
     * rebuilds the list on the UI thread.
     */
    public class LoadConversationTask extends AsyncTask {
        public String response;
        /**
         * Each task keeps its own dialog, because loadingDialog is overwritten by the next task.
         */
        private ProgressDialog dialog;
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> postData = new ArrayList<>();
            postData.add(new BasicNameValuePair("chat_id", chatId + ""));
            response = jsonParser.makeServiceCall(serviceUrl + "/getConversation", 2, postData);


            try {
                JSONObject responseRoot = new JSONObject(response);
                JSONArray responseArray = responseRoot.getJSONArray("Conversation");

                if (responseArray.length() > 0) {
                    // A new list is built here, while the adapter on screen keeps the old one
                    // until onPostExecute sets a new adapter.
                    messages = new ArrayList<>();
                    for (int i = 0; i < responseArray.length(); i++) {

                        JSONObject schemaObject = responseArray.getJSONObject(i);
                        String msgId = schemaObject.getString("Message_ID");
                        String msg = schemaObject.getString("Message_Text");
                        // This local senderId shadows the field; the ownership check below
                        // compares it with the stored user id.
                        String senderId = schemaObject.getString("Sender_ID");
                        String senderName = schemaObject.getString("Sender_ID");
                        String msgStatus = schemaObject.getString("Send_Status");
                        String msgTime = schemaObject.getString("Message_Date");


                        Log.i("chat_msg", "msg : " + msg);

                        ChatMessage chatMessage = new ChatMessage();
                        // The status is matched against the Chat_Status constants written as
                        // strings. A status that matches none leaves the ChatMessage default.
                        if (msgStatus.equals(String.valueOf(Chat_Status.SENT)))
                            chatMessage.setMessageStatus(Chat_Status.SENT);
                        else if (msgStatus.equals(String.valueOf(Chat_Status.DELIVERED)))
                            chatMessage.setMessageStatus(Chat_Status.DELIVERED);

                        else if (msgStatus.equals(String.valueOf(Chat_Status.SEEN)))
                            chatMessage.setMessageStatus(Chat_Status.SEEN);

                        chatMessage.setMessageText(msg);

                        // isSelf is 0 for the current user's own messages and 1 for the other
                        // person's.
                        if (senderId.equals(appPreferences.getUserid()))
                            chatMessage.setIsSelf(0);
                        else
                            chatMessage.setIsSelf(1);

                        chatMessage.setSender_name(senderName);

                        chatMessage.setMessageTime(msgTime);
                        messages.add(chatMessage);



                    }
                }
            } catch (Exception e) {

                // An error partway through leaves messages holding only the entries parsed before
                // it.
                Log.e("ERROR", "Error post", e);

            }


            return response;
        }
        /**
         * Runs on the UI thread after doInBackground, and always dismisses this task's own dialog
         * before touching the list.
         */
        @Override
        public void onPostExecute(Object result) {

            // This task's own dialog, created in onPreExecute on the UI thread, so it always exists
            // by the time this runs, even when a later task has replaced loadingDialog.
            dialog.dismiss();

            // With no messages the empty view is shown. Otherwise a new adapter is attached on
            // every load.
            if (messages.isEmpty()) {
                chatRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                chatRecyclerView.setVisibility(View.VISIBLE);
                chatAdapter = new ChatMessageListAdapter(ChatActivity.this, messages, chatRecyclerView);
                chatRecyclerView.setAdapter(chatAdapter);
                chatAdapter.notifyDataSetChanged();
            }

            // Scrolls to the newest message, for example position 11 when there are 12.
            if (messages.size() > 0) {
                chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                emptyView.setVisibility(View.GONE);
            }


        }
        @Override
        public void onPreExecute() {
            // Runs on the UI thread when execute() is called. The dialog cannot be cancelled, so
            // it blocks input until onPostExecute dismisses it.
            super.onPreExecute();
            //Load Chat Message

            loadingDialog = new ProgressDialog(ChatActivity.this);
            loadingDialog.setMessage("Loading conversation\nPlease wait...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            dialog = loadingDialog;
        }


    }

    /**
     * Replaces any typed text with the preset and sends it straight away through the same blank
     * check as the send button.
     */
    public void setPresetText(String presetText) {
        messageEditText.setText(presetText);
        sendMessage();
    }
}

/*
 * Runs a one-to-one chat screen about a product between the logged-in user and another farmer,
 * backed by web methods under MasterService.asmx. onCreate reads the intent extras to pick an
 * entry path. From a product screen it fetches product and receiver details, and that response
 * also supplies the chat id. Otherwise it parses a "chatId|productId" string and fetches receiver
 * details by chat id. Both paths then start LoadConversationTask to pull the message list. The
 * inner tasks share the activity's public fields, so chatId, receiverId and the contact fields
 * hold real values only after a details task has finished. Sending posts the text and then reloads
 * the whole conversation. An emoji panel is attached straight to the WindowManager, and a
 * horizontal row of preset phrases can send a canned message with one tap.
 */
package igkv.ehaat.Chat;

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
import android.support.v4.media.b;
import android.support.v4.media.i_2;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.i0;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.a_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import app.chat.ui.CallClickListener;
import app.chat.ui.SmsClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import helpers.TextFieldReader;

import igkv.ehaat.Activity.Deal_Done_Delivery_Address_Activity;
import igkv.ehaat.Adapter.RVChatPresetAdapter;
import igkv.obtetix.Chat.AndroidUtilities;
import igkv.obtetix.Chat.ChatMessageListAdapter;
import igkv.obtetix.Chat.Chat_Status;
import igkv.obtetix.Chat.Emoji;
import igkv.obtetix.Chat.EmojiView;
import igkv.obtetix.Chat.MyApplication;
import igkv.obtetix.Chat.NotificationCenter;
import igkv.obtetix.Chat.Model.ChatMessage;
import igkv.ehaat.Chat.Model.PresetText;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;
import igkv.milletdoctor.activities.PrescriptionErrorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Chat state lives in public fields that the inner AsyncTask classes read and write directly:
 * doInBackground reads them on a worker thread, and onPostExecute writes them back on the main
 * thread.
 */
public class ChatActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public ChatMessageListAdapter chatAdapter;
    public RecyclerView chatRecyclerView;
    public TextView emptyView;
    public EditText messageEditText;
    public ImageView sendButton;
    public ImageView emojiButton;
    public EmojiView emojiView;
    /**
     * Tracks whether setEmojiVisible was last asked to show the panel. The emoji button flips it,
     * and tapping the text box clears it through hideEmojiPopup.
     */
    public boolean emojiVisible;
    public WindowManager.LayoutParams popupLayoutParams;
    /**
     * Pixel height of the emoji panel. It stays zero until the first show, when it is loaded from
     * the "emoji" preferences key "kbd_height" with a 200dp default.
     */
    public int keyboardHeight;
    /**
     * Base address for every service call. Each task appends a method path such as
     * "/getConversation" to it.
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    public AppPreferences preferences;
    /**
     * Replaced as a whole by LoadConversationTask whenever the server returns at least one
     * message. Otherwise it keeps its previous contents.
     */
    public ArrayList<ChatMessage> chatMessages;

    /**
     * Overwritten in onCreate with the logged-in user's id before any task starts. "0" is only the
     * value before that point.
     */
    public String senderId = "0";
    /**
     * Filled from the server by the details tasks and sent by SendMessageTask. A message sent
     * before a details task finishes goes out with "0".
     */
    public String receiverId = "0";
    public String farmerName = "";
    /**
     * Holds the text copied by sendMessage so SendMessageTask can read it on its worker thread
     * after the edit box has been cleared.
     */
    public String messageText = "";
    public String profilePhotoUrl = "";
    public String mobileNumber = "";
    public String emailId = "";
    public String farmerAddress = "";
    /**
     * Comes from the "PRODUCT_ID" extra or the second token of "IncidentNo". It is null when the
     * extra is missing.
     */
    public String productId = "";
    /**
     * Stays empty unless the activity is opened from "MyProductDetails". LoadProductDetailsTask
     * uses that emptiness to decide which id to send.
     */
    public String farmerId = "";
    public String farmer2Id= "";

    /**
     * Zero until it is parsed from the intent or taken from the "ChatID" array of the product
     * details response. Conversation loads and sends both post it as text.
     */
    public int chatId = 0;

    public List<PresetText> presetTexts;
    public RecyclerView presetRecyclerView;

    /**
     * Keeps the send icon set to input_send while the user types.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // The icon is only updated when the box holds text, so clearing the box leaves this
            // callback without effect.
            if (!ChatActivity.this.messageEditText.getText().toString().equals("")) {
                ChatActivity.this.sendButton.setImageResource(R.drawable.input_send);
            }
        }

        public void afterTextChanged(Editable editable) {
            (editable.length() == 0 ? sendButton : sendButton).setImageResource(R.drawable.input_send);

        }
    };
    /**
     * Compares the clicked view with sendButton, so the listener only sends when it is attached to
     * that button.
     */
    public View.OnClickListener sendClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (view == sendButton) {
                sendMessage();
            }
        }
    };
    /**
     * Points to the most recent conversation progress dialog. Each LoadConversationTask also keeps
     * its own reference, so it dismisses the dialog it created even if a later task has replaced
     * this field.
     */
    public ProgressDialog loadingDialog;




    /**
     * Rejects blank input: text that is empty after trim gives a toast and an error beep, and no
     * request is made. Otherwise the text is copied into messageText before the task starts,
     * because the task reads that field later on its worker thread.
     */
    public final void sendMessage() {
        if (!messageEditText.getText().toString().trim().equals("")) {
            messageText = TextFieldReader.readText(messageEditText);
            new SendMessageTask().execute();
            // Clearing the box right away is harmless because the text was already copied into
            // messageText above.
            messageEditText.setText("");
            getWindow().setSoftInputMode(2);
        }  else {
            Toast.makeText(this, getString(R.string.type_a_message), 0).show();
            MediaPlayer.create(this,R.raw.error_beep).start();
        }
    }

    /**
     * Shows or hides the emoji panel as a separate window added through WindowManager, not as part
     * of the layout. The view and its layout params are created only on the first show. Every
     * later show reuses them, removes the view if it is still attached and adds it again, so it is
     * never added twice. Hiding removes the view only when it has a parent. Failures in either
     * direction are logged and otherwise ignored.
     */
    public final void setEmojiVisible(boolean show) {

        emojiVisible = show;
        if (show) {
            if (emojiView == null) {
                emojiView = new EmojiView(this);
                emojiView.setListener(new EmojiView.Listener() {
                    public void onBackspace() {
                        // Forwards backspace to the edit box as a key event, so it deletes text
                        // the same way the keyboard key would.
                        messageEditText.dispatchKeyEvent(new KeyEvent(0, 67));
                    }

                    public void onEmojiSelected(String symbol) {
                        // The selection end can be negative when the box has no cursor. Clamping
                        // it to 0 inserts the emoji at the start of the text.
                        int i = messageEditText.getSelectionEnd();
                        if (i < 0) {
                            i = 0;
                        }
                        try {
                            // replaceEmoji sizes the symbol to the box's font metrics at 20dp. The
                            // cursor is then moved past the inserted text. For example, with the
                            // cursor at 3 and a replacement of length 2, the new cursor is at 5.
                            CharSequence localSmiley = Emoji.replaceEmoji(symbol, messageEditText.getPaint().getFontMetricsInt(), AndroidUtilities.dp(20.0f));
                            messageEditText.setText(messageEditText.getText().insert(i, localSmiley));
                            int j = i + localSmiley.length();
                            messageEditText.setSelection(j, j);
                        } catch (Exception e) {
                            Log.e("chat", "Error showing emoji");
                        }
                    }
                });


                // The params are built once together with the view. Bottom-left gravity and full
                // display width pin the panel to the bottom edge. The decor view's window token
                // ties the panel window to this activity. The not-focusable flag leaves input
                // focus with the edit box.
                popupLayoutParams = new WindowManager.LayoutParams();
                popupLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                popupLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                popupLayoutParams.token = getWindow().getDecorView().getWindowToken();
                popupLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            }

            int currentHeight = 0;
            // The stored height is read only while keyboardHeight is still zero or negative, so
            // later shows reuse the value already loaded.
            if (keyboardHeight <= 0) {
                keyboardHeight = MyApplication.getInstance().getSharedPreferences("emoji", MODE_PRIVATE).getInt("kbd_height", AndroidUtilities.dp(200));
            }
            if (currentHeight <= 0) {
                currentHeight = keyboardHeight;
            }

            WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(WINDOW_SERVICE);

            // The panel ends up as tall as keyboardHeight, for example 200dp when nothing is
            // stored, and as wide as the display.
            popupLayoutParams.height = currentHeight;
            popupLayoutParams.width = AndroidUtilities.displaySize.x;


            try {
                // Removing a view that is already attached before adding it again avoids the error
                // WindowManager raises when the same view is added twice.
                if (emojiView.getParent() != null) {
                    wm.removeViewImmediate(emojiView);
                }
            } catch (Exception e) {
                Log.e("chat", e.getMessage());
            }

            try {
                wm.addView(emojiView, popupLayoutParams);
            } catch (Exception e) {
                Log.e("chat", e.getMessage());
            }
        } else {


            // Hiding before the panel was ever shown does nothing, because emojiView is still
            // null.
            if (emojiView != null) {
                try {
                    if (emojiView.getParent() != null) {
                        WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(WINDOW_SERVICE);
                        wm.removeViewImmediate(emojiView);
                    }
                } catch (Exception e) {
                    Log.e("chat", e.getMessage());
                }
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // Preferences must exist before senderId is read from them below.
        preferences = new AppPreferences(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            // Assumes getSupportActionBar is non-null once a toolbar has been set as the action
            // bar.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        RelativeLayout layoutProductDetails = findViewById(R.id.productDetails);


        // senderId is set before any task starts, because every task sends it or compares against
        // it.
        senderId = preferences.getUserid();
        if (getIntent().getExtras() != null) {

            try {
                // The "From" extra picks the path. "Details" carries only a product id.
                // "MyProductDetails" also carries both farmer ids. Any other value, or no value,
                // falls through to the "IncidentNo" string.
                String source = getIntent().getExtras().getString("From");
                if (source != null && source.equals("Details")) {
                    productId = getIntent().getExtras().getString("PRODUCT_ID");
                    new LoadProductDetailsTask().execute();

                } else if (source != null && source.equals("MyProductDetails")) {
                    productId = getIntent().getExtras().getString("PRODUCT_ID");
                    farmerId = getIntent().getExtras().getString("FARMER_ID");
                    farmer2Id = getIntent().getExtras().getString("FARMER_2_ID");
                    new LoadProductDetailsTask().execute();


                } else {

                    // Expects "chatId|productId". For example, "42|17" gives chatId 42 and
                    // productId "17". A missing token or a non-numeric first part throws, the
                    // catch below shows the message as a toast, and no task is started.
                    String chat_data = getIntent().getExtras().getString("IncidentNo");
                    StringTokenizer tokens = new StringTokenizer(chat_data, "|");

                    chatId = Integer.parseInt(tokens.nextToken());
                    productId = tokens.nextToken();
                    new LoadReceiverDetailsTask().execute();
                }
            } catch (Exception ex) {
                Toast.makeText(this,ex.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }

        TextView tvProductDetails = findViewById(R.id.tvProductDetails);

        tvProductDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the product details label closes the chat and returns to the previous
                // screen.
                finish();
            }
        });

        Button btnCompleteDeal = findViewById(R.id.btnCompleteDealAndClose);
        btnCompleteDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks for confirmation, then opens the delivery address screen with this chat's
                // product id. The chat activity stays open underneath.
                new AlertDialog.Builder(ChatActivity.this)
                        .setMessage("Deal completed?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(ChatActivity.this, Deal_Done_Delivery_Address_Activity.class);
                                intent.putExtra("Product_id",productId);

                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();

            }
        });

        RelativeLayout relativeFarmerName = findViewById(R.id.relativeFarmerName);
        relativeFarmerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The contact dialog is rebuilt on every tap from fields that the details tasks
                // fill in. Before those tasks finish, the fields are still empty strings.
                final Dialog dialog = new Dialog(ChatActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                PrescriptionErrorListener.setWindowBackground(0, dialog.getWindow());
                dialog.setContentView(R.layout.dialog_farmer_contact);

                CircleImageView imgPhoto = dialog.findViewById(R.id.imgPhoto);
                TextView tvFarmerName = dialog.findViewById(R.id.tvFarmerName);
                final TextView tvMobileNumber = dialog.findViewById(R.id.tvMobileNumber);
                TextView tvEmailAddress = dialog.findViewById(R.id.tvEmailAddress);
                TextView tvFarmerAddress = dialog.findViewById(R.id.tvFarmerAddress);

                Button btnCall = dialog.findViewById(R.id.btnCall);
                // The call and SMS listeners get the TextView itself. Its text is set a few lines
                // below, before the dialog is shown.
                btnCall.setOnClickListener(new CallClickListener(ChatActivity.this, tvMobileNumber));

                Button btnMessage = dialog.findViewById(R.id.btnMessage);
                btnMessage.setOnClickListener(new SmsClickListener(ChatActivity.this, tvMobileNumber));

                tvFarmerName.setText(farmerName);
                tvMobileNumber.setText(mobileNumber);
                // The email row is hidden when the server returned an empty email.
                if (emailId.length() > 0) {

                    tvEmailAddress.setText(emailId);
                }
                else
                    tvEmailAddress.setVisibility(View.GONE);

                tvFarmerAddress.setText(farmerAddress);

                // Loads the other farmer's profile photo into the dialog, showing post_ad_person
                // while it loads or when the address is empty.
                Glide.with(ChatActivity.this)
                        .load(profilePhotoUrl)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.post_ad_person)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .dontAnimate()
                        .dontTransform()
                        .into(imgPhoto);

                dialog.show();
            }
        });

        emptyView = (TextView) findViewById(R.id.empty_view_list);
        // Recycler View
        this.chatRecyclerView = (RecyclerView) findViewById(R.id.chat_recycler_view);
        // Lets improve Recycler View performance
        this.chatRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        this.chatRecyclerView.setLayoutManager(linearLayoutManager);
        // Uses chat_bg_1 as the window background behind the transparent message list.
        getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.chat_bg_1));

        messageEditText = (EditText) findViewById(R.id.chat_edit_text1);
        this.sendButton = (ImageView) findViewById(R.id.enter_chat1);

        // Tapping the text box closes the emoji panel, so the user goes back to plain typing.
        messageEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiVisible)
                    hideEmojiPopup();
            }
        });
        emojiButton = findViewById(R.id.emojiButton);
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emoji button toggles the panel, using emojiVisible as the current state.
                setEmojiVisible(!emojiVisible);
            }
        });

        sendButton.setOnClickListener(sendClickListener);
        this.messageEditText.addTextChangedListener(textWatcher);



        NotificationCenter.getInstance().addObserver(this, 999);



        // Starts with an empty list. If no conversation data ever arrives, LoadConversationTask
        // finds it empty and shows the empty view.
        this.chatMessages = new ArrayList();
        // The connectivity check only sets the empty view or shows a toast. It does not stop the
        // details task that was already started above.
        if (CheckInternetConnection.isConnected(this)) {
            emptyView.setVisibility(View.GONE);
            senderId = preferences.getUserid();
            String userId = preferences.getUserid();
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

        //create preset messages
        presetTexts = new ArrayList<>();
        // Language "1" selects the Hindi presets; any other value selects English. Each preset has
        // a number and two strings, a short form and a longer form.
        String language = preferences.getLanguage();

        if (language.equals("1")) {
            presetTexts.add(new PresetText(1, "उपलब्धता?", "क्या यह सामग्री अभी उपलब्ध है?"));
            presetTexts.add(new PresetText(2, "मेरा भाव !", "इस सामग्री के लिए मेरा भाव है : "));
            presetTexts.add(new PresetText(3, "मुझे पसंद है", "मुझे यहा सामग्री पसंद है।"));
            presetTexts.add(new PresetText(4, "मोलभाव?", "क्या मोलभाव किया जा सकता है?"));
            presetTexts.add(new PresetText(5, "मिलने की जगह", "क्या हम कहीं मिल सकते हैं?"));
            presetTexts.add(new PresetText(6, "सौदा पूरा", "तो फिर सौदा पूरा हुआ."));


        } else {
            presetTexts.add(new PresetText(1, "Is it available?", "Is this product available now?"));
            presetTexts.add(new PresetText(2, "Make an offer!", "My offer price for this product is : "));
            presetTexts.add(new PresetText(3, "I am interested", "I am interested to take this product."));
            presetTexts.add(new PresetText(4, "Price negotiable?", "Is the price of this product negotiable?"));
            presetTexts.add(new PresetText(5, "Fix up meeting place", "Can we meet anywhere?"));

            presetTexts.add(new PresetText(6, "Deal complete", "Deal completed."));
        }

        presetRecyclerView = findViewById(R.id.recylerPresetText);

        presetRecyclerView.setHasFixedSize(true);
        // The presets scroll horizontally in a single row below the chat.
        LinearLayoutManager presetLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        presetRecyclerView.setLayoutManager(presetLinearLayoutManager);

        presetRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets this activity as its context. setPresetText is the public method that
        // fills the box and sends.
        RVChatPresetAdapter adapter = new RVChatPresetAdapter(this, presetTexts);
        presetRecyclerView.setAdapter(adapter);

        final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {


                new LoadConversationTask().execute();
            }
        };


    }
    /**
     * Posts chat_id to getConversation and parses the "Conversation" array into ChatMessage
     * objects on the worker thread. onPostExecute then rebuilds the list adapter and scrolls to
     * the newest message. A non-cancelable progress dialog blocks the screen while the request
     * runs.
     */
    public class LoadConversationTask extends AsyncTask {
        public String response;
        private ProgressDialog dialog;

        public Object doInBackground(Object[] objects) {


            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> params = new ArrayList();
            // chatId is sent as a decimal string. It is still "0" if no details task has resolved
            // it yet.
            String cb_id = String.valueOf(chatId);

            params.add(new BasicNameValuePair("chat_id", cb_id));
            response = jsonParser.makeServiceCall(serviceUrl + "/getConversation", 2, params);
            try {
                JSONArray user = new JSONObject(response).getJSONArray("Conversation");
                // The list is replaced only when at least one row arrives. An empty array or a
                // parse failure before this point keeps the messages already on screen.
                if (user.length() > 0) {
                    chatMessages = new ArrayList<>();
                    for (int i = 0; i < user.length(); i++) {
                        JSONObject c = user.getJSONObject(i);

                        String messageId = c.getString("Message_ID");
                        String messageText = c.getString("Message_Text");
                        String senderId = c.getString("Sender_ID");
                        String senderName = c.getString("Sender_ID");
                        String messageStatus = c.getString("Send_Status");
                        String messageTime = c.getString("Message_Date");

                        Log.i("chat_msg","msg : "+messageText);

                        ChatMessage chatMessage = new ChatMessage();

                        // The status text is compared with the text form of each Chat_Status
                        // constant. A value that matches none of them leaves the message's default
                        // status.
                        if (messageStatus.equals(String.valueOf(Chat_Status.SENT))) {
                            chatMessage.setMessageStatus(Chat_Status.SENT);
                        } else if (messageStatus.equals(String.valueOf(Chat_Status.DELIVERED))) {
                            chatMessage.setMessageStatus(Chat_Status.DELIVERED);
                        } else if (messageStatus.equals(String.valueOf(Chat_Status.SEEN))) {
                            chatMessage.setMessageStatus(Chat_Status.SEEN);
                        }
                        chatMessage.setMessageText(messageText);

                        // The flag is 0 when the row's sender is the logged-in user and 1
                        // otherwise. The list adapter receives it with each message.
                        if (senderId.equals(preferences.getUserid())) {
                            chatMessage.setIsSelf(0);
                        } else {
                            chatMessage.setIsSelf(1);
                        }
                        chatMessage.setSender_name(senderName);
                        chatMessage.setMessageTime(messageTime);
                        // Messages keep the order in which the server returned them.
                        chatMessages.add(chatMessage);


                    }
                }
            } catch (Exception e) {
                // A null response, bad JSON or a missing key stops parsing at that row. Rows
                // already added stay in the new list.
                i0.b(e, "Error post");
            }

            return response;
        }

        public void onPreExecute() {
            super.onPreExecute();

            // The dialog is stored both in the activity field and in this task, so onPostExecute
            // dismisses the dialog this task created.
            loadingDialog = new ProgressDialog(ChatActivity.this);
            loadingDialog.setMessage("Loading conversation" + "\n" + "Please wait...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            dialog = loadingDialog;
        }

        public void onPostExecute(Object o) {
            String result = (String) o;
            dialog.dismiss();
            if (chatMessages.isEmpty()) {
                chatRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                chatRecyclerView.setVisibility(View.VISIBLE);
                // A new adapter is made on every reload instead of updating the old one, which is
                // why the code below scrolls to the end again.
                chatAdapter = new ChatMessageListAdapter(ChatActivity.this, chatMessages, chatRecyclerView);
                chatRecyclerView.setAdapter(chatAdapter);
                chatAdapter.notifyDataSetChanged();
            }



            if (chatMessages.size() > 0) {
                // Scrolls to the last index. For example, 5 messages give position 4.
                chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                emptyView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Posts the sender, receiver, chat and product ids and the text to saveSendNewMessage. It then
     * reloads the whole conversation so the new message comes from the server.
     */
    public class SendMessageTask extends AsyncTask {
        public String response;

        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("sender_id", senderId));
            params.add(new BasicNameValuePair("reciever_id", receiverId));
            params.add(new BasicNameValuePair("chat_id", chatId + ""));
            // Appending "" turns a null productId into the text "null" instead of leaving the
            // value null.
            params.add(new BasicNameValuePair("product_id", productId + ""));
            params.add(new BasicNameValuePair("message_text", messageText));
            response = jsonParser.makeServiceCall(serviceUrl + "/saveSendNewMessage", 2, params);

            try {
                JSONArray user = new JSONObject(response).getJSONArray("Response");
                if (user.length() > 0) {
                    for (int i = 0; i < user.length(); i++) {
                        JSONObject c = user.getJSONObject(i);
                        if (c.getString("success").toString().trim().equals("1")) {
                            // the conversation is reloaded in onPostExecute
                        }
                    }
                }
            } catch (Exception e) {
                i0.b(e, "Error post");
            }


            return response;
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public void onPostExecute(Object o) {
            String result = (String) o;

            // The reload runs whatever the server answered. After a failed send, the conversation
            // simply comes back without the new message.
            new LoadConversationTask().execute();
            Log.d("result", String.valueOf(result));
            // Clears the box again. This also wipes anything the user typed while the request was
            // running.
            messageEditText.setText("");


        }
    }

    /**
     * Posts the product id, one participant's id and farmer2 to getChatRecieverDetails. The
     * reply's "ChatID" array sets chatId, and its "Response" array describes the other farmer and
     * the product. onPostExecute assigns chatId before it starts LoadConversationTask, so the
     * conversation is requested for the resolved chat.
     */
    public class LoadProductDetailsTask extends AsyncTask
    {

        public String response;
        @Override
        public Object doInBackground(Object[] objects) {

            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("product_id", productId));
            String temp_receiver_id = receiverId;
            // On the "Details" path farmerId is empty, so the logged-in user's id is sent. On the
            // "MyProductDetails" path farmerId is sent instead.
            if(farmerId.equals("")){
                temp_receiver_id = senderId;
            }
            else {
                temp_receiver_id = farmerId;
            }
            params.add(new BasicNameValuePair("sender_id",temp_receiver_id));
            params.add(new BasicNameValuePair("farmer2",farmer2Id));

            // logs the farmer and sender ids under the "ChatActivity" tag while building the service url
            return response = jsonParser.makeServiceCall(b.b(a_2.b(i_2.b(i_2.b(new StringBuilder()
                    .append("FARMER_ID : "), farmerId, "ChatActivity", "SENDER_ID : "), senderId,
                    "ChatActivity", "FARMER_2_ID : "), farmer2Id, "ChatActivity"), serviceUrl,
                    "/getChatRecieverDetails"), 2, params);

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Parses the response field rather than the parameter. Both hold the same string, because
         * doInBackground returns response.
         */
        public void onPostExecute(final Object result) {


            JSONArray arry;

            try
            {
                JSONObject chatId = new JSONObject((String) response);
                arry = chatId.getJSONArray("ChatID");
                if (arry.length() > 0)
                {

                    // With several rows, the last Chat_ID wins. The ChatActivity.this qualifier is
                    // needed because the local JSONObject named chatId hides the field.
                    for (int a = 0; a < arry.length(); a++)
                    {
                        JSONObject e = arry.getJSONObject(a);

                        ChatActivity.this.chatId = Integer.parseInt(e.getString("Chat_ID").toString());

                    }
                }

                // The conversation load starts only after chatId has been assigned. A missing
                // "ChatID" key throws earlier and skips the load.
                new LoadConversationTask().execute();

                JSONArray user_data = chatId.getJSONArray("Response");


                String name="", title="", image_path = "", price = "";
                if (user_data.length() > 0)
                {

                    for (int i = 0; i < user_data.length(); i++)
                    {
                        JSONObject c = user_data.getJSONObject(i);
                        // With several rows, each field keeps the last row's value. The receiverId
                        // set here is the one SendMessageTask sends.
                        receiverId = c.getString("Farmer_Reg_Id");

                        farmerName= c.getString("name");
                        title = c.getString("Product_Title");
                        profilePhotoUrl = c.getString("profile_photo");
                        image_path = c.getString("image_path");
                        price = c.getString("price");
                        // Builds a labelled multi-line address. For example, village "A", block
                        // "B", district "C" and state "D" give "A\nBlock : B\nDistrict : C\nState
                        // : D".
                        farmerAddress = c.getString("village");
                        farmerAddress += "\nBlock : " + c.getString("block_name");
                        farmerAddress += "\nDistrict : " + c.getString("district_name");
                        farmerAddress += "\nState : " + c.getString("state_name");

                        mobileNumber = c.getString("mobile_number");
                        emailId = c.getString("email_id");

                    }
                }

                CircleImageView imgFarmerPhoto = findViewById(R.id.imgFarmerPhoto);
                TextView tvTitle = findViewById(R.id.tvTitle);
                TextView tvPrice = findViewById(R.id.tvPrice);
                TextView tvProductTitle = findViewById(R.id.tvProductTitle);
                ImageView imgProductPhoto = findViewById(R.id.imgProductIcon);

                // Fills the header with the farmer photo and product image. Each has its own
                // placeholder while loading.
                Glide.with(ChatActivity.this).load(profilePhotoUrl)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.post_ad_person)
                        .into(imgFarmerPhoto);

                Glide.with(ChatActivity.this).load(image_path)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.product_preview)
                        .into(imgProductPhoto);

                tvTitle.setText(farmerName);
                tvProductTitle.setText(title);
                tvPrice.setText(price);


            } catch (Exception ex)
            {
                // Any parse or view failure shows its message as a toast. Header fields already
                // set stay as they are.
                i0.b(ex,"Error post");
                Toast.makeText(ChatActivity.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Used when the chat id is already known from "IncidentNo". It posts chat_id and the logged-in
     * user's id as farmer_id to getRecieverDetailsByChatID and fills the same header and contact
     * fields as the product path.
     */
    public class LoadReceiverDetailsTask extends AsyncTask {
        public String response;

        public Object doInBackground(Object[] objects) {


            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            String cb_id = String.valueOf(chatId);
            params.add(new BasicNameValuePair("chat_id", cb_id));
            params.add(new BasicNameValuePair("farmer_id", senderId + ""));

            response = jsonParser.makeServiceCall(serviceUrl + "/getRecieverDetailsByChatID", 2, params);

            return response;
        }

        public void onPreExecute() {
            super.onPreExecute();

        }

        public void onPostExecute(Object o) {
            String result = (String) o;

            JSONObject json = null;

            JSONArray chat_data;
            JSONArray chat_details;

            // This local farmer2Id hides the activity field of the same name, so the field is left
            // unchanged here.
            String name, title = "", image_path = "", price = "", farmer1Id = "", farmer2Id = "";


            try
            {
                json = new JSONObject(response);
                // The conversation load starts as soon as the reply parses as JSON, because chatId
                // is already known on this path.
                new LoadConversationTask().execute();
                // The inner try lets a missing or malformed "ChatDetail" be logged without
                // skipping the product details below.
                try
                {
                    chat_data = json.getJSONArray("ChatDetail");
                    if (chat_data.length() > 0)
                    {
                        for (int i = 0; i < chat_data.length(); i++)
                        {
                            JSONObject c = chat_data.getJSONObject(i);
                            farmer1Id = c.getString("Farmer1_ID");
                            farmer2Id = c.getString("Farmer2_ID");
                        }
                    }


                    // Picks whichever participant is not the logged-in user. For example, with
                    // Farmer1_ID "5", Farmer2_ID "9" and senderId "9", receiverId becomes "5".
                    if (farmer1Id.equals(senderId))
                        receiverId = farmer2Id;
                    else
                        receiverId = farmer1Id;
                } catch (Exception ex)
                {
                    Log.d("GetChatDet",ex.getMessage());
                }
                chat_details = json.getJSONArray("Response");


                if (chat_details.length() > 0)
                {

                    for (int i = 0; i < chat_details.length(); i++)
                    {
                        JSONObject c = chat_details.getJSONObject(i);
                        // When "Response" has rows, Farmer_Reg_Id overwrites the receiverId chosen
                        // from ChatDetail above.
                        receiverId = c.getString("Farmer_Reg_Id");

                        farmerName= c.getString("name");
                        title = c.getString("Product_Title");
                        profilePhotoUrl = c.getString("profile_photo");
                        image_path = c.getString("image_path");
                        price = c.getString("price");
                        farmerAddress = c.getString("village");
                        farmerAddress += "\nBlock : " + c.getString("block_name");
                        farmerAddress += "\nDistrict : " + c.getString("district_name");
                        farmerAddress += "\nState : " + c.getString("state_name");

                        mobileNumber = c.getString("mobile_number");
                        emailId = c.getString("email_id");

                    }
                }

                CircleImageView imgFarmerPhoto = findViewById(R.id.imgFarmerPhoto);
                TextView tvTitle = findViewById(R.id.tvTitle);
                TextView tvPrice = findViewById(R.id.tvPrice);
                TextView tvProductTitle = findViewById(R.id.tvProductTitle);
                ImageView imgProductPhoto = findViewById(R.id.imgProductIcon);

                Glide.with(ChatActivity.this).load(image_path)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.product_preview)
                        .into(imgProductPhoto);

                Glide.with(ChatActivity.this).load(profilePhotoUrl)
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.post_ad_person)
                        .into(imgFarmerPhoto);




                tvTitle.setText(farmerName);
                tvProductTitle.setText(title);
                tvPrice.setText(price);
                

            } catch (Exception ex)
            {
                i0.b(ex,"Error post");
                Toast.makeText(ChatActivity.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }



    public static List<ChatMessage> loadSharedPreferencesLogList(Context context) {
        List<ChatMessage> logList = new ArrayList<ChatMessage>();
        SharedPreferences mPrefs = context.getSharedPreferences("ChatActivity", MODE_PRIVATE);
        String json = mPrefs.getString("myJson", "");
        if (json.isEmpty()) {
            logList = new ArrayList<ChatMessage>();
        }
        return logList;
    }

    /**
     * Serializes the list to JSON with Gson and stores it under "myJson" in the "ChatActivity"
     * preferences. apply writes it asynchronously.
     */
    public static void saveSharedPreferencesLogList(Context context, List<ChatMessage> logList) {
        SharedPreferences mPrefs = context.getSharedPreferences("ChatActivity", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(logList);
        prefsEditor.putString("myJson", json);
        prefsEditor.apply();
    }


    /**
     * Finishes the activity only after the user confirms. "No" has no listener, so it just
     * dismisses the dialog.
     */
    public final void showCloseDialog() {

        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Close Chat")
                .setMessage("Sure to exit the chat?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();

    }

    /**
     * Looks up the system dimension by name. It returns 0 when the resource id is 0, meaning the
     * dimension was not found.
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
     * Does nothing while the panel is hidden, which avoids a needless call to setEmojiVisible.
     */
    public void hideEmojiPopup() {
        if (emojiVisible) {
            setEmojiVisible(false);
        }
    }
    @Override
    public void onBackPressed() {
        showCloseDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow also asks for confirmation. The base class still gets the item afterwards,
        // because its result is returned below.
        if (item.getItemId() == android.R.id.home) {
            showCloseDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the box with the preset text and sends it through sendMessage, so the same blank-input
     * check applies.
     */
    public void setPresetText(String str) {
        messageEditText.setText(str);
        sendMessage();
    }

}

/*
 * Runs the farmer sign-in and sign-up screen: it shows Hindi or English texts, offers sign-in by
 * SMS OTP or by password, and has a registration form with state, district and block spinners.
 * onCreate builds the view through initView, which sends an already logged-in user to
 * DashboardActivity or else wires up the widgets, and initView runs again after every language
 * change. In OTP mode validateFieldForLogin makes a four-digit code and sends it encrypted, with
 * the mobile number, through Retrofit; getFarmerLogin completes sign-in once the typed or
 * SMS-filled code matches on the device. Password sign-in and registration go through the two
 * AsyncTask classes at the end. Location lists come from the local database and are refilled from
 * the server through Volley when nearly empty, and a successful login stores ids and a token in
 * AppPreferences.
 */
package igkv.milletdoctor.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.codesgood.views.JustifiedTextView;
import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import helpers.TextFieldReader;

import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.BlockSpinnerListAdapter;
import igkv.milletdoctor.adapter.DistrictSpinnerListAdapter;
import igkv.milletdoctor.adapter.StateSpinnerListAdapter;
import igkv.milletdoctor.admission.activities.LoginForAdmissionActivity;
import igkv.milletdoctor.api.Api;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.common.EncryptDecryptDataForURL;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.languages.LanguageConfig;
import igkv.milletdoctor.languages.LanguageCountry;
import igkv.milletdoctor.model.DB_Block;
import igkv.milletdoctor.model.DB_District;
import igkv.milletdoctor.model.DB_state;
import igkv.milletdoctor.receiver.AppSignatureHashHelper;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;
import igkv.obtetix.Utils.SMSReceiver;
import igkv.milletdoctor.response_model.getLoginSignupRes.IGKVDSSFarmerAuthentication;
import igkv.milletdoctor.response_model.getLoginSignupRes.LoginSignUpRes;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener for the views bound in setOnClickListener, and
 * SMSReceiver.OTPReceiveListener so that a code taken from an incoming SMS arrives in
 * onOTPReceived.
 */
public class FarmerLoginSignUpActivity extends AppCompatActivity implements View.OnClickListener,
        SMSReceiver.OTPReceiveListener {

    /**
     * Numeric language id as text ("1" for Hindi, "2" otherwise), copied from AppPreferences in
     * initView. The database lookups parse it with Integer.parseInt, so it must hold digits before
     * any state, district or block list is loaded. It is static, so every instance of this
     * activity shares it.
     */
    public static String Language_Id;
    private static final String TAG = "FarmerLoginSignUpActivi";
    private Button button_retry;
    private AppPreferences appPreferences;
    private LinearLayout login_form, btn_register, layout_nointernet, layout_otp, layout_password;
    private RelativeLayout register_form;
    private EditText et_password, et_login_id, et_name, et_mobile;
    private TextView tv_header_title, tv_lbl_login_id, tv_lbl_otp, tv_resend_otp, tv_lbl_pass;
    private AppCompatTextView actv_login, actv_register, actv_login_user, actv_login_cancel, actv_login_demo, tv_register, actv_login_with_pass;
    /**
     * Ids from the spinner rows the user last picked. The district and block server replies reread
     * the database with these values, and validateFieldForRegister sends them to the registration
     * service.
     */
    private int selectedStateId, selectedDistrictId, selectedBlockId;
    /**
     * Registration values copied on the main thread in validateFieldForRegister just before
     * GetDataJSON starts. The background request therefore reads a fixed snapshot instead of the
     * live widgets.
     */
    private String farmername, selectedstate, selecteddistrict, selectedblock, mobilenumber, player_id;
    private Spinner spinner_state, spinner_district, spinner_block;
    /**
     * Which form the header describes: 1 for login, 2 for sign-up. onClick and
     * setRegisterButtonView set it, and setPreTextView reads it. It is static, so after a restart
     * within the same process the header text keeps the last choice.
     */
    private static int count = 1;
    private List<DB_state> stateList;
    private List<DB_District> districtList;
    private List<DB_Block> blockList;
    private DB_DatabaseHandler db;
    private IntentFilter intentFilterForRefresh;
    private MyBroadCastReceiver autoRefreshLanguage;
    private MyProgressbar progressDialog;
    private Dialog alertDialog;
    public static String INTENT_GET_OTP_DATA = "com.igkvmis.cropdoctornew.broadcastreceiver.GET_OTP";
    private Pinview pinview;
    /**
     * Last OTP made in validateFieldForLogin, in the range 1000..9998. It stays 0 until the first
     * request. Both the Pinview listener and the verify button compare the typed pin against its
     * decimal text.
     */
    private int store_otp;
    private RadioGroup rg_select_language, rg_select_from_login;
    private RadioButton rb_hindi, rb_english, rb_sms, rb_password;
    private MyBroadCastReceiver autoGetOTP;
    private IntentFilter intentFilter;
    /**
     * Set in startSMSListener and cleared in onOTPReceived after unregistering, so onDestroy can
     * tell whether it still has to unregister it.
     */
    private SMSReceiver smsReceiver;
    /**
     * App signature hash read in onCreate and sent with each OTP request. It is set only after
     * initView returns, so the requests, which start later from clicks, carry it.
     */
    private String hashKey;



    /**
     * Time of the last accepted submit on the elapsedRealtime clock. The OTP, password and
     * register paths share it, so a second tap on any of them within one second is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Local wall-clock time (HH:mm:ss) of the last accepted submit, written by all three validate
     * methods.
     */
    public String POST_TIME = null;

    /**
     * Empties the district and block lists and rebinds both spinners, so no district or block of
     * an earlier state stays selectable. selectedDistrictId and selectedBlockId are not reset
     * here; they change only when a new row is picked.
     */
    private void clearSpinner() {
        districtList = new ArrayList<>();
        blockList = new ArrayList<>();
        setDistrictAdapter();
        setBlockAdapter();
    }

    /**
     * Shown when the OTP request returns farmer id "0". The message follows the stored language id
     * ("1" gives Hindi). The yes button switches to the sign-up form in place. The no button
     * starts this activity again with CLEAR_TOP and NEW_TASK to reset the screen, and does not
     * finish the current instance.
     */
    private void displayProblemDetailDialog() {

        final View dialogView = View.inflate(FarmerLoginSignUpActivity.this, R.layout.dialog_no_register_msg, null);

        alertDialog = new Dialog(FarmerLoginSignUpActivity.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(dialogView);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.MyAlertDialogStyle;

        Button btn_yes = alertDialog.findViewById(R.id.dialog_btn_yes);
        Button btn_no = alertDialog.findViewById(R.id.dialog_btn_no);

        JustifiedTextView inform_text = alertDialog.findViewById(R.id.inform_text);

        if (appPreferences.getLanguageId().equals("1")) {
            inform_text.setText("1. ऐसा लगता है जैसे आपका मोबाइल नंबर गलत है\n2. या यह हो सकता है कि आप हमारे ऐप में रजिस्टर न हों\n\u00a0 क्या आप इस ऐप में साइन अप करना चाहते हैं");
            btn_no.setText("रद्द करें");
        } else {
            inform_text.setText("1. Seems like your mobile number is wrong \n2. Or it may be you are not a register in our app\n Do you want to sign up in this app");
            btn_no.setText("Cancel");
        }

        btn_yes.setText(getString(R.string.sign_up));
        alertDialog.show();

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                setRegisterButtonView();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent intent = new Intent(FarmerLoginSignUpActivity.this, FarmerLoginSignUpActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

    }

    /**
     * Asks the server, through the Retrofit getLoginOtp call, to deliver the OTP made in
     * validateFieldForLogin. Both arguments arrive already encrypted, and hashKey goes along so
     * the SMS can be matched by the SMS Retriever started in onCreate. The progress dialog is made
     * non-cancelable until a reply or a failure dismisses it. A network failure is only logged,
     * and the OTP layout stays open for a resend.
     */
    private void farmerLoginGetOTP(String loginid, String otp) {
        progressDialog.show();
        progressDialog.setCancelable(false);
        Api api = AllApiActivity.getInstance().getApi();
        Call<LoginSignUpRes> responseCall = api.getLoginOtp(loginid, otp, hashKey);
        responseCall.enqueue(new Callback<LoginSignUpRes>() {

            @Override
            public void onFailure(Call<LoginSignUpRes> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("JSON_error", "" + t.getMessage());
            }

            @Override
            public void onResponse(Call<LoginSignUpRes> call, Response<LoginSignUpRes> response) {

                Log.d("response", ""+response);
                // An HTTP error status, or a body that could not be converted, gives a null body.
                // The dialog is closed here because the return skips the dismiss below.
                if (response.body() == null) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Sorry Something went wrong", Toast.LENGTH_LONG).show();
                    return;
                }

                LoginSignUpRes loginSignUpRes = response.body();
                List<IGKVDSSFarmerAuthentication> farmerAuthentications = loginSignUpRes.getIGKVDSSFarmerAuthentication();
                progressDialog.dismiss();
                // Each entry in the list is handled on its own. Farmer id "0" means the number is
                // not registered, so the sign-up prompt opens; any other id means the SMS was
                // sent. An empty list is reported as a failure.
                if (farmerAuthentications.size() > 0) {
                    for (int i = 0; i < farmerAuthentications.size(); i++) {

                        if (farmerAuthentications.get(i).getFarmerId().equals("0")) {
                            displayProblemDetailDialog();

                        } else {

                            Toast.makeText(getApplicationContext(), "OTP Sent in your mobile", Toast.LENGTH_LONG).show();
                        }

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Sorry Something went wrong", Toast.LENGTH_LONG).show();

                }


            }
        });

    }

    /**
     * Loads the blocks of the given district for the current language from the local database and
     * binds them at once. A result of at most one row counts as not yet downloaded and starts a
     * server download, whose reply rebinds the spinner when it arrives.
     */
    private void getBlockList(int districtIDe) {

        blockList = db.getAllBlock(Integer.parseInt(Language_Id), districtIDe);
        if (blockList.size() <= 1) {
            getBlockListFromServer();
        }

        setBlockAdapter();
    }


    /**
     * Downloads every block the service returns, since no parameters are posted and the reply is
     * not limited to one district. Each block is stored in the local database with flag "N", and
     * the spinner then gets only the current district's blocks in the current language.
     */
    private void getBlockListFromServer() {
        progressDialog.show();
        StringRequest stringRequest1 = new StringRequest(Request.Method.POST, "https://agri-services.example/DSSNew/webservices/GetAllBlockFromState.aspx",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JSONArray jsonarray;
                                JSONObject c;
                                JSONObject jsonobject = new JSONObject(response);
                                Log.d("state_response", response);
                                progressDialog.dismiss();
                                jsonarray = jsonobject.getJSONArray("IGKVDSS_BlockList");
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    c = jsonarray.getJSONObject(i);

                                    String Str_DistrictId = c.getString("district_id");
                                    String Str_Block_Language_Id = c.getString("language_id");
                                    String Str_Block_Name = c.getString("blockname");
                                    String Str_BlockId = c.getString("block_id");
                                    String Str_InsertDate = c.getString("insertDateTime");


                                    // Each row is stored with the language id from the reply, so
                                    // one download fills the database for every language present
                                    // in it.
                                    db.AddBlock(new DB_Block(Integer.parseInt(Str_BlockId), Integer.parseInt(Str_DistrictId),
                                            Integer.parseInt(Str_Block_Language_Id),
                                            Str_Block_Name, Str_InsertDate, "N"));

                                }

                                // Rereads from the database instead of using the parsed rows. The
                                // spinner thus gets only rows that match the current language and
                                // the district selected at the moment the reply arrives.
                                blockList = db.getAllBlock(Integer.parseInt(Language_Id), getDistrictId());
                                setBlockAdapter();


                            } catch (JSONException e) {
                                e.printStackTrace();
                                System.out.println("    catch  JSONException   ");
                            }
                        } else {
                            Log.e("JSON Data", "JSON data error!");
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        {
                            //error in getting json
                            progressDialog.dismiss();
                            Log.d("state_response", "" + error.getMessage());
                        }
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> paramV = new HashMap<>();
                return paramV;
            }
        };
        MyApplication.getInstance(FarmerLoginSignUpActivity.this).addToRequestQueue(stringRequest1);

    }

    /**
     * Same pattern as getBlockList: database rows for the state and language are bound at once,
     * and at most one row triggers a server download that rebinds later.
     */
    private void getDistrictList(int stateId) {

        districtList = db.getAllDistrict(Integer.parseInt(Language_Id), stateId);
        if (districtList.size() <= 1) {
            getDistrictListFromServer();
        }

        setDistrictAdapter();

    }

    /**
     * Same flow as the block download. An empty-parameter POST fetches all districts, each is
     * stored with its own language and state ids, and the spinner is rebound from the database,
     * filtered by language and by the state selected when the reply lands.
     */
    private void getDistrictListFromServer() {
        progressDialog.show();
        StringRequest stringRequest1 = new StringRequest(Request.Method.POST, "https://agri-services.example/DSSNew/webservices/GetAllDistrictListByState.aspx",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JSONArray jsonarray;
                                JSONObject c;
                                JSONObject jsonobject = new JSONObject(response);
                                Log.d("state_response", response);
                                progressDialog.dismiss();
                                jsonarray = jsonobject.getJSONArray("IGKVDSS_DistrictList");
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    c = jsonarray.getJSONObject(i);

                                    String Str_DistrictId = c.getString("district_id");
                                    String Str_District_Language_Id = c.getString("language_id");
                                    String Str_District_Name = c.getString("district_name");
                                    String Str_StateId = c.getString("state_id");
                                    String Str_InsertDate = c.getString("insertDateTime");


                                    db.AddDistrict(new DB_District(Integer.parseInt(Str_DistrictId),
                                            Integer.parseInt(Str_District_Language_Id),
                                            Integer.parseInt(Str_StateId),
                                            Str_District_Name, Str_InsertDate, "N"));

                                }

                                districtList = db.getAllDistrict(Integer.parseInt(Language_Id), getStateId());
                                setDistrictAdapter();


                            } catch (JSONException e) {
                                e.printStackTrace();
                                System.out.println("    catch  JSONException   ");
                            }
                        } else {
                            Log.e("JSON Data", "JSON data error!");
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        {
                            //error in getting json
                            progressDialog.dismiss();
                            Log.d("state_response", "" + error.getMessage());
                        }
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> JSONParams = new HashMap<>();

                return JSONParams;
            }
        };
        MyApplication.getInstance(FarmerLoginSignUpActivity.this).addToRequestQueue(stringRequest1);

    }

    /**
     * Completes OTP sign-in through the Retrofit getLoginThroughOTP call. Callers pass three
     * encrypted values: the mobile number, the generated OTP and the OTP as typed, already found
     * equal on the device. Device serial, release, brand, model and SDK level go along, while the
     * IMEI and FCM token are sent empty.
     */
    private void getFarmerLogin(final String mobileNo,String generateOTP,String typeOTP) {
        progressDialog.show();
        progressDialog.setCancelable(false);
        Api api = AllApiActivity.getInstance().getApi();
        String device_serial_no = Build.SERIAL;
        String release_version = Build.VERSION.RELEASE;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        int sdk_number = Build.VERSION.SDK_INT;
        String imei_no = "";
        String fcm_token = "";

        Call<LoginSignUpRes> responseCall = api.getLoginThroughOTP(mobileNo, generateOTP,typeOTP,device_serial_no,
                release_version,brand,model,String.valueOf(sdk_number),imei_no,fcm_token);
        Log.d("MILLET_OTP",mobileNo+" "+generateOTP+" "+typeOTP+" "+device_serial_no+" "+release_version+" "+brand+" "+model+" "+String.valueOf(sdk_number));
        responseCall.enqueue(new Callback<LoginSignUpRes>() {

            @Override
            public void onFailure(Call<LoginSignUpRes> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("JSON_error", "" + t.getMessage());
            }

            @Override
            public void onResponse(Call<LoginSignUpRes> call, Response<LoginSignUpRes> response) {

                Log.d("response_login", ""+response);
                if (response.body() == null) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Sorry Something went wrong", Toast.LENGTH_LONG).show();
                    return;
                }
                LoginSignUpRes loginSignUpRes = response.body();
                List<IGKVDSSFarmerAuthentication> farmerAuthentications = loginSignUpRes.getIGKVDSSFarmerAuthentication();
                progressDialog.dismiss();

                if (farmerAuthentications.size() > 0) {
                    for (int i = 0; i < farmerAuthentications.size(); i++) {

                        // Farmer id "0" means the server did not accept the code. Any other id is
                        // a successful login: state, district, block, user id and token are stored
                        // before createLogin, then DashboardActivity replaces this screen with a
                        // fade. With several entries, each one is processed in order.
                        if (farmerAuthentications.get(i).getFarmerId().equals("0")) {
                            Toast.makeText(getApplicationContext(), "Please enter correct OTP", Toast.LENGTH_LONG).show();

                        } else {
                         Toast.makeText(getApplicationContext(), "Welcome to Millet  Doctor", Toast.LENGTH_LONG).show();

                            appPreferences.setStateId(farmerAuthentications.get(i).getStateId());
                            appPreferences.setDistrictId(farmerAuthentications.get(i).getDistrictId());
                            appPreferences.setBlockId(farmerAuthentications.get(i).getBlockId());
                            appPreferences.setUserId(farmerAuthentications.get(i).getFarmerId());
                            appPreferences.setLoginToken(farmerAuthentications.get(i).getLoginToken());
                            appPreferences.createLogin(farmerAuthentications.get(i).getFarmerId() + "", farmerAuthentications.get(i).getName(), farmerAuthentications.get(i).getMobileNumber(), false);
                            Log.d("name", farmerAuthentications.get(i).getName());
                            Intent intent = new Intent(FarmerLoginSignUpActivity.this, DashboardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Sorry Something went wrong", Toast.LENGTH_LONG).show();

                }
            }
        });

    }

    /**
     * Reads from the server which sign-in mode to preselect. An entry with a non-zero ID and
     * from_login "S" checks the SMS radio, "P" checks the password radio, and the form visibility
     * is refreshed. Any other value, a zero ID, a JSON error or a network error leaves the SMS
     * default set in initView. No progress dialog is shown for this request.
     */
    private void getFromLoginValue() {
        StringRequest stringRequest1 = new StringRequest(Request.Method.POST, AllApiActivity.GET_FROM_LOGIN_VALUE_URL,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JSONArray jsonarray;
                                JSONObject c;
                                JSONObject jsonobject = new JSONObject(response);
                                jsonarray = jsonobject.getJSONArray("IGKVDSS_getFromLogin");

                                Log.d("sasa--", "" + jsonarray.length());
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    c = jsonarray.getJSONObject(i);

                                    if (c.getInt("ID") != 0) {
                                        String parlapaImage = c.getString("from_login");

                                        // The explicit visibility refresh also covers a radio that
                                        // was already checked, in which case the group listener is
                                        // not called.
                                        if (parlapaImage.equals("S")) {
                                            rb_sms.setChecked(true);
                                            rb_password.setChecked(false);
                                            setVisibilityForPassAndOtpView();
                                        } else if (parlapaImage.equals("P")) {

                                            rb_sms.setChecked(false);
                                            rb_password.setChecked(true);
                                            setVisibilityForPassAndOtpView();
                                        }

                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                System.out.println("    catch  JSONException   ");
                            }
                        } else {
                            Log.e("JSON Data", "JSON data error!");
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> paramV = new HashMap<>();
                return paramV;
            }
        };
        MyApplication.getInstance(FarmerLoginSignUpActivity.this).addToRequestQueue(stringRequest1);

    }

    /**
     * Binds the state spinner to the database rows for the current language. With at most one row
     * it also starts the server download, whose reply stores the states and calls this method
     * again to rebind.
     */
    private void getStateList() {

        stateList = db.getAllState(Integer.parseInt(Language_Id));
        if (stateList.size() <= 1) {
            getStateListFromServer();
        }
        BaseAdapter baseAdapter = new StateSpinnerListAdapter(FarmerLoginSignUpActivity.this, stateList);
        spinner_state.setAdapter(baseAdapter);
        baseAdapter.notifyDataSetChanged();


    }

    /**
     * Downloads the state list through Volley with no parameters posted. Each state is stored
     * under the current Language_Id rather than the language id in the reply. The reply's
     * language_id is still read, so a row without that key throws JSONException and stops the
     * loop. getStateList then rebinds from the database.
     */
    private void getStateListFromServer() {
        // On a start the language radio's listener runs initView again while the first request is
        // out (its Loading dialog up); a second reply would reset a state picked after the first.
        if (progressDialog.isShowing()) return;
        progressDialog.show();
        StringRequest stringRequest1 = new StringRequest(Request.Method.POST, "https://agri-services.example/DSSNew/webservices/GetAllStateList.aspx",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JSONArray jsonarray;
                                JSONObject c;
                                JSONObject jsonobject = new JSONObject(response);
                                Log.d("state_response", response);
                                progressDialog.dismiss();
                                jsonarray = jsonobject.getJSONArray("IGKVDSS_StateList");
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    c = jsonarray.getJSONObject(i);
                                    String Str_StateId = c.getString("state_id");
                                    c.getString("language_id");
                                    String Str_StateName = c.getString("statename");
                                    String Str_InsertDate = c.getString("insertDateTime");


                                    db.Addsatate(new DB_state(Integer.parseInt(Str_StateId), Integer.parseInt(Language_Id),
                                            Str_StateName, Str_InsertDate, "N"));

                                }

                                getStateList();


                            } catch (JSONException e) {
                                progressDialog.dismiss();
                                e.printStackTrace();
                                System.out.println("    catch  JSONException   ");
                            }
                        } else {
                            Log.e("JSON Data", "JSON data error!");
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        {
                            //error in getting json
                            progressDialog.dismiss();
                        }
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> paramV = new HashMap<>();
                return paramV;
            }
        };
        MyApplication.getInstance(FarmerLoginSignUpActivity.this).addToRequestQueue(stringRequest1);

    }

    /**
     * Rebuilds the screen from the current preferences; it runs from onCreate, from the
     * refresh-language broadcast and at the end of selectLanguage. It first maps the stored
     * language value to id "1" (Hindi) or "2", and fills in theme "3" when none is saved. A
     * logged-in user is sent straight to DashboardActivity and this activity finishes. Otherwise
     * it looks up the views, attaches listeners, sets the texts, clears and reloads the location
     * spinners and selects SMS mode, then asks the server for the preferred mode when online.
     */
    private void initView() {

        findViewById(R.id.layout_apply_online).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FarmerLoginSignUpActivity.this, LoginForAdmissionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

        LanguageConfig languageConfig = new LanguageConfig(FarmerLoginSignUpActivity.this);
        if (languageConfig.getLanguageValue() != null) {
            languageConfig.setLanguageValue(languageConfig.getLanguageValue());
            languageConfig.setCountryNameValue(languageConfig.getCountryNameValue());
        }
        if ("hi".equals(languageConfig.getLanguageValue())) {
            //hindi selected
            appPreferences.setLanguageId("1");
        } else {
            appPreferences.setLanguageId("2");
        }
        if (appPreferences.getThemeStyle() == null || appPreferences.getThemeStyle().equals("")) {
            appPreferences.setThemeStyle("3");
        }

        // For a logged-in user none of the view fields below are assigned, because the activity is
        // leaving at once.
        if (appPreferences.isLoggedIn()) {
            Intent intent = new Intent(FarmerLoginSignUpActivity.this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            Language_Id = appPreferences.getLanguageId();
            pinview = findViewById(R.id.pinview);
            et_password = (EditText) findViewById(R.id.et_password);
            et_login_id = (EditText) findViewById(R.id.et_login_id);

            actv_login_user = (AppCompatTextView) findViewById(R.id.actv_login_user);
            actv_login_cancel = (AppCompatTextView) findViewById(R.id.actv_login_cancel);
            actv_login_demo = (AppCompatTextView) findViewById(R.id.actv_login_demo);

            actv_login = (AppCompatTextView) findViewById(R.id.actv_login);
            actv_register = (AppCompatTextView) findViewById(R.id.actv_register);
            login_form = (LinearLayout) findViewById(R.id.login_form);
            layout_nointernet = (LinearLayout) findViewById(R.id.include_no_internet);
            button_retry = (Button) findViewById(R.id.button_retry);
            tv_resend_otp = (TextView) findViewById(R.id.tv_resend_otp);

            register_form = (RelativeLayout) findViewById(R.id.register_form);
            btn_register = (LinearLayout) findViewById(R.id.btn_register);
            tv_header_title = (TextView) findViewById(R.id.tv_header_title);
            tv_lbl_login_id = (TextView) findViewById(R.id.tv_lbl_login_id);
            tv_lbl_otp = findViewById(R.id.tv_lbl_otp);
            et_name = (EditText) findViewById(R.id.et_name);
            et_mobile = (EditText) findViewById(R.id.et_mobile);
            spinner_state = (Spinner) findViewById(R.id.spinner_state);
            spinner_district = (Spinner) findViewById(R.id.spinner_district);
            spinner_block = (Spinner) findViewById(R.id.spinner_block);
            tv_register = (AppCompatTextView) findViewById(R.id.tv_register);
            layout_otp = (LinearLayout) findViewById(R.id.layout_otp);
            layout_password = (LinearLayout) findViewById(R.id.layout_password);
            actv_login_with_pass = (AppCompatTextView) findViewById(R.id.actv_login_with_pass);
            tv_lbl_pass = (TextView) findViewById(R.id.tv_lbl_pass);

            // The radio listeners are attached before the language radios are checked below. On a
            // first run, checking a radio that was not yet checked calls the group listener, which
            // calls selectLanguage and so initView once more. In that nested run the radio is
            // already checked, so the listener is not called again.
            setOnClickListener();
            initializeRadioButton();
            itemSelectedListner();
            setPreTextView();
            clearSpinner();
            // States load after clearSpinner, so the district and block spinners start empty until
            // a state row other than 0 is picked.
            getStateList();

            if (appPreferences.getLanguageId().equals("1")) {
                rb_hindi.setChecked(true);
                rb_english.setChecked(false);

            } else {
                rb_hindi.setChecked(false);
                rb_english.setChecked(true);

            }
            // Called when the pin is entered. The value is compared with store_otp on the device,
            // and getFarmerLogin is called only on a match; a mismatch clears the pin for another
            // try. This is the same check the verify button runs in onClick.
            pinview.setPinViewEventListener(new Pinview.PinViewEventListener() {
                @Override
                public void onDataEntered(Pinview pinview, boolean fromUser) {
                    if (String.valueOf(store_otp).equals(pinview.getValue())) {
                        Log.d("MILLER_OTP",new EncryptDecryptDataForURL().encryptText(et_login_id.getText().toString().trim())+" | "+new EncryptDecryptDataForURL().encryptText(String.valueOf(store_otp)+" | "+new EncryptDecryptDataForURL().encryptText(pinview.getValue())));
                        getFarmerLogin(new EncryptDecryptDataForURL().encryptText(et_login_id.getText().toString().trim()), new EncryptDecryptDataForURL().encryptText(String.valueOf(store_otp)),new EncryptDecryptDataForURL().encryptText(pinview.getValue()));
                    } else {
                        Toast.makeText(FarmerLoginSignUpActivity.this, "OTP not matched", Toast.LENGTH_SHORT).show();
                        pinview.setValue("");
                    }
                }
            });


            // SMS mode is the default; a later reply from getFromLoginValue may switch it to
            // password mode.
            rb_sms.setChecked(true);
            setVisibilityForPassAndOtpView();

            actv_login_with_pass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validateFieldForLoginWithPassword();
                }
            });

            if (NetworkCheckActivity.isNetworkAvailable(this)) {

                getFromLoginValue();

            }

        }


    }

    /**
     * Links the three spinners. Picking a state records its id and, unless it is row 0, clears
     * districts and blocks and loads that state's districts. Picking a district records its id
     * and, unless it is row 0, loads its blocks. Picking a block only records its id. Row 0 still
     * sets an id, and validateFieldForRegister rejects position 0 in each spinner.
     */
    private void itemSelectedListner() {
        spinner_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the list field, which is the list last given to this
                // spinner's adapter. The field must not be replaced without rebinding, or
                // positions stop matching rows.
                setStateId(stateList.get(i).get_State_Id());

                if (spinner_state.getSelectedItemPosition() > 0) {
                    clearSpinner();
                    getDistrictList(getStateId());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setDistrictId(districtList.get(i).get_District_Id());
                if (spinner_district.getSelectedItemPosition() > 0) {
                    getBlockList(getDistrictId());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_block.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setBlockId(blockList.get(i).get_Block_Id());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Starts a fresh copy of this activity with CLEAR_TOP and NEW_TASK, which resets the forms. It
     * does not finish the current instance; callers that want it gone call finish themselves, as
     * GetDataJSON does.
     */
    private void mainActivityLounch() {
        Intent intent = new Intent(FarmerLoginSignUpActivity.this, FarmerLoginSignUpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }

    /**
     * Decides which locale to store. When systemDefaultLanguageRequested is set, the device locale
     * is used unless a language is already stored. Otherwise the given country is stored, or the
     * stored value is kept when none is given. It then applies the country to the resources, posts
     * "refresh_language" on the default EventBus, maps "hi" to id "1" and "en" to "2" (other
     * values leave the id alone) and rebuilds the screen through initView. With a null country,
     * setLanguage returns at once and only the texts are rebuilt.
     */
    private void selectLanguage(LanguageCountry country, boolean systemDefaultLanguageRequested) {

        LanguageConfig languageConfig = new LanguageConfig(FarmerLoginSignUpActivity.this);

        if (systemDefaultLanguageRequested) {
            //Get system default locale
            String language = Locale.getDefault().getLanguage();
            String country1 = Locale.getDefault().getCountry();
            country = new LanguageCountry(FarmerLoginSignUpActivity.this, language, country1);

            if (languageConfig.getLanguageValue() != null) {
                languageConfig.setLanguageValue(languageConfig.getLanguageValue());
                languageConfig.setCountryNameValue(languageConfig.getCountryNameValue());
            } else {
                languageConfig.setLanguageValue(country.getLanguage());
                languageConfig.setCountryNameValue(country.getCountry());
            }

        } else {
            if (country != null) {
                languageConfig.setLanguageValue(country.getLanguage());
                languageConfig.setCountryNameValue(country.getCountry());
            } else {
                if (languageConfig.getLanguageValue() != null) {
                    languageConfig.setLanguageValue(languageConfig.getLanguageValue());
                    languageConfig.setCountryNameValue(languageConfig.getCountryNameValue());
                }
            }
        }
        setLanguage(country, FarmerLoginSignUpActivity.this);
        EventBus.getDefault().post("refresh_language");

        LanguageConfig languageConfig1 = new LanguageConfig(FarmerLoginSignUpActivity.this);
        if (languageConfig1.getLanguageValue() != null) {
            languageConfig1.setLanguageValue(languageConfig1.getLanguageValue());
            languageConfig1.setCountryNameValue(languageConfig1.getCountryNameValue());
        }


        AppPreferences appPreferences = new AppPreferences(FarmerLoginSignUpActivity.this);
        if ("hi".equals(languageConfig1.getLanguageValue())) {
            //hindi selected
            appPreferences.setLanguageId("1");
        } else if ("en".equals(languageConfig1.getLanguageValue())) {
            appPreferences.setLanguageId("2");
        }

        initView();


    }

    /**
     * Registers a receiver that reruns initView when the INTENT_REFRESH_LANGUAGE broadcast
     * arrives. It is set up in onCreate before initView and unregistered in onDestroy.
     */
    private void setAutoRefreshLanguage() {
        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(BaseActivity.INTENT_REFRESH_LANGUAGE)) {
                    initView();

                }
            }
        };
        intentFilterForRefresh = new IntentFilter(BaseActivity.INTENT_REFRESH_LANGUAGE);
        registerReceiver(autoRefreshLanguage, intentFilterForRefresh);
    }

    /**
     * Creates a new adapter over the current blockList on every call, so callers must assign the
     * list field first. The spinner takes the new adapter and forgets the row it showed before.
     */
    private void setBlockAdapter() {
        BaseAdapter baseAdapter = new BlockSpinnerListAdapter(FarmerLoginSignUpActivity.this, blockList);
        spinner_block.setAdapter(baseAdapter);
        baseAdapter.notifyDataSetChanged();


    }

    /**
     * Same as setBlockAdapter for districtList; assign the field before calling.
     */
    private void setDistrictAdapter() {
        BaseAdapter baseAdapter = new DistrictSpinnerListAdapter(FarmerLoginSignUpActivity.this, districtList);
        spinner_district.setAdapter(baseAdapter);
        baseAdapter.notifyDataSetChanged();


    }

    /**
     * Builds a Locale from the country's language and country codes, sets it on the context's
     * resource configuration and pushes it through updateConfiguration, so later string lookups on
     * those resources use the new language. A null country, context or resources makes it return
     * with nothing changed.
     */
    public static void setLanguage(LanguageCountry country, Context applicationContext) {
        //set language and locale here
        if (country == null || applicationContext == null)
            return;

        Locale locale = new Locale(country.getLanguage(), country.getCountry());
        Resources resources = applicationContext.getResources();
        if (resources == null)
            return;

        Configuration configuration = resources.getConfiguration();
        if (configuration != null)
            configuration.locale = locale;

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration != null && displayMetrics != null)
            resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Sends eight views to onClick. The password sign-in button and the pin get their own
     * listeners in initView.
     */
    private void setOnClickListener() {
        actv_login.setOnClickListener(this);
        actv_register.setOnClickListener(this);
        actv_login_user.setOnClickListener(this);
        actv_login_cancel.setOnClickListener(this);
        actv_login_demo.setOnClickListener(this);
        button_retry.setOnClickListener(this);
        tv_resend_otp.setOnClickListener(this);
        btn_register.setOnClickListener(this);

    }

    /**
     * Sets hints, labels and button texts in Hindi when the language id is "1" and in English
     * otherwise; the OTP label is "OTP" in both. The header shows the login or sign-up title
     * according to count, and any other count leaves the header text as it was.
     */
    private void setPreTextView() {
        String actv_login_str = "LOGIN";
        String actv_register_str = "SIGN UP";
        String et_login_id_str = "Mobile Number";
        String et_password_str = "Password";
        String tv_resend_otp_str = "Resend OTP";

        String et_name_str = "Name";
        String et_mobile_str = "Mobile Number";
        String tv_header_title_str = "Farmer Login";
        String tv_header_title_str2 = "Farmer SignUp";

        if (appPreferences.getLanguageId().equals("1")) {

            actv_login_user.setText("ओटीपी प्राप्त करें");
            actv_login_demo.setText("ओटीपी प्राप्त करें");
            actv_login_cancel.setText("रद्द करें");

            actv_login_str = "लॉग इन";
            actv_register_str = "साइन अप";
            et_login_id_str = "मोबाइल नंबर";
            et_password_str = "पासवर्ड";

            tv_resend_otp_str = "ओटीपी पुनः भेजें";

            et_name_str = "नाम";
            et_mobile_str = "मोबाइल नंबर";
            tv_header_title_str = "किसान लॉग इन";
            tv_header_title_str2 = "किसान पंजीकरण";


        } else {


            actv_login_user.setText("GET OTP");
            actv_login_demo.setText("Verify OTP");
            actv_login_cancel.setText("CANCEL");

            actv_login_str = "LOGIN";
            actv_register_str = "SIGN UP";
            et_login_id_str = "Mobile Number";
            et_password_str = "Password";

            tv_resend_otp_str = "Resend OTP";


            et_name_str = "Name";
            et_mobile_str = "Mobile Number";
            tv_header_title_str = "Farmer Login";
            tv_header_title_str2 = "Farmer SignUp";

        }
        actv_login.setText(actv_login_str);
        actv_register.setText(actv_register_str);
        et_login_id.setHint(et_login_id_str);
        tv_lbl_login_id.setText(et_login_id_str);
        tv_lbl_otp.setText("OTP");

        et_password.setHint(et_password_str);
        tv_lbl_pass.setText(et_password_str);

        tv_resend_otp.setText(tv_resend_otp_str);


        et_name.setHint(et_name_str);
        et_mobile.setHint(et_mobile_str);
        tv_register.setText(actv_register_str);
        if (count == 1) {
            tv_header_title.setText(tv_header_title_str);
        } else if (count == 2) {
            tv_header_title.setText(tv_header_title_str2);
        }

    }

    /**
     * Switches to sign-up. It sets count to 2 so later text refreshes keep the sign-up header,
     * swaps the red and gray button styles, hides the login form and slides in the register form
     * with its button. The actv_login case in onClick does the reverse.
     */
    private void setRegisterButtonView() {
        String farmerSignUP = "Farmer SignUp";

        if (appPreferences.getLanguageId().equals("1")) {

            farmerSignUP = "किसान पंजीकरण";


        } else {


            farmerSignUP = "Farmer SignUp";


        }

        count = 2;
        tv_header_title.setText(farmerSignUP);
        actv_login.setBackground(getResources().getDrawable(R.drawable.border_button_login_item_gray));
        actv_register.setBackground(getResources().getDrawable(R.drawable.border_button_register_item_red));
        actv_login.setTextColor(getResources().getColor(R.color.color_black));
        actv_register.setTextColor(getResources().getColor(R.color.color_white));

        login_form.setVisibility(View.GONE);
        Animation a = AnimationUtils.loadAnimation(FarmerLoginSignUpActivity.this, R.anim.slide_from_right);
        register_form.setAnimation(a);
        register_form.setVisibility(View.VISIBLE);
        btn_register.setVisibility(View.VISIBLE);
    }

    /**
     * SMS mode shows the get-OTP and cancel buttons and hides the password field and its button.
     * Any other state, including no radio checked, shows the password form. The OTP entry layout
     * is not touched here; validateFieldForLogin reveals it.
     */
    private void setVisibilityForPassAndOtpView() {
        if (rb_sms.isChecked()) {
            layout_password.setVisibility(View.GONE);
            actv_login_with_pass.setVisibility(View.GONE);
            actv_login_user.setVisibility(View.VISIBLE);
            actv_login_cancel.setVisibility(View.VISIBLE);
        } else {
            layout_password.setVisibility(View.VISIBLE);
            actv_login_with_pass.setVisibility(View.VISIBLE);
            actv_login_user.setVisibility(View.GONE);
            actv_login_cancel.setVisibility(View.GONE);
        }
    }

    /**
     * Registers SMSReceiver for SMS_RETRIEVED_ACTION with this activity as its listener, then
     * starts the Play services SMS Retriever, which passes on a message that carries this app's
     * hash. It is called only from onCreate, so once onOTPReceived has unregistered the receiver,
     * a resent code has to be typed. Any exception during setup is printed, and sign-in still
     * works by typing the code.
     */
    private void startSMSListener() {

        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            this.registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(this);

            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // API successfully started
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Fail to start API
                }
            });
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Checks the mobile field (empty first, then DbContract.isValidPhoneNumber) and shows a
     * localized error on the field. When valid, online and not within one second of the last
     * submit, it reveals the OTP entry with its verify button, makes a new code and asks
     * farmerLoginGetOTP to send it. When offline, the no-internet layout appears, and its retry
     * button hides it again once the network is back.
     */
    private void validateFieldForLogin() {


        String select_mobile_no = "Please enter mobile";
        String select_valid_mobile_no = "Please enter valid number";

        if (appPreferences.getLanguageId().equals("1")) {
            select_mobile_no = "कृपया मोबाइल दर्ज करें";


            select_valid_mobile_no = "कृपया मान्य संख्या दर्ज करें";

        } else {
            select_mobile_no = "Please enter mobile";
            select_valid_mobile_no = "Please enter valid number";

        }
        boolean valid = true;

        // The format check runs only for a non-empty field, so the field gets at most one error
        // per tap.
        if (InputUtils.isTextEmpty(et_login_id)) {
            et_login_id.setError(select_mobile_no);
            et_login_id.requestFocus();
            valid = false;
        } else if (!InputUtils.isTextEmpty(et_login_id) && !DbContract.isValidPhoneNumber(et_login_id.getText().toString().trim())) {
            et_login_id.setError(select_valid_mobile_no);
            et_login_id.requestFocus();
            valid = false;
        }


        if (valid) {
            if (NetworkCheckActivity.isNetworkAvailable(FarmerLoginSignUpActivity.this)) {
                // Example: last submit at 5000 ms, tap at 5600 ms, 600 < 1000, so the tap is
                // ignored. mLastClickTime stays 5000, so a tap at 6000 ms passes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                POST_TIME = (new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));

                Animation a = AnimationUtils.loadAnimation(FarmerLoginSignUpActivity.this, R.anim.slide_from_left);
                layout_otp.setAnimation(a);
                layout_otp.setVisibility(View.VISIBLE);
                actv_login_demo.setVisibility(View.VISIBLE);
                actv_login_user.setVisibility(View.GONE);
                actv_login_cancel.setVisibility(View.GONE);


                SecureRandom number = new SecureRandom();
                // nextInt(8999) gives 0..8998, so the code falls in 1000..9998 and always has four
                // digits; a draw of 3456 gives 4456.
                store_otp = number.nextInt(8999) + 1000;
                // demo number uses a fixed OTP
                if (et_login_id.getText().toString().trim().equals("9999900000")) {
                    store_otp = 1234;
                    pinview.setValue(String.valueOf(store_otp));

                }


                Log.d("otp encrypted", "" + new EncryptDecryptDataForURL().encryptText("" + store_otp));
                // Only encrypted values leave the device here; the plain code stays in store_otp
                // for the local comparison.
                farmerLoginGetOTP(new EncryptDecryptDataForURL().encryptText(et_login_id.getText().toString().trim()), new EncryptDecryptDataForURL().encryptText("" + store_otp));

            } else {
                layout_nointernet.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * Runs the same mobile checks as the OTP path, plus a non-empty password. On success it starts
     * GetJsonLogin with, in order, the mobile number, the typed password, and the service user
     * name and password from config. GetJsonLogin maps these positions to mobilenumber,
     * authentication, username and password.
     */
    private void validateFieldForLoginWithPassword() {


        String select_pass = "Please enter valid password";
        String select_mobile_no = "Please enter mobile";
        String select_valid_mobile_no = "Please enter valid number";

        if (appPreferences.getLanguageId().equals("1")) {
            select_pass = "कृपया मान्य पासवर्ड दर्ज करें";
            select_mobile_no = "कृपया मोबाइल दर्ज करें";


            select_valid_mobile_no = "कृपया मान्य संख्या दर्ज करें";

        } else {
            select_pass = "Please enter valid password";
            select_mobile_no = "Please enter mobile";
            select_valid_mobile_no = "Please enter valid number";

        }
        boolean valid = true;

        if (InputUtils.isTextEmpty(et_login_id)) {
            et_login_id.setError(select_mobile_no);
            et_login_id.requestFocus();
            valid = false;
        } else if (!InputUtils.isTextEmpty(et_login_id) && !DbContract.isValidPhoneNumber(et_login_id.getText().toString().trim())) {
            et_login_id.setError(select_valid_mobile_no);
            et_login_id.requestFocus();
            valid = false;
        } else if (InputUtils.isTextEmpty(et_password)) {
            et_password.setError(select_pass);
            et_password.requestFocus();
            valid = false;
        }


        if (valid) {
            if (NetworkCheckActivity.isNetworkAvailable(FarmerLoginSignUpActivity.this)) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                POST_TIME = (new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));

                new GetJsonLogin().execute(TextFieldReader.readText(et_login_id), TextFieldReader.readText(et_password),
                        config.getUserName(), config.getUserPass());

            } else {
                layout_nointernet.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * Validates in order the name, the mobile's presence, the mobile's format, then the state,
     * district and block spinners, stopping at the first failure. Text errors go on the field;
     * spinner errors appear as a centered toast. A valid form, when online and outside the
     * one-second window, is copied into the fields and posted by GetDataJSON. Offline, a toast is
     * shown instead of the no-internet layout used by the login paths.
     */
    private void validateFieldForRegister() {

        String select_name = "Please enter name";
        String select_mobile_no = "Please enter mobile";
        String select_valid_mobile_no = "Please enter valid number";

        String select_state_no = "Select State";
        String select_district_no = "Select District";
        String select_block_no = "Select Block";

        if (appPreferences.getLanguageId().equals("1")) {
            select_name = "कृपया नाम दर्ज करें";
            select_mobile_no = "कृपया मोबाइल दर्ज करें";


            select_valid_mobile_no = "कृपया मान्य संख्या दर्ज करें";
            select_state_no = "राज्य का चयन करें";
            select_district_no = "जिले का चयन करें";
            select_block_no = "ब्लॉक का चयन करें";

        } else {
            select_name = "Please enter name";
            select_mobile_no = "Please enter mobile";
            select_valid_mobile_no = "Please enter valid number";

            select_state_no = "Select State";
            select_district_no = "Select District";
            select_block_no = "Select Block";

        }

        boolean valid = true;
        if (InputUtils.isTextEmpty(et_name)) {
            et_name.setError(select_name);
            et_name.requestFocus();
            valid = false;
        } else if (InputUtils.isTextEmpty(et_mobile)) {
            et_mobile.setError(select_mobile_no);
            et_mobile.requestFocus();
            valid = false;
        } else if (!InputUtils.isTextEmpty(et_mobile) && !DbContract.isValidPhoneNumber(et_mobile.getText().toString().trim())) {
            et_mobile.setError(select_valid_mobile_no);
            et_mobile.requestFocus();
            valid = false;
        } else if (spinner_state.getSelectedItemPosition() == 0) {
            valid = false;
            Toast toast = Toast.makeText(this, select_state_no, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (spinner_district.getSelectedItemPosition() == 0) {
            valid = false;
            Toast toast = Toast.makeText(this, select_district_no, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (spinner_block.getSelectedItemPosition() == 0) {
            valid = false;
            Toast toast = Toast.makeText(this, select_block_no, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }


        if (valid) {
            if (NetworkCheckActivity.isNetworkAvailable(FarmerLoginSignUpActivity.this)) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                POST_TIME = (new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));

                farmername = TextFieldReader.readText(et_name);
                mobilenumber = TextFieldReader.readText(et_mobile);
                selectedstate = String.valueOf(getStateId());
                selecteddistrict = String.valueOf(getDistrictId());
                selectedblock = String.valueOf(getBlockId());
                player_id = "";


                // The "" argument is not read by doInBackground, which uses the fields copied just
                // above.
                new GetDataJSON().execute("");
            } else {
                Toast toast = Toast.makeText(FarmerLoginSignUpActivity.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            }
        }

    }

    public int getBlockId() {
        return selectedBlockId;
    }

    public int getDistrictId() {
        return selectedDistrictId;
    }

    public int getStateId() {
        return selectedStateId;
    }

    /**
     * Finds the radio groups and attaches their listeners; because initView calls this on every
     * rebuild, each call replaces the earlier listeners instead of adding more. A language change
     * stores the id, builds a LanguageCountry for "hi" or "en" and hands it to selectLanguage,
     * which rebuilds the whole screen. The mode group keeps its two radios exclusive and refreshes
     * form visibility. Unknown ids return without action.
     */
    public void initializeRadioButton() {
        rg_select_language = findViewById(R.id.rg_select_language);
        rg_select_from_login = findViewById(R.id.rg_select_from_login);
        rb_hindi = findViewById(R.id.rb_hindi);
        rb_sms = findViewById(R.id.rb_sms);
        rb_english = findViewById(R.id.rb_english);
        rb_password = findViewById(R.id.rb_password);

        rg_select_language.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                LanguageCountry languageCountry = null;
                switch (checkedId) {
                    case R.id.rb_hindi:
                        appPreferences.setLanguageId("1");
                        rb_hindi.setChecked(true);
                        rb_english.setChecked(false);
                        languageCountry = new LanguageCountry(FarmerLoginSignUpActivity.this, "hi");
                        break;
                    case R.id.rb_english:
                        appPreferences.setLanguageId("2");
                        rb_hindi.setChecked(false);
                        rb_english.setChecked(true);
                        languageCountry = new LanguageCountry(FarmerLoginSignUpActivity.this, "en");
                        break;
                    default:
                        return;
                }
                selectLanguage(languageCountry, false);
            }
        });

        rg_select_from_login.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {

                    case R.id.rb_sms:
                        rb_sms.setChecked(true);
                        rb_password.setChecked(false);
                        break;
                    case R.id.rb_password:
                        rb_sms.setChecked(false);
                        rb_password.setChecked(true);

                        break;
                    default:
                        return;
                }
                setVisibilityForPassAndOtpView();
            }
        });
    }

    /**
     * Finishes directly without calling super, so back always closes this screen.
     */
    @Override
    public void onBackPressed() {


        finish();
    }

    /**
     * Handles the views bound in setOnClickListener. The localized login title is resolved first,
     * since the actv_login case needs it. That case sets count to 1, restyles the tabs, shows the
     * login form and hides the register form and button.
     */
    @Override
    public void onClick(View v) {

        String farmerLogin = "Farmer Login";

        if (appPreferences.getLanguageId().equals("1")) {

            farmerLogin = "किसान लॉग इन";


        } else {


            farmerLogin = "Farmer Login";


        }
        switch (v.getId()) {
            case R.id.actv_login:
                count = 1;
                tv_header_title.setText(farmerLogin);
                actv_login.setBackground(getResources().getDrawable(R.drawable.border_button_login_item_red));
                actv_register.setBackground(getResources().getDrawable(R.drawable.border_button_register_item_gray));
                actv_login.setTextColor(getResources().getColor(R.color.color_white));
                actv_register.setTextColor(getResources().getColor(R.color.color_black));

                login_form.setVisibility(View.VISIBLE);
                Animation a = AnimationUtils.loadAnimation(FarmerLoginSignUpActivity.this, R.anim.slide_from_left);
                login_form.setAnimation(a);

                register_form.setVisibility(View.GONE);
                btn_register.setVisibility(View.GONE);

                break;
            case R.id.actv_register:

                setRegisterButtonView();

                break;
            // Resend falls through to the get-OTP case, so each resend makes a fresh code and the
            // earlier one stops matching.
            case R.id.tv_resend_otp:
            case R.id.actv_login_user: {
                validateFieldForLogin();
            }


            break;
            case R.id.actv_login_cancel:
                mainActivityLounch();
                break;

            // Verify button: the typed pin must equal the last generated code before any request.
            // On a match, the mobile number, the generated code and the typed code are each
            // encrypted on their own for getFarmerLogin.
            case R.id.actv_login_demo: {

                if (String.valueOf(store_otp).equals(pinview.getValue())) {
                    Log.d("MILLER_OTP",new EncryptDecryptDataForURL().encryptText(et_login_id.getText().toString().trim())+" | "+new EncryptDecryptDataForURL().encryptText(String.valueOf(store_otp)+" | "+new EncryptDecryptDataForURL().encryptText(pinview.getValue())));
                    getFarmerLogin(new EncryptDecryptDataForURL().encryptText(et_login_id.getText().toString().trim()),
                            new EncryptDecryptDataForURL().encryptText(String.valueOf(store_otp)),new EncryptDecryptDataForURL().encryptText(pinview.getValue()));
                } else {
                    Toast.makeText(this, "OTP not matched", Toast.LENGTH_SHORT).show();
                    pinview.setValue("");
                }


            }
            break;

            // Retry only hides the notice once the network is back; the user taps the submit
            // button again to repeat the request.
            case R.id.button_retry:
                if (NetworkCheckActivity.isNetworkAvailable(FarmerLoginSignUpActivity.this)) {
                    layout_nointernet.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_register:

                validateFieldForRegister();

                break;


            default:
                break;
        }
    }

    /**
     * Order matters here. Preferences and the progress dialog exist before initView uses them, the
     * database handler exists before initView loads states, and the language receiver is
     * registered before initView so onDestroy can unregister it even when a logged-in user is
     * forwarded at once. The signature hash and the SMS listener are set up after initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_login_signup);
        appPreferences = new AppPreferences(this);
        progressDialog = new MyProgressbar(FarmerLoginSignUpActivity.this);
        Log.d(TAG, "initView:1111 isLogin " + appPreferences.isLoggedIn());
        Log.d(TAG, "initView:1111 getFarmerIdTest " + appPreferences.getFarmerIdTest());

        db = new DB_DatabaseHandler(this);
        TextView tv_note = (TextView) findViewById(R.id.tv_note);
        // A TextView set to marquee scrolls only while selected.
        tv_note.setSelected(true);
        setAutoRefreshLanguage();
        initView();

        AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(this);

         Log.i("HasfhKey", "HashKey: " + appSignatureHashHelper.getAppSignatures().get(0));
        // Uses the first app signature; the same value is logged above.
        hashKey = (String) appSignatureHashHelper.getAppSignatures().get(0);

       startSMSListener();
    }


    /**
     * smsReceiver is checked for null because onOTPReceived may already have unregistered it and
     * cleared the field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterReceiver(autoRefreshLanguage);
        if (smsReceiver!=null) unregisterReceiver(smsReceiver);

    }

    /**
     * Called by SMSReceiver with the code taken from the message. The receiver is unregistered and
     * dropped first, so a second message does not call in again, and the code is then put into the
     * pin for the usual local check.
     */
    @Override
    public void onOTPReceived(String otp) {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        pinview.setValue(otp);
    }

    @Override
    public void onOTPTimeOut() {

    }

    @Override
    public void onOTPReceivedError(String error) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(autoRefreshLanguage, intentFilterForRefresh);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void setBlockId(int selectedBlockId) {
        this.selectedBlockId = selectedBlockId;
    }

    public void setDistrictId(int selectedDistrictId) {
        this.selectedDistrictId = selectedDistrictId;
    }

    public void setStateId(int selectedStateId) {
        this.selectedStateId = selectedStateId;
    }

    /**
     * Posts the registration form to the FarmerRegistration service with the Apache HTTP client,
     * off the main thread. It reads the fields filled by validateFieldForRegister, plus device
     * details and the fixed app_name_id "1". onPostExecute treats any non-empty
     * IGKVDSS_FarmerRegistration array as success, shows a toast, restarts this activity and
     * finishes. A null or malformed reply lands in the catch, and only the progress dialog closes.
     */
    public class GetDataJSON extends AsyncTask<String, Void, String> {
        public boolean running;

        @Override
        public String doInBackground(String... params) {
            String http_URL = "https://agri-services.example/DSSNew/webservices/CropDoctor2.asmx/FarmerRegistration";
            AbstractHttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            // Spaces in the address are replaced by %20 before the request is built.
            HttpPost httpPost = new HttpPost(http_URL.replace(" ", "%20"));
            InputStream inputStream = null;
            String jsonString = null;
            try {


                // The capacity of 2 is only a size hint; the list grows to fourteen pairs.
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("mobilenumber", mobilenumber));
                nameValuePairs.add(new BasicNameValuePair("farmername", farmername));
                nameValuePairs.add(new BasicNameValuePair("state_id", selectedstate));
                nameValuePairs.add(new BasicNameValuePair("district_Id", selecteddistrict));
                nameValuePairs.add(new BasicNameValuePair("block_id", selectedblock));
                nameValuePairs.add(new BasicNameValuePair("app_name_id", "1"));
                nameValuePairs.add(new BasicNameValuePair("player_id", player_id));
                nameValuePairs.add(new BasicNameValuePair("device_serial_no", Build.SERIAL));
                nameValuePairs.add(new BasicNameValuePair("release_version", Build.VERSION.RELEASE));
                nameValuePairs.add(new BasicNameValuePair("brand", Build.BRAND));
                nameValuePairs.add(new BasicNameValuePair("model", Build.MODEL));
                nameValuePairs.add(new BasicNameValuePair("sdk_number", String.valueOf(Build.VERSION.SDK_INT)));
                nameValuePairs.add(new BasicNameValuePair("imei_no", ""));
                nameValuePairs.add(new BasicNameValuePair("fcm_id", ""));
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                HttpResponse httpResponse = httpClient.execute(httpPost);
                HttpEntity httpEntity = httpResponse.getEntity();
                inputStream = httpEntity.getContent();
                // The body is read line by line as UTF-8, with a newline added after each line,
                // which the JSON parse in onPostExecute accepts.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                StringBuilder stringBuilder = new StringBuilder();
                String line = null;

                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line + "\n");
                }
                jsonString = stringBuilder.toString();
            } catch (Exception e) {
                // the request failed; null is returned
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception squish) {
                    Log.d("sasa-er", squish.getMessage());
                }
            }
            return jsonString;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                super.onPostExecute(result);
                Log.d("login_result", result);
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("IGKVDSS_FarmerRegistration");

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                }
                // The entries themselves are not inspected; one entry is enough to count as
                // success.
                if (jsonArray.length() > 0) {
                    Toast.makeText(getApplicationContext(), "Registration Successfully", Toast.LENGTH_LONG).show();


                    mainActivityLounch();
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }

            } catch (Exception e) {
                Log.d("sasa-r", e.getMessage());
            }
         progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }
    }

    /**
     * Password sign-in. doInBackground posts the four parameters plus device details to the
     * FarmerLogin service and returns the body, or null on any exception. onPostExecute reads
     * IGKVDSS_FarmerAuthentication. Farmer_id "0" shows a two-language error. Any other id stores
     * state, district, block, user id and login token, calls createLogin and restarts this
     * activity, whose initView sends the user on to DashboardActivity once isLoggedIn reports the
     * stored login. An empty array shows a generic error, and a parse failure is only logged.
     */
    public class GetJsonLogin extends AsyncTask<String, Void, String> {

        /**
         * Only this activity creates it, from validateFieldForLoginWithPassword.
         */
        private GetJsonLogin() {
        }

        @Override
        public String doInBackground(String... params) {
            String http_URL = "https://agri-services.example/DSSNew/webservices/CropDoctor2.asmx/FarmerLogin";
            AbstractHttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            HttpPost httpPost = new HttpPost(http_URL.replace(" ", "%20"));
            InputStream inputStream = null;
            String jsonString = null;
            try {
                // Here too the capacity is only a hint; eleven pairs are added, with the typed
                // password sent under "authentication" and the config credentials under "username"
                // and "password".
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("username", params[2]));
                nameValuePairs.add(new BasicNameValuePair("password", params[3]));
                nameValuePairs.add(new BasicNameValuePair("mobilenumber", params[0]));
                nameValuePairs.add(new BasicNameValuePair("authentication", params[1]));
                nameValuePairs.add(new BasicNameValuePair("device_serial_no", Build.SERIAL));
                nameValuePairs.add(new BasicNameValuePair("release_version", Build.VERSION.RELEASE));
                nameValuePairs.add(new BasicNameValuePair("brand", Build.BRAND));
                nameValuePairs.add(new BasicNameValuePair("model", Build.MODEL));
                nameValuePairs.add(new BasicNameValuePair("sdk_number", String.valueOf(Build.VERSION.SDK_INT)));
                nameValuePairs.add(new BasicNameValuePair("imei_no", ""));
                nameValuePairs.add(new BasicNameValuePair("fcm_id", ""));
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                HttpResponse httpResponse = httpClient.execute(httpPost);
                HttpEntity httpEntity = httpResponse.getEntity();
                inputStream = httpEntity.getContent();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                StringBuilder stringBuilder = new StringBuilder();
                String line = null;


                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line + "\n");
                }
                jsonString = stringBuilder.toString();
            } catch (Exception e) {
                Log.d("sasa", e.getMessage());
            }
            return jsonString;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                super.onPostExecute(result);
                Log.d("LoginResult", result);
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("IGKVDSS_FarmerAuthentication");


                // Each entry is handled in order; the progress dialog is closed after the try so
                // it also closes when parsing fails.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        if (jsonObject1.getString("farmer_id").equals("0")) {
                            Toast.makeText(getApplicationContext(), "मोबाइल नंबर / किसान आईडी या पासवर्ड गलत है \n Mobile number / farmer ID or password is incorrect", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Welcome to Crop  Doctor", Toast.LENGTH_LONG).show();

                            appPreferences.setStateId(jsonObject1.getString("state_id"));
                            appPreferences.setDistrictId(jsonObject1.getString("district_id"));
                            appPreferences.setBlockId(jsonObject1.getString("block_id"));
                            appPreferences.setUserId(jsonObject1.getString("farmer_id"));
                            appPreferences.setLoginToken(jsonObject1.getString("login_token"));
                            appPreferences.createLogin(jsonObject1.getString("farmer_id"), jsonObject1.getString("name"), jsonObject1.getString("mobile_number"), false);
                            Log.d("name", jsonObject1.getString("name"));
                            Intent intent = new Intent(FarmerLoginSignUpActivity.this, FarmerLoginSignUpActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Sorry Something went wrong", Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                Log.d("sasa", e.getMessage());

            }
            progressDialog.dismiss();

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }
    }

}

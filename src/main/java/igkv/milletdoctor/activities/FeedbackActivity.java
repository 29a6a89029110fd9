/*
 * Shows a one-field feedback form inside the BaseActivity content frame, with labels picked by the
 * stored language ID, and submits the text through an AsyncTask POST. onCreate inflates the
 * layout, creates the progress dialog and preferences, registers the language-refresh receiver and
 * then calls initView, which needs appPreferences to exist already. A submit click runs
 * validateField, which checks for text, a network connection and a one-second click guard before
 * disabling the button and starting GetDataJSON. The task shows the dialog and posts the form
 * fields, and onPostExecute either enables the button again on a null result or closes the screen.
 */
package igkv.milletdoctor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;

/**
 * Feedback form screen. It posts the typed text to the feedback web service once and closes itself
 * once the request succeeds.
 */
public class FeedbackActivity extends BaseActivity {
    /**
     * Holds the typed text; validateField copies it into the feedback field before the task
     * starts, so the background thread reads a String rather than the view.
     */
    private EditText et_feedback;
    private AppCompatTextView btn_submit;
    private MyProgressbar progressDialog;
    private AppPreferences appPreferences;
    private String Language_Id;
    /**
     * Copied from DbContract.FEEDBACK when the class is initialized; being static and not final,
     * one value is shared by every instance.
     */
    public static int FEEDBACK_ACTIVITY = DbContract.FEEDBACK;

    private void clickListener() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click goes through validation; the button is only disabled once validation
                // and the network check pass.
                validateField();
            }
        });
    }

    /**
     * Form values sent as POST parameters; initView resets them all to empty strings, so only
     * feedback gets real content, set in validateField just before the task starts.
     */
    private String feedback_id,farmer_id,feedback_title1,feedback,feedback_create_datetime;
    private TextView tv_header_text;

    private void initView() {
        // The language receiver calls initView again, so these resets also run on a language
        // change, and clickListener sets a new listener in place of the old one.
        feedback_id = "";
        farmer_id = "";
        feedback_title1="";
        feedback="";
        feedback_create_datetime="";

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        Language_Id = appPreferences.getLanguageId();

        et_feedback = (EditText) findViewById(R.id.et_feedback);
        btn_submit = (AppCompatTextView) findViewById(R.id.btn_submit);
        tv_header_text = (TextView) findViewById(R.id.tv_header_text);

        String name = "",hint1="",btn_name="";

        // Only the exact ID "1" selects the first label set; any other string gets the English
        // labels.
        if (Language_Id.equals("1")) {
            name = "प्रतिक्रिया";
            btn_name = "जमा करें";
            hint1 = "एक प्रतिक्रिया लिखें";
        } else {
            name = "Feedback";
            btn_name = "SUBMIT";
            hint1 = "Type a feedback";
        }
        tv_title.setText(name);
        et_feedback.setHint(hint1);
        tv_header_text.setText(name);
        btn_submit.setText(btn_name);

        clickListener();
    }

    private MyBroadCastReceiver autoRefreshLanguage;
    private IntentFilter intentFilter;

    private void setAutoRefreshLanguage() {
        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the refresh action triggers a rebuild; initView re-reads the language ID
                // and rewrites the title, header, hint and button text in place.
                if (intent.getAction().equals(INTENT_REFRESH_LANGUAGE)) {
                    initView();
                }
            }
        };
        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver created in setAutoRefreshLanguage, which onCreate must have run
        // for this field to be set.
        unregisterReceiver(autoRefreshLanguage);
    }

    private void validateField() {

        // An empty field stops the submit here with an inline error and focus, before the network
        // check or the click guard.
        if (InputUtils.isTextEmpty(et_feedback)) {
            et_feedback.setError("Please Fill all field...");
            et_feedback.requestFocus();
            return;
        }

        if (NetworkCheckActivity.isNetworkAvailable(this)) {
            // Debounce of 1000 ms on the elapsed-realtime clock: a click at 5000 ms sets
            // mLastClickTime to 5000, a second click at 5600 ms gives 600 < 1000 and is ignored,
            // and one at 6200 ms goes through. Only clicks that pass this check update the clock.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Formats only the time of day in 24-hour form, for example "14:05:09", in the device
            // default locale; the date is dropped.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            String currentDateandTime = sdf.format(new Date());
            POST_TIME = currentDateandTime;
            // Stays disabled until onPostExecute, which finishes the activity on success and
            // enables the button again on failure.
            btn_submit.setEnabled(false);
            feedback = et_feedback.getText().toString();
            // doInBackground does not read the string argument; it takes all its inputs from the
            // activity fields.
            new GetDataJSON().execute("");
        } else {
            Toast toast = Toast.makeText(FeedbackActivity.this,
                    "No internet connection", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    /**
     * Starts at 0, so the first valid click passes the one-second check unless the device booted
     * less than a second ago.
     */
    private long mLastClickTime = 0;
    public String POST_TIME = null;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_feedback, frameLayout);
        progressDialog = new MyProgressbar(FeedbackActivity.this);
        appPreferences = new AppPreferences(FeedbackActivity.this);
        setAutoRefreshLanguage();
        initView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    /**
     * Inner, non-static task, so it reads the activity's fields and views directly and keeps a
     * reference to the activity while it runs.
     */
    public class GetDataJSON extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            final HttpParams my_httpParams_for_timeout = new BasicHttpParams();
            // The params object is empty, so the client runs with the library defaults, timeouts
            // included.
            HttpClient hc = new DefaultHttpClient(my_httpParams_for_timeout);
            HttpContext localContext = new BasicHttpContext();
            String url = "https://api.example/DSSNew/webservices/SetFarmerFeedback.aspx";
            url = url.replace(" ", "%20");
            HttpPost httppost = new HttpPost(url);
            InputStream inputStream = null;
            String result = null;
            // Six fields go into the form body, encoded as UTF-8; app_name_id is always the
            // literal "1".
            List<NameValuePair> postParameters = new ArrayList<NameValuePair>(2);
            postParameters.add(new BasicNameValuePair("farmer_id", farmer_id));
            postParameters.add(new BasicNameValuePair("feedback_id", feedback_id));
            postParameters.add(new BasicNameValuePair("feedback_title", feedback_title1));
             postParameters.add(new BasicNameValuePair("feedback", feedback));
             postParameters.add(new BasicNameValuePair("feedback_create_datetime", feedback_create_datetime));
             postParameters.add(new BasicNameValuePair("app_name_id","1"));
            try {
                httppost.setEntity(new UrlEncodedFormEntity(postParameters, HTTP.UTF_8));
                // Any exception while encoding, executing or opening the body falls to the outer
                // catch, which logs it and leaves result null.
                HttpResponse response = hc.execute(httppost);
                HttpEntity entity = response.getEntity();
                inputStream = entity.getContent();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, HTTP.UTF_8), 8);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    // Each line read gets a newline appended, so a body of "OK" then "1" becomes
                    // "OK\n1\n", and an empty body yields "". A read failure is logged and result
                    // stays null.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    result = sb.toString();
                } catch (Exception e) {
                    Log.d("Farmer Reg. web service", String.valueOf(e.getMessage()));
                }
                return result;
            } catch (Exception ex) {
                Log.d("Farmer Reg. web service", String.valueOf(ex.getMessage()));
            } finally {
                try {
                    // Runs after either return; errors from close are ignored, so they cannot
                    // replace the result.
                    if (inputStream != null) inputStream.close();
                } catch (Exception e) {
                }
            }
            return result;
        }

        @Override
        public void onPostExecute(String result1) {
            super.onPostExecute(result1);
            // Only null counts as failure, so an empty or error-text body from the server is still
            // treated as a successful submit. The dismiss is wrapped in a try because the dialog
            // may not be showing.
            if (result1 == null) {
                try {
                    progressDialog.dismiss();
                } catch (Exception er) {
                }
                btn_submit.setEnabled(true);
                Toast.makeText(getApplicationContext(), "Feedback not submitted, please try again", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                progressDialog.dismiss();
                String Language_Id = appPreferences.getLanguageId();
                // The success toast tests for "2", not "1" as initView does: ID "2" gives the
                // English text and any other ID the other text.
                if(Language_Id.equals("2")){
                    Toast.makeText(getApplicationContext(), "Feedback submitted...", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "प्रतिक्रिया सबमिट कर दी गई...", Toast.LENGTH_LONG).show();
                }
            } catch (Exception er) {
            }
            // Runs even if the dismiss or the toast throws, so the screen always closes after a
            // successful submit.
            finish();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before the request; both branches of onPostExecute dismiss
            // it.
            progressDialog.show();
        }
    }
}

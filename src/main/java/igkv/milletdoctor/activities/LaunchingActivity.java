/*
 * Splash step that asks a web service for the current launch image, shows it on a background
 * colour for a time the server gives, then hands over to SplashActivity. onCreate binds the views
 * and sends a Volley POST with app ID "13". The response goes through the static
 * handleLatestScreenResponse into parseLatestScreen, while network errors go through
 * handleLatestScreenError and then straight to endSplash. Each parse path that reaches the success
 * check or a JSON failure schedules endSplash on a Handler, which starts SplashActivity and
 * finishes this screen.
 */
package igkv.milletdoctor.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import igkv.milletdoctor.R;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.config;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LaunchingActivity extends AppCompatActivity {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    private AppPreferences appPreferences;
    private RelativeLayout relative_launch;
    private ImageView iv_image;
    /**
     * Display time in milliseconds, read from the response's "timmer" field and used as the
     * endSplash delay.
     */
    private int timer;
    private static final String TAG = "LaunchingActivity";

    /**
     * Colour code from the response without the leading hash; parseLatestScreen adds "#" before
     * parsing.
     */
    private String color;

    private void getImageUrl(final String app_id)
    {
        Log.d("Launch_Screen","launch Screen");
        // Added to the app-wide request queue; Volley runs the listeners on the main thread, so
        // parsing can touch views and create Handlers directly.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                config.CROP_DOCTOR+"getLatestLaunchingScreen", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                handleLatestScreenResponse(LaunchingActivity.this,response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                handleLatestScreenError(error);
                endSplash();
            }
        }) {

            /**
             * Passing the request parameters
             */
            @Override
            public Map<String, String> getParams() {
                // Sent as a form body whose only parameter is app_id.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("app_id", app_id);
                return params;
            }

        };
        MyApplication.getInstance(getApplicationContext()).addToRequestQueue(strReq);
    }

    public static void handleLatestScreenError(VolleyError error) {
        logLatestScreenError(error);
    }

    /**
     * Static entry point that forwards the body to the given activity's instance parser.
     */
    public static void handleLatestScreenResponse(LaunchingActivity launchingActivity, String response) {
        launchingActivity.parseLatestScreen(response);
    }

    private void parseLatestScreen(String response) {
        String message="ELSE JSON";
        // message starts as "ELSE JSON" and is replaced by the server's Message or the JSON error
        // text before the last log line.
        if(response!=null){
            JSONObject obj = null;
            try {
                obj = new JSONObject(response);
                // Expects a top-level "Response" object holding "Message", "Success" and, on
                // success, a "LatestLaunchScreen" array; a missing key throws JSONException and
                // takes the catch path.
                JSONObject response1 = obj.getJSONObject("Response");

                Log.d("Launch_Screen",new Gson().toJson(obj));
                // check for error flag
                message = response1.getString("Message");
                String success = response1.getString("Success");

                if (success.equals("1")) {
                    JSONArray arr = response1.getJSONArray("LatestLaunchScreen");
                    // Reads only the first array element; an empty array throws here and ends in
                    // the 100 ms fallback.
                    for (int lp = 0; lp < 1; lp++) {
                        JSONObject c = arr.getJSONObject(lp);
                        String imageurl = c.getString("image_url");
                        color = c.getString("color_code");
                        // Example: color_code "1E88E5" and timmer 3000 give a background of
                        // "#1E88E5" and a hand-off three seconds later, while Glide loads the
                        // image into iv_image.
                        timer = c.getInt("timmer");

                        Glide.with(getApplicationContext()).load(imageurl).
                                fitCenter().
                                into(iv_image);


                        int miliseconds = timer;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                endSplash();
                            }
                        }, miliseconds);

                        // Set after the delay is posted, so the colour appears at once while the
                        // timer is already running.
                        relative_launch.setBackgroundColor(Color.parseColor("#"+color));
                    }
                    return;
                }
                else
                {
                    // Any Success value other than "1" skips the image and leaves after 100 ms.
                    int miliseconds = 100;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            endSplash();
                        }
                    }, miliseconds);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
                message = e.getMessage();
                // A malformed body also leaves after 100 ms, so the app moves on from this screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        endSplash();
                    }
                }, 100);
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
        Log.d("Launch_Screen",message);
    }

    private static void logLatestScreenError(VolleyError error) {
        Log.e("Launch_Screen","JSON data error! " +error.getMessage());
    }

    //delay function
    private void endSplash(){
        //to call splash screen activity
        try {
                // The catch repeats the same start and finish, so a failure in the first attempt
                // gets one retry.
                Intent intent = new Intent(LaunchingActivity.this, SplashActivity.class);

                startActivity(intent);
                 finish();
        }catch(Exception ex)
        {
            Intent intent = new Intent(LaunchingActivity.this, SplashActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("PageFlow", "-->LaunchingActivity");
        try {
            setContentView(R.layout.activity_launching);
            relative_launch=(RelativeLayout)findViewById(R.id.relative_launch);
            iv_image=(ImageView) findViewById(R.id.iv_image);

            // Any exception while binding views is only logged, and then no request is sent.
            getImageUrl("13");
        }catch(Exception ex)
        {
            Log.d("LaunchingActivity",ex.toString());
        }
    }
}

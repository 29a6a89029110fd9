/*
 * Builds a four-part selection form (agro-climatic zone, farming situation, farmer class,
 * irrigation) from web-service lists and passes the chosen ids to ModelFormViewActivity. onCreate
 * inflates the layout, registers a language-refresh receiver and calls initView, which sets the
 * language id, labels the views and starts GetJsonZoneList. That task fills the zone spinner, and
 * picking a zone starts GetJsonModalFarmAttributes, which fills the other three spinners for that
 * zone. Each spinner writes the id of its chosen entry into a TextView, and the Confirm handler
 * reads those TextViews back. Position 0 of every spinner is a prompt whose id is "0", which
 * Confirm rejects.
 */
package igkv.milletdoctor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.languages.LanguageConfig;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

public class ModelFormActivity extends BaseActivity {
    private AppPreferences appPreferences;
    /**
     * Holds whichever JSON array was parsed most recently; each onPostExecute overwrites it before
     * iterating, so it only has meaning during parsing.
     */
    public JSONArray peoples;
    /**
     * Holds "1" for Hindi or "2" for English, following the mapping in initView; it stays "1"
     * until initView has run.
     */
    public String language_id;
    public String farmer_id;
    private MyProgressbar pdia;
    private MyBroadCastReceiver autoRefreshLanguage;
    private IntentFilter intentFilter;
    private String select_zone_id;
    private String selected_farming_situations;
    private String selected_FARMER_CLASS;
    private String selected_IRRIGATED;
    /**
     * Each id/name pair is a parallel list: name i is what the spinner shows at position i, and id
     * i is the value written out for that position, with index 0 holding the prompt and id "0".
     */
    public ArrayList<String> zone_Id;
    public ArrayList<String> zone_name;
    public ArrayList<String> FARMING_SITUATIONS_id;
    public ArrayList<String> FARMING_SITUATIONS_name;
    public ArrayList<String> FARMER_CLASS_id;
    public ArrayList<String> FARMER_CLASS_name;
    public ArrayList<String> IRRIGATED_id;
    public ArrayList<String> IRRIGATED_name;

    /**
     * Starts every list empty so the fields are non-null before any task has filled them.
     */
    public ModelFormActivity() {
        this.peoples = null;
        this.language_id = "1";
        this.farmer_id = "";
        this.select_zone_id = "";
        this.selected_farming_situations = "";
        this.selected_FARMER_CLASS = "";
        this.selected_IRRIGATED = "";
        this.zone_Id = new ArrayList<String>();
        this.zone_name = new ArrayList<String>();
        this.FARMING_SITUATIONS_id = new ArrayList<String>();
        this.FARMING_SITUATIONS_name = new ArrayList<String>();
        this.FARMER_CLASS_id = new ArrayList<String>();
        this.FARMER_CLASS_name = new ArrayList<String>();
        this.IRRIGATED_id = new ArrayList<String>();
        this.IRRIGATED_name = new ArrayList<String>();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.content_frame);
        this.getLayoutInflater().inflate(R.layout.activity_model_form, frameLayout);
        this.appPreferences = new AppPreferences(this);
        this.pdia = new MyProgressbar(this);
        // The receiver is registered before initView runs, so a language broadcast can re-run
        // initView at any time after creation.
        this.setAutoRefreshLanguage();
        this.initView();
    }

    /**
     * Creates the receiver and its filter together, keeping both in fields so that onResume and
     * onDestroy can register and unregister the same objects. On a matching broadcast it calls
     * initView, which re-reads the language, relabels the screen and fetches the zone list again
     * in the new language.
     */
    private void setAutoRefreshLanguage() {
        this.autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(final Context arg0, final Intent arg) {
                final String action = arg.getAction();
                if (action.equals(BaseActivity.INTENT_REFRESH_LANGUAGE)) {
                    ModelFormActivity.this.initView();
                }
            }
        };
        this.intentFilter = new IntentFilter(BaseActivity.INTENT_REFRESH_LANGUAGE);
        this.registerReceiver(this.autoRefreshLanguage, this.intentFilter);
    }

    /**
     * Runs at creation and again after each language broadcast. Because setOnClickListener
     * replaces any earlier listener, repeated calls leave exactly one handler on each button. Each
     * call also starts a fresh zone download, and that download rebuilds the zone spinner.
     */
    private void initView() {
        final TextView textView = (TextView) this.findViewById(R.id.tv_title);
        final LanguageConfig languageConfig = new LanguageConfig(this);
        // The stored language and country values are written back through their setters only when
        // a language value exists.
        if (languageConfig.getLanguageValue() != null) {
            languageConfig.setLanguageValue(languageConfig.getLanguageValue());
            languageConfig.setCountryNameValue(languageConfig.getCountryNameValue());
        }
        // Any value other than "hi" maps to "2"; for example "en" gives "2", and so does null,
        // because "hi".equals(null) is false.
        if ("hi".equals(languageConfig.getLanguageValue())) {
            this.appPreferences.setLanguageId("1");
        } else {
            this.appPreferences.setLanguageId("2");
        }
        // Reads the id back from preferences, so language_id always matches what was just stored
        // there.
        this.language_id = this.appPreferences.getLanguageId();
        this.farmer_id = this.appPreferences.getFarmerId();
        // The zone list downloads in the background, and its result reaches the spinner on the UI
        // thread after initView has returned.
        new GetJsonZoneList().execute(new String[]{this.language_id});
        final Button button = (Button) this.findViewById(R.id.btn_back);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ModelFormActivity.this.finish();
            }
        });
        final Button button2 = (Button) this.findViewById(R.id.btnConfirm);
        final TextView textView2 = (TextView) this.findViewById(R.id.tv_zone_type);
        final TextView textView3 = (TextView) this.findViewById(R.id.tv_soil_type);
        final TextView textView4 = (TextView) this.findViewById(R.id.tv_farmer_class);
        final TextView textView5 = (TextView) this.findViewById(R.id.tv_irrigated);
        // Only id "2" gets the English labels; every other value falls through to the Hindi
        // labels.
        if (this.language_id.equals("2")) {
            textView2.setText("AGRO-CLIMATIC ZONE");
            textView3.setText("FARMING SITUATIONS");
            textView4.setText("FARMER CLASS");
            textView5.setText("IRRIGATED /RAINFED");
            button2.setText("Confirm");
            button.setText("Back");
            textView.setText("Model Form");
        } else {
            textView2.setText("भू-जलवायु क्षेत्र");
            textView3.setText("मिट्टी का प्रकार");
            textView4.setText("किसान वर्ग");
            textView5.setText("सिंचित /वर्षा आधारित");
            button2.setText("सुनिश्चित करें");
            button.setText("वापस");
            textView.setText("मॉडल फॉर्म");
        }
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // These TextViews hold the ids written by the spinner listeners. Reading their
                // text is the only way this handler learns the current selections.
                final String s = ((TextView) ModelFormActivity.this.findViewById(R.id.select_zone_id)).getText().toString();
                final String s2 = ((TextView) ModelFormActivity.this.findViewById(R.id.selected_farming_situations)).getText().toString();
                final String s3 = ((TextView) ModelFormActivity.this.findViewById(R.id.selected_FARMER_CLASS)).getText().toString();
                final String s4 = ((TextView) ModelFormActivity.this.findViewById(R.id.selected_IRRIGATED)).getText().toString();
                // "0" is the id of each spinner's prompt entry, i.e. nothing chosen yet
                if (s.equals("0") || s2.equals("0") || s3.equals("0") || s4.equals("0")) {
                    Toast.makeText(ModelFormActivity.this.getApplicationContext(), "Field Vaccant", 1).show();
                } else {
                    final StringBuilder sb = new StringBuilder();
                    // Joins the four ids, each followed by "0", for the log only. For example, ids
                    // 3, 5, 1 and 2 give "30501020".
                    sb.append(s).append("0").append(s2).append("0").append(s3).append("0").append(s4).append("0");
                    Log.d("sasa-", sb.toString());
                    // The next screen is opened only when a network is available; otherwise a
                    // toast is shown and no navigation happens.
                    if (NetworkCheckActivity.isNetworkAvailable(ModelFormActivity.this)) {
                        // Each extra carries one id under the same key as its field name. The
                        // receiving screen reads these four keys.
                        final Intent intent = new Intent(ModelFormActivity.this, ModelFormViewActivity.class);
                        intent.putExtra("select_zone_id", s);
                        intent.putExtra("selected_farming_situations", s2);
                        intent.putExtra("selected_FARMER_CLASS", s3);
                        intent.putExtra("selected_IRRIGATED", s4);
                        ModelFormActivity.this.startActivity(intent);
                    } else {
                        // This English default is shown if the localized lookup throws, because
                        // the empty catch keeps the default value.
                        String control = "No Internet Connection Please Check...";
                        try {
                            control = ModelFormActivity.this.SetControlText("InternetMessage", "InternetMessage", "Toast", ModelFormActivity.this.language_id);
                        } catch (Exception ex) {
                        }
                        Toast.makeText(ModelFormActivity.this.getApplicationContext(), control, 1).show();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in setAutoRefreshLanguage, using the same receiver
        // instance.
        this.unregisterReceiver(this.autoRefreshLanguage);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.registerReceiver(this.autoRefreshLanguage, this.intentFilter);
    }


    /**
     * Posts four selection ids and, in onPostExecute, only logs the raw response. params[2] is
     * sent as the irrigation id and params[3] as the class id, so callers must pass values in the
     * order zone, farming situation, irrigation, class.
     */
    public class GetJsonModalFarmView extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(final String... params) {
            final DefaultHttpClient defaultHttpClient = new DefaultHttpClient(new BasicHttpParams());
            final HttpPost httpPost = new HttpPost("https://agri-service.example/DSSNew/webservices/getModalFarm.aspx".replace(" ", "%20"));
            final ArrayList list = new ArrayList<BasicNameValuePair>(4);
            list.add(new BasicNameValuePair("Agro_Climatic_Zone_Id", params[0]));
            list.add(new BasicNameValuePair("Farming_Situation_Id", params[1]));
            list.add(new BasicNameValuePair("Irrigation_RainFed_Id", params[2]));
            list.add(new BasicNameValuePair("Agriculture_Class_Id", params[3]));
            try {
                httpPost.setEntity(new UrlEncodedFormEntity(list));
                // The body is decoded as UTF-8 and rebuilt line by line, with a newline after
                // every line, so a non-empty result always ends in "\n".
                final InputStream content = defaultHttpClient.execute(httpPost).getEntity().getContent();
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(content, "UTF-8"), 8);
                final StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                return sb.toString();
            } catch (Exception ex) {
                Log.d("sasa", String.valueOf(ex.getMessage()));
                return null;
            }
        }

        @Override
        public void onPostExecute(final String s) {
            try {
                super.onPostExecute(s);
                Log.d("sasa", s);
            } catch (Exception ex) {
                Log.d("sasa", ex.getMessage());
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }


    /**
     * Posts the language id and a zone id, then parses the response into the farming-situation,
     * farmer-class and irrigation spinners. The shared progress dialog is shown in onPreExecute
     * and dismissed in onPostExecute, whether or not parsing succeeds.
     */
    public class GetJsonModalFarmAttributes extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(final String... params) {
            final DefaultHttpClient defaultHttpClient = new DefaultHttpClient(new BasicHttpParams());
            final HttpPost httpPost = new HttpPost("https://agri-service.example/DSSNew/webservices/getModalFarmAttributes.aspx".replace(" ", "%20"));
            // Uses a raw list, so its elements are not type-checked when UrlEncodedFormEntity
            // receives them.
            final ArrayList list = new ArrayList<BasicNameValuePair>(2);
            list.add(new BasicNameValuePair("language_id", params[0]));
            list.add(new BasicNameValuePair("zone_id", params[1]));
            try {
                httpPost.setEntity(new UrlEncodedFormEntity(list));
                final InputStream content = defaultHttpClient.execute(httpPost).getEntity().getContent();
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(content, "UTF-8"), 8);
                final StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                return sb.toString();
            } catch (Exception ex) {
                Log.d("sasa", String.valueOf(ex.getMessage()));
                return null;
            }
        }

        /**
         * Runs three identical blocks: choose a prompt for the language, replace the id and name
         * lists with new ones, append each entry, then attach an adapter and a listener. The lists
         * are replaced rather than cleared, and each listener reads the field when it fires, so a
         * selection always indexes the newest list.
         */
        @Override
        public void onPostExecute(final String s) {
            try {
                super.onPostExecute(s);
                String string = "मिट्टी का प्रकार चुनिए";
                if (ModelFormActivity.this.language_id.equals("2")) {
                    string = "Select Type of Soil";
                }
                // A null response (a failed request) or a malformed body throws here. Control then
                // jumps straight to the catch and all three spinners stay as they were.
                final JSONObject jsonObject = new JSONObject(s);
                // The three arrays are read in turn inside one try block. If the second array is
                // missing, the first spinner is already rebuilt and the third is left untouched.
                ModelFormActivity.this.peoples = jsonObject.getJSONArray("IGKVDSS_SoilType");
                ModelFormActivity.this.FARMING_SITUATIONS_id = new ArrayList<String>();
                ModelFormActivity.this.FARMING_SITUATIONS_name = new ArrayList<String>();
                ModelFormActivity.this.FARMING_SITUATIONS_id.add("0");
                ModelFormActivity.this.FARMING_SITUATIONS_name.add(string);
                // For example, [{"id":"4","name":"A"}] gives ids ["0","4"] and names [prompt,
                // "A"]. Choosing position 1 then writes "4".
                for (int i = 0; i < ModelFormActivity.this.peoples.length(); ++i) {
                    final JSONObject jsonObject2 = ModelFormActivity.this.peoples.getJSONObject(i);
                    ModelFormActivity.this.FARMING_SITUATIONS_id.add(jsonObject2.getString("id"));
                    ModelFormActivity.this.FARMING_SITUATIONS_name.add(jsonObject2.getString("name"));
                }
                final ArrayAdapter adapter = new ArrayAdapter(ModelFormActivity.this.getApplicationContext(), R.layout.spinner_item, ModelFormActivity.this.FARMING_SITUATIONS_name);
                final Spinner spinner = (Spinner) ModelFormActivity.this.findViewById(R.id.farming_situaitons);
                spinner.setAdapter(adapter);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(final AdapterView<?> parent, final View v, final int position, final long id) {
                        final TextView textView = (TextView) ModelFormActivity.this.findViewById(R.id.selected_farming_situations);
                        final StringBuilder sb = new StringBuilder();
                        // The position indexes the id list directly. This works because the
                        // adapter shows the name list, which always has the same length as the id
                        // list.
                        sb.append("").append(ModelFormActivity.this.FARMING_SITUATIONS_id.get(position));
                        textView.setText(sb.toString());
                    }

                    @Override
                    public void onNothingSelected(final AdapterView<?> parent) {
                    }
                });
                String string2 = "किसान वर्ग चुनिए";
                if (ModelFormActivity.this.language_id.equals("2")) {
                    string2 = "Select farmer class";
                }
                ModelFormActivity.this.peoples = jsonObject.getJSONArray("IGKVDSS_FarmerClass");
                ModelFormActivity.this.FARMER_CLASS_id = new ArrayList<String>();
                ModelFormActivity.this.FARMER_CLASS_name = new ArrayList<String>();
                ModelFormActivity.this.FARMER_CLASS_id.add("0");
                ModelFormActivity.this.FARMER_CLASS_name.add(string2);
                for (int j = 0; j < ModelFormActivity.this.peoples.length(); ++j) {
                    final JSONObject jsonObject3 = ModelFormActivity.this.peoples.getJSONObject(j);
                    ModelFormActivity.this.FARMER_CLASS_id.add(jsonObject3.getString("id"));
                    // Farmer-class entries are read with the key "Name", while the other arrays
                    // use "name". A missing key throws and ends the parsing here.
                    ModelFormActivity.this.FARMER_CLASS_name.add(jsonObject3.getString("Name"));
                }
                final ArrayAdapter adapter2 = new ArrayAdapter(ModelFormActivity.this.getApplicationContext(), R.layout.spinner_item, ModelFormActivity.this.FARMER_CLASS_name);
                final Spinner spinner2 = (Spinner) ModelFormActivity.this.findViewById(R.id.FARMER_CLASS);
                spinner2.setAdapter(adapter2);
                spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(final AdapterView<?> parent, final View v, final int position, final long id) {
                        final TextView textView = (TextView) ModelFormActivity.this.findViewById(R.id.selected_FARMER_CLASS);
                        final StringBuilder sb = new StringBuilder();
                        sb.append("").append(ModelFormActivity.this.FARMER_CLASS_id.get(position));
                        textView.setText(sb.toString());
                    }

                    @Override
                    public void onNothingSelected(final AdapterView<?> parent) {
                    }
                });
                String string3 = "सिंचाई के साधन चुनिए";
                if (ModelFormActivity.this.language_id.equals("2")) {
                    string3 = "Choose the medium of irrigation";
                }
                ModelFormActivity.this.peoples = jsonObject.getJSONArray("IGKVDSS_Irrigation");
                ModelFormActivity.this.IRRIGATED_id = new ArrayList<String>();
                ModelFormActivity.this.IRRIGATED_name = new ArrayList<String>();
                ModelFormActivity.this.IRRIGATED_id.add("0");
                ModelFormActivity.this.IRRIGATED_name.add(string3);
                for (int k = 0; k < ModelFormActivity.this.peoples.length(); ++k) {
                    final JSONObject jsonObject4 = ModelFormActivity.this.peoples.getJSONObject(k);
                    ModelFormActivity.this.IRRIGATED_id.add(jsonObject4.getString("id"));
                    ModelFormActivity.this.IRRIGATED_name.add(jsonObject4.getString("name"));
                }
                final ArrayAdapter adapter3 = new ArrayAdapter(ModelFormActivity.this.getApplicationContext(), R.layout.spinner_item, ModelFormActivity.this.IRRIGATED_name);
                final Spinner spinner3 = (Spinner) ModelFormActivity.this.findViewById(R.id.IRRIGATED);
                spinner3.setAdapter(adapter3);
                spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(final AdapterView<?> parent, final View v, final int position, final long id) {
                        final TextView textView = (TextView) ModelFormActivity.this.findViewById(R.id.selected_IRRIGATED);
                        final StringBuilder sb = new StringBuilder();
                        sb.append("").append(ModelFormActivity.this.IRRIGATED_id.get(position));
                        textView.setText(sb.toString());
                    }

                    @Override
                    public void onNothingSelected(final AdapterView<?> parent) {
                    }
                });
            } catch (Exception ex) {
                Log.d("sasa", ex.getMessage());
            }
            // Sits outside the try so the dialog is dismissed even when parsing fails.
            ModelFormActivity.this.pdia.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Blocks the back button from dismissing the dialog while the attributes load.
            ModelFormActivity.this.pdia.setCancelable(false);
            ModelFormActivity.this.pdia.show();
        }
    }


    /**
     * Downloads the zone list for one language id and fills the zone spinner. A zone selection
     * then triggers the dependent attribute download.
     */
    public class GetJsonZoneList extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(final String... params) {
            final DefaultHttpClient defaultHttpClient = new DefaultHttpClient(new BasicHttpParams());
            final HttpPost httpPost = new HttpPost("https://agri-service.example/DSSNew/webservices/GetZoneList.aspx".replace(" ", "%20"));
            final ArrayList list = new ArrayList<BasicNameValuePair>(1);
            list.add(new BasicNameValuePair("language_id", params[0]));
            try {
                httpPost.setEntity(new UrlEncodedFormEntity(list));
                final InputStream content = defaultHttpClient.execute(httpPost).getEntity().getContent();
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(content, "UTF-8"), 8);
                final StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                return sb.toString();
            } catch (Exception ex) {
                Log.d("sasa", String.valueOf(ex.getMessage()));
                return null;
            }
        }

        @Override
        public void onPostExecute(final String s) {
            try {
                super.onPostExecute(s);
                // The prompt text follows language_id as it stands when the response arrives, not
                // when the request was made.
                String string = "जोन चुनिए";
                if (ModelFormActivity.this.language_id.equals("2")) {
                    string = "Select Zone";
                }
                final JSONObject jsonObject = new JSONObject(s);
                // Parsing a zone entry needs both "id" and "name". If either is missing, the loop
                // stops at the catch and the spinner is left without a new adapter.
                ModelFormActivity.this.peoples = jsonObject.getJSONArray("IGKVDSS_zoneList");
                ModelFormActivity.this.zone_Id = new ArrayList<String>();
                ModelFormActivity.this.zone_name = new ArrayList<String>();
                ModelFormActivity.this.zone_Id.add("0");
                ModelFormActivity.this.zone_name.add(string);
                for (int i = 0; i < ModelFormActivity.this.peoples.length(); ++i) {
                    final JSONObject jsonObject2 = ModelFormActivity.this.peoples.getJSONObject(i);
                    ModelFormActivity.this.zone_Id.add(jsonObject2.getString("id"));
                    ModelFormActivity.this.zone_name.add(jsonObject2.getString("name"));
                }
                final ArrayAdapter adapter = new ArrayAdapter(ModelFormActivity.this.getApplicationContext(), R.layout.spinner_item, ModelFormActivity.this.zone_name);
                final Spinner spinner = (Spinner) ModelFormActivity.this.findViewById(R.id.zonelist);
                spinner.setAdapter(adapter);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(final AdapterView<?> parent, final View v, final int position, final long id) {
                        final TextView textView = (TextView) ModelFormActivity.this.findViewById(R.id.select_zone_id);
                        StringBuilder sb = new StringBuilder();
                        sb.append("").append(ModelFormActivity.this.zone_Id.get(position));
                        textView.setText(sb.toString());
                        // Every selection, including the prompt at position 0 with id "0", starts
                        // a new attributes download for the id just written. That download
                        // replaces the three dependent spinners and their lists.
                        ModelFormActivity.this.new GetJsonModalFarmAttributes().execute(new String[]{ModelFormActivity.this.language_id.toString(), textView.getText().toString()});
                    }

                    @Override
                    public void onNothingSelected(final AdapterView<?> parent) {
                    }
                });
            } catch (Exception ex) {
                Log.d("sasa", ex.getMessage());
            }
            // Dismisses the same dialog shared with the attributes task, so whichever task
            // finishes last controls when it disappears.
            ModelFormActivity.this.pdia.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shows the shared dialog. It stays cancelable unless an earlier attributes task has
            // already set it otherwise.
            ModelFormActivity.this.pdia.show();
        }
    }
}

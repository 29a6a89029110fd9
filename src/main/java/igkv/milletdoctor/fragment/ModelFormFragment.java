/*
 * Lets the user pick an agro-climatic zone, a soil type or farming situation, a farmer class and
 * an irrigation type, then opens the model form viewer with the four chosen ids. When the view is
 * created, initView fixes the language id and starts a zone-list request. Choosing a zone starts a
 * second request that fills the other three spinners. Each spinner's listener writes the chosen id
 * into a hidden or label TextView, and the confirm button reads those TextViews back, with "0"
 * meaning nothing has been chosen. All lists, the shared JSON array and the view reference are
 * fields shared between the fragment and its two inner tasks.
 */
package igkv.milletdoctor.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.ModelFormViewActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.languages.LanguageConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment in which the user selects zone, farming situation, farmer class and
 * irrigation type before viewing the matching model form.
 */
public class ModelFormFragment extends Fragment {

    /** The view associated with this fragment. */
    private View view;

    /** Shared preferences wrapper for persisting simple key/value pairs. */
    private AppPreferences appPreferences;

    /** Progress bar used whilst performing asynchronous network requests. */
    private MyProgressbar progressbar;

    /**
     * Language identifier used by the server.  Defaults to "1" (Hindi) and is
     * updated after inspecting the language configuration stored on the
     * device.  See {@link #initView()} for usage.
     */
    public String language_id = "1";


    /**
     * Holds whichever JSON array was parsed last; each onPostExecute overwrites it in turn for
     * every array it reads.
     */
    public JSONArray peoples = null;

    /**
     * Loaded from preferences in initView; no method shown here reads it after that.
     */
    public String farmer_id = "";

    //Zone List Adapter Creation
    public ArrayList<String> zone_Id = new ArrayList<String>();
    /**
     * Parallel to zone_Id: the name at index i is shown in the spinner and the id at the same
     * index is what gets stored. Index 0 always holds the localized placeholder, paired with id
     * "0".
     */
    public ArrayList<String> zone_name = new ArrayList<String>();

    //Farming Situations List Adapter Creation
    public ArrayList<String> FARMING_SITUATIONS_id = new ArrayList<String>();
    /**
     * Same layout as the zone lists: index 0 is the placeholder with id "0", and the response rows
     * follow.
     */
    public ArrayList<String> FARMING_SITUATIONS_name = new ArrayList<String>();

    //Farmer class List Adapter Creation
    public ArrayList<String> FARMER_CLASS_id = new ArrayList<String>();
    /**
     * Same layout, filled from the farmer class array of the attribute response.
     */
    public ArrayList<String> FARMER_CLASS_name = new ArrayList<String>();

    //IRRIGATED List Adapter Creation
    public ArrayList<String> IRRIGATED_id = new ArrayList<String>();
    /**
     * Same layout, filled from the irrigation array of the attribute response.
     */
    public ArrayList<String> IRRIGATED_name = new ArrayList<String>();

    public ModelFormFragment() {
        // Required empty public constructor
    }

    /**
     * Only inflates the layout; all widget wiring waits for onViewCreated, when the view exists.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_model_form, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because the button listeners, spinner listeners and async callbacks all
        // look up widgets through it after this method has returned.
        this.view = view;
        // Has to be created before initView, which reads and writes the language and farmer ids
        // through it.
        appPreferences = new AppPreferences(getContext());
        initView();
    }

    /**
     * Initialise the logic of the fragment.  This method wires up all of the
     * button click listeners and configures the language of the UI.
     */
    private void initView() {
        // Determine the selected language from the shared LanguageConfig.
        LanguageConfig languageConfig = new LanguageConfig(getContext());
        // Only when a language value is stored are the language and country values written back
        // through the config with their current contents.
        if (languageConfig.getLanguageValue() != null) {
            languageConfig.setLanguageValue(languageConfig.getLanguageValue());
            languageConfig.setCountryNameValue(languageConfig.getCountryNameValue());
        }
        // Set language id in the appPreferences based on the retrieved language.
        if ("hi".equals(languageConfig.getLanguageValue())) {
            // Only the code "hi" maps to "1"; any other value, null included, stores "2".
            appPreferences.setLanguageId("1");
        } else {
            appPreferences.setLanguageId("2");
        }
        // Read back from preferences right after being written, so it is always "1" or "2" here.
        language_id = appPreferences.getLanguageId();
        farmer_id = appPreferences.getFarmerId();
        // Built before the zone task starts, because that task's onPreExecute shows it and its
        // onPostExecute cancels it.
        progressbar = new MyProgressbar(getContext());

        // Kick off the initial zone list request.
        new GetJsonZoneList().execute(language_id);

        // Back button simply finishes the enclosing activity.
        Button btn_back = view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Confirm button validates the selections and passes them to the model
        // viewer activity.
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These TextViews hold the ids written by the spinner listeners, not the visible
                // names. Each stays "0" while its spinner sits on the placeholder.
                String select_zone_id = ((TextView) view.findViewById(R.id.select_zone_id)).getText().toString();
                String selected_farming_situations = ((TextView) view.findViewById(R.id.selected_farming_situations)).getText().toString();
                String selected_FARMER_CLASS = ((TextView) view.findViewById(R.id.selected_FARMER_CLASS)).getText().toString();
                String selected_IRRIGATED = ((TextView) view.findViewById(R.id.selected_IRRIGATED)).getText().toString();
                // All four ids must differ from "0". For example, zone "3", situation "2", class
                // "1" and irrigation "0" fails, so the "Field Vaccant" toast appears instead of
                // the viewer.
                if (!select_zone_id.equals("0") && !selected_farming_situations.equals("0") && !selected_FARMER_CLASS.equals("0") && !selected_IRRIGATED.equals("0")) {
                    // Debug logging only: the four ids with a "0" appended after each one.
                    Log.d("sasa-", select_zone_id + "0" + selected_farming_situations + "0" + selected_FARMER_CLASS + "0" + selected_IRRIGATED + "0");
                    // The viewer opens only when the network check passes; otherwise the user gets
                    // a toast and no activity starts.
                    if (NetworkCheckActivity.isNetworkAvailable(getContext())) {
                        Intent viewmodal = new Intent(getContext(), ModelFormViewActivity.class);
                        // Each id goes as a String extra under a key that matches its local
                        // variable name.
                        viewmodal.putExtra("select_zone_id", select_zone_id);
                        viewmodal.putExtra("selected_farming_situations", selected_farming_situations);
                        viewmodal.putExtra("selected_FARMER_CLASS", selected_FARMER_CLASS);
                        viewmodal.putExtra("selected_IRRIGATED", selected_IRRIGATED);
                        startActivity(viewmodal);
                    } else {
                        Toast.makeText(getContext(), "No Internet Connection Please Check...", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Field Vaccant", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Retrieve label views so we can localise their text.
        TextView tv_zone_type = view.findViewById(R.id.tv_zone_type);
        TextView tv_soil_type = view.findViewById(R.id.tv_soil_type);
        TextView tv_farmer_class = view.findViewById(R.id.tv_farmer_class);
        TextView tv_irrigated = view.findViewById(R.id.tv_irrigated);

        // Localise label and button texts based on the selected language.
        if (language_id.equals("2")) {
            tv_zone_type.setText("AGRO-CLIMATIC ZONE");
            tv_soil_type.setText("FARMING SITUATIONS");
            tv_farmer_class.setText("FARMER CLASS");
            tv_irrigated.setText("IRRIGATED /RAINFED");
            btnConfirm.setText("Confirm");
            btn_back.setText("Back");
        } else {
            tv_zone_type.setText("भू-जलवायु क्षेत्र");
            tv_soil_type.setText("मिट्टी का प्रकार");
            tv_farmer_class.setText("किसान वर्ग");
            tv_irrigated.setText("सिंचित /वर्षा आधारित");
            btnConfirm.setText("सुनिश्चित करें");
            btn_back.setText("वापस");
        }
    }

    /**
     * Inner class responsible for fetching the list of zones from the API.
     */
    public class GetJsonZoneList extends AsyncTask<String, Void, String> {
        /**
         * Posts a form with a single language_id field taken from params[0] and returns the whole
         * response body as text, or null on any failure.
         */
        @Override
        public String doInBackground(String... params) {
            InputStream is = null;
            String result = null;
            String line = null;
            String urlName = "https://agri-dss.example/DSSNew/webservices/GetZoneList.aspx";
            urlName = urlName.replace(" ", "%20");
            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            HttpPost httpPost = new HttpPost(urlName);
            // The list is sized for the one form field this endpoint receives.
            List<NameValuePair> params1 = new ArrayList<NameValuePair>(1);
            params1.add(new BasicNameValuePair("language_id", params[0]));
            try {
                httpPost.setEntity(new UrlEncodedFormEntity(params1));
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity entity = response.getEntity();
                is = entity.getContent();
                // Decodes the body as UTF-8 and reads it line by line, adding a newline after each
                // line, so a non-null result always ends with "\n".
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                result = sb.toString();
            } catch (Exception e) {
                Log.d("sasa", String.valueOf(e.getMessage()));
            }
            return result;
        }

        /**
         * Runs on the UI thread. It turns the response into the zone spinner and wires the zone
         * choice to the attribute request.
         */
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                String default_text = "";
                // The placeholder text follows the language id in the same way as the labels in
                // initView: "2" gives English, anything else Hindi.
                if (language_id.equals("2")) {
                    default_text = "Select Zone";
                } else {
                    default_text = "जोन चुनिए";
                }

                // Expects a JSON object whose zone array holds rows with "id" and "name" strings;
                // a null or malformed result throws and goes to the catch below.
                JSONObject jsonObj = new JSONObject(result);
                peoples = jsonObj.getJSONArray("IGKVDSS_zoneList");
                // Fresh lists are built each time, so no entries from an earlier response remain;
                // the adapter below is bound to these new instances.
                zone_Id = new ArrayList<String>();
                zone_name = new ArrayList<String>();
                zone_Id.add("0");
                zone_name.add(default_text);
                // Example: rows {"id":"5","name":"A"} and {"id":"7","name":"B"} give zone_Id
                // ["0","5","7"] and zone_name [placeholder,"A","B"].
                for (int i = 0; i < peoples.length(); i++) {
                    JSONObject c = peoples.getJSONObject(i);
                    zone_Id.add(c.getString("id"));
                    zone_name.add(c.getString("name"));
                }
                Spinner spinner = (Spinner) view.findViewById(R.id.zonelist);
                ArrayAdapter<String> spinnerCountShoppingArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, zone_name);
                spinner.setAdapter(spinnerCountShoppingArrayAdapter);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // Maps the spinner position straight to the id list, e.g. position 2
                        // stores "7" from the example above.
                        TextView selected_zone_id = (TextView) view.findViewById(R.id.select_zone_id);
                        selected_zone_id.setText("" + zone_Id.get(position));
                        // Every selection starts a new attribute request, even the placeholder at
                        // position 0, which sends zone id "0".
                        new GetJsonModalFarmAttributes().execute(language_id.toString(), selected_zone_id.getText().toString());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }
                });

            } catch (final Exception e) {
                Log.d("sasa", e.getMessage());
            }

            // Placed after the try/catch so the progress bar is cancelled whether or not parsing
            // succeeded.
            progressbar.cancel();

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the progress bar is visible for the
            // whole request.
            progressbar.show();
        }
    }

    /**
     * Inner class responsible for fetching the list of soil types, farmer
     * classes and irrigation methods based on the selected zone.
     */
    public class GetJsonModalFarmAttributes extends AsyncTask<String, Void, String> {
        /**
         * Same request pattern as the zone task, but the form carries language_id from params[0]
         * and zone_id from params[1].
         */
        @Override
        public String doInBackground(String... params) {
            InputStream is = null;
            String result = null;
            String line = null;
            String urlName = "https://agri-dss.example/DSSNew/webservices/getModalFarmAttributes.aspx";
            urlName = urlName.replace(" ", "%20");
            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            HttpPost httpPost = new HttpPost(urlName);
            // Sized for the two form fields this endpoint receives.
            List<NameValuePair> params1 = new ArrayList<NameValuePair>(2);
            params1.add(new BasicNameValuePair("language_id", params[0]));
            params1.add(new BasicNameValuePair("zone_id", params[1]));
            try {
                httpPost.setEntity(new UrlEncodedFormEntity(params1));
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity entity = response.getEntity();
                is = entity.getContent();
                // Reads the body as UTF-8 line by line into one string with a newline after each
                // line.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                result = sb.toString();
            } catch (Exception e) {
                Log.d("sasa", String.valueOf(e.getMessage()));
            }
            return result;
        }

        @Override
        public void onPostExecute(String result) {
            // A single try covers all three spinners, so if an earlier array is missing or
            // malformed, the spinners after it are not rebuilt and keep their previous contents.
            try {
                super.onPostExecute(result);
                String default_text = "";
                if (language_id.equals("2")) {
                    default_text = "Select Type of Soil";
                } else {
                    default_text = "मिट्टी का प्रकार चुनिए";
                }

                // All three arrays are read from this one parsed object.
                JSONObject jsonObj = new JSONObject(result);
                peoples = jsonObj.getJSONArray("IGKVDSS_SoilType");
                // Rebuilt from scratch, with "0" and the localized placeholder at index 0,
                // followed by one pair per row.
                FARMING_SITUATIONS_id = new ArrayList<String>();
                FARMING_SITUATIONS_name = new ArrayList<String>();
                FARMING_SITUATIONS_id.add("0");
                FARMING_SITUATIONS_name.add(default_text);
                for (int i = 0; i < peoples.length(); i++) {
                    JSONObject c = peoples.getJSONObject(i);
                    FARMING_SITUATIONS_id.add(c.getString("id"));
                    FARMING_SITUATIONS_name.add(c.getString("name"));
                }
                ArrayAdapter<String> spinnerCountShoppingArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, FARMING_SITUATIONS_name);
                Spinner spinner = (Spinner) view.findViewById(R.id.farming_situaitons);
                spinner.setAdapter(spinnerCountShoppingArrayAdapter);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // Only stores the chosen id; unlike the zone spinner, this choice starts
                        // no further request.
                        TextView selected_farming_situations = (TextView) view.findViewById(R.id.selected_farming_situations);
                        selected_farming_situations.setText("" + FARMING_SITUATIONS_id.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }
                });

                // The same default_text variable is reused, set again for the farmer class
                // placeholder.
                if (language_id.equals("2")) {
                    default_text = "Select farmer class";
                } else {
                    default_text = "किसान वर्ग चुनिए";
                }
                peoples = jsonObj.getJSONArray("IGKVDSS_FarmerClass");
                // Built in the same way as the soil lists: placeholder pair at index 0, then the
                // rows in response order.
                FARMER_CLASS_id = new ArrayList<String>();
                FARMER_CLASS_name = new ArrayList<String>();
                FARMER_CLASS_id.add("0");
                FARMER_CLASS_name.add(default_text);
                for (int i = 0; i < peoples.length(); i++) {
                    JSONObject c = peoples.getJSONObject(i);
                    FARMER_CLASS_id.add(c.getString("id"));
                    // Farmer class rows are read with the key "Name" with a capital N, while the
                    // other arrays use "name".
                    FARMER_CLASS_name.add(c.getString("Name"));
                }
                ArrayAdapter<String> sp = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, FARMER_CLASS_name);
                Spinner s = (Spinner) view.findViewById(R.id.FARMER_CLASS);
                s.setAdapter(sp);
                s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        TextView selected_FARMER_CLASS = (TextView) view.findViewById(R.id.selected_FARMER_CLASS);
                        // Position 0 writes "0", so confirm rejects the form until a real class is
                        // chosen.
                        selected_FARMER_CLASS.setText("" + FARMER_CLASS_id.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }
                });

                // The placeholder text is set a third time, now for the irrigation spinner.
                if (language_id.equals("2")) {
                    default_text = "Choose the medium of irrigation";
                } else {
                    default_text = "सिंचाई के साधन चुनिए";
                }
                peoples = jsonObj.getJSONArray("IGKVDSS_Irrigation");
                // The irrigation lists are rebuilt the same way: "0" and the placeholder first,
                // then each row's "id" and "name".
                IRRIGATED_id = new ArrayList<String>();
                IRRIGATED_name = new ArrayList<String>();
                IRRIGATED_id.add("0");
                IRRIGATED_name.add(default_text);
                for (int i = 0; i < peoples.length(); i++) {
                    JSONObject c = peoples.getJSONObject(i);
                    IRRIGATED_id.add(c.getString("id"));
                    IRRIGATED_name.add(c.getString("name"));
                }

                ArrayAdapter<String> spinnerCountShoppingArrayAdapteria = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, IRRIGATED_name);
                Spinner sp1 = (Spinner) view.findViewById(R.id.IRRIGATED);
                sp1.setAdapter(spinnerCountShoppingArrayAdapteria);
                sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        TextView selected_IRRIGATED = (TextView) view.findViewById(R.id.selected_IRRIGATED);
                        // Writes the id that confirm checks as the fourth required selection.
                        selected_IRRIGATED.setText("" + IRRIGATED_id.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentRadioview) {
                    }
                });
            } catch (final Exception e) {
                Log.d("sasa", e.getMessage());
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }
}

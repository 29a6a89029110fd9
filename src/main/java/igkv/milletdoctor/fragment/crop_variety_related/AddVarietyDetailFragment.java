/*
 * Builds a form that pairs a variety detail value with a crop variety, using two spinners and a
 * text input. Each spinner starts with a placeholder entry whose id is NO_SELECTION. On the first
 * inflation, if a network is available, it posts two requests through the shared Volley queue: one
 * for the detail value list and one for the variety list of crop group "3". Each request has its
 * own progress dialog, which its error listener dismisses. The listeners attached here receive
 * this fragment, and the getters and setters expose the two selected ids.
 */
package igkv.milletdoctor.fragment.crop_variety_related;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.google.android.material.textfield.TextInputEditText;

import app.crop.network.AddVarietyClickListener;
import app.crop.network.CropVarietyListRequest;
import app.crop.network.ProgressDismissErrorListener;
import app.crop.network.SaveVarietyDetailRequest;
import app.crop.network.VarietyDetailSpinnerListener;
import app.crop.network.VarietyIdSpinnerListener;
import app.crop.network.VarietyListResponseListener;
import app.crop.network.VarietyResponseListener;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.CropVarietyDetailMainActivity;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CommonSpinnerAdapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.model.CommonSpinner;

import java.util.ArrayList;
import java.util.List;

public class AddVarietyDetailFragment extends Fragment {


    public AddVarietyDetailFragment() {
        // Required empty public constructor
    }

    public Spinner varietyDetailSpinner, cropVarietySpinner;
    public List<CommonSpinner> varietyDetailOptions, cropVarietyOptions;

    /**
     * Id of each placeholder entry, so an id of 0 means nothing has been chosen yet.
     */
    public final static int NO_SELECTION = 0;
    public String languageId = "";
    public AppPreferences preferences;
    public View rootView;
    /**
     * Ids of the current selections, kept as strings. Both are null until their setter is called.
     */
    public String varietyDetailValueId, varietyId;

    public TextInputEditText varietyDetailInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Preferences are rebuilt on every call, but the views, listeners and requests below are
        // set up only while rootView is null. Later calls reuse the cached view and send no new
        // requests.
        preferences = new AppPreferences(getActivity());
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_add_variety_detail, container, false);
            languageId = preferences.getLanguageId();

            varietyDetailSpinner = (Spinner) rootView.findViewById(R.id.spinner_variety_detail_value);
            cropVarietySpinner = (Spinner) rootView.findViewById(R.id.spinner_crop_variety);
            varietyDetailInput = rootView.findViewById(R.id.et_variety_detail_value);

            varietyDetailSpinner.setOnItemSelectedListener(new VarietyDetailSpinnerListener(this));
            cropVarietySpinner.setOnItemSelectedListener(new VarietyIdSpinnerListener(this));

            // The placeholder adapters go in before the requests are sent, so each spinner has its
            // prompt entry while the replies are pending.
            initVarietyDetailSpinner();
            initCropVarietySpinner();

            // Offline, only a toast is shown. No dialog opens and the spinners keep just their
            // placeholders.
            if (NetworkCheckActivity.isNetworkAvailable(getContext())) {

                String lang_id = languageId;
                String userId = config.getUserName();
                String pass = config.getUserPass();
                String url = "https://agri-services.example/DSSNew/webservices/CropDoctor2.asmx/getCropVarietyDetailValueList";
                // Each request gets its own dialog, so both dialogs are open while both requests
                // are pending, and each error listener dismisses only its own.
                final ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.show();
                progressDialog.setMessage("Please wait..");

                // The language id and the user name and password read from config are handed to
                // this request, and VarietyResponseListener is given type 0.
                SaveVarietyDetailRequest saveVarietyDetailRequest = new SaveVarietyDetailRequest
                        (this, Request.Method.POST, url,
                                new VarietyResponseListener(this, progressDialog, 0),
                                new ProgressDismissErrorListener(progressDialog),
                                lang_id, userId, pass);

                MyApplication.getInstance(getContext()).addToRequestQueue(saveVarietyDetailRequest);

                // The variety list is always fetched for crop group "3" with is_template "1",
                // whatever is chosen in this form.
                String crop_group_id = "3";
                String is_template = "1";

                String getCropVarietyUrl = "https://agri-services.example/DSSNew/webservices/CropDoctor2.asmx/getCropVarietyList";

                final ProgressDialog progressDialog2 = new ProgressDialog(getContext());
                progressDialog2.show();
                progressDialog2.setMessage("Please wait..");

                CropVarietyListRequest varietyListRequest = new CropVarietyListRequest(this, Request.Method.POST,
                        getCropVarietyUrl, new VarietyListResponseListener(this, progressDialog2),
                        new ProgressDismissErrorListener(progressDialog2),
                        languageId, crop_group_id, is_template);

                MyApplication.getInstance(getContext()).addToRequestQueue(varietyListRequest);


            } else {
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
            }

            // Like the spinner listeners, the submit click is wired only on the first inflation.
            // Later calls reuse the same rootView, and the listener is still attached.
            rootView.findViewById(R.id.tv_submit).setOnClickListener(new AddVarietyClickListener(this));
        }

        // The title and up button are set on every call because the toolbar belongs to the shared
        // host activity, which the other screens here also change. The host must be a
        // CropVarietyDetailMainActivity, or the cast fails.
        String menuName = "Add Variety Detail";
        ((TextView) getActivity().findViewById(R.id.tv_title)).setText(menuName);
        ((CropVarietyDetailMainActivity) getActivity()).showUpButton();

        return rootView;
    }


    /**
     * Resets the options to the placeholder alone and installs a fresh adapter, dropping any
     * options loaded earlier.
     */
    public final void initVarietyDetailSpinner() {
        varietyDetailOptions = new ArrayList<>();
        varietyDetailOptions.add(new CommonSpinner(NO_SELECTION, "--Select Variety Detail--"));
        setSpinnerAdapter(varietyDetailSpinner, varietyDetailOptions);
    }

    public final void initCropVarietySpinner() {
        cropVarietyOptions = new ArrayList<>();
        cropVarietyOptions.add(new CommonSpinner(NO_SELECTION, "--Select Crop Variety--"));
        setSpinnerAdapter(cropVarietySpinner, cropVarietyOptions);
    }

    /**
     * Each call replaces the spinner's adapter with a new one built over the given list.
     */
    public final void setSpinnerAdapter(Spinner spinner, List<CommonSpinner> options) {
        CommonSpinnerAdapter stationAdapter = new CommonSpinnerAdapter(getContext(), options);
        spinner.setAdapter(stationAdapter);
        stationAdapter.notifyDataSetChanged();
    }


    /*Getters and Setters*/
    public String getVariety_Detail_Value_Id() {
        return varietyDetailValueId;
    }

    public String getVariety_Id() {
        return varietyId;
    }

    public void setVariety_Detail_Value_Id(String id) {
        this.varietyDetailValueId = id;
    }

    public void setVariety_Id(String id) {
        this.varietyId = id;
    }


}

/*
 * Volley response listener for the crop-variety list. It parses the body as JSON and calls
 * initCropVarietySpinner. When CropVarietyListResponse's Success field is "1", it appends one
 * CommonSpinner per CropVarietyList entry to cropVarietyOptions. It then rebuilds the spinner
 * adapter from those options and cancels the progress dialog, whatever the Success value. A JSON
 * error skips the adapter step and only cancels the dialog.
 */
package app.crop.network;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;

import igkv.milletdoctor.fragment.crop_variety_related.AddVarietyDetailFragment;
import igkv.milletdoctor.model.CommonSpinner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VarietyListResponseListener implements Response.Listener{

    public final AddVarietyDetailFragment fragment;
    public final ProgressDialog dialog;

    public VarietyListResponseListener(AddVarietyDetailFragment fragment, ProgressDialog progress) {
            this.fragment = fragment;
            this.dialog = progress;
            }

        @Override
        public final void onResponse(Object response) {
        AddVarietyDetailFragment varietyDetailFragment = this.fragment;
        ProgressDialog progress=this.dialog;

        String resp=(String)(Object)response;
        Log.d("AddVarietyDetailFragmen", "getCropVarietyList: ");
        JSONObject jobj = null;
        try {
            if (resp != null) {

                jobj = new JSONObject(resp);
                Log.d("AddVarietyDetailFragmen", "getCropVarietyList: response 100 " + resp);
                JSONObject jdataResponse = jobj.getJSONObject("CropVarietyListResponse");
                String msg = jdataResponse.getString("Message");
                String success = jdataResponse.getString("Success");

                // Called before any entry is appended, so whatever it sets up is in place before
                // the loop and the adapter call.
                varietyDetailFragment.initCropVarietySpinner();

                if (success.equals("1")) {
                    JSONArray jsonArray = jdataResponse.getJSONArray("CropVarietyList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsona = jsonArray.getJSONObject(i);

                        // Each entry needs an integer Crop_Variety_ID and a Crop_Variety_Name; a
                        // missing key throws JSONException, which ends the loop and skips the
                        // adapter update.
                        int varietyId = jsona.getInt("Crop_Variety_ID");
                        String varietyName = jsona.getString("Crop_Variety_Name");

                        varietyDetailFragment.cropVarietyOptions.add(new CommonSpinner(varietyId, varietyName));
                    }
                }
                // Runs even when Success is not "1", so the spinner then shows only what
                // initCropVarietySpinner left in cropVarietyOptions.
                varietyDetailFragment.setSpinnerAdapter(varietyDetailFragment.cropVarietySpinner,varietyDetailFragment.cropVarietyOptions);
                // Not reached on a null body, leaving the dialog open.
                progress.cancel();
            } else {
                Log.e("JSON Data", "JSON data error!");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("    catch  JSONException   ");
            progress.cancel();
        }
    }
}

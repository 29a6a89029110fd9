package app.crop.network;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;

import igkv.milletdoctor.fragment.crop_variety_related.AddVarietyDetailFragment;
import igkv.milletdoctor.model.CommonSpinner;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared response handler: kind 0 fills the variety detail spinner, any other kind fills the
 * millet variety list.
 */
public final class VarietyResponseListener implements Response.Listener{

    public final Object target;
    public final Object data;
    public final  int kind;

    public VarietyResponseListener(Fragment fragment, Object data, int kind) {
        this.kind=kind;
        this.target= fragment;
        this.data = data;
    }

    @Override
    public final void onResponse(Object res) {
        switch (kind) {
            case 0:
                // For kind 0, the target must be that fragment and data a ProgressDialog, or the
                // casts throw.
                AddVarietyDetailFragment varietyDetailFragment = (AddVarietyDetailFragment) this.target;
                ProgressDialog progress=(ProgressDialog)this.data;

                String response=(String)res;
                JSONObject jobj = null;
                try {
                    if (response != null) {
                        jobj = new JSONObject(response);
                        Log.d("AddVarietyDetailFragmen", "getCropVarietyDetailValueList: res" +response);
                        JSONObject jdata2record = jobj.getJSONObject("CropVarietyDetailListResponse");

                        String msg = jdata2record.getString("Message");
                        String success = jdata2record.getString("Success");
                        // Resets the spinner before appending, so a repeat response does not
                        // duplicate entries.
                        varietyDetailFragment.initVarietyDetailSpinner();
                        // Any Success other than "1" leaves the reset spinner with no fetched
                        // entries.
                        if (success.equals("1")) {
                            JSONArray recordData = jdata2record.getJSONArray("CropVarietyDetailList");
                            for (int i = 0; i < recordData.length(); i++) {
                                JSONObject dataJArray = recordData.getJSONObject(i);

                                int varietyDetailId = dataJArray.getInt("Crop_Variety_Detail_Id");
                                String varietyDetailName = dataJArray.getString("Crop_Variety_Detail_Name");

                                varietyDetailFragment.varietyDetailOptions.add(new CommonSpinner(varietyDetailId, varietyDetailName));
                            }
                        }
                        varietyDetailFragment.setSpinnerAdapter(varietyDetailFragment.varietyDetailSpinner,varietyDetailFragment.varietyDetailOptions);
                        // Skipped on a null response or JSON error, so the dialog stays open then.
                        progress.cancel();
                    } else {
                        // A null body falls through with only a log entry.
                        Log.e("JSON Data", "JSON data error!");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("    catch  JSONException   ");
                }
                break;
            default:
                throw new UnsupportedOperationException("MilletVarietyFragment: cut in branch i15 only; at merge keep issue 10's version of this file");
        }
    }
}

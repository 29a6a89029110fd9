/*
 * Volley response listener shared by two screens, with kind choosing the branch. With kind 0,
 * target is an AddVarietyDetailFragment and data its ProgressDialog. The branch parses
 * CropVarietyDetailListResponse, refills varietyDetailOptions, rebuilds the detail spinner's
 * adapter and cancels the dialog. With any other kind, target is a MilletVarietyFragment and data
 * a category string. That branch turns Millet-Response's tbl entries into DB_CD__Common items for
 * showVarieties and dismisses the fragment's progressBar. Both branches only log when the body is
 * null.
 */
package app.crop.network;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.google.gson.Gson;

import igkv.milletdoctor.fragment.crop_variety_related.AddVarietyDetailFragment;
import igkv.milletdoctor.fragment.millet.MilletVarietyFragment;
import igkv.milletdoctor.model.CommonSpinner;
import igkv.milletdoctor.model.DB_CD__Common;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VarietyResponseListener implements Response.Listener{

    /**
     * Holds the fragment given to the constructor; its class must match kind, or the cast in
     * onResponse throws ClassCastException.
     */
    public final Object target;
    /**
     * A ProgressDialog when kind is 0 and a String category otherwise; the caller must pass the
     * value that matches kind.
     */
    public final Object data;
    public final  int kind;

    public VarietyResponseListener(Fragment fragment, Object data, int kind) {
        this.kind=kind;
        this.target= fragment;
        this.data = data;
    }

    @Override
    public final void onResponse(Object res) {
        // Example: kind 0 fills the add-variety screen's detail spinner, while kind 1, or any
        // other nonzero value, fills the millet variety list.
        switch (kind) {
            case 0:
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
                        // Called before the loop, so the new details are appended to whatever
                        // state this call leaves in varietyDetailOptions.
                        varietyDetailFragment.initVarietyDetailSpinner();
                        if (success.equals("1")) {
                            JSONArray recordData = jdata2record.getJSONArray("CropVarietyDetailList");
                            for (int i = 0; i < recordData.length(); i++) {
                                JSONObject dataJArray = recordData.getJSONObject(i);

                                // Each entry must carry an integer Crop_Variety_Detail_Id; a
                                // missing or non-numeric value throws JSONException, which skips
                                // the adapter update and only cancels the dialog.
                                int varietyDetailId = dataJArray.getInt("Crop_Variety_Detail_Id");
                                String varietyDetailName = dataJArray.getString("Crop_Variety_Detail_Name");

                                varietyDetailFragment.varietyDetailOptions.add(new CommonSpinner(varietyDetailId, varietyDetailName));
                            }
                        }
                        varietyDetailFragment.setSpinnerAdapter(varietyDetailFragment.varietyDetailSpinner,varietyDetailFragment.varietyDetailOptions);
                        // Skipped on a null response, so the dialog stays open then.
                        progress.cancel();
                    } else {
                        Log.e("JSON Data", "JSON data error!");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("    catch  JSONException   ");
                    progress.cancel();
                }
                break;
            default:
                MilletVarietyFragment milletVarietyFragment = (MilletVarietyFragment) target;
                String category = (String) data;

                String resp=(String)res;
                JSONObject jobj2 = null;
                try {
                    if (resp != null) {

                        jobj2 = new JSONObject(resp);
                        // Gson serialises the JSONObject only for this log line; the lookups below
                        // read jobj2 directly.
                        Log.d("CROP_MILLET-Variety",new Gson().toJson(jobj2));
                        JSONObject jdata3record = jobj2.getJSONObject("Millet-Response");
                        String msg = jdata3record.getString("Message");
                        String success = jdata3record.getString("Success");
                        ArrayList<DB_CD__Common> commonArrayList = new ArrayList<>();
                        if (success.equals("1")) {

                            JSONArray recordData = jdata3record.getJSONArray("tbl");
                            for (int i = 0; i < recordData.length(); i++) {
                                JSONObject dataJArray = recordData.getJSONObject(i);
                                String id = dataJArray.getString("crop_variety_id");
                                String name = dataJArray.getString("name");
                                // Here the id is read as a string, unlike the int ids of the kind
                                // 0 branch, and each item carries the category and the fixed label
                                // "Variety".
                                commonArrayList.add(new DB_CD__Common(id,name,category,"Variety"));
                            }
                            // Called only when Success is "1"; for any other value this listener
                            // just dismisses the progress bar.
                            milletVarietyFragment.showVarieties(commonArrayList);
                            Log.d("sasa-pre-", new Gson().toJson(commonArrayList));
                        }
                        milletVarietyFragment.progressBar.dismiss();
                    } else {
                        Log.e("JSON Data", "JSON data error!");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("    catch  JSONException   ");
                }
                break;
        }
    }
}

/*
 * Handles a Volley string response in one of two ways, chosen by the type code. Type 0 forwards
 * the string to AdvisoryListFragmentOld30122022.onAdvisoryListResponse, with the other two fields
 * cast to a TextView and a ShimmerFrameLayout. Any other type parses a CropActivityListResponse
 * object into Crop_Practice items, passes them to CropPracticeListFragment.showPractices and then
 * cancels the ProgressDialog. The three fields are typed Object so that one class can carry both
 * sets of arguments, and each branch casts them back.
 */
package igkv.milletdoctor.fragment;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Practice;
import igkv.milletdoctor.fragment.crop_variety_related.CropPracticeListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CropPracticeResponseListener implements Response.Listener {
    public final int type;
    public final Object fragment;
    public final Object cropId;
    public final Object progressDialog;

    /**
     * What cropId and progressDialog hold depends on the type. For type 0 they are a TextView and
     * a ShimmerFrameLayout; otherwise they are a crop id string and a ProgressDialog.
     */
    public CropPracticeResponseListener(Fragment fragment, Object cropId, Object progressDialog, int type) {
        this.type = type;
        this.fragment = fragment;
        this.cropId = cropId;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.type) {
            case 0:
                ((AdvisoryListFragmentOld30122022) this.fragment).onAdvisoryListResponse(
                        (TextView) this.cropId, (ShimmerFrameLayout) this.progressDialog, (String) response);
                break;
            default:
                CropPracticeListFragment object = (CropPracticeListFragment) this.fragment;
                String cropId = (String) this.cropId;
                ProgressDialog progressDialog = (ProgressDialog) this.progressDialog;
                String str = (String) response;
                int i2 = CropPracticeListFragment.defaultCode;
                Objects.requireNonNull(object);
                if (str != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        JSONObject jsonObject2 = jsonObject.getJSONObject("CropActivityListResponse");

                        String msg = jsonObject2.getString("Message");
                        String success = jsonObject2.getString("Success");
                        List<Crop_Practice> list = new ArrayList<>();

                        // Success is compared as the string "1". Any other value, such as "0",
                        // puts the server's Message into noRecordText and leaves the list empty.
                        if (success.equals("1")) {
                            JSONArray cpList = jsonObject2.getJSONArray("CropActivityList");

                            for (int i = 0; i < cpList.length(); i++) {
                                JSONObject cpObj = cpList.getJSONObject(i);
                                // Every entry must carry all four keys. A missing key throws
                                // JSONException, which throws away the items parsed so far and
                                // shows an empty list instead.
                                int cp_id = cpObj.getInt("Crop_Activity_Main_Id");
                                String crop_practice_name = cpObj.getString("Crop_Activity_Main_Name");
                                String isVideoAvailable = cpObj.getString("IsVideoAttachment");
                                String isAudioAvailable = cpObj.getString("IsAudioAttachment");

                                // The crop id string given at construction is parsed for each item
                                // and stamped on every Crop_Practice, so all items of one response
                                // share it, and it must be numeric.
                                list.add(new Crop_Practice(cp_id, crop_practice_name, Integer.parseInt(cropId), isVideoAvailable, isAudioAvailable));
                            }
                        } else {
                            object.noRecordText.setText(msg);
                            object.noRecordText.setVisibility(View.VISIBLE);
                        }
                        // Runs on both branches, so the list is always refreshed, and the dialog
                        // is cancelled only after the UI is updated. A JSONException does both
                        // steps in the catch below with an empty list.
                        object.showPractices(list);
                        progressDialog.cancel();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        System.out.println("    catch  JSONException   ");
                        object.showPractices(new ArrayList<>());
                        progressDialog.cancel();
                    }
                } else {
                    // A null response only writes a log entry. The list is not refreshed and the
                    // dialog stays open.
                    Log.e("JSON Data", "JSON data error!");
                }
                break;
        }
    }
}

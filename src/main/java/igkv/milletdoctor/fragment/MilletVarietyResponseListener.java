/*
 * Handles a Volley string response in one of two ways, chosen by the type code. Type 0 passes the
 * raw string to AdvisoryListFragmentOld30122022.onAdvisoryFlagResponse. Any other type parses a
 * Millet-Response object into CommonSpinner crop entries. It then builds the crop tabs on
 * MilletVarietyFragment and at once requests the varieties of the first crop. When Success is not
 * "1", it shows a no-data message instead.
 */
package igkv.milletdoctor.fragment;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.google.gson.Gson;

import igkv.milletdoctor.fragment.millet.MilletVarietyFragment;
import igkv.milletdoctor.model.CommonSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MilletVarietyResponseListener implements Response.Listener {
    public final int type;
    public final Object fragment;

    public MilletVarietyResponseListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.type) {
            case 0:
                ((AdvisoryListFragmentOld30122022) this.fragment).onAdvisoryFlagResponse((String) response);
                break;
            default:
                MilletVarietyFragment object = (MilletVarietyFragment) this.fragment;
                String str = (String) response;
                int tabPosition = MilletVarietyFragment.tab_position;
                Objects.requireNonNull(object);
                if (str != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        Log.d("CROP_MILLET-CropGroup", new Gson().toJson(jsonObject));
                        JSONObject jsonObject2 = jsonObject.getJSONObject("Millet-Response");
                        String msg = jsonObject2.getString("Message");
                        String success = jsonObject2.getString("Success");
                        Log.d("CROP_MILLET", new Gson().toJson(jsonObject));
                        new ArrayList<>();
                        List<CommonSpinner> cropsList = new ArrayList<>();
                        if (success.equals("1")) {
                            JSONArray cropList = jsonObject2.getJSONArray("tbl");

                            for (int i = 0; i < cropList.length(); i++) {
                                JSONObject cropObj = cropList.getJSONObject(i);
                                // crop_id arrives as a string and is parsed to an int for
                                // CommonSpinner, so "12" becomes id 12. The name and image path
                                // are stored as given.
                                String crop_id = cropObj.getString("crop_id");
                                String crop_name = cropObj.getString("name");
                                String image_path = cropObj.getString("image_path");

                                cropsList.add(new CommonSpinner(Integer.parseInt(crop_id), crop_name, image_path));
                            }

                            // The tabs are built from the whole list at the shared static
                            // tab_position. Varieties are then loaded for the first crop in the
                            // list, whichever tab that position selects.
                            object.showCropTabs(cropsList, MilletVarietyFragment.tab_position);
                            // get(0) needs at least one entry in tbl. The int id is turned back
                            // into a string for the variety request.
                            object.loadVarieties(String.valueOf(cropsList.get(0).getId()));

                            Log.d("Millet_Crop-List", new Gson().toJson(cropsList));

                        } else {
                            // Only this branch and the catch below dismiss the dialog here; on
                            // success it is left open, so loadCropVarieties is relied on to close it.
                            object.progressBar.dismiss();
                            object.noRecordText.setVisibility(View.VISIBLE);
                            object.noRecordText.setText("No Data Found!");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        System.out.println("    catch  JSONException   ");
                        object.progressBar.dismiss();
                    }

                } else {
                    // A null response is only logged, and the progress bar stays up.
                    Log.e("JSON Data", "JSON data error!");
                }
                break;
        }
    }
}

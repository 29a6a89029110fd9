/*
 * Handles the crop-variety list reply for its fragment: it parses the JSON and turns each
 * CropVarietyList element into a CropVariety tagged with the listener's group and crop ids, then
 * passes the list to showVarieties. A Success value other than "1" shows the server's Message in
 * the no-record text and passes an empty list. A JSON error likewise shows a fixed error text and
 * an empty list, so the fragment is refreshed on every parsed or failed reply. Only a null
 * response leaves it untouched.
 */
package app.crop.network;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import igkv.milletdoctor.activities.crop_variety_related.model.CropVariety;
import igkv.milletdoctor.fragment.crop_variety_related.CropVarietyListFragment;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    public final class CropVarietyListListener implements Response.Listener<String> {
        public final CropVarietyListFragment fragment;
        public final String groupId;
        public final String cropId;
        public final ProgressDialog progressDialog;

        public CropVarietyListListener(CropVarietyListFragment fragment, String groupId, String cropId, ProgressDialog progressDialog) {
            this.fragment = fragment;
            this.groupId = groupId;
            this.cropId = cropId;
            this.progressDialog = progressDialog;
        }

        @Override
        public final void onResponse(String response) {
            CropVarietyListFragment fragment = this.fragment;
            String groupId = this.groupId;
            String cropId = this.cropId;
            ProgressDialog progressDialog = this.progressDialog;
            int i = CropVarietyListFragment.defaultCode;
            Objects.requireNonNull(fragment);
            Log.d("CropListVarietyFragment", "getCropVarietyList: ");
            // This returns before the try, so neither the fragment nor the progress dialog is
            // touched.
            if (response == null) {
                Log.e("JSON Data", "JSON data error!");
                return;
            }
            try {
                JSONObject object = new JSONObject(response);
                Log.d("CropListVarietyFragment", "getCropVarietyList: response 100 " + response);
                JSONObject cropVariety_detailListResponse = object.getJSONObject("CropVarietyListResponse");

                String message = cropVariety_detailListResponse.getString("Message");
                String success = cropVariety_detailListResponse.getString("Success");

                ArrayList<CropVariety> cropVarietyArrayList = new ArrayList<>();

                if (success.equals("1")) {
                    JSONArray varietyDetail_array = cropVariety_detailListResponse.getJSONArray("CropVarietyList");

                    for (int i1 = 0; i1 < varietyDetail_array.length(); i1++) {
                        JSONObject varietyDetail = varietyDetail_array.getJSONObject(i1);
                        // Both groupId and cropId must parse as ints for every element. For
                        // example, groupId "1", cropId "4" and {Crop_Variety_ID: 9} give variety 9
                        // under crop 4 in group 1.
                        CropVariety varietyDetail2 = new CropVariety(
                                varietyDetail.getInt("Crop_Variety_ID"),
                                Integer.parseInt(groupId),
                                Integer.parseInt(cropId),
                                varietyDetail.getString("Crop_Variety_Name"),
                                varietyDetail.getString("image_path")
                        );
                        cropVarietyArrayList.add(varietyDetail2);
                    }
                } else {
                    fragment.noRecordText.setText(message);
                    fragment.noRecordText.setVisibility(View.VISIBLE);
                }

                fragment.showVarieties(cropVarietyArrayList);
                // Skipped if parsing throws; the catch below cancels the dialog instead.
                progressDialog.cancel();
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
                progressDialog.cancel();
                // This fallback mirrors the failure branch with a fixed text, so a malformed body
                // still leaves the screen showing a message and an empty list.
                fragment.noRecordText.setText("JSON data error!");
                fragment.noRecordText.setVisibility(View.VISIBLE);
                fragment.showVarieties(new ArrayList<>());
            }
        }
    }

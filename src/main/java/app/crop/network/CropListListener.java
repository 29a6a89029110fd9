/*
 * Handles the crop-list reply for its fragment: it parses the JSON text, builds crop models tagged
 * with the listener's group id, and passes them to showCrops. A Success value of "1" yields the
 * parsed list; any other value shows the server's Message in the no-record view and still passes
 * an empty list. The progress dialog is cancelled after parsing, whether parsing succeeds or
 * throws, but not when the response is null.
 */
package app.crop.network;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import igkv.milletdoctor.fragment.crop_variety_related.CropPackage_ofPracticeFragment;
import igkv.milletdoctor.model.DB_CD__Crop;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    public final class CropListListener implements Response.Listener<String> {
        public final CropPackage_ofPracticeFragment fragment;
        public final String groupId;
        public final ProgressDialog progressDialog;

        public CropListListener(CropPackage_ofPracticeFragment fragment, String groupId, ProgressDialog progressDialog) {
            this.fragment = fragment;
            this.groupId = groupId;
            this.progressDialog = progressDialog;
        }

        @Override
        public final void onResponse(String response) {
            CropPackage_ofPracticeFragment fragment = this.fragment;
            String groupId = this.groupId;
            ProgressDialog progressDialog = this.progressDialog;
            int i = CropPackage_ofPracticeFragment.NO_SELECTION;
            Objects.requireNonNull(fragment);
            Log.d("CropListFragment", "getCropList: ");
            // A null body only logs and returns, so the fragment is not updated and the dialog is
            // not cancelled.
            if (response == null) {
                Log.e("JSON Data", "JSON data error!");
                return;
            }
            try {
                JSONObject object = new JSONObject(response);
                Log.d("CropListFragment", "getCropList: response 100 " + response);
                // A missing CropListResponse, Message or Success key throws JSONException and
                // lands in the catch, so showCrops is not called for that reply.
                JSONObject cropListResponse = object.getJSONObject("CropListResponse");
                String message = cropListResponse.getString("Message");
                String success = cropListResponse.getString("Success");
                ArrayList<DB_CD__Crop> list = new ArrayList<>();
                if (success.equals("1")) {
                    JSONArray cropListArray = cropListResponse.getJSONArray("CropList");
                    for (int i1 = 0; i1 < cropListArray.length(); i1++) {
                        JSONObject cropObject = cropListArray.getJSONObject(i1);
                        // Each crop takes its id, name and image path from the element and its
                        // group from groupId, which must parse as an int. For example, groupId "3"
                        // and {crop_id: 12} give crop 12 in group 3.
                        DB_CD__Crop crop = new DB_CD__Crop(
                                cropObject.getInt("crop_id"),
                                Integer.parseInt(groupId),
                                cropObject.getString("name"),
                                cropObject.getString("image_path")
                        );
                        list.add(crop);
                    }

                } else {
                    fragment.noRecordView.setText(message);
                    fragment.noRecordView.setVisibility(View.VISIBLE);
                }
                // This runs on both branches, so a failed reply still hands the fragment an empty
                // list.
                fragment.showCrops(list);

                // Keep the server's message visible when the request failed
                if (success.equals("1")) {
                    fragment.noRecordView.setVisibility(View.GONE);
                }
                // Skipped if parsing throws; the catch below cancels the dialog instead.
                progressDialog.cancel();
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
                progressDialog.cancel();
            }
        }
    }

/*
 * Handles the crop-variety detail reply. On Success "1" it sets the variety name in the fragment's
 * root view, starts the fragment's image download task, parses each detail row into a model tagged
 * with the crop id, and passes the list to showVarietyDetails. Any other Success value shows the
 * server's Message as a toast and presses back on the hosting activity. The progress dialog is
 * cancelled after parsing, whether parsing succeeds or throws; a null response only logs an error.
 */
package app.crop.network;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.model.CropVarietyDetail;
import igkv.milletdoctor.fragment.crop_variety_related.CropVarietyDetailFragment;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    public final class CropVarietyDetailListener implements Response.Listener<String> {
        public final CropVarietyDetailFragment fragment;
        public final String cropId;
        public final ProgressDialog progressDialog;

        public CropVarietyDetailListener(CropVarietyDetailFragment fragment, String cropId, ProgressDialog progressDialog) {
            this.fragment = fragment;
            this.cropId = cropId;
            this.progressDialog = progressDialog;
        }

        @Override
        public final void onResponse(String response) {
            CropVarietyDetailFragment fragment = this.fragment;
            String cropId = this.cropId;
            ProgressDialog progressDialog = this.progressDialog;
            int i = CropVarietyDetailFragment.defaultCode;
            Objects.requireNonNull(fragment);
            // A null response goes to the final else, which only logs, so cancel is not reached.
            if (response != null) {
                try {
                    JSONObject object = new JSONObject(response);
                    Log.d("CropListFragment", "getCropVarietyDetailList: res " + response);
                    JSONObject cropVariety_detailListResponse = object.getJSONObject("CropVarietyDetailListResponse");

                    String message = cropVariety_detailListResponse.getString("Message");
                    String success = cropVariety_detailListResponse.getString("Success");

                    ArrayList<CropVarietyDetail> varietyDetail_list = new ArrayList<>();

                    if (success.equals("1")) {
                        // Views are looked up in the fragment's rootView, so that view must
                        // already exist when the reply arrives.
                        TextView crop_variety_name = fragment.rootView.findViewById(R.id.tv_crop_variety_name);
                        ImageView image = fragment.rootView.findViewById(igkv.ehaat.R.id.image);
                        crop_variety_name.setText(cropVariety_detailListResponse.getString("Crop_Variety_Name"));
                        ProgressBar progressBar = new ProgressBar(fragment.getContext());
                        // DownloadImageTask is an inner class of the fragment, hence the
                        // fragment.new form. It is started before the detail rows are parsed, with
                        // a newly created ProgressBar rather than one from the layout.
                        fragment.new DownloadImageTask(image, progressBar).execute("https://wallpaperaccess.com/full/1209562.jpg");


                        JSONArray varietyDetail_array = cropVariety_detailListResponse.getJSONArray("CropVarietyDetailList");

                        for (int i1 = 0; i1 < varietyDetail_array.length(); i1++) {
                            JSONObject varietyDetail = varietyDetail_array.getJSONObject(i1);

                            // Each row becomes a model built from cropId (parsed as an int) plus
                            // its detail id, name and value. For example, cropId "5" and
                            // {Crop_Variety_Detail_Id: 2, Crop_Variety_Detail_Name: "Duration",
                            // Crop_Variety_Detail_Value_Name: "90 days"} give detail 2 for crop 5.
                            CropVarietyDetail varietyDetail2 = new CropVarietyDetail(
                                    Integer.parseInt(cropId),
                                    varietyDetail.getInt("Crop_Variety_Detail_Id"),
                                    varietyDetail.getString("Crop_Variety_Detail_Name"),
                                    varietyDetail.getString("Crop_Variety_Detail_Value_Name")
                            );

                            varietyDetail_list.add(varietyDetail2);
                        }
                        fragment.showVarietyDetails(varietyDetail_list);

                    } else {
                        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
                        // Leaving the screen after the toast means a failed lookup never shows an
                        // empty detail view.
                        fragment.getActivity().onBackPressed();
                    }
                    // Skipped if parsing throws; the catch below cancels the dialog instead.
                    progressDialog.cancel();
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("    catch  JSONException   ");
                    progressDialog.cancel();
                }
            } else {
                Log.e("JSON Data", "JSON data error!");
            }
        }
    }

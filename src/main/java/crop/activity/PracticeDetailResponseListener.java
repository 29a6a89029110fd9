/*
 * Volley success callback for the crop activity detail request made by CropPracticeClickListener.
 * It parses the JSON into Crop_Practice_Detail objects and hands them, together with the row's
 * holder and activity id, to adapter.setAdapter. When the server does not report success, it first
 * shows the server's message in the row's no-record text.
 */
package crop.activity;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import igkv.milletdoctor.activities.crop_variety_related.adapter.CropActivityListAdapter;
import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Practice_Detail;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PracticeDetailResponseListener implements Response.Listener {
    public final CropActivityListAdapter adapter;
    public final String activityId;
    public final ProgressDialog dialog;
    public final RecyclerView.ViewHolder viewHolder;

    public PracticeDetailResponseListener(CropActivityListAdapter adapter, RecyclerView.ViewHolder viewHolder, String str, ProgressDialog progressDialog) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.activityId = str;
        this.dialog = progressDialog;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        CropActivityListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        String str = this.activityId;
        ProgressDialog progressDialog = this.dialog;
        // A null body only logs an error. In that case the progress dialog stays open and the
        // adapter is not updated.
        String str2 = (String) obj;
        Objects.requireNonNull(adapter);
        if (str2 != null) {
            try {
                JSONObject responseObject = new JSONObject(str2);
                Log.d("CropActivityListAdapter", "getCropActivityDetailList: res = " + str2);
                JSONObject listResponse = responseObject.getJSONObject("CropActivityListResponse");
                // Unlike the attachment response, the message is kept here, to be shown to the
                // user when Success is not "1".
                String message = listResponse.getString("Message");
                String success = listResponse.getString("Success");
                ArrayList<Crop_Practice_Detail> arrayList = new ArrayList<>();
                if (!success.equals("1")) {
                    // The holder must be a CropActivityViewHolder for its no-record text to be
                    // set.
                    CropActivityListAdapter.CropActivityViewHolder cropActivityViewHolder = (CropActivityListAdapter.CropActivityViewHolder) viewHolder;
                    cropActivityViewHolder.noRecordText.setText(message);
                    cropActivityViewHolder.noRecordText.setVisibility(0);
                } else {
                    JSONArray jsonArray = listResponse.getJSONArray("CropActivityList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject detailObject = jsonArray.getJSONObject(i);
                        // IsSarniTableAvailable is read as a string, not a boolean. A missing key
                        // in any entry throws JSONException and abandons the whole response.
                        arrayList.add(new Crop_Practice_Detail(detailObject.getInt("Crop_Activity_Detail_Id"), detailObject.getString("Title_Name"), detailObject.getString("Description_Name"), detailObject.getString("IsSarniTableAvailable")));
                    }
                }
                // Called in both outcomes, so a failure still passes an empty list and the row's
                // detail list is cleared.
                adapter.setAdapter(viewHolder, arrayList, str);
                // Reached only when parsing succeeded. A JSONException skips it.
                progressDialog.cancel();
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }
}

/*
 * Volley success callback for the crop attachment request. It parses the JSON body into
 * Crop_Activity_Attachment objects, installs a new CropActivityAttachmentListAdapter on the given
 * RecyclerView, and shows the adapter's attachment dialog. A Success value other than "1" reveals
 * the dialog's no-record text instead. The activity type is passed through to the new adapter,
 * where it later selects the click behaviour in AttachmentItemClickListener.
 */
package crop.activity;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropActivityAttachmentListAdapter;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropActivityListAdapter;
import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Activity_Attachment;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AttachmentResponseListener implements Response.Listener {
    public final CropActivityListAdapter adapter;
    public final int activityType;
    public final ProgressDialog dialog;
    public final RecyclerView recyclerView;

    public AttachmentResponseListener(CropActivityListAdapter adapter, int activityType, RecyclerView recyclerView, ProgressDialog progressDialog) {
        this.adapter = adapter;
        this.activityType = activityType;
        this.recyclerView = recyclerView;
        this.dialog = progressDialog;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        CropActivityListAdapter adapter = this.adapter;
        int activityType = this.activityType;
        RecyclerView recyclerView = this.recyclerView;
        ProgressDialog progressDialog = this.dialog;
        // The request delivers the body as a String. A null body only logs an error and leaves the
        // progress dialog untouched.
        String str = (String) obj;
        Objects.requireNonNull(adapter);
        Log.d("CropActivityListAdapter", "getCropActivityAttachmentList: ");
        if (str != null) {
            try {
                JSONObject responseObject = new JSONObject(str);
                Log.d("CropActivityListAdapter", "getCropActivityAttachmentList: response 100 " + str);
                JSONObject attachmentResponse = responseObject.getJSONObject("CropAttachmentResponse");
                // The message is read but discarded. getString still throws JSONException if the
                // key is missing, which aborts the parse.
                attachmentResponse.getString("Message");
                String success = attachmentResponse.getString("Success");
                ArrayList<Crop_Activity_Attachment> arrayList = new ArrayList<>();
                // Success is compared as a string, so "1" counts as success while a number 1
                // stored as a JSON number would fail getString only if absent; any other value
                // takes this branch.
                if (!success.equals("1")) {
                    adapter.dialog.findViewById(R.id.tvNoRecord).setVisibility(0);
                } else {
                    JSONArray jsonArray = attachmentResponse.getJSONArray("CropAttachmentList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject attachmentObject = jsonArray.getJSONObject(i);
                        // Each list entry must hold all four keys. A single missing key throws
                        // JSONException and drops the whole list, not just that entry.
                        arrayList.add(new Crop_Activity_Attachment(attachmentObject.getInt("Attachment_Id"), attachmentObject.getString("Attachment_Path"), attachmentObject.getString("Attachment_Title"), attachmentObject.getString("Attachment_Description")));
                    }
                    // A fresh adapter is built on every response, replacing whatever the
                    // RecyclerView held before.
                    CropActivityAttachmentListAdapter cropActivityAttachmentListAdapter = new CropActivityAttachmentListAdapter(adapter.context, arrayList, activityType, adapter);
                    recyclerView.setAdapter(cropActivityAttachmentListAdapter);
                    cropActivityAttachmentListAdapter.notifyDataSetChanged();
                    // The dialog is shown only while the activity is alive. A BadTokenException
                    // from a window that is already gone is logged instead of crashing.
                    if (!adapter.activity.isFinishing()) {
                        try {
                            adapter.dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            Log.e("WindowManagerBad ", e.toString());
                        }
                    }
                }
                // Runs for both the success and no-record outcomes, but a JSONException skips it.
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

/*
 * Volley response listener for the crop-list request. It parses the string body as JSON and reads
 * the CropListResponse object. When its Success field is "1", it builds one DB_CD__Crop per
 * CropList entry, tagged with the stored group id. Any other Success value puts the Message text
 * into the fragment's no-record view and makes it visible. In both cases showCrops receives the
 * list and the progress dialog is cancelled; a JSON error also cancels the dialog.
 */
package app.crop.network;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import igkv.milletdoctor.fragment.crop_variety_related.CropListFragment;
import igkv.milletdoctor.model.DB_CD__Crop;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CropListResponseListener implements Response.Listener{

  public final  CropListFragment fragment;
  public final  String groupId;
  public final ProgressDialog dialog;

  public CropListResponseListener(CropListFragment fragment, String groupId, ProgressDialog progress) {
    this.fragment = fragment;
    this.groupId = groupId;
    this.dialog = progress;
}

@Override
public final void onResponse(Object response) {
  CropListFragment cropListFragment = this.fragment;
  String groupId = this.groupId;
  ProgressDialog progress=this.dialog;
  // The listener is declared without a type argument, so the body arrives as Object and this cast
  // relies on it being a String.
  String resp=(String)(Object)response;
  Log.d("CropListFragment", "getCropList: ");
  JSONObject jobj = null;
  try {
    if (resp != null) {
      jobj = new JSONObject(resp);
      Log.d("CropListFragment", "getCropList: response 100 " + resp);
      JSONObject jdataResponse = jobj.getJSONObject("CropListResponse");
      String msg = jdataResponse.getString("Message");
      String success = jdataResponse.getString("Success");
      ArrayList<DB_CD__Crop> cr = new ArrayList<>();
      if (success.equals("1")) {
        JSONArray jsonArray = jdataResponse.getJSONArray("CropList");
        for (int i = 0; i < jsonArray.length(); i++) {
          JSONObject jsona = jsonArray.getJSONObject(i);
          // groupId is parsed to an int for every entry; a non-numeric value throws
          // NumberFormatException, which the JSONException handler below does not catch.
          cr.add(new DB_CD__Crop(jsona.getInt("crop_id"), Integer.parseInt(groupId),
              jsona.getString("name"),jsona.getString("image_path")));

        }
      } else {
        cropListFragment.noRecordView.setText(msg);
        cropListFragment.noRecordView.setVisibility(View.VISIBLE);
      }
      // Reached on both branches, so a Success value other than "1" still calls showCrops, with an
      // empty list.
      cropListFragment.showCrops(cr);
      // Left open on a null body.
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

/*
 * Parses the crop reply and builds one DB_CD__Crop per tbl row, each tagged with the group id
 * given at construction. It then installs a new CD_Crop_Adapter on the fragment's grid. When
 * Success is anything but "1", the grid still gets a new adapter, with an empty list.
 */
package milletdata;

import android.util.Log;

import com.android.volley.Response;

import igkv.milletdoctor.adapter.CD_Crop_Adapter;
import igkv.milletdoctor.fragment.millet.CD_Millet;
import igkv.milletdoctor.model.DB_CD__Crop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of CropRequest: {"Millet-Response":{Message, Success, tbl:[{crop_id, name, image_path}]}}, the crops of
 * the group cropGroupId, shown in CD_Millet's crop grid.
 */
public final class CropResponseListener implements Response.Listener<String> {
    public final CD_Millet cd_millet;
    public final String cropGroupId;

    public CropResponseListener(CD_Millet cd_millet, String cropGroupId) {
        this.cd_millet = cd_millet;
        this.cropGroupId = cropGroupId;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject milletResponse = new JSONObject(response).getJSONObject("Millet-Response");
            List<DB_CD__Crop> crops = new ArrayList<>();
            // Success is compared as the string "1"; a numeric 1 is read as its text by getString
            // and also matches.
            if (milletResponse.getString("Success").equals("1")) {
                JSONArray tbl = milletResponse.getJSONArray("tbl");
                for (int i = 0; i < tbl.length(); i++) {
                    JSONObject row = tbl.getJSONObject(i);
                    // crop_id arrives as a string and is parsed to an int; the group id string is
                    // parsed again for every row.
                    crops.add(new DB_CD__Crop(Integer.parseInt(row.getString("crop_id")), Integer.parseInt(cropGroupId),
                            row.getString("name"), row.getString("image_path")));
                }
            }
            cd_millet.gridRecycler.setAdapter(new CD_Crop_Adapter(cd_millet, crops, cd_millet, cd_millet.gridRecycler));
        } catch (JSONException e) {
            Log.e("JSON Data", "JSON data error! " + e);
        }
    }
}

/*
 * Parses a Volley string response holding the millet crop list into CommonSpinner items, then
 * drives the production-technique fragment to build its crop tabs and load problems for the first
 * crop. Errors go to NICApiAdvisoryAdapterOld30122022's detail-progress hider with the owner taken
 * as a view holder. The single owner is cast per callback, so its real type must match the path
 * that fires: the fragment on success, a RecyclerView.ViewHolder on error.
 */
package igkv.milletdoctor.adapter;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import igkv.milletdoctor.fragment.millet.MilletProductiontechincFragment;
import igkv.milletdoctor.model.CommonSpinner;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley listener: responses go to MilletProductiontechincFragment, errors to NICApiAdvisoryAdapterOld30122022.
 */
public final class MilletCropResponseHandler implements Response.ErrorListener, Response.Listener {
    /**
     * Typed only at callback time, by the cast in each listener method.
     */
    public final Object owner;

    public MilletCropResponseHandler(Object owner) {
        this.owner = owner;
    }

    /**
     * Volley error: passes the owner view holder and the error on.
     *
     * @param error the volley error
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        NICApiAdvisoryAdapterOld30122022.hideDetailProgress((RecyclerView.ViewHolder) owner, error);
    }

    /**
     * Parses the "Millet-Response" JSON: on Success "1", maps tbl rows to a CommonSpinner list, hands it to the fragment and loads the first crop.
     *
     * @param response the response body (JSON text)
     */
    @Override
    public void onResponse(Object response) {
        onMilletCropResponse((MilletProductiontechincFragment) owner, (String) response);
    }


    /**
     * Expected shape is {"Millet-Response": {"Message", "Success", "tbl": [{crop_id, name,
     * image_path}, ...]}}; any missing key makes getString or getJSONArray throw JSONException,
     * which the catch below only logs, leaving the fragment untouched.
     */
    private static void onMilletCropResponse(MilletProductiontechincFragment fragment, String string) {
        Objects.requireNonNull(fragment);
        // A null body is logged and dropped before any parsing.
        if (string == null) {
            Log.e("JSON Data", "JSON data error!");
            return;
        }
        try {
            JSONObject object = new JSONObject(string);
            Log.d("CROP_MILLET-CropGroup", new Gson().toJson(object));
            JSONObject root = object.getJSONObject("Millet-Response");
            String s = root.getString("Message");
            String info = root.getString("Success");
            Log.d("CROP_MILLET", new Gson().toJson(object));
            ArrayList ArrayList = new ArrayList();

            ArrayList<CommonSpinner> arrayList = new ArrayList();
            // Only the exact string "1" proceeds; any other Success value ends the call with
            // nothing shown.
            if (info.equals("1")) {
                JSONArray tbl = root.getJSONArray("tbl");
                for (int i = 0; i < tbl.length(); ++i) {
                    JSONObject jsonItem = tbl.getJSONObject(i);
                    String is_aicip = jsonItem.getString("crop_id");
                    String crop_name = jsonItem.getString("name");
                    String image_path = jsonItem.getString("image_path");
                    // crop_id must be a decimal integer string, e.g. "12" becomes id 12; a
                    // non-numeric value throws NumberFormatException, which the JSONException
                    // catch does not handle.
                    arrayList.add(new CommonSpinner(Integer.parseInt(is_aicip), crop_name, image_path));
                }
                // Tabs are built before problems are loaded, and the fragment's static
                // tab_position is passed along with the list.
                fragment.showCropTabs(arrayList, MilletProductiontechincFragment.tab_position);
                Log.d("Millet_Crop-List", new Gson().toJson(ArrayList));
                // Problems load for the first crop in response order, passed as its id string; tbl
                // must hold at least one row, since get(0) on an empty list throws
                // IndexOutOfBoundsException outside the JSONException catch.
                fragment.loadCropProblems(String.valueOf(arrayList.get(0).getId()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("    catch  JSONException   ");
        }
    }
}

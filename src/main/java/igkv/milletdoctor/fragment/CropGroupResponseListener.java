/*
 * Handles both outcomes of a Volley string request for millet crop groups through one untyped
 * reference whose expected type depends on the callback: a ShimmerFrameLayout for errors and a
 * CD_Millet screen for responses. A listener built around one reference can therefore only serve
 * the callback whose cast matches it. A successful reply is parsed into DB_CD__Crop_Group rows and
 * shown in the screen's horizontal recycler. The crops of the group at the screen's pagerPosition
 * are then requested through getCrop.
 */
package igkv.milletdoctor.fragment;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import igkv.milletdoctor.adapter.CD_Crop_Group_Adapter;
import igkv.milletdoctor.fragment.millet.CD_Millet;
import igkv.milletdoctor.model.DB_CD__Crop_Group;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CropGroupResponseListener
                implements Response.ErrorListener, Response.Listener<String> {

    public final Object crop_group_reference;

    public CropGroupResponseListener(final Object crop_group_reference) {
        this.crop_group_reference = crop_group_reference;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) crop_group_reference;
        // Delegates to the advisory list fragment's static error handler, passing the shimmer view
        // along with the error.
        AdvisoryListFragmentOld30122022.onAdvisoryListError(shimmerFrameLayout, error);
    }

    @Override
    public void onResponse(final String response) {
        final CD_Millet cd_millet = (CD_Millet) crop_group_reference;
        if (response != null) {
            try {
                final JSONObject object = new JSONObject(response);
                Log.d("CROP_MILLET-Group", new Gson().toJson(object));
                // Expected shape: a top-level "Millet-Response" object holding Message, Success
                // and, on success, a tbl array. Any missing key throws JSONException and ends in
                // the catch below.
                final JSONObject milletResponse = object.getJSONObject("Millet-Response");
                // The Message value is read and discarded, but its absence still throws
                // JSONException.
                milletResponse.getString("Message");
                final String success = milletResponse.getString("Success");
                final ArrayList<DB_CD__Crop_Group> list = new ArrayList<>();
                // Any Success value other than the string "1" leaves the recycler untouched and
                // requests no crops.
                if (success.equals("1")) {
                    final JSONArray tbl = milletResponse.getJSONArray("tbl");
                    for (int i = 0; i < tbl.length(); i++) {
                        final JSONObject row = tbl.getJSONObject(i);
                        final String crop_group_id = row.getString("crop_group_id");
                        final String language_id = row.getString("language_id");
                        final String name = row.getString("name");
                        final String image_path = row.getString("image_path");
                        // Ids arrive as strings and are parsed here. A non-numeric id throws
                        // NumberFormatException, which is not a JSONException and propagates out
                        // of this callback.
                        list.add(new DB_CD__Crop_Group(Integer.parseInt(language_id), Integer.parseInt(crop_group_id), name,
                                "", "", image_path));
                    }
                    Log.d("Millet_Crop-Group", new Gson().toJson(list));
                    // The adapter receives the screen twice plus its pagerPosition, and it
                    // replaces any previous adapter on horizontalCropsRecycler.
                    final RecyclerView.Adapter adapter = new CD_Crop_Group_Adapter(cd_millet, list, cd_millet, cd_millet.pagerPosition);
                    cd_millet.horizontalCropsRecycler.setAdapter(adapter);
                    // Next, the group at pagerPosition is read back from the list. An empty tbl,
                    // or a position at or beyond the list size, throws IndexOutOfBoundsException
                    // there.
                    adapter.notifyDataSetChanged();
                    // Load the crops of the currently selected group
                    cd_millet.getCrop(String.valueOf(list.get(cd_millet.pagerPosition).getCrop_Group_id()),
                            list.get(cd_millet.pagerPosition).getCrop_Group_Name());
                }
            } catch (final JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
            }
        } else {
            // A null body is only logged, and the screen keeps whatever it showed before.
            Log.e("JSON Data", "JSON data error!");
        }
    }
}

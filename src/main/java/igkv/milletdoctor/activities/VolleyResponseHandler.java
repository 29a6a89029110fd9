/*
 * Routes Volley responses for three kinds of request through one listener object, whose
 * requestType decides how the untyped target and arg1 are cast and which handler gets the
 * response. Type 0 passes the string response and a progress dialog to Team_Member_Activity, and
 * type 1 passes them to the advisory list fragment. Any other value parses a production-technique
 * list here and hands it to MilletProductiontechincFragment. Errors from any type go to
 * VideoViewFragment.hideShimmers with target and arg1 treated as two shimmer layouts, so the
 * constructor arguments must suit every cast their request can reach.
 */
package igkv.milletdoctor.activities;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import igkv.milletdoctor.fragment.AdvisoryListFragmentOld30122022;
import igkv.milletdoctor.fragment.VideoViewFragment;
import igkv.milletdoctor.fragment.millet.MilletProductiontechincFragment;
import igkv.milletdoctor.model.DB_CD__Common;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VolleyResponseHandler implements Response.Listener, Response.ErrorListener {
    /**
     * Owner of the callback; its runtime class must match the cast chosen by requestType in
     * onResponse, and ShimmerFrameLayout in onErrorResponse.
     */
    public final Object target;
    /**
     * Second argument, cast to ProgressDialog for types 0 and 1, to the crop name String
     * otherwise, and to ShimmerFrameLayout on error.
     */
    public final Object arg1;
    public final int requestType;

    public VolleyResponseHandler(Object target, Object arg1, int requestType) {
        this.requestType = requestType;
        this.target = target;
        this.arg1 = arg1;
    }

    @Override
    public void onResponse(Object response) {
        switch (requestType) {
            case 0:
                Team_Member_Activity.onMemberHeaderResponse((Team_Member_Activity) target, (ProgressDialog) arg1,
                        (String) response);
                break;
            case 1:
                ((AdvisoryListFragmentOld30122022) target).onUserCurrentRecordResponse((ProgressDialog) arg1,
                        (String) response);
                break;
            default:
                MilletProductiontechincFragment target1 = (MilletProductiontechincFragment) this.target;
                String name = (String) this.arg1;
                String json = (String) response;
                // A null body is only logged; the fragment is not called.
                if (json == null) {
                    Log.e("JSON Data", "JSON data error!");
                } else {
                    try {
                        JSONObject jObjresdata = new JSONObject(json);
                        Log.d("CROP_MILLET-Variety", new Gson().toJson(jObjresdata));
                        JSONObject milletResponse = jObjresdata.getJSONObject("Millet-Response");
                        // The Message value is discarded, but getString still throws JSONException
                        // when the key is absent, which ends the parse in the catch below.
                        milletResponse.getString("Message");
                        String success = milletResponse.getString("Success");
                        ArrayList<DB_CD__Common> getSetData = new ArrayList<>();
                        // Only the exact string "1" leads to display; any other Success value
                        // leaves the fragment unchanged.
                        if (success.equals("1")) {
                            JSONArray jsonArray = milletResponse.getJSONArray("tbl");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jo_inside = jsonArray.getJSONObject(i);
                                String typeId = jo_inside.getString("production_techniques_type_id");
                                String typeName = jo_inside.getString("name");
                                // Each row becomes one entry holding its id, its name, the crop
                                // name from arg1 and the fixed tag "ProductionTechnic"; a tbl of
                                // three rows yields three entries.
                                getSetData.add(new DB_CD__Common(typeId,typeName,name,"ProductionTechnic"));
                            }
                            target1.showProductionTechniques(getSetData);
                            Log.d("sasa-pre-",new Gson().toJson(getSetData));
                        }

                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                        System.out.println("    catch  JSONException   ");
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VideoViewFragment.hideShimmers((ShimmerFrameLayout) target, (ShimmerFrameLayout) arg1, error);
    }
}

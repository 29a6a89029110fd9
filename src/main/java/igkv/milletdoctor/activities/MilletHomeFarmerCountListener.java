/*
 * Reads the home tab's counter reply and, when it succeeded and the fragment is still attached,
 * animates the three counts into their views.
 */
package igkv.milletdoctor.activities;

import com.android.volley.Response;

import igkv.milletdoctor.fragment.millet.MilletHomeFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home tab's counters reply: {"FarmerCountResponse":{Message, Success, Total_Farmer, Total_ObteTix_Product,
 * Total_Product}}; each count runs up in its view.
 */
public class MilletHomeFarmerCountListener implements Response.Listener<String> {
    /**
     * Receives the counts; its three views and setAnimation are reached directly.
     */
    private final MilletHomeFragment fragment;
    private final int type;

    public MilletHomeFarmerCountListener(MilletHomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject counts = new JSONObject(response).getJSONObject("FarmerCountResponse");
            // A Success other than "1", or a fragment no longer attached, leaves the views
            // untouched.
            if (counts.getString("Success").equals("1") && fragment.isAdded()) {
                fragment.setAnimation(fragment.registerFramersView, counts.getInt("Total_Farmer"));
                fragment.setAnimation(fragment.obteTixProductView, counts.getInt("Total_ObteTix_Product"));
                fragment.setAnimation(fragment.registerProductHeadingView, counts.getInt("Total_Product"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

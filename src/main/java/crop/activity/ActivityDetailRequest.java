/*
 * Volley string request that posts the language, practice and crop ids held in its fields.
 * CropActivityAttachmentRequest extends it and adds one field to the same map, so the map built
 * here must stay open to changes.
 */
package crop.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.activities.crop_variety_related.adapter.CropActivityListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the details of one practice (activity) of a crop; the adapter argument is not kept.
 */
public class ActivityDetailRequest extends StringRequest {
    /**
     * Set once in the constructor and read each time Volley asks for the body.
     */
    public final String languageId, activityId, cropId;

    public ActivityDetailRequest(CropActivityListAdapter adapter, int method, String url, Response.Listener listener,
                                 Response.ErrorListener errorListener, String languageId, String activityId, String cropId) {
        super(method, url, listener, errorListener);
        this.languageId = languageId;
        this.activityId = activityId;
        this.cropId = cropId;
    }

    @Override
    public Map<String, String> getParams() {
        // A new HashMap on each call; the subclass relies on this to add its own key without
        // touching the map of an earlier call.
        Map<String, String> params = new HashMap<>();
        params.put("language_id", languageId);
        params.put("Crop_Activity_Main_Id", activityId);
        params.put("crop_id", cropId);
        return params;
    }
}

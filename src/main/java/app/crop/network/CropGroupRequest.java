/*
 * Volley string request whose form body carries only the language id given at construction. Volley
 * calls getParams when it builds a POST or PUT body, so languageId is fixed before the request is
 * queued.
 */
package app.crop.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.fragment.crop_variety_related.CropGroupListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the crop-group list in one language; the fragment argument is not stored or used.
 */
public class CropGroupRequest extends StringRequest {

    /**
     * Final and set once in the constructor, so every body built for this request carries the same
     * value.
     */
    public final String languageId;

    public CropGroupRequest(CropGroupListFragment context, int method, String url, Response.Listener<String> listener,
                            Response.ErrorListener errorListener, String languageId) {
        super(method, url, listener, errorListener);
        this.languageId = languageId;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map on each call, so a caller that adds to the result leaves later calls
        // unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("language_id", languageId);
        return params;
    }
}

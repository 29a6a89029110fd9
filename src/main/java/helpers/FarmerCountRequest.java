package helpers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.fragment.millet.MilletHomeFragment;

import java.util.HashMap;
import java.util.Map;

/** POST of the home tab's counters request (registered farmers, Custom Hiring and E-Haat products) in the app's language. */
public class FarmerCountRequest extends StringRequest {
    private final MilletHomeFragment fragment;

    public FarmerCountRequest(MilletHomeFragment fragment, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Read when the request body is built, not at construction, so fragment.prefs must be set
        // by then.
        params.put("language_id", fragment.prefs.getLanguageId());
        return params;
    }
}

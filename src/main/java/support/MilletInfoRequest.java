/*
 * A Volley string request whose form body carries a crop group id, the language id saved in the
 * app preferences, and a callingfor code, "C" or "CG". The Fragment constructor always sends "C".
 */
package support;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * POST to the millet service's getMillietInfo: the crops ("C") or crop groups ("CG") of the crop group given
 * ("10": millets).
 */
public class MilletInfoRequest extends StringRequest {
    public final Context context;
    public final String cropGroupId;
    public final String callingFor;

    public MilletInfoRequest(Fragment owner, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, String cropGroupId) {
        // The fragment's context is taken at construction, so the fragment must be attached by
        // then.
        this(owner.getContext(), method, url, listener, errorListener, cropGroupId, "C");
    }

    public MilletInfoRequest(Context context, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, String cropGroupId, String callingFor) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.cropGroupId = cropGroupId;
        this.callingFor = callingFor;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("crop_group_id", cropGroupId);
        // The language is read when Volley asks for the body, not at construction, so a language
        // change made before sending is included.
        params.put("language_id", new igkv.milletdoctor.common.AppPreferences(context).getLanguageId());
        params.put("callingfor", callingFor);
        return params;
    }
}

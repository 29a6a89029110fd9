package support;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * POST to the millet service's getMillietInfo: the crops (tabs) of the crop group given last ("10": millets).
 */
public class MilletInfoRequest extends StringRequest {
    public final Fragment owner;
    public final String cropGroupId;

    public MilletInfoRequest(Fragment owner, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, String cropGroupId) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.cropGroupId = cropGroupId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("crop_group_id", cropGroupId);
        params.put("language_id", new igkv.milletdoctor.common.AppPreferences(owner.getContext()).getLanguageId());
        params.put("callingfor", "C");
        return params;
    }
}

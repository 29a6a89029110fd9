package milletdata;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.fragment.millet.CD_Millet;

import java.util.HashMap;
import java.util.Map;

/**
 * POST to the millet service's getMillietInfo: the crops of one crop group.
 */
public class CropRequest extends StringRequest {
    public final CD_Millet owner;
    public final String cropGroupId;

    public CropRequest(CD_Millet owner, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, String cropGroupId) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.cropGroupId = cropGroupId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("crop_group_id", cropGroupId);
        params.put("language_id", new igkv.milletdoctor.common.AppPreferences(owner).getLanguageId());
        params.put("callingfor", "C");
        return params;
    }
}

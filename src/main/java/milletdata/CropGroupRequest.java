package milletdata;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.fragment.millet.CD_Millet;

import java.util.HashMap;
import java.util.Map;

/**
 * POST to the millet service's getMillietInfo: the crop groups under the parent group given last ("10": millets).
 */
public class CropGroupRequest extends StringRequest {
    public final CD_Millet owner;
    public final String parentGroupId;

    public CropGroupRequest(CD_Millet owner, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, String parentGroupId) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.parentGroupId = parentGroupId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("crop_group_id", parentGroupId);
        params.put("language_id", new igkv.milletdoctor.common.AppPreferences(owner).getLanguageId());
        params.put("callingfor", "CG");
        return params;
    }
}

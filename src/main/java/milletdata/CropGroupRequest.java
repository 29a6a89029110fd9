package milletdata;

import com.android.volley.Response;

import igkv.milletdoctor.fragment.millet.CD_Millet;
import support.MilletInfoRequest;

/**
 * POST to the millet service's getMillietInfo: the crop groups under the parent group given last ("10": millets).
 */
public class CropGroupRequest extends MilletInfoRequest {
    public CropGroupRequest(CD_Millet owner, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, String parentGroupId) {
        // This always asks for crop groups ("CG"). The id given is the parent group the groups sit
        // under.
        super(owner, method, url, listener, errorListener, parentGroupId, "CG");
    }
}

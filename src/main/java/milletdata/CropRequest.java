package milletdata;

import com.android.volley.Response;

import igkv.milletdoctor.fragment.millet.CD_Millet;
import support.MilletInfoRequest;

/**
 * POST to the millet service's getMillietInfo: the crops of one crop group.
 */
public class CropRequest extends MilletInfoRequest {
    public CropRequest(CD_Millet owner, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, String cropGroupId) {
        // This always asks for crops ("C") of the given crop group.
        super(owner, method, url, listener, errorListener, cropGroupId, "C");
    }
}

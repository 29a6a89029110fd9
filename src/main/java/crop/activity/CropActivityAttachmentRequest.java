package crop.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.activities.crop_variety_related.adapter.CropActivityListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the attachments of one practice: index 2 asks for videos, 3 for audio.
 */
public class CropActivityAttachmentRequest extends StringRequest {
    public final String languageId, activityId, cropId;
    public final int index;

    public CropActivityAttachmentRequest(CropActivityListAdapter adapter, int method, String url, Response.Listener listener,
                                         Response.ErrorListener errorListener, String languageId, String activityId, String cropId, int index) {
        super(method, url, listener, errorListener);
        this.languageId = languageId;
        this.activityId = activityId;
        this.cropId = cropId;
        this.index = index;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("language_id", languageId);
        params.put("Crop_Activity_Main_Id", activityId);
        params.put("crop_id", cropId);
        params.put("Attachment_Type_Id", String.valueOf(index));
        return params;
    }
}

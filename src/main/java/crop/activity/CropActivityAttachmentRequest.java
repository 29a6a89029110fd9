/*
 * Posts the same three fields as ActivityDetailRequest plus Attachment_Type_Id, which comes from
 * index; getParams builds on the parent's map instead of repeating its keys.
 */
package crop.activity;

import com.android.volley.Response;

import igkv.milletdoctor.activities.crop_variety_related.adapter.CropActivityListAdapter;

import java.util.Map;

/**
 * Request for the attachments of one practice: index 2 asks for videos, 3 for audio.
 */
public class CropActivityAttachmentRequest extends ActivityDetailRequest {
    /**
     * Sent as its decimal text, for example 3 becomes "3"; the value is passed on as given, with
     * no range check.
     */
    public final int index;

    public CropActivityAttachmentRequest(CropActivityListAdapter adapter, int method, String url, Response.Listener listener,
                                         Response.ErrorListener errorListener, String languageId, String activityId, String cropId, int index) {
        super(adapter, method, url, listener, errorListener, languageId, activityId, cropId);
        this.index = index;
    }

    @Override
    public Map<String, String> getParams() {
        // The parent hands back a fresh map, so the key added here does not carry over to other
        // calls.
        Map<String, String> params = super.getParams();
        params.put("Attachment_Type_Id", String.valueOf(index));
        return params;
    }
}

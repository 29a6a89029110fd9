/*
 * Volley string request that sends a language id, a crop group id and a crop id as form fields.
 * All three are fixed at construction in that order, and getParams copies them into a new map each
 * time Volley encodes the body.
 */
package app.crop.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.fragment.crop_variety_related.CropVarietyListFragment;

import java.util.HashMap;
import java.util.Map;

    public class CropVarietyListRequest2 extends StringRequest {

        public final String languageId;
        public final String cropGroupId;
        public final String cropId;

        public CropVarietyListRequest2(CropVarietyListFragment context, int method, String url, Response.Listener<String> listener,
                                Response.ErrorListener errorListener, String languageId, String cropGroupId,String cropId) {
            super(method, url, listener, errorListener);

            this.languageId = languageId;
            this.cropGroupId = cropGroupId;
            this.cropId = cropId;
        }

        @Override
        public Map<String, String> getParams() {
            // Both crop_group_id and crop_id are sent, spelled as in the other crop requests.
            Map<String, String> params = new HashMap<>();

            params.put("language_id", languageId);
            params.put("crop_group_id", cropGroupId);
            params.put("crop_id", cropId);
            return params;
        }
    }

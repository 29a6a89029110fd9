/*
 * Volley string request that sends three form fields: language id, variety id and crop id. The
 * constructor takes the variety id before the crop id, and getParams maps each id to its server
 * field name when Volley builds the body.
 */
package app.crop.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.fragment.crop_variety_related.CropVarietyDetailFragment;

import java.util.HashMap;
import java.util.Map;

    public class CropVarietyDetailRequest extends StringRequest {
        public final String languageId;
        public final String cropId;
        public final String varietyId;

        public CropVarietyDetailRequest(CropVarietyDetailFragment context, int method, String url, Response.Listener<String> listener,
                                 Response.ErrorListener errorListener, String languageId, String varietyId, String cropId) {
            super(method, url, listener, errorListener);

            this.languageId = languageId;
            this.varietyId = varietyId;
            this.cropId = cropId;
        }

        @Override
        public Map<String, String> getParams() {
            Map<String, String> params = new HashMap<>();

            params.put("language_id", languageId);
            // The variety key uses the server's capitalised spelling, unlike the lowercase keys
            // beside it.
            params.put("Crop_Variety_ID", varietyId);
            params.put("crop_id", cropId);
            return params;
        }
    }

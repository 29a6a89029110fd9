/*
 * Volley string request whose form fields are a language id and a crop id. Both ids are kept from
 * construction and mapped to their field names in getParams whenever Volley builds the body.
 */
package app.crop.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.fragment.crop_variety_related.CropPracticeListFragment;

import java.util.HashMap;
import java.util.Map;

    public class CropPracticeListRequest extends StringRequest {

        public final String languageId;
        public final String cropId;

        public CropPracticeListRequest(CropPracticeListFragment context, int method, String url, Response.Listener<String> listener,
                                Response.ErrorListener errorListener, String languageId, String cropId) {
            super(method, url, listener, errorListener);

            this.languageId = languageId;
            this.cropId = cropId;
        }

        @Override
        public Map<String, String> getParams() {
            // Key spelling must match the server's field names.
            Map<String, String> params = new HashMap<>();

            params.put("language_id", languageId);
            params.put("crop_id", cropId);
            return params;
        }
    }

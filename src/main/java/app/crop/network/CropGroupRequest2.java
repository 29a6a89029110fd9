/*
 * Volley string request that sends a language id and a crop group id as form fields. The
 * constructor passes method, URL and callbacks to StringRequest and keeps the two ids, and
 * getParams turns them into the field map whenever Volley builds the body.
 */
package app.crop.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.fragment.crop_variety_related.CropPackage_ofPracticeFragment;

import java.util.HashMap;
import java.util.Map;

    public class CropGroupRequest2 extends StringRequest {

        public final String languageId;
        public final String cropGroupId;

        public CropGroupRequest2(CropPackage_ofPracticeFragment context, int method, String url, Response.Listener<String> listener,
                          Response.ErrorListener errorListener, String languageId, String cropGroupId) {
            super(method, url, listener, errorListener);

            this.languageId = languageId;
            this.cropGroupId = cropGroupId;
        }

        @Override
        public Map<String, String> getParams() {
            // A new map is built on each call. The keys are the server's field names, so renaming
            // them changes what the server receives.
            Map<String, String> params = new HashMap<>();

            params.put("language_id", languageId);
            params.put("crop_group_id", cropGroupId);
            return params;
        }
    }

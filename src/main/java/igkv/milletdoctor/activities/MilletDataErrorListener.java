/*
 * Logs millet-service request failures under the JSON_Data tag; one shared instance serves every
 * caller.
 */
package igkv.milletdoctor.activities;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error listener of CD_Millet's millet-service requests: logs the failure. */
public final class MilletDataErrorListener implements Response.ErrorListener {
    /**
     * Holds no state, so this single instance, also exposed by MilletDataFallbackErrorListener,
     * serves every request.
     */
    public static final MilletDataErrorListener LOG_INSTANCE = new MilletDataErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("JSON_Data", "JSON data error! " + error);
    }
}

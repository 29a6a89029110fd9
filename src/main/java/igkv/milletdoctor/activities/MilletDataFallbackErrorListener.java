package igkv.milletdoctor.activities;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error listener of CD_Millet's millet-service requests: logs the failure. */
public final class MilletDataFallbackErrorListener implements Response.ErrorListener {
    public static final MilletDataFallbackErrorListener LOG_INSTANCE = new MilletDataFallbackErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("JSON_Data", "JSON data error! " + error);
    }
}

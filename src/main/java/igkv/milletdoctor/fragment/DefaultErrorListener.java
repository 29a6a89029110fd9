/*
 * Reusable Volley error callbacks selected by an integer tag. Tag 0 forwards the error to the
 * advisory list fragment's static block-list handler; any other tag only writes a log line. The
 * two static instances cover tags 0 and 1 and can be shared across requests, because each holds
 * nothing but its tag.
 */
package igkv.milletdoctor.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DefaultErrorListener implements Response.ErrorListener {

    public final int recognizer;

    public DefaultErrorListener(int recognizer) {
        this.recognizer = recognizer;
    }

    public static final DefaultErrorListener ADVISORY_ERROR_LISTENER =
            new DefaultErrorListener(0);

    public static final DefaultErrorListener MILLET_ERROR_LISTENER =
            new DefaultErrorListener(1);

    @Override
    public final void onErrorResponse(VolleyError error) {

        switch (recognizer) {
            case 0: {
                AdvisoryListFragmentOld30122022.onBlockListError(error);
                break;
            }
            default: {
                Log.e("JSON_Data", "JSON data error!");
                break;
            }
        }
    }
}

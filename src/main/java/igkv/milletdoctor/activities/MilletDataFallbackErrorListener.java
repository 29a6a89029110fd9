package igkv.milletdoctor.activities;

import com.android.volley.Response;

/** Error listener of CD_Millet's crop-group request: the crop request's, which logs the failure. */
public final class MilletDataFallbackErrorListener {
    /**
     * The very same object as MilletDataErrorListener.LOG_INSTANCE, so both requests log
     * identically.
     */
    public static final Response.ErrorListener LOG_INSTANCE = MilletDataErrorListener.LOG_INSTANCE;

    private MilletDataFallbackErrorListener() {
    }
}

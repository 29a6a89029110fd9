package igkv.milletdoctor.activities;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Error listener of the admin's video and news list: the request failed, so the loading shimmer is
 * hidden and stopped. The mode tells which list asked (1: the edit/delete/approve list).
 */
public final class CallbackDispatcher implements Response.ErrorListener {
    private final ShimmerFrameLayout shimmer;
    private final int mode;

    public CallbackDispatcher(ShimmerFrameLayout shimmer, int mode) {
        this.shimmer = shimmer;
        this.mode = mode;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The mode only goes into the log line; the shimmer is hidden and stopped the same way for
        // every mode.
        Log.d("CallbackDispatcher", mode + ": " + error);
        shimmer.setVisibility(View.GONE);
        shimmer.stopShimmerAnimation();
    }
}

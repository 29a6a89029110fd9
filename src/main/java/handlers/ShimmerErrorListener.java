package handlers;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;

/** On a failed request, hides and stops the shimmer shown while loading. */
public final class ShimmerErrorListener implements Response.ErrorListener {
    private final ShimmerFrameLayout shimmer;

    public ShimmerErrorListener(ShimmerFrameLayout shimmer) {
        this.shimmer = shimmer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error itself is neither logged nor shown; only the loading shimmer is cleared.
        shimmer.setVisibility(View.GONE);
        shimmer.stopShimmerAnimation();
    }
}

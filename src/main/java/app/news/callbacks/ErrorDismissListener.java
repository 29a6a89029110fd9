/*
 * Volley error listener that clears a loading indicator chosen by mode. Mode 0 treats target as a
 * ShimmerFrameLayout, hiding it and stopping its animation. Any other mode treats target as a
 * ProgressDialog and cancels it.
 */
package app.news.callbacks;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ErrorDismissListener implements Response.ErrorListener {
    public final int mode;
    public final Object target;

    public ErrorDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (mode) {
            case 0:
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) target;

                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmerAnimation();
                break;

            default:
                // The target must match its mode; a target of another type throws
                // ClassCastException here when the error arrives.
                ProgressDialog pd = (ProgressDialog) target;

                pd.cancel();
                break;

        }
    }
}

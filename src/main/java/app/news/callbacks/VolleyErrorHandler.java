/*
 * Volley error listener that chooses its cleanup by mode. Mode 0 logs the error and hides a
 * shimmer placeholder. Mode 1 passes the shimmer and the error to
 * AdvisoryListFragmentOld30122022.onAdvisoryListError. Any other mode cancels a ProgressDialog.
 */
package app.news.callbacks;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.fragment.AdvisoryListFragmentOld30122022;

public final class VolleyErrorHandler implements Response.ErrorListener {
    public final int mode;
    /**
     * Its type must match the mode: ShimmerFrameLayout for 0 and 1, and ProgressDialog otherwise.
     */
    public final Object target;

    public VolleyErrorHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String TAG = "UploadVideoYoutubeToOur";

        switch (mode) {
            case 0:
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) target;

                // Concatenating with an empty string logs the error's toString text and also
                // handles a null error.
                Log.d(TAG, "" + error);
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmerAnimation();
                break;

            case 1:
                AdvisoryListFragmentOld30122022.onAdvisoryListError((ShimmerFrameLayout) target, error);
                break;

            default:
                ProgressDialog pd = (ProgressDialog) target;

                pd.cancel();
                break;

        }
    }
}

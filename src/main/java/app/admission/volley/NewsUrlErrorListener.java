/*
 * Handles a failed news request by logging the error and by stopping and hiding the shimmer
 * placeholder. The no-news image is left as it was.
 */
package app.admission.volley;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import igkv.milletdoctor.admission.fragment.FragmentNewsNotification;

public class NewsUrlErrorListener implements Response.ErrorListener {
    public final FragmentNewsNotification fragment;

    public NewsUrlErrorListener(final FragmentNewsNotification fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        Log.d("FragmentNewsNotificatio", "onErrorResponse: "+ error.toString());
        fragment.shimmerLayout.stopShimmerAnimation();
        fragment.shimmerLayout.setVisibility(View.GONE);
    }
}

/*
 * Handles a failed news request by logging the error and by stopping and hiding the shimmer
 * placeholder. Unlike the empty-result path of the response listener, it does not show the no-news
 * image.
 */
package app.admission.volley;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import igkv.milletdoctor.admission.fragment.FragmentNewsNotification;

public class NewsErrorListener implements Response.ErrorListener {
    public final FragmentNewsNotification fragment;

    public NewsErrorListener(final FragmentNewsNotification fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        Log.d("FragmentNewsNotificatio", "onErrorResponse: "+ error.toString());
        fragment.shimmerLayout.stopShimmerAnimation();
        fragment.shimmerLayout.setVisibility(View.GONE);

    }
}

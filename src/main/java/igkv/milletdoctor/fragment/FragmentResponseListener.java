package igkv.milletdoctor.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Volley listener whose reference changes type with the callback: a ShimmerFrameLayout for errors,
 * and a DFragment for responses.
 */
public final class FragmentResponseListener
                implements Response.ErrorListener, Response.Listener<String> {

    public final Object object;

    public FragmentResponseListener(final Object object) {
        this.object = object;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        final ShimmerFrameLayout alpha = (ShimmerFrameLayout) object;
        AdvisoryListFragmentOld30122022.onAdvisoryListError(alpha, error);
    }

    @Override
    public void onResponse(final String response) {
        final DFragment beta = (DFragment) object;
        DFragment.handleVisitorCountResponse(beta, response);
    }
}

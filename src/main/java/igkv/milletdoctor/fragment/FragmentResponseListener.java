package igkv.milletdoctor.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.fragment.millet.MilletHomeFragment;

/**
 * Volley listener whose reference changes type with the callback: a ShimmerFrameLayout for errors,
 * and the home tab (MilletHomeFragment, which shows the visitor count) for responses.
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
        final MilletHomeFragment beta = (MilletHomeFragment) object;
        MilletHomeFragment.handleVisitorCountResponse(beta, response);
    }
}

package igkv.milletdoctor.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Video page of the dashboard (issue 14 owns the screen); here only the error helper the merged listeners call. */
public class VideoViewFragment extends Fragment {

    // Stops and hides both loading shimmers of a failed list request.
    public static void hideShimmers(ShimmerFrameLayout first, ShimmerFrameLayout second, VolleyError error) {
        first.stopShimmerAnimation();
        first.setVisibility(View.GONE);
        second.stopShimmerAnimation();
        second.setVisibility(View.GONE);
    }
}

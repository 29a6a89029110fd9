package igkv.milletdoctor.fragment;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Agro advisory page of the dashboard (issue 13 owns the screen). Only the members the millet knowledge tabs
 * and the crop doctor's shared listeners call are here: the tab index the tab strips publish, and the
 * callbacks the merged Volley listeners hand on to.
 */
public class AdvisoryListFragment extends Fragment {
    // Index of the tab last tapped in a tab strip.
    public static int tab_position = 0;

    public static void hideShimmerOnNicError(ShimmerFrameLayout shimmer, VolleyError error) {
        shimmer.stopShimmerAnimation();
        shimmer.setVisibility(View.GONE);
        Log.e("JSON Data", "JSON data error! " + error);
    }

    public static void handleUserRecordResponse(AdvisoryListFragment fragment, ProgressDialog dialog, String response) {
        dialog.dismiss();
        Log.d("UserCurrentRecord", String.valueOf(response));
    }

    public static void onAdvisoryResponse(AdvisoryListFragment fragment, String response) {
        Log.d("AdvisoryResponse", String.valueOf(response));
    }
}

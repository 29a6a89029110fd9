package igkv.milletdoctor.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Compile shim in branch i15 only (issue 13 writes the agromet advisory screen): the member
 * CropDetailClickListener's type 0 calls.
 */
public class AgrometAdvisoryFragment extends Fragment {
    public static void onButtonClick(AgrometAdvisoryFragment fragment, View view) {
        throw new UnsupportedOperationException("issue 13 writes AgrometAdvisoryFragment");
    }
}

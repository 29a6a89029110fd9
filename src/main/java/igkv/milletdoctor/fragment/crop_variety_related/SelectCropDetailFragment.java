/*
 * Builds the crop-variety start screen. It inflates its layout, wires three tappable texts, sets
 * the activity's shared title back to the app name and hides the activity's up button. Two of the
 * taps go to listener objects that are given this fragment and the code 1. The third opens
 * AddVarietyDetailFragment through displaySelectedScreen.
 */
package igkv.milletdoctor.fragment.crop_variety_related;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.CropVarietyDetailMainActivity;
import igkv.milletdoctor.fragment.ActionClickListener;
import igkv.milletdoctor.fragment.CropDetailClickListener;

/**
 * First screen of the crop-variety section: variety details (crop groups), package of practice,
 * and the form to add a variety detail.
 */
public class SelectCropDetailFragment extends Fragment {
    public static int defaultCode = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View rootView = inflater.inflate(R.layout.fragment_select_crop_detail, container, false);
        rootView.findViewById(R.id.tv_variety_detail).setOnClickListener(new ActionClickListener(this, 1));
        rootView.findViewById(R.id.tv_package_practice).setOnClickListener(new CropDetailClickListener(this, 1));
        // Each tap creates a new AddVarietyDetailFragment, so the form opens with fresh state.
        rootView.findViewById(R.id.tv_add_variety_detail).setOnClickListener(v -> displaySelectedScreen(new AddVarietyDetailFragment()));
        ((TextView) getActivity().findViewById(R.id.tv_title)).setText(R.string.app_name);
        ((CropVarietyDetailMainActivity) getActivity()).hideUpButton();
        return rootView;
    }

    /** Shows the fragment in the activity's container; Back returns here. */
    public void displaySelectedScreen(Fragment fragment) {
        // addToBackStack(null) records the replace without a name, so one Back press pops just
        // this transaction. That rebuilds this fragment's view, and onCreateView runs again and
        // resets the title and up button.
        getParentFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).addToBackStack(null).commit();
    }
}

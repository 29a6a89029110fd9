/*
 * Routes a view click to one of two fragments by an integer tag fixed at construction. Tag 0
 * passes the clicked view to the advisory list fragment's onDateClick. Any other tag makes the
 * SelectCropDetailFragment display a new CropGroupListFragment. The stored fragment must be of the
 * type its tag expects, or the cast throws ClassCastException.
 */
package igkv.milletdoctor.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import igkv.milletdoctor.fragment.crop_variety_related.CropGroupListFragment;
import igkv.milletdoctor.fragment.crop_variety_related.SelectCropDetailFragment;

public final class ActionClickListener implements View.OnClickListener {

    public final int recognizer; public final Object fragment;

    public ActionClickListener(final Fragment fragment, final int recognizer) {

        this.fragment = fragment; this.recognizer = recognizer;
    }

    @Override
    public final void onClick(final View view) {

        switch (recognizer) {
            case 0: {
                ((AdvisoryListFragmentOld30122022) fragment).onDateClick(view);
                break;
            }
            default: {
                final SelectCropDetailFragment selectCropDetailFragment =
                        (SelectCropDetailFragment) fragment;
                selectCropDetailFragment.displaySelectedScreen(

                        new CropGroupListFragment()
                );
                break;
            }
        }
    }
}

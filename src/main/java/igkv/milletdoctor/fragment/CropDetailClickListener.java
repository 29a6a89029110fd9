/*
 * Routes a view click by the type code given at construction. Type 0 hands the click to
 * AgrometAdvisoryFragment.onButtonClick. Any other value switches the host
 * SelectCropDetailFragment to a new CropPackage_ofPracticeFragment.
 */
package igkv.milletdoctor.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import igkv.milletdoctor.fragment.crop_variety_related.CropPackage_ofPracticeFragment;
import igkv.milletdoctor.fragment.crop_variety_related.SelectCropDetailFragment;

import java.util.Objects;

public final class CropDetailClickListener implements View.OnClickListener {
    public final int type;
    public final Object fragment;

    public CropDetailClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AgrometAdvisoryFragment.onButtonClick((AgrometAdvisoryFragment) this.fragment, view);
                break;
            default:
                // The fragment field is cast to the class the type code implies, so pairing a type
                // with the wrong fragment throws ClassCastException on the first click.
                SelectCropDetailFragment object = (SelectCropDetailFragment) this.fragment;
                int i = SelectCropDetailFragment.defaultCode;
                Objects.requireNonNull(object);
                CropPackage_ofPracticeFragment cropPackage_ofPracticeFragment = new CropPackage_ofPracticeFragment();
                object.displaySelectedScreen(cropPackage_ofPracticeFragment);
                break;
        }
    }
}

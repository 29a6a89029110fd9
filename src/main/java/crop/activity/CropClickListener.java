/*
 * Click handler bound to one crop row. It wraps the crop in a Bundle, picks the next fragment from
 * the adapter's displayMode, and replaces the frameContainer fragment. The replacement is added to
 * the back stack so Back returns to the crop list.
 */
package crop.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropListAdapter;
import igkv.milletdoctor.fragment.crop_variety_related.CropPracticeListFragment;
import igkv.milletdoctor.fragment.crop_variety_related.CropVarietyListFragment;
import igkv.milletdoctor.model.DB_CD__Crop;

/**
 * Opens the tapped crop, passed as "crop_Obj": its varieties from the crop list (mode 1), its
 * package of practice from the package-of-practice list (mode 2).
 */
public final class CropClickListener implements View.OnClickListener {
    public final CropListAdapter adapter;
    public final DB_CD__Crop crop;

    public CropClickListener(CropListAdapter adapter, DB_CD__Crop crop) {
        this.adapter = adapter;
        this.crop = crop;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The crop goes into the arguments under crop_Obj; the listener keeps its own reference
        // for later clicks.
        bundle.putSerializable("crop_Obj", crop);
        // Only displayMode 2 opens the practice list; 1 and any other value open the variety list.
        Fragment fragment = adapter.displayMode == 2 ? new CropPracticeListFragment() : new CropVarietyListFragment();
        // The cast in the next statement needs adapter.context to be a FragmentActivity; any other
        // context throws ClassCastException.
        fragment.setArguments(bundle);
        ((FragmentActivity) adapter.context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameContainer, fragment).addToBackStack(null).commit();
    }
}

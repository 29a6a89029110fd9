/*
 * Click handler bound to one crop-group row. It wraps the group in a Bundle and opens a new
 * CropListFragment in frameContainer. The transaction goes on the back stack, so Back returns to
 * the group list.
 */
package crop.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropGroupListAdapter;
import igkv.milletdoctor.fragment.crop_variety_related.CropListFragment;
import igkv.milletdoctor.model.DB_CD__Crop_Group;

/**
 * Opens the crops of the tapped crop group, passed as "crop_group_Obj".
 */
public final class CropGroupClickListener implements View.OnClickListener {
    public final CropGroupListAdapter adapter;
    public final DB_CD__Crop_Group group;

    public CropGroupClickListener(CropGroupListAdapter adapter, DB_CD__Crop_Group group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // crop_group_Obj is the only entry in the arguments the new fragment receives.
        bundle.putSerializable("crop_group_Obj", group);
        CropListFragment fragment = new CropListFragment();
        // adapter.context is cast to FragmentActivity next; any other kind of context throws
        // ClassCastException.
        fragment.setArguments(bundle);
        ((FragmentActivity) adapter.context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameContainer, fragment).addToBackStack(null).commit();
    }
}

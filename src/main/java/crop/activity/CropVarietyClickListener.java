/*
 * Click handler bound to one variety row. It wraps the variety in a Bundle and opens a new
 * CropVarietyDetailFragment in frameContainer. The transaction goes on the back stack, so Back
 * returns to the variety list.
 */
package crop.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropVarietyListAdapter;
import igkv.milletdoctor.activities.crop_variety_related.model.CropVariety;
import igkv.milletdoctor.fragment.crop_variety_related.CropVarietyDetailFragment;

/**
 * Opens the details of the tapped variety, passed as "crop_variety_Obj".
 */
public final class CropVarietyClickListener implements View.OnClickListener {
    public final CropVarietyListAdapter adapter;
    public final CropVariety variety;

    public CropVarietyClickListener(CropVarietyListAdapter adapter, CropVariety variety) {
        this.adapter = adapter;
        this.variety = variety;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // CropVariety is stored with putSerializable under crop_variety_Obj, the only argument the
        // detail fragment gets.
        bundle.putSerializable("crop_variety_Obj", variety);
        CropVarietyDetailFragment fragment = new CropVarietyDetailFragment();
        // The next statement casts adapter.context to FragmentActivity; any other context throws
        // ClassCastException.
        fragment.setArguments(bundle);
        ((FragmentActivity) adapter.context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameContainer, fragment).addToBackStack(null).commit();
    }
}

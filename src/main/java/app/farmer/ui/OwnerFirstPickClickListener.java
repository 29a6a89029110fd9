/*
 * Forwards a click to the activity's static showPhotoSourceDialog and passes productSourceMode.
 * The field is read at click time, so a change made after construction still takes effect.
 */
package app.farmer.ui;

import android.view.View;

import igkv.ehaat.Activity.Farmer.PostNewAddSalePriceOwnerActivity;

/**
 * Opens photo source picker for the first photo.
 */
public class OwnerFirstPickClickListener implements View.OnClickListener {
    public final PostNewAddSalePriceOwnerActivity activity;

    public OwnerFirstPickClickListener(PostNewAddSalePriceOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PostNewAddSalePriceOwnerActivity.showPhotoSourceDialog(activity, activity.productSourceMode);
    }
}

/*
 * Forwards a click to the activity's static showPhotoSourceDialog and passes
 * complementarySourceMode. The field is read at click time, so a change made after construction
 * still takes effect.
 */
package app.farmer.ui;

import android.view.View;

import igkv.ehaat.Activity.Farmer.PostNewAddSalePriceOwnerActivity;

/**
 * Opens photo source picker for the second photo.
 */
public class OwnerSecondPickClickListener implements View.OnClickListener {
    public final PostNewAddSalePriceOwnerActivity activity;

    public OwnerSecondPickClickListener(PostNewAddSalePriceOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PostNewAddSalePriceOwnerActivity.showPhotoSourceDialog(activity, activity.complementarySourceMode);
    }
}

/*
 * Each click shows a titled list dialog with three choices. The tapped index goes to a
 * PhotoSourceDialogListener bound to the activity and the current photo slot.
 */
package app.farmer.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import igkv.ehaat.Activity.Farmer.AddMoreProductPhotoActivity;

/**
 * Opens capture/gallery selection for product photos.
 */
public class ProductPhotoPickerClickListener implements View.OnClickListener {
    public final AddMoreProductPhotoActivity activity;

    public ProductPhotoPickerClickListener(AddMoreProductPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The slot is read once per click, so this dialog keeps the same slot even if
        // photoSourceOption changes while it is open.
        int slot = activity.photoSourceOption;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Select");
        builder.setItems(new String[]{"Take Photo", "Choose From gallery", "Cancel"}, new PhotoSourceDialogListener(activity, slot));
        builder.show();
    }
}

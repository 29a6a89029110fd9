/*
 * Opens a three-item chooser dialog (Take Photo, Choose From gallery, Cancel) when its view is
 * clicked, and passes the activity's unusedCounter to AddMorePhotoSourceDialogListener as that
 * listener's photo index.
 */
package app.obtetix.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import igkv.obtetix.Activity.Farmer.AddMoreProductPhotoActivity;

public class AddMorePhotoButtonListener implements View.OnClickListener {

    public final AddMoreProductPhotoActivity activity;

    public AddMorePhotoButtonListener(AddMoreProductPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        showPhotoSourceDialog(activity.unusedCounter);
    }

    private void showPhotoSourceDialog(int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("Select");
        String[] items = {"Take Photo", "Choose From gallery", "Cancel"};
        // The requestCode becomes the dialog listener's photoIndex, and that listener launches its
        // camera path only when the value is 1.
        builder.setItems(items, new AddMorePhotoSourceDialogListener(activity, requestCode));
        builder.show();
    }
}

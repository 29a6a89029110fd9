/*
 * Shows the Take Photo / Choose From gallery / Cancel dialog when clicked and hands the activity's
 * permissionRequestCode to DriverPhotoSourceDialogListener as its photo index.
 */
package app.obtetix.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import igkv.obtetix.Activity.Farmer.UpdateDriverDetailsActivity;

public class DriverPhotoChooserClickListener implements View.OnClickListener {
    public final UpdateDriverDetailsActivity activity;

    public DriverPhotoChooserClickListener(UpdateDriverDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        showPhotoSourceDialog(activity.permissionRequestCode);
    }

    private void showPhotoSourceDialog(int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("Select");
        String[] items = {"Take Photo", "Choose From gallery", "Cancel"};
        // Only the gallery path of that listener uses this value; its camera path takes no index.
        builder.setItems(items, new DriverPhotoSourceDialogListener(activity, requestCode));
        builder.show();
    }
}

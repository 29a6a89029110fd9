/*
 * Reacts to the driver photo chooser: item 0 captures a new photo with the camera, item 1 opens
 * the activity's gallery picker with photoIndex, and other items do nothing. Both paths require
 * the activity's permissionChecker.getAllCameraPermissions to return true; otherwise a long toast
 * explains what to enable. The camera path stores the target path in the activity's tempPathAll
 * before launching. That lets the activity find the file when the result for cameraRequestCode
 * arrives.
 */
package app.obtetix.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import igkv.obtetix.Activity.Farmer.UpdateDriverDetailsActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DriverPhotoSourceDialogListener implements DialogInterface.OnClickListener {

    public final UpdateDriverDetailsActivity activity;
    public final int photoIndex;

    public DriverPhotoSourceDialogListener(UpdateDriverDetailsActivity activity, int photoIndex) {
        this.activity = activity;
        this.photoIndex = photoIndex;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                if (activity.permissionChecker.getAllCameraPermissions()) {
                    takePhotoFromCamera();
                } else {
                    Toast.makeText(
                            activity,
                            "Camera permission needed. Please allow in App Settings for this functionality.",
                            Toast.LENGTH_LONG).show();
                }
                break;

            case 1:
                if (activity.permissionChecker.getAllCameraPermissions()) {
                    activity.choosePhotoFromGallary(photoIndex);
                } else {
                    Toast.makeText(activity, "External Storage permission needed. Please allow in App Settings for this functionality.",
                            Toast.LENGTH_LONG)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    private void takePhotoFromCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The millisecond timestamp keeps successive captures from reusing a file name.
            String fileName = "profile_" + new SimpleDateFormat("yyyyMMddHHmmss.SSS").format(new Date()) + ".jpg";
            // The file goes in the shared public Pictures directory. Only its path string is
            // stored and no file is created here; the camera app writes the image to that
            // location.
            activity.tempPathAll = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath() + "/" + fileName;
            // Exceptions are caught so a launch failure shows a message instead of crashing.
            // The camera gets the file through the app's FileProvider; a file Uri throws on Android 7+.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(activity.tempPathAll)));
            activity.startActivityForResult(cameraIntent, activity.cameraRequestCode);
        } catch (Exception e) {
            Log.d("UpdateDriverDetailsActi", "takePhotoFromCamera: Error : " + e.getMessage());
            Toast.makeText(activity, "An error occured!", Toast.LENGTH_SHORT).show();
        }
    }
}

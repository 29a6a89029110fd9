/*
 * Handles the choice made in the add-more-photo chooser: item 0 starts the camera, item 1 hands
 * photoIndex to the activity's gallery picker, and any other item (Cancel) does nothing. Both
 * paths first call the activity's getAllCameraPermissions and show a long toast when it returns
 * false. For the camera, the activity creates the target image file and stores it in its photoFile
 * field. A FileProvider content Uri for that file is passed as the capture output, and the
 * activity receives the result under cameraRequestCode.
 */
package app.obtetix.listeners;

import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import igkv.obtetix.Activity.Farmer.AddMoreProductPhotoActivity;

import java.io.IOException;

public class AddMorePhotoSourceDialogListener implements DialogInterface.OnClickListener {

    public final AddMoreProductPhotoActivity activity;
    public final int photoIndex;

    public AddMorePhotoSourceDialogListener(AddMoreProductPhotoActivity activity, int photoIndex) {
        this.activity = activity;
        this.photoIndex = photoIndex;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                if (activity.permission.getAllCameraPermissions()) {
                    takePhotoFromCamera(photoIndex);
                } else {
                    Toast.makeText(activity,
                            "Camera permission needed. Please allow in App Settings for this functionality.",
                            Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                if (activity.permission.getAllCameraPermissions()) {
                    activity.choosePhotoFromGallary(photoIndex);
                } else {
                    Toast.makeText(activity,
                            "External Storage permission needed. Please allow in App Settings for this functionality.",
                            Toast.LENGTH_LONG)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    private void takePhotoFromCamera(final int photoIndex) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            // On IOException the assignment is skipped and the error is only logged; the null
            // check below then decides whether the camera is launched.
            activity.photoFile = activity.createImageFile(photoIndex);
        } catch (IOException e) {
            Log.d("AddMoreProductPhotoActi", "takePhotoFromCamera:111  " + e.toString());
        }

        if (activity.photoFile != null) {
            Uri photoUri;

            // The authority is the package name plus ".fileprovider", which has to match a
            // FileProvider declared for the app, or getUriForFile throws.
            String authorities = activity.getPackageName() + ".fileprovider";
            photoUri = FileProvider.getUriForFile(activity, authorities, activity.photoFile);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // On API 21 and lower the Uri is also attached as ClipData with read and write grant
            // flags, so the camera app gets access to the file.
            if (Build.VERSION.SDK_INT <= 21) {
                cameraIntent.setClipData(ClipData.newRawUri("", photoUri));
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // Only photoIndex 1 starts the camera; for any other index the intent is built but
            // never sent.
            if (photoIndex == 1) activity.startActivityForResult(cameraIntent, activity.cameraRequestCode);
        }
    }
}

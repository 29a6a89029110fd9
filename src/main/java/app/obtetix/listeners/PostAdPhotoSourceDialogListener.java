/*
 * Handles the post-ad photo chooser: item 0 takes a photo with the camera, item 1 opens the
 * activity's gallery picker for photoIndex, and other items do nothing. Each path first checks the
 * activity's camera permissions and shows a long toast when the check fails. The camera path has
 * the activity create the target file in tempFile and wraps it in a FileProvider content Uri as
 * the capture output. It then starts the camera with a request code chosen by photoIndex.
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

import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;

import java.io.IOException;

public class PostAdPhotoSourceDialogListener implements DialogInterface.OnClickListener {

    public final PostNewAddRentActivity activity;
    public final int photoIndex;

    public PostAdPhotoSourceDialogListener(PostNewAddRentActivity activity, int photoIndex) {
        this.activity = activity;
        this.photoIndex = photoIndex;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                if (activity.permissionChecker.getAllCameraPermissions()) {
                    takePhotoFromCamera(photoIndex);
                } else {
                    Toast.makeText(activity,
                            "Camera permission needed. Please allow in App Settings for this functionality.",
                            Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                if (activity.permissionChecker.getAllCameraPermissions()) {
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
      // On IOException only a log line is written, and the null check below decides whether to
      // continue.
      activity.tempFile = activity.createImageFile(photoIndex);
    } catch (IOException e) {
      Log.d("PostNewAddRentActivity", "takePhotoFromCamera:111  " + e.toString());
    }

    if (activity.tempFile != null) {
      Uri photoUri;

      String authorities = activity.getPackageName() + ".fileprovider";
      photoUri = FileProvider.getUriForFile(activity, authorities, activity.tempFile);

      cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
      // API 21 and lower also get the Uri as ClipData with read and write grants, so the camera
      // app can write to it.
      if (Build.VERSION.SDK_INT <= 21) {
        cameraIntent.setClipData(ClipData.newRawUri("", photoUri));
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      }
      // Index 1 maps to cameraRequestProductPhoto, 2 to cameraRequestDriverPhoto and 3 to
      // cameraRequestOwnerPhoto; any other index builds the intent but starts nothing.
      if (photoIndex == 1) activity.startActivityForResult(cameraIntent, activity.cameraRequestProductPhoto);

      if (photoIndex == 2) activity.startActivityForResult(cameraIntent, activity.cameraRequestDriverPhoto);

      if (photoIndex == 3) activity.startActivityForResult(cameraIntent, activity.cameraRequestOwnerPhoto);
    }
  }
}

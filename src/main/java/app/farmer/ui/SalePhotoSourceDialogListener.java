/*
 * Acts on the photo source choice for the sale screen. Index 0 creates a new temp file under the
 * Constants.getRoot directory and records its path in tempPhotoPath. It then shares the file with
 * the camera through the app's FileProvider and starts the camera with a request code for the
 * slot. Index 1 checks gallery permissions and calls choosePhotoFromGallary with the slot, and
 * index 2 does nothing.
 */
package app.farmer.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import igkv.ehaat.Activity.Farmer.PostNewAddSaleActivity;
import igkv.ehaat.Utils.Constants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Launches camera or gallery flow for selected photo slot.
 */
public class SalePhotoSourceDialogListener implements DialogInterface.OnClickListener {
    public final PostNewAddSaleActivity activity;
    public final int slot;

    public SalePhotoSourceDialogListener(PostNewAddSaleActivity activity, int slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                if (activity.permissionChecker.getAllCameraPermissions()) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    String timeStamp;
                    try {
                        timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmssSS").format(new Date());
                        // createTempFile inserts a generated part between the prefix and the
                        // ".jpg" suffix and only returns a file that did not exist before. It
                        // throws when the root directory is missing or cannot be written, and that
                        // goes to the catch below.
                        File photf = File.createTempFile("sale_product_" + activity.userId + timeStamp + ".jpg", ".jpg", new File(Constants.getRoot(activity)));
                        activity.tempPhotoPath = photf.getAbsolutePath();
                        // The File is rebuilt from the stored path, so the Uri given to the camera
                        // points at exactly the path kept in tempPhotoPath.
                        photf = new File(activity.tempPhotoPath);
                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photf);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        // Slot 1 maps to productCameraRequestCode and slot 2 to
                        // complementaryCameraRequestCode, so the result arrives under a code that
                        // names the slot. For any other slot the file is created but no camera
                        // starts.
                        if (slot == 1) {
                            activity.startActivityForResult(takePictureIntent, activity.productCameraRequestCode);
                        }
                        if (slot == 2) {
                            activity.startActivityForResult(takePictureIntent, activity.complementaryCameraRequestCode);
                        }
                    } catch (Exception e) {
                        // The full exception text goes to logcat under the activity's tag, while
                        // the user sees only its message.
                        Log.d("PostNewAddSaleActivity", "takePhotoFromCamera: 111 e" + e.toString());
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Camera permission needed. Please allow in App Settings for this functionality.", Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                if (activity.permissionChecker.getAllGalleryPermissions()) {
                    activity.choosePhotoFromGallary(slot);
                } else {
                    Toast.makeText(activity, "External Storage permission needed. Please allow in App Settings for this functionality.", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                break;
        }
    }

}

/*
 * Acts on the choice tapped in the three-item photo source list. Index 0 prepares a camera capture
 * into a named file under the public Pictures directory. Index 1 checks permissions and hands the
 * slot to the activity's gallery chooser, and index 2 does nothing. The capture path is stored in
 * the activity's tempPathAll, which SubmitPhotoClickListener later reads when it adds the photo to
 * the uploaded list.
 */
package app.farmer.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import igkv.ehaat.Activity.Farmer.AddMoreProductPhotoActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Launches camera or gallery flow for selected photo slot.
 */
public class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    public final AddMoreProductPhotoActivity activity;
    /**
     * This slot number is fixed when the dialog is built; it becomes part of the file name and
     * decides whether the capture is started.
     */
    public final int slot;

    public PhotoSourceDialogListener(AddMoreProductPhotoActivity activity, int slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped row in the list set up by
        // ProductPhotoPickerClickListener, so 0, 1 and 2 match "Take Photo", "Choose From gallery"
        // and "Cancel" in that order.
        switch (which) {
            case 0:
                if (activity.permission.getAllCameraPermissions()) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    try {
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmssSS.SSS").format(new Date());
                        // The slot and productId are joined with no separator: slot 1 and
                        // productId 42 give "rent_142", then the timestamp, then ".jpg".
                        String fileName = "rent_" + slot + activity.productId + timeStamp + ".jpg";
                        // The path is stored on the activity before launch, so it is still there
                        // when the capture result and the later submit step need it.
                        activity.tempPathAll = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                .getAbsolutePath() + "/" + fileName;
                        // The camera gets the file through the app's FileProvider; a file Uri
                        // throws on Android 7+.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(activity.tempPathAll)));
                        if (slot == 1) {
                            activity.startActivityForResult(takePictureIntent, activity.cameraRequestCode);
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Camera permission needed. Please allow in App Settings for this functionality.", Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                if (activity.permission.getAllCameraPermissions()) {
                    activity.choosePhotoFromGallary(slot);
                } else {
                    Toast.makeText(activity, "External Storage permission needed. Please allow in App Settings for this functionality.", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                // Cancel needs no action, because tapping a list item already dismisses the
                // dialog.
                break;
        }
    }
}

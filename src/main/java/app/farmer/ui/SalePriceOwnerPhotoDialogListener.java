/*
 * Acts on the photo source choice for the sale owner screen, which has three photo slots. Index 0
 * creates a temp file in the Constants.getRoot directory, records its path in photoFilePath and
 * asks the camera to write there. Index 1 checks gallery permissions and calls
 * choosePhotoFromGallary with the slot, and index 2 does nothing. SubmitSalePhotoClickListener
 * later reads photoFilePath when it adds the photo to the uploaded list.
 */
package app.farmer.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import igkv.ehaat.Activity.Farmer.PostNewAddSalePriceOwnerActivity;
import igkv.ehaat.Utils.Constants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Starts camera or gallery flow for sale owner photo slot.
 */
public class SalePriceOwnerPhotoDialogListener implements DialogInterface.OnClickListener {
    public final PostNewAddSalePriceOwnerActivity activity;
    public final int slot;

    public SalePriceOwnerPhotoDialogListener(PostNewAddSalePriceOwnerActivity activity, int slot) {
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
                        // The slot and productId are joined with no separator: slot 3 and
                        // productId 7 give the prefix "sale_37" plus the timestamp and ".jpg".
                        // createTempFile then adds a generated part and the ".jpg" suffix.
                        File photf = File.createTempFile("sale_" + slot + activity.productId + timeStamp + ".jpg", ".jpg", new File(Constants.getRoot(activity)));
                        activity.photoFilePath = photf.getAbsolutePath();
                        // The path is stored before launch, so it is still available when the
                        // capture result returns.
                        photf = new File(activity.photoFilePath);
                        Uri uri = Uri.fromFile(photf);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        // Slot 1 maps to productCameraRequest, slot 2 to
                        // complementaryCameraRequest and slot 3 to ownerCameraRequest. These codes
                        // are how the returning result is tied to its slot.
                        if (slot == 1) {
                            activity.startActivityForResult(takePictureIntent, activity.productCameraRequest);
                        }
                        if (slot == 2) {
                            activity.startActivityForResult(takePictureIntent, activity.complementaryCameraRequest);
                        }
                        if (slot == 3) {
                            activity.startActivityForResult(takePictureIntent, activity.ownerCameraRequest);
                        }
                    } catch (Exception e) {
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

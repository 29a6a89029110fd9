/*
 * Handles the choice from the profile photo dialog. Item 0 starts the system camera so it writes a
 * new JPEG into the public Pictures folder, and item 1 passes control to the fragment's gallery
 * picker. Both branches check permissions through CheckPermission first and show a long toast when
 * the permissions are not granted.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import igkv.obtetix.Fragments.Fragment_Profile;
import igkv.obtetix.Utils.CheckPermission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfilePhotoDialogListener implements DialogInterface.OnClickListener {

    public final Fragment_Profile fragment;

    public ProfilePhotoDialogListener(Fragment_Profile fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int itemIndex) {
        CheckPermission checkPermission = new CheckPermission(this.fragment.getActivity());
        // Any index other than 0 or 1 matches no case, so nothing happens.
        switch (itemIndex) {
            case 0:
                if (checkPermission.getAllCameraPermissions()) {
                    Fragment_Profile profile = this.fragment;
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    try {
                        // The name embeds a timestamp down to milliseconds, so two quick captures
                        // still get different files. SimpleDateFormat uses the default locale and
                        // time zone.
                        String fileName = "profile_" + new SimpleDateFormat("yyyyMMddHHmmss.SSS").format(new Date()) + ".jpg";
                        // The path is stored on the fragment before launch, and the same path goes
                        // to the camera through the "output" extra (MediaStore.EXTRA_OUTPUT). The
                        // request uses cameraRequestCode.
                        profile.imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                .getAbsolutePath() + "/" + fileName;
                        intent.putExtra("output", Uri.fromFile(new File(profile.imagePath)));
                        profile.startActivityForResult(intent, profile.cameraRequestCode);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(profile.getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(this.fragment.getActivity(), "Camera permission needed. Please allow in App Settings for this functionality.", Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                if (checkPermission.getAllGalleryPermissions()) {
                    this.fragment.choosePhotoFromGallary();
                    return;
                } else {
                    Toast.makeText(this.fragment.getActivity(), "External Storage permission needed. Please allow in App Settings for this functionality.", Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}

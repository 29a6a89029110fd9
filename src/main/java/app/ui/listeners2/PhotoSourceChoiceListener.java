/*
 * Acts on the choice from a photo source dialog for the profile fragment: index 0 starts a camera
 * capture, index 1 opens the gallery, and any other index does nothing. Each option first checks
 * its permissions through a CheckPermission built on the fragment's activity, and shows a long
 * toast instead when they are not granted. For the camera, the full target file path is stored in
 * the fragment's cameraImagePath before the capture activity starts with cameraRequestCode.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import igkv.ehaat.Fragments.Fragment_Profile;
import igkv.obtetix.Utils.CheckPermission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoSourceChoiceListener implements DialogInterface.OnClickListener {
    public final Fragment_Profile fragment;

    public PhotoSourceChoiceListener(Fragment_Profile fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CheckPermission checkPermission = new CheckPermission(fragment.getActivity());
        switch (which)
        {
            case 0:
                if(checkPermission.getAllCameraPermissions()) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    try {
                        // The name carries the time down to the millisecond, so only captures made
                        // in the same millisecond would share a file name.
                        String fileName = "profile_" + new SimpleDateFormat("yyyyMMddHHmmss.SSS").format(new Date()) + ".jpg";
                        fragment.cameraImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                .getAbsolutePath() + "/" + fileName;
                        intent.putExtra("output", Uri.fromFile(new File(fragment.cameraImagePath)));
                        fragment.startActivityForResult(intent, fragment.cameraRequestCode);
                    } catch (Exception e) {
                        Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(fragment.getActivity(), "Camera permission needed. Please allow in App Settings for this functionality.", Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                if(checkPermission.getAllGalleryPermissions()){
                    fragment.choosePhotoFromGallary();
                } else {
                    Toast.makeText(fragment.getActivity(), "External Storage permission needed. Please allow in App Settings for this" +
                            " functionality.", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }
}

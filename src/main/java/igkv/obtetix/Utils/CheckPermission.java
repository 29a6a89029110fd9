package igkv.obtetix.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for the permission groups the module needs. Each method requests the permissions not yet
 * granted and returns true only when all of them are already granted.
 */
public class CheckPermission {
    /**
     * One request code serves every group, so the result callback cannot tell by code which method
     * asked.
     */
    public static final int REQUEST_CODE = 100;
    private final Activity activity;

    public CheckPermission(Activity activity) {
        this.activity = activity;
    }

    public boolean getAllRuntimePermissions() {
        return request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
    }

    public boolean getAllCameraPermissions() {
        return request(Manifest.permission.CAMERA);
    }

    public boolean getAllGalleryPermissions() {
        // The gallery group asks only for the storage permissions that request adds.
        return request();
    }

    /** Requests the given permissions plus the storage ones of this Android release. */
    private boolean request(String... permissions) {
        List<String> missing = new ArrayList<>();
        List<String> all = new ArrayList<>(Arrays.asList(permissions));
        if (Build.VERSION.SDK_INT >= 33) all.add("android.permission.READ_MEDIA_IMAGES");
        else {
            all.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            all.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        for (String p : all)
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) return true;
        // Only the missing permissions are asked for. False means the dialog was requested, and
        // the caller must act on the permission result.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}

/*
 * Holds the server base URLs and the folder paths for the app's Crop_Doctor files.
 * root_LessThan_11 is built once, when the class loads, from the external storage directory.
 * getRoot builds a path under the app's media folder from the package name.
 */
package igkv.obtetix.Utils;

import android.content.Context;
import android.os.Environment;

public class Constants {
    public static String URLS = "https://university.example/";
    public static String WEB_BASE_URL = "https://university.example/dssnew/";
    public static String WEB_SERVICE_URL = "https://university.example/dssnew/MasterService.asmx";

    public static String root_LessThan_11 = Environment.getExternalStorageDirectory().toString() + "/Download/Crop_Doctor/";

    public static String getRoot(Context context) {

        context.getExternalMediaDirs();
        // The path is fixed to /storage/emulated/0 and ends with a slash, so file names can be
        // appended directly.
        String root = "/storage/emulated/0/android/media/" + context.getPackageName() + "/Crop_Doctor/";

        return root;
    }

}

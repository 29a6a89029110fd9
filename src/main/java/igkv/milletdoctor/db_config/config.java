package igkv.milletdoctor.db_config;

import android.content.Context;
import android.content.res.Configuration;

import java.io.File;

/**
 * Service address and credentials, the weather key, the night-mode test and the app's file folder.
 */
public class config {
    public static final String CROP_DOCTOR = "https://service.example/DSSNew/webservices/CropDoctor2.asmx/";

    /** User name of the app's own account on the service (not the farmer's). */
    public static String getUserName() {
        return "milletdoctor";
    }

    public static String getUserPass() {
        return "milletdoctor";
    }

    public static String GET_OPEN_WEATHER_MAP_API() {
        return "YOUR_OPEN_WEATHER_MAP_API_KEY";
    }

    public static boolean isNightMode(Context context) {
        // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED both give false.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The app's folder under its external files dir, created when missing. */
    public static String getRoot(Context context) {
        // Lives under the app-specific external files dir, which needs no storage permission and
        // is removed on uninstall.
        File root = new File(context.getExternalFilesDir(null), "MilletDoctor");
        // The result of mkdirs is ignored: it is false when the folder already exists.
        root.mkdirs();
        return root.getAbsolutePath();
    }
}

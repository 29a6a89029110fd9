package display;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Fills metrics with the size of the activity's display. */
public class DisplayUtils {
    public static void getDisplayMetrics(Activity activity, DisplayMetrics metrics) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }
}

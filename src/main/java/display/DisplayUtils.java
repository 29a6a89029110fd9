package display;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Fills the given metrics with the size of the activity's display.
 */
public final class DisplayUtils {
    private DisplayUtils() { }

    public static void getMetrics(Activity activity, DisplayMetrics metrics) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public static void getDisplayMetrics(Activity activity, DisplayMetrics metrics) {
        getMetrics(activity, metrics);
    }
}

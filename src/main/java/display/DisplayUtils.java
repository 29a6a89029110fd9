package display;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size of an activity's display.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Fills metrics with the activity's display size. */
    public static void getDisplayMetrics(Activity activity, DisplayMetrics metrics) {
        // Writes into the caller's metrics object in place; nothing is returned.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public static void getMetrics(Activity activity, DisplayMetrics metrics) {
        // Same result as getDisplayMetrics under another name.
        getDisplayMetrics(activity, metrics);
    }
}

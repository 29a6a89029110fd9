package f4;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Fills the metrics of the activity's default display. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static void getDisplayMetrics(Activity activity, DisplayMetrics metrics) {
        // Overwrites the fields of the caller's metrics in place.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }
}

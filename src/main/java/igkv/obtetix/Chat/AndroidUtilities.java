package igkv.obtetix.Chat;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen helpers for the chat kit, read once from the system display metrics.
 */
public class AndroidUtilities {

    public static float density = 1;
    public static Point displaySize = new Point();

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        density = metrics.density;
        displaySize.set(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Converts dp to whole pixels, rounding up, so a non-zero value never becomes 0 px.
     */
    public static int dp(float value) {
        // Example: at density 2.75, dp(16) gives 44; at 1.5, dp(45) gives ceil(67.5) = 68.
        return (int) Math.ceil(density * value);
    }
}

package androidx.recyclerview.widget;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * R8-outlined helper of the app's code: a Volley error listener that only logs, and the current
 * time in a given format.
 */
public final class b {
    /**
     * This is the same instance as androidx.media.a_2.a, so failures log the same way.
     */
    public static final Response.ErrorListener a = androidx.media.a_2.a;

    private b() {
    }

    public static String c(SimpleDateFormat format) {
        // Uses the format's own pattern, time zone and locale.
        return format.format(new Date());
    }
}

package androidx.recyclerview.widget;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Helper of the app's own code under a shrunk name: the current time in a format. */
public final class b {
    private b() {
    }

    public static String c(SimpleDateFormat format) {
        return format.format(new Date());
    }
}

package androidx.recyclerview.widget;

import java.text.SimpleDateFormat;
import java.util.Date;

/** R8-outlined helper of the app's code: the current time in the given format. */
public final class b {
    private b() {
    }

    public static String c(SimpleDateFormat format) {
        return format.format(new Date());
    }
}

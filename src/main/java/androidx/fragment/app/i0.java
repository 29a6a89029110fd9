package androidx.fragment.app;

import android.util.Log;

/** Logs a caught exception under the given message. */
public final class i0 {
    private i0() {
    }

    public static void b(Throwable e, String message) {
        // message becomes the log tag, and the exception's text becomes the log body.
        Log.e(message, String.valueOf(e), e);
    }
}

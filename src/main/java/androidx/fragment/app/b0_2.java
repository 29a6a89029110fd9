package androidx.fragment.app;

import logging.ErrorLogger;

/** Logs a caught exception after the message the caller has started. */
public final class b0_2 {
    private b0_2() {
    }

    public static void b(Throwable e, StringBuilder message, String tag) {
        // Only forwards; the message is whatever the caller has appended so far.
        ErrorLogger.logError(e, message, tag);
    }
}

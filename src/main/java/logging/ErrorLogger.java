package logging;

import android.util.Log;

/**
 * Logs a caught exception after the message the caller has started.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(Throwable e, StringBuilder message, String tag) {
        // This appends to the caller's builder in place. A null exception message shows as "null".
        Log.e(tag, message.append(e.getMessage()).toString(), e);
    }
}

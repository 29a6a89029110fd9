package android.support.v4.media;

import android.util.Log;

/** Shared helpers: linear interpolation and step-by-step debug logging. */
public final class i_2 {
    private i_2() {
    }

    /** (to - from) * fraction + base. */
    public static float a(float to, float from, float fraction, float base) {
        // a(10, 4, 0.5f, 4) gives (10 - 4) * 0.5 + 4 = 7, halfway from 4 to 10.
        return (to - from) * fraction + base;
    }

    /** Logs the started message followed by value under tag, then starts the next message. */
    public static StringBuilder b(StringBuilder message, String value, String tag, String next) {
        // message is changed in place; the returned builder is a new one, so keep using the return
        // value.
        Log.d(tag, message.append(value).toString());
        return new StringBuilder(next);
    }
}

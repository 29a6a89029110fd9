package androidx.viewpager2.adapter;

import android.util.Log;

/** Logs the started message followed by value under tag and returns a fresh builder. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Unlike i_2.b, the returned builder starts empty; message keeps value appended.
     */
    public static StringBuilder b(StringBuilder message, String value, String tag) {
        Log.d(tag, message.append(value).toString());
        return new StringBuilder();
    }
}

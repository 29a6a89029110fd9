package androidx.recyclerview.widget;

import com.android.volley.Response;

/** Shared helper of the app's code: the same logging Volley error listener as b.a. */
public final class k_2 {
    /**
     * Aliases b.a, which in turn aliases androidx.media.a_2.a: one shared instance.
     */
    public static final Response.ErrorListener a = b.a;

    private k_2() {
    }
}

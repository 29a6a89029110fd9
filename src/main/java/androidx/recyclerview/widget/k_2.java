package androidx.recyclerview.widget;

import android.util.Log;

import com.android.volley.Response;

/** Shared helper of the app's code: a Volley error listener that only logs. */
public final class k_2 {
    public static final Response.ErrorListener a = error -> Log.e("VolleyError", String.valueOf(error));

    private k_2() {
    }
}

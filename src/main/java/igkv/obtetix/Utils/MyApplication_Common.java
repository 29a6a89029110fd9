/*
 * Lazily builds one process-wide Volley queue on the first getInstance call and sends every added
 * request into it; later calls return the same instance and ignore the context they pass.
 */
package igkv.obtetix.Utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue of the module, bound to the application context.
 */
public class MyApplication_Common {
    private static MyApplication_Common instance;
    private final RequestQueue requestQueue;

    private MyApplication_Common(Context context) {
        // The application context is kept so the queue never holds on to an activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so two threads racing on the first call cannot build two queues.
     */
    public static synchronized MyApplication_Common getInstance(Context context) {
        if (instance == null) instance = new MyApplication_Common(context);
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}

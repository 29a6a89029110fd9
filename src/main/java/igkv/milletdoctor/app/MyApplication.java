/*
 * Keeps one Volley request queue for the whole process. getInstance builds the holder on its first
 * call, and every request added afterwards goes onto that same queue.
 */
package igkv.milletdoctor.app;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue, bound to the application context.
 */
public class MyApplication {
    private static MyApplication instance;
    private final RequestQueue requestQueue;

    private MyApplication(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized MyApplication getInstance(Context context) {
        // Only the first caller's context builds the queue, and it is bound to that context's
        // application context; contexts passed on later calls are ignored.
        if (instance == null) instance = new MyApplication(context);
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}

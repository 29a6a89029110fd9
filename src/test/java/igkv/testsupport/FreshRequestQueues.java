package igkv.testsupport;

import com.android.volley.RequestQueue;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Starts each test with the app's web request queues unmade, as a new app process has them. The app
 * keeps its Volley queues in static fields, which outlive a Robolectric test, so the replies to an
 * earlier test's requests would otherwise reach this test's screens. Registered in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public class FreshRequestQueues implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Each of the two application classes holds its own queue, so both are reset.
        for (Class<?> holder : new Class<?>[]{igkv.milletdoctor.app.MyApplication.class, igkv.obtetix.Utils.MyApplication_Common.class}) {
            try {
                Field instance = holder.getDeclaredField("instance");
                Field queue = holder.getDeclaredField("requestQueue");
                instance.setAccessible(true);
                queue.setAccessible(true);
                // With no instance yet, no queue was made and there is nothing to clear.
                if (instance.get(null) == null) continue;
                RequestQueue old = (RequestQueue) queue.get(instance.get(null));
                old.cancelAll(request -> true); // a cancelled request's reply is dropped at delivery
                // Stopping ends the queue's threads, so none is left working on an earlier test's
                // requests.
                old.stop();
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                // A renamed or missing field fails every test here, rather than letting queues
                // outlive a test unnoticed.
                throw new AssertionError(e);
            }
        }
    }
}

package igkv.testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives screens as a user does: waits for the app's background calls, follows started activities. */
public final class Jobs {
    private Jobs() { }

    /** Runs the main looper until the condition holds, letting the app's background tasks finish. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The 20 s limit is wall-clock time, because the app's background tasks run on real
        // threads, not on the looper clock.
        for (long end = System.currentTimeMillis() + 20_000; ; ) {
            // Runs what is queued on the main looper now, without moving its clock on.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is checked once more after each idle, so a result that arrives at the
            // deadline still counts.
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // Gives background threads 40 ms to post their results before the next idle.
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a "Loading" dialog of this type is up: a user can't tap the screen behind it. */
    public static boolean loading(Class<? extends Dialog> type) {
        // isShowing leaves out dialogs that were shown and later dismissed, which getShownDialogs
        // still lists.
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> type.isInstance(dialog) && dialog.isShowing());
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the given one started last, brought up the way Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the intent off the queue, so the next call sees the one before it. It is null when
        // nothing was started.
        Intent started = shadowOf(from).getNextStartedActivity();
        // An intent with no component, an implicit one, throws NullPointerException here instead
        // of failing the test.
        if (started == null || !started.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + started);
        }
        return launch(expected, started);
    }

    /** The activity the intent names (e.g. the manifest's launcher intent), brought up the way Android would. */
    public static Activity launch(Intent intent) {
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity the given one starts next, waiting out its timers (the main looper clock runs on). */
    public static Activity next(Activity from) {
        waitUntil("the screen after " + from.getClass().getSimpleName(), () -> {
            // Each pass moves the looper clock 100 ms on while real time moves about 40 ms, so
            // delayed posts such as splash timers fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Peek leaves the intent on the queue for the get below.
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return launch(shadowOf(from).getNextStartedActivity());
    }

    /** Grants location and puts the device at the given place. */
    public static void locateAt(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the location is set, so the app's permission checks pass
        // once it asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamped with the current time, as a fresh fix is.
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** Every text shown under the view, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Invisible and gone subtrees are skipped entirely, so their texts never count.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped. Each kept text ends with a newline.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}

package igkv.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.DashboardActivity;
import igkv.milletdoctor.common.AppPreferences;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the farmer screens' tests (experts, queries, news): the logged-in seed farmer, rows, the camera. */
public final class FarmerScreens {
    /**
     * Comments the loggedIn, hosting and takePhoto steps assume must happen after the test's own
     * application exists, because they read RuntimeEnvironment.getApplication() at call time.
     */
    private FarmerScreens() { }

    /** What the login screen stores for seed farmer 5 (Kamla Markam, Chhattisgarh / Bastar), English. */
    public static void loggedIn() {
        AppPreferences p = new AppPreferences(RuntimeEnvironment.getApplication());
        p.createLogin("5", "Kamla Markam", "9876500005", false);
        p.setStateId("1");
        p.setDistrictId("13");
        p.setLanguageId("2");
    }

    /** The dashboard showing the fragment in place of its tabs (firstLayout), as its tab pager does. */
    public static DashboardActivity hosting(Fragment fragment) {
        DashboardActivity dashboard = Jobs.launch(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        Jobs.waitUntil("pages loaded", () -> !Jobs.loading(MyProgressbar.class)); // as a user waits before going on
        // commitNow builds the fragment's views before this returns; a plain commit would leave
        // them for a later looper pass, and the test would see an empty page.
        dashboard.getSupportFragmentManager().beginTransaction().replace(R.id.firstLayout, fragment).commitNow();
        return dashboard;
    }

    /** Row i of the list, scrolled into view and laid out. */
    public static View row(RecyclerView list, int i) {
        // Robolectric does not lay out views by itself. Without the measure and layout below, no
        // view holder is bound and findViewHolderForAdapterPosition gives null.
        list.scrollToPosition(i);
        // The width is exactly 1080 px and the height at most 5000 px, so a row far below the
        // scroll point can still go unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Throws NullPointerException when row i was not bound, for example when i is past the
        // count.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    public static int count(RecyclerView list) {
        // Gives 0 before an adapter is set, as well as for an empty list.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Answers the camera the screen just opened with a thumbnail, as the camera app does, a few seconds later. */
    public static void takePhoto(Activity screen) {
        // Takes the last result-starting intent off the queue, so a second call sees the one
        // before it. Throws NullPointerException when the screen started none.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A small ARGB bitmap, filled with an opaque colour so that it is not all transparent.
        Bitmap photo = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF7CB342);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // Moves the main looper's clock 3 s on, so the screen's delayed tasks after the result run
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}

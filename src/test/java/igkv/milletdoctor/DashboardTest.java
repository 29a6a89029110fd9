/*
 * Checks the dashboard reached from the login screen with a session already stored: its tab pager,
 * drawer entries, home rows, language switch, and the message shown when every web-service call
 * fails. dashboard stores the login, launches the login screen and builds the dashboard from the
 * intent that screen started, so it gets the same intent as in the app. started reports what a tap
 * launched, and row finds a home row's inner list by its header. The last test swaps the
 * process-wide default HTTPS socket factory and restores it in a finally block, since the change
 * would otherwise reach later tests' requests.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.activities.AskExpertActivity;
import igkv.milletdoctor.activities.DashboardActivity;
import igkv.milletdoctor.activities.FarmerLoginSignUpActivity;
import igkv.milletdoctor.activities.NewsDetailActivity;
import igkv.milletdoctor.activities.admin.adapter.VideoForYoutubeLisAdapter;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.fragment.millet.CD_Millet;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.time.Duration;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The millet dashboard from a stored session: tabs, drawer, home rows, language, a web-service error. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any test of the class, so the dashboard's requests find the server already
        // up.
        StubServerProcess.start();
    }

    /** The login screen goes straight on to the dashboard while a session is stored. */
    private static ActivityController<DashboardActivity> dashboard() {
        // The session must be stored before the login screen starts, since the dashboard intent is
        // read from what that screen starts.
        new AppPreferences(RuntimeEnvironment.getApplication()).createLogin("1", "Ramesh Sahu", "9876500001", false);
        Activity login = Jobs.launch(FarmerLoginSignUpActivity.class, new Intent());
        // setup runs create, start and resume, so views exist. The controller is returned so the
        // language test can read the current activity again.
        return Robolectric.buildActivity(DashboardActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }

    private static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Explicit intents give the short class name, such as ".activities.NewsActivity", relative
        // to the package; implicit ones give their action, such as Intent.ACTION_CHOOSER for
        // sharing.
        return next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction();
    }

    /** The inner list of the home row with the header, once it shows items. */
    private static RecyclerView row(Activity dashboard, String header) {
        RecyclerView rows = dashboard.findViewById(R.id.recycler_dashboard_list);
        // The lambda can only capture effectively final locals, so it hands its result out through
        // this one-slot array.
        RecyclerView[] found = new RecyclerView[1];
        Jobs.waitUntil(header, () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                RecyclerView inner = row.findViewById(R.id.recycler_horizontal);
                // A row counts only when its header matches and its inner list already has items,
                // so a row still loading keeps the wait going; if two rows shared a header, the
                // later one wins.
                if (((TextView) row.findViewById(R.id.tv_header_text)).getText().toString().equals(header) && inner.getChildCount() > 0) found[0] = inner;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void opensOnHomeAndSwitchesTabsByTapAndByHomeCards() {
        DashboardActivity d = dashboard().get();
        ViewPager pager = d.findViewById(R.id.view_pager);
        TabLayout tabs = d.findViewById(R.id.tabs);
        assertEquals(0, pager.getCurrentItem());
        // Seven tabs, zero-based, with Query at index 4.
        assertEquals(7, tabs.getTabCount());
        assertEquals("Query", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(3).select();
        Jobs.waitUntil("tab 3", () -> pager.getCurrentItem() == 3);
        tabs.getTabAt(0).select();
        Jobs.waitUntil("home", () -> pager.getCurrentItem() == 0);
        d.findViewById(R.id.card_view_video).performClick();
        // The video card switches the pager to tab 5 rather than starting an activity.
        Jobs.waitUntil("the video tab", () -> pager.getCurrentItem() == 5);
        tabs.getTabAt(0).select();
        Jobs.waitUntil("home", () -> pager.getCurrentItem() == 0);
        d.findViewById(R.id.card_view_identification).performClick();
        // The identification card starts the millet crop doctor instead of switching tabs.
        assertEquals(CD_Millet.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerItemsReachTheirScreens() {
        DashboardActivity d = dashboard().get();
        RecyclerView items = d.findViewById(R.id.recycler_view_nev_item);
        // One entry per drawer item, in adapter order, 27 in all. Null entries and index 1 are
        // skipped. A name holding "Fragment" must be the fragment shown in firstLayout. Other
        // plain text must appear in the dialog the tap opens. Dotted names and intent actions are
        // compared with started.
        String[] expected = {null, null, ".activities.NewsActivity", "WeatherFragment", "AdvisoryListFragmentOld30122022", "AgrometAdvisoryFragment",
                ".activities.ModelFormActivity", ".activities.crop_variety_related.CropVarietyDetailMainActivity",
                ".activities.BookAppointmentListActivity", ".activities.MachineListActivity", ".activities.Scheme_Activity",
                ".activities.Policy_Activity", ".activities.NearestKVKActivity", ".activities.Team_Member_Activity",
                ".activities.MyDataCheck", ".activities.DataCheck", "Admin Actions", "Theme", null, Intent.ACTION_VIEW,
                Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW, null,
                ".activities.FarmerLoginSignUpActivity"};
        assertEquals(expected.length, items.getAdapter().getItemCount());
        for (int i = 1; i < expected.length; i++) {
            if (i == 1 || expected[i] == null) continue;
            // findViewHolderForAdapterPosition returns null for an item not laid out, so the list
            // scrolls and the looper drains first.
            items.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            items.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The Fragment test comes first, so fragment names never reach the dialog or started
            // branches.
            if (expected[i].contains("Fragment")) {
                assertEquals(expected[i], d.getSupportFragmentManager().findFragmentById(R.id.firstLayout).getClass().getSimpleName());
                if (i == 5) { // the agromet advisory: a zone opens its page
                    d.findViewById(R.id.tv_Bastar_Plateau).performClick();
                    // The Bastar Plateau zone loads a page whose query carries zone_id=2 and
                    // language_id=2.
                    assertTrue(shadowOf((WebView) d.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("AgrometAdvisory.aspx?zone_id=2&language_id=2"));
                }
            } else if (!expected[i].startsWith(".") && !expected[i].startsWith("android")) {
                assertTrue(expected[i], Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(expected[i]));
                // Dismissing the dialog makes the next item's dialog the latest one the check
                // reads.
                ShadowDialog.getLatestDialog().dismiss();
            } else {
                // The message names the item index, so a failure shows which drawer entry went
                // wrong.
                assertEquals("item " + i, expected[i], started(d));
            }
        }
        // The last entry logs out: it finishes the dashboard, leaves the farmer id empty and
        // starts the login screen.
        assertTrue(d.isFinishing());
        assertEquals("", new AppPreferences(d).getFarmerId());
        d.findViewById(R.id.layout_feedback).performClick();
        assertEquals(".activities.FeedbackActivity", started(d));
    }

    @Test
    public void homeRowsOpenExpertsVideoCommentsNewsAndOffers() {
        DashboardActivity d = dashboard().get();
        row(d, "Expert advice").getChildAt(0).findViewById(R.id.btn_book_appointment).performClick();
        assertEquals(AskExpertActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        RecyclerView videos = row(d, "You Tube Video");
        VideoForYoutubeLisAdapter adapter = (VideoForYoutubeLisAdapter) videos.getAdapter();
        videos.getChildAt(0).findViewById(R.id.image_comment).performClick();
        // commentList stays null until the comment dialog has loaded, so its non-null value marks
        // the dialog as ready.
        Jobs.waitUntil("the comments", () -> adapter.commentList != null);
        int before = adapter.commentList.size();
        adapter.commentInput.setText("Sown on the dashboard's advice");
        // Moves the main looper clock on by one second, so work posted with a delay after typing
        // runs before the label is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        adapter.commentLabel.performClick();
        // The count must grow by exactly one, so one tap posts one comment.
        Jobs.waitUntil("the comment posted", () -> adapter.commentList.size() == before + 1);

        row(d, "News").getChildAt(0).performClick();
        assertEquals(NewsDetailActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        row(d, "E-Haat Offers").getChildAt(0).performClick();
        // Each offer row opens another module's HomeActivity; Related Apps opens the same one as
        // custom hiring.
        assertEquals(igkv.ehaat.Activity.HomeActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        row(d, "Custom Hiring Offers").getChildAt(0).performClick();
        assertEquals(igkv.obtetix.Activity.HomeActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        RecyclerView apps = row(d, "Related Apps");
        apps.getChildAt(0).performClick();
        assertEquals(igkv.obtetix.Activity.HomeActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageSwitchRedrawsTheDashboardInHindi() {
        ActivityController<DashboardActivity> controller = dashboard();
        // A user taps once the pages' "Loading" dialogs are gone.
        Jobs.waitUntil("pages loaded", () -> !Jobs.loading(MyProgressbar.class));
        // The tap comes only after the wait above, so no loading dialog is up when the language
        // switches.
        controller.get().findViewById(R.id.btn_translate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is read from the controller again after the switch instead of reusing the
        // earlier reference.
        DashboardActivity d = controller.get();
        assertEquals("मिलेट डॉक्टर", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("होम", ((TabLayout) d.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
        assertTrue(Jobs.texts(d.findViewById(R.id.recycler_dashboard_list)).contains("विशेषज्ञ की सलाह लें"));
    }

    @Test
    public void webServiceErrorIsToldOnTheDashboard() throws Exception {
        // The service's certificate is refused (a context that trusts nothing): every call fails.
        SSLSocketFactory trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
        SSLContext trustsNothing = SSLContext.getInstance("TLS");
        trustsNothing.init(null, new TrustManager[0], null);
        // The default factory is static and used by every HttpsURLConnection opened afterwards,
        // the app's included, so each call fails its handshake.
        HttpsURLConnection.setDefaultSSLSocketFactory(trustsNothing.getSocketFactory());
        try {
            dashboard();
            // The dashboard's failed calls must end in this toast, polled until it appears.
            Jobs.waitUntil("the error", () -> "Could not reach the server".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restores the saved factory even after a failure, since the server process and the
            // JVM's default outlive this test.
            HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
        }
    }
}

/*
 * Drives the farmer's query, news, comment, feedback, profile and team screens against the server
 * process started once for the class. Before each test, a farmer is logged in with
 * FarmerScreens.loggedIn, and AsyncTask work is made to run on the calling thread. Fragments are
 * tested inside a DashboardActivity from FarmerScreens.hosting. Replies are awaited with
 * Jobs.waitUntil, screens started by a tap are fetched with Jobs.next, and RecyclerView rows are
 * counted and read through FarmerScreens.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.activities.DashboardActivity;
import igkv.milletdoctor.activities.FeedbackActivity;
import igkv.milletdoctor.activities.NewsActivity;
import igkv.milletdoctor.activities.NewsDetailActivity;
import igkv.milletdoctor.activities.ProfileActivity;
import igkv.milletdoctor.activities.QueryActivity;
import igkv.milletdoctor.activities.Team_Member_Activity;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.fragment.NewsFragment;
import igkv.milletdoctor.fragment.QueryFragment;
import igkv.testsupport.FarmerScreens;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The farmer's queries, news with comments, feedback, profile and team screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QueriesAndNewsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    @Before
    public void login() {
        // Runs before each test, so each test starts logged in.
        FarmerScreens.loggedIn();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the app's AsyncTasks finish before the next idle
    }

    /**
     * Fragment views belong to the hosting dashboard's hierarchy, so the counters are looked up on
     * the activity.
     */
    private static String text(DashboardActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void queriesSyncOnceAndANewQueryWithThreePhotosIsSentAndListed() {
        DashboardActivity dashboard = FarmerScreens.hosting(new QueryFragment());
        // The fragment syncs queries on opening: two sent and one replied come from the server
        // before any new query.
        Jobs.waitUntil("synced counters", () -> text(dashboard, R.id.tv_sent_query_count).equals("2") && text(dashboard, R.id.tv_reply_query_count).equals("1"));
        dashboard.findViewById(R.id.card_view_new_query).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.query_text)).setText("Stem borer holes in kodo, which spray?");
        // Each picture button is tapped in turn, and a photo is handed to the dashboard hosting
        // the query fragment before the next button.
        for (int button : new int[]{R.id.picOne, R.id.picTwo, R.id.picThree}) {
            ask.findViewById(button).performClick();
            FarmerScreens.takePhoto(dashboard);
        }
        ask.findViewById(R.id.btn_submit).performClick();
        // The toast confirms the upload. The counter check below needs a freshly hosted fragment,
        // which syncs again.
        Jobs.waitUntil("submitted", () -> "Query submitted...".equals(ShadowToast.getTextOfLatestToast()));
        DashboardActivity reopened = FarmerScreens.hosting(new QueryFragment());
        // Three sent: the two synced before plus the one just submitted.
        Jobs.waitUntil("counters", () -> text(reopened, R.id.tv_sent_query_count).equals("3"));
        reopened.findViewById(R.id.card_view_sent_query).performClick();
        QueryActivity all = Jobs.next(reopened, QueryActivity.class);
        RecyclerView list = all.findViewById(R.id.lviquery_list);
        Jobs.waitUntil("three queries", () -> FarmerScreens.count(list) == 3);
        // The list and the local query table must both hold three rows.
        assertEquals(3, new DB_DatabaseHandler(all).getAllQuery(5).size());
        // The first row's query_name view must have an on-screen rectangle, so a row whose text is
        // present but hidden fails.
        assertTrue("the query's text shows in its row", list.getLayoutManager().findViewByPosition(0).findViewById(R.id.query_name).getGlobalVisibleRect(new Rect()));
        assertTrue(Jobs.texts(FarmerScreens.row(list, 0)).contains("Stem borer holes in kodo"));
    }

    @Test
    public void aQueryWithoutAllThreePhotosIsRefused() {
        DashboardActivity dashboard = FarmerScreens.hosting(new QueryFragment());
        dashboard.findViewById(R.id.card_view_new_query).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.query_text)).setText("Leaves curl");
        ask.findViewById(R.id.picOne).performClick();
        FarmerScreens.takePhoto(dashboard);
        ask.findViewById(R.id.btn_submit).performClick();
        // This is checked right after the tap with no wait, so the missing-photo check runs
        // without waiting for a reply. The toast names the first missing picture, here the second.
        assertEquals("Please upload image2", ShadowToast.getTextOfLatestToast());
        // A refused query leaves the dialog showing.
        assertTrue(ask.isShowing());
    }

    @Test
    public void newsTeaserOpensTheListAndItsDetailDialog() {
        DashboardActivity dashboard = FarmerScreens.hosting(new NewsFragment());
        // btn_next on the news teaser opens the full news list.
        dashboard.findViewById(R.id.btn_next).performClick();
        NewsActivity news = Jobs.next(dashboard, NewsActivity.class);
        RecyclerView list = news.findViewById(R.id.recycler_news_list);
        Jobs.waitUntil("news list", () -> FarmerScreens.count(list) >= 2);
        FarmerScreens.row(list, 0).performClick();
        // The tapped row opens a dialog, and the whole dialog is read from the root of its title
        // view.
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().findViewById(R.id.newstitle).getRootView()).contains("procurement at support price"));
    }

    @Test
    public void newsDetailShowsHtmlTextAndTakesAComment() {
        DashboardActivity dashboard = FarmerScreens.hosting(new NewsFragment());
        RecyclerView teaser = dashboard.findViewById(R.id.recycler_horizontal_news);
        // The horizontal teaser is filled after a reply, and at least two items are needed before
        // the search.
        Jobs.waitUntil("news", () -> FarmerScreens.count(teaser) >= 2);
        int first = 0; // newest first: the news the staff published since come before it
        while (!Jobs.texts(FarmerScreens.row(teaser, first)).contains("procurement at support price")) first++;
        FarmerScreens.row(teaser, first).performClick();
        NewsDetailActivity detail = Jobs.next(dashboard, NewsDetailActivity.class);
        String html = ((TextView) detail.findViewById(R.id.actv_news_large_dec)).getText().toString();
        // The text is rendered from HTML: the wording must be present and no '<' of a tag may
        // remain.
        assertTrue(html, html.contains("at the support price from 1 December") && html.contains("Bring the bank passbook") && !html.contains("<"));
        RecyclerView comments = detail.findViewById(R.id.recycler_comment_list);
        Jobs.waitUntil("comments", () -> FarmerScreens.count(comments) == 1);
        detail.findViewById(R.id.actv_send_comment).performClick();
        // An empty comment is refused with an error on the field itself, not a toast.
        assertEquals("Please enter comment", ((EditText) detail.findViewById(R.id.et_comment)).getError().toString());
        ((EditText) detail.findViewById(R.id.et_comment)).setText("Good news for our village");
        // The main looper clock moves on two seconds, so the second tap comes well apart from the
        // refused first one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        detail.findViewById(R.id.actv_send_comment).performClick();
        // The new comment joins the single comment already there and is listed last, at index 1.
        Jobs.waitUntil("comment listed", () -> FarmerScreens.count(comments) == 2);
        assertEquals("Commented successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(Jobs.texts(FarmerScreens.row(comments, 1)).contains("Good news for our village"));
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() {
        // Jobs.launch starts the screen from an explicit Intent on the application context.
        FeedbackActivity feedback = Jobs.launch(FeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        EditText text = feedback.findViewById(R.id.et_feedback);
        feedback.findViewById(R.id.btn_submit).performClick();
        // An empty submit puts the error on the feedback field.
        assertEquals("Please Fill all field...", text.getError().toString());
        text.setText("The query photos help a lot");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        feedback.findViewById(R.id.btn_submit).performClick();
        // A successful submit finishes the screen; the toast is checked after that.
        Jobs.waitUntil("submitted", () -> feedback.isFinishing());
        assertEquals("Feedback submitted...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileShowsNameMobileAndAddressFromTheLocalPlaceNames() {
        OfflineDataTest.sync(); // the place names come with the data sync
        ProfileActivity profile = Jobs.launch(ProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        assertEquals("KAMLA MARKAM", ((TextView) profile.findViewById(R.id.user_profile_name)).getText().toString());
        assertEquals("9876500005", ((TextView) profile.findViewById(R.id.user_profile_mobile)).getText().toString());
        // The address is compared exactly, trailing space included, as built from the synced
        // district and state names.
        assertEquals("Bastar, Chhattisgarh ", ((TextView) profile.findViewById(R.id.user_profile_address)).getText().toString());
    }

    @Test
    public void teamShowsEachHeaderWithItsMembers() {
        Team_Member_Activity team = Jobs.launch(Team_Member_Activity.class, new Intent(RuntimeEnvironment.getApplication(), Team_Member_Activity.class));
        RecyclerView headers = team.findViewById(R.id.recycler_team_member_header_list);
        // Three team headers come from the server, and each header row holds its own nested member
        // list.
        Jobs.waitUntil("headers", () -> FarmerScreens.count(headers) == 3);
        RecyclerView members = FarmerScreens.row(headers, 0).findViewById(R.id.recycler_team_member_list);
        Jobs.waitUntil("members", () -> FarmerScreens.count(members) > 0);
        // The second member's view must have a visible rectangle, so members laid over each other
        // or cut off fail.
        assertTrue("the header's second member shows under its first", members.getLayoutManager().findViewByPosition(1).getGlobalVisibleRect(new Rect()));
        assertTrue(Jobs.texts(FarmerScreens.row(headers, 0)).contains("Dr. A. K. Sharma"));
    }
}

/*
 * Tests for the staff's news and video administration screens, run against a stub server with
 * staff user 5 logged in before each test. Helpers read list contents from the adapters and force
 * a layout so a row's view can be taken by its title. Other helpers advance the main looper clock
 * to watch snackbars come and go, and feed a file back through the gallery chooser. The add-news
 * test follows a post from the form through the drawer's Admin Actions to publishing and then into
 * the farmer's news list. The other tests cover refusals, the "A", "D" and "P" access levels, the
 * action button list, and mapping, browsing and searching YouTube videos.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.activities.DashboardActivity;
import igkv.milletdoctor.activities.NewsActivity;
import igkv.milletdoctor.activities.admin.activity.AddNewsActivity;
import igkv.milletdoctor.activities.admin.activity.AddYouTubeVideoActivity;
import igkv.milletdoctor.activities.admin.adapter.ActionButtonListAdapter;
import igkv.milletdoctor.activities.admin.activity.EditDeleteAndApprovalNewsActivity;
import igkv.milletdoctor.activities.admin.adapter.VideoAndNewsListForActionAdapter;
import igkv.milletdoctor.activities.admin.model.ButtonsForAction;
import igkv.milletdoctor.activities.admin.model.VideosAndNews;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.model.Videos;
import igkv.milletdoctor.youtube_video.DetailsActivity;
import igkv.testsupport.FarmerScreens;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The university staff's news and video administration: the actions list, add news, map YouTube videos, edit/delete/approve. */
@RunWith(RobolectricTestRunner.class)
public class NewsAdminTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    @Before
    public void loggedIn() {
        // Each test acts as staff member 5. The delete-only access test relies on this login,
        // since only this user's own posts are listed there.
        new AppPreferences(RuntimeEnvironment.getApplication()).createLogin("5", "Kamla Markam", "9876500005", false);
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // The wait needs both an adapter and at least one child view, so the rows have been laid
        // out and not just fetched.
        Jobs.waitUntil("the list", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static List<String> titles(RecyclerView list) {
        // The titles come from the adapter's own list, so they include rows that are off screen,
        // and a title's index is its adapter position.
        return ((VideoAndNewsListForActionAdapter) list.getAdapter()).newsList.stream().map(VideosAndNews::getTitle).collect(Collectors.toList());
    }

    /** The row of the staff list showing the title, scrolled into view. */
    private static View row(RecyclerView list, String title) {
        int i = titles(list).indexOf(title);
        // A missing title fails here with its name, before a scroll to position -1 is tried.
        assertTrue(title + " not listed", i >= 0);
        list.scrollToPosition(i);
        // scrollToPosition only asks for a scroll. Measuring and laying out at the list's current
        // size carries it out now, so findViewHolderForAdapterPosition returns a holder for row i.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The screen's texts once its message bar has come up (a second one waits for the first to go). */
    private static String shown(Activity screen) {
        // Each call moves the main looper clock on by 2 seconds, so snackbar animations and
        // timeouts advance before the screen's texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Jobs.texts(screen.getWindow().getDecorView());
    }

    /** Whether the text comes (or, with false, leaves) within 20 s, as a snackbar comes up and leaves after its time. */
    private static boolean shows(Activity screen, String text, boolean comes) {
        // The screen is checked at most 10 times, 2 seconds apart, so the wait covers up to 20
        // seconds of looper time. It returns true at the first check where the text's presence
        // matches the wanted state.
        for (int i = 0; i < 10; i++) if (shown(screen).contains(text) == comes) return true;
        return false;
    }

    /** Picks an image through the gallery chooser of the "Add" tile. */
    private static void pickImage(AddNewsActivity screen) throws Exception {
        // The first child of the image list is the "Add" tile. Tapping it opens a dialog whose
        // file option starts the gallery chooser.
        list(screen, R.id.recycler_answer_sheet).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.card_view_from_file).performClick();
        // The chooser was started for a result, so its intent is needed to deliver the reply to
        // the same request.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getFilesDir(), "fair.jpg");
        // A small file is written under the screen's files directory, and its file URI is returned
        // as the gallery's answer.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void addNewsUploadsTitlesTextsAndImage() throws Exception {
        AddNewsActivity screen = Jobs.launch(AddNewsActivity.class, new Intent());
        type(screen, R.id.et_news_title_hi, "बाजरा दिवस");
        type(screen, R.id.et_news_title_en, "Millet day");
        type(screen, R.id.et_news_hi, "कल बाजरा दिवस है");
        type(screen, R.id.et_news_en, "Millet day is tomorrow");
        pickImage(screen);
        // With one image picked, the screen's list holds two entries. After a successful submit it
        // holds one again, which is checked below.
        assertEquals(2, screen.imageFiles.size());
        screen.findViewById(R.id.btn_submit_news).performClick();
        // The reply has been handled once an AlertDialog is shown and the progress dialog is gone.
        // Checking the message earlier could read an old dialog.
        Jobs.waitUntil("the server's reply", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !screen.progressDialog.isShowing());
        assertEquals("News submitted successfully", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, screen.imageFiles.size());

        // The staff list of the drawer's Admin Actions holds it, pending approval; it publishes it, and a farmer's news list shows it.
        DashboardActivity dashboard = Jobs.launch(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        // Row 16 of the drawer opens the Admin Actions dialog. Row 2 of the list inside that
        // dialog starts the edit, delete and approval screen, which is then launched from the
        // started intent.
        FarmerScreens.row(dashboard.findViewById(R.id.recycler_view_nev_item), 16).performClick();
        FarmerScreens.row((RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.custom)).getChildAt(0), 2).findViewById(R.id.tv_title).performClick();
        View row = row(list(Jobs.launch(EditDeleteAndApprovalNewsActivity.class, shadowOf(dashboard).getNextStartedActivity()), R.id.recycler_news_video), "Millet day");
        // A newly submitted post is listed as pending, and its publish button is visible.
        assertEquals("Pending", ((TextView) row.findViewById(R.id.tv_approve_status)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_btn_approved_reject).getVisibility());
        row.findViewById(R.id.tv_btn_approved_reject).performClick();
        // String.valueOf turns a missing toast into "null", so the comparison does not throw while
        // the test waits.
        Jobs.waitUntil("publish", () -> "Published successfully".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        RecyclerView news = Jobs.launch(NewsActivity.class, new Intent()).findViewById(R.id.recycler_news_list);
        Jobs.waitUntil("the farmer's news", () -> FarmerScreens.count(news) > 0);
        assertTrue(Jobs.texts(FarmerScreens.row(news, FarmerScreens.count(news) - 1)).contains("Millet day")); // listed by id, the newest last
    }

    @Test
    public void addNewsRefusesMissingImageAndFields() throws Exception {
        AddNewsActivity screen = Jobs.launch(AddNewsActivity.class, new Intent());
        type(screen, R.id.et_news_title_hi, "बाजरा");
        screen.findViewById(R.id.btn_submit_news).performClick();
        // The Hindi title alone is not enough. With no image chosen, the image is the first thing
        // refused.
        assertTrue(shows(screen, "Please select file", true));
        // A user reads the refusal, then goes to the gallery, and the message leaves meanwhile. Material
        // holds a message that waits for another only weakly, so the GC could drop it before it shows.
        assertTrue(shows(screen, "Please select file", false));
        pickImage(screen);
        screen.findViewById(R.id.btn_submit_news).performClick();
        // Once an image is chosen, the next refusal is the missing English title.
        assertTrue(shows(screen, "Please enter news english title", true));
        // No AlertDialog means no server reply arrived, so nothing was submitted.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void approveDeleteAndOpenWithFullAccess() {
        // Access "A" lists posts with both the publish and the delete buttons.
        EditDeleteAndApprovalNewsActivity screen = Jobs.launch(EditDeleteAndApprovalNewsActivity.class,
                new Intent().putExtra("User_Action_Access", "A"));
        RecyclerView list = list(screen, R.id.recycler_news_video);
        // On a post that is not yet published, the publish button reads "Approved".
        TextView approve = row(list, "Kutki weeding").findViewById(R.id.tv_btn_approved_reject);
        assertEquals("Approved", approve.getText().toString());
        // A reload installs a new adapter, so keeping the old one shows when the list has been
        // refreshed after publishing.
        RecyclerView.Adapter<?> before = list.getAdapter();
        approve.performClick();
        Jobs.waitUntil("publish", () -> "Published successfully".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Jobs.waitUntil("reload", () -> list.getAdapter() != before);
        // The status is read from the refreshed list, where the post now shows as published.
        assertEquals("Published", ((TextView) row(screen.newsRecyclerView, "Kutki weeding").findViewById(R.id.tv_approve_status)).getText().toString());

        row(screen.newsRecyclerView, "Millet fair at Raipur").findViewById(R.id.tv_delete_news).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait ends when the reloaded list no longer holds the title.
        Jobs.waitUntil("deleted", () -> !titles(screen.newsRecyclerView).contains("Millet fair at Raipur"));

        // Tapping the row itself, rather than a button on it, opens the post in DetailsActivity.
        row(screen.newsRecyclerView, "Ragi seed treatment").performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void deleteOnlyAccessShowsOwnPostsWithoutPublishButton() {
        // Access "D" lists only the logged-in staff member's own posts, so another author's "Ragi
        // seed treatment" is absent.
        EditDeleteAndApprovalNewsActivity screen = Jobs.launch(EditDeleteAndApprovalNewsActivity.class,
                new Intent().putExtra("User_Action_Access", "D"));
        View row = row(list(screen, R.id.recycler_news_video), "Kodo millet line sowing");
        assertFalse(titles(screen.newsRecyclerView).contains("Ragi seed treatment"));
        // With delete-only access the publish button is gone, while the delete button stays.
        assertEquals(View.GONE, row.findViewById(R.id.tv_btn_approved_reject).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_delete_news).getVisibility());
    }

    @Test
    public void actionListOpensEachScreen() {
        // A bare activity hosts the adapter directly, so the buttons are tested without the
        // drawer. The three buttons are given ids 1 to 3 and access level "P".
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity host = controller.get();
        RecyclerView buttons = new RecyclerView(host);
        buttons.setLayoutManager(new LinearLayoutManager(host));
        buttons.setAdapter(new ActionButtonListAdapter(host, Arrays.asList(new ButtonsForAction(1, "Add News"),
                new ButtonsForAction(2, "Add YouTube Video"), new ButtonsForAction(3, "Videos And News")), "P"));
        host.setContentView(buttons);
        // Starting, resuming and showing the activity lets the list lay out its three children
        // before they are tapped.
        controller.start().resume().visible();
        Jobs.waitUntil("the buttons", () -> buttons.getChildCount() == 3);
        Class<?>[] screens = {AddNewsActivity.class, AddYouTubeVideoActivity.class, EditDeleteAndApprovalNewsActivity.class};
        for (int i = 0; i < 3; i++) {
            buttons.getChildAt(i).findViewById(R.id.tv_title).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Only the third screen, the edit, delete and approval list, receives the access
            // level. The first two get no extra, so they read null.
            assertEquals(i == 2 ? "P" : null, started.getStringExtra("User_Action_Access"));
        }
    }

    private static List<String> videos(AddYouTubeVideoActivity screen) {
        // The titles come from the screen's video list, in adapter order, so a title's index is
        // its position in the recycler.
        return screen.videoList.stream().map(Videos::getVideoTitle).collect(Collectors.toList());
    }

    private static View video(AddYouTubeVideoActivity screen, String title) {
        RecyclerView list = screen.videoRecycler;
        int i = videos(screen).indexOf(title);
        list.scrollToPosition(i);
        // As in row, an exact measure and layout carry out the scroll now, so the holder at
        // position i exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static AddYouTubeVideoActivity channel() {
        AddYouTubeVideoActivity screen = Jobs.launch(AddYouTubeVideoActivity.class, new Intent());
        // The wait ends once the channel's videos have been given to the recycler.
        Jobs.waitUntil("the channel's videos", () -> screen.videoRecycler.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps within a second of boot count as repeats
        return screen;
    }

    @Test
    public void mapAChannelVideoFromItsPlaylistAndSearch() {
        AddYouTubeVideoActivity screen = channel();
        assertTrue(videos(screen).toString(), videos(screen).containsAll(Arrays.asList("Millet cultivation", "Kutki weeding")));
        // The map link is hidden on "Millet cultivation", and tapping that item opens its videos
        // in the same list.
        assertEquals(View.GONE, video(screen, "Millet cultivation").findViewById(R.id.tvMapToOurServer).getVisibility());
        video(screen, "Millet cultivation").performClick();
        Jobs.waitUntil("the playlist", () -> !videos(screen).contains("Millet cultivation"));
        // The list is replaced by the playlist's videos, in this order, and the playlist entry
        // itself is gone.
        assertEquals(Arrays.asList("Kodo millet line sowing", "Ragi seed treatment", "Sawa harvest and threshing"), videos(screen));

        // The map link opens the map dialog with the video's title filled in, and that title can
        // be edited before submitting.
        video(screen, "Sawa harvest and threshing").findViewById(R.id.tvMapToOurServer).performClick();
        assertEquals("Sawa harvest and threshing", screen.videoTitleEdit.getText().toString());
        screen.videoTitleEdit.setText("Sawa harvest");
        screen.mapDialog.findViewById(R.id.btn_submit).performClick();
        Jobs.waitUntil("the server's reply", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !screen.progressDialog.isShowing());
        assertEquals("Video mapped successfully", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // On success the map dialog closes, and the server's message is shown in a separate
        // AlertDialog.
        assertFalse(screen.mapDialog.isShowing());

        type(screen, R.id.et_search_product, "ragi seed");
        screen.findViewById(R.id.image_view_search_btn).performClick();
        // The search replaces the list with the single matching video.
        Jobs.waitUntil("the search", () -> videos(screen).equals(Arrays.asList("Ragi seed treatment")));
        video(screen, "Ragi seed treatment").performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The tapped video is passed to the next screen whole, as the serializable "model_obj"
        // extra, and its id identifies it.
        assertEquals("ragiSeed02", ((Videos) opened.getSerializableExtra("model_obj")).getVideoId());
    }

    @Test
    public void mapRefusesEmptyTitleEmptySearchAndAMappedVideo() {
        AddYouTubeVideoActivity screen = channel();
        screen.findViewById(R.id.image_view_search_btn).performClick();
        // An empty search field is refused with a toast before any search is made.
        assertEquals("Please enter search value", ShadowToast.getTextOfLatestToast());
        video(screen, "Kutki weeding").findViewById(R.id.tvMapToOurServer).performClick();
        // A title made only of a space counts as empty and is refused before anything is sent.
        screen.videoTitleEdit.setText(" ");
        screen.mapDialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter video title", ShadowToast.getTextOfLatestToast());
        screen.videoTitleEdit.setText("Kutki weeding");
        screen.mapDialog.findViewById(R.id.btn_submit).performClick();
        Jobs.waitUntil("the server's reply", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The server refuses an already mapped video, and the map dialog stays open so the title
        // can be changed.
        assertEquals("This video is already mapped", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(screen.mapDialog.isShowing());
    }
}

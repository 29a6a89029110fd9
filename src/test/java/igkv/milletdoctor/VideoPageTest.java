/*
 * Drives the video page the way the dashboard's pager hosts it. VideoViewFragment is added to a
 * bare FragmentActivity, and the test waits until the server's video list fills the horizontal
 * RecyclerView. It then reads the adapter's public fields (its news list, its comment list and the
 * comment dialog's views) to find rows and check comments. videoPage() must run before row() or
 * comments(), because those read the adapter that videoPage() stores.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayerView;

import igkv.milletdoctor.activities.admin.adapter.VideoForYoutubeLisAdapter;
import igkv.milletdoctor.adapter.NewReviewListAdapter;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.fragment.VideoViewFragment;
import igkv.milletdoctor.response_model.get_news_comment_res.NewsCommentModel;
import igkv.milletdoctor.response_model.get_news_res.News;
import igkv.milletdoctor.youtube_video.DetailsActivity;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dashboard's video page (its pager hosts VideoViewFragment): the server's videos, their comments, the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoPageTest {
    /**
     * Runs once for the class, before any test, because every test waits on the video list and the
     * comments this server returns.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    @Before
    public void loggedIn() {
        // Stores a login session for user id "1" before each test, so every test starts with that
        // login already saved.
        new AppPreferences(RuntimeEnvironment.getApplication()).createLogin("1", "Ramesh Sahu", "9876500001", false);
    }

    /**
     * Both fields are set by videoPage(). host is the activity whose started intents the player
     * test reads, and videos is the adapter whose lists and dialog views the tests inspect.
     */
    private FragmentActivity host;
    private VideoForYoutubeLisAdapter videos;

    /** The video page as the dashboard's pager shows it, once the server's list is in. */
    private RecyclerView videoPage() {
        // setup() takes the activity through create, start and resume, so the fragment is added to
        // a running window.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's views exist when findViewById
        // is called on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoViewFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_horizontal_video);
        // The list is filled asynchronously, so the wait needs both an adapter and at least one
        // laid-out child before the adapter is read.
        Jobs.waitUntil("the videos", () -> list.getAdapter() != null && list.getChildCount() > 0);
        videos = (VideoForYoutubeLisAdapter) list.getAdapter();
        return list;
    }

    /** The row of the video with the title, scrolled into view. */
    private View row(RecyclerView list, String title) {
        // The position of a title in the adapter's list is its adapter position. indexOf takes the
        // first match and gives -1 for a missing title, which the assert reports along with every
        // title.
        List<String> titles = videos.newsList.stream().map(News::getNewsHeading).collect(Collectors.toList());
        int i = titles.indexOf(title);
        assertTrue(titles.toString(), i >= 0);
        // scrollToPosition only asks for a scroll. Measuring and laying out at the list's current
        // size makes the RecyclerView bind that row, so the view-holder lookup below does not come
        // back empty.
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private List<String> comments() {
        // Call this only once commentList has been loaded; before that it is null.
        return videos.commentList.stream().map(NewsCommentModel::getComment).collect(Collectors.toList());
    }

    @Test
    public void commentOnAVideoFromItsDialog() {
        // Tapping the row's comment icon opens a dialog whose list, input and send label are
        // reachable through the adapter's fields.
        View row = row(videoPage(), "Ragi seed treatment");
        row.findViewById(R.id.image_comment).performClick();
        // commentList stays null until the server's comments for this video arrive.
        Jobs.waitUntil("the comments", () -> videos.commentList != null);
        assertTrue(videos.recyclerView.getAdapter() instanceof NewReviewListAdapter);
        // The count is taken before posting so the wait below can require exactly one new comment.
        int before = videos.commentList.size();

        videos.commentInput.setText("Does it work for kodo too?");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps within a second of boot count as repeats
        videos.commentLabel.performClick();
        // The wait needs both the toast and the larger list, because the reloaded comments may
        // arrive after the toast.
        Jobs.waitUntil("the comment posted", () -> "Commented successfully".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                && videos.commentList.size() == before + 1);
        assertTrue(comments().contains("Does it work for kodo too?"));
        // A successful post also clears the input field.
        assertEquals("", videos.commentInput.getText().toString());
    }

    @Test
    public void emptyCommentIsRefused() {
        row(videoPage(), "Kodo millet line sowing").findViewById(R.id.image_comment).performClick();
        // With an empty input, the tap only sets an error on the field and posts nothing, so no
        // toast is shown in this test.
        videos.commentLabel.performClick();
        assertEquals("Please enter comment", videos.commentInput.getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoOpensItsPlayerWithItsComments() {
        // Tapping the thumbnail records an intent for the next activity. The test then launches
        // DetailsActivity with that same intent, so the player gets the extras the row put in it.
        row(videoPage(), "Kodo millet line sowing").findViewById(R.id.video_thumbnail_image_view).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        DetailsActivity player = Jobs.launch(DetailsActivity.class, started);
        assertEquals("Kodo millet line sowing", ((TextView) player.findViewById(R.id.textViewName)).getText().toString());
        // cuedVideo() returns the video id the player was cued with, taken from the chosen row.
        assertEquals("kodoSow01", ((YouTubePlayerView) player.findViewById(R.id.youtube_player)).cuedVideo());
        RecyclerView comments = player.findViewById(R.id.mList_videos);
        Jobs.waitUntil("the comments", () -> comments.getAdapter() != null);
        // The server holds at least two comments for this video.
        assertTrue(comments.getAdapter().getItemCount() >= 2);
        // Once the comments are in, the loading shimmer is hidden.
        assertEquals(View.GONE, player.findViewById(R.id.shimmer_view_video).getVisibility());
    }
}

/*
 * Exercises CropVarietyDetailMainActivity's fragments under Robolectric: variety details, package
 * of practice with its expanded details, table and attachments, adding a variety detail, offline
 * handling and the demo video. Each test gets a fresh activity in main and starts from one of its
 * menu entries. tap then finds a list by id, in the activity or else the latest dialog, waits for
 * a row showing the text, clicks the row or a view inside it, and drains the main looper. shown
 * reads the joined text of frameContainer, where the fragments are placed.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayerView;

import igkv.milletdoctor.activities.crop_variety_related.CropVarietyDetailMainActivity;
import igkv.milletdoctor.fragment.crop_variety_related.VideoPlayerViewFragment;
import igkv.milletdoctor.youtube_video.DetailsActivity;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Crop varieties and package of practice, from CropVarietyDetailMainActivity's first screen against
 * the web-service stand-in (the activity forces Hindi, language "1").
 */
@RunWith(RobolectricTestRunner.class)
public class CropVarietyTest {
    private CropVarietyDetailMainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    @Before
    public void open() {
        // Runs before every test, so each one starts on the first screen with nothing selected.
        main = Jobs.launch(CropVarietyDetailMainActivity.class, new Intent());
    }

    /** Taps the row of the list (found by id once shown) that shows the text, or a view inside it. */
    private View tap(int listId, String text, int insideId) {
        // row re-finds the list on each poll, so a list that appears later, even in a dialog, is
        // still picked up.
        Jobs.waitUntil(text, () -> row(find(listId), text) != null);
        View row = row(find(listId), text);
        // insideId 0 means the whole row; any other id clicks that child, such as a video or audio
        // icon.
        View target = insideId == 0 ? row : row.findViewById(insideId);
        target.performClick();
        // Runs posted main-thread work, such as fragment transactions and adapter updates, before
        // the next step looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        // The row is returned so the caller can read content that expands inside it.
        return row;
    }

    private View find(int id) {
        View shown = main.findViewById(id);
        // The activity's view wins. The latest dialog is searched only when the activity lacks the
        // id and some dialog has been shown, and the result may still be null.
        return shown != null || ShadowDialog.getLatestDialog() == null ? shown : ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static View row(View list, String text) {
        // Null or any non-RecyclerView counts as not found, so the wait in tap keeps polling.
        if (!(list instanceof RecyclerView)) return null;
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View child = ((ViewGroup) list).getChildAt(i);
            // Only attached children are checked, and the text may be any part of a row's joined
            // texts.
            if (Jobs.texts(child).contains(text)) return child;
        }
        return null;
    }

    private String shown() {
        return Jobs.texts(main.findViewById(R.id.frameContainer));
    }

    @Test
    public void cropGroupToCropToVarietyShowsItsDetails() {
        main.findViewById(R.id.tv_variety_detail).performClick();
        tap(R.id.recycler_crops_group_list, "लघु धान्य", 0);
        tap(R.id.recycler_crops_list, "कोदो", 0);
        tap(R.id.recycler_crops_variety_list, "जे.के. 41", 0);
        Jobs.waitUntil("variety details", () -> shown().contains("100-105"));
        String details = shown();
        // One string holds the duration line, the trait text and the absence of 22-25, and is
        // printed whole if the check fails.
        assertTrue(details, details.contains("अवधि (दिन)\n100-105") && details.contains("Tolerant to head smut") && !details.contains("22-25"));
    }

    @Test
    public void cropWithoutVarietiesShowsTheServersMessage() {
        main.findViewById(R.id.tv_variety_detail).performClick();
        tap(R.id.recycler_crops_group_list, "अनाज", 0);
        tap(R.id.recycler_crops_list, "धान", 0);
        TextView none = main.findViewById(R.id.tvNoRecord);
        Jobs.waitUntil("no varieties", () -> none.getVisibility() == View.VISIBLE && "No record found".contentEquals(none.getText()));
    }

    @Test
    public void offlineTheListsAreNotRequested() {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check fail before any list is
        // requested.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.findViewById(R.id.tv_package_practice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After idle the toast is already shown, so no wait is needed.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void packageOfPracticeExpandsDetailsWithSarniTableAndOpensVarieties() {
        main.findViewById(R.id.tv_package_practice).performClick();
        tap(R.id.recycler_crops_list, "कोदो", 0);
        View fertilizer = tap(R.id.recycler_crop_package_practice_list, "उर्वरक प्रबंधन", 0);
        // The tapped practice row expands in place, so its details are read from the same row
        // view.
        Jobs.waitUntil("practice details", () -> Jobs.texts(fertilizer).contains("उर्वरक की मात्रा"));
        WebView sarni = fertilizer.findViewById(R.id.webView);
        // endsWith leaves the host open and fixes the page name and query: detail id 301, main id
        // 3, language 1.
        assertTrue(shadowOf(sarni).getLastLoadedUrl(), shadowOf(sarni).getLastLoadedUrl()
                .endsWith("ActivitySarniTable.aspx?Crop_Activity_Detail_Id=301&Crop_Activity_Main_Id=3&language_id=1"));
        tap(R.id.recycler_crop_package_practice_list, "उन्नत किस्में", 0);
        Jobs.waitUntil("varieties of kodo", () -> row(find(R.id.recycler_crops_variety_list), "इंदिरा कोदो 1") != null);
    }

    @Test
    public void practiceAttachmentsOpenTheVideoPageAndPlayAudio() {
        main.findViewById(R.id.tv_package_practice).performClick();
        tap(R.id.recycler_crops_list, "कोदो", 0);
        tap(R.id.recycler_crop_package_practice_list, "बुआई", R.id.image_video);
        // The thumbnail of a video attachment starts the video page rather than playing in the
        // list.
        tap(R.id.recycler_crop_activity_attachment_list, "कोदो की कतार बुआई", R.id.video_thumbnail_image_view);
        DetailsActivity video = Jobs.next(main, DetailsActivity.class);
        assertEquals("कोदो की कतार बुआई", ((TextView) video.findViewById(R.id.textViewName)).getText().toString());
        // The player must have cued the attachment's video id.
        assertEquals("kodoSowing01", ((YouTubePlayerView) video.findViewById(R.id.youtube_player)).cuedVideo());

        // ShadowMediaPlayer plays only sources registered beforehand. A 90,000 ms duration is 90
        // s, which the player must show as 1:30 in total; the second value is the preparation
        // delay, zero.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cropapp.example/audio/kodo-sowing-2.mp3"), new ShadowMediaPlayer.MediaInfo(90_000, 0));
        tap(R.id.recycler_crop_package_practice_list, "बुआई", R.id.image_audio);
        tap(R.id.recycler_crop_activity_attachment_list, "बीजोपचार", R.id.video_thumbnail_image_view);
        // audio_name is absent until the player view is added, so both the view and its total are
        // polled.
        Jobs.waitUntil("audio player", () -> main.findViewById(R.id.audio_name) != null && "1:30".contentEquals(((TextView) main.findViewById(R.id.total)).getText()));
        assertEquals("बीजोपचार", ((TextView) main.findViewById(R.id.audio_name)).getText().toString());
    }

    @Test
    public void addVarietyDetailSavesAndRefusesMissingInput() {
        main.findViewById(R.id.tv_add_variety_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Spinner varieties = main.findViewById(R.id.spinner_crop_variety), details = main.findViewById(R.id.spinner_variety_detail_value);
        // Both spinners are filled from the server, so the test waits for their full counts before
        // submitting.
        Jobs.waitUntil("spinners", () -> varieties.getCount() == 3 && details.getCount() == 6);
        main.findViewById(R.id.tv_submit).performClick();
        // Submitting with nothing chosen stops at the first check, the variety.
        assertEquals("Please select Crop Variety", ShadowToast.getTextOfLatestToast());

        varieties.setSelection(2);
        details.setSelection(4);
        // Runs the selection listeners before submit, so the form sees both choices.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_submit).performClick();
        // With both choices made, the next refusal is the empty value.
        assertEquals("Please Enter Crop Variety Detail Name", ShadowToast.getTextOfLatestToast());

        ((EditText) main.findViewById(R.id.et_variety_detail_value)).setText("2012");
        main.findViewById(R.id.tv_submit).performClick();
        // String.valueOf covers the null returned before any toast. Waiting on the prefix and then
        // asserting the exact text tells success apart from another message that shares the
        // prefix.
        Jobs.waitUntil("saved", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Variety detail"));
        assertEquals("Variety detail saved successfully", ShadowToast.getTextOfLatestToast());

        // Pops back to the first screen, where the variety-detail entry is.
        main.getSupportFragmentManager().popBackStackImmediate();
        main.findViewById(R.id.tv_variety_detail).performClick();
        tap(R.id.recycler_crops_group_list, "लघु धान्य", 0);
        tap(R.id.recycler_crops_list, "कोदो", 0);
        tap(R.id.recycler_crops_variety_list, "इंदिरा कोदो 1", 0);
        // The value 2012 showing under its label confirms the save reached the server and is read
        // back.
        Jobs.waitUntil("the saved detail", () -> shown().contains("विमोचन वर्ष\n2012"));
    }

    @Test
    public void demoVideoPlayerPlaysItsVideo() {
        // commitNow replaces the container synchronously, so the VideoView exists on the next
        // line.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, new VideoPlayerViewFragment()).commitNow();
        VideoView video = main.findViewById(R.id.myVideo);
        assertTrue(shadowOf(video).getVideoPath().endsWith("_512kb.mp4"));
        assertTrue(video.isPlaying());
    }
}

/*
 * Lets an admin browse the newest videos of a YouTube channel and link one into the app's own
 * records. onCreate checks the network, then queues a YouTube Data API search for the ten newest
 * channel items on the app's Volley queue, showing a shimmer while it loads. Tapping a playlist
 * entry loads up to fifty of its items the same way, tapping a plain video opens DetailsActivity,
 * and the map action opens a dialog whose submit is handled by YouTubeSaveClickListener with the
 * chosen video. setAdapter shows whatever videoList holds, and the upload callbacks drive
 * progressDialog, which must be set before they fire.
 */
package igkv.milletdoctor.activities.admin.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.BaseActivity;
import igkv.milletdoctor.activities.admin.adapter.VideoListForMapOurDatabaseAdapter;
import igkv.milletdoctor.activities.admin.common.MyProgressDialog;
import igkv.milletdoctor.activities.admin.common.ProgressRequestBody;
import igkv.milletdoctor.activities.PrescriptionErrorListener;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.model.Videos;
import igkv.milletdoctor.youtube_video.DetailsActivity;

import java.util.List;

import handlers.ShimmerErrorListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.news.callbacks.YouTubeSaveClickListener;
import app.news.callbacks.VideoListResponseListener;
import app.news.callbacks.VideoListResponseListener2;
import app.news.callbacks.YouTubeSearchRequest;
import app.news.callbacks.YouTubePlaylistRequest;
import app.news.callbacks.YouTubeSearchClickListener;
import app.news.callbacks.ErrorDismissListener;

public class AddYouTubeVideoActivity extends BaseActivity implements VideoListForMapOurDatabaseAdapter.OnButtonClickListener, ProgressRequestBody.UploadCallbacks {
    private static final String TAG = "UploadVideoYoutubeToOur";
    public RecyclerView approvalCountRecycler;
    public EditText searchEdit;
    public Dialog mapDialog;
    /**
     * API key for accessing the YouTube Data API.
     */
    public static String API_KEY = "YOUR_YOUTUBE_API_KEY";
    public RecyclerView videoRecycler;

    public long lastClickTime = 0;
    public EditText videoTitleEdit;
    /**
     * Videos shown in the list; setAdapter skips its work while this is null.
     */
    public List<Videos> videoList;
    public MyProgressDialog progressDialog;
    public String POST_TIME = null;
    public AppPreferences preferences;
    /**
     * Filled from preferences in onCreate.
     */
    public String farmerId = "";

    @Override
    public void onClickMapDataBase(Videos item) {
        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.dialog_map_youtube_video_to_database, null);
        mapDialog = new Dialog(this);
        mapDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PrescriptionErrorListener.setWindowBackground(0, mapDialog.getWindow());
        mapDialog.setContentView(dialogView);
        mapDialog.getWindow().getAttributes().windowAnimations = R.style.MyAlertDialogStyle;
        videoTitleEdit = mapDialog.findViewById(R.id.et_video_title);
        videoTitleEdit.setText(item.getVideoTitle());
        View submitBtn = mapDialog.findViewById(R.id.btn_submit);
        submitBtn.setOnClickListener(new YouTubeSaveClickListener(this, item));
        mapDialog.show();
    }

    @Override
    public void onClickVideoList(int pos, Videos item) {
        if (item.isPlayerList()) {
            // For playlist entries the item's video id is sent as the playlistId, and up to 50
            // items are requested.
            String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&" +
                    "maxResults=" + 50 +
                    "&playlistId=" + item.getVideoId() +
                    "&key=" + API_KEY;
            ShimmerFrameLayout videoShimmer = findViewById(R.id.shimmer_view_video);
            videoShimmer.setVisibility(View.VISIBLE);
            videoShimmer.startShimmerAnimation();
            YouTubePlaylistRequest youtubeRequest = new YouTubePlaylistRequest(this, Request.Method.GET, url,
                    new VideoListResponseListener(this, videoShimmer, 0), new ShimmerErrorListener(videoShimmer));
            MyApplication.getInstance(this).addToRequestQueue(youtubeRequest);
        } else {
            // Passes a new Videos built from the tapped item's fields, not the item itself, as the
            // "model_obj" extra.
            Videos videoModel = new Videos(item.getVideoId(), item.getVideoTitle(), item.getVideoDescription(),
                    item.getVideoImage(), item.getPublishTime(), item.isPlayerList());
            Intent intent = new Intent(this, DetailsActivity.class);
            intent.putExtra("model_obj", videoModel);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_add_you_tube_video, container);
        preferences = new AppPreferences(this);
        TextView tvTitle = findViewById(R.id.tv_title);
        String language = preferences.getLanguageId();
        if (language.equals("1")) {
            tvTitle.setText("\u092f\u0942\u091f\u094d\u092f\u0942\u092c \u0935\u0940\u0921\u093f\u092f\u094b \u091c\u094b\u0921\u093c\u0947\u0902");
        } else {
            tvTitle.setText("Add Youtube Video");
        }
        farmerId = preferences.getFarmerId();
        approvalCountRecycler = findViewById(R.id.recycler_approval_count);
        approvalCountRecycler.setHasFixedSize(true);
        approvalCountRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ViewCompat.setNestedScrollingEnabled(approvalCountRecycler, false);
        approvalCountRecycler.setNestedScrollingEnabled(false);

        searchEdit = findViewById(R.id.et_search_product);
        videoRecycler = findViewById(R.id.recycle_video_list);
        videoRecycler.setHasFixedSize(true);
        videoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        videoRecycler.setNestedScrollingEnabled(false);
        String channelId = "YOUR_CHANNEL_ID";
        // Without a connection only a toast is shown; no shimmer starts and no request is queued.
        if (NetworkCheckActivity.isNetworkAvailable(this)) {
            // Asks the search endpoint for snippet and id parts of the channel's items ordered by
            // date, at most 10 results.
            String url = "https://www.googleapis.com/youtube/v3/search?part=snippet&channelId=" + channelId +
                    "&part=snippet,id&order=date&maxResults=" + 10 + "&key=" + API_KEY;
            ShimmerFrameLayout videoShimmer = findViewById(R.id.shimmer_view_video);
            videoShimmer.setVisibility(View.VISIBLE);
            videoShimmer.startShimmerAnimation();
            YouTubeSearchRequest youtubeRequest = new YouTubeSearchRequest(this, Request.Method.GET, url,
                    new VideoListResponseListener2(this, videoShimmer), new ErrorDismissListener(videoShimmer, 0));
            MyApplication.getInstance(this).addToRequestQueue(youtubeRequest);
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
        // The search button's listener receives this activity, which holds searchEdit for the
        // query.
        findViewById(R.id.image_view_search_btn).setOnClickListener(new YouTubeSearchClickListener(this));
    }

    @NonNull
    public final RequestBody createTextPart(String text) {
        return RequestBody.create(MediaType.parse("text/*"), text);
    }

    @Override
    public void onError() {
        Log.d(TAG, "onError: Upload failed");
        Toast.makeText(this, "Upload failed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Switches to determinate mode and shows 100 before closing the dialog.
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(100);
        progressDialog.dismiss();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Forwards the upload percentage to progressDialog, which must already be set.
        progressDialog.setProgress(percentage);
    }

    @Override
    public void uploadStart() {
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(0);
    }

    /**
     * Rebuilds the adapter over the current videoList and makes the list visible; a null list
     * leaves the previous adapter and visibility as they were.
     */
    public final void setAdapter() {
        if (videoList != null) {
            videoRecycler.setVisibility(View.VISIBLE);
            VideoListForMapOurDatabaseAdapter videoListAdapter = new VideoListForMapOurDatabaseAdapter(this,
                    videoList, this, false);
            videoRecycler.setAdapter(videoListAdapter);
            videoListAdapter.notifyDataSetChanged();
        }
    }
}

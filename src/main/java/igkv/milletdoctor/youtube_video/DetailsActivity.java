/*
 * Shows one video screen. It reads the Videos object from the launching intent, fills in title,
 * date and description, and starts the YouTube player, which cues the video once it is ready. If
 * the video has a positive id and the network is available, loadComments asks the server for that
 * id's comment list and shows it through NewReviewListAdapter. A shimmer covers the wait and is
 * hidden on success or failure. The binding field is shared between onCreate and the asynchronous
 * callbacks.
 */
package igkv.milletdoctor.youtube_video;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import igkv.milletdoctor.adapter.NewReviewListAdapter;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.databinding.ActivityVideoPlayBinding;
import igkv.milletdoctor.fragment.VideoViewFragment;
import igkv.milletdoctor.model.Videos;
import igkv.milletdoctor.response_model.get_news_comment_res.NewsCommentListRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the YouTube video of extra "model_obj" (Videos) with its title, date and description, and,
 * for a video the app's server holds (id = its news id), the comments posted on it.
 */
public class DetailsActivity extends YouTubeBaseActivity {
    private ActivityVideoPlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Returns null when the launcher passed no model_obj, and the lines below need a non-null
        // video.
        final Videos video = (Videos) getIntent().getSerializableExtra("model_obj");
        binding.imgLeftHeader.setOnClickListener(v -> finish());
        binding.textViewName.setText(video.getVideoTitle());
        binding.textViewDate.setText(video.getPublishTime());
        binding.textViewDes.setText(video.getVideoDescription());
        binding.youtubePlayer.initialize(VideoViewFragment.API_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // wasRestored is true when the player comes back with its own state, and cueing
                // again would reset it. cueVideo loads the video without starting playback.
                if (!wasRestored) player.cueVideo(video.getVideoId());
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // On failure the description area shows the failure reason in place of the video
                // text.
                binding.textViewDes.setText(result.toString());
            }
        });
        binding.mListVideos.setLayoutManager(new LinearLayoutManager(this));
        // Hidden up front so a video with no server comments shows no loading placeholder.
        binding.shimmerViewVideo.setVisibility(View.GONE);
        // An id of 0 or less means the server holds no comments for this video, so no request is
        // made.
        if (video.getId() > 0 && NetworkCheckActivity.isNetworkAvailable(this)) {
            loadComments(String.valueOf(video.getId()));
        }
    }

    private void loadComments(String newsId) {
        binding.shimmerViewVideo.setVisibility(View.VISIBLE);
        binding.shimmerViewVideo.startShimmerAnimation();
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so views can be touched directly.
        AllApiActivity.getInstance().getApi().getNewsCommentList(newsId).enqueue(new Callback<NewsCommentListRes>() {
            @Override
            public void onResponse(Call<NewsCommentListRes> call, Response<NewsCommentListRes> response) {
                VideoViewFragment.hideShimmers(binding.shimmerViewVideo, binding.shimmerViewVideo, null);
                // A null body leaves the list without an adapter, so no comment rows appear.
                if (response.body() != null) {
                    binding.mListVideos.setAdapter(new NewReviewListAdapter(DetailsActivity.this,
                            response.body().getIGKVDSSGetNewsCommentList()));
                }
            }

            @Override
            public void onFailure(Call<NewsCommentListRes> call, Throwable t) {
                VideoViewFragment.hideShimmers(binding.shimmerViewVideo, binding.shimmerViewVideo, null);
            }
        });
    }
}

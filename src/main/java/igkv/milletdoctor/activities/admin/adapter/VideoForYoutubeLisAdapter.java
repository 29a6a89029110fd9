/*
 * Binds a list of News items to video rows in a RecyclerView. Each row shows the heading, a
 * comment count, a numbered coloured badge and a YouTube thumbnail loaded from the item's video
 * id. Taps on the thumbnail, and on the comment count or icon, go to listener objects built with
 * this adapter and the row's News. loadComments fetches a news item's comments asynchronously and
 * shows them in recyclerView inside dialog, so both public fields must be assigned before it is
 * called; it also replaces commentList.
 */
package igkv.milletdoctor.activities.admin.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.NewReviewListAdapter;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.fragment.VideoViewFragment;
import igkv.milletdoctor.response_model.get_news_comment_res.NewsCommentListRes;
import igkv.milletdoctor.response_model.get_news_comment_res.NewsCommentModel;
import igkv.milletdoctor.response_model.get_news_res.News;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.click.CommentDialogClickListener;
import app.click.YoutubeDetailClickListener;

public class VideoForYoutubeLisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Backing list read by position in onBindViewHolder and sized by getItemCount; the adapter
     * keeps the caller's list reference rather than a copy.
     */
    public List<News> newsList;
    public AppPreferences preferences;

    public VideoForYoutubeLisAdapter(Context context, List<News> newsList) {
        this.context = context;
        this.newsList = newsList;
        // The same context is kept for later use: resolving badge colours and creating the comment
        // list adapter in loadComments.
        preferences = new AppPreferences(context);
    }

    /**
     * Caches the row's child views once per inflated item, so each bind reuses them instead of
     * repeating findViewById lookups.
     */
    public static class VideoListHolder extends RecyclerView.ViewHolder {

        public TextView title, commentCount, viewCount;
        public YouTubeThumbnailView thumbnail;
        public ImageView commentImage;


        public VideoListHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            commentCount = view.findViewById(R.id.tv_comment_count);
            commentImage = view.findViewById(R.id.image_comment);
            thumbnail = view.findViewById(R.id.video_thumbnail_image_view);
            viewCount = view.findViewById(R.id.tv_vcount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_list_item, parent, false);

        return new VideoListHolder(itemView);
    }

    public long postTime = 0;
    public String POST_TIME = null;

    // Background colours cycled through for the numbered badge of each item
    public final int[] colors = {R.color.greenish, R.color.orange, R.color.colorAccent, R.color.end_color, R.color.green};

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Captured as final so that the thumbnail callbacks, which run after this method returns,
        // still see the News for this bind.
        final News news = newsList.get(position);

        ((VideoListHolder) holder).title.setText(news.getNewsHeading());


        ((VideoListHolder) holder).thumbnail.setOnClickListener(new YoutubeDetailClickListener(this, news));
        // One listener instance serves both the count text and the comment icon, so both taps
        // reach the same handler for this News.
        final CommentDialogClickListener commentClickListener = new CommentDialogClickListener(this,news);
        ((VideoListHolder) holder).commentCount.setText(news.getComment());

        ((VideoListHolder) holder).commentCount.setOnClickListener(commentClickListener);
        ((VideoListHolder) holder).commentImage.setOnClickListener(commentClickListener);

        ((VideoListHolder) holder).thumbnail.initialize(VideoViewFragment.API_KEY, new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubeThumbnailView arg0, YouTubeInitializationResult arg1) {
                // Initialization failure is only logged, and the thumbnail is left without an
                // image.
                Log.e("RVStudyMaterialListAdap", "Youtube Initialization Failure");

            }

            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {

                // On success the loader is pointed at the item's video id before the load listener
                // is attached.
                youTubeThumbnailLoader.setVideo(news.getNewsVideo());
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                    @Override
                    public void onThumbnailError(YouTubeThumbnailView arg0, YouTubeThumbnailLoader.ErrorReason arg1) {
                        Log.e("RVStudyMaterialListAdap", "Youtube Thumbnail Error");
                    }

                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView arg0, String arg1) {
                        // The loader is released as soon as the thumbnail has loaded, so each bind
                        // holds a loader only until its image arrives.
                        youTubeThumbnailLoader.release();
                    }
                });
            }
        });
        final GradientDrawable draw;
        final int border, background;

        // Picks the badge colour by position. From 5 onwards the index wraps, so position 7 gives
        // 7 % 5 = 2 (colorAccent), while position 3 uses index 3 directly; both branches therefore
        // give position % colors.length.
        if (holder.getAdapterPosition() >= colors.length) {

            colorIndex = holder.getAdapterPosition() % colors.length;
            background = ResourcesCompat.getColor(context.getResources(), (colors[colorIndex]), null);
            border = ResourcesCompat.getColor(context.getResources(), (colors[colorIndex]), null);
            draw = new GradientDrawable();

        } else {
            colorIndex = holder.getAdapterPosition();
            background = ResourcesCompat.getColor(context.getResources(), (colors[colorIndex]), null);
            border = ResourcesCompat.getColor(context.getResources(), (colors[colorIndex]), null);
            draw = new GradientDrawable();
        }
        // The badge is an oval filled with the chosen colour, and the zero-width stroke draws no
        // visible outline. Its text is the one-based position, so row 0 shows 1.
        draw.setColor(background);
        draw.setShape(GradientDrawable.OVAL);
        draw.setStroke(0, border);

        ((VideoListHolder) holder).viewCount.setBackground(draw);
        ((VideoListHolder) holder).viewCount.setText("" + (holder.getAdapterPosition() + 1));
        ((VideoListHolder) holder).viewCount.setTextColor(context.getResources().getColor(R.color.colorWhite));
        ((VideoListHolder) holder).viewCount.setPadding(15,5,10,5);



    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public RecyclerView recyclerView;

    public Dialog dialog;
    public EditText commentInput;
    public TextView  commentLabel;

    /**
     * Shows the shimmer placeholder in dialog, then requests the comments for id through the
     * shared API instance. The callbacks run after this method returns and hide the shimmer on
     * both success and failure.
     */
    public final void loadComments(String id) {

        final ShimmerFrameLayout shimmerView = dialog.findViewById(R.id.shimmer_view_comments);
        shimmerView.setVisibility(View.VISIBLE);
        shimmerView.startShimmerAnimation();

        final Call<NewsCommentListRes> call = AllApiActivity.getInstance().getApi().getNewsCommentList(id);
        call.enqueue(new Callback<NewsCommentListRes>() {
            @Override
            public void onResponse(Call<NewsCommentListRes> call, Response<NewsCommentListRes> response) {
                // A null body, as on an HTTP error status, only hides the shimmer.
                shimmerView.setVisibility(View.GONE);
                shimmerView.stopShimmerAnimation();
                if (response.body() == null) {
                    return;
                }
                List<NewsCommentModel> profileList = response.body().getIGKVDSSGetNewsCommentList();

                // A fresh list replaces commentList on each load, so results from an earlier load
                // are not mixed in.
                commentList = new ArrayList<>();

                for (int i = 0; i < profileList.size(); i++) {

                    // Only comments with a positive news id are kept; the others are logged and
                    // dropped. For example, ids 12, 0 and 5 yield two rows.
                    if (profileList.get(i).getNewsId() > 0) {

                        // Each kept entry is copied field by field into a new model.
                        commentList.add(new NewsCommentModel(profileList.get(i).getId(),
                                profileList.get(i).getNewsId(),
                                profileList.get(i).getUserId(),
                                profileList.get(i).getComment(),
                                profileList.get(i).getPostedBy(),
                                profileList.get(i).getPostedByName(),
                                profileList.get(i).getPostedDate()));
                    } else
                        Log.d("getNewsId", profileList.get(i).getNewsId()+"");

                }

                // A new adapter over the filtered list is installed on recyclerView on every load,
                // replacing whatever it showed before.
                RecyclerView.Adapter adapter = new NewReviewListAdapter(context, commentList);

                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Call<NewsCommentListRes> call, Throwable t) {
                shimmerView.setVisibility(View.GONE);
                shimmerView.stopShimmerAnimation();
                // The empty-string concatenation lets a null message still log as text.
                Log.d("JSON_error", t.getMessage() + "");
            }
        });
    }

    /**
     * Holds the last filtered list built by loadComments; it stays null until a response with a
     * body arrives.
     */
    public List<NewsCommentModel> commentList;

    /**
     * A single field shared across binds, so it holds only the index from the most recent
     * onBindViewHolder call.
     */
    public int colorIndex;



}

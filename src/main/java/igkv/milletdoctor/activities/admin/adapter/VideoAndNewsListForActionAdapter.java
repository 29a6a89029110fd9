/*
 * Binds VideosAndNews items to rows showing a title, a coloured publish status, a thumbnail and
 * action buttons whose visibility follows actionType. YouTube items get their thumbnail through an
 * asynchronously initialised YouTubeThumbnailView, and other items load the news image with Glide
 * into the same view. Each holder remembers its bound item and any live thumbnail loader, so a
 * recycled row releases its old loader and a late initialisation meant for an earlier item is
 * discarded. Delete, approve/reject and row taps go to listener classes built with this adapter
 * and the item, and the public mListener lets them reach the host's OnButtonClickListener.
 */
package igkv.milletdoctor.activities.admin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.admin.model.VideosAndNews;
import igkv.milletdoctor.fragment.VideoViewFragment;

import java.util.List;

import ui.ViewInflater;

import app.click.VideoNewsApproveClickListener;
import app.click.VideoNewsDeleteClickListener;
import app.click.VideoNewsDetailClickListener;

public class VideoAndNewsListForActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<VideosAndNews> newsList;
    public Context context;
    /**
     * "A", "D", "P" and "N" select which buttons show. Any other value leaves the visibility from
     * the layout or from the previous binding of the holder.
     */
    public String actionType;
    public OnButtonClickListener mListener;

    public VideoAndNewsListForActionAdapter(Context context, List<VideosAndNews> newsList, String actionType, OnButtonClickListener mListener) {
        this.context = context;
        this.newsList = newsList;
        this.actionType = actionType;
        this.mListener = mListener;
    }


    @Override
    public int getItemCount() {
        // The list must not be null.
        return newsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VideosAndNews news = newsList.get(position);
        final VideoListHolder listHolder = (VideoListHolder) holder;
        // Set before any asynchronous work starts, so callbacks from an earlier binding can tell
        // the row has moved on.
        listHolder.boundNews = news;
        // Releases the loader left from the holder's previous binding before the view is reused
        // for this item.
        if (listHolder.thumbnailLoader != null) {
            listHolder.thumbnailLoader.release();
            listHolder.thumbnailLoader = null;
        }
        ((VideoListHolder) holder).titleLabel.setText(news.getTitle());
        ((VideoListHolder) holder).approveStatusView.setText(news.getPublishStatus());
        // A flag of "Y" is shown in green, and any other value in dark orange.
        if (news.getIs_Publish().equals("Y")){
            ((VideoListHolder) holder).approveStatusView.setBackgroundColor(context.getResources().getColor(R.color.green));
        }else {
            ((VideoListHolder) holder).approveStatusView.setBackgroundColor(context.getResources().getColor(R.color.orange_dark));
        }

        // Only a flag of exactly "Y" takes the YouTube thumbnail path.
        if (news.getIsYouTubeVideo().equals("Y")) {
            // Cancels any pending Glide load left from an image item so that it cannot overwrite
            // the YouTube thumbnail.
            Glide.clear(listHolder.thumbnailView);
            ((VideoListHolder) holder).thumbnailView.initialize(VideoViewFragment.API_KEY, new YouTubeThumbnailView.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubeThumbnailView thumbnailView, YouTubeInitializationResult error) {
                    // The failure is only logged, and the view keeps whatever it last showed.
                    Log.e("VideoAndNewsListForActi", "Youtube Initialization Failure");

                }

                @Override
                public void onInitializationSuccess(YouTubeThumbnailView thumbnailView, final YouTubeThumbnailLoader thumbnailLoader) {
                    // Identity check against the current binding. For example, if the row was
                    // bound to item A, then recycled for item B before A's initialisation
                    // finished, A's loader is released and nothing is drawn.
                    if (listHolder.boundNews != news) {
                        thumbnailLoader.release();
                        return;
                    }
                    // Stored so that the next bind of this holder can release the loader if the
                    // thumbnail is still pending.
                    listHolder.thumbnailLoader = thumbnailLoader;
                    // getVideoPath supplies the value passed to the loader as the YouTube video.
                    thumbnailLoader.setVideo(news.getVideoPath());
                    thumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                        @Override
                        public void onThumbnailError(YouTubeThumbnailView arg0, YouTubeThumbnailLoader.ErrorReason arg1) {
                            Log.e("VideoAndNewsListForActi", "Youtube Thumbnail Error");
                        }

                        @Override
                        public void onThumbnailLoaded(YouTubeThumbnailView arg0, String arg1) {

                            // The field is cleared only if it still holds this loader, so a newer
                            // loader from a later binding is not lost. The loader is then released
                            // because one thumbnail is all it is used for.
                            if (listHolder.thumbnailLoader == thumbnailLoader) {
                                listHolder.thumbnailLoader = null;
                            }
                            thumbnailLoader.release();
                        }
                    });
                }

            });
            ((VideoListHolder) holder).imageView.setImageResource(R.drawable.ic_play_button_24);

        } else {
            ((VideoListHolder) holder).imageView.setImageResource(R.drawable.ic_image_24);
            // Non-YouTube path: shows the logoblur placeholder, caches on disk for all sizes, and
            // skips animation and transformation. The target is the YouTubeThumbnailView, which
            // extends ImageView.
            Glide.with(context)
                    .load(news.getNewsImage())
                    .placeholder(context.getResources().getDrawable(R.drawable.logoblur))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform()
                    .into(((VideoListHolder) holder).thumbnailView);
        }
        Log.d("VideoAndNewsListForActi", "onBindViewHolder:11111111 " + actionType);
        switch (actionType) {
            // Both buttons are shown.
            case "A": {
                ((VideoListHolder) holder).approveRejectButton.setVisibility(View.VISIBLE);
                ((VideoListHolder) holder).deleteButton.setVisibility(View.VISIBLE);
                // The label names the action the toggle will take: an unpublished item offers
                // "Approved" and a published one offers "Reject", matching the flip in
                // onClickApprovedRejectRowItem.
                if (news.getIs_Publish().equals("N")) {
                    ((VideoListHolder) holder).approveRejectButton.setText("Approved");
                } else {
                    ((VideoListHolder) holder).approveRejectButton.setText("Reject");
                }
                break;
            }
            // Only delete is offered.
            case "D": {
                ((VideoListHolder) holder).deleteButton.setVisibility(View.VISIBLE);
                ((VideoListHolder) holder).approveRejectButton.setVisibility(View.GONE);
                break;
            }
            // Only approve/reject is offered, with the same label rule as "A".
            case "P": {
                ((VideoListHolder) holder).approveRejectButton.setVisibility(View.VISIBLE);
                ((VideoListHolder) holder).deleteButton.setVisibility(View.GONE);
                if (news.getIs_Publish().equals("N")) {
                    ((VideoListHolder) holder).approveRejectButton.setText("Approved");
                } else {
                    ((VideoListHolder) holder).approveRejectButton.setText("Reject");
                }
                break;
            }
            // Both buttons are hidden, so the row only opens details.
            case "N": {
                ((VideoListHolder) holder).approveRejectButton.setVisibility(View.GONE);
                ((VideoListHolder) holder).deleteButton.setVisibility(View.GONE);
                break;
            }
        }


        ((VideoListHolder) holder).deleteButton.setOnClickListener(
                new VideoNewsDeleteClickListener(VideoAndNewsListForActionAdapter.this, news));
        ((VideoListHolder) holder).approveRejectButton.setOnClickListener
                (new VideoNewsApproveClickListener(VideoAndNewsListForActionAdapter.this, news)
                );

        ((VideoListHolder) holder).itemView.setOnClickListener(
                new VideoNewsDetailClickListener(VideoAndNewsListForActionAdapter.this, news));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_video_and_news_for_action_list, parent, false);
        return new VideoListHolder(view);
    }


    /**
     * Implemented by EditDeleteAndApprovalNewsActivity, which asks to confirm deletes and toggles
     * the publish flag.
     */
    public interface OnButtonClickListener {
        void onClickDeleteRowItem(VideosAndNews news);

        void onClickApprovedRejectRowItem(VideosAndNews news);
    }


    public static class VideoListHolder extends RecyclerView.ViewHolder {
        public TextView titleLabel, approveStatusView;
        public YouTubeThumbnailView thumbnailView;
        public ImageView imageView;
        public TextView deleteButton, approveRejectButton;
        /**
         * The item this holder is currently bound to, compared by identity in the thumbnail
         * callbacks.
         */
        private VideosAndNews boundNews;
        /**
         * The thumbnail loader still in use for this holder, or null once the thumbnail has loaded
         * or the loader has been released.
         */
        private YouTubeThumbnailLoader thumbnailLoader;

        public VideoListHolder(View itemView) {
            super(itemView);

            titleLabel = (TextView) itemView.findViewById(R.id.video_title_label);
            thumbnailView = (YouTubeThumbnailView) itemView.findViewById(R.id.video_thumbnail_image_view);
            approveStatusView = itemView.findViewById(R.id.tv_approve_status);
            approveRejectButton = itemView.findViewById(R.id.tv_btn_approved_reject);
            deleteButton = itemView.findViewById(R.id.tv_delete_news);
            imageView = itemView.findViewById(R.id.image_video_or_image);
        }
    }
}

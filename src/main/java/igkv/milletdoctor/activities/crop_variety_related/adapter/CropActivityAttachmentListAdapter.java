/*
 * Shows crop activity attachments in a RecyclerView, each row with a title, plus for an
 * adapter-wide viewType 2 a YouTube thumbnail loaded with the attachment path as its video id, or
 * for viewType 3 an audio icon sized to 5% of screen height. The view type is fixed for the whole
 * adapter by the constructor, not chosen per row. Each row passes clicks on its thumbnail view to
 * an AttachmentItemClickListener built from the adapter, attachment and holder. Holders remember
 * their bound attachment and pending thumbnail loader so that late YouTube callbacks for a rebound
 * row are discarded and their loaders released.
 */
package igkv.milletdoctor.activities.crop_variety_related.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import display.DisplayUtils;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Activity_Attachment;
import igkv.milletdoctor.fragment.VideoViewFragment;
import inflater.ViewInflater;
import crop.activity.AttachmentItemClickListener;

import java.util.List;

public class CropActivityAttachmentListAdapter extends RecyclerView.Adapter {

    public interface OnButtonClickListener {

        void onClickDismissDialog();

    }
    public List<Crop_Activity_Attachment> attachments;
    public OnButtonClickListener mListener;
    public Activity activity;
    public Context context;
    /**
     * Set once in the constructor for every row: 2 shows video thumbnails, 3 shows audio icons,
     * and any other value leaves only the title and click handler.
     */
    public int viewType;



    /**
     * boundAttachment records which attachment the holder last showed and thumbnailLoader the
     * loader still held for it; the YouTube callbacks compare against both to detect that the
     * holder has been rebound.
     */
    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public YouTubeThumbnailView thumbnailView;
        private Crop_Activity_Attachment boundAttachment;
        private YouTubeThumbnailLoader thumbnailLoader;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            title =  itemView.findViewById(R.id.title);
            TextView description =  itemView.findViewById(R.id.tv_description);
            thumbnailView = itemView.findViewById(R.id.video_thumbnail_image_view);

        }



    }



    public CropActivityAttachmentListAdapter(Context context, List<Crop_Activity_Attachment> attachments, int viewType,OnButtonClickListener mListener) {
        this.attachments = attachments;
        this.viewType = viewType;
        this.mListener = mListener;
        this.context = context;
        // The context must be an Activity, since it is cast here and used later for display
        // metrics; any other Context makes the cast throw ClassCastException.
        activity = (Activity) context;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        if(attachments != null){
            return attachments.size();
        }
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AttachmentViewHolder) {
            // Looks the attachment up by the holder's current adapter position rather than the
            // position argument.
            final Crop_Activity_Attachment attachment = attachments.get((holder.getAdapterPosition()));
            // Screen height in pixels, needed only to size the viewType 3 icon.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            DisplayUtils.getDisplayMetrics(activity, displayMetrics);
            int height = displayMetrics.heightPixels;
            AttachmentViewHolder viewHolder = (AttachmentViewHolder) holder;
            viewHolder.title.setText(attachment.getAttachmentTitle());
            // Each bind starts a new thumbnail initialization and releases the previous bind's
            // loader; otherwise a loader is released only after a thumbnail loads, not on error.
            if(viewType == 2){
                // Recorded before initialize starts, so the asynchronous success callback can tell
                // whether this holder was rebound in the meantime.
                viewHolder.boundAttachment = attachment;
                if (viewHolder.thumbnailLoader != null) {
                    viewHolder.thumbnailLoader.release();
                    viewHolder.thumbnailLoader = null;
                }
                viewHolder.thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Initialization completes later; the listener captures this bind's attachment and
                // holder for the checks below.
                viewHolder.thumbnailView.initialize(VideoViewFragment.API_KEY, new YouTubeThumbnailView.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(final YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                        // Stale callback: if A is bound and the holder is quickly rebound to B,
                        // A's success arrives with boundAttachment equal to B, so A's loader is
                        // released at once and never stored.
                        if (viewHolder.boundAttachment != attachment) {
                            youTubeThumbnailLoader.release();
                            return;
                        }
                        // Kept on the holder so the next bind can release it if the thumbnail has
                        // not loaded by then.
                        viewHolder.thumbnailLoader = youTubeThumbnailLoader;
                        youTubeThumbnailLoader.setVideo(attachment.getAttachmentPath());
                        youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                            @Override
                            public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                                // Clears the reference only if it still points at this loader, so
                                // a newer bind's loader is not lost.
                                if (viewHolder.thumbnailLoader == youTubeThumbnailLoader) {
                                    viewHolder.thumbnailLoader = null;
                                }
                                // Once the image is drawn the loader is no longer needed, so it is
                                // released here.
                                youTubeThumbnailLoader.release();
                            }

                            @Override
                            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                                Log.e("CropActivityListAdapter","Youtube Thumbnail Error");
                            }
                        });
                    }

                    @Override
                    public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                        Log.e("CropActivityListAdapter","Youtube Initialization Failure");
                    }
                });
            }

            if (viewType == 3) {
                // For example, a 2000-pixel-tall screen gives 0.05 × 2000 = 100 pixels for both
                // width and height, with the cast dropping any fraction; since viewType is
                // adapter-wide, every row gets the same size.
                viewHolder.thumbnailView.getLayoutParams().width = (int) (0.05 * height);
                viewHolder.thumbnailView.getLayoutParams().height = (int) (0.05 * height);
                viewHolder.thumbnailView.setBackground(context.getResources().getDrawable(R.drawable.ic_audio_24));
            }
            // Set on every bind, replacing the earlier listener, so a click on a recycled view
            // reaches the attachment now shown in it.
            viewHolder.thumbnailView.setOnClickListener(new AttachmentItemClickListener(this, attachment, holder));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same layout; the video or audio variant is picked at bind time from
        // the viewType field, not from this method's parameter.
        View view = ViewInflater.inflate(parent, R.layout.adapter_crop_activity_attachment_list_item, parent, false);
        return new AttachmentViewHolder(view);

    }



}

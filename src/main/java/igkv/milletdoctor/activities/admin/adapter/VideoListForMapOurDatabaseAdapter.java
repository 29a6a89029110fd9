/*
 * Binds Videos items to cards showing a title, a description and a Glide-loaded thumbnail, plus a
 * map button for items that are not in a player list. The card, title and thumbnail share one
 * dispatch listener per row, while the map button gets its own listener built with this adapter
 * and the item. With isFixedSize, each card is sized against the screen of the activity passed in;
 * that is why the constructor casts context to Activity.
 */
package igkv.milletdoctor.activities.admin.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.youtube.player.YouTubeThumbnailView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.model.Videos;

import java.util.List;

import app.click.ClickDispatchListener;
import app.click.MapDatabaseClickListener;

public class VideoListForMapOurDatabaseAdapter extends RecyclerView.Adapter {

    public List<Videos> videos;
    public Context context;
    public Activity activity;
    public boolean isFixedSize = false;
    /**
     * Host callback receiver of the OnButtonClickListener type declared below.
     */
    public OnButtonClickListener mListener;


    public VideoListForMapOurDatabaseAdapter(Context context, List<Videos> videos, OnButtonClickListener mListener, boolean isFixedSize) {
        this.videos = videos;
        this.mListener = mListener;
        this.context = context;
        this.isFixedSize = isFixedSize;
        // The cast throws ClassCastException if context is not an Activity. activity is needed for
        // the window metrics read in onBindViewHolder.
        activity = (Activity) context;
    }

    public static class VideoMapHolder extends RecyclerView.ViewHolder {

        public TextView title, description;
        public YouTubeThumbnailView thumbnail;
        public CardView card;
        public TextView mapButton;

        public VideoMapHolder(View view) {
            super(view);
            title = view.findViewById(R.id.video_title_label);
            description = view.findViewById(R.id.tvDesc);
            thumbnail = view.findViewById(R.id.video_thumbnail_image_view);
            card = view.findViewById(R.id.layout_card_root);
            mapButton = view.findViewById(R.id.tvMapToOurServer);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return videos != null ? videos.size() : 0;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_list_for_map_database, parent, false);

        return new VideoMapHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Reads the item by the holder's current adapter position rather than the position
        // argument; a null entry skips the rest of binding.
        final Videos videos1 = videos.get(holder.getAdapterPosition());
        if (videos1 == null)
            return;

        final DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        // Only fixed-size mode resizes the card. On a 1080 x 1920 screen it becomes (int)(1080 *
        // 0.86) = 928 wide and (int)(1920 * 0.25) = 480 high.
        if (isFixedSize) {
            final VideoMapHolder h = (VideoMapHolder) holder;

            h.card.getLayoutParams().width = (int) (width * 0.86);
            h.card.getLayoutParams().height = (int) (height * 0.25);

        }


        // Title and description are trimmed and set only when present; a null value leaves
        // whatever text the view already had.
        if (videos1.getVideoTitle() != null) {
            ((VideoMapHolder) holder).title.setText(videos1.getVideoTitle().trim());
        }
        if (videos1.getVideoDescription() != null) {
            ((VideoMapHolder) holder).description.setText(videos1.getVideoDescription().trim());
        }
        // Glide caches the image on disk in every form and applies no fade or transformation,
        // showing the logoblur drawable until the image loads.
        Glide.with(context)
                .load(videos1.getVideoImage())
                .placeholder(context.getResources().getDrawable(R.drawable.logoblur))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .dontTransform()
                .into(((VideoMapHolder) holder).thumbnail);

        View.OnClickListener clickListener = new ClickDispatchListener(this, holder, videos1);
        ((VideoMapHolder) holder).itemView.setOnClickListener(clickListener);
        ((VideoMapHolder) holder).title.setOnClickListener(clickListener);
        ((VideoMapHolder) holder).thumbnail.setOnClickListener(clickListener);

        // Visibility is set in both branches because holders are recycled; otherwise a button
        // state from one item would carry over to another.
        if (!videos1.isPlayerList()) {
            ((VideoMapHolder) holder).mapButton.setVisibility(View.VISIBLE);

            ((VideoMapHolder) holder).mapButton.setOnClickListener(new MapDatabaseClickListener(this, videos1));

        }else{
            ((VideoMapHolder) holder).mapButton.setVisibility(View.GONE);
        }

    }

    /**
     * Two callbacks for the host to implement: one takes a position with its Videos item, and the
     * other takes only the item.
     */
    public interface OnButtonClickListener {
        void onClickVideoList(int position, Videos videoId);

        void onClickMapDataBase(Videos model);
    }


}

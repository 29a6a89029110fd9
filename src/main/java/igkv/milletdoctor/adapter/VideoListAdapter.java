/*
 * Binds a list of Videos into RecyclerView rows with two layouts chosen by FROM_ACTIVITY: the
 * dashboard layout sized as a wide card, and any other caller's layout sized as a narrower tile
 * with a rotating background colour. Each row shows a thumbnail, loaded with Glide for YouTube
 * items or from a drawable resource id otherwise, plus a title and a language-dependent action
 * label. Taps on the row or the label go to the OnButtonClickListener with the current adapter
 * position. The holder reads FROM_ACTIVITY from the enclosing adapter, so its view lookups match
 * the layout inflated for it.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import display.DisplayUtils;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.model.Videos;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {
    private List<Videos> videosList;
    private Context mContext;
    /**
     * May be null; taps are then ignored.
     */
    public OnButtonClickListener mListener;
    private Activity activity;
    /**
     * Colour index from the latest bind only; it is shared by every row, so it holds the value of
     * whichever row was bound last.
     */
    public int count;
    private AppPreferences appPreferences;
    private int FROM_ACTIVITY;
    /**
     * Cycled by position in the non-dashboard layout; position 4 uses index 4 % 3 = 1, the second
     * colour.
     */
    private final int[] colors = {R.color.orange, R.color.green, R.color.navy};

    /**
     * mContext must be an Activity, since it is cast for display metrics and preferences.
     */
    public VideoListAdapter(Context mContext, List<Videos> inStockList, OnButtonClickListener mListener, int FROM_ACTIVITY) {
        this.videosList = inStockList;
        this.mContext = mContext;
        this.mListener = mListener;
        activity = (Activity) mContext;
        appPreferences = new AppPreferences(activity);
        this.FROM_ACTIVITY = FROM_ACTIVITY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The layout must agree with the holder's lookups: the dashboard layout supplies
        // layout_card_root, the other supplies layout_product_image and layout_root.
        if (FROM_ACTIVITY == DbContract.DASHBOARD) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_common_list_items, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_list_items, parent, false);
        }
        return new VideoListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The item is read at the holder's current adapter position, not the position argument.
        final Videos model = videosList.get(holder.getAdapterPosition());
        if (model != null) {
            DisplayMetrics dm = new DisplayMetrics();
            DisplayUtils.getMetrics(activity, dm);
            // Sizes are fractions of the screen, recomputed on every bind: on a 1080x2400 display
            // the dashboard card becomes 928x600 (0.86 and 0.25) and the other tile 496x720 (0.46
            // and 0.3), truncated by the int cast.
            int height = dm.heightPixels;
            int width = dm.widthPixels;
            if (FROM_ACTIVITY == DbContract.DASHBOARD) {
                ((VideoListHolder) holder).layout_card_root.getLayoutParams().width = (int) (width * (double) 0.86);
                ((VideoListHolder) holder).layout_card_root.getLayoutParams().height = (int) (height * (double) 0.25);
            } else {
                ((VideoListHolder) holder).layout_root.getLayoutParams().width = (int) (width * (double) 0.46);
                ((VideoListHolder) holder).layout_root.getLayoutParams().height = (int) (height * (double) 0.3);
                // Positions past the array wrap by modulo; positions 0 to 2 index the colours with
                // the bind position directly.
                if (holder.getAdapterPosition() >= colors.length) {
                    count = holder.getAdapterPosition() % colors.length;
                    ((VideoListHolder) holder).layout_product_image.setBackgroundResource(colors[count]);
                } else {
                    count = position;
                    ((VideoListHolder) holder).layout_product_image.setBackgroundResource(colors[count]);
                }
            }
            // YouTube items load getVideoImage() as a URL through Glide with a blurred logo
            // placeholder and full disk caching; other items treat the same string as a decimal
            // drawable resource id, so it must parse as an int.
            if (model.isFromYouTube()) {
                Glide.with(mContext).load(model.getVideoImage()).placeholder(mContext.getResources().getDrawable(R.drawable.logoblur)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(((VideoListHolder) holder).image_header_news);
            } else {
                ((VideoListHolder) holder).image_header_news.setImageResource(Integer.parseInt(model.getVideoImage()));
            }
            ((VideoListHolder) holder).tv_heading_text.setText((model.getVideoTitle()));
            // One listener serves both the whole row and the action label; it reads the adapter
            // position at click time, so it reflects moves made after binding.
            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onClickVideoList(holder.getAdapterPosition(), model);
                }
            };
            ((VideoListHolder) holder).itemView.setOnClickListener(onClickListener);
            ((VideoListHolder) holder).tv_read_news.setOnClickListener(onClickListener);
            // Language id "1" gets the Devanagari label and any other id the English one;
            // getLanguageId() must not return null here.
            if (appPreferences.getLanguageId().equals("1")) {
                ((VideoListHolder) holder).tv_read_news.setText("वीडियो देखें");
            } else {
                ((VideoListHolder) holder).tv_read_news.setText("View Video");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        if (videosList != null)
            return videosList.size();
        else
            return 0;
    }


    /**
     * Receives the adapter position at click time and the item bound to that row.
     */
    public interface OnButtonClickListener {
        void onClickVideoList(int adapterPosition, Videos model);
    }

    public class VideoListHolder extends RecyclerView.ViewHolder {
        private TextView tv_heading_text, tv_read_news;
        private LinearLayout layout_product_image;
        private LinearLayout layout_root;
        private ImageView image_header_news;
        private CardView layout_card_root;

        private VideoListHolder(View view) {
            super(view);

            image_header_news = (ImageView) view.findViewById(R.id.image_header_news);
            tv_heading_text = (TextView) view.findViewById(R.id.tv_heading_text);
            tv_read_news = (TextView) view.findViewById(R.id.tv_read_news);
            // The inner holder reads the adapter's FROM_ACTIVITY, so it looks up only the views of
            // the layout that was inflated; the fields for the other layout stay null.
            if (FROM_ACTIVITY == DbContract.DASHBOARD) {
                layout_card_root = (CardView) view.findViewById(R.id.layout_card_root);
            } else {
                layout_product_image = (LinearLayout) view.findViewById(R.id.layout_product_image);
                layout_root = (LinearLayout) view.findViewById(R.id.layout_root);
            }
        }
    }
}

/*
 * Shows selectable theme thumbnails and marks the current one with a white circle background. The
 * selected index is derived on every bind from the theme style stored in AppPreferences. A click
 * passes the clicked model to OnButtonClickListener and then refreshes the previously and newly
 * selected rows. Each bind also reloads and schedules the layout animation on the RecyclerView
 * passed to the constructor.
 */
package igkv.milletdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.model.ThemeViewModel;

import java.util.List;

public class Theme_View_Adapter extends RecyclerView.Adapter {
    /**
     * Starts at -1, so any bound position passes the check in setAnimation.
     */
    private int lastPosition = -1;
    private List<ThemeViewModel> themeViewModels;
    private Context mContext;
    /**
     * Row index of the highlighted theme; each bind overwrites it from preferences, so the stored
     * style decides which row is marked.
     */
    private int selectedPos = 0;
    private RecyclerView recyclerView;
    public OnButtonClickListener mListener;
    private AppPreferences appPreferences;

    public Theme_View_Adapter(Context context, List<ThemeViewModel> themeViewModels,
                              OnButtonClickListener mListener, RecyclerView recyclerView) {
        this.themeViewModels = themeViewModels;
        this.mContext = context;
        this.mListener = mListener;
        this.recyclerView = recyclerView;
        // Built from the context here rather than passed in, and read again during every bind.
        appPreferences = new AppPreferences(mContext);

    }

    public interface OnButtonClickListener {
        void onClickThemItem(ThemeViewModel themeViewModel);
    }

    /**
     * Acts on the whole RecyclerView, not the single row, restarting the layout animation across
     * all visible children.
     */
    private void setAnimation(RecyclerView recyclerView, int position) {
        if (position > lastPosition) {
            recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(mContext, R.anim.layout_animation));
            recyclerView.scheduleLayoutAnimation();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data is supplied.
        if (themeViewModels != null) {
            return themeViewModels.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fetches the model by the holder's adapter position rather than the position argument.
        final ThemeViewModel nmodel = themeViewModels.get(holder.getAdapterPosition());
        if (nmodel != null) {
            setAnimation(recyclerView, holder.getAdapterPosition());
            // Integer.parseInt throws NumberFormatException if the stored style is not numeric; a
            // stored "3" highlights row index 2.
            ThemeItemHolder itemHolder = (ThemeItemHolder) holder;
            ((ThemeItemHolder) holder).theme_image.setImageResource(nmodel.getImage());

            // Stored theme style is 1-based
            selectedPos = (Integer.parseInt(appPreferences.getThemeStyle())-1);

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onClickThemItem(nmodel);
                    // The listener has already been called by this point, so callers are told of
                    // the click even when the row is no longer attached to the adapter.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;

                    // Refreshing the old index and then the new one repaints both backgrounds;
                    // those rebinds reload selectedPos from preferences, so the clicked row stays
                    // marked only if the listener has stored the new style by then.
                    notifyItemChanged(selectedPos);
                    selectedPos = holder.getAdapterPosition();
                    notifyItemChanged(selectedPos);
                }
            };
            itemHolder.itemView.setOnClickListener(clickListener);
            itemHolder.theme_image.setOnClickListener(clickListener);

            // Compares against the position argument, the index this row is being bound under.
            itemHolder.layout_root.setBackground(selectedPos == position ? mContext.getResources().getDrawable(R.drawable.bg_circle_white) : mContext.getResources().getDrawable(R.drawable.border_top_circle_transparent));

        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_theme_view_items, parent, false);
        return new ThemeItemHolder(view);
    }

    public class ThemeItemHolder extends RecyclerView.ViewHolder {
        private ImageView theme_image;
        private LinearLayout layout_root;

        private ThemeItemHolder(View view) {
            super(view);
            theme_image = view.findViewById(R.id.theme_image);
            layout_root = view.findViewById(R.id.layout_root);
        }
    }
}

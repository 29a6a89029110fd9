/*
 * Lists zones as tappable rows and highlights one as selected with orange text and a dark red
 * rounded border. A tap notifies the optional listener, then redraws the old and new selected
 * rows. Binding resets selectedPos from pager_position, so both fields must move together for a
 * selection to survive later rebinds.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.model.CommonSpinner;

import java.util.List;

import layout.ViewInflater;

public class AdvisoryZoneListAdapter extends RecyclerView.Adapter {

    private final List<CommonSpinner> list;
    private final Context mContext;
    private final Activity activity;
    /**
     * Optional; every use checks for null first.
     */
    public OnButtonClickListener mListener;
    private final AppPreferences appPreferences;
    /**
     * Passed back unchanged in every click callback.
     */
    private int ItemViewTypeId;
    /**
     * The selected row that each bind copies into selectedPos; it starts at the value given to the
     * constructor.
     */
    private int pager_position;
    private static final String TAG = "MuseumLocationListAdapt";
    /**
     * Row drawn as selected; overwritten from pager_position on each bind.
     */
    private int selectedPos = 0;

    public AdvisoryZoneListAdapter(Context context, List<CommonSpinner> country_list, AppPreferences appPreferences, int pager_position, int ItemViewTypeId, OnButtonClickListener onButtonClickListener) {
        this.list = country_list;
        this.mContext = context;
        this.activity = (Activity) context;
        this.appPreferences = appPreferences;
        this.pager_position = pager_position;
        this.ItemViewTypeId = ItemViewTypeId;
        this.mListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onClickSelectedItem(CommonSpinner item, int adapterPosition, int ItemViewTypeId);
    }


    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void onItemClick(CommonSpinner item, RecyclerView.ViewHolder holder, View v) {
        if (mListener != null) {
            mListener.onClickSelectedItem(item, holder.getAdapterPosition(), ItemViewTypeId);
        }
        // A holder no longer in the list has no position, so selection is left unchanged.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;

        // Redraw the previously selected item and the newly selected one
        notifyItemChanged(selectedPos);
        // Both fields are set because binding copies pager_position into selectedPos. Example:
        // starting at 0, tapping row 3 redraws row 0 plain, sets both to 3 and redraws row 3
        // highlighted.
        selectedPos = holder.getAdapterPosition();
        pager_position = holder.getAdapterPosition();
        notifyItemChanged(selectedPos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            final CommonSpinner item = list.get(holder.getAdapterPosition());
            selectedPos = pager_position;
            View.OnClickListener onItemClickListener = v -> onItemClick(item, holder, v);
            final ItemHolder itemHolder = (ItemHolder) holder;

            itemHolder.tv_crop_name.setOnClickListener(onItemClickListener);
            itemHolder.itemView.setOnClickListener(onItemClickListener);
            itemHolder.tv_crop_name.setText(item.getName());

            // Selected text is orange_dark; other rows use white in night mode and black
            // otherwise.
            itemHolder.tv_crop_name.setTextColor(selectedPos == position ? mContext.getResources().getColor(R.color.orange_dark) : config.isNightMode(mContext) ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.black));

            String strokeColor = "#8B0000";
            // Both the stroke width and the corner radius of 10 are raw pixels, so they look
            // thinner on denser screens.
            int strokeWidth = 4; // px, not dp
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(10);
            shape.setStroke(strokeWidth, Color.parseColor(strokeColor));
            // Unselected rows get an empty GradientDrawable, which clears the border left by a
            // recycled selected view.
            itemHolder.layout_root.setBackground(selectedPos != position ? new GradientDrawable() : shape);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ViewInflater.inflate(parent, R.layout.adapter_advisory_crop_list_item, parent, false));

    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv_crop_name;
        private final RelativeLayout layout_root;

        private ItemHolder(View view) {
            super(view);

            tv_crop_name = view.findViewById(R.id.tv_crop_name);
            layout_root = view.findViewById(R.id.layout_root);

        }
    }
}

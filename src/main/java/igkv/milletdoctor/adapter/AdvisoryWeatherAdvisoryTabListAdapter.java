/*
 * Draws a row of tab labels, sizes each one from the screen width and tracks one selected index.
 * The selection starts from the pager_position passed in and is copied into selectedPos on every
 * bind, so a full rebind shows pager_position as the selected tab. A tap passes the tab to the
 * listener, stores its index in the fragment's static field, and then redraws the old and the new
 * selected tabs with two notifyItemChanged calls.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import f4.DisplayUtils;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.fragment.AdvisoryListFragmentOld30122022;
import igkv.milletdoctor.model.CommonSpinner;

import java.util.List;

import n2.ViewInflater;

/**
 * Horizontal tab strip. The selected tab gets orange text and an orange underline. Clicks are
 * reported to the listener and recorded in AdvisoryListFragmentOld30122022.tab_position.
 */
public class AdvisoryWeatherAdvisoryTabListAdapter extends RecyclerView.Adapter {

    private final List<CommonSpinner> list;
    private final Context mContext;
    private final Activity activity;
    private int selectedPos = 0;
    private int pager_position;
    public OnButtonClickListener mListener;
    private final AppPreferences appPreferences;

    /**
     * mContext must be an Activity, because it is cast here. pager_position is the index shown as
     * selected until the user taps another tab.
     */
    public AdvisoryWeatherAdvisoryTabListAdapter(Context mContext, List<CommonSpinner> list, AppPreferences appPreferences, OnButtonClickListener onButtonClickListener, int pager_position) {
        this.list = list;
        this.mListener = onButtonClickListener;
        this.mContext = mContext;
        this.activity = (Activity) mContext;
        this.appPreferences = appPreferences;
        this.pager_position = pager_position;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tv_holiday_type;
        private final View bottom_view;

        private ItemHolder(View itemView) {
            super(itemView);
            tv_holiday_type = itemView.findViewById(R.id.tv_holiday_type);
            bottom_view = itemView.findViewById(R.id.bottom_view);
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            final CommonSpinner commonSpinner = list.get(holder.getAdapterPosition());

            DisplayMetrics displayMetrics = new DisplayMetrics();
            DisplayUtils.getDisplayMetrics(activity, displayMetrics);
            int width = displayMetrics.widthPixels;

            // With more than two tabs, each label takes a quarter of the screen width; otherwise
            // it takes 40 percent. On a 1080-pixel-wide screen that gives 270 or 432 pixels, with
            // the cast dropping any fraction.
            if (list.size() > 2) {
                ((ItemHolder) holder).tv_holiday_type.getLayoutParams().width = (int) (width * 0.25);
            } else {
                ((ItemHolder) holder).tv_holiday_type.getLayoutParams().width = (int) (width * 0.4);
            }

            ItemHolder holder1 = (ItemHolder) holder;
            // getName must not return null, because trim is called on it.
            holder1.tv_holiday_type.setText(commonSpinner.getName().trim());


            selectedPos = pager_position;
            holder1.tv_holiday_type.setOnClickListener(view -> {
                // The listener call and the static tab_position write both come before the -1
                // check, so they receive -1 when the tapped row no longer has an adapter position.
                if (this.mListener != null) {
                    this.mListener.onClickTab(commonSpinner, holder.getAdapterPosition());

                }
                AdvisoryListFragmentOld30122022.tab_position = holder.getAdapterPosition();

                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                // The old index must be redrawn before selectedPos is overwritten, otherwise the
                // previous tab keeps its selected colours; the second call redraws the newly
                // chosen tab.
                notifyItemChanged(selectedPos);

                selectedPos = holder.getAdapterPosition();
                pager_position = holder.getAdapterPosition();

                notifyItemChanged(selectedPos);

            });

            // Compares against the bind's position argument. Unselected text is white in night
            // mode and black otherwise, and the unselected underline is transparent.
            holder1.tv_holiday_type.setTextColor(selectedPos == position ? mContext.getResources().getColor(R.color.orange_dark) : config.isNightMode(mContext)?mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.black));

            holder1.tv_holiday_type.requestFocus();

            holder1.bottom_view.setBackgroundColor(selectedPos == position ? mContext.getResources().getColor(R.color.orange_dark) : mContext.getResources().getColor(R.color.transparent));

        }

    }

    public interface OnButtonClickListener {
        void onClickTab(CommonSpinner currentContent, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ViewInflater.inflate(parent,R.layout.adapter_holiday_type_list_item, parent, false));
    }
}

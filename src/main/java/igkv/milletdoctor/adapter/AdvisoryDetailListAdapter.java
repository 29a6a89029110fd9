/*
 * Shows a vertical list of advisory detail texts, one CommonSpinner per row, with the item's name
 * in a text view beside an icon. AdvisoryListAdapter creates a new instance of this adapter each
 * time an advisory category's details arrive and passes it the parsed list. The icon tint follows
 * night mode, white when it is on and gray900 when it is off. The tint is reapplied on every bind
 * because rows are recycled.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.model.CommonSpinner;

import java.util.List;

import n2.ViewInflater;

public class AdvisoryDetailListAdapter extends RecyclerView.Adapter {

    private final static String TAG = "MuseumLocationListAdapt";
    private final List<CommonSpinner> list;
    private final Context mContext;
    private final Activity activity;
    private int selectedPos = 0;
    private int pager_position = 0;
    private final AppPreferences appPreferences;

    /**
     * mContext must be an Activity, because it is cast to one here and any other Context would
     * throw ClassCastException.
     */
    public AdvisoryDetailListAdapter(Context mContext, List<CommonSpinner> list, AppPreferences appPreferences) {
        this.list = list;
        this.mContext = mContext;
        this.activity = (Activity) mContext;
        this.appPreferences = appPreferences;
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tv_description;
        private final ImageView image_view;

        private ItemHolder(View itemView) {
            super(itemView);
            tv_description = itemView.findViewById(R.id.tv_description);
            image_view = itemView.findViewById(R.id.image_view);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can exist before its data does.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The row's item is read through getAdapterPosition rather than the position argument.
            final CommonSpinner commonSpinner = list.get(holder.getAdapterPosition());

            ItemHolder holder1 = (ItemHolder) holder;
            holder1.tv_description.setText(commonSpinner.getName());

            holder1.image_view.setColorFilter( config.isNightMode(mContext)?mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.gray900));

            holder1.tv_description.setOnClickListener(view -> {
                // tapping a detail row does nothing
            });

        }



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row comes from the adapter_advisory_detail_list_item layout, and ItemHolder looks
        // up its two views once so that binding does no view lookups.
        return new ItemHolder(ViewInflater.inflate(parent,R.layout.adapter_advisory_detail_list_item, parent, false));
    }
}

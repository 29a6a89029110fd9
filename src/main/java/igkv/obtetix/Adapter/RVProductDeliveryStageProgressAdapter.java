/*
 * Shows a list of delivery progress stages, one row per DeliveryProgress in the list passed to the
 * constructor. onCreateViewHolder inflates the row layout, ProductListHolder looks up the row's
 * views once, and onBindViewHolder fills them from the stage at that position. Rows that follow
 * one another with the same action id are grouped: only the first row of such a run shows the
 * action title, date and bullet, because each row is compared with the row before it.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.obtetix.Model.DeliveryProgress;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVProductDeliveryStageProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is stored by reference and not copied, so getItemCount and onBindViewHolder always
     * read the caller's current list; a caller that changes it must notify the adapter.
     */
    public List<DeliveryProgress> stages;

    public RVProductDeliveryStageProgressAdapter(Activity activity, List<DeliveryProgress> stages) {
        this.stages = stages;
        LayoutInflater mInflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppPreferences prefs = new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return this.stages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder can be cast without a check because onCreateViewHolder only ever creates
        // ProductListHolder instances.
        final DeliveryProgress deliveryProgress = stages.get(position);
        ProductListHolder mHolder = (ProductListHolder) holder;
        mHolder.stageTitleView.setText(deliveryProgress.getStage_title());
        mHolder.stageIdView.setText(deliveryProgress.getStage_id() + "");
        mHolder.stageDateView.setText(deliveryProgress.getStage_date() + "");
        mHolder.actionIdView.setText(deliveryProgress.getAction_id() + "");
        mHolder.actionTitleView.setText(deliveryProgress.getAction_title() + "");
        // The action date is the first 16 characters of the stage date, so getStage_date must
        // return at least 16 characters, or substring throws StringIndexOutOfBoundsException.
        mHolder.actionDateView.setText(deliveryProgress.getStage_date().substring(0,16));

        // Recycled rows may have been hidden for an earlier item
        mHolder.actionTitleView.setVisibility(View.VISIBLE);
        mHolder.actionDateView.setVisibility(View.VISIBLE);
        mHolder.bulletIcon.setVisibility(View.VISIBLE);

        // Row 0 has no previous row, so its action header always stays visible. For example, rows
        // with action ids A, A, B show the header on rows 0 and 2 only.
        if ((position != 0) && (position <getItemCount())) {

            // Hide the action header when it repeats the previous row's action
            DeliveryProgress lastDeliveryProgress = stages.get(position -1 );
            // Action ids are compared with equals, so getAction_id must not return null for the
            // current row.
            if (deliveryProgress.getAction_id().equals(lastDeliveryProgress.getAction_id())) {
                mHolder.actionTitleView.setVisibility(View.GONE);
                mHolder.actionDateView.setVisibility(View.GONE);
                mHolder.bulletIcon.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_delivery_progress_stage, parent, false);
        return new ProductListHolder(view);
    }

    /**
     * Holds the row's views, found once by id, so each bind does not search the layout again.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder  {

        public TextView actionIdView;
        public TextView actionTitleView;
        public TextView actionDateView;
        public TextView stageTitleView;
        public TextView stageDateView;
        public TextView stageIdView;
        public ImageView bulletIcon;

        public ProductListHolder(View v) {
            super(v);
            actionIdView = (TextView) v.findViewById(R.id.tvActionID);
            actionTitleView = (TextView) v.findViewById(R.id.tvActionTitle);
            actionDateView = (TextView) v.findViewById(R.id.tvActionDate);

            stageTitleView = (TextView) v.findViewById(R.id.tvStageTitle);
            stageDateView = (TextView) v.findViewById(R.id.tvStageDate);
            stageIdView = (TextView) v.findViewById(R.id.tvStageID);

            bulletIcon = (ImageView) v.findViewById(R.id.imgBullet);

        }

    }

}

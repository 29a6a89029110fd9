/*
 * Shows the stages of a delivery as rows, each with a stage title, ID and date plus the action the
 * stage belongs to. When consecutive stages share an action ID, the later row hides the action
 * title, date and bullet. Each action's details therefore appear once, at the start of its run,
 * which relies on the list already being in display order.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Model.DeliveryProgress;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVProductDeliveryStageProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DeliveryProgress> stages;

    public RVProductDeliveryStageProgressAdapter(Activity activity, List<DeliveryProgress> stages) {
        this.stages = stages;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final DeliveryProgress stage = (DeliveryProgress) stages.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.stageTitleText.setText(stage.getStage_title());
        productListHolder.stageIdText.setText(stage.getStage_id() + "");
        // The full stage date is shown here. The action date below reuses the same value, cut
        // short.
        productListHolder.stageDateText.setText(stage.getStage_date() + "");

        productListHolder.actionIdText.setText(stage.getAction_id() + "");
        productListHolder.actionTitleText.setText(stage.getAction_title() + "");
        // substring(0, 16) keeps the first 16 characters, so a value shaped like yyyy-MM-dd
        // HH:mm:ss loses its seconds. A date shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        productListHolder.actionDateText.setText(stage.getStage_date().substring(0, 16) + "");

        // reset visibility, the view may be recycled from a hidden row
        productListHolder.actionTitleText.setVisibility(View.VISIBLE);
        productListHolder.actionDateText.setVisibility(View.VISIBLE);
        productListHolder.bulletIcon.setVisibility(View.VISIBLE);

        // hide action details repeated from the previous stage
        int currentPosition = position;
        // Position 0 has no previous stage, so the first row always shows its action.
        if (currentPosition != 0 && currentPosition < getItemCount()) {
            // previous stage
            DeliveryProgress previousStage = stages.get(currentPosition - 1);

            // With action IDs A, A, B, the second row hides its action details and the third shows
            // B.
            if (stage.getAction_id().equals(previousStage.getAction_id())) {
                productListHolder.actionTitleText.setVisibility(View.GONE);
                productListHolder.actionDateText.setVisibility(View.GONE);
                productListHolder.bulletIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_progress_stage, parent, false);
        return new ProductListHolder(v);
    }

    /**
     * Holds both the stage views and the action views; only the action views and the bullet are
     * ever hidden.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView actionIdText;
        public TextView actionTitleText;
        public TextView actionDateText;

        public TextView stageTitleText;
        public TextView stageDateText;
        public TextView stageIdText;

        public ImageView bulletIcon;

        public ProductListHolder(View itemView) {
            super(itemView);

            actionIdText = (TextView) itemView.findViewById(R.id.tvActionID);
            actionTitleText = (TextView) itemView.findViewById(R.id.tvActionTitle);
            actionDateText = (TextView) itemView.findViewById(R.id.tvActionDate);

            stageTitleText = (TextView) itemView.findViewById(R.id.tvStageTitle);
            stageDateText = (TextView) itemView.findViewById(R.id.tvStageDate);
            stageIdText = (TextView) itemView.findViewById(R.id.tvStageID);

            bulletIcon = (ImageView) itemView.findViewById(R.id.imgBullet);
        }
    }

}

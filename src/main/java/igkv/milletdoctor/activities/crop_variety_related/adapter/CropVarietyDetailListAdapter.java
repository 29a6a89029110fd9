/*
 * Lists CropVarietyDetail name/value pairs with 1-based serial numbers. Each bind sizes both text
 * views from the screen width. Rows whose detail id is 1 to 4 show their value in black at 14sp.
 */
package igkv.milletdoctor.activities.crop_variety_related.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.model.CropVarietyDetail;
import views.ViewInflater;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CropVarietyDetailListAdapter extends RecyclerView.Adapter {

    public final List<CropVarietyDetail> details;
    public final Context context;
    public final Activity activity;

    public CropVarietyDetailListAdapter(Context context, List<CropVarietyDetail> cropVarietyDetails) {
        this.details = cropVarietyDetails;
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (details != null) {
            return details.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CropVarietyDetailViewHolder)) {
            return;
        }

        // The item is taken by the holder's adapter position.
        CropVarietyDetail item = details.get(holder.getAdapterPosition());
        CropVarietyDetailViewHolder holder1 = (CropVarietyDetailViewHolder) holder;

        holder1.nameView.setText(item.getCropVarietyDetailName());
        holder1.valueView.setText(item.getCropVarietyDetailValueName());
        // The serial is the adapter position plus 1, so the first row shows "1" and the tenth
        // shows "10".
        holder1.serialView.setText(new StringBuilder().append("").append(holder.getAdapterPosition() + 1).toString());

        DisplayMetrics d = new DisplayMetrics();
        DisplayUtils.getMetrics(activity, d);

        int width = d.widthPixels;

        // Name and value are each set to 55% of screen width, so 594 px on a 1080 px wide screen.
        holder1.nameView.getLayoutParams().width = (int) (width * 0.55);
        holder1.valueView.getLayoutParams().width = (int) (width * 0.55);

        // Only detail ids 1, 2, 3 and 4 get this styling. Rows with other ids keep whatever colour
        // and size their holder already has.
        if (item.getCrop_Variety_Detail_Id() == 1 || item.getCrop_Variety_Detail_Id() == 2 || item.getCrop_Variety_Detail_Id() == 3 || item.getCrop_Variety_Detail_Id() == 4) {
            holder1.valueView.setTextColor(context.getResources().getColor(R.color.black));
            // The float overload of setTextSize takes scaled pixels, so this is 14sp.
            holder1.valueView.setTextSize(14f);

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from the variety detail item layout and wrapped in a holder that
        // caches its three text views.
        View view = ViewInflater.inflate(parent, R.layout.adapter_crop_variety_detail_list_item, parent, false);
        return new CropVarietyDetailViewHolder(view);
    }

    public static class CropVarietyDetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView, valueView, serialView;

        CropVarietyDetailViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_crop_variety_detail_name);
            valueView = itemView.findViewById(R.id.tv_crop_variety_detail_value_name);
            serialView = itemView.findViewById(R.id.tv_sn);

        }
    }

}

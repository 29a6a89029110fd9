/*
 * Shows CropVariety rows with the variety name and, when a path is present, a circular image
 * loaded by Picasso. Each row's background cycles through seven colour resources by position. Row
 * height and the square image are both 15% of screen height. Row taps go to
 * CropVarietyClickListener along with the adapter and the item.
 */
package igkv.milletdoctor.activities.crop_variety_related.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import crop.activity.CropVarietyClickListener;

import com.squareup.picasso.Picasso;

import display.DisplayUtils;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.model.CropVariety;
import igkv.milletdoctor.common.CircleTransform;
import views.ViewInflater;

import java.util.List;

public class CropVarietyListAdapter extends RecyclerView.Adapter {

    /**
     * Seven colours chosen by position modulo 7, so row 8 gets c2 (8 % 7 = 1).
     */
    public final int[] colorResIds = {R.color.c1, R.color.c2, R.color.c3, R.color.c4, R.color.c5, R.color.c6, R.color.c7};
    public List<CropVariety> varieties;
    public Context context;
    public Activity activity;

    public CropVarietyListAdapter(Context context, List<CropVariety> cropVarieties) {
        this.varieties = cropVarieties;
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
    }


    @Override
    public int getItemCount() {
        // A null list is counted as zero rows.
        if (varieties != null) {
            return varieties.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CropVarietyViewHolder)) {
            return;
        }

        // The item is taken by the holder's adapter position, not by the position argument.
        CropVariety item = varieties.get(holder.getAdapterPosition());
        final CropVarietyViewHolder holder1 = (CropVarietyViewHolder) holder;

        DisplayMetrics d = new DisplayMetrics();
        DisplayUtils.getMetrics(activity, d);
        int h = d.heightPixels;

        holder1.rootLayout.getLayoutParams().height = (int) (h * 0.15);
        // Image width is also derived from screen height, so the image is square: 300x300 on a
        // 2000 px tall screen.
        holder1.imageView.getLayoutParams().width = (int) (h * 0.15);
        holder1.imageView.getLayoutParams().height = (int) (h * 0.15);

        if (holder.getAdapterPosition() >= colorResIds.length) {
            holder1.rootLayout.setBackgroundResource((colorResIds[holder.getAdapterPosition() % colorResIds.length]));
        } else {
            // Below 7 this indexes by the position argument, which gives the same colour that the
            // modulo branch would.
            holder1.rootLayout.setBackgroundResource((colorResIds[position]));
        }

        holder1.titleView.setText(item.getCropVarietyName());
        // An empty path skips loading. A null path throws NullPointerException on isEmpty.
        if (!(item.getCropVarietyNameImagePath().isEmpty())) {
            Picasso.with(context)
                    .load("https://cropapp.example/" + item.getCropVarietyNameImagePath())
                    .noFade()
                    .transform(new CircleTransform())
                    .into(holder1.imageView);
        }
        // Replaces any listener left on a recycled view with one bound to this item.
        holder.itemView.setOnClickListener(new CropVarietyClickListener(this, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses the adapter_crop_grop_list_item layout.
        View view = ViewInflater.inflate(parent, R.layout.adapter_crop_grop_list_item, parent, false);
        return new CropVarietyViewHolder(view);
    }

    public class CropVarietyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView;
        public RelativeLayout rootLayout;

        CropVarietyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            titleView = itemView.findViewById(R.id.title);
            rootLayout = itemView.findViewById(R.id.layout_root);
        }
    }

}

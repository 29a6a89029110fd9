/*
 * Shows DB_CD__Crop_Group rows, each with the group name and, when the item has an image path, a
 * circular image loaded by Picasso. Each bind makes two random light colours and uses them for a
 * left-to-right gradient on the detail strip and for an oval with a white border behind the image.
 * The colours are made again on every bind, so a row changes colour when it is scrolled back into
 * view. Row taps go to CropGroupClickListener along with the adapter and the item.
 */
package igkv.milletdoctor.activities.crop_variety_related.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import crop.activity.CropGroupClickListener;

import com.squareup.picasso.Picasso;

import display.DisplayUtils;
import igkv.milletdoctor.R;
import igkv.milletdoctor.common.CircleTransform;
import igkv.milletdoctor.model.DB_CD__Crop_Group;
import views.ViewInflater;

import java.security.SecureRandom;
import java.util.List;

public class CropGroupListAdapter extends RecyclerView.Adapter {


    public List<DB_CD__Crop_Group> groups;
    public Context context;
    public Activity activity;


    public CropGroupListAdapter(Context context, List<DB_CD__Crop_Group> posts) {
        this.groups = posts;
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public int getItemCount() {
        // A null list is counted as zero rows.
        if (groups != null) {
            return groups.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CropGroupViewHolder)) {
            return;
        }
        // The item is taken by the holder's adapter position, not by the position argument.
        DB_CD__Crop_Group item = groups.get(holder.getAdapterPosition());

        DisplayMetrics d = new DisplayMetrics();
        DisplayUtils.getMetrics(activity, d);
        int height = d.heightPixels;

        final CropGroupViewHolder holder1 = (CropGroupViewHolder) holder;
        // The strip is 10% of screen height, so 200 px on a 2000 px tall screen.
        holder1.fileDetailLayout.getLayoutParams().height = (int) (height * 0.10);

        SecureRandom rgen = new SecureRandom();

        // Opaque colours with each channel from 180 to 254, which keeps them light. The same pair
        // feeds both drawables.
        int color1 = Color.argb(255, rgen.nextInt(75) + 180, rgen.nextInt(75) + 180, rgen.nextInt(75) + 180);
        int color2 = Color.argb(255, rgen.nextInt(75) + 180, rgen.nextInt(75) + 180, rgen.nextInt(75) + 180);

        int[] colors = {color1, color2};
        GradientDrawable gd = new GradientDrawable();
        gd.setColors(colors);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        holder1.fileDetailLayout.setBackground(gd);

        int borderColor = Color.parseColor("#FFFFFF");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(colors);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // A 12 px white stroke draws a ring around the oval image backdrop.
        gradientDrawable.setStroke(12, borderColor);

        holder1.imageLayout.setBackground(gradientDrawable);

        holder1.titleView.setText(item.getCrop_Group_Name());
        // If the path is empty, no image is loaded and the image view is not touched. A null path
        // throws NullPointerException on isEmpty.
        if (!(item.get_Image_Path_URL().isEmpty())) {

            // The relative path is appended to the server base. CircleTransform shapes the bitmap,
            // and noFade shows it without a fade-in.
            Picasso.with(context)
                    .load("https://cropapp.example/" + item.get_Image_Path_URL())
                    .noFade()
                    .transform(new CircleTransform())
                    .into(holder1.imageView);
        }
        // Replaces any listener left on a recycled view with one for the current item.
        holder.itemView.setOnClickListener(new CropGroupClickListener(this, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as CropListAdapter.
        View view = ViewInflater.inflate(parent, R.layout.adapter_crop_activity_list, parent, false);
        return new CropGroupViewHolder(view);
    }

    public class CropGroupViewHolder extends RecyclerView.ViewHolder {


        public ImageView imageView;
        public TextView titleView;
        public RelativeLayout imageLayout;
        public RelativeLayout fileDetailLayout;

        CropGroupViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            titleView = itemView.findViewById(R.id.title);
            RelativeLayout rootLayout = itemView.findViewById(R.id.layout_root);
            imageLayout = itemView.findViewById(R.id.layout_image);
            fileDetailLayout = itemView.findViewById(R.id.layout_file_detail);
        }
    }

}

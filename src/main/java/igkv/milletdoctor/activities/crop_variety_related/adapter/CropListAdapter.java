/*
 * Shows DB_CD__Crop rows, each with the crop name and, when a path is present, a circular image
 * loaded by Picasso. Each bind makes two random light colours for a left-to-right strip gradient
 * and for an oval with a white border behind the image, so the colours change every time a row is
 * rebound. The display mode passed to the constructor is kept in a public field. Row taps go to
 * CropClickListener along with the adapter and the item.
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

import crop.activity.CropClickListener;

import com.squareup.picasso.Picasso;

import display.DisplayUtils;
import igkv.milletdoctor.R;
import igkv.milletdoctor.common.CircleTransform;
import igkv.milletdoctor.model.DB_CD__Crop;
import views.ViewInflater;

import java.security.SecureRandom;
import java.util.List;

public class CropListAdapter extends RecyclerView.Adapter {

    /**
     * Starts at 1, and the constructor always overwrites it with its argument.
     */
    public int displayMode = 1;
    public List<DB_CD__Crop> crops;
    public Context context;
    public Activity activity;


    public CropListAdapter(Context context, List<DB_CD__Crop> posts, int displayMode) {
        this.crops = posts;
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        // A null list is counted as zero rows.
        if (crops != null) {
            return crops.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CropViewHolder)) {

            return;

        }
        // The item is taken by the holder's adapter position, not by the position argument.
        DB_CD__Crop item = crops.get(holder.getAdapterPosition());

        DisplayMetrics d = new DisplayMetrics();
        DisplayUtils.getMetrics(activity, d);
        int height = d.heightPixels;

        final CropViewHolder holder1 = (CropViewHolder) holder;
        // The strip is 10% of screen height, so 200 px on a 2000 px tall screen.
        holder1.fileDetailLayout.getLayoutParams().height = (int) (height * 0.10);

        SecureRandom rgen = new SecureRandom();

        // Opaque colours with each channel from 180 to 254. The same pair feeds both the strip and
        // the oval.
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
        // A 12 px white stroke rings the oval behind the image.
        gradientDrawable.setStroke(12, borderColor);

        holder1.imageLayout.setBackground(gradientDrawable);

        holder1.titleView.setText(item.getCrop_Name());
        // An empty path skips loading. A null path throws NullPointerException on isEmpty.
        if (!(item.get_Image_Path_URL().isEmpty())) {

            // The relative path is appended to the server base and cropped to a circle, with no
            // fade-in.
            Picasso.with(context)
                    .load("https://cropapp.example/" + item.get_Image_Path_URL())
                    .noFade()
                    .transform(new CircleTransform())
                    .into(holder1.imageView);
        }
        holder.itemView.setOnClickListener(new CropClickListener(this, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same row layout that CropGroupListAdapter uses.
        View view = ViewInflater.inflate(parent, R.layout.adapter_crop_activity_list, parent, false);
        return new CropViewHolder(view);
    }

    public class CropViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView;
        public RelativeLayout imageLayout;
        public RelativeLayout fileDetailLayout;

        CropViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            titleView = itemView.findViewById(R.id.title);
            RelativeLayout rootLayout = itemView.findViewById(R.id.layout_root);
            imageLayout = itemView.findViewById(R.id.layout_image);
            fileDetailLayout = itemView.findViewById(R.id.layout_file_detail);
        }
    }

}

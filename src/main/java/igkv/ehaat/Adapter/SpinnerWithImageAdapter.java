/*
 * Supplies spinner rows for SpinnerWithImageModel entries, each showing item text, value and an
 * icon that Glide loads from the entry's image URL. The closed spinner and the drop-down both
 * build rows through getItemView, which inflates a new row every time.
 */
package igkv.ehaat.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.ehaat.Model.SpinnerWithImageModel;
import igkv.ehaat.R;

import java.util.List;

public class SpinnerWithImageAdapter extends ArrayAdapter<String> {


    public final int layoutResource;
    public final Context context;

    public final List<SpinnerWithImageModel> items;

    public final LayoutInflater inflater;

    /**
     * The context is kept because Glide needs it to start each image load. The list elements must
     * be SpinnerWithImageModel, and the layout must hold tvTitle, tvValue and imgIcon.
     */
    public SpinnerWithImageAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List items) {
        super(context, resource, 0, items);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        layoutResource = resource;
        this.items = items;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getItemView(position, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getItemView(position, parent);
    }

    // Inflates a fresh row for the given position; views are not recycled
    public final View getItemView(int position, ViewGroup parent) {
        View listItem = inflater.inflate(layoutResource, parent, false);

        TextView lblItem = listItem.findViewById(R.id.tvTitle);
        TextView lblValue = listItem.findViewById(R.id.tvValue);
        ImageView imageView = listItem.findViewById(R.id.imgIcon);

        //Getting the Values for the current Position
        SpinnerWithImageModel currentItem = items.get(position);
        // A blank or whitespace-only URL skips the load, and the icon keeps whatever the layout
        // defines. Every row is freshly inflated, so a skipped row never shows another entry's
        // image. getImage_url must not return null because trim is called on it.
        if (!currentItem.getImage_url().trim().equals("")) {
            // The product_preview drawable shows until the image arrives, and
            // DiskCacheStrategy.ALL keeps the downloaded data on disk, so reopening the spinner
            // can reuse it.
            Glide.with(context)
                    .load(currentItem.getImage_url())
                    .crossFade()
                    .placeholder(R.drawable.product_preview)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .dontTransform()
                    .into(imageView);
        }

        lblItem.setText(currentItem.getItem());
        // Concatenating gives the value's text form, so setText receives a string whatever type
        // getValue returns.
        lblValue.setText(currentItem.getValue() + "");
        return listItem;
    }

}

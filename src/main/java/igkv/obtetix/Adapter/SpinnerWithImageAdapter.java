/*
 * Adapts a list of SpinnerWithImageModel items to a Spinner, with each row showing the item text,
 * its value and an image loaded from the item's URL. The closed spinner and its dropdown share one
 * layout and one binding method.
 */
package igkv.obtetix.Adapter;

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

import igkv.obtetix.Model.SpinnerWithImageModel;
import igkv.obtetix.R;

import java.util.List;

public class SpinnerWithImageAdapter extends ArrayAdapter<String> {
    public final LayoutInflater inflater;
    public final int layoutResId;
    public final Context context;
    public final List<SpinnerWithImageModel> items;

    /**
     * The context is kept for Glide. The raw list must hold only SpinnerWithImageModel objects, or
     * buildView throws ClassCastException when it reads an element.
     */
    public SpinnerWithImageAdapter(@NonNull Context context,
                                      @LayoutRes int resource,
                                      @NonNull List objects) {
        super(context, resource, 0, objects);
        this.context= context;
        inflater = LayoutInflater.from(context);
        layoutResId = resource;
        items = objects;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return buildView(position, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return buildView(position, parent);
    }

    /**
     * Each call inflates a new row and ignores convertView, so an image from an earlier position
     * never lingers in a reused view.
     */
    public final View buildView(int position, ViewGroup parent) {
        View view = inflater.inflate(layoutResId, parent, false);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvValue = view.findViewById(R.id.tvValue);
        ImageView imgIcon = view.findViewById(R.id.imgIcon);

        SpinnerWithImageModel item = items.get(position);

        tvTitle.setText(item.getItem());
        tvValue.setText(item.getValue()+"");
        // A URL that is empty after trimming skips loading and leaves the layout's own image; a
        // URL of spaces only counts as empty too.
        if (!item.getImage_url().trim().equals("")) {
            String url = item.getImage_url();
            // ALL caches both the source and the decoded image on disk, and the placeholder shows
            // until loading completes.
            Glide.with(context)
                    .load(url)
                    .crossFade()
                    .placeholder(R.drawable.product_preview)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .dontTransform()
                    .into(imgIcon);
        }
        return view;
    }
}

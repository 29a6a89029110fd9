/*
 * Shows thumbnails of uploaded product photos, each with a delete icon that drops that photo from
 * the list. The list is the caller's own, so a removal also shrinks it for the caller. The adapter
 * then redraws every row.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.obtetix.Model.UploadedProductPhoto;
import igkv.obtetix.R;

import java.util.List;

public class RVUploadedProductPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, which delete clicks modify directly.
     */
    public List<UploadedProductPhoto> photos;
    /**
     * Static, so every instance shares it, and it holds the activity from the most recent
     * construction.
     */
    public static Context context;

    public RVUploadedProductPhotoAdapter(Activity activity, List<UploadedProductPhoto> photos) {
        RVUploadedProductPhotoAdapter.context = activity;
        this.photos = photos;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final UploadedProductPhoto product = photos.get(position);

        try {
            ProductListHolder productListHolder = (ProductListHolder) holder;
            productListHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the item at the position this row was bound with.
                    // notifyDataSetChanged then rebinds every row, which gives each new listener
                    // its current position.
                    photos.remove(position);
                    notifyDataSetChanged();
                }
            });

            // Appending "" turns the numeric ID into text, so 7 becomes "7".
            productListHolder.photoId.setText(product.getPhotoId() + "");
            Glide.with(context)
                    .load(product.getPhotoUrl()) // image url
                    .placeholder(R.drawable.product_preview) // any placeholder to load at start
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .dontTransform()
                    .into(productListHolder.photoIcon);


        }catch (Exception e){
            // Any failure while binding is shown as a short toast with the exception message
            // instead of being thrown.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_row_uploaded_photo, parent, false);
        return new ProductListHolder(view);
    }

    //    Row Holder
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView photoId;
        public ImageView photoIcon, deleteIcon;

        public ProductListHolder(View view) {
            super(view);

            photoId = (TextView) view.findViewById(R.id.tvPhotoID);
            photoIcon = (ImageView) view.findViewById(R.id.imgPhotoIcon);
            deleteIcon = (ImageView) view.findViewById(R.id.imgDelete);
        }
    }
}

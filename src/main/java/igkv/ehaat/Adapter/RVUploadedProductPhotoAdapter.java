/*
 * Shows a list of uploaded product photos, each row with its id, a Glide-loaded image and a delete
 * icon. onCreateViewHolder inflates row_uploaded_photo into a ProductListHolder, and
 * onBindViewHolder fills that holder from the photos list. Tapping delete removes the entry from
 * the same list and redraws every row.
 */
package igkv.ehaat.Adapter;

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

import igkv.ehaat.Model.UploadedProductPhoto;
import igkv.ehaat.R;

import java.util.List;

public class RVUploadedProductPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<UploadedProductPhoto> photos;
    /**
     * Static, so the activity given to the most recent constructor call is the one every instance
     * uses for Glide and toasts.
     */
    public static Context context;

    public RVUploadedProductPhotoAdapter(Activity mcontext, List<UploadedProductPhoto> mCategories) {
        context = mcontext;
        // The caller's list object is stored by reference, so removals made here also change the
        // caller's list.
        this.photos = mCategories;
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final UploadedProductPhoto photo = photos.get(position);
        // Any exception thrown while binding, such as a failed cast or image request, is caught
        // and shown as a short toast with its message instead of ending the app.
        try {
            ((ProductListHolder) holder).deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time rather than taken from
                    // the bound position, so it stays correct after earlier removals.
                    // notifyDataSetChanged then rebinds every row.
                    photos.remove(holder.getAdapterPosition());
                    notifyDataSetChanged();
                }
            });

            ((ProductListHolder) holder).photoId.setText("" + photo.getPhotoId());

            // Glide shows the product_preview placeholder until the image arrives.
            // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on
            // disk.
            Glide.with(context).load(photo.getPhotoUrl())
                    .placeholder(R.drawable.product_preview)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform()
                    .into(((ProductListHolder) holder).photoIcon);
        }
        catch (Exception ex) {
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_uploaded_photo, parent, false);

        RecyclerView.ViewHolder viewHolder = new ProductListHolder(view);

        return viewHolder;
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView photoId;
        public ImageView photoIcon;
        public ImageView deleteIcon;

        public ProductListHolder(View itemView) {
            super(itemView);

            photoId = (TextView) itemView.findViewById(R.id.tvPhotoID);
            photoIcon = (ImageView) itemView.findViewById(R.id.imgPhotoIcon);
            deleteIcon = (ImageView) itemView.findViewById(R.id.imgDelete);
        }
    }
}

/*
 * Shows the photos uploaded for a product, each with its id, image and a delete button. The delete
 * button opens a confirmation through DeleteClickListener with localized Yes and No labels. After
 * confirmation, ConfirmDeleteListener reaches back through the static context to the
 * product-detail activity, then removes the entry from this adapter's photos list. Any error while
 * binding is logged instead of being thrown.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import logging.ErrorLogger;

import igkv.ehaat.Model.UploadedProductPhoto;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVFarmerProductPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static so the delete listeners can reach it. They cast it to the product-detail activity
     * that owns the photos.
     */
    public static Context context;
    public List<UploadedProductPhoto> photos;
    public AppPreferences preferences;

    public RVFarmerProductPhotoAdapter(Activity context, List<UploadedProductPhoto> photos) {
        RVFarmerProductPhotoAdapter.context = context;
        this.photos = photos;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // DeleteClickListener reads this field for the dialog message language.
        preferences = new AppPreferences(RVFarmerProductPhotoAdapter.context);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final UploadedProductPhoto product = photos.get(position);

        // An exception here is only logged, which can leave the row partly bound, for example with
        // no image.
        try {
            String positiveText = "Yes";
            String negativeText = "No";

            // Language "1" switches the dialog buttons to Hindi. Any other value keeps English.
            if (preferences.getLanguage().equals("1")) {
                positiveText = "हाँ";
                negativeText = "नहीं";
            }

            ((ProductListHolder) holder).deleteButton.setOnClickListener(new DeleteClickListener(this, positiveText, product, position, negativeText));

            ((ProductListHolder) holder).photoId.setText(product.getPhotoId() + "");
            // Shows the placeholder while loading and caches both the original and the result on
            // disk.
            Glide
                    .with(context)
                    .load(product.getPhotoUrl())
                    .placeholder(R.drawable.product_preview)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .dontTransform()
                    .into(((ProductListHolder) holder).photoIcon);
        } catch (Exception e) {
            // Logs the failure under this adapter's tag and leaves the row displayed as is.
            ErrorLogger.logError(e, new StringBuilder().append("onBindViewHolder: Error : "), "RVFarmerProductPhotoAda");

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_uploaded_photo, parent, false);

        return new ProductListHolder(view);
    }


    /**
     * Holds the id label, the image and the delete icon for one uploaded photo.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView photoId;
        public ImageView photoIcon;
        public ImageView deleteButton;

        public ProductListHolder(View itemView) {
            super(itemView);

            photoId = itemView.findViewById(R.id.tvPhotoID);
            photoIcon = itemView.findViewById(R.id.imgPhotoIcon);
            deleteButton = itemView.findViewById(R.id.imgDelete);
        }
    }


}

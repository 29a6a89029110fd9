/*
 * Lists a farmer's uploaded product photos; each row shows the photo id, the image loaded by Glide
 * and a delete button. The constructor stores the activity in a static field. PhotoClickListener
 * reads that field to build its dialog, and DeleteConfirmListener casts it to
 * FarmerSingleProductDetailActivity to run the deletion, so deletes work only when that activity
 * is the one passed in. The photos list is shared with those listeners, which remove entries from
 * it directly.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.obtetix.Model.UploadedProductPhoto;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVFarmerProductPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so every instance sees the activity of the most recently constructed adapter.
     */
    public static Context activityContext;

    public List<UploadedProductPhoto> photos;
    public AppPreferences preferences;

    public RVFarmerProductPhotoAdapter(Activity context, List<UploadedProductPhoto> productDetails) {
        activityContext = context;
        photos = productDetails;
        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Its language setting picks the dialog and button wording, here and in
        // PhotoClickListener.
        preferences = new AppPreferences(activityContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_row_uploaded_photo, parent, false);
        return new ProductListHolder(view);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hld, final int position) {
        final UploadedProductPhoto photo = photos.get(position);
        try{
            String Yes, No;
            Yes = "Yes"; No = "No";
            // Language "1" gives Devanagari labels; any other value keeps "Yes" and "No".
            if(preferences.getLanguage().equals("1"))
            {
                Yes = "हाँ"; No="नहीं";
            }
            ((ProductListHolder) hld).deleteButton.setOnClickListener(new PhotoClickListener(this,Yes,photo,position,No));

            ((ProductListHolder) hld).photoIdView.setText(photo.getPhotoId()+"");
            Glide.with(activityContext).load(photo.getPhotoUrl())
                    .placeholder(R.drawable.product_preview)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate() // add this to remove animation
                    .dontTransform()
                    .into(((ProductListHolder)hld).photoIcon);
        }
        catch (Exception e)
        {
            // A failure while binding is only logged, so the row may be left partly filled.
            Log.e("RVFarmerProductPhotoAda","onBindViewHolder: Error : " + e.getMessage());
        }
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView photoIdView;

        public ImageView photoIcon, deleteButton;

        public ProductListHolder(View itemView) {
            super(itemView);
            photoIdView = (TextView) itemView.findViewById(R.id.tvPhotoID);
            photoIcon= (ImageView) itemView.findViewById(R.id.imgPhotoIcon);
            deleteButton = (ImageView) itemView.findViewById(R.id.imgDelete);
        }
    }
}

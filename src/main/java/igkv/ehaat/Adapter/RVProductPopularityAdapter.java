/*
 * Binds a list of ProductPopularity records into rows of row_product_popularity, showing each
 * farmer's name, date, mobile number, ID, address, comment, star rating and photo. The constructor
 * keeps the caller's list and a display mode. RecyclerView then sizes the list through
 * getItemCount, creates holders in onCreateViewHolder and fills them in onBindViewHolder. The
 * display mode decides which of the comment, rating bar and like icon are hidden in every row.
 * Each row's chat view opens ChatActivity for that record's product and farmer.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.ehaat.Model.ProductPopularity;
import igkv.ehaat.R;
import igkv.obtetix.Chat.ChatActivity;

import java.util.List;

public class RVProductPopularityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chooses what onBindViewHolder hides. Mode 1 hides the comment and rating, mode 3 hides only
     * the like icon, and modes 2, 4, 5 and 6 hide all three. Any other value hides nothing.
     */
    public int displayMode = 1;
    /**
     * The constructor assigns the caller's list by reference, so later changes to that list appear
     * once the adapter is notified.
     */
    public List<ProductPopularity> popularities;
    /**
     * The context passed to this instance. Image loads and chat launches in this instance use
     * that activity.
     */
    public Context context;

    public RVProductPopularityAdapter(Activity activity, List<ProductPopularity> popularities,
                                      int displayMode) {
        context = activity;
        this.popularities = popularities;

        this.displayMode = displayMode;

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return popularities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProductPopularity popularity = popularities.get(position);
        // The cast holds because onCreateViewHolder only returns ProductListHolder instances.
        final ProductListHolder productListHolder = (ProductListHolder) holder;

        productListHolder.farmerNameView.setText(popularity.getFarmer_name());
        productListHolder.commentDateView.setText(popularity.getCreated_date());
        productListHolder.farmerMobileView.setText(popularity.getMobile_number());
        productListHolder.farmerIdView.setText(popularity.getFarmer_ID());
        productListHolder.farmerAddressView.setText(popularity.getFarmerAddress());
        productListHolder.commentView.setText(popularity.getComment());
        // An empty review shows zero stars. Any other value must parse as a float, such as "3.5"
        // for three and a half stars, or Float.parseFloat throws NumberFormatException. A null
        // review throws at equals.
        if (!popularity.getReview().equals("")) {
            productListHolder.ratingBar.setRating(Float.parseFloat(popularity.getReview()));
        } else {
            productListHolder.ratingBar.setRating(0f);
        }

        // Glide shows the post_ad_person drawable until the profile photo arrives, skips its fade
        // and transformations, and caches both source and resized data on disk.
        Glide.with(context)
                .load(popularity.getProfile_photo())
                .placeholder(R.drawable.post_ad_person)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(productListHolder.farmerPhotoView);

        // Example: with displayMode 4, the case hides the comment and rating, then falls into case
        // 3 and hides the like icon too.
        switch (displayMode) {

            case 1:
                productListHolder.commentView.setVisibility(View.GONE);
                productListHolder.ratingBar.setVisibility(View.GONE);
                break;

            case 2:
            case 4:
            case 5:
            case 6:
                productListHolder.commentView.setVisibility(View.GONE);
                productListHolder.ratingBar.setVisibility(View.GONE);
                // falls through: these modes also hide the like icon
            case 3:
                productListHolder.likeImageView.setVisibility(View.GONE);
                break;

        }

        // A new listener is set on each bind and captures the record bound at that time, so a
        // click uses the product and farmer IDs of the row as it is currently shown.
        productListHolder.startChatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("From", "MyProductDetails");
                intent.putExtra("PRODUCT_ID", popularity.getProduct_ID());
                intent.putExtra("FARMER_ID", popularity.getFarmer_ID());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent, while the parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product_popularity, parent, false);
        return new ProductListHolder(view);
    }

    /**
     * Each view is looked up once, when the holder is made, so binding only sets values. A missing
     * ID leaves its field null, and a view of another type makes the cast fail.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView farmerNameView;
        public TextView commentDateView;
        public TextView farmerAddressView;
        public TextView farmerIdView;
        public TextView farmerMobileView;
        public TextView commentView;
        public TextView startChatView;

        public ImageView farmerPhotoView;
        public ImageView likeImageView;
        public RatingBar ratingBar;

        public ProductListHolder(View view) {
            super(view);

            farmerNameView = (TextView) view.findViewById(R.id.tvFarmerName);
            commentDateView = (TextView) view.findViewById(R.id.tvCommentDate);
            farmerAddressView = (TextView) view.findViewById(R.id.tvFarmerAddress);
            farmerIdView = (TextView) view.findViewById(R.id.tvFarmerID);
            farmerMobileView = (TextView) view.findViewById(R.id.tvFarmerMobile);
            commentView = (TextView) view.findViewById(R.id.tvComment);
            startChatView = (TextView) view.findViewById(R.id.tvStartChat);

            farmerPhotoView = (ImageView) view.findViewById(R.id.imgFarmerPhoto);
            likeImageView = (ImageView) view.findViewById(R.id.imgLike);
            ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);

        }
    }
}

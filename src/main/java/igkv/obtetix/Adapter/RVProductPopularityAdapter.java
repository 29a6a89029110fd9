/*
 * Shows the people who responded to a product: name, date, contact details, address, comment, star
 * rating and profile photo, with one row per ProductPopularity. The viewType passed to the
 * constructor is the same for all rows. In onBindViewHolder it decides whether the comment, the
 * rating bar and the like icon are hidden. Each row's chat link opens ChatActivity between the
 * current user, read from preferences, and that row's farmer, for the row's product.
 */
package igkv.obtetix.Adapter;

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

import igkv.obtetix.Chat.ChatActivity;
import igkv.obtetix.Model.ProductPopularity;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVProductPopularityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so it holds only the application context, which outlives any activity.
     */
    public static Context appContext;
    private final Context context;
    public List<ProductPopularity> popularities;
    /**
     * The screen mode chosen by the caller. It is separate from the viewType parameter of
     * onCreateViewHolder, which the row layout does not use.
     */
    public int viewType = 1;
    public AppPreferences prefs;


    public RVProductPopularityAdapter(Activity activity, List<ProductPopularity> productPopularities, int viewType) {

        // This static field is overwritten each time an adapter is built, so it always holds the
        // application context of the most recently created adapter.
        appContext = activity.getApplicationContext();
        this.context = activity;
        this.popularities = productPopularities;
        this.viewType = viewType;
        LayoutInflater mInflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs = new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return this.popularities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ProductPopularity productPopularity = popularities.get(position);

        ProductListHolder mHolder = (ProductListHolder) holder;
        mHolder.farmerName.setText(productPopularity.getFarmer_name());
        mHolder.commentDate.setText(productPopularity.getCreated_date());
        mHolder.farmerMobile.setText(productPopularity.getMobile_number());
        mHolder.farmerId.setText(productPopularity.getFarmer_ID());
        mHolder.farmerAddress.setText(productPopularity.getFarmerAddress());
        mHolder.comment.setText(productPopularity.getComment());

        // Review must be empty or a number, or parseFloat throws; an empty review clears the bar.
        if(!productPopularity.getReview().equals(""))
        {
            // For example, a review of "3.5" shows three and a half stars.
            mHolder.ratingBar.setRating( Float.parseFloat(productPopularity.getReview()));
        }
        else
        {
            mHolder.ratingBar.setRating(0);
        }

        // The profile photo is loaded without animation or transformation. It is cached on disk in
        // both original and resized form, and a person placeholder is shown until it arrives.
        Glide.with(context)
                .load(productPopularity.getProfile_photo() )
                .placeholder(R.drawable.post_ad_person)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mHolder.farmerPhoto);


        // Mode 1 hides the comment and rating only. Mode 3 hides only the like icon. Any value not
        // listed changes nothing.
        switch (viewType){

            case 1: mHolder.comment.setVisibility(View.GONE);
                    mHolder.ratingBar.setVisibility(View.GONE);
                    break;

            case 2:
            case 4:
            case 5:
            // Modes 2, 4, 5 and 6 have no break, so after hiding the comment and rating they fall
            // through to case 3 and also hide the like icon.
            case 6: mHolder.comment.setVisibility(View.GONE);
                    mHolder.ratingBar.setVisibility(View.GONE);

            case 3: mHolder.likeIcon.setVisibility(View.GONE);
                    break;

            default:
                    break;

        }


        // FARMER_ID is the logged-in user from preferences and FARMER_2_ID is the farmer shown in
        // this row. "From" tells ChatActivity that it was opened from this product's details.
        mHolder.startChatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("From", "MyProductDetails");
                intent.putExtra("PRODUCT_ID", productPopularity.getProduct_ID());
                intent.putExtra("FARMER_ID", prefs.getUserid());
                intent.putExtra("FARMER_2_ID", productPopularity.getFarmer_ID());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_product_popularity, parent, false);
        return new ProductListHolder(view);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder  {

        public TextView farmerName;
        public TextView commentDate;
        public TextView farmerMobile;
        public TextView farmerId;
        public TextView farmerAddress;
        public TextView comment;
        public TextView startChatView;
        public ImageView farmerPhoto, likeIcon;
        public RatingBar ratingBar;

        public ProductListHolder(View v) {
            super(v);
            farmerName = (TextView) v.findViewById(R.id.tvFarmerName);
            commentDate = (TextView) v.findViewById(R.id.tvCommentDate);
            farmerAddress = (TextView) v.findViewById(R.id.tvFarmerAddress);
            farmerId = (TextView) v.findViewById(R.id.tvFarmerID);
            farmerMobile = (TextView) v.findViewById(R.id.tvFarmerMobile);
            comment = (TextView) v.findViewById(R.id.tvComment);
            startChatView = (TextView) v.findViewById(R.id.tvStartChat);
            farmerPhoto = (ImageView) v.findViewById(R.id.imgFarmerPhoto);
            likeIcon = (ImageView) v.findViewById(R.id.imgLike);
            ratingBar = (RatingBar) v.findViewById(R.id.ratingBar);


        }

    }

}

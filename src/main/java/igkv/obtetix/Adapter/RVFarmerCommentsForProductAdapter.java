/*
 * Shows farmers' comments on a product, with each row's name, date, comment text, star rating,
 * several IDs, a like marker and the farmer's photo. Each row is filled entirely from its
 * CommentsForProduct element. No click handlers are set, so the list only displays data.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.obtetix.Model.CommentsForProduct;
import igkv.obtetix.R;

import java.util.List;

public class RVFarmerCommentsForProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CommentsForProduct> comments;

    /**
     * Being static, this field is shared by every instance, and each constructor call overwrites
     * it with the newest activity passed in.
     */
    public static Context context;

    public RVFarmerCommentsForProductAdapter(Activity activity, List<CommentsForProduct> comments) {
        LayoutInflater inflater;
        context = activity;
        this.comments = comments;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public ImageView farmerPhotoView, likeIcon;
        /**
         * The comment, farmer and product ID views are filled like the visible texts, whether or
         * not the layout displays them.
         */
        public TextView commentView, farmerNameView, commentDateView, commentIdView, farmerIdView, productIdView;
        public RatingBar ratingBar;

        public ProductListHolder(View v) {
            super(v);
            farmerNameView = v.findViewById(R.id.tvFarmerName);
            commentDateView = v.findViewById(R.id.tvCommentDate);
            commentIdView = v.findViewById(R.id.tvCommentID);
            farmerIdView = v.findViewById(R.id.tvFarmerID);
            productIdView = v.findViewById(R.id.tvProductID);
            commentView = v.findViewById(R.id.tvComment);
            farmerPhotoView = v.findViewById(R.id.imgFarmerPhoto);
            likeIcon = v.findViewById(R.id.imgLike);
            ratingBar = v.findViewById(R.id.ratingBar);

        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every bind sets every view, including the like icon in both directions. A liked value of
        // 0 hides the icon with GONE, so it takes no space, and any other value shows it. A
        // recycled row therefore never keeps the previous comment's state.
        final CommentsForProduct comment = comments.get(position);
        // The comment ID and product ID get "" appended to become text, while the farmer ID and
        // date are passed to setText as returned. The review count goes straight to setRating, so
        // a count of 4 sets the bar to 4.0. The photo loads through the row's own view context
        // rather than the static field.
        final ProductListHolder hold = (ProductListHolder) holder;

        // Farmer Name
        hold.farmerNameView.setText(comment.getFarmer_name());

        // Comment Date
        hold.commentDateView.setText(comment.getReview_date());

        // Comment ID
        hold.commentIdView.setText(comment.getComment_id()+"");

        // Farmer ID
        hold.farmerIdView.setText(comment.getFarmer_id());

        // Product ID
        hold.productIdView.setText(comment.getProduct_id()+"");

        // Comment
        hold.commentView.setText(comment.getComment());

        // Ratings
        hold.ratingBar.setRating(comment.getReview_count());

        // liked or not
        if(comment.getLiked() == 0 )
            hold.likeIcon.setVisibility(View.GONE);
        else
            hold.likeIcon.setVisibility(View.VISIBLE);

        // Setting Farmer Photo using Glide
        Glide.with(hold.itemView.getContext())
                .load(comment.getFarmer_photo())
                .placeholder(R.drawable.post_ad_person)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(hold.farmerPhotoView);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_farmer_comments_for_product, parent, false);
        ProductListHolder viewHolder = new ProductListHolder(row);

        return viewHolder;
    }

}

/*
 * Shows the comments left on a product. Each row holds the commenter's name, photo, date, comment
 * text, the comment, farmer and product ids, a star rating, and a like icon. The rows only display
 * data and have no click handling. The context is static, so every instance shares the activity
 * given to the most recently built adapter, and Glide uses it to load the photos.
 */
package igkv.ehaat.Adapter;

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

import igkv.ehaat.Model.CommentsForProduct;
import igkv.ehaat.R;

import java.util.List;

public class RVFarmerCommentsForProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by all instances, because each construction overwrites it.
     */
    public static Context context;
    public List<CommentsForProduct> comments;

    public RVFarmerCommentsForProductAdapter(Activity context, List<CommentsForProduct> comments) {
        RVFarmerCommentsForProductAdapter.context = context;
        this.comments = comments;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        return comments.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position always lies inside the list, because the count comes from comments.size().
        final CommentsForProduct comment = comments.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.farmerName.setText(comment.getFarmer_name());
        productListHolder.commentDate.setText(comment.getReview_date());
        // The "" forces the text overload of setText for numeric ids, here and for the product id
        // below.
        productListHolder.commentId.setText(comment.getComment_id()+"");
        productListHolder.farmerId.setText(comment.getFarmer_id());
        productListHolder.productId.setText(comment.getProduct_id()+"");
        productListHolder.comment.setText(comment.getComment());
        // The review count is used directly as the number of stars shown.
        productListHolder.ratingBar.setRating(comment.getReview_count());
        // Any non-zero value shows the icon. Both branches set visibility so a recycled row does
        // not keep the previous row's state.
        if(comment.getLiked()==0) {
            productListHolder.likeIcon.setVisibility(View.GONE);
        }
        else {
            productListHolder.likeIcon.setVisibility(View.VISIBLE);
        }

        // Shows a person placeholder until the commenter's photo loads or if it fails.
        Glide
                .with(context)
                .load(comment.getFarmer_photo())
                .placeholder(R.drawable.post_ad_person)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(productListHolder.farmerPhoto);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_farmer_comments_for_product, parent, false);
        return new ProductListHolder(view);
    }


    /**
     * Looks up each row's text, image and rating views once for reuse across binds.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView farmerName, commentDate,commentId,farmerId,productId,comment;
        public ImageView farmerPhoto,likeIcon;
        public RatingBar ratingBar;

        public ProductListHolder(View itemView) {
            super(itemView);
            farmerName = itemView.findViewById(R.id.tvFarmerName);
            commentDate = itemView.findViewById(R.id.tvCommentDate);
            commentId = itemView.findViewById(R.id.tvCommentID);
            farmerId = itemView.findViewById(R.id.tvFarmerID);
            productId = itemView.findViewById(R.id.tvProductID);
            comment = itemView.findViewById(R.id.tvComment);
            farmerPhoto = itemView.findViewById(R.id.imgFarmerPhoto);
            likeIcon=itemView.findViewById(R.id.imgLike);
            ratingBar=itemView.findViewById(R.id.ratingBar);
        }
    }
}

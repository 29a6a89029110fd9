/*
 * Lists the seller's own products with the name, price, description, an optional availability note
 * and six counters: likes, views, reviews, wishlist adds, purchases and chats. Tapping the row
 * opens FarmerSingleProductDetailActivity. Tapping any counter opens
 * FarmerProductPopularityActivity with the product id, the title and a show_key naming that
 * counter. The adapter only reads the products list and never changes it.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.ehaat.Activity.Farmer.FarmerProductPopularityActivity;
import igkv.ehaat.Model.YourProduct;
import igkv.ehaat.R;
import igkv.obtetix.Activity.Farmer.FarmerSingleProductDetailActivity;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVYourProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<YourProduct> products;
    /**
     * Used for Glide requests and for starting activities. The constructor accepts only an
     * Activity, so startActivity works without a new-task flag.
     */
    public Context context;

    public RVYourProductListAdapter(Activity mcontext, List<YourProduct> products) {
        context = mcontext;
        this.products = products;
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppPreferences preferences = new AppPreferences(mcontext);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Listeners are replaced on every bind, so a recycled row always acts on the product it
        // now shows.
        final YourProduct product = products.get(position);

        ((ProductListHolder) holder).productName.setText(product.getProductName());
        ((ProductListHolder) holder).price.setText(product.getProductPrice());
        ((ProductListHolder) holder).description.setText(product.getProductDescription());
        // An empty status hides the view, which matters on recycled rows that showed a status
        // before. A null status would throw at this equals call.
        if (product.getAvailableStatus().equals("")) {
            ((ProductListHolder) holder).availStatus.setVisibility(View.GONE);
        }
        else {
            ((ProductListHolder) holder).availStatus.setVisibility(View.VISIBLE);
            ((ProductListHolder) holder).availStatus.setText(product.getAvailableStatus());
        }
        ((ProductListHolder) holder).likeCount.setText(""+product.getLikeCount());
        ((ProductListHolder) holder).viewCount.setText(""+product.getViewCount());
        ((ProductListHolder) holder).reviewCount.setText(""+product.getReviewCount());
        ((ProductListHolder) holder).wishlistCount.setText(""+product.getWishlistCount());
        ((ProductListHolder) holder).purchaseCount.setText(""+product.getPurchaseCount());
        ((ProductListHolder) holder).chatCount.setText(""+product.getChatCount());

        // Glide shows the product_preview placeholder until the photo loads, with no animation or
        // transformation.
        Glide.with(context).load(product.getProductPhotoUrl())
                .placeholder(R.drawable.product_preview)
                .diskCacheStrategy(DiskCacheStrategy.RESULT).dontAnimate().dontTransform()
                .into(((ProductListHolder) holder).productIcon);

        ((ProductListHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            // Opens the seller's detail screen for this product. The id travels as a String under
            // "product_id".
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FarmerSingleProductDetailActivity.class);
                intent.putExtra("product_id", ""+product.getProductId());
                context.startActivity(intent);
            }
        });
        ((ProductListHolder) holder).likeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                intent.putExtra("product_id", ""+product.getProductId());
                intent.putExtra("product_title", product.getProductName());
                intent.putExtra("show_key", "like");
                context.startActivity(intent);
            }
        });
        ((ProductListHolder) holder).viewCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                intent.putExtra("product_id", ""+product.getProductId());
                intent.putExtra("product_title", product.getProductName());
                intent.putExtra("show_key", "view");
                context.startActivity(intent);
            }
        });
        ((ProductListHolder) holder).reviewCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                intent.putExtra("product_id", ""+product.getProductId());
                intent.putExtra("product_title", product.getProductName());
                intent.putExtra("show_key", "review");
                context.startActivity(intent);
            }
        });
        ((ProductListHolder) holder).wishlistCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                intent.putExtra("product_id", ""+product.getProductId());
                intent.putExtra("product_title", product.getProductName());
                intent.putExtra("show_key", "wishlist");
                context.startActivity(intent);
            }
        });
        ((ProductListHolder) holder).purchaseCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                intent.putExtra("product_id", ""+product.getProductId());
                intent.putExtra("product_title", product.getProductName());
                intent.putExtra("show_key", "purchase");
                context.startActivity(intent);
            }
        });
        ((ProductListHolder) holder).chatCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                intent.putExtra("product_id", ""+product.getProductId());
                intent.putExtra("product_title", product.getProductName());
                intent.putExtra("show_key", "chat");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still gives the row correct layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_your_product_list, parent, false);

        RecyclerView.ViewHolder viewHolder = new ProductListHolder(view);

        return viewHolder;
    }

    /**
     * Finds the row's views once when the row is inflated, so each bind only sets their text,
     * visibility and listeners.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public TextView description;
        public TextView price;
        public TextView availStatus;
        public TextView likeCount;
        public TextView viewCount;
        public TextView reviewCount;
        public TextView wishlistCount;
        public TextView purchaseCount;
        public TextView chatCount;
        public ImageView productIcon;

        public ProductListHolder(View itemView) {
            super(itemView);

            productName = (TextView)itemView.findViewById(R.id.tvProductName);
            description = (TextView)itemView.findViewById(R.id.tvProductDescription);
            price = (TextView)itemView.findViewById(R.id.tvPrice);
            TextView category = (TextView)itemView.findViewById(R.id.tvProductCategory);
            availStatus = (TextView)itemView.findViewById(R.id.tvAvailStatus);
            likeCount = (TextView)itemView.findViewById(R.id.tvLikeCount);
            viewCount = (TextView)itemView.findViewById(R.id.tvViewCount);
            reviewCount = (TextView)itemView.findViewById(R.id.tvReviewCount);
            wishlistCount = (TextView)itemView.findViewById(R.id.tvWishlistCount);
            purchaseCount = (TextView)itemView.findViewById(R.id.tvPurchaseCount);
            chatCount = (TextView)itemView.findViewById(R.id.tvChatCount);

            productIcon = (ImageView)itemView.findViewById(R.id.imgProductIcon);
        }
    }
}

/*
 * Shows the user's own products in a RecyclerView, each row with name, price, description, an
 * optional availability status, a photo and six counters: likes, views, reviews, wishlist,
 * purchases and chats. Tapping the row opens the product detail screen with the product id.
 * Tapping a counter opens the popularity screen with the product id, title and a show_key naming
 * that counter, but only when its count is above zero. A zero count instead gives a short "No
 * record" toast, in Hindi when the language preference is "1" and in English otherwise. Every
 * listener is set again on each bind and captures that bind's product, so recycled rows act on
 * their current item.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.ehaat.Activity.Farmer.FarmerProductPopularityActivity;
import igkv.obtetix.Activity.Farmer.FarmerSingleProductDetailActivity;
import igkv.obtetix.Model.YourProduct;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVYourProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<YourProduct> products;
    public AppPreferences preferences;

    /**
     * The activity serves as the context for Glide, toasts and starting activities, and
     * preferences pick the toast language on each click.
     */
    public RVYourProductListAdapter(Activity activity, List<YourProduct> products) {
        this.context = activity;
        this.products = products;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        preferences= new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, so changes to it need an adapter notify.
        return products.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The product is final so that the click listeners below can capture it.
        final YourProduct product = products.get(position);
        final ProductListHolder itemHolder = (ProductListHolder) holder;

        itemHolder.productName.setText(product.getProductName());

        itemHolder.price.setText(product.getProductPrice());

        itemHolder.productDescription.setText(product.getProductDescription());

        // An empty status hides the view; the else branch sets VISIBLE explicitly because a
        // recycled row may have been hidden by an earlier item.
        if (product.getAvailableStatus().equals(""))
            itemHolder.availStatus.setVisibility(View.GONE);
        else {
            itemHolder.availStatus.setVisibility(View.VISIBLE);
            itemHolder.availStatus.setText(product.getAvailableStatus());
        }

        // The counters are numbers, as the > 0 checks below show, so +"" turns each into text; an
        // int passed straight to setText would be taken as a string resource id.
        itemHolder.likeCount.setText(product.getLikeCount()+"");

        itemHolder.viewCount.setText(product.getViewCount()+"");

        itemHolder.reviewCount.setText(product.getReviewCount()+"");

        itemHolder.wishlistCount.setText(product.getWishlistCount()+"");

        itemHolder.purchaseCount.setText(product.getPurchaseCount()+"");

        itemHolder.chatCount.setText(product.getChatCount()+"");


        String url=product.getProductPhotoUrl();
        // The placeholder shows while loading, RESULT caches the decoded result on disk, and no
        // animation or transform is applied.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.product_preview)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .dontAnimate()
                .dontTransform()
                .into(itemHolder.productIcon);

        // The listener is reset on each bind, so a tap on a recycled row opens the product now
        // shown.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, FarmerSingleProductDetailActivity.class);
                // The detail screen receives the id as a String under "product_id".
                intent.putExtra("product_id", product.getProductId()+ "");
                context.startActivity(intent);
            }
        });


        // With a like count of 3 this opens the popularity screen with show_key "like"; with 0 it
        // only shows the toast, so a screen is never opened for an empty list.
        itemHolder.likeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getLikeCount() > 0) {
                    // The popularity screen reads the product id, title and show_key; show_key
                    // tells it which counter's records to list.
                    Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                    intent.putExtra("product_id", product.getProductId() + "");
                    intent.putExtra("product_title", product.getProductName());
                    intent.putExtra("show_key", "like");
                    context.startActivity(intent);
                }else {
                    // The toast text follows the language preference, "1" giving Hindi and any
                    // other value English.
                    if (preferences.getLanguage().equals("1"))
                        Toast.makeText(context, "कोई रेकॉर्ड नहीं", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "No record", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same guard as likes, using the view count and show_key "view".
        itemHolder.viewCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getViewCount() > 0) {
                    Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                    intent.putExtra("product_id", product.getProductId() + "");
                    intent.putExtra("product_title", product.getProductName());
                    intent.putExtra("show_key", "view");
                    context.startActivity(intent);
                }else {
                    if (preferences.getLanguage().equals("1"))
                        Toast.makeText(context, "कोई रेकॉर्ड नहीं", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "No record", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same guard, using the review count and show_key "review".
        itemHolder.reviewCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getReviewCount() > 0) {
                    Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                    intent.putExtra("product_id", product.getProductId() + "");
                    intent.putExtra("product_title", product.getProductName());
                    intent.putExtra("show_key", "review");
                    context.startActivity(intent);
                } else {
                    if (preferences.getLanguage().equals("1"))
                        Toast.makeText(context, "कोई रेकॉर्ड नहीं", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "No record", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same guard, using the wishlist count and show_key "wishlist".
        itemHolder.wishlistCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getWishlistCount() > 0) {
                    Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                    intent.putExtra("product_id", product.getProductId() + "");
                    intent.putExtra("product_title", product.getProductName());
                    intent.putExtra("show_key", "wishlist");
                    context.startActivity(intent);
                } else {
                    if (preferences.getLanguage().equals("1"))
                        Toast.makeText(context, "कोई रेकॉर्ड नहीं", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "No record", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same guard, using the purchase count and show_key "purchase".
        itemHolder.purchaseCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getPurchaseCount() > 0) {
                    Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                    intent.putExtra("product_id", product.getProductId() + "");
                    intent.putExtra("product_title", product.getProductName());
                    intent.putExtra("show_key", "purchase");
                    context.startActivity(intent);
                } else {
                    if (preferences.getLanguage().equals("1"))
                        Toast.makeText(context, "कोई रेकॉर्ड नहीं", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "No record", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same guard, using the chat count and show_key "chat".
        itemHolder.chatCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getChatCount() > 0) {
                    Intent intent = new Intent(context, FarmerProductPopularityActivity.class);
                    intent.putExtra("product_id", product.getProductId() + "");
                    intent.putExtra("product_title", product.getProductName());
                    intent.putExtra("show_key", "chat");
                    context.startActivity(intent);
                } else {
                    if (preferences.getLanguage().equals("1"))
                        Toast.makeText(context, "कोई रेकॉर्ड नहीं", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "No record", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent supplies layout params only, and attachToRoot stays false because
        // RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_your_product_list, parent, false);
        RecyclerView.ViewHolder vh = new ProductListHolder(view);
        return vh;
    }

    /**
     * Caches the row's views once per inflated layout, so each bind only sets values and
     * listeners.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView productName, productDescription, price, availStatus,
                likeCount, viewCount, reviewCount, wishlistCount, purchaseCount, chatCount;
        public ImageView productIcon;

        public ProductListHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.tvProductName);
            productDescription = itemView.findViewById(R.id.tvProductDescription);
            price = itemView.findViewById(R.id.tvPrice);
            TextView productCategory = itemView.findViewById(R.id.tvProductCategory);
            availStatus = itemView.findViewById(R.id.tvAvailStatus);
            likeCount = itemView.findViewById(R.id.tvLikeCount);
            viewCount = itemView.findViewById(R.id.tvViewCount);
            reviewCount = itemView.findViewById(R.id.tvReviewCount);
            wishlistCount = itemView.findViewById(R.id.tvWishlistCount);
            purchaseCount = itemView.findViewById(R.id.tvPurchaseCount);
            chatCount = itemView.findViewById(R.id.tvChatCount);
            productIcon = itemView.findViewById(R.id.imgProductIcon);
        }
    }
}

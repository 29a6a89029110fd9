/*
 * Backs a searchable product list: rows of row_search_product_list show each product's title,
 * rent-or-sale label, category and photo, and a tap opens SingleProductDetailActivity for that
 * product ID. Three lists work together. allProducts is a snapshot taken at construction,
 * shownProducts is what RecyclerView displays, and filter rebuilds shownProducts and
 * matchedProducts from allProducts. Matching is case-insensitive against each product's search
 * tag. The context must be a ProductSearchActivity, because filter calls back into it to report
 * the query and whether any product matched.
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

import igkv.ehaat.Activity.ProductSearchActivity;
import igkv.obtetix.Activity.SingleProductDetailActivity;
import igkv.ehaat.Model.ProductSearch;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class RVSearchProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This starts as the caller's own list. filter replaces it with new ArrayLists, after which
     * the caller's list no longer drives the display.
     */
    public List<ProductSearch> shownProducts;
    /**
     * A copy filled once in the constructor. filter searches only this copy, so items added to the
     * caller's list afterwards are not matched.
     */
    public List<ProductSearch> allProducts = new ArrayList<>();
    /**
     * After a non-empty query this holds the same matches as shownProducts. An empty query leaves
     * it as a new empty list.
     */
    public List<ProductSearch> matchedProducts = new ArrayList<>();
    public Context context;

    public AppPreferences preferences;

    public RVSearchProductAdapter(Activity activity, List<ProductSearch> products) {
        context = activity;
        this.shownProducts = products;
        allProducts.addAll(products);
        matchedProducts.addAll(products);

        preferences = new AppPreferences(activity);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null value on either side counts as empty, and every string contains the empty string.
     * Both sides are lower-cased, so "Tractor" matches "trac".
     */
    public boolean contains(String text, String searchText) {

        // PRECONDITIONS
        if (text == null) text = "";
        if (searchText == null) searchText = "";

        return text.toLowerCase().contains(searchText.toLowerCase());
    }

    // Filters the shown products by search tag
    public void filter(String text) {
        // A null query throws NullPointerException here.
        text = text.toString();
        ((ProductSearchActivity) context).setTextForNotFound(text);
        // matchedProducts is replaced on every call, which is why the empty-query branch leaves it
        // empty.
        matchedProducts = new ArrayList<>();

        // An empty query restores every product from allProducts, in its original order.
        if (text.length() == 0) {
            shownProducts = new ArrayList<>();
            shownProducts.addAll(allProducts);
            notifyDataSetChanged();
        } else {
            matchedProducts.clear();
            shownProducts = new ArrayList<>();

            // Each match is copied into a new ProductSearch built from seven getter values, so
            // shownProducts and matchedProducts share those copies rather than allProducts'
            // objects. Example: with tags "rice seed" and "wheat", the query "SEED" keeps only the
            // first.
            for (int i = 0; i < allProducts.size(); i++) {
                if (contains(allProducts.get(i).getSearch_tag(), text)) {
                    ProductSearch search = new ProductSearch(allProducts.get(i).getProductID(),
                            allProducts.get(i).getProductTitle(), allProducts.get(i).getProductPhoto(),
                            allProducts.get(i).getCategory(), allProducts.get(i).getCategory_id(),
                            allProducts.get(i).getFor_rent_sale(), allProducts.get(i).getSearch_tag()
                    );
                    matchedProducts.add(search);
                    shownProducts.add(search);
                }
            }
        }

        // This tells the activity whether to show its empty state. The cast throws
        // ClassCastException if the context is any other activity.
        if (shownProducts.size() == 0) {
            ((ProductSearchActivity) context).orderEmpty();
        } else {
            ((ProductSearchActivity) context).orderAvaiable();
        }

        // RecyclerView rereads getItemCount and rebinds its rows from the new shownProducts.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shownProducts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProductSearch product = shownProducts.get(position);
        final ProductListHolder productListHolder = (ProductListHolder) holder;

        productListHolder.productIdView.setText(product.getProductID());
        productListHolder.productNameView.setText(product.getProductTitle());
        productListHolder.forRentOrSaleView.setText(product.getFor_rent_sale());

        // Language "1" prefixes the category with Hindi text; any other value prefixes it with
        // "Category : ".
        if (preferences.getLanguage().equals("1")) {
            productListHolder.categoryView.setText("वर्ग : " + product.getCategory());
        } else {
            productListHolder.categoryView.setText("Category : " + product.getCategory());
        }

        productListHolder.categoryIdView.setText("" + product.getCategory_id());

        Glide.with(context)
                .load(product.getProductPhoto())
                .placeholder(R.drawable.product_preview)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(productListHolder.productIconView);

        // The listener captures the product bound at this time and sends its ID under
        // "product_id".
        productListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SingleProductDetailActivity.class);
                intent.putExtra("product_id", product.getProductID());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_search_product_list, parent, false);
        return new ProductListHolder(view);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView productNameView;
        public TextView forRentOrSaleView;
        public TextView categoryView;
        public TextView categoryIdView;
        public TextView productIdView;

        public ImageView productIconView;

        public ProductListHolder(View view) {
            super(view);
            productNameView = (TextView) view.findViewById(R.id.tvProductName);
            forRentOrSaleView = (TextView) view.findViewById(R.id.tvForRentOrSale);
            categoryView = (TextView) view.findViewById(R.id.tvProductCategory);
            categoryIdView = (TextView) view.findViewById(R.id.tvCategoryID);
            productIdView = (TextView) view.findViewById(R.id.tvProductID);

            productIconView = (ImageView) view.findViewById(R.id.imgProductIcon);
        }
    }
}

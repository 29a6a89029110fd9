/*
 * Shows a searchable list of products and narrows it by checking whether each product's search tag
 * contains the typed text. The constructor copies the given list into allProducts, which stays the
 * full source. filter rebuilds displayedProducts from that copy, tells the host
 * ProductSearchActivity whether anything matched, and redraws the list. onBindViewHolder fills
 * each row from displayedProducts, loads the photo with Glide, and opens
 * SingleProductDetailActivity on tap. The context must be a ProductSearchActivity, because filter
 * casts it to that type.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.obtetix.Activity.ProductSearchActivity;
import igkv.obtetix.Activity.SingleProductDetailActivity;
import igkv.obtetix.Model.ProductSearch;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class RVSearchProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows shown right now. This starts as the caller's own list, but every filter call replaces
     * it with a fresh list, so later changes to the caller's list are no longer seen.
     */
    public List<ProductSearch> displayedProducts;
    /**
     * Full snapshot taken at construction. Every filter starts from it, so narrowing a search and
     * then widening it brings back the earlier matches.
     */
    public List<ProductSearch> allProducts = new ArrayList<>();
    public List<ProductSearch> filteredProducts = new ArrayList<>();
    public AppPreferences preferences;
    public Context context;

    /**
     * The activity is kept as the context for Glide, for starting activities and for the casts in
     * filter.
     */
    public RVSearchProductAdapter(Activity activity, List<ProductSearch> displayedProducts) {
        this.context = activity;
        this.displayedProducts = displayedProducts;
        allProducts.addAll(displayedProducts);
        filteredProducts.addAll(displayedProducts);
        preferences = new AppPreferences(activity);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Case-insensitive substring test that treats null as empty. Example: category "Tractor,
     * Plough" and text "PLO" become "tractor, plough" and "plo", which match. A null text becomes
     * "" and matches every category.
     */
    public boolean contains(String category, String charText) {
        charText = charText==null ? "" : charText;
        category = category==null ? "" : category;
        return category.toLowerCase().contains(charText.toLowerCase());
    }

    //  Filters products by search tag
    public void filter(String charText) {
        charText = charText.toString();
        ((ProductSearchActivity) context).setTextForNotFound(charText);
        filteredProducts = new ArrayList<>();

        // An empty query restores the whole snapshot instead of testing each tag.
        if (charText.length() == 0) {
            displayedProducts = new ArrayList<>();
            displayedProducts.addAll(allProducts);
            notifyDataSetChanged();
        } else {

            filteredProducts.clear();
            displayedProducts = new ArrayList<>();
            // Walks the snapshot in order, so matches keep their original order. A product whose
            // tag is null is seen as "" and cannot match a non-empty query.
            for (int i = 0; i < allProducts.size(); i++) {
                if (contains(allProducts.get(i).getSearch_tag(), charText)){
                    // Each match is a new ProductSearch built from the same eight fields. That one
                    // object is added to both filteredProducts and displayedProducts.
                    ProductSearch filteredObject = new ProductSearch(allProducts.get(i).getProductID(),allProducts.get(i).getProductTitle(), allProducts.get(i).getProductPhoto(),allProducts.get(i).getDescription(),allProducts.get(i).getCategory_id(),allProducts.get(i).getFor_rent_sale(),
                            allProducts.get(i).getSearch_tag(),allProducts.get(i).getDistance());
                    filteredProducts.add(filteredObject);
                    displayedProducts.add(filteredObject);
                }
            }
        }
        // The host activity switches between its empty and non-empty views based on the match
        // count.
        if (displayedProducts.size() == 0) {
            ((ProductSearchActivity) context).orderEmpty();
        } else {
            ((ProductSearchActivity) context).orderAvaiable();
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return displayedProducts.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ProductSearch product = displayedProducts.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.productId.setText(product.getProductID());
        productListHolder.productName.setText(product.getProductTitle());
        // Language "1" selects the Hindi label; any other value falls back to English.
        if(preferences.getLanguage().equals("1")){
            productListHolder.distance.setText("दूरी : "+ product.getDistance() +" कि॰मी॰");
        }else {
            productListHolder.distance.setText("Distance : "+ product.getDistance() +" K.M.");
        }

        productListHolder.description.setText(product.getDescription());
        productListHolder.categoryId.setText(product.getCategory_id() + "");

        // The placeholder shows until the photo arrives. dontTransform keeps Glide from cropping
        // or scaling the bitmap, and DiskCacheStrategy.ALL keeps both the downloaded and the
        // decoded copies on disk.
        Glide.with(context)
                .load(product.getProductPhoto()) // image url
                .placeholder(R.drawable.product_preview) // any placeholder to load at start
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(productListHolder.productIcon);



        //      On Item Click
        productListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the product ID travels in the intent, under the key product_id.
                Intent intent = new Intent(context, SingleProductDetailActivity.class);
                intent.putExtra("product_id", product.getProductID());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_row_search_product_list, parent, false);
        return new ProductListHolder(view);
    }

    //    Row Holder
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView productName, distance, description;
        public TextView productId, categoryId;
        public ImageView productIcon;

        /**
         * Looks up the row's views once, so each bind only has to set values.
         */
        public ProductListHolder(View view) {
            super(view);

            productName = (TextView) view.findViewById(R.id.tvProductName);
            distance = (TextView) view.findViewById(R.id.tvDistance);
            description = (TextView) view.findViewById(R.id.tvProductDescription);

            categoryId = (TextView) view.findViewById(R.id.tvCategoryID);
            productId = (TextView) view.findViewById(R.id.tvProductID);

            productIcon = (ImageView) view.findViewById(R.id.imgProductIcon);
        }
    }
}

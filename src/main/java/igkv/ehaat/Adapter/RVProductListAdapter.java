/*
 * Binds the product list rows: trimmed price, unit, negotiable flag, description, rent/sale label,
 * distance, seller district and block, category, availability and a Glide photo. A tap opens
 * SingleProductDetailActivity for that product. The language code stored in AppPreferences picks
 * the label text, with "1" for Hindi and any other value for English. The row's views are all
 * written in one pass, with no state carried between binds.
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

import igkv.obtetix.Activity.SingleProductDetailActivity;
import igkv.ehaat.Model.ProductBasicDetails;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;

import java.text.DecimalFormat;
import java.util.List;

public class RVProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ProductBasicDetails> products;
    public Context context;

    public AppPreferences preferences;

    public RVProductListAdapter(Activity activity, List<ProductBasicDetails> products) {
        this.context = activity;
        this.products = products;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        preferences = new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ProductBasicDetails product = (ProductBasicDetails) products.get(position);

        String priceDisplayFormat = product.getDisplayPrice();
        // An empty price stays empty, because Double.valueOf("") would throw.
        if (priceDisplayFormat.length() > 0) {
            // 10.0 ==> 10
            Double price = Double.valueOf(priceDisplayFormat);
            // With "0.#", "250.0" becomes "250" and "12.75" becomes "12.8" under HALF_EVEN
            // rounding.
            priceDisplayFormat = new DecimalFormat("0.#").format(price);

        }

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.priceText.setText(priceDisplayFormat);
        productListHolder.productNameText.setText(product.getProductName());
        productListHolder.pricePerUnitText.setText(product.getDisplayUnit());
        // Wraps the negotiable value in parentheses, so "Yes" is shown as "(Yes)".
        productListHolder.priceNegotiableText.setText("(" + product.getPriceNegotiable() + ")");
        productListHolder.descriptionText.setText(product.getProductDescription());
        productListHolder.forSaleRentText.setText(product.getForSaleRent());
        // The distance is shown bare, because the unit goes into the separate kmHeaderText set
        // below.
        productListHolder.distanceText.setText(product.getDistance());

        // Only the exact value "Y" hides the not-available label. Any other value shows it.
        if (product.getIsAvailable().equals("Y")) {
            productListHolder.notAvailableText.setVisibility(View.GONE);
        } else {
            productListHolder.notAvailableText.setVisibility(View.VISIBLE);
            // Text is set only for language "1". Otherwise the label keeps the text it already
            // had, either the layout's or the text left by an earlier bind of this recycled view.
            if(preferences.getLanguage().equals("1")) {
                // hindi
                productListHolder.notAvailableText.setText("\u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902");
            }
        }


        // The language is read on every bind, so a changed preference shows up the next time a row
        // is rebound.
        if(preferences.getLanguage().equals("1")) {
            // Hindi Text
            productListHolder.sellerAddressText.setText("\u091c\u093f\u0932\u093e : " + product.getSellerDistrict() +", \u0924\u0939\u0970 : " + product.getSellerBlock());
            productListHolder.categoryText.setText("\u0935\u0930\u094d\u0917 : " + product.getCategory() + "");

            productListHolder.kmHeaderText.setText(" \u0915\u093f\u0970\u092e\u0940\u0970");
        } else {
            // Default English
            productListHolder.sellerAddressText.setText("District : " + product.getSellerDistrict() +", Block : " + product.getSellerBlock());
            productListHolder.categoryText.setText("Category : " + product.getCategory() + "");
            // The leading space separates the unit from the distance value shown next to it.
            productListHolder.kmHeaderText.setText(" K.M.");
        }


        // Disk caching with ALL keeps source and resized copies. The placeholder shows until the
        // photo loads.
        Glide.with(context)
                .load(product.getProductPhotoUrl())
                .dontAnimate()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.product_preview)
                .into(productListHolder.productIcon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open product details page
                Intent intent = new Intent(context, SingleProductDetailActivity.class);
                // Uses the same "product_id" String extra as the grid adapter, so the detail
                // screen receives the ID the same way from both lists.
                intent.putExtra("product_id", product.getProductId() + "");
                context.startActivity(intent);

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_list, parent, false);
        return new ProductListHolder(v);
    }

    /**
     * RecyclerView reuses this holder. Each of its views is written on every bind except
     * notAvailableText, whose text is only set for language "1".
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView productNameText;
        public TextView descriptionText;
        public TextView priceText;
        public TextView categoryText;
        public TextView sellerAddressText;
        public TextView priceNegotiableText;
        public TextView forSaleRentText;
        public TextView pricePerUnitText;
        public TextView distanceText;

        public TextView notAvailableText;

        public TextView kmHeaderText;

        public ImageView productIcon;

        public ProductListHolder(View itemView) {
            super(itemView);

            productNameText = (TextView) itemView.findViewById(R.id.tvProductName);
            descriptionText = (TextView) itemView.findViewById(R.id.tvProductDescription);
            priceText = (TextView) itemView.findViewById(R.id.tvPrice);
            categoryText = (TextView) itemView.findViewById(R.id.tvProductCategory);
            sellerAddressText = (TextView) itemView.findViewById(R.id.tvSellerAddress);
            priceNegotiableText = (TextView) itemView.findViewById(R.id.tvPriceNegotiable);
            forSaleRentText = (TextView) itemView.findViewById(R.id.tvForRentOrSale);
            pricePerUnitText = (TextView) itemView.findViewById(R.id.tvPricePerUnit);

            notAvailableText = (TextView) itemView.findViewById(R.id.tvNotAvailable);

            distanceText = (TextView) itemView.findViewById(R.id.tvDistance);
            kmHeaderText = (TextView) itemView.findViewById(R.id.tvKMHeader);

            productIcon = (ImageView) itemView.findViewById(R.id.imgProductIcon);
        }
    }
}

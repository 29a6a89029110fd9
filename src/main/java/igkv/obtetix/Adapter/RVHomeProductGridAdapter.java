/*
 * Shows home-screen products in a grid; each cell has a name, formatted price, unit, rent-or-sale
 * label, distance, availability marker and a Glide-loaded photo. Binding also resets per-row state
 * that recycling could carry over. A tap opens SingleProductDetailActivity with the product id and
 * fade animations. Any exception while binding appears as a short Toast with its message instead
 * of failing the whole list.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.obtetix.Activity.SingleProductDetailActivity;
import igkv.obtetix.Model.ProductDetailHome;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.text.DecimalFormat;
import java.util.List;

public class RVHomeProductGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ProductDetailHome> products;
    public Context context;
/**
 * Read on every bind to choose the language of the distance label.
 */
public AppPreferences preferences;
    public RVHomeProductGridAdapter(Activity context, List<ProductDetailHome> productDetails) {
        this.context = context;
        products = productDetails;
        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        preferences = new AppPreferences(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_row_home_product_grid, parent, false);
        return new ProductListHolder(view);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hld, int position) {
        final ProductDetailHome product = products.get(position);
        try {
            ((ProductListHolder) hld).nameView.setText(product.getProductName());
            String productPrice = product.getProductPrice();

            // An empty price is shown as it is; any other value must parse as a double.
            if (productPrice.length() > 0) {
                // "0.#" keeps at most one decimal and drops trailing zeros: "100.00" shows "100",
                // "12.50" shows "12.5", and "3.75" rounds half-even to "3.8".
                DecimalFormat formatter = new DecimalFormat("0.#");
                // A non-numeric price throws NumberFormatException here, which the catch below
                // handles, so the rest of the row stays unbound.
                Double price = Double.valueOf(productPrice);
                productPrice = formatter.format(price);
            }

            ((ProductListHolder) hld).priceView.setText(productPrice);

            ((ProductListHolder) hld).idView.setText("" + product.getProductID());

            ((ProductListHolder) hld).rentSaleView.setText(product.getForRentSale());
            ((ProductListHolder) hld).unitView.setText(product.getDisplayUnit());

            String dist = product.getDistance();
            String distToshow;
            // Language "1" uses the Devanagari label and unit; any other value turns a distance of
            // "4.2" into "Distance : 4.2 K.M.".
            if (preferences.getLanguage().equals("1")) {
                distToshow = "दूरी : " + dist + " \u0915\u093f\u0970\u092e\u0940\u0970";
            } else {
                distToshow = "Distance : " + dist + " K.M.";
            }
            ((ProductListHolder) hld).distanceView.setText(distToshow);
            // Values containing "%" get the white circle background; other values get none, as in
            // the layout, so a recycled holder does not keep it.
            if (product.getForRentSale().contains("%")) {
                ((ProductListHolder) hld).rentSaleView.setBackgroundResource(R.drawable.circle_bg_white);
            } else {
                ((ProductListHolder) hld).rentSaleView.setBackgroundResource(0);
            }



            // Only "Y" hides the unavailable marker; any other value, including lowercase "y",
            // shows it, and a null throws into the catch.
            if (product.getIsAvailable().equals("Y")) {
                ((ProductListHolder) hld).unavailableView.setVisibility(View.GONE);
            } else {
                ((ProductListHolder) hld).unavailableView.setVisibility(View.VISIBLE);
            }

            String photoPath = product.getProductPhotoUrl();

            Glide.with(context).load(photoPath)
                    .fitCenter()
                    .placeholder(R.drawable.product_preview)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate() // add this to remove animation
                    .dontTransform()
                    .into(((ProductListHolder) hld).photoView);

            ((ProductListHolder) hld).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, SingleProductDetailActivity.class);

                    // The id travels as a string extra under "product_id".
                    i.putExtra("product_id", "" + product.getProductID());

                    // Both the enter and the exit animation use the fade resources, applied
                    // through the options bundle.
                    Bundle options = ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out).toBundle();
                    context.startActivity(i, options);
                }
            });
        }
        catch (Exception e)
        {
            // Any failure in the row, such as a bad price, surfaces as a Toast; fields after the
            // failure keep whatever the recycled holder last showed.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {
        /**
         * A view id missing from ch_row_home_product_grid leaves its field null, and the bind then
         * fails into the Toast.
         */
        public TextView nameView, priceView, unitView, idView, rentSaleView, unavailableView,distanceView;
        public ImageView photoView;

        public ProductListHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvProductName);
            priceView = (TextView) itemView.findViewById(R.id.tvPrice);
            rentSaleView = (TextView) itemView.findViewById(R.id.tvForRentOrSale);
            idView = (TextView) itemView.findViewById(R.id.tvProductID);

            photoView = (ImageView) itemView.findViewById(R.id.imgProductIcon);
            unitView = (TextView) itemView.findViewById(R.id.tvUnitName);
            unavailableView = (TextView) itemView.findViewById(R.id.tvNotAvailable);
            distanceView = (TextView) itemView.findViewById(R.id.tvDistance);

        }
    }
}

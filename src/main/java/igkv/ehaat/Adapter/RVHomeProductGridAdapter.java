/*
 * Fills a product grid with name, trimmed price, unit, rent/sale label, distance and availability,
 * loads each photo with Glide, and opens SingleProductDetailActivity with the product ID on tap.
 * Label text depends on the language code stored in AppPreferences, where "1" selects the
 * alternative strings. All binding sits inside one try block. Any exception during a bind, such as
 * a price that is not a number, is shown as a short Toast, and the rest of that row is left
 * unbound.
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.obtetix.Activity.SingleProductDetailActivity;
import igkv.ehaat.Model.ProductDetailHome;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;

import java.text.DecimalFormat;
import java.util.List;

public class RVHomeProductGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ProductDetailHome> products;
    public Context context;

    /**
     * Created once in the constructor and read on every bind for the language code.
     */
    public AppPreferences preferences;

    public RVHomeProductGridAdapter(Activity activity, List<ProductDetailHome> products) {
        this.context = activity;
        this.products = products;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        preferences = new AppPreferences(context);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ProductDetailHome product = (ProductDetailHome) products.get(position);
        try {
            ProductListHolder productListHolder = (ProductListHolder) holder;
            productListHolder.productNameText.setText(product.getProductName());

            String priceDisplayFormat = product.getProductPrice();
            // An empty price is skipped because Double.valueOf("") would throw
            // NumberFormatException.
            if (priceDisplayFormat.length() > 0) {
                // 10.0 ==> 10
                Double price = Double.valueOf(priceDisplayFormat);
                // The pattern "0.#" keeps at most one decimal digit and drops a trailing zero:
                // "10.0" becomes "10", "10.50" becomes "10.5", and "10.26" rounds to "10.3" under
                // DecimalFormat's default HALF_EVEN rounding.
                priceDisplayFormat = new DecimalFormat("0.#").format(price);
            }

            productListHolder.priceText.setText(priceDisplayFormat);
            productListHolder.productIdText.setText(product.getProductID() + "");
            productListHolder.forRentSaleText.setText(product.getForRentSale());
            productListHolder.unitNameText.setText(product.getDisplayUnit());

            String distance = product.getDistance();

            String lang = preferences.getLanguage();
            // English is the default. For example, distance "3.5" gives "Distance : 3.5 K.M.".
            String langText = "Distance : " + distance + " K.M.";
            // Any language code other than exactly "1" keeps the English text.
            if (lang.equals("1")) {
                langText = "\u0926\u0942\u0930\u0940 : " + distance + " \u0915\u093f\u0970\u092e\u0940\u0970";
            }
            productListHolder.distanceText.setText(langText);

            // Only values containing "%" get the circular background and are shown; other rows hide
            // it again, as the layout does, so a recycled view drops an earlier badge.
            if (product.getForRentSale().contains("%")) {
                // Sets the circular background before the view is made visible, so a shown badge
                // always carries it.
                productListHolder.forRentSaleText.setBackgroundResource(R.drawable.circle_bg_white);
                productListHolder.forRentSaleText.setVisibility(View.VISIBLE);
            } else {
                productListHolder.forRentSaleText.setVisibility(View.GONE);
            }

            // Only the exact value "Y" hides the not-available label. Values such as "y", "N" or
            // "" show it.
            if(product.getIsAvailable().equals("Y")) {
                productListHolder.notAvailableText.setVisibility(View.GONE);
            } else {
                productListHolder.notAvailableText.setVisibility(View.VISIBLE);
            }

            Glide.with(context)
                    .load(product.getProductPhotoUrl())
                    .fitCenter()
                    .placeholder(R.drawable.product_preview)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .dontTransform()
                    .into(productListHolder.productIcon);

            ((ProductListHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The product ID travels as a String extra under the key "product_id".
                    Intent intent = new Intent(context, SingleProductDetailActivity.class);
                    intent.putExtra("product_id", product.getProductID() + "");
                    context.startActivity(intent);

                }
            });
        } catch (Exception exc){
            // Binding stops at the step that threw, so later fields of this row keep whatever the
            // recycled view last showed.
            Toast.makeText(this.context,exc.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_product_grid, parent, false);
        return new ProductListHolder(v);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView productNameText;
        public TextView priceText;
        public TextView forRentSaleText;
        public TextView productIdText;
        public TextView unitNameText;
        public TextView distanceText;

        public TextView notAvailableText;

        public ImageView productIcon;

        public ProductListHolder(View itemView) {
            super(itemView);

            productNameText = (TextView) itemView.findViewById(R.id.tvProductName);
            priceText = (TextView) itemView.findViewById(R.id.tvPrice);
            forRentSaleText = (TextView) itemView.findViewById(R.id.tvForRentOrSale);
            productIdText = (TextView) itemView.findViewById(R.id.tvProductID);
            productIcon = (ImageView) itemView.findViewById(R.id.imgProductIcon);
            unitNameText = (TextView) itemView.findViewById(R.id.tvUnitName);

            notAvailableText = (TextView) itemView.findViewById(R.id.tvNotAvailable);

            distanceText = (TextView) itemView.findViewById(R.id.tvDistance);
        }
    }
}

/*
 * Shows a list of products for sale or rent, one card per ProductBasicDetails. onBindViewHolder
 * formats the price, fills the text fields and picks Hindi or English labels from the stored
 * language preference. It then loads the product photo with Glide, and sets a click handler that
 * opens SingleProductDetailActivity for that product. The context passed in is kept and used both
 * for Glide and to start that activity.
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

import igkv.obtetix.Activity.SingleProductDetailActivity;
import igkv.obtetix.Model.ProductBasicDetails;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.text.DecimalFormat;
import java.util.List;

public class RVProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The list is held by reference and not copied; onBindViewHolder and getItemCount read it on
     * every call.
     */
    public List<ProductBasicDetails> products;
    /**
     * The language setting read through this object decides which labels are used. The value "1"
     * selects Hindi and any other value selects English.
     */
    public AppPreferences prefs;

    public RVProductListAdapter(Activity activity, List<ProductBasicDetails> products) {
        context = activity;
        this.products = products;
        LayoutInflater mInflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs= new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ProductBasicDetails productBasicDetails = products.get(position);

        String price = productBasicDetails.getDisplayPrice();

        // An empty price is shown as empty. Any other value must parse as a number, or
        // Double.valueOf throws NumberFormatException.
        if(price.length() > 0){
            Double d = Double.valueOf(price);
            DecimalFormat formatter = new DecimalFormat("0.#");
            // The "0.#" pattern keeps at most one decimal place and drops a trailing zero. For
            // example, "12.0" becomes "12", "12.50" becomes "12.5", and "12.46" rounds to "12.5".
            price = formatter.format(d);
        }

        ProductListHolder mHolder = (ProductListHolder) holder;
        mHolder.price.setText(price);
        mHolder.productName.setText(productBasicDetails.getProductName());
        mHolder.pricePerUnit.setText(productBasicDetails.getDisplayUnit());
        mHolder.priceNegotiable.setText("(" + productBasicDetails.getPriceNegotiable() + ")");
        mHolder.productDescription.setText(productBasicDetails.getProductDescription());
        mHolder.forSaleRent.setText(productBasicDetails.getForSaleRent());
        mHolder.distance.setText(productBasicDetails.getDistance());

        // getIsAvailable must not return null. Only the exact value "Y" hides the not-available
        // label; any other value shows it.
        if(productBasicDetails.getIsAvailable().equals("Y"))
        {
                mHolder.notAvailable.setVisibility(View.GONE);
        }
        else
        {
            mHolder.notAvailable.setVisibility(View.VISIBLE);
            // The label's text is replaced only for Hindi. In English the label keeps the text it
            // had from the row layout.
            if(prefs.getLanguage().equals("1"))
            {
                mHolder.notAvailable.setText("उपलब्ध नहीं");
            }
        }


        // The seller address, category and distance unit are rebuilt on every bind in the chosen
        // language, so a recycled row never keeps labels from an earlier item.
        if(prefs.getLanguage().equals("1"))
        {
            mHolder.sellerAddress.setText("जिला : " + productBasicDetails.getSellerDistrict() + ", तह॰ : " + productBasicDetails.getSellerBlock());
            mHolder.category.setText("वर्ग : " + productBasicDetails.getCategory());
            mHolder.kmHeader.setText(" कि॰मी॰");
        }
        else
        {
            mHolder.sellerAddress.setText("District : " + productBasicDetails.getSellerDistrict() + ", Block : " + productBasicDetails.getSellerBlock());
            mHolder.category.setText("Category : " + productBasicDetails.getCategory());
            mHolder.kmHeader.setText(" K.M.");
        }

        // DiskCacheStrategy.ALL keeps both the downloaded image and the resized one on disk. The
        // placeholder is shown while the image loads.
        Glide.with(context)
                .load(productBasicDetails.getProductPhotoUrl())
                .dontAnimate()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.product_preview)
                .into(mHolder.productIcon);

        // The listener captures this row's product. Because it is set again on every bind, a
        // recycled row opens the item it now shows.
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, SingleProductDetailActivity.class);
                // The product id is passed as a String extra under the key "product_id".
                intent.putExtra("product_id", productBasicDetails.getProductId() + "");
                context.startActivity(intent);

            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_product_list, parent, false);
        return new ProductListHolder(view);
    }

    /**
     * Holds the card's views, looked up once by id when the row is created.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder  {

        public TextView productName;
        public TextView kmHeader;
        public TextView productDescription;
        public TextView category;
        public TextView price;
        public TextView priceNegotiable;
        public TextView sellerAddress;
        public TextView forSaleRent;
        public TextView distance;
        public TextView pricePerUnit;
        public TextView notAvailable;
        public ImageView productIcon;

        public ProductListHolder(View v) {
            super(v);
            productName = (TextView) v.findViewById(R.id.tvProductName);
            productDescription = (TextView) v.findViewById(R.id.tvProductDescription);
            price = (TextView) v.findViewById(R.id.tvPrice);
            category = (TextView) v.findViewById(R.id.tvProductCategory);
            sellerAddress = (TextView) v.findViewById(R.id.tvSellerAddress);
            priceNegotiable = (TextView) v.findViewById(R.id.tvPriceNegotiable);
            forSaleRent = (TextView) v.findViewById(R.id.tvForRentOrSale);
            pricePerUnit = (TextView) v.findViewById(R.id.tvPricePerUnit);
            notAvailable = (TextView) v.findViewById(R.id.tvNotAvailable);
            distance  =  (TextView) v.findViewById(R.id.tvDistance);
            kmHeader =  (TextView) v.findViewById(R.id.tvKMHeader);
            productIcon = (ImageView) v.findViewById(R.id.imgProductIcon);

        }

    }


}

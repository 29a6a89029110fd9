/*
 * Lists delivery orders, each with product, buyer, seller, item id, status, request date and
 * photo. Labels and headers are written in Hindi when the language setting is "1" and in English
 * otherwise. Tapping a row opens the order's details screen, passing the item id as a string. The
 * preferences are read on every bind, so rows bound after a language change use the new language.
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

import igkv.ehaat.Activity.DeliveryPerson.DeliveryOrderDetailsActivity;
import igkv.ehaat.Model.DeliveryProduct;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVDeliveryProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<DeliveryProduct> productList;
    public AppPreferences preferences;

    public RVDeliveryProductListAdapter(Activity context, List<DeliveryProduct> productList) {
        this.context = context;
        this.productList = productList;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Created once and then queried on every bind to choose the label language.
        preferences=new AppPreferences(context);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DeliveryProduct product = productList.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.productName.setText(product.getProductName());
        productListHolder.buyerName.setText(product.getBuyerName());
        productListHolder.sellerName.setText(product.getSellerName());
        // Appending "" makes a numeric id use the text overload of setText, so it is not looked up
        // as a resource id.
        productListHolder.itemId.setText(product.getItemID()+"");

        // Throws if getRequestStatus() returns null. An empty status means a new order, labelled
        // in Hindi (language "1") or English.
        if(!product.getRequestStatus().equals(""))
        {
            // A non-empty status is shown exactly as the server text. Only the empty case is
            // translated.
            productListHolder.orderStatus.setText(""+product.getRequestStatus());
        }else if(preferences.getLanguage().equals("1")) {

            productListHolder.orderStatus.setText("नया ऑर्डर");

        }else {
            productListHolder.orderStatus.setText("New Order");
        }

        // The Hindi branch also sets the order status header. The English branch leaves that
        // header as the layout defines it.
        if(preferences.getLanguage().equals("1"))
        {
            productListHolder.orderStatusHeader.setText("ऑर्डर की स्थिति : ");
            productListHolder.toHeader.setText("मांग कर्ता : ");
            productListHolder.fromHeader.setText("विक्रेता : ");
            // The Hindi prefix means "address", so the field reads like the English "Address : "
            // form.
            productListHolder.buyerAddress.setText(new StringBuilder().append("पता : ").append(product.getBuyerAddress()).toString());
            productListHolder.sellerAddress.setText(new StringBuilder().append("पता : ").append(product.getSellerAddress()).toString());
            productListHolder.requestDate.setText("मांग तिथि : " + product.getRequestDate());
        }else
        {
            productListHolder.fromHeader.setText("From : ");
            productListHolder.toHeader.setText("To : ");
            productListHolder.buyerAddress.setText(new StringBuilder().append("Address : ").append(product.getBuyerAddress()).toString());
            productListHolder.sellerAddress.setText(new StringBuilder().append("Address : ").append(product.getSellerAddress()).toString());
            productListHolder.requestDate.setText("Request On : " + product.getRequestDate());
        }

        // Shows the placeholder until the photo is ready. It is not transformed or animated, and
        // both the original and the result are cached on disk.
        Glide
                .with(context).load(product.getPhotoUrl())
                .placeholder(R.drawable.product_preview)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(productListHolder.productIcon);

        // Each bind sets a fresh listener, so a recycled row opens the order it currently shows.
        productListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DeliveryOrderDetailsActivity.class);
                // Sent as a string, so the details screen must read it as a String extra, not as
                // an int.
                intent.putExtra("Delivery_Main_ID", product.getItemID() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_product_list, parent, false);
        return new ProductListHolder(view);
    }


    /**
     * Caches the row views, including the headers that are relabelled for the chosen language on
     * each bind.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView fromHeader, toHeader, productName, itemId, orderStatus, requestDate, buyerName, buyerAddress, sellerName, sellerAddress,orderStatusHeader;
        public ImageView productIcon;

        public ProductListHolder(View itemView) {
            super(itemView);
            fromHeader=itemView.findViewById(R.id.tvFromHeader);
            toHeader=itemView.findViewById(R.id.tvToHeader);
            productName = itemView.findViewById(R.id.tvProductName);
            itemId = itemView.findViewById(R.id.tvItemID);
            orderStatusHeader=itemView.findViewById(R.id.tvOrderStatusHeader);
            orderStatus = itemView.findViewById(R.id.tvOrderStatus);
            requestDate = itemView.findViewById(R.id.tvRequestDate);
            productIcon = itemView.findViewById(R.id.imgProductIcon);
            buyerName = itemView.findViewById(R.id.tvBuyerName);
            buyerAddress = itemView.findViewById(R.id.tvBuyerAddress);
            sellerName = itemView.findViewById(R.id.tvSellerName);
            sellerAddress = itemView.findViewById(R.id.tvSellerAddress);
        }
    }
}

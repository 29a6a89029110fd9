/*
 * Lists delivery requests, showing the product, buyer, seller, item ID, status, request date and
 * product image. The labels are chosen by the language value stored in AppPreferences: a value of
 * "1" selects Hindi labels, and any other value selects English ones. Tapping a row opens
 * DeliveryOrderDetailsActivity with the item ID passed as the "Delivery_Main_ID" extra.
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

import igkv.ehaat.Activity.DeliveryPerson.DeliveryOrderDetailsActivity;
import igkv.obtetix.Model.DeliveryProduct;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVDeliveryProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DeliveryProduct> products;

    public Context context;
    /**
     * The language is read from these preferences on every bind, so a changed setting shows in
     * rows bound after the change.
     */
    public AppPreferences preferences;

    public RVDeliveryProductListAdapter(Activity activity, List<DeliveryProduct> products) {
        LayoutInflater inflater;
        context = activity;
        this.products = products;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        preferences = new AppPreferences(activity);

    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView productNameView, buyerNameView, buyerAddressView, sellerNameView,
                sellerAddressView, orderStatusHeaderView, orderStatusView, itemIdView, fromView, toView, requestDateView;
        public ImageView productIcon;

        public ProductListHolder(View v) {
            super(v);
            fromView = v.findViewById(R.id.tvFromHeader);
            toView = v.findViewById(R.id.tvToHeader);
            productNameView = v.findViewById(R.id.tvProductName);
            itemIdView = v.findViewById(R.id.tvItemID);
            orderStatusHeaderView = v.findViewById(R.id.tvOrderStatusHeader);
            requestDateView = v.findViewById(R.id.tvRequestDate);
            productIcon = v.findViewById(R.id.imgProductIcon);
            orderStatusView = v.findViewById(R.id.tvOrderStatus);
            buyerNameView = v.findViewById(R.id.tvBuyerName);
            buyerAddressView = v.findViewById(R.id.tvBuyerAddress);
            sellerNameView = v.findViewById(R.id.tvSellerName);
            sellerAddressView = v.findViewById(R.id.tvSellerAddress);

        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final DeliveryProduct product = products.get(position);
        final ProductListHolder hold = (ProductListHolder) holder;
        hold.productNameView.setText(product.getProductName());
        hold.buyerNameView.setText(product.getBuyerName());
        hold.sellerNameView.setText(product.getSellerName());
        // Appending "" makes the item ID a String. A bare int would be taken as a resource ID by
        // setText.
        hold.itemIdView.setText(product.getItemID()+"");

        // Order Status TextView
        if(!product.getRequestStatus().equals(""))
        {
            // A non-empty status from the data is always shown as is. Only an empty status falls
            // back to a default "new order" label in the current language. getRequestStatus() must
            // not return null, because equals is called on its result.
            hold.orderStatusView.setText(product.getRequestStatus()+"");
        }
        else if(preferences.getLanguage().equals("1"))
        {
            // Hindi default label, used when the status is empty and the language value is "1".
            hold.orderStatusView.setText("नया ऑर्डर");
        }
        else
        {
            hold.orderStatusView.setText("New Order");
        }

        // Request date and other texts
        if(preferences.getLanguage().equals("1"))
        {
            // In the Hindi branch each label is a fixed prefix followed by the row's own value,
            // where one is given.
            hold.orderStatusHeaderView.setText("ऑर्डर की स्थिति : ");
            hold.toView.setText("मांग कर्ता : ");
            hold.fromView.setText("विक्रेता : ");
            hold.buyerAddressView.setText("पता : "+product.getBuyerAddress());
            hold.sellerAddressView.setText("पता : "+product.getSellerAddress());

            // request date
            hold.requestDateView.setText("मांग तिथि : "+product.getRequestDate());
        }
        else
        {
            // The English branch does not set orderStatusHeaderView, so that view keeps whatever
            // text it already holds.
            hold.fromView.setText("From : ");
            hold.toView.setText("To : ");
            // The address is prefixed with a label, so an address of "Main Road" shows as "Address
            // : Main Road".
            hold.buyerAddressView.setText("Address : "+product.getBuyerAddress());
            hold.sellerAddressView.setText("Address : "+product.getSellerAddress());

            // request date
            hold.requestDateView.setText("Request On : "+product.getRequestDate());
        }


        // Glide to load image
        Glide.with(context)
                .load(product.getPhotoUrl())
                .placeholder(R.drawable.product_preview)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(hold.productIcon);

        // Tapping anywhere on the row opens the order details screen for that row's item.
        hold.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DeliveryOrderDetailsActivity.class);
                // The ID travels as a String, so an item ID of 42 arrives as "42" and must be read
                // with getStringExtra.
                i.putExtra("Delivery_Main_ID",product.getItemID()+"");
                context.startActivity(i);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds each row to the parent itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_delivery_product_list, parent, false);
        ProductListHolder viewHolder = new ProductListHolder(row);

        return viewHolder;
    }

}

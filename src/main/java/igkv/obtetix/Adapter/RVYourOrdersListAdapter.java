/*
 * Binds a list of YourOrder objects to RecyclerView rows, one inflated row per order.
 * onCreateViewHolder inflates the row, and the holder caches its views and the constant state of
 * the row's original background. onBindViewHolder fills the texts with Hindi labels when the
 * language preference is "1" and English labels otherwise, and switches the row between delivered
 * and expected-delivery display. It then loads the product image with Glide and sets a tap handler
 * that opens the order details screen. The adapter reads the caller's list directly, so row count
 * and contents follow that list.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.obtetix.Activity.Farmer.YourOrderDetailsActivity;
import igkv.obtetix.Model.YourOrder;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVYourOrdersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<YourOrder> orders;
    public AppPreferences preferences;

    /**
     * The activity is kept as the context for Glide, resources and starting activities, and
     * preferences are read again on every bind, so a language change shows on the next rebind.
     */
    public RVYourOrdersListAdapter(Activity activity, List<YourOrder> orders) {
        this.context = activity;
        this.orders = orders;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        preferences= new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the caller must notify the adapter after changing it
        // or counts and rows drift apart.
        return orders.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final YourOrder order = orders.get(position);
        final ProductListHolder itemHolder = (ProductListHolder) holder;

        itemHolder.productName.setText(order.getProduct_Title());

        itemHolder.itemId.setText(order.getDelivery_Main_ID());

        // Only the exact string "1" selects Hindi labels; every other value falls back to English.
        if (preferences.getLanguage().equals("1"))
            itemHolder.quantity.setText("मात्रा : "+order.getQuantity()+" "+order.getUnit());
        else
            itemHolder.quantity.setText("Quantity : "+order.getQuantity()+" "+order.getUnit());

        if (preferences.getLanguage().equals("1"))
            itemHolder.orderDate.setText("ऑर्डर तिथि : "+order.getOrder_Date());
        else
            itemHolder.orderDate.setText("Ordered on : "+order.getOrder_Date());

            // Delivery status is the string "1"; any other value is treated as not yet delivered
            // and shows the expected date instead.
            if (order.getIs_Delivered().equals("1")){
                itemHolder.deliveredIcon.setVisibility(View.VISIBLE);
                if (preferences.getLanguage().equals("1"))
                    itemHolder.deliveryDate.setText("पहुँच तिथि : "+order.getDelivery_Date());
                else
                    itemHolder.deliveryDate.setText("Delivered on : "+order.getDelivery_Date());
                // The background is gray in the delivered branch and restored to the layout's own
                // background in the else branch, so recycled rows show the right status.
                itemHolder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.lightgray));

            }else {
                itemHolder.deliveredIcon.setVisibility(View.GONE);
                // A fresh Drawable is built from the cached constant state on each bind rather
                // than reusing one object across rows, and null clears the background when the
                // layout had none.
                ViewCompat.setBackground(itemHolder.parentLayout, itemHolder.defaultBackground == null
                        ? null : itemHolder.defaultBackground.newDrawable(context.getResources()));
                if (preferences.getLanguage().equals("1"))
                    itemHolder.deliveryDate.setText("संभावित पहुँच तिथि : "+order.getExpected_Delivery_date());
                else
                    itemHolder.deliveryDate.setText("Expected delivery on : "+order.getExpected_Delivery_date());
            }




        String url=order.getImage_Path();
        // The placeholder shows while loading, and RESULT caches the final decoded image on disk;
        // no animation or transform is applied, so the image keeps its loaded form.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.product_preview)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .dontAnimate()
                .dontTransform()
                .into(itemHolder.productImage);

        // The listener captures this bind's order and is replaced on every rebind, so a recycled
        // row always opens the order it currently shows.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, YourOrderDetailsActivity.class);
                // The id is sent as a String extra under the key "Delivery_Main_ID", which the
                // details screen must read with the same key and type.
                intent.putExtra("Delivery_Main_ID", order.getDelivery_Main_ID()+ "");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed only for layout params, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_your_order_list, parent, false);
        RecyclerView.ViewHolder vh = new ProductListHolder(view);
        return vh;
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView productName, itemId,  quantity, orderDate, deliveryDate;
        public ImageView productImage, deliveredIcon;
        public LinearLayout parentLayout;
        public Drawable.ConstantState defaultBackground;

        public ProductListHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.linearParent);
            // The background is captured here, before any bind paints the row gray, so the
            // undelivered branch can restore the layout's own look.
            Drawable background = parentLayout.getBackground();
            defaultBackground = background == null ? null : background.getConstantState();
            productName = itemView.findViewById(R.id.tvProductName);
            itemId = itemView.findViewById(R.id.tvItemID);
            quantity = itemView.findViewById(R.id.tvQuantity);
            orderDate = itemView.findViewById(R.id.tvOrderDate);
            deliveryDate = itemView.findViewById(R.id.tvDeliveryDate);
            productImage = itemView.findViewById(R.id.imgProductIcon);
            deliveredIcon = itemView.findViewById(R.id.imgOrderDelivered);
        }
    }
}

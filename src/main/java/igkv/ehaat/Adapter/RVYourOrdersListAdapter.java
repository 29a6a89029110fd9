/*
 * Lists orders, each row showing the title, delivery id, quantity with unit, order date and either
 * the delivery date or the expected one. onBindViewHolder picks labels by the stored language.
 * Delivered orders get a visible delivered icon and a light gray background. Tapping a row opens
 * YourOrderDetailsActivity with that order's Delivery_Main_ID.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.ehaat.Activity.Farmer.YourOrderDetailsActivity;
import igkv.ehaat.R;
import igkv.obtetix.Model.YourOrder;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVYourOrdersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<YourOrder> orders;
    public Context context;
    public AppPreferences preferences;

    public RVYourOrdersListAdapter(Activity mcontext, List<YourOrder> orders) {
        context = mcontext;
        this.orders = orders;
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Kept so that each bind can read the current language setting.
        preferences = new AppPreferences(mcontext);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final YourOrder order = orders.get(position);

        ((ProductListHolder) holder).productName.setText(order.getProduct_Title());
        ((ProductListHolder) holder).itemId.setText(order.getDelivery_Main_ID());

        // The language is read again from preferences for every check. "1" selects the Devanagari
        // labels, and any other value selects English.
        if (preferences.getLanguage().equals("1")) {
            ((ProductListHolder) holder).quantity.setText("मात्रा : " + order.getQuantity() + " " + order.getUnit());
        } else {
            ((ProductListHolder) holder).quantity.setText("Quantity : " + order.getQuantity() + " " + order.getUnit());
        }

        if (preferences.getLanguage().equals("1")) {
            ((ProductListHolder) holder).orderDate.setText("ऑर्डर तिथि : " + order.getOrder_Date());
        } else {
            ((ProductListHolder) holder).orderDate.setText("Ordered on : " + order.getOrder_Date());
        }

        // Only the exact string "1" counts as delivered. Any other value, including "0" or an
        // empty string, takes the pending branch, and a null value would throw at this equals
        // call.
        if (order.getIs_Delivered().equals("1")) {
            ((ProductListHolder) holder).deliveredIcon.setVisibility(View.VISIBLE);

            if (preferences.getLanguage().equals("1")) {
                ((ProductListHolder) holder).deliveryDate.setText("पहुँच तिथि : " + order.getDelivery_Date());
            }
            else {
                ((ProductListHolder) holder).deliveryDate.setText("Delivered on : " + order.getDelivery_Date());
            }
            ((ProductListHolder) holder).parentLayout.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.lightgray)));
        }
        else {
            ((ProductListHolder) holder).deliveredIcon.setVisibility(View.GONE);
            ((ProductListHolder) holder).parentLayout.setBackgroundDrawable(((ProductListHolder) holder).defaultBackground);

            if (preferences.getLanguage().equals("1")) {
                ((ProductListHolder) holder).deliveryDate.setText("संभावित पहुँच तिथि : " + order.getExpected_Delivery_date());
            } else {
                ((ProductListHolder) holder).deliveryDate.setText("Expected delivery on : " + order.getExpected_Delivery_date());
            }
        }
        // Glide shows the product_preview placeholder until the image loads, with no animation or
        // transformation.
        Glide.with(context).load(order.getImage_Path())
                .placeholder(R.drawable.product_preview)
                .diskCacheStrategy(DiskCacheStrategy.RESULT).dontAnimate().dontTransform()
                .into(((ProductListHolder) holder).productIcon);

        ((ProductListHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, YourOrderDetailsActivity.class);
                // Concatenating with "" makes the extra a String, whatever type the getter
                // returns.
                intent.putExtra("Delivery_Main_ID", ""+order.getDelivery_Main_ID());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The parent
        // is still passed so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_your_order_list, parent, false);

        RecyclerView.ViewHolder viewHolder = new ProductListHolder(view);

        return viewHolder;
    }

    /**
     * Holds the row's views and its original background, both found once when the row is inflated.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public LinearLayout parentLayout;
        public TextView productName;
        public TextView itemId;
        public TextView quantity;
        public TextView orderDate;
        public TextView deliveryDate;
        public ImageView productIcon;
        public ImageView deliveredIcon;
        /**
         * This is captured at holder creation, before any bind can change it, so the pending
         * branch can put back the row's original look.
         */
        public Drawable defaultBackground;

        public ProductListHolder(View itemView) {
            super(itemView);

            parentLayout = (LinearLayout)itemView.findViewById(R.id.linearParent);
            defaultBackground = parentLayout.getBackground();
            productName = (TextView)itemView.findViewById(R.id.tvProductName);
            itemId = (TextView)itemView.findViewById(R.id.tvItemID);
            quantity = (TextView)itemView.findViewById(R.id.tvQuantity);
            orderDate = (TextView)itemView.findViewById(R.id.tvOrderDate);
            deliveryDate = (TextView)itemView.findViewById(R.id.tvDeliveryDate);

            productIcon = (ImageView)itemView.findViewById(R.id.imgProductIcon);
            deliveredIcon = (ImageView)itemView.findViewById(R.id.imgOrderDelivered);
        }
    }
}

/*
 * Lists product requests, one row_request_for_product_list row per RequestForProduct, showing the
 * product name, farmer, item ID, status, address, request date and photo. Labels come from
 * AppPreferences: language "1" gives Hindi text and any other value gives English. Tapping a row
 * opens RequestedProductDetailsActivity and passes that request's item ID as a string extra. The
 * constructor keeps the caller's list and a preferences object that every bind reads.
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

import igkv.obtetix.Activity.Farmer.RequestedProductDetailsActivity;
import igkv.ehaat.Model.RequestForProduct;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVRequestForProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RequestForProduct> requests;
    public Context context;

    /**
     * getLanguage is read on every bind, so a language change affects the rows bound after it.
     */
    public AppPreferences preferences;

    public RVRequestForProductListAdapter(Activity activity, List<RequestForProduct> orders) {
        context = activity;
        this.requests = orders;

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        preferences = new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RequestForProduct request = requests.get(position);
        final ProductListHolder productListHolder = (ProductListHolder) holder;

        productListHolder.productNameView.setText(request.getProductName());
        productListHolder.farmerNameView.setText(request.getFarmerName());
        // Concatenating with "" turns the getter values into text, whatever their type. A bare int
        // passed to setText would instead be looked up as a string resource ID.
        productListHolder.itemIdView.setText("" + request.getItemID());
        productListHolder.orderStatusView.setText("" + request.getRequestStatus());

        // getLanguage must not return null, because equals is called on it. For example, "1" puts
        // "पता : " before the address, while "2" puts "Address : ".
        if (preferences.getLanguage().equals("1")) {
            productListHolder.orderStatusHeaderView.setText("ऑर्डर की स्थिति : ");
            productListHolder.requestFromView.setText("मांग कर्ता : ");
            productListHolder.farmerAddressView.setText("पता : " + request.getFarmerAddress());
            productListHolder.requestDateView.setText("मांग तिथि : " + request.getRequestDate());
        } else {
            productListHolder.requestFromView.setText("Request From : ");
            productListHolder.farmerAddressView.setText("Address : " + request.getFarmerAddress());
            productListHolder.requestDateView.setText("Request On : " + request.getRequestDate());
        }

        // Glide shows the product_preview drawable until the photo loads, skips its fade and
        // transformations, and caches source and resized data on disk.
        Glide.with(context)
                .load(request.getPhotoUrl())
                .placeholder(R.drawable.product_preview)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(productListHolder.productIconView);

        // The item ID is sent as a string under "item_id", so a request with ID 42 sends "42". The
        // listener captures the request bound at this time.
        productListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, RequestedProductDetailsActivity.class);
                intent.putExtra("item_id", "" + request.getItemID());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_request_for_product_list, parent, false);
        return new ProductListHolder(view);
    }

    /**
     * Holds the row's views, looked up once per holder so that binding only sets their values. A
     * missing ID leaves its field null.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView productNameView;
        public TextView farmerNameView;
        public TextView itemIdView;
        public TextView orderStatusHeaderView;
        public TextView orderStatusView;
        public TextView farmerAddressView;
        public TextView requestFromView;
        public TextView requestDateView;

        public ImageView productIconView;

        public ProductListHolder(View view) {
            super(view);
            productNameView = (TextView) view.findViewById(R.id.tvProductName);
            farmerNameView = (TextView) view.findViewById(R.id.tvFarmerName);
            itemIdView = (TextView) view.findViewById(R.id.tvItemID);
            orderStatusHeaderView = (TextView) view.findViewById(R.id.tvOrderStatusHeader);
            orderStatusView = (TextView) view.findViewById(R.id.tvOrderStatus);
            farmerAddressView = (TextView) view.findViewById(R.id.tvFarmerAddress);
            requestFromView = (TextView) view.findViewById(R.id.tvRequestFrom);
            requestDateView = (TextView) view.findViewById(R.id.tvRequestDate);

            productIconView = (ImageView) view.findViewById(R.id.imgProductIcon);
        }
    }
}

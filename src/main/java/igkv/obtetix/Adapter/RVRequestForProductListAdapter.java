/*
 * Lists requests that buyers have made for products, one card per RequestForProduct.
 * onBindViewHolder fills in the product, the requester and the item id, shows the request status
 * or a "new order" label, and sets labels in Hindi or English from the language preference. It
 * also loads the product photo with Glide. Tapping a card opens RequestedProductDetailsActivity
 * with that request's item id.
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

import igkv.obtetix.Activity.Farmer.RequestedProductDetailsActivity;
import igkv.obtetix.Model.RequestForProduct;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVRequestForProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RequestForProduct> requests;
    public AppPreferences prefs;

    public RVRequestForProductListAdapter(Activity activity, List<RequestForProduct> requests) {
        context = activity;
        this.requests = requests;
        LayoutInflater mInflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs= new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return this.requests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final RequestForProduct request = requests.get(position);

        ProductListHolder mHolder = (ProductListHolder) holder;
        mHolder.productName.setText(request.getProductName());
        mHolder.farmerName.setText(request.getFarmerName());
        mHolder.itemId.setText(request.getItemID() + "");

        // getRequestStatus must not return null. Any non-empty status is shown as it is.
        if(!request.getRequestStatus().equals("")){

            mHolder.orderStatus.setText(request.getRequestStatus() + "");

        } else {

            // An empty status shows "new order", in Hindi or in English.
            if(prefs.getLanguage().equals("1"))
            {
                mHolder.orderStatus.setText("नया ऑर्डर");
            }
            else
            {
                mHolder.orderStatus.setText("New Order");
            }
        }

        // Language "1" selects Hindi labels; any other value selects English.
        if(prefs.getLanguage().equals("1"))
        {
            mHolder.orderStatusHeader.setText("ऑर्डर की स्थिति : ");
            mHolder.requestFrom.setText("मांग कर्ता : ");
            mHolder.farmerAddress.setText("पता : " + request.getFarmerAddress());
            mHolder.requestDate.setText("मांग तिथि : " +request.getRequestDate());

        }
        else
        {
            // The English branch does not set the status header, so it keeps the text from the row
            // layout.
            mHolder.requestFrom.setText("Request From : ");
            mHolder.farmerAddress.setText("Address : " + request.getFarmerAddress());
            mHolder.requestDate.setText("Request On : " + request.getRequestDate());


        }


        // The request photo loads with a product placeholder and no animation or transformation,
        // and is cached on disk in both original and resized form.
        Glide.with(context)
                .load(request.getPhotoUrl())
                .placeholder(R.drawable.product_preview)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mHolder.productIcon);


        // The listener captures this row's request, so a recycled row opens the item it now shows.
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    Intent intent = new Intent(context, RequestedProductDetailsActivity.class);
                    // The item id is passed as a String extra under the key "item_id".
                    intent.putExtra("item_id", request.getItemID() + "");
                    context.startActivity(intent);

            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_request_for_product_list, parent, false);
        return new ProductListHolder(view);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder  {

        public TextView productName;
        public TextView farmerName;
        public TextView itemId;
        public TextView farmerAddress;
        public TextView orderStatus;
        public TextView requestDate;
        public TextView requestFrom;
        public TextView orderStatusHeader;
        public ImageView productIcon;

        public ProductListHolder(View v) {
            super(v);
            productName = (TextView) v.findViewById(R.id.tvProductName);
            farmerName = (TextView) v.findViewById(R.id.tvFarmerName);
            itemId = (TextView) v.findViewById(R.id.tvItemID);
            orderStatusHeader = (TextView) v.findViewById(R.id.tvOrderStatusHeader);
            farmerAddress = (TextView) v.findViewById(R.id.tvFarmerAddress);
            requestFrom = (TextView) v.findViewById(R.id.tvRequestFrom);
            requestDate = (TextView) v.findViewById(R.id.tvRequestDate);
            productIcon = (ImageView) v.findViewById(R.id.imgProductIcon);
            orderStatus = (TextView) v.findViewById(R.id.tvOrderStatus);

        }

    }


}

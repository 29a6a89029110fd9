/*
 * Binds each product the user has chats about into a row of ch_row_all_chat_product, showing its
 * title, a chat count label and a photo loaded by Glide, and turns a tap on the row into a
 * fragment swap. The adapter keeps the caller's list by reference, so getItemCount and
 * onBindViewHolder read whatever the list holds at that moment. The owner must call a notify
 * method for changes to appear. Preferences are read at bind time, so a language change applies to
 * rows bound after it.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.obtetix.Fragments.Farmer.Fragment_All_Chat_List;
import igkv.obtetix.Model.AllChatProductList;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

/**
 * Products the user has chats about. Tapping one opens Fragment_All_Chat_List again with the
 * "ProductID" argument, which lists the people who chatted about that product.
 */
public class RVAllChatProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AllChatProductList> products;
    public Context context;
    public AppPreferences preferences;

    public RVAllChatProductListAdapter(Activity activity, List<AllChatProductList> products) {
        this.context = activity;
        this.products = products;
        preferences = new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AllChatProductList product = products.get(position);
        ProductHolder hold = (ProductHolder) holder;
        hold.productTitle.setText(product.getProductTitle());
        // Language code "1" selects the Hindi label and any other value gives the English one. For
        // a product with 5 chats the row reads "चैट : 5" or "Chats : 5".
        if (preferences.getLanguage().equals("1"))
            hold.chatCount.setText("चैट : " + product.getChatCount());
        else
            hold.chatCount.setText("Chats : " + product.getChatCount());

        // Glide shows product_preview until the photo arrives. dontTransform leaves scaling to the
        // ImageView, and DiskCacheStrategy.ALL keeps both the source and the decoded image on
        // disk, so rebinding a recycled row does not download the photo again.
        Glide.with(context)
                .load(product.getProductPhoto())
                .placeholder(R.drawable.product_preview)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(hold.productPhoto);

        // product is final, so the listener captures the item of this bind. A recycled holder gets
        // a new listener on each bind, so a tap opens the product the row currently shows.
        hold.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The ID travels as a fragment argument, so the fragment still has it after being
                // recreated.
                bundle.putString("ProductID", product.getProductID());
                Fragment fragment = new Fragment_All_Chat_List();
                fragment.setArguments(bundle);
                // The host must be a FragmentActivity holding R.id.frameContainer; Back returns to
                // the product list.
                FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameContainer, fragment).addToBackStack(null);
                transaction.commit();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is passed only so
        // the row's layout params are resolved.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_all_chat_product, parent, false);
        return new ProductHolder(row);
    }

    public static class ProductHolder extends RecyclerView.ViewHolder {

        public TextView productTitle, chatCount;
        public ImageView productPhoto;

        public ProductHolder(View v) {
            super(v);
            productTitle = v.findViewById(R.id.tvChatProductTitle);
            chatCount = v.findViewById(R.id.tvChatCount);
            productPhoto = v.findViewById(R.id.imgChatProduct);
        }
    }
}

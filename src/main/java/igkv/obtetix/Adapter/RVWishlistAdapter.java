/*
 * Shows the user's wishlist items and offers three actions on each row: tap to view product
 * details, confirm to start a rent schedule, or delete. The language code is read once from
 * AppPreferences in the constructor and drives the labels, dialog texts and button captions.
 * Confirm and delete each ask first through an AlertDialog. Yes on confirm opens
 * Rent_Schedule_Activity. Yes on delete swaps a new Fragment_Wishlist carrying a delete request
 * into frameContainer. The context must be a FragmentActivity for that swap.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import igkv.obtetix.Activity.Rent_Schedule_Activity;
import igkv.obtetix.Activity.SingleProductDetailActivity;
import igkv.obtetix.Fragments.Farmer.Fragment_Wishlist;
import igkv.obtetix.Model.Wishlist;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVWishlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Wishlist> wishlistItems;
    public Context context;
    /**
     * The default "2" is replaced in the constructor, so a language change only takes effect in a
     * newly built adapter.
     */
    public String language = "2";

    public RVWishlistAdapter(Activity activity, List<Wishlist> wishlistItems) {
        this.context = activity;
        this.wishlistItems = wishlistItems;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        AppPreferences preferences = new AppPreferences(context);
        language = preferences.getLanguage();
    }


    @Override
    public int getItemCount() {
        return wishlistItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Final so the click listeners below can read the item.
        final Wishlist item = wishlistItems.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.productName.setText(item.getProductName());
        productListHolder.itemId.setText(item.getItemID() + "");
        // The rent-or-sale text is shown as stored, without translation.
        productListHolder.forRentOrSale.setText(item.getFarRentSale());

        // Only the Hindi branch sets the button captions; in English they keep the text from the
        // row layout.
        if (language.equals("1")){
            productListHolder.confirmButton.setText("ऑर्डर करें");
            productListHolder.deleteButton.setText("हटाएँ");
            productListHolder.price.setText("दर : " + item.getPrice());
            productListHolder.category.setText("वर्ग : " + item.getCategory());
        }else {
            productListHolder.category.setText("Category : " + item.getCategory());
            productListHolder.price.setText("Price : " + item.getPrice());
        }

        // RESULT keeps only the final decoded image on disk, whereas the other adapters shown use
        // ALL.
        Glide.with(context)
                .load(item.getPhotoUrl()) // image url
                .placeholder(R.drawable.product_preview) // any placeholder to load at start.
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .dontAnimate()
                .dontTransform()
                .into(productListHolder.productIcon);



        productListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, SingleProductDetailActivity.class);
                // The numeric product ID becomes a string under the key product_id, so 15 becomes
                // "15".
                intent.putExtra("product_id", item.getProductID() + "");
                context.startActivity(intent);
            }
        });

        // Captions are fixed once per bind and shared by both dialogs below.
        String positive = language.equals("1") ? "हाँ" : "Yes";
        String negative = language.equals("1") ? "नहीं" : "No";

        productListHolder.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(language.equals("1") ? "इस सामग्री को ऑर्डर करें?" : "Confirm this product?");
                // Cancelable lets Back or a tap outside close the dialog without any action.
                builder.setCancelable(true);
                builder.setPositiveButton(
                        positive,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent intent = new Intent(context, Rent_Schedule_Activity.class);
                                intent.putExtra("product_id", item.getProductID() +"");
                                // owner_id is sent as an empty string, and only the product ID
                                // carries a value.
                                intent.putExtra("owner_id", "");
                                context.startActivity(intent);

                                // Closes the dialog after the activity has been started.
                                dialog.cancel();

                            }
                        });

                // No only closes the dialog and leaves the item untouched.
                builder.setNegativeButton(
                        negative,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        productListHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(language.equals("1") ? "इस सामग्री को हटाएँ?" : "Remove from wishlist?");
                builder.setCancelable(true);
                builder.setPositiveButton(
                        positive,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The new Fragment_Wishlist receives delete_item set to "Delete"
                                // along with the product ID as a string.
                                Bundle bundle = new Bundle();
                                bundle.putString("delete_item", "Delete");
                                bundle.putString("product_id", item.getProductID() +"");

                                Fragment deleteFragment = new Fragment_Wishlist();
                                deleteFragment.setArguments(bundle);
                                FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                                // No back-stack entry is added, so the rebuilt wishlist replaces
                                // the current one outright.
                                transaction.replace(R.id.frameContainer, deleteFragment);
                                transaction.commit();

                                dialog.cancel();

                            }
                        });

                builder.setNegativeButton(
                        negative,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_row_wish_list, parent, false);
        return new ProductListHolder(view);
    }

    //    Row Holder
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView productName, price, forRentOrSale;
        public TextView category, itemId;
        public TextView  deleteButton,confirmButton;
        public ImageView productIcon;


        /**
         * Looks up every label, both action buttons and the image once, so each bind only sets
         * values and listeners.
         */
        public ProductListHolder(View view) {
            super(view);

            productName = (TextView) view.findViewById(R.id.tvProductName);
            price = (TextView) view.findViewById(R.id.tvPrice);
            forRentOrSale = (TextView) view.findViewById(R.id.tvForRentOrSale);
            itemId = (TextView) view.findViewById(R.id.tvItemID);
            category = (TextView) view.findViewById(R.id.tvProductCategory);
            deleteButton = (TextView) view.findViewById(R.id.tvDelete);
            confirmButton = (TextView) view.findViewById(R.id.tvConfirm);
            productIcon = (ImageView) view.findViewById(R.id.imgProductIcon);
        }
    }
}

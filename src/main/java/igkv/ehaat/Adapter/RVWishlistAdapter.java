/*
 * Displays wishlist entries and lets each row open the product, start an order or delete the
 * entry. Each bind fills the name, id, price, quantity with unit, total and category, with labels
 * chosen by the stored language, and loads the photo through Glide. Tapping the row opens
 * SingleProductDetailActivity. The confirm and delete buttons first show a yes/no AlertDialog.
 * There, yes either launches Deal_Done_Delivery_Address_Activity or swaps in a new
 * Fragment_Wishlist that carries delete arguments. The list itself is not changed in this class.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.ehaat.Activity.Deal_Done_Delivery_Address_Activity;
import igkv.obtetix.Activity.SingleProductDetailActivity;
import igkv.ehaat.Fragments.Farmer.Fragment_Wishlist;
import igkv.ehaat.Model.Wishlist;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVWishlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Wishlist> wishlist;
    public Context context;
    /**
     * The default "2" is replaced in the constructor by the stored preference. The dialog texts
     * read this cached value, so they follow the language that was set when the adapter was built.
     */
    public String language = "2";
    public AppPreferences preferences;

    public RVWishlistAdapter(Activity mcontext, List<Wishlist> wishlist) {
        context = mcontext;
        this.wishlist = wishlist;
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        preferences = new AppPreferences(context);
        language = preferences.getLanguage();
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return wishlist.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Listeners are set again on every bind, so a recycled row always acts on the product it
        // now shows.
        final Wishlist product = wishlist.get(position);

        ((ProductListHolder) holder).productName.setText(product.getProductName());
        ((ProductListHolder) holder).itemId.setText(""+product.getItemID());

        // This check reads the preference afresh on each bind. A value of "1" selects the
        // Devanagari labels and button texts. Any other value gives English field labels and
        // leaves both buttons with the text defined in row_wish_list.
        if (preferences.getLanguage().equals("1")) {
            ((ProductListHolder) holder).price.setText("दर : " + product.getPrice());
            ((ProductListHolder) holder).quantity.setText("मात्रा : " + product.getQuantity()+" "+product.getUnitName());
            ((ProductListHolder) holder).totalAmount.setText("कुल मूल्य : " + product.getAmount());
            ((ProductListHolder) holder).category.setText("वर्ग : " + product.getCategory());
            ((ProductListHolder) holder).confirmButton.setText("खरीदें");
            ((ProductListHolder) holder).deleteButton.setText("हटाएँ");
        }
        else {
            ((ProductListHolder) holder).price.setText("Price : " + product.getPrice());
            ((ProductListHolder) holder).quantity.setText("Quantity : " + product.getQuantity()+" "+product.getUnitName());
            ((ProductListHolder) holder).totalAmount.setText("Total amount : " + product.getAmount());
            ((ProductListHolder) holder).category.setText("Category : " + product.getCategory());
        }
        // The placeholder shows until the image loads. Animation and transformation are turned
        // off, so the bitmap is drawn as decoded.
        Glide.with(context).load(product.getPhotoUrl())
                .placeholder(R.drawable.product_preview)
                .diskCacheStrategy(DiskCacheStrategy.RESULT).dontAnimate().dontTransform()
                .into(((ProductListHolder) holder).productIcon);

        ((ProductListHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SingleProductDetailActivity.class);
                // The id is turned into a String by concatenation, so the receiver must read it as
                // a string extra under "product_id".
                intent.putExtra("product_id", ""+product.getProductID());
                context.startActivity(intent);
            }
        });

        // Get yes and No label by language
        String yesLabel = "Yes", noLabel = "No";
        if (language.equals("1")) {
            yesLabel = "हाँ";
            noLabel = "नहीं";
        }
        // These are copied to final locals so the anonymous listeners below can capture them.
        final String finalYesLabel = yesLabel;
        final String finalNoLabel = noLabel;
        ((ProductListHolder) holder).confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String msg = "Confirm this product?";
                if (language.equals("1")) {
                    msg = "इस सामग्री को ऑर्डर करें?";
                }
                builder.setMessage(msg);
                // Being cancelable lets a back press close the dialog with the same effect as No.
                builder.setCancelable(true);
                builder.setPositiveButton(finalYesLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, Deal_Done_Delivery_Address_Activity.class);
                        // The key here is "Product_id" with a capital P, unlike the "product_id"
                        // key used for the detail screen. The receiving activity must read this
                        // exact key.
                        intent.putExtra("Product_id", ""+product.getProductID());
                        context.startActivity(intent);
                        dialog.cancel();
                    }
                });
                builder.setNegativeButton(finalNoLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        ((ProductListHolder) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String msg = "Remove from wishlist?";
                if (language.equals("1")) {
                    msg = "इस सामग्री को हटाएँ?";
                }
                builder.setMessage(msg);
                builder.setCancelable(true);
                builder.setPositiveButton(finalYesLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion replaces whatever fragment sits in R.id.frameContainer with a
                        // fresh Fragment_Wishlist. Its arguments carry delete_item "Delete" and
                        // the product id, so that fragment rebuilds the list instead of this
                        // adapter editing it.
                        Bundle bundle = new Bundle();
                        bundle.putString("delete_item", "Delete");
                        bundle.putString("product_id", ""+product.getProductID());

                        Fragment fragment = new Fragment_Wishlist();
                        fragment.setArguments(bundle);
                        // The cast requires the Activity passed to the constructor to be a
                        // FragmentActivity. Any other Activity throws ClassCastException when Yes
                        // is tapped.
                        FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frameContainer, fragment);
                        fragmentTransaction.commit();

                        dialog.cancel();
                    }
                });
                builder.setNegativeButton(finalNoLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_wish_list, parent, false);

        RecyclerView.ViewHolder viewHolder = new ProductListHolder(view);

        return viewHolder;
    }

    /**
     * Looks up the row's views once per inflated row, so each later bind only sets their contents.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public TextView itemId;
        public TextView price;
        public TextView quantity;
        public TextView totalAmount;
        public TextView category;
        /**
         * Held as a TextView although it acts as a button, since only its text and click listener
         * are used.
         */
        public TextView deleteButton;
        public Button confirmButton;
        public ImageView productIcon;

        public ProductListHolder(View itemView) {
            super(itemView);

            productName = (TextView)itemView.findViewById(R.id.tvProductName);
            price = (TextView)itemView.findViewById(R.id.tvPrice);
            TextView forRent = (TextView)itemView.findViewById(R.id.tvForRentOrSale);
            itemId = (TextView)itemView.findViewById(R.id.tvItemID);
            quantity = (TextView)itemView.findViewById(R.id.tvQuantity);
            totalAmount = (TextView)itemView.findViewById(R.id.tvTotalAmount);
            category = (TextView)itemView.findViewById(R.id.tvProductCategory);
            deleteButton = itemView.findViewById(R.id.tvDelete);
            confirmButton = itemView.findViewById(R.id.btnConfirm);

            productIcon = (ImageView)itemView.findViewById(R.id.imgProductIcon);
        }
    }
}

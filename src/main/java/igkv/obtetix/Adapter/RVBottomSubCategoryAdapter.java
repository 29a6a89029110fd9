/*
 * Shows subcategories as rows with an icon, a name and an ID, and turns a tap into navigation to a
 * product list. A tap on the name or the icon closes the bottom sheet passed in. It then builds a
 * Bundle that marks the request as a subcategory view carrying that row's ID. Finally it replaces
 * the content of frameContainer with a new Fragment_Product_List and adds the change to the back
 * stack. The context must be a FragmentActivity, because the click handlers cast it to reach the
 * support fragment manager.
 */
package igkv.obtetix.Adapter;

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
import com.google.android.material.bottomsheet.BottomSheetDialog;

import igkv.obtetix.Fragments.Fragment_Product_List;
import igkv.obtetix.Model.CategoryHome;
import igkv.obtetix.R;

import java.util.List;

public class RVBottomSubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CategoryHome> categories;
    public Context context;
    /**
     * Must be non-null, because both click handlers call dismiss on it unconditionally.
     */
    public BottomSheetDialog dialog;

    public RVBottomSubCategoryAdapter(Context activity, List<CategoryHome> categories, BottomSheetDialog dialog) {
        LayoutInflater inflater;
        this.categories = categories;
        this.context = activity;
        this.dialog=dialog;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView titleText, valueText;

        public ProductListHolder(View v) {
            super(v);
            // valueText shows the subcategory ID as text beside its name.
            valueText = v.findViewById(R.id.tvValue);
            titleText = v.findViewById(R.id.tvTitle);
            icon = v.findViewById(R.id.imgIcon);

        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final CategoryHome catg = categories.get(position); // categories object is from Model class
        final ProductListHolder hold = (ProductListHolder) holder;
        hold.titleText.setText(catg.getCategoryName());
        // Appending "" turns the ID into a String, so the CharSequence overload of setText is
        // used. A bare int would be read as a string resource ID.
        hold.valueText.setText(catg.getCategoryID() + "");

        Glide.with(context)
                .load(catg.getCategoryPhoto())
                .placeholder(R.drawable.product_preview)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(hold.icon);

        // The title and icon handlers do the same thing, so a tap anywhere on the visible content
        // opens the same product list.
        hold.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // dismiss the bottom sheet upon selection of subcategory
                dialog.dismiss();

                // "show_key" set to "Sub_Cat" tells the product list which kind of listing to
                // build. "sub_category_id" carries the ID as a String, so an ID of 7 arrives as
                // "7".
                Bundle bundle = new Bundle();
                bundle.putString("show_key", "Sub_Cat");
                bundle.putString("sub_category_id", catg.getCategoryID() + "");
                Fragment fragment_product_List = new Fragment_Product_List();
                fragment_product_List.setArguments(bundle);
                FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                // replace removes whatever fragment is in frameContainer. addToBackStack(null)
                // lets Back return to it, and the transaction only takes effect once committed.
                transaction.replace(R.id.frameContainer, fragment_product_List).addToBackStack(null);
                transaction.commit();

            }
        });

        // Same steps as the title handler.
        hold.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // dismiss the bottom sheet upon selection of subcategory
                dialog.dismiss();

                Bundle bundle = new Bundle();
                bundle.putString("show_key", "Sub_Cat");
                bundle.putString("sub_category_id", catg.getCategoryID() + "");
                Fragment fragment_product_List = new Fragment_Product_List();
                fragment_product_List.setArguments(bundle);
                FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameContainer, fragment_product_List).addToBackStack(null);
                transaction.commit();

            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each subcategory row uses the image-and-text layout that holds tvTitle, tvValue and
        // imgIcon.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_spinner_with_image_layout, parent, false);
        ProductListHolder viewHolder = new ProductListHolder(row);

        return viewHolder;
    }


}

/*
 * Shows the sub-categories of one category inside a bottom-sheet row and opens a product list when
 * one is tapped. Binding fills the title, id and icon. Tapping the title or the icon closes the
 * sheet and replaces the host's frameContainer content with a product-list fragment carrying the
 * sub-category id; which fragment class is used depends on the activity that hosts the list.
 */
package igkv.ehaat.Adapter;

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

import igkv.ehaat.Fragments.Fragment_Product_List;
import igkv.ehaat.Model.CategoryHome;
import igkv.ehaat.R;
import igkv.obtetix.Activity.HomeActivity;

import java.util.List;

public class RVBottomSubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CategoryHome> subCategories;
    public Context context;
    public BottomSheetDialog bottomSheet;
    /**
     * context must be a FragmentActivity, because the click handlers cast it to reach the fragment
     * manager.
     */
    public RVBottomSubCategoryAdapter(Context context, List<CategoryHome> subCategories, BottomSheetDialog bottomSheet) {
        this.subCategories = subCategories;
        this.context = context;
        this.bottomSheet = bottomSheet;
        LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final CategoryHome category = subCategories.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.titleText.setText(category.getCategoryName());
        // The id is shown as text in the value view; +"" converts it, e.g. 14 becomes "14".
        productListHolder.valueText.setText(category.getCategoryID()+"");
        Glide.with(context).load(category.getCategoryPhoto()).placeholder(R.drawable.product_preview)
                .dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(productListHolder.iconImage);

        // The handler uses the category captured at bind time, so each row opens its own
        // sub-category.
        productListHolder.titleText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The sheet is dismissed first so it does not stay over the new fragment.
                bottomSheet.dismiss();
                Bundle bundle = new Bundle();
                // These two string entries are the only arguments given to the product-list
                // fragment.
                bundle.putString("show_key","Sub_Cat");
                bundle.putString("sub_category_id",category.getCategoryID()+"");
                // Under the Custom Hiring home the sub-category opens its own product list.
                Fragment fragment = context instanceof HomeActivity
                        ? new igkv.obtetix.Fragments.Fragment_Product_List() : new Fragment_Product_List();
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction =
                        ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
                // replace swaps out whatever fragment is in frameContainer, and
                // addToBackStack(null) lets Back return to the previous screen.
                fragmentTransaction.replace(R.id.frameContainer, fragment).addToBackStack(null);
                fragmentTransaction.commit();

            }
        });
        // Same as the title handler, so the icon is a second tap target for the same navigation.
        productListHolder.iconImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("show_key","Sub_Cat");
                bundle.putString("sub_category_id",category.getCategoryID()+"");

                Fragment fragment = context instanceof HomeActivity
                        ? new igkv.obtetix.Fragments.Fragment_Product_List() : new Fragment_Product_List();
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction =
                        ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameContainer, fragment).addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use spinner_with_image_layout, which supplies the value, title and icon views
        // looked up in the holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_with_image_layout, parent, false);
        return new ProductListHolder(view);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView valueText;
        public TextView titleText;
        public ImageView iconImage;

        public ProductListHolder(View itemView) {
            super(itemView);

            valueText = (TextView) itemView.findViewById(R.id.tvValue);
            titleText = (TextView) itemView.findViewById(R.id.tvTitle);
            iconImage = (ImageView) itemView.findViewById(R.id.imgIcon);

        }
    }


}

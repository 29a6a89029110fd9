/*
 * Lists top-level categories in a bottom sheet, each row expandable to reveal its sub-categories.
 * Binding a row fills the name and icon, wires both to the same expand/collapse toggle, and starts
 * a FilterHelper request that later fills the row's nested RecyclerView with an
 * RVBottomSubCategoryAdapter. Each bind, including a rebind of a recycled row, therefore issues a
 * new network request.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import igkv.ehaat.Model.CategoryHome;
import igkv.ehaat.R;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RVBottomCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CategoryHome> categories;
    public List<CategoryHome> subCategories;

    public Context context;
    public BottomSheetDialog bottomSheet;

    /**
     * Keeps the bottom sheet so it can be passed down to each row's sub-category adapter.
     */
    public RVBottomCategoryAdapter(Activity context, List<CategoryHome> categories, BottomSheetDialog bottomSheet) {
        this.categories = categories;
        this.context = context;
        this.bottomSheet = bottomSheet;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final CategoryHome categoryHome = categories.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;

        productListHolder.categoryName.setText(categoryHome.getCategoryName());
        // The placeholder shows until Glide finishes loading; DiskCacheStrategy.ALL caches both
        // the fetched data and the decoded result.
        Glide.with(context).load(categoryHome.getCategoryPhoto()).
                placeholder(R.drawable.product_preview).dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(productListHolder.categoryIcon);


        // The name view's tag holds the state: "1" means expanded with an up arrow, anything else
        // means collapsed with a down arrow, and each tap flips it and toggles the layout.
        // getTag() must not return null, or toString() throws.
        productListHolder.categoryName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (((ProductListHolder) holder).categoryName.getTag().toString().equals("1")) {
                    ((ProductListHolder) holder).categoryName.setTag("0");
                    ((ProductListHolder) holder).categoryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                } else {
                    ((ProductListHolder) holder).categoryName.setTag("1");
                    ((ProductListHolder) holder).categoryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                }
                ((ProductListHolder) holder).expandableLayout.toggle();
            }
        });
        // Same toggle as the name, so tapping the icon also expands or collapses the row; both
        // handlers read and write the tag on the name view.
        productListHolder.categoryIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (((ProductListHolder) holder).categoryName.getTag().toString().equals("1")) {
                    ((ProductListHolder) holder).categoryName.setTag("0");
                    ((ProductListHolder) holder).categoryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                } else {
                    ((ProductListHolder) holder).categoryName.setTag("1");
                    ((ProductListHolder) holder).categoryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                }
                ((ProductListHolder) holder).expandableLayout.toggle();
            }
        });

        // A fresh helper for each row keeps each request's target RecyclerView separate, because a
        // helper stores its target in a field.
        FilterHelper filterHelper = new FilterHelper(context);
        subCategories = new ArrayList<>();
        // The category id is turned into an int through its string form, e.g. 5 becomes "5" and
        // then 5.
        subCategories = filterHelper.getSubCategoryList(Integer.parseInt(String.valueOf(categoryHome.getCategoryID())), productListHolder.subCategoryRecycler, bottomSheet);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bottom_category_option, parent, false);
        return new ProductListHolder(view);
    }

    /**
     * Looks up the row's views once, when the row is created, so binding avoids repeated lookups.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public ExpandableLayout expandableLayout;
        public TextView categoryName;
        public ImageView categoryIcon;
        public RecyclerView subCategoryRecycler;
        public ProductListHolder(View itemView) {
            super(itemView);

            expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.expandable_layout);
            TextView categoryID = (TextView) itemView.findViewById(R.id.categoryID);
            categoryIcon = (ImageView) itemView.findViewById(R.id.imgCategoryIcon);
            categoryName = (TextView) itemView.findViewById(R.id.tvCategoryName);
            subCategoryRecycler = (RecyclerView) itemView.findViewById(R.id.recyclerSubCategory);
            // Tells RecyclerView the nested list's size does not change with its content, which
            // lets it skip some layout passes.
            subCategoryRecycler.setHasFixedSize(true);

        }
    }



}

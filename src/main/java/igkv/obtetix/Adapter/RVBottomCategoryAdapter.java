/*
 * Lists top-level categories inside a bottom sheet. Each row shows a category name and image, and
 * holds its own nested RecyclerView of subcategories inside an ExpandableLayout. Tapping either
 * the name or the image flips a "1"/"0" tag on the name view, swaps the arrow drawable to match
 * and toggles the expandable section. While binding, each row passes its category ID to
 * FilterHelper along with the row's nested list and the bottom sheet dialog, so that picking a
 * subcategory can close the sheet.
 */
package igkv.obtetix.Adapter;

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

import igkv.ehaat.Adapter.FilterHelper;
import igkv.obtetix.Model.CategoryHome;
import igkv.obtetix.R;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Shows one row per element of categories. The list reference is stored as given, so the caller
 * must notify the adapter after changing it.
 */
public class RVBottomCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * subCategories is reassigned on every bind, so it holds the result for whichever row was
     * bound last, not for any fixed position.
     */
    public List<CategoryHome> categories, subCategories;
    public Context context;
    /**
     * This same dialog instance is handed to every row's FilterHelper call.
     */
    public BottomSheetDialog dialog;

    public RVBottomCategoryAdapter(Activity activity, List<CategoryHome> categories, BottomSheetDialog dialog) {
        LayoutInflater inflater;
        this.categories = categories;
        context = activity;
        this.dialog=dialog;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    // BottomSheetDialog is sent to the adapter to be dismissed on click of a subcategory

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public RecyclerView subCategoryList;
        public ImageView categoryIcon;
        public TextView categoryName;
        public ExpandableLayout expandableLayout;

        public ProductListHolder(View v) {
            super(v);

            // Both the name and the icon click listeners toggle this section.
            expandableLayout = v.findViewById(R.id.expandable_layout);

            TextView categoryID = v.findViewById(R.id.categoryID);
            categoryIcon = v.findViewById(R.id.imgCategoryIcon);
            categoryName = v.findViewById(R.id.tvCategoryName);

            subCategoryList = v.findViewById(R.id.recyclerSubCategory);
            // Tells the nested RecyclerView that changes to its items will not change its own
            // size, so it can skip a full relayout when they change.
            subCategoryList.setHasFixedSize(true);

        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the current size of the categories list.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final CategoryHome catg = categories.get(position); // categories object is from Model class
        final ProductListHolder hold = (ProductListHolder) holder;
        hold.categoryName.setText(catg.getCategoryName());

        Glide.with(context)
                .load(catg.getCategoryPhoto())
                .placeholder(R.drawable.product_preview)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(hold.categoryIcon);

        // The tag on categoryName must already be set, for example by the layout, before the first
        // click, because getTag().toString() throws on a null tag. A click on a tag of "1" sets it
        // to "0" and shows ic_down. Any other tag becomes "1" and shows ic_up.
        hold.categoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (hold.categoryName.getTag().toString().equals("1"))
                {
                    hold.categoryName.setTag("0");
                    hold.categoryName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_down,0);
                }
                else
                {
                    hold.categoryName.setTag("1");
                    hold.categoryName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_up,0);
                }

                // onClick show subCategories
                hold.expandableLayout.toggle();
            }
        });

        // Repeats the name listener's logic, so tapping the image keeps the tag, the arrow and the
        // expansion in step in the same way.
        hold.categoryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hold.categoryName.getTag().toString().equals("1"))
                {
                    hold.categoryName.setTag("0");
                    hold.categoryName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_down,0);
                }
                else
                {
                    hold.categoryName.setTag("1");
                    hold.categoryName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_up,0);
                }

                hold.expandableLayout.toggle();
            }
        });

        // A new FilterHelper is built on every bind, using the adapter's activity context.
        FilterHelper filterHelper = new FilterHelper(context);
        subCategories = new ArrayList<>();
        // The ID goes through text before it becomes an int. For example, a category ID of 12
        // becomes "12" and then 12. An ID whose text is not a whole number makes parseInt throw
        // NumberFormatException during the bind.
        subCategories = filterHelper.getSubCategoryList(Integer.parseInt(String.valueOf(catg.getCategoryID())), hold.subCategoryList, dialog);
        // Called the method and passed the ID of selected category to it which returns arrayList of subcategories.
        // The arrayList will further be passed to the recyclerAdapter to show the subcategories in a list

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the row's layout parameters resolve against it.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_bottom_category_option, parent, false);
        ProductListHolder viewHolder = new ProductListHolder(row);

        return viewHolder;
    }

}

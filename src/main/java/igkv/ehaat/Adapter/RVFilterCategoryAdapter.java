/*
 * Lists filter categories as checkboxes with icons. Toggling a box adds or removes the category's
 * value in a shared selection, rewrites the saved filter from that selection, and calls the host's
 * listener with code 1. Each bind sets the checked state from the selection, so recycled rows show
 * the right state however the list is scrolled.
 */
package igkv.ehaat.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.ehaat.Model.SpinnerWithImageModel;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class RVFilterCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SpinnerWithImageModel> categories;
    public Context context;
    /**
     * Holds the values of the checked categories. Membership tests use equals, and a value removed
     * from the list clears it from the selection.
     */
    public List selectedCategories = new ArrayList();
    public EventListener listener;
    public AppPreferences preferences;

    public RVFilterCategoryAdapter(Context context, List<SpinnerWithImageModel> categories,EventListener listener) {

        this.categories = categories;
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Recreated on every bind, and the click handler below uses the latest copy.
        preferences=new AppPreferences(context);
        final SpinnerWithImageModel model = categories.get(position);

        ProductListHolder mainListHolder = (ProductListHolder) holder;
        mainListHolder.value.setText(model.getValue());
        // The value stored as tag is the same key that goes into the selection.
        mainListHolder.optionCheckBox.setTag(model.getValue());
        mainListHolder.optionCheckBox.setText(model.getItem());
        // Set on each bind, because a recycled checkbox would otherwise keep the previous row's
        // tick.
        mainListHolder.optionCheckBox.setChecked(selectedCategories.contains(model.getValue()));



        Glide
                .with(context)
                .load(model.getImage_url())
                .placeholder(R.drawable.product_preview)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .dontAnimate()
                .dontTransform()
                .into(mainListHolder.icon);


        mainListHolder.optionCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the click is handled, the box already shows its new state, so checked means
                // the user just selected it.
                if (((CheckBox)v).isChecked()) {
                    selectedCategories.add(model.getValue());
                } else {
                    selectedCategories.remove(model.getValue());
                }
                // The saved options are cleared first, so the saved categories always match the
                // current selection exactly.
                preferences.clearFilterOptions(context);
                preferences.saveFilterCategory(context, selectedCategories);
                // Code 1 tells the host that the category selection changed.
                listener.onEvent(1);
            }
        });

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_inner, parent, false);
        return new ProductListHolder(view);
    }


    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public CheckBox optionCheckBox;
        public TextView value;
        public ImageView icon;

        public ProductListHolder(View itemView) {
            super(itemView);
            optionCheckBox = itemView.findViewById(R.id.chkInnerOptions);
            value = itemView.findViewById(R.id.tvCategoryID);
            icon = itemView.findViewById(R.id.categoryIcon);
        }
    }

    /**
     * Implemented by the host to react after each category toggle.
     */
    public interface EventListener {
        void onEvent(int code);
    }
}

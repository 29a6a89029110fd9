/*
 * Shows category filter rows, each with a checkbox, a name and a Glide-loaded icon, and tracks
 * which categories are ticked. selectedCategories holds the values of the ticked categories, and
 * binding restores each checkbox from it because rows are recycled. A tap updates that list,
 * replaces the saved filter in AppPreferences with the whole list, and then calls the listener's
 * onEvent with 1 so the host can react.
 */
package igkv.obtetix.Adapter;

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

import igkv.obtetix.Model.SpinnerWithImageModel;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class RVFilterCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public EventListener listener;
    public List<SpinnerWithImageModel> categories;
    public Context context;

    public AppPreferences preferences;

    public RVFilterCategoryAdapter(Context context, List<SpinnerWithImageModel> productDetails, EventListener listener) {
        categories = productDetails;
        this.context = context;
        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_row_filter_inner, parent, false);
        return new ProductListHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Raw list of category values, not models; a category counts as ticked when its value is
     * present.
     */
    public List selectedCategories = new ArrayList();
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hld, int position) {


        preferences = new AppPreferences(context);
        final SpinnerWithImageModel model = categories.get(position);
        ((ProductListHolder) hld).nameView.setText(model.getValue());

        ((ProductListHolder) hld).checkBox.setTag(model.getValue());
        ((ProductListHolder) hld).checkBox.setText(model.getItem());
        ((ProductListHolder) hld).checkBox.setChecked(selectedCategories.contains(model.getValue()));

        // DiskCacheStrategy.RESULT caches the final transformed image rather than the source.
        Glide.with(context).load(model.getImage_url())
                .placeholder(R.drawable.product_preview)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .dontAnimate() // add this to remove animation
                .dontTransform().into(((ProductListHolder) hld).iconView);

        ((ProductListHolder) hld).checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cb = (CheckBox) view;
                // The tap has already flipped the checkbox, so isChecked gives the new state:
                // ticked adds the value, and unticked removes its first occurrence.
                if (cb.isChecked()) {
                    selectedCategories.add(model.getValue());
                } else {
                    selectedCategories.remove(model.getValue());
                }

                // Clearing first makes the saved filter hold exactly the current list; for
                // example, ticking A then B saves [A, B], and then unticking A saves [B].
                preferences.clearFilterOptions(context);
                preferences.saveFilterCategory(context,selectedCategories);

                // The value 1 is passed on every tap; its meaning is up to the listener.
                listener.onEvent(1);
            }
        });

    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public CheckBox checkBox;

        public ProductListHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.chkInnerOptions);
            nameView = (TextView) itemView.findViewById(R.id.tvCategoryID);
            iconView = (ImageView) itemView.findViewById(R.id.categoryIcon);
        }
    }

    /**
     * Callback the host implements to hear about selection changes.
     */
    public interface EventListener {
        void onEvent(int i);
    }
}

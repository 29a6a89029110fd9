/*
 * Shows one checkbox row per filter option and keeps each row's checked state in step with the
 * selection stored through AppPreferences. The constructor requires the context to implement
 * InterfaceAdapterCallActivityMethod. Binding reads the stored selection to set each checkbox. A
 * click writes the change back to AppPreferences and then calls getFilteredProductList, so the
 * host works from the updated selection.
 */
package igkv.ehaat.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.R;
import igkv.obtetix.Model.FilterOption;
import igkv.obtetix.Utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class RVFilterOptionsInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FilterOption> filterOptions = new ArrayList<FilterOption>();
    public Context context;

    public AppPreferences appPreferences;

    public InterfaceAdapterCallActivityMethod callback;

    public RVFilterOptionsInnerAdapter(Context context, List<FilterOption> options) {
        this.filterOptions = options;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        try {
            // The cast runs once, at construction. A context that does not implement the callback
            // therefore fails here with the rethrown ClassCastException, not at the first click.
            callback = (InterfaceAdapterCallActivityMethod) this.context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    @Override
    public int getItemCount() {
        return filterOptions.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A new AppPreferences is built on every bind, and the click listener below writes through
        // this same instance.
        appPreferences = new AppPreferences(context);

        final FilterOption option = (FilterOption) filterOptions.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.categoryIdText.setText(option.getOptionID() + "");
        productListHolder.checkBox.setText(option.getOptionText() + "");

        // Recycled rows take their checked state from the stored filter selection.
        boolean isChecked = false;
        List<FilterOption> storedOptions = appPreferences.getFilterOptions(context);
        if (storedOptions != null) {
            for (FilterOption stored : storedOptions) {
                // A stored option matches only when both its ID and its text agree. For example,
                // ID 4 with text "Seed" does not match a stored ID 4 with text "Fertilizer".
                // String.valueOf turns null fields into "null", so a null ID or text compares
                // without throwing.
                if (stored != null && String.valueOf(stored.getOptionID()).equals(String.valueOf(option.getOptionID()))
                        && String.valueOf(stored.getOptionText()).equals(String.valueOf(option.getOptionText()))) {
                    isChecked = true;
                    break;
                }
            }
        }
        // Set on every bind, not only when a match is found, so a recycled row that was checked is
        // cleared when this option is not stored.
        productListHolder.checkBox.setChecked(isChecked);

        productListHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox chk = (CheckBox) v;
                String optionId = ((ProductListHolder) holder).categoryIdText.getText().toString();

                // The CheckBox flips its own state before onClick runs, so isChecked here is the
                // new state the user just chose.
                if (chk.isChecked())
                    appPreferences.addFilterOptions(context, option);
                else
                    appPreferences.removeFilterOptions(context, option);

                appPreferences.getFilterOptions(context);

                // Runs after the store has been updated, so the host reads a selection that
                // already includes this click.
                callback.getFilteredProductList();

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_inner, parent, false);
        return new ProductListHolder(v);
    }

    /**
     * RecyclerView reuses this holder across rows. categoryIdText carries the option ID as text.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;

        public TextView categoryIdText;

        public ProductListHolder(View itemView) {
            super(itemView);

            checkBox = (CheckBox) itemView.findViewById(R.id.chkInnerOptions);
            categoryIdText = (TextView) itemView.findViewById(R.id.tvCategoryID);
        }
    }
}

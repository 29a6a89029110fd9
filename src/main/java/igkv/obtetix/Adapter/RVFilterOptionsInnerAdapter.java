/*
 * Shows the checkable options under one filter group and keeps their ticked state in step with
 * AppPreferences. The constructor requires the context to implement
 * InterfaceAdapterCallActivityMethod. Each tap adds the option to, or removes it from, both the
 * saved filter options and the local selectedFilterOptions list. The host's getFilteredProductList
 * is then called so it can reload products.
 */
package igkv.obtetix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Adapter.InterfaceAdapterCallActivityMethod;
import igkv.obtetix.Model.FilterOption;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class RVFilterOptionsInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FilterOption> options;
   public Context context;
    public AppPreferences preferences;

 /**
  * Drives each checkbox's state on bind; contains and remove match entries through
  * FilterOption.equals.
  */
 List selectedFilterOptions = new ArrayList<FilterOption>();

    public InterfaceAdapterCallActivityMethod callback;
    public RVFilterOptionsInnerAdapter(Context context, List<FilterOption> options) {
        this.options = options;
        this.context = context;

        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Fails at construction, not at the first tap, when the context lacks the callback; the
        // new exception carries a message naming the requirement in place of the original cause.
        try {
            callback = (InterfaceAdapterCallActivityMethod) this.context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_row_filter_inner, parent, false);
        return new ProductListHolder(view);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hld, int position) {
        // A new AppPreferences is created on each bind, and the click handlers use whichever was
        // created last.
        preferences = new AppPreferences(context);
        final FilterOption option = options.get(position);
        ((ProductListHolder) hld).optionIdView.setText("" + option.getOptionID());
        ((ProductListHolder) hld).checkBox.setText(""+option.getOptionText());
        ((ProductListHolder) hld).checkBox.setChecked(selectedFilterOptions.contains(option));

        ((ProductListHolder) hld).checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                String id = ((ProductListHolder) hld).optionIdView.getText().toString();

                // The click arrives after the toggle, so isChecked is the new state.
                if (cb.isChecked())
                {
                    preferences.addFilterOptions(context,option);
                    selectedFilterOptions.add(option);
                }
                else
                {
                    preferences.removeFilterOptions(context,option);
                    selectedFilterOptions.remove(option);
                }

                preferences.getFilterOptions(context);

                // The host is notified only after preferences hold the new set of options.
                callback.getFilteredProductList();
            }
        });
    }

    /**
     * This holder reuses ch_row_filter_inner, so tvCategoryID here holds the option id.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView optionIdView;
        public CheckBox checkBox;

        public ProductListHolder(View itemView) {
            super(itemView);

            checkBox = (CheckBox) itemView.findViewById(R.id.chkInnerOptions);
            optionIdView = (TextView) itemView.findViewById(R.id.tvCategoryID);


        }
    }
}

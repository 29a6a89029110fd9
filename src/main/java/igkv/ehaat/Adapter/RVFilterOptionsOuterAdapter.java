/*
 * Shows filter groups as expandable rows, and each row holds its own nested RecyclerView of inner
 * options. Tapping a row's title opens or closes its ExpandableLayout. Each bind creates a
 * FilterHelper from the adapter's context and asks it to fill that row's inner list, using the
 * adapter's filterType and the group's numeric ID.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Model.FilterOption;
import igkv.ehaat.R;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RVFilterOptionsOuterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FilterOption> filterOptions;
    public Context context;


    /**
     * The filter category, passed unchanged to FilterHelper for every row.
     */
    public String filterType = "";

    /**
     * Holds whatever the most recent bind got back from FilterHelper, so it reflects only the row
     * bound last.
     */
    public List innerOptions;

    public RVFilterOptionsOuterAdapter(Activity activity, List<FilterOption> options, String type) {
        this.filterOptions = options;
        this.filterType = type;
        this.context = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return filterOptions.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final FilterOption option = (FilterOption) filterOptions.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.optionText.setText(option.getOptionText());
        // getOptionID goes straight into setText here and is parsed as an int further down, so it
        // must be a numeric string.
        productListHolder.optionIdText.setText(option.getOptionID());

        productListHolder.optionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductListHolder pH = (ProductListHolder) holder;
                pH.expandableLayout.toggle();
            }
        });

        FilterHelper filterHelper = new FilterHelper(this.context);
        // Integer.parseInt accepts "12" as 12 but throws NumberFormatException for text such as
        // "12a" or "". The returned value replaces innerOptions on every bind.
        innerOptions = filterHelper.getInnerFilterOption(filterType, Integer.parseInt(option.getOptionID()), productListHolder.innerRecycler);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_outer, parent, false);
        return new ProductListHolder(v);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView optionText;
        public TextView optionIdText;

        public ExpandableLayout expandableLayout;

        public RecyclerView innerRecycler;

        public ProductListHolder(View itemView) {
            super(itemView);

            optionText = (TextView) itemView.findViewById(R.id.tvFilterOption);
            optionIdText = (TextView) itemView.findViewById(R.id.FilterOptionID);

            expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.expandable_layout);

            innerRecycler = (RecyclerView) itemView.findViewById(R.id.recyclerInner);
            // setHasFixedSize tells RecyclerView the inner list's own size does not change with
            // its contents, so it can skip some layout passes when the items change.
            innerRecycler.setHasFixedSize(true);
        }
    }
}

/*
 * Shows each filter group as a title row that expands to reveal an inner list of options for the
 * given category. Binding sets the title and the id and makes a tap on the title toggle the
 * ExpandableLayout. It then passes the category id, the option id as an int and the row's inner
 * RecyclerView to FilterHelper.getInnerFilterOption.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Adapter.FilterHelper;
import igkv.obtetix.Model.FilterOption;
import igkv.obtetix.R;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RVFilterOptionsOuterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FilterOption> options;
    /**
     * Passed to FilterHelper with every row; all rows share one category.
     */
    public String categoryId = "";
    public Context context;
    /**
     * Overwritten on every bind, so it holds the result for the last row bound.
     */
    public List innerOptions;

    public RVFilterOptionsOuterAdapter(Activity context, List<FilterOption> options, String categoryId) {
    this.options = options;
    this.categoryId = categoryId;
    this.context = context;

        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_row_filter_outer, parent, false);
        return new ProductListHolder(view);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hld, int position) {
        final FilterOption option = options.get(position);
        ((ProductListHolder) hld).optionTextView.setText(option.getOptionText());
        ((ProductListHolder) hld).optionIdView.setText(option.getOptionID());

        ((ProductListHolder) hld).optionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ProductListHolder) hld).expandableLayout.toggle();
            }
        });


        // A new helper is built on each bind, using the adapter's context.
        FilterHelper helper = new FilterHelper(context);
        // Option ids must be numeric strings: for "12" the helper gets 12, while a non-numeric id
        // throws NumberFormatException out of the bind.
        innerOptions = helper.getInnerFilterOption(categoryId,Integer.parseInt(option.getOptionID()),((ProductListHolder) hld).innerRecycler);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView optionTextView;
        public RecyclerView innerRecycler;
        public TextView optionIdView;
        public ExpandableLayout expandableLayout;

        public ProductListHolder(View itemView) {
            super(itemView);
            optionTextView = (TextView) itemView.findViewById(R.id.tvFilterOption);
            optionIdView = (TextView) itemView.findViewById(R.id.FilterOptionID);
            expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.expandable_layout);

            innerRecycler = (RecyclerView) itemView.findViewById(R.id.recyclerInner);
            // A fixed size lets the inner list skip relayout of the row when its own contents
            // change.
            innerRecycler.setHasFixedSize(true);
        }
    }
}

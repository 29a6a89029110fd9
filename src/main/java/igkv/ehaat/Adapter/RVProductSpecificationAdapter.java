/*
 * Shows a read-only list of ProductSpecification entries, one row_show_product_specification row
 * each, with the name followed by " : " and its value. The constructor keeps the caller's list,
 * and onBindViewHolder reads it by position.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Model.ProductSpecification;
import igkv.ehaat.R;

import java.util.ArrayList;
import java.util.List;

public class RVProductSpecificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty initial list with its argument, so the adapter works on
     * the caller's own list.
     */
    public List<ProductSpecification> specifications = new ArrayList<>();

    public RVProductSpecificationAdapter(Activity activity, List<ProductSpecification> specifications) {
        this.specifications = specifications;

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return specifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProductSpecification specification = specifications.get(position);
        final ProductListHolder productListHolder = (ProductListHolder) holder;

        // The separator is added here. For example, the name "Weight" with the value "5 kg" shows
        // as "Weight : " next to "5 kg".
        productListHolder.specificationNameView.setText(specification.getSpecificationName() + " : ");
        productListHolder.specificationValueView.setText(specification.getSpecificationValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_show_product_specification, parent, false);
        return new ProductListHolder(view);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView specificationNameView;
        public TextView specificationValueView;

        public ProductListHolder(View view) {
            super(view);
            specificationNameView = (TextView) view.findViewById(R.id.tvSpecificationName);
            specificationValueView = (TextView) view.findViewById(R.id.tvSpecificationValue);

            // Setting the empty listener makes each row clickable, but a click does nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }
}

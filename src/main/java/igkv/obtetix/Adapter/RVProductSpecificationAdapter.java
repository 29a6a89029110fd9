/*
 * Shows a product's specifications as name and value pairs, one row per ProductSpecification. Each
 * row displays the specification name followed by a colon, with the value beside it. The list
 * given to the constructor replaces the field's initial empty list.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.obtetix.Model.ProductSpecification;
import igkv.obtetix.R;

import java.util.ArrayList;
import java.util.List;

public class RVProductSpecificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this initial empty list with the caller's list; it is not copied. A
     * null argument would make getItemCount throw.
     */
    public List<ProductSpecification> specifications = new ArrayList<>();

    public RVProductSpecificationAdapter(Activity activity, List<ProductSpecification> productSpecifications) {
        specifications = productSpecifications;
        LayoutInflater mInflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return this.specifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ProductSpecification productSpecification = specifications.get(position);

        ProductListHolder mHolder = (ProductListHolder) holder;
        // The separator is added here, so a specification named "Weight" shows as "Weight : ".
        mHolder.specificationName.setText(productSpecification.getSpecificationName() + " : ");
        mHolder.specificationValue.setText(productSpecification.getSpecificationValue());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_show_product_specification, parent, false);
        return new ProductListHolder(view);
    }

    /**
     * Holds the name and value views of one specification row.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder  {

        public TextView specificationName;
        public TextView specificationValue;

        public ProductListHolder(View v) {
            super(v);
            specificationName = (TextView) v.findViewById(R.id.tvSpecificationName);
            specificationValue = (TextView) v.findViewById(R.id.tvSpecificationValue);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

    }


}

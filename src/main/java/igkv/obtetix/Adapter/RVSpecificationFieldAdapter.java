/*
 * Shows one editable row per product specification and writes each edit straight back into the
 * list passed to the constructor, so that list holds the typed values. Each bind first shows the
 * stored value and then attaches a fresh TextWatcher tied to the holder.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.obtetix.Model.ProductSpecification;
import igkv.obtetix.R;

import java.util.ArrayList;
import java.util.List;

public class RVSpecificationFieldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, which is why edits reach it.
     */
    public List<ProductSpecification> specifications = new ArrayList<>();

    public RVSpecificationFieldAdapter(Activity activity, List<ProductSpecification> specifications) {
        this.specifications = specifications;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getItemCount() {
        return specifications.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ProductSpecification product = specifications.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.specificationName.setText(product.getSpecificationName());
        productListHolder.specificationId.setText(product.getSpecificationValue());
        // The name also serves as the input's hint, visible while the field is empty.
        productListHolder.specificationValueInput.setHint(product.getSpecificationName());
        // The watcher from an earlier bind is removed before this row's value is shown, so a
        // recycled row keeps only the watcher added here.
        if (productListHolder.valueWatcher != null) {
            productListHolder.specificationValueInput.removeTextChangedListener(productListHolder.valueWatcher);
        }
        // Set before the new watcher is attached, so showing the stored value does not trigger a
        // write back into the list.
        productListHolder.specificationValueInput.setText(product.getSpecificationValue());
        productListHolder.valueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the holder's current adapter position rather than the bound position, so
                // the edit lands on the item this row shows now. The text is trimmed first, so "
                // 5 kg " is stored as "5 kg".
                specifications.get(holder.getAdapterPosition()).setSpecificationValue(s.toString().trim());

            }
        };
        productListHolder.specificationValueInput.addTextChangedListener(productListHolder.valueWatcher);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_row_post_new_add_product_specifications, parent, false);
        return new ProductListHolder(view);
    }

    //    Row Holder
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView specificationName;
        public TextView specificationId;
        public EditText specificationValueInput;
        /**
         * Watcher added by the last bind, kept so the next bind can detach it.
         */
        public TextWatcher valueWatcher;

        public ProductListHolder(View view) {
            super(view);

            specificationName = (TextView) view.findViewById(R.id.tvSpecificationName);
            specificationId = (TextView) view.findViewById(R.id.tvSpecificationID);
            specificationValueInput = (EditText) view.findViewById(R.id.etSpecificationValue);
        }
    }
}

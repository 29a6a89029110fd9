/*
 * Provides editable fields for product specifications. Each
 * row_post_new_add_product_specifications row shows a specification's name, uses that name as the
 * EditText hint, and writes edits back into the matching ProductSpecification in the caller's
 * list. The list is shared by reference, so the caller can read the typed values from it after
 * editing, trimmed of surrounding whitespace.
 */
package igkv.ehaat.Adapter;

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

import igkv.ehaat.Model.ProductSpecification;
import igkv.ehaat.R;

import java.util.ArrayList;
import java.util.List;

public class RVSpecificationFieldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty initial list with the caller's list, and
     * afterTextChanged writes into the items of that same list.
     */
    public List<ProductSpecification> specifications = new ArrayList<>();

    public RVSpecificationFieldAdapter(Activity activity, List<ProductSpecification> specifications) {
        this.specifications = specifications;

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return specifications.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ProductSpecification specification = specifications.get(position);
        final ProductListHolder productListHolder = (ProductListHolder) holder;

        productListHolder.nameView.setText(specification.getSpecificationName());
        // idView shows the specification value, not a name or an ID.
        productListHolder.idView.setText(specification.getSpecificationValue());

        productListHolder.valueEditText.setHint(specification.getSpecificationName());
        // The field is prefilled with the stored value, so an existing value is shown for editing.
        productListHolder.valueEditText.setText(specification.getSpecificationValue());
        productListHolder.valueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This writes to the item at the holder's current adapter position, not a position
                // captured at bind time. Trimming stores "  5 kg " as "5 kg".
                specifications.get(holder.getAdapterPosition()).setSpecificationValue(s.toString().trim());
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_post_new_add_product_specifications, parent, false);
        return new ProductListHolder(view);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView idView;
        public EditText valueEditText;

        public ProductListHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tvSpecificationName);
            idView = (TextView) view.findViewById(R.id.tvSpecificationID);
            valueEditText = (EditText) view.findViewById(R.id.etSpecificationValue);
        }
    }
}

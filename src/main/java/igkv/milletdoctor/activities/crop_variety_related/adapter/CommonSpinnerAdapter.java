/*
 * Adapts a list of CommonSpinner items for a spinner, inflating a new row on each getView call and
 * showing the item's name, with the row at position 0 drawn in the black_overlay colour.
 */
package igkv.milletdoctor.activities.crop_variety_related.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.model.CommonSpinner;

import java.util.List;

public class CommonSpinnerAdapter extends BaseAdapter {

    public List<CommonSpinner> items;
    public LayoutInflater inflater;
    public Context context;


    public CommonSpinnerAdapter(Context context, List<CommonSpinner> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows instead of failing.
        if (items != null) {
            return items.size();
        } else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; every call inflates a fresh row from the layout.
        View view = inflater.inflate(R.layout.adapter_spinner_list, null);
        TextView names = view.findViewById(R.id.text_spinner_text);
        // Only position 0 gets the overlay colour; because each row is freshly inflated, that
        // colour never carries over to other positions.
        if (position == 0) {
            names.setTextColor(context.getResources().getColor(R.color.black_overlay));
        }
        names.setText(items.get(position).getName());
        return view;
    }
}

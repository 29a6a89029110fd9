/*
 * Supplies spinner rows for a list of SpinnerModel entries, showing each entry's item text and
 * value in two text views of a caller-supplied layout. The closed spinner and the drop-down rows
 * both go through getItemView, so they look the same.
 */
package igkv.ehaat.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import igkv.ehaat.Model.SpinnerModel;
import igkv.ehaat.R;

import java.util.List;

public class SpinnerSimpleAdapter extends ArrayAdapter<String> {


    public final int layoutResource;

    public final List<SpinnerModel> items;

    public final LayoutInflater inflater;

    /**
     * The list is passed to ArrayAdapter, which uses it for the count, and is also kept as items,
     * which getItemView reads. Its elements must be SpinnerModel, and the layout must contain
     * tvTitle and tvValue, or getItemView fails.
     */
    public SpinnerSimpleAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List items) {
        super(context, resource, 0, items);
        this.inflater = LayoutInflater.from(context);
        layoutResource = resource;
        this.items = items;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getItemView(position, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getItemView(position, parent);
    }

    // Inflates a fresh row for the given position; views are not recycled
    public final View getItemView(int position, ViewGroup parent) {
        View listItem = inflater.inflate(layoutResource, parent, false);

        TextView lblItem = listItem.findViewById(R.id.tvTitle);
        TextView lblValue = listItem.findViewById(R.id.tvValue);
        //Getting the Values for the current Position
        SpinnerModel currentItem = items.get(position);

        lblItem.setText(currentItem.getItem());
        // Concatenating gives the value's text form, so setText receives a string whatever type
        // getValue returns.
        lblValue.setText(currentItem.getValue() + "");
        return listItem;
    }

}

/*
 * Adapts a list of SpinnerModel items to a Spinner, showing each item's text in tvTitle and its
 * value in tvValue, and using the same layout and binding for the closed spinner and for its
 * dropdown.
 */
package igkv.obtetix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import igkv.obtetix.Model.SpinnerModel;
import igkv.obtetix.R;

import java.util.List;

public class SpinnerSimpleAdapter extends ArrayAdapter<String> {
    public final LayoutInflater inflater;
    public final int layoutResId;
    public final List<SpinnerModel> items;

    /**
     * The raw list must hold only SpinnerModel objects; any other element throws
     * ClassCastException in buildView. Passing 0 as the text view id is harmless because both view
     * methods are overridden.
     */
    public SpinnerSimpleAdapter(@NonNull Context context,
                                      @LayoutRes int resource,
                                      @NonNull List objects) {
        super(context, resource, 0, objects);
        inflater = LayoutInflater.from(context);
        layoutResId = resource;
        items = objects;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return buildView(position, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return buildView(position, parent);
    }

    /**
     * A new row is inflated on every call and convertView is ignored, so nothing from an earlier
     * position carries over; the value gets +"" to become text.
     */
    public final View buildView(int position, ViewGroup parent) {
        View view = inflater.inflate(layoutResId, parent, false);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvValue = view.findViewById(R.id.tvValue);

        SpinnerModel item = items.get(position);

        tvTitle.setText(item.getItem());
        tvValue.setText(item.getValue()+"");
        return view;
    }
}

/*
 * Feeds a Spinner with district names from a list of DB_District, inflating adapter_spinner_list
 * for each row and showing get_District_Name in its text view.
 */
package igkv.milletdoctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.model.DB_District;

import java.util.List;

public class DistrictSpinnerListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflter;
    private List<DB_District> districtList;

    public DistrictSpinnerListAdapter(Context context, List<DB_District> districtList) {
        this.context = context;
        this.districtList = districtList;
        this.inflter = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return districtList != null ? districtList.size() : 0;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The passed-in view is ignored, so a new row is inflated on every call.
        view = inflter.inflate(R.layout.adapter_spinner_list, null);
        TextView textView = (TextView) view.findViewById(R.id.text_spinner_text);
        // Row 0 is drawn in black_overlay, and other rows keep the layout's text color. Because
        // views are never reused, the color needs no reset.
        if (i == 0) {
            textView.setTextColor(context.getResources().getColor(R.color.black_overlay));
        }
        textView.setText(districtList.get(i).get_District_Name());
        return view;
    }
}

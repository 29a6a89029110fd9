/*
 * Keeps every row in one list and records the positions of headers in a sorted set. Because
 * addSectionHeaderItem stores the index the header has just taken, rows must be added in display
 * order and never removed or reordered, or the set would mark the wrong rows as headers. Reporting
 * two view types lets ListView hand getView a recycled view only from a row of the same kind.
 */
package igkv.milletdoctor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import igkv.milletdoctor.R;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * Numbered prescription list with section headers: items come as "number.|text" (shown in txtSno and text of
 * list_cd__prescription_header, the row layout CD_Crop_Prescrion_Adapter uses too),
 * headers as plain text.
 */
public class __CD__CustomPrescriptionListAdpater extends BaseAdapter {
    private final ArrayList<String> mData = new ArrayList<>();
    private final TreeSet<Integer> sectionHeader = new TreeSet<>();
    private final LayoutInflater mInflater;

    public __CD__CustomPrescriptionListAdpater(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void addItem(String item) {
        mData.add(item);
        // Each add notifies the list, so adding many rows triggers one refresh per row.
        notifyDataSetChanged();
    }

    public void addSectionHeaderItem(String item) {
        mData.add(item);
        // This is the index just appended: after three items, for example, the header lands at
        // position 3.
        sectionHeader.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return sectionHeader.contains(position) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean header = getItemViewType(position) == 1;
        if (convertView == null) {
            convertView = mInflater.inflate(header ? R.layout.list_cd__prescription_body : R.layout.list_cd__prescription_header, parent, false);
        }
        String row = mData.get(position);
        if (header) {
            ((TextView) convertView.findViewById(R.id.textSeparator)).setText(row);
        } else {
            // When the row contains no '|', indexOf returns -1.
            int bar = row.indexOf('|');
            ((TextView) convertView.findViewById(R.id.txtSno)).setText(row.substring(0, bar + 1).replace("|", ""));
            ((TextView) convertView.findViewById(R.id.text)).setText(Html.fromHtml(row.substring(bar + 1)));
        }
        return convertView;
    }
}

/*
 * Shows a sectioned list of HTML strings: each added string is either a plain item or a section
 * header, and header positions are recorded so headers get their own layout. The adapter reports
 * two view types, so each row type recycles only views of its own layout. Every string is rendered
 * through Html.fromHtml.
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

public class _CurrentMonthDetail extends BaseAdapter {
    private ArrayList<String> mData = new ArrayList<String>();
    /**
     * Positions in mData that are headers; each index stays valid because strings are only ever
     * appended.
     */
    private TreeSet<Integer> sectionHeader = new TreeSet<Integer>();

    private LayoutInflater mInflater;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;

    public _CurrentMonthDetail(Context context) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Each append refreshes the list at once, so adding n rows triggers n refreshes.
     */
    public void addItem(final String item) {

        mData.add(item);
        notifyDataSetChanged();
    }

    public void addSectionHeaderItem(final String item) {
        mData.add(item);
        // Records the index the header just received, e.g. the third string added gets index 2.
        sectionHeader.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        return sectionHeader.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, so recycled views come
        // back with the matching layout.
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

    public static class ViewHolder {
        public TextView textView;
        public TextView txtsno;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        int type = getItemViewType(position);
        if (convertView == null) {
            holder = new ViewHolder();

            // Header rows have no serial-number view, so txtsno stays null in their holders.
            switch (type) {

                case TYPE_ITEM:

                    convertView = mInflater.inflate(R.layout.list_body, null);
                    holder.textView = (TextView) convertView
                            .findViewById(R.id.text);
                    holder.txtsno = (TextView) convertView.findViewById(R.id.txtSno);

                    break;
                case TYPE_SEPARATOR:
                    convertView = mInflater.inflate(R.layout.list_header, null);
                    holder.textView = (TextView) convertView
                            .findViewById(R.id.textSeparator);
                    break;
            }
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String cost = mData.get(position);

        // Both row types render HTML, so markup such as <b> in a string is shown formatted, not as
        // literal tags.
        holder.textView.setText(Html.fromHtml(cost));

        return convertView;
    }
}

/*
 * Lists table-count rows, each stored as one string of three '|'-separated fields that are split
 * on bind into a numbered table name and two totals. The section-header bookkeeping of a two-type
 * list is kept, but every row inflates the same list_data_chack layout whatever its type.
 */
package igkv.milletdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import igkv.milletdoctor.R;

import java.util.ArrayList;
import java.util.TreeSet;

public class __DataCheckAdapter extends BaseAdapter {
    private ArrayList<String> mData = new ArrayList<String>();
    /**
     * Positions of rows added as headers; they change only getItemViewType, not the layout or the
     * split.
     */
    private TreeSet<Integer> sectionHeader = new TreeSet<Integer>();

    private LayoutInflater mInflater;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;

    public __DataCheckAdapter(Context context) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItem(final String item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * Headers are stored in mData like items, so they must follow the same three-field format or
     * the split in getView throws.
     */
    public void addSectionHeaderItem(final String item) {
        mData.add(item);
        sectionHeader.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return sectionHeader.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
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

    public static class ViewHolder {
        public TextView table_Name,totalValue,totalValueInLive;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        int type = getItemViewType(position);
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.list_data_chack, null);
            holder.table_Name = (TextView) convertView.findViewById(R.id.table_Name);
            holder.totalValue = (TextView) convertView.findViewById(R.id.totalValue);
            holder.totalValueInLive = (TextView) convertView.findViewById(R.id.totalValueInLive);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Row format: name|total|totalInLive (split at the first and last '|')
        String rowSelected = mData.get(position);
        // With no '|', indexOf returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException. Example: "crops|12|10" gives first index 5 and last
        // index 8, so name "crops", total "12" and live total "10".
        int getIndex = rowSelected.indexOf("|");

        String table_Name = rowSelected.substring(0, getIndex);
        // With a single '|' the first and last index coincide and substring(index + 1, index)
        // throws, so two separators are needed; extra separators stay in the middle field, e.g.
        // "a|1|2|3" gives total "1|2".
        String totalValue = rowSelected.substring(getIndex + 1, rowSelected.lastIndexOf("|"));

        String totalValueInLive = rowSelected.substring(rowSelected.lastIndexOf("|") + 1, rowSelected.length());
        // Rows are numbered from 1, so position 0 shows "1 crops".
        holder.table_Name.setText((position + 1) + " " + table_Name);
        holder.totalValue.setText((totalValue));
        holder.totalValueInLive.setText(totalValueInLive);

        return convertView;
    }
}

/*
 * Binds scheme records, each a map of string fields, into list_scheme rows that show the scheme
 * name and department and carry the scheme, level and department ids in further text views. The
 * row count is the length of the web array, so data is read at those positions and must hold at
 * least as many maps. Views are cached in a ViewHolder kept in the row's tag and reused when a row
 * is recycled.
 */
package igkv.milletdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import igkv.milletdoctor.R;

import java.util.ArrayList;
import java.util.HashMap;

public class _CustomeListViewForScheme extends BaseAdapter {
    private ArrayList<HashMap<String, String>> data;
    private LayoutInflater inflater;

    private Context mContext;
    /**
     * Only its length matters, as the row count.
     */
    private final String[] web;

    public _CustomeListViewForScheme(Context mContext, ArrayList<HashMap<String, String>> songList, String[] web) {
        this.mContext = mContext;
        this.web = web;
        this.data = songList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return web.length;
    }

    /**
     * getItem gives null and getItemId gives 0 for every position, so ListView item ids carry no
     * meaning for this adapter.
     */
    @Override
    public Object getItem(int arg0) {

        return null;
    }

    @Override
    public long getItemId(int arg0) {

        return 0;
    }

    public static class ViewHolder {
        public ImageView imageView;
        public TextView lbl_scheme_name;
        public TextView lbl_department_name;

        public TextView lbl_scheme_main_id;
        public TextView lbl_scheme_level_id;
        public TextView lbl_scheme_department_id;
        public TextView lbl_scheme_department_name;
        public ProgressBar progressBar;
        public int position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First use inflates list_scheme and stores its six text views in the tag for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_scheme, parent, false);
            holder = new ViewHolder();
            holder.lbl_scheme_name = (TextView) convertView.findViewById(R.id.lbl_scheme_name);
            holder.lbl_department_name = (TextView) convertView.findViewById(R.id.lbl_department_name);
            holder.lbl_scheme_main_id = (TextView) convertView.findViewById(R.id.lbl_scheme_main_id);
            holder.lbl_scheme_level_id = (TextView) convertView.findViewById(R.id.lbl_scheme_level_id);
            holder.lbl_scheme_department_id = (TextView) convertView.findViewById(R.id.lbl_scheme_department_id);
            holder.lbl_scheme_department_name = (TextView) convertView.findViewById(R.id.lbl_scheme_department_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HashMap<String, String> song = new HashMap<String, String>();
        song = data.get(position);

        holder.lbl_scheme_name.setText((song.get("scheme_name")));
        holder.lbl_department_name.setText((song.get("scheme_department_name")));
        // scheme_main_id and scheme_department_name are trimmed, so both keys must be present or
        // trim() throws NullPointerException; the other keys may be missing and then show as empty
        // text.
        holder.lbl_scheme_main_id.setText(song.get("scheme_main_id").trim());
        holder.lbl_scheme_level_id.setText((song.get("scheme_level_id")));
        holder.lbl_scheme_department_id.setText((song.get("scheme_department_id")));

        // The department name appears twice: untrimmed in lbl_department_name and trimmed here.
        holder.lbl_scheme_department_name.setText((song.get("scheme_department_name").trim()));

        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        int height = mContext.getResources().getDisplayMetrics().heightPixels;

        return convertView;
    }
}

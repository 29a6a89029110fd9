/*
 * Feeds a grid of week cells from a list of string maps, showing each map's "week_id" and
 * "weekName" values in two text views. The cell count comes from the separate web array, not from
 * the map list, so the map list must have at least as many entries as web has elements. Views are
 * recycled through a ViewHolder kept in each cell's tag.
 */
package igkv.milletdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;

public class _CalendarWeek extends BaseAdapter {
    private ArrayList<HashMap<String, String>> data;
    private AppPreferences appPreferences;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Only its length is used, as the cell count.
     */
    private final String[] web;

    public _CalendarWeek(Context mContext, ArrayList<HashMap<String, String>> songList, String[] web) {
        this.mContext = mContext;
        this.web = web;
        this.data = songList;
        inflater = LayoutInflater.from(mContext);
        appPreferences = new AppPreferences(mContext);
    }

    @Override
    public int getCount() {
        return web.length;
    }

    /**
     * No item lookup or stable ids: getItem gives null and getItemId gives 0 for every position.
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

        public TextView text;
        public TextView button;
        public int position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh cell is inflated and its two text views cached in the tag; a recycled cell
        // reuses the cached holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.screen_grid_weekcell, parent, false);
            holder = new ViewHolder();
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            holder.text = (TextView) convertView.findViewById(R.id.num_events_per_day);
            holder.button = (TextView) convertView.findViewById(R.id.calendar_day_gridcell);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HashMap<String, String> song = new HashMap<String, String>();
        // The map is read at a position bounded by web.length; a missing key yields null, which
        // the TextView shows as empty text.
        song = data.get(position);
        holder.text.setText(song.get("week_id"));
        holder.button.setText(song.get("weekName"));

        return convertView;
    }
}

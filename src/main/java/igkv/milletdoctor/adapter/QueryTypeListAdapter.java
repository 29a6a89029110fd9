/*
 * Feeds QueryModel names into a spinner-style AdapterView, inflating a fresh row for each position
 * and showing the query name in it.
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
import igkv.milletdoctor.model.QueryModel;

import java.util.List;

public class QueryTypeListAdapter extends BaseAdapter {
    
    private List<QueryModel> queryModelList;
    private Context context;
    private LayoutInflater inflter;
    
    public QueryTypeListAdapter(Context applicationContext, List<QueryModel> queryModelList) {
        this.context = applicationContext;
        this.queryModelList = queryModelList;
        inflter = LayoutInflater.from(applicationContext);
    }
    
    @Override
    public int getCount() {
        if (queryModelList != null) {
            return queryModelList.size();
        }
        return 0;
    }
    
    /**
     * Returns null for every position and getItemId returns 0, so callers must read the selected
     * entry from their own list by position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }
    
    @Override
    public long getItemId(int i) {
        return 0;
    }
    
    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view passed in is replaced on every call, and inflating with a null root
        // means the layout root's parameters are not applied.
        view = inflter.inflate(R.layout.adapter_spinner_list, null);
        TextView text_spinner_text = (TextView) view.findViewById(R.id.text_spinner_text);
        // The first row is drawn in black_overlay, which sets it apart from the other rows.
        if (i == 0) {
            text_spinner_text.setTextColor(context.getResources().getColor(R.color.black_overlay));
        }
        text_spinner_text.setText(queryModelList.get(i).getQuery_name());
        return view;
    }
}

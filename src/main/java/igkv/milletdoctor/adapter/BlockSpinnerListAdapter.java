/*
 * Feeds block names to a spinner. getCount follows the list size, or zero for a null list. getView
 * inflates a fresh adapter_spinner_list row for a position and writes that block's get_Block_Name
 * into its text view.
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
import igkv.milletdoctor.model.DB_Block;

import java.util.List;

public class BlockSpinnerListAdapter extends BaseAdapter {
    private List<DB_Block> blockList;
    private Context context;
    private LayoutInflater inflter;

    public BlockSpinnerListAdapter(Context applicationContext, List<DB_Block> blockList) {
        this.context = applicationContext;
        this.blockList = blockList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return blockList != null ? blockList.size() : 0;
    }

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
        // The recycled view argument is ignored and the row is inflated with no parent, which is
        // what the suppressed lint warnings cover. Each call allocates a new view.
        view = inflter.inflate(R.layout.adapter_spinner_list, null);
        TextView text_spinner_text = (TextView) view.findViewById(R.id.text_spinner_text);
        // Only position 0 gets the black_overlay text colour, setting the first entry apart from
        // the others.
        if (i == 0) {
            text_spinner_text.setTextColor(context.getResources().getColor(R.color.black_overlay));
        }
        text_spinner_text.setText(blockList.get(i).get_Block_Name());

        return view;
    }
}

/*
 * Feeds a spinner from a list of DB_state records, one text row per state name, with zero rows
 * when the list is null. Each call to getView inflates a fresh row, and only the first position is
 * recolored.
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
import igkv.milletdoctor.model.DB_state;

import java.util.List;

public class StateSpinnerListAdapter extends BaseAdapter {
    private List<DB_state> stateList;
    private Context context;
    private LayoutInflater inflter;

    /**
     * The list is kept by reference, so changes made to it later show up on the spinner's next
     * redraw.
     */
    public StateSpinnerListAdapter(Context applicationContext, List<DB_state> schemeNewsList) {
        this.context = applicationContext;
        this.stateList = schemeNewsList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        if (stateList != null) {
            return stateList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * The suppressions cover inflating without reusing the recycled view and inflating with a null
     * parent.
     */
    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The passed-in view is replaced with a freshly inflated row, so recycled rows are never
        // reused.
        view = inflter.inflate(R.layout.adapter_spinner_list, null);
        TextView names = (TextView) view.findViewById(R.id.text_spinner_text);
        // Only position 0 gets the black_overlay color; every other row keeps the layout's default
        // text color.
        if (i==0)
            names.setTextColor(context.getResources().getColor(R.color.black_overlay));
        // Requires i to be within the list, which getCount ensures for spinner callers.
        names.setText(stateList.get(i).get_State_Name());

        return view;
    }
}

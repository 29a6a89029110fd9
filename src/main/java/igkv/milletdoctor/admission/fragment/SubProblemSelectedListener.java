/*
 * Keeps the fragment's selectedSubProblemId in step with the sub-problem spinner. A selection
 * stores the value parsed from the row's tvValue text, and onNothingSelected resets it to 0. The
 * fragment is reached through the SubProblemLoader that attached this listener.
 */
package igkv.milletdoctor.admission.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;

import igkv.milletdoctor.R;

public class SubProblemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FragmentOnlineComplaint.SubProblemLoader loader;

    public SubProblemSelectedListener(FragmentOnlineComplaint.SubProblemLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        TextView subProblemText = view.findViewById(R.id.tvValue);
        loader.fragment.selectedSubProblemId = SpinnerValueParser.parseValue(subProblemText);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        loader.fragment.selectedSubProblemId = 0;
    }
}

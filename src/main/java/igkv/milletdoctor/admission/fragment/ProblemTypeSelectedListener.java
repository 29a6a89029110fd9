/*
 * Handles a choice in the problem-type spinner. It parses the chosen row's tvValue text into the
 * fragment's selectedProblemId and, for a value above 0, starts SubProblemLoader. The held loader
 * serves only to reach the fragment.
 */
package igkv.milletdoctor.admission.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;

import igkv.milletdoctor.R;

public class ProblemTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FragmentOnlineComplaint.ProblemTypeLoader loader;

    public ProblemTypeSelectedListener(FragmentOnlineComplaint.ProblemTypeLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        TextView problemText = view.findViewById(R.id.tvValue);
        loader.fragment.selectedProblemId = SpinnerValueParser.parseValue(problemText);
        // A value of 0 or less starts no request, so the sub-problem spinner keeps the list it
        // last had.
        if (loader.fragment.selectedProblemId > 0) {
            loader.fragment.new SubProblemLoader().execute(new String[0]);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Clearing the id here does not touch the sub-problem spinner or selectedSubProblemId.
        loader.fragment.selectedProblemId = 0;
    }
}

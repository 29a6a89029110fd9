/*
 * Records the block picked in the spinner that FetchBlockListTask sets up: the title goes into
 * strBlockName and the number into selectedBlockIndex. Unlike the state and district listeners, it
 * starts no further load.
 */
package igkv.ehaat.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import igkv.ehaat.R;
import helpers.SpinnerValueParser;

public class RegistrationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RegistrationActivity.FetchBlockListTask host;

    public RegistrationSpinnerListener(RegistrationActivity.FetchBlockListTask host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView tvValue = view.findViewById(R.id.tvValue);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        host.activity.strBlockName = tvTitle.getText().toString();

        //parse selected spinner value
        host.activity.selectedBlockIndex = SpinnerValueParser.parseValue(tvValue);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // An index of 0 with an empty name stands for no block chosen.
        host.activity.selectedBlockIndex = 0;
        host.activity.strBlockName = "";
    }
}

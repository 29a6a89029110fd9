/*
 * Handles a pick in the spinner that FetchDistrictListTask sets up. The row's title goes into
 * strDistrictName and the number from its value view goes into selectedDistrictIndex, and a
 * positive index starts FetchBlockListTask.
 */
package igkv.ehaat.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import igkv.ehaat.R;
import helpers.SpinnerValueParser;

public class RegistrationSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final RegistrationActivity.FetchDistrictListTask host;

    public RegistrationSpinnerSelectListener(RegistrationActivity.FetchDistrictListTask host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView tvValue = view.findViewById(R.id.tvValue);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        host.activity.strDistrictName = tvTitle.getText().toString();

        //parse selected spinner value
        host.activity.selectedDistrictIndex = SpinnerValueParser.parseValue(tvValue);
        // An index of 0, the value onNothingSelected sets, fetches no blocks.
        if (host.activity.selectedDistrictIndex > 0)
            host.activity.new FetchBlockListTask().execute();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Reset so that a later check of selectedDistrictIndex sees no district.
        host.activity.selectedDistrictIndex = 0;
        host.activity.strDistrictName = "";
    }
}

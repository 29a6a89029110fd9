/*
 * Copies the number from the chosen row's value view into the activity's purposeId, and sets
 * purposeId to 0 when the selection is cleared, so 0 stands for no purpose chosen.
 */
package igkv.ehaat.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import igkv.ehaat.R;
import helpers.SpinnerValueParser;

public class RentScheduleSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final igkv.obtetix.Activity.Rent_Schedule_Activity host;

    public RentScheduleSpinnerListener(igkv.obtetix.Activity.Rent_Schedule_Activity host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView tvValue = view.findViewById(R.id.tvValue);

        host.purposeId = SpinnerValueParser.parseValue(tvValue);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        host.purposeId = 0;
    }
}

/*
 * Listener for a spinner on Rent_Schedule_Activity that reads the chosen row's value text as an
 * int. Integer.parseInt throws NumberFormatException when that text is not a plain whole number,
 * and clearing the selection does nothing.
 */
package igkv.ehaat.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import igkv.ehaat.R;

public class RentSchedulePeriodListener implements AdapterView.OnItemSelectedListener {
    public final igkv.obtetix.Activity.Rent_Schedule_Activity host;

    public RentSchedulePeriodListener(igkv.obtetix.Activity.Rent_Schedule_Activity host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView tvValue = view.findViewById(R.id.tvValue);

        // the selected value is parsed but not stored
        Integer.parseInt(tvValue.getText().toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

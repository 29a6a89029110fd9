package igkv.ehaat.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import igkv.ehaat.R;
import helpers.SpinnerValueParser;

/**
 * Stores the purpose id of the selected rent schedule item. Zero marks nothing selected.
 */
public class RentScheduleSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Rent_Schedule_Activity.SpinnerDataTask host;

    public RentScheduleSpinnerListener(Rent_Schedule_Activity.SpinnerDataTask host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView tvValue = view.findViewById(R.id.tvValue);

        host.activity.purposeId = SpinnerValueParser.parseValue(tvValue);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        host.activity.purposeId = 0;
    }
}

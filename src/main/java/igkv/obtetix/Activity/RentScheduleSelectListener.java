/*
 * Spinner listener that copies the chosen row's numeric tvValue into the schedule activity's
 * purposeId and sets it back to 0 when nothing is selected.
 */
package igkv.obtetix.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;
import igkv.obtetix.R;

public class RentScheduleSelectListener implements AdapterView.OnItemSelectedListener
{
    public final Rent_Schedule_Activity.LoadOptionsTask owner;

    public RentScheduleSelectListener(Rent_Schedule_Activity.LoadOptionsTask loadOptionsTask)
    {
        owner = loadOptionsTask;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {

        TextView textView = view.findViewById(R.id.tvValue);
        // SpinnerValueParser turns the hidden value text into the int id.
        owner.activity.purposeId = SpinnerValueParser.parseValue(textView);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        owner.activity.purposeId = 0;
    }
}

/*
 * Spinner listener for districts: a selection stores the row's title and parsed id on the
 * registration activity, and a positive id starts BlockLoadTask to fill the block list, so blocks
 * load only after a district is chosen.
 */
package igkv.obtetix.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;
import igkv.obtetix.R;

public class RegistrationLoadSelectListener implements AdapterView.OnItemSelectedListener
{
    public final RegistrationActivity.DistrictLoadTask owner;

    public RegistrationLoadSelectListener(RegistrationActivity.DistrictLoadTask districtLoadTask)
    {
        owner = districtLoadTask;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        TextView textView = view.findViewById(R.id.tvValue);
        TextView textView2 = view.findViewById(R.id.tvTitle);
        owner.activity.districtName = textView2.getText().toString();
        owner.activity.selectedDistrictId = SpinnerValueParser.parseValue(textView);
        // An id of 0 or less skips the block load; each new positive selection starts another
        // load.
        if(owner.activity.selectedDistrictId > 0)
            owner.activity.new BlockLoadTask().execute();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Clearing the district resets only district fields; block fields are left as they were.
        owner.activity.selectedDistrictId = 0;
        owner.activity.districtName = "";
    }
}

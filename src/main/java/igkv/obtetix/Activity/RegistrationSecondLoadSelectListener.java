/*
 * Spinner listener for states: a selection stores the row's title and parsed id on the
 * registration activity, and a positive id starts DistrictLoadTask, the first step of the state,
 * district and block order that RegistrationLoadSelectListener continues.
 */
package igkv.obtetix.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;
import igkv.obtetix.R;

public class RegistrationSecondLoadSelectListener implements AdapterView.OnItemSelectedListener
{
    public final RegistrationActivity.UserTypeStateLoadTask owner;

    public RegistrationSecondLoadSelectListener(RegistrationActivity.UserTypeStateLoadTask userTypeStateLoadTask)
    {
        owner = userTypeStateLoadTask;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        TextView textView = view.findViewById(R.id.tvValue);
        TextView textView2 = view.findViewById(R.id.tvTitle);
        owner.activity.stateName = textView2.getText().toString();
        owner.activity.selectedStateId = SpinnerValueParser.parseValue(textView);
        // Ids of 0 or less load no districts.
        if(owner.activity.selectedStateId > 0)
            owner.activity.new DistrictLoadTask().execute();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        owner.activity.selectedStateId = 0;
        owner.activity.stateName = "";
    }
}

/*
 * Spinner listener that stores the chosen row's tvValue text as professionTypeId on the
 * registration activity, keeping it as a string with no numeric parsing.
 */
package igkv.obtetix.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import igkv.obtetix.R;

public class RegistrationTextSelectListener implements AdapterView.OnItemSelectedListener
{
    public final RegistrationActivity.UserTypeStateLoadTask owner;

    public RegistrationTextSelectListener(RegistrationActivity.UserTypeStateLoadTask userTypeStateLoadTask)
    {
        owner = userTypeStateLoadTask;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        TextView textView = view.findViewById(R.id.tvValue);
        owner.activity.professionTypeId = textView.getText().toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Clearing stores the string "0", since professionTypeId holds text rather than a number.
        owner.activity.professionTypeId = "0";
    }
}

/*
 * Spinner listener for the block list that BlockLoadTask fills: a selection copies the row's title
 * into blockName and its parsed value into selectedBlockId on the registration activity.
 */
package igkv.obtetix.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;
import igkv.obtetix.R;

public class RegistrationFieldSelectListener implements AdapterView.OnItemSelectedListener
{
    public final RegistrationActivity.BlockLoadTask owner;

    public RegistrationFieldSelectListener(RegistrationActivity.BlockLoadTask blockLoadTask)
    {
        owner = blockLoadTask;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Values come from the row view, not the adapter, so each row layout must contain tvValue
        // and tvTitle.
        TextView textView = view.findViewById(R.id.tvValue);
        TextView textView2 = view.findViewById(R.id.tvTitle);
        owner.activity.blockName = textView2.getText().toString();
        owner.activity.selectedBlockId = SpinnerValueParser.parseValue(textView);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // An id of 0 with an empty name is the no-block state.
        owner.activity.selectedBlockId = 0;
        owner.activity.blockName = "";
    }
}

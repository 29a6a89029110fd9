/*
 * Shows the activity's driver details section when the checked radio button reads "Yes" or its
 * Hindi equivalent. Any other label hides the section with GONE, so it takes no space.
 */
package app.obtetix.listeners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import igkv.obtetix.Activity.Farmer.UpdateDriverDetailsActivity;

public class DriverYesNoVisibilityListener implements RadioGroup.OnCheckedChangeListener {

    public final UpdateDriverDetailsActivity activity;

    public DriverYesNoVisibilityListener(UpdateDriverDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton selectedOption = group.findViewById(checkedId);
        String selected = selectedOption.getText().toString();

        // The match is on the exact visible text, so a label with other wording or extra spaces
        // hides the section.
        if(selected.equals("हाँ") || selected.equals("Yes")) activity.driverDetailsLayout.setVisibility(View.VISIBLE);
        else activity.driverDetailsLayout.setVisibility(View.GONE);

    }
}

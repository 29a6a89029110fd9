/*
 * Shows the layout it was given when the checked radio button's text is exactly "Yes" or its Hindi
 * equivalent, and hides it with GONE for any other label, so one class can drive several sections.
 */
package app.obtetix.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;

public class YesNoVisibilityListener implements RadioGroup.OnCheckedChangeListener {

    public final LinearLayout layout;

    public YesNoVisibilityListener(PostNewAddRentActivity activity, LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton selectedOption = group.findViewById(checkedId);
        String selected = selectedOption.getText().toString();

        if(selected.equals("हाँ") || selected.equals("Yes")) layout.setVisibility(View.VISIBLE);
        else layout.setVisibility(View.GONE);
    }
}

package app.farmer.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import igkv.ehaat.Activity.Farmer.PostNewAddSalePriceOwnerActivity;

/**
 * Toggles the complementary layout based on Yes/No selection.
 */
public class YesNoVisibilityListener implements RadioGroup.OnCheckedChangeListener {
    public final PostNewAddSalePriceOwnerActivity activity;

    public YesNoVisibilityListener(PostNewAddSalePriceOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is assumed to be a RadioButton in this activity. A cast failure or a null
        // lookup would throw.
        RadioButton rb = (RadioButton) activity.findViewById(checkedId);
        // This compares the visible label text, "Yes" or the Hindi "हाँ"; any other label hides
        // the layout.
        if (rb.getText().equals("Yes") || rb.getText().equals("हाँ")) {
            activity.complementaryLayout.setVisibility(View.VISIBLE);
        } else {
            activity.complementaryLayout.setVisibility(View.GONE);
        }
    }
}

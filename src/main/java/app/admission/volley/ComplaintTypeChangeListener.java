/*
 * Switches the complaint screen between the new-complaint form and the complaint list whenever a
 * radio button is checked, so only one of the two layouts is visible.
 */
package app.admission.volley;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import igkv.milletdoctor.admission.fragment.FragmentOnlineComplaint;

public class ComplaintTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final FragmentOnlineComplaint fragment;

    public ComplaintTypeChangeListener(final FragmentOnlineComplaint fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        String complaintType = ((RadioButton)radioGroup.findViewById(id)).getText().toString();
        // The choice depends on the button's visible label. Only the exact text "New Complaint"
        // shows the form; any other label shows the list.
        if (complaintType.equals("New Complaint")) {
            fragment.newComplaintLayout.setVisibility(View.VISIBLE);
            fragment.complaintListLayout.setVisibility(View.GONE);
        } else {
            fragment.complaintListLayout.setVisibility(View.VISIBLE);
            fragment.newComplaintLayout.setVisibility(View.GONE);
        }
    }
}

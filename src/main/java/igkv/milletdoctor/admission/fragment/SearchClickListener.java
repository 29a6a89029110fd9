/*
 * Runs the complaint search when the search icon is tapped. An empty search field shows a short
 * centred toast and sends no request. Otherwise the field's text goes into the fragment's
 * searchQuery and a new ComplaintListLoader fetches the matching complaints.
 */
package igkv.milletdoctor.admission.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import helpers.TextFieldReader;

import igkv.milletdoctor.activities.InputUtils;

public class SearchClickListener implements View.OnClickListener {
    public final FragmentOnlineComplaint complaint;

    public SearchClickListener(FragmentOnlineComplaint complaint) {
        this.complaint = complaint;
    }

    @Override
    public void onClick(View v) {
        if (InputUtils.isTextEmpty(complaint.searchInput)) {
            Toast toast = Toast.makeText(complaint.getActivity(), "Please enter search name",
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            // Must be set before execute, because the loader reads searchQuery on its background
            // thread.
            complaint.searchQuery = TextFieldReader.readText(complaint.searchInput);
            complaint.new ComplaintListLoader().execute(new String[0]);
        }
    }
}

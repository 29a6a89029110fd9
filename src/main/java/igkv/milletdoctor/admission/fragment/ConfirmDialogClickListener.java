/*
 * Closes the confirmation dialog shown with a complaint-save message. Unless that message contains
 * "already", it first switches the fragment from the new-complaint form to the complaint list and
 * reloads the list with the current search box text.
 */
package igkv.milletdoctor.admission.fragment;

import android.content.DialogInterface;
import android.view.View;

import app.admission.volley.ComplaintSaveResponseListener;

import helpers.TextFieldReader;

public class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final ComplaintSaveResponseListener owner;
    public final String message;

    public ConfirmDialogClickListener(ComplaintSaveResponseListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The match is case-sensitive, so "Already" with a capital letter still switches views and
        // reloads the list.
        if (!message.contains("already")) {
            owner.fragment.complaintListLayout.setVisibility(View
                    .VISIBLE);
            owner.fragment.newComplaintLayout.setVisibility(View.GONE);
            // The query is set before the loader starts, because ComplaintListLoader reads
            // searchQuery on its background thread.
            owner.fragment.searchQuery = TextFieldReader.readText(owner.fragment.searchInput);
            owner.fragment.new ComplaintListLoader().execute(new String[0]);
        }
        dialogInterface.dismiss();
    }
}

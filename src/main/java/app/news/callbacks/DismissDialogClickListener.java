/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the constructor's
 * activity argument is not stored.
 */
package app.news.callbacks;

import android.content.DialogInterface;

import igkv.milletdoctor.activities.admin.activity.AddNewsActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener(AddNewsActivity activity) {
    }

    // close dialog
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

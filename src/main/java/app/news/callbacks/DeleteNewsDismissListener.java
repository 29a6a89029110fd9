/*
 * Click listener for a delete-news dialog button; a click dismisses the dialog and does nothing
 * else, so no request is sent.
 */
package app.news.callbacks;

import android.content.DialogInterface;

import igkv.milletdoctor.activities.admin.activity.EditDeleteAndApprovalNewsActivity;

public class DeleteNewsDismissListener implements DialogInterface.OnClickListener {

    public DeleteNewsDismissListener(EditDeleteAndApprovalNewsActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

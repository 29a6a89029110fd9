/*
 * Dialog button handler that only dismisses the dialog; the adapter passed to its constructor is
 * not stored.
 */
package igkv.milletdoctor.activities.admin.adapter;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(ImageFileListAdapter adapter) {
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        dialog.dismiss();
    }
}

/*
 * Runnable that dismisses the given AlertDialog only while it is still showing, so running after
 * the dialog has closed does nothing.
 */
package igkv.ehaat.Activity;

import android.app.AlertDialog;

public class DialogDismissRunnable implements Runnable {
    public final AlertDialog dialog;

    public DialogDismissRunnable(HomeActivity.FarmerProfileTask host, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}

/*
 * Runnable that dismisses the given AlertDialog only if it is still showing, so a late run after
 * closing does nothing.
 */
package igkv.obtetix.Activity;

import android.app.AlertDialog;

public class DismissDialogRunnable implements Runnable
{
    public final AlertDialog dialog;

    public DismissDialogRunnable(HomeActivity.ProfileFetchTask prof, AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        if (dialog.isShowing())
            dialog.dismiss();
    }
}

/*
 * On any dismissal of the dialog, drops the pending posts of the given Runnable from the given
 * Handler, so a delayed callback does not fire after the dialog has closed.
 */
package igkv.ehaat.Activity;

import android.content.DialogInterface;
import android.os.Handler;

public class DialogDismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Handler handler;
    public final Runnable callback;

    public DialogDismissCallbackListener(HomeActivity.FarmerProfileTask host, Handler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        handler.removeCallbacks(callback);
    }
}

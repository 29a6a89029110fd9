/*
 * Dismiss listener that removes a given Runnable from a Handler when the dialog closes, so a
 * callback posted for that dialog and still pending does not run after it is gone.
 */
package igkv.obtetix.Activity;

import android.content.DialogInterface;
import android.os.Handler;

public class RemoveCallbacksDismissListener implements DialogInterface.OnDismissListener
{
    public final Handler handler;
    public final Runnable callback;

    public RemoveCallbacksDismissListener(HomeActivity.ProfileFetchTask prof, Handler handler, Runnable callback)
    {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        handler.removeCallbacks(callback);
    }
}

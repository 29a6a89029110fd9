/*
 * Click listener that dismisses the AlertDialog passed to its constructor, so any view inside that
 * dialog can close it.
 */
package igkv.obtetix.Activity;

import android.app.AlertDialog;
import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener
{
    public final AlertDialog dialog;

    public DialogDismissClickListener(HomeActivity.ProfileFetchTask prof, AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Click handler that dismisses the AlertDialog it was built with, whichever view it is attached
 * to.
 */
package igkv.ehaat.Activity;

import android.app.AlertDialog;
import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener(HomeActivity.FarmerProfileTask host, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

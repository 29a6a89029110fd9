package igkv.milletdoctor.activities.admin.common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog of the admin uploads (message, horizontal bar, percentage).
 */
public class MyProgressDialog extends ProgressDialog {
    public MyProgressDialog(Context context) {
        super(context);
    }
}

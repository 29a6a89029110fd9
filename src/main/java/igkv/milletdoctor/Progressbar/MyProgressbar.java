/*
 * Dialog whose only content is a default spinning ProgressBar, with no title and a see-through
 * window.
 */
package igkv.milletdoctor.Progressbar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A borderless dialog showing only a spinning progress indicator.
 */
public class MyProgressbar extends Dialog {
    public MyProgressbar(Context context) {
        super(context);
        // requestWindowFeature has to come before setContentView, or the window throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        // Makes the dialog's window background transparent, so only the spinner stays visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

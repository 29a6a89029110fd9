/*
 * Asks the input method manager to show the soft keyboard for the stored view, with flags 0. The
 * "input_method" string is the value of Context.INPUT_METHOD_SERVICE.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask implements Runnable {
    public final View view;

    public ShowKeyboardTask(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view2 = this.view;
        ((InputMethodManager) view2.getContext().getSystemService("input_method")).showSoftInput(view2, 0);
    }
}

/*
 * Bridges the platform's controllable-insets callback to an androidx compat listener. A change is
 * forwarded only when it comes from the same WindowInsetsController that the Impl30 wrapper holds.
 * Events from any other controller are dropped.
 */
package app.ui;

import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

public final class InsetsChangeForwarder implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final WindowInsetsControllerCompat.Impl30 listener;
    public final WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener2;

    public InsetsChangeForwarder(WindowInsetsControllerCompat.Impl30 listener, WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener2) {
        this.listener = listener;
        this.listener2 = listener2;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        WindowInsetsControllerCompat.Impl30 listener = this.listener;
        WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener2 = this.listener2;
        if (listener.mInsetsController == windowInsetsController) {
            // The compat listener receives the wrapper's compat controller in place of the
            // platform one, while the type mask i passes through untouched.
            listener2.onControllableInsetsChanged(listener.mCompatController, i);
        }
    }
}

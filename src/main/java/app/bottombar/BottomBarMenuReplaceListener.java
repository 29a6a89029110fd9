/*
 * Listener for the animation that runs before a bottom bar's menu is swapped. Unless the animation
 * was cancelled, its end calls replaceMenu with the bar's l0 field. It then sets the
 * ActionMenuView's horizontal position through a MenuTranslateRunnable built from the stored mode
 * and animated flag.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarMenuReplaceListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;

    public final ActionMenuView menuView;
    public final boolean animated;
    public final int translationMode;
    /**
     * Set by onAnimationCancel; Android still calls onAnimationEnd after a cancel, and this flag
     * stops that end call from replacing the menu.
     */
    public boolean cancelled;

    public BottomBarMenuReplaceListener(BottomAppBar bar, ActionMenuView menuView, int translationMode, boolean animated) {
        this.bar = bar;
        this.menuView = menuView;
        this.translationMode = translationMode;
        this.animated = animated;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            // Captured before replaceMenu runs, so the choice between posting and running at once
            // depends on the l0 value seen on entry.
            boolean hasPendingMenu = bar.l0 != 0;
            bar.replaceMenu(bar.l0);
            MenuTranslateRunnable translateRunnable = new MenuTranslateRunnable(bar, menuView, translationMode, animated);
            if (hasPendingMenu) {
                // after a new menu was inflated, translate on the next pass of the view's queue
                menuView.post(translateRunnable);
            } else {
                // With l0 equal to 0 the translation is applied right away on the current thread.
                translateRunnable.run();
            }
        }
    }
}

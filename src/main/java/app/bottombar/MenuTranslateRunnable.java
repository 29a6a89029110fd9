/*
 * Runnable that sets an ActionMenuView's translationX to the offset the BottomAppBar computes for
 * a given alignment mode and animate flag. This lets callers apply that positioning either at once
 * or later through a view's post queue.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateRunnable implements Runnable {

    public final BottomAppBar bar;

    public final ActionMenuView actionMenuView;
    public final boolean animate;
    public final int desiredAlignmentMode;

    public MenuTranslateRunnable(BottomAppBar bar, final ActionMenuView actionMenuView, final int desiredAlignmentMode,  final boolean animate) {
        this.bar = bar;
        this.actionMenuView = actionMenuView;
        this.desiredAlignmentMode = desiredAlignmentMode;
        this.animate = animate;
    }

    @Override
    public void run() {
        // The offset is computed when run() executes, not when the runnable is built, so a posted
        // run uses the bar's state at that later time.
        actionMenuView.setTranslationX(bar.getActionMenuViewTranslationX(actionMenuView, desiredAlignmentMode, animate));
    }
}

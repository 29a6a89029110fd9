/*
 * Animator listener that, when the animation starts, first passes the start event on to the bar's
 * s0 listener and then, if the bar's x() returns a floating action button, sets that button's
 * translationX to BottomAppBar.s for the bar.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomBarFabTranslateListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;

    public BottomBarFabTranslateListener(BottomAppBar bar) {
        this.bar = bar;

    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.s0.onAnimationStart(animation);
        FloatingActionButton fab = bar.x();
        // With no button returned there is nothing to move, so only the forwarded start event
        // takes effect.
        if (fab != null) {
            fab.setTranslationX(BottomAppBar.s(bar));
        }
    }
}

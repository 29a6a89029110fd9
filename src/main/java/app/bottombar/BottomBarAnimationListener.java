/*
 * Animator listener bound to one BottomAppBar: on start it increments the bar's k0 field, and on
 * end it calls the static BottomAppBar.r with the bar and then sets the bar's c0 field to null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;

    public BottomBarAnimationListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.k0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.r(bar);
        bar.c0 = null;
    }

}

/*
 * Adapts a framework ValueAnimator update callback to an androidx
 * ViewPropertyAnimatorUpdateListener. On each animation update it calls the listener with the view
 * fixed at construction and passes on neither the animator nor its current value.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener listener;
    public final View view;

    public AnimatorUpdateForwarder(ViewPropertyAnimatorUpdateListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.listener.onAnimationUpdate(this.view);
    }
}

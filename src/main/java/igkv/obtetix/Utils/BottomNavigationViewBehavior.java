/*
 * Acts as a CoordinatorLayout behavior that slides a BottomNavigationView out of view while
 * content scrolls one way and back in when it scrolls the other. Each layout records the bar's
 * height, and each nested scroll animates translationY either to that height or to zero.
 */
package igkv.obtetix.Utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    /**
     * Updated on every layout pass. It is 0 until the first layout, so a scroll before then would
     * not move the bar.
     */
    public int navigationHeight;

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

        // A positive dyConsumed, with content moving towards its end, hides the bar over 200 ms.
        // clearAnimation first stops any animation already running.
        if (dyConsumed > 0) {
            child.clearAnimation();
            child.animate().translationY(navigationHeight).setDuration(200);
        } else if (dyConsumed < 0) {
            child.clearAnimation();
            child.animate().translationY(0).setDuration(200);
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, BottomNavigationView child, int layoutDirection) {
        navigationHeight = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, BottomNavigationView child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {

        // Only a purely vertical scroll is accepted. Returning false here means onNestedScroll is
        // not called for that gesture.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}

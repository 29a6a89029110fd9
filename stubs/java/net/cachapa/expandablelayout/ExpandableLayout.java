// Stand-in for net.cachapa.expandablelayout.ExpandableLayout, which the registry doesn't serve: a
// FrameLayout that starts collapsed and shows or hides its content on toggle() and collapse(), without animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores el_expanded, with which the library can start expanded.
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        expanded = !expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void collapse(boolean animate) {
        if (expanded) {
            toggle();
        }
    }
}

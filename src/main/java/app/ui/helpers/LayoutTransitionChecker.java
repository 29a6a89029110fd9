package app.ui.helpers;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

/** Checks if changing layout animation is playing. */
public final class LayoutTransitionChecker {

  public static final ViewGroup.MarginLayoutParams MATCH_PARENT_MARGINS =
      new ViewGroup.MarginLayoutParams(
          /* width= */ ViewGroup.MarginLayoutParams.MATCH_PARENT,
          /* height= */ ViewGroup.MarginLayoutParams.MATCH_PARENT);

  static {
    MATCH_PARENT_MARGINS.setMargins(/* left= */ 0, /* top= */ 0, /* right= */ 0, /* bottom= */ 0);
  }

  public LinearLayoutManager layoutManager;

  public LayoutTransitionChecker(@NonNull LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }


  /**
   * Returns {@code true} if the view or any of its descendants have a layout transition that
   * isChangingLayout, {@code false} otherwise.
   */
  public static boolean hasChangingLayout(View view) {
    if (!(view instanceof ViewGroup)) {
      return false;
    }
    // Only view groups can carry a layout transition or children, so plain views end the search.
    ViewGroup viewGroup = (ViewGroup) view;
    LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
    // A transition on this group that is changing layout is enough; children are not checked then.
    if (layoutTransition != null && layoutTransition.isChangingLayout()) {
      return true;
    }
    // Depth-first search over every descendant; the first match returns at once, and an empty
    // group yields false.
    for (int i = 0; i < viewGroup.getChildCount(); ++i) {
      View child = viewGroup.getChildAt(i);
      if (hasChangingLayout(child)) {
        return true;
      }
    }
    return false;
  }
}

/*
 * A Material navigation-bar item view that supplies the rail's item layout and icon margin
 * resources. When measured with an unspecified height, it grows to at least the height it was
 * offered.
 */
package app.ui.navrail;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

/** Item view of a navigation rail. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NavigationRailItemView extends NavigationBarItemView {

  public NavigationRailItemView(@NonNull Context context) {
    super(context);
  }

  @Override
  public @LayoutRes int getItemLayoutResId() {
    return R.layout.mtrl_navigation_rail_item;
  }

  @Override
  public @DimenRes int getItemDefaultMarginResId() {
    return R.dimen.mtrl_navigation_rail_icon_margin;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // With an unspecified height, take at least the offered height.
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
      // For example, a measured height of 56 px with 80 px offered gives 80, while 96 px measured
      // with 80 offered keeps 96. Under UNSPECIFIED, resolveSizeAndState returns newHeight
      // unchanged.
      int size = MeasureSpec.getSize(heightMeasureSpec);
      int newHeight = Math.max(getMeasuredHeight(), size);
      setMeasuredDimension(
          getMeasuredWidthAndState(),
          resolveSizeAndState(newHeight, heightMeasureSpec, 0));
    }
  }
}

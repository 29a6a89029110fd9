/*
 * Wraps the layout_top_slider_view layout so callers reach its shimmer container and pager through
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind, which resolves
 * each required child under the root. It fails with a NullPointerException naming the first absent
 * id, and otherwise hands the views to the private constructor. The root itself also serves as
 * sliderHome, so getRoot and sliderHome return the same CoordinatorLayout.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;

public final class LayoutTopSliderViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than searching for a
   * child.
   */
  @NonNull
  public final CoordinatorLayout sliderHome;

  @NonNull
  public final ViewPager viewpager;

  private LayoutTopSliderViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull CoordinatorLayout sliderHome,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sliderHome = sliderHome;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from the parent;
    // attaching is then done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_top_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopSliderViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root needs no lookup because it is this view; the cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      CoordinatorLayout sliderHome = (CoordinatorLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new LayoutTopSliderViewBinding((CoordinatorLayout) rootView, shimmerViewContainer,
          sliderHome, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the slider layout, a CoordinatorLayout root holding a shimmer container and a ViewPager.
 * inflate builds R.layout.layout_epanchang_top_slider_view and passes its root to bind, which
 * looks up the shimmer container, takes the root itself as sliderHomeEpanchag and then looks up
 * the pager, throwing on the first id it cannot find.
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

public final class LayoutEpanchangTopSliderViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for an id.
   */
  @NonNull
  public final CoordinatorLayout sliderHomeEpanchag;

  @NonNull
  public final ViewPager viewpagerEpanchang;

  private LayoutEpanchangTopSliderViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull CoordinatorLayout sliderHomeEpanchag, @NonNull ViewPager viewpagerEpanchang) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sliderHomeEpanchag = sliderHomeEpanchag;
    this.viewpagerEpanchang = viewpagerEpanchang;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpanchangTopSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEpanchangTopSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the returned view; attachment, when requested,
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_epanchang_top_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEpanchangTopSliderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // id holds whichever id was last assigned, so the throw after this block names the lookup that
    // failed.
    missingId: {
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast happens between the two lookups: an absent shimmer container throws a
      // NullPointerException first, while a found container with a root of another type throws a
      // ClassCastException before the pager is checked.
      CoordinatorLayout sliderHomeEpanchag = (CoordinatorLayout) rootView;

      id = R.id.viewpager_epanchang;
      ViewPager viewpagerEpanchang = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerEpanchang == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as sliderHomeEpanchag.
      return new LayoutEpanchangTopSliderViewBinding((CoordinatorLayout) rootView,
          shimmerViewContainer, sliderHomeEpanchag, viewpagerEpanchang);
    }
    // Only the first absent id is reported, even when the pager is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_c_d__millet layout, whose root is a ConstraintLayout holding a LinearLayout
 * and three included sub-layouts. bind finds each included view as a plain View and wraps it with
 * that sub-layout's own binding class. Callers therefore reach nested views through
 * includeNoInternet, layoutGridCrops and layoutHorizontalCrops rather than through this class. A
 * missing include or child view throws a NullPointerException naming the id, and the private
 * constructor runs only after all four lookups succeed.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class FragmentCDMilletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorRoot;

  /**
   * Holds a nested binding, not a View; the included view itself is reachable through that
   * binding.
   */
  @NonNull
  public final NoInternetBinding includeNoInternet;

  @NonNull
  public final LayoutGridCropsBinding layoutGridCrops;

  @NonNull
  public final LayoutHorizontalCropsBinding layoutHorizontalCrops;

  /**
   * Typed as a plain LinearLayout, whatever its name suggests.
   */
  @NonNull
  public final LinearLayout scrollViewHome;

  private FragmentCDMilletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull NoInternetBinding includeNoInternet,
      @NonNull LayoutGridCropsBinding layoutGridCrops,
      @NonNull LayoutHorizontalCropsBinding layoutHorizontalCrops,
      @NonNull LinearLayout scrollViewHome) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.includeNoInternet = includeNoInternet;
    this.layoutGridCrops = layoutGridCrops;
    this.layoutHorizontalCrops = layoutHorizontalCrops;
    this.scrollViewHome = scrollViewHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCDMilletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCDMilletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_c_d__millet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCDMilletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path when a required child view is missing.
    int id;
    missingId: {
      // The root doubles as coordinatorRoot; a root of another type throws ClassCastException here
      // before any lookup.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.include_no_internet;
      // Looked up as a generic View because an include's tag is not a widget type; the typed
      // binding is built on the next step.
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null.
      NoInternetBinding binding_includeNoInternet = NoInternetBinding.bind(includeNoInternet);

      id = R.id.layout_grid_crops;
      View layoutGridCrops = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridCrops == null) {
        break missingId;
      }
      LayoutGridCropsBinding binding_layoutGridCrops = LayoutGridCropsBinding.bind(layoutGridCrops);

      id = R.id.layout_horizontal_crops;
      View layoutHorizontalCrops = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalCrops == null) {
        break missingId;
      }
      // Each nested binding is built before id is reassigned, so any failure reported below names
      // the lookup that actually failed.
      LayoutHorizontalCropsBinding binding_layoutHorizontalCrops =
          LayoutHorizontalCropsBinding.bind(layoutHorizontalCrops);

      id = R.id.scrollView_home;
      LinearLayout scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      return new FragmentCDMilletBinding((ConstraintLayout) rootView, coordinatorRoot,
          binding_includeNoInternet, binding_layoutGridCrops, binding_layoutHorizontalCrops,
          scrollViewHome);
    }
    // For example, if layout_grid_crops is absent, the name ends in id/layout_grid_crops and the
    // horizontal-crops and scrollView_home lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the views of the activity_cd_crop_problem_type layout, with three
 * included layouts held as their own binding objects. inflate produces the view tree and bind
 * checks it: the root is cast to ConstraintLayout, then each required child is found by id in
 * order. The first missing child aborts with a NullPointerException that names it. Each included
 * view is passed to its nested binding's bind as soon as it is found, before the next lookup.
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

public final class ActivityCdCropProblemTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final NoInternetBinding includeNoInternet;

  @NonNull
  public final LayoutGridCropsBinding layoutGridCrops;

  @NonNull
  public final LayoutHorizontalCropsBinding layoutHorizontalCrops;

  @NonNull
  public final LinearLayout scrollViewHome;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityCdCropProblemTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCdCropProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView keeps attaching as a separate
   * step. Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityCdCropProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cd_crop_problem_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdCropProblemTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root, but the cast fails with ClassCastException if the layout
      // root is another type.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so it has already run even if a later id
      // turns out to be absent.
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
      LayoutHorizontalCropsBinding binding_layoutHorizontalCrops = LayoutHorizontalCropsBinding.bind(layoutHorizontalCrops);

      id = R.id.scrollView_home;
      LinearLayout scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      return new ActivityCdCropProblemTypeBinding((ConstraintLayout) rootView, coordinatorRoot,
          binding_includeNoInternet, binding_layoutGridCrops, binding_layoutHorizontalCrops,
          scrollViewHome);
    }
    // id keeps the value from the failed step, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

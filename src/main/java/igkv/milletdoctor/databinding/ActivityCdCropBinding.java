/*
 * Keeps direct references to the views of the activity_cd__crop layout, three of which are
 * included layouts held as their own binding objects. inflate builds the view tree and passes its
 * root to bind. bind casts the root to ConstraintLayout first, then finds each child by id,
 * stopping at the first absent one and throwing with its resource name. For an included layout,
 * the view that was found is handed to the nested binding's bind, and the field stores that
 * binding object rather than the view.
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

public final class ActivityCdCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorRoot;

  /**
   * A binding object built from the include_no_internet view, not the view itself.
   */
  @NonNull
  public final NoInternetBinding includeNoInternet;

  @NonNull
  public final LayoutGridCropsBinding layoutGridCrops;

  @NonNull
  public final LayoutHorizontalCropsBinding layoutHorizontalCrops;

  @NonNull
  public final LinearLayout scrollViewHome;

  private ActivityCdCropBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCdCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters. Attaching happens through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityCdCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cd__crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Only a non-null view reaches the nested bind, because the null check above breaks out
      // first.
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

      return new ActivityCdCropBinding((ConstraintLayout) rootView, coordinatorRoot,
          binding_includeNoInternet, binding_layoutGridCrops, binding_layoutHorizontalCrops,
          scrollViewHome);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

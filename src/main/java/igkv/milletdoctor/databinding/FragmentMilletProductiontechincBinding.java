/*
 * Binds the fragment_millet_productiontechinc layout to typed fields: inflate loads the layout,
 * optionally adds it to a parent, then passes the root to bind. bind finds the two RecyclerViews
 * by id and builds the object around the CoordinatorLayout root. If either list is absent, binding
 * stops with a NullPointerException naming that id.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class FragmentMilletProductiontechincBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerCropList;

  @NonNull
  public final RecyclerView recyclerVarietyList;

  private FragmentMilletProductiontechincBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerCropList, @NonNull RecyclerView recyclerVarietyList) {
    this.rootView = rootView;
    this.recyclerCropList = recyclerCropList;
    this.recyclerVarietyList = recyclerVarietyList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMilletProductiontechincBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMilletProductiontechincBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only to get its layout params and is never attached
    // here, so root is always the layout's own top view rather than parent; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_millet_productiontechinc, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMilletProductiontechincBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_crop_list;
      RecyclerView recyclerCropList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCropList == null) {
        break missingId;
      }

      id = R.id.recycler_variety_list;
      RecyclerView recyclerVarietyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVarietyList == null) {
        break missingId;
      }

      // The cast assumes rootView is a CoordinatorLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentMilletProductiontechincBinding((CoordinatorLayout) rootView,
          recyclerCropList, recyclerVarietyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

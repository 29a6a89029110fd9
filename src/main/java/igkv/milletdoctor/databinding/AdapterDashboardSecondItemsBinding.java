/*
 * Wraps the adapter_dashboard_second_items layout, whose root is a ConstraintLayout with no bound
 * children. The inflate overloads inflate it and call bind. bind only checks and casts the root
 * and returns a binding exposing it both through getRoot and as coordinatorRoot.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import igkv.milletdoctor.R;

public final class AdapterDashboardSecondItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is the only view this binding holds.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

  private AdapterDashboardSecondItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorRoot) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDashboardSecondItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDashboardSecondItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and addView attaches the root only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dashboard_second_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDashboardSecondItemsBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this explicit check is the only rejection of a null root.
    // Without it, casting null succeeds and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;
    return new AdapterDashboardSecondItemsBinding((ConstraintLayout) rootView, coordinatorRoot);
  }
}

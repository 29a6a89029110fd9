/*
 * Wraps the activity_crop_variety_detail_main layout in final, typed references to its button, its
 * frame container, its root coordinator and its nested toolbar binding. Both inflate overloads end
 * in bind. bind looks up each required child by id and stops at the first one that is absent, so a
 * built instance never holds a null field.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityCropVarietyDetailMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnget;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CoordinatorLayout layoutDashboard;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ActivityCropVarietyDetailMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnget, @NonNull FrameLayout frameContainer,
      @NonNull CoordinatorLayout layoutDashboard, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnget = btnget;
    this.frameContainer = frameContainer;
    this.layoutDashboard = layoutDashboard;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same CoordinatorLayout object that layoutDashboard holds, because bind passes the
   * root for both.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropVarietyDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropVarietyDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root is returned, not the parent. If attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_crop_variety_detail_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropVarietyDetailMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Lookups run in a fixed order, and the first null decides the reported id. For example, if
    // btnget is present and frameContainer is absent, id is R.id.frameContainer at the break, so
    // the message names that view.
    missingId: {
      id = R.id.btnget;
      Button btnget = ViewBindings.findChildViewById(rootView, id);
      if (btnget == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root itself serves as the dashboard layout. A root of any other type fails here with a
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout layoutDashboard = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped by ToolbarBinding.bind, so its inner views are reached
      // through the toolbar field rather than as fields here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityCropVarietyDetailMainBinding((CoordinatorLayout) rootView, btnget,
          frameContainer, layoutDashboard, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Every
    // break sets id first, so the name always refers to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

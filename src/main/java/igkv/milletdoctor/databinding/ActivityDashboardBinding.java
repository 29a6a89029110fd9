/*
 * Binds the activity_dashboard layout to final fields. Its DrawerLayout root holds a constraint
 * layout, a linear layout, and two includes wrapped as nested bindings. inflate produces the view
 * tree and bind fills the fields, checking each required id in turn and throwing with the name of
 * the first one absent.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LayoutNavigationDrawerBinding navView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Receives views that bind has already found and checked, so no argument is null.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout firstLayout, @NonNull LayoutNavigationDrawerBinding navView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.drawerLayout = drawerLayout;
    this.firstLayout = firstLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root. A requested attach then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // The order of the checks decides which id the error names. If coordinator_root exists but
    // firstLayout does not, the break leaves id at R.id.firstLayout.
    missingId: {
      id = R.id.coordinator_root;
      ConstraintLayout coordinatorRoot = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorRoot == null) {
        break missingId;
      }

      // drawerLayout and rootView are the same object. A root that is not a DrawerLayout throws a
      // ClassCastException here and never reaches the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // Wraps the navigation include, so its inner views are reached through
      // LayoutNavigationDrawerBinding.
      LayoutNavigationDrawerBinding binding_navView = LayoutNavigationDrawerBinding.bind(navView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound with ToolbarBinding, the same type the crop variety detail
      // layout uses.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityDashboardBinding((DrawerLayout) rootView, coordinatorRoot, drawerLayout,
          firstLayout, binding_navView, binding_toolbar);
    }
    // id always holds an assigned value here, because each break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

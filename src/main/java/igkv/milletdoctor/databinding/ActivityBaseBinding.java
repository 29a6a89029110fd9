/*
 * Binds the drawer-based base layout, R.layout.activity_base, to typed fields. bind finds three
 * panels by id and takes the root itself as drawerLayout. It resolves nav_view and toolbar into
 * nested bindings, LayoutNavigationDrawerBinding and ToolbarBinding, so their inner views are
 * reached through navView and toolbar. inflate only builds the tree, adds it to a parent if asked,
 * and then calls bind. A missing child stops binding with an exception naming its resource.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bodyPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Identical to the root returned by getRoot; bind casts the root view into it rather than
   * looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding over the nav_view child; the drawer's own views are reached through it, not as
   * fields of this class.
   */
  @NonNull
  public final LayoutNavigationDrawerBinding navView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBaseBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout bodyPanel,
      @NonNull LinearLayout bottomPanel, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull LayoutNavigationDrawerBinding navView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bodyPanel = bodyPanel;
    this.bottomPanel = bottomPanel;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent explicitly
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.body_panel;
      LinearLayout bodyPanel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // This cast sets no id, so a root that is not a DrawerLayout gives ClassCastException, not
      // the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // This nested bind runs before the toolbar lookup, so any checks it makes happen before
      // toolbar is known to exist.
      LayoutNavigationDrawerBinding binding_navView = LayoutNavigationDrawerBinding.bind(navView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityBaseBinding((DrawerLayout) rootView, bodyPanel, bottomPanel, contentFrame,
          drawerLayout, binding_navView, binding_toolbar);
    }
    // id is the last one assigned before the break. If nav_view and toolbar are both absent,
    // nav_view is reported because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

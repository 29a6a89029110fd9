/*
 * Binds the navigation drawer layout: a CoordinatorLayout root with a home image, a feedback row,
 * a footer, a section layout and a RecyclerView. inflate builds R.layout.layout_navigation_drawer
 * and passes its root to bind, which first takes the root itself as coordinatorRoot and then looks
 * up the other views in a fixed order. The first id not found ends the lookups with a
 * NullPointerException carrying that id's resource name, so a returned binding always has every
 * field set.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class LayoutNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not found by id: it is the root view, the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final RelativeLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout navLayoutSection;

  @NonNull
  public final RecyclerView recyclerViewNevItem;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Reached only from bind, after all six lookups returned non-null views.
   */
  private LayoutNavigationDrawerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull ImageView imageHome,
      @NonNull RelativeLayout layoutFeedback, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout navLayoutSection, @NonNull RecyclerView recyclerViewNevItem,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.imageHome = imageHome;
    this.layoutFeedback = layoutFeedback;
    this.layoutFooter = layoutFooter;
    this.navLayoutSection = navLayoutSection;
    this.recyclerViewNevItem = recyclerViewNevItem;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so root stays the returned view; a caller asking for attachment must
    // pass a parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view, and control falls through to the throw
    // below.
    missingId: {
      // Unlike the lookups, this cast runs before any id is checked, so a root that is not a
      // CoordinatorLayout throws a ClassCastException even when every child view exists.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.image_home;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      RelativeLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.nav_layout_section;
      LinearLayout navLayoutSection = ViewBindings.findChildViewById(rootView, id);
      if (navLayoutSection == null) {
        break missingId;
      }

      // Example: with the first four views present and both this RecyclerView and tv_feedback
      // absent, the break happens here and only recycler_view_nev_item is reported.
      id = R.id.recycler_view_nev_item;
      RecyclerView recyclerViewNevItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNevItem == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as coordinatorRoot; the cast here cannot fail
      // because the same cast already succeeded above.
      return new LayoutNavigationDrawerBinding((CoordinatorLayout) rootView, coordinatorRoot,
          imageHome, layoutFeedback, layoutFooter, navLayoutSection, recyclerViewNevItem,
          tvFeedback);
    }
    // getResourceName converts the stored id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

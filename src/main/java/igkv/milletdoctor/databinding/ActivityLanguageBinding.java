/*
 * Binds R.layout.activity_language, whose root is a ConstraintLayout exposed both through getRoot
 * and as layoutCoordinate. Both inflate overloads inflate the layout and defer to bind. bind
 * checks include_no_internet, layout_for_receipt, list_view and toolbar in that order. It wraps
 * the two included views in their own binding classes and throws NullPointerException naming the
 * first id it cannot find.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoInternetBinding includeNoInternet;

  /**
   * Not found by id: bind stores the root itself here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutCoordinate;

  @NonNull
  public final RelativeLayout layoutForReceipt;

  @NonNull
  public final ListView listView;

  /**
   * Nested binding built by ToolbarBinding.bind from the view under R.id.toolbar. The included
   * toolbar's children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetBinding includeNoInternet,
      @NonNull ConstraintLayout layoutCoordinate, @NonNull RelativeLayout layoutForReceipt,
      @NonNull ListView listView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.includeNoInternet = includeNoInternet;
    this.layoutCoordinate = layoutCoordinate;
    this.layoutForReceipt = layoutForReceipt;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, so bind gets the layout root. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only a break leaves this block early, so the code after it always sees id set to the first
    // id that was not found.
    missingId: {
      id = R.id.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Runs before the later lookups, so a failure inside NoInternetBinding.bind surfaces even
      // when list_view or toolbar is also missing.
      NoInternetBinding binding_includeNoInternet = NoInternetBinding.bind(includeNoInternet);

      // No lookup is made here, so id still holds include_no_internet's id. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutCoordinate = (ConstraintLayout) rootView;

      id = R.id.layout_for_receipt;
      RelativeLayout layoutForReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutForReceipt == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only its ToolbarBinding wrapper is stored in the binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityLanguageBinding((ConstraintLayout) rootView, binding_includeNoInternet,
          layoutCoordinate, layoutForReceipt, listView, binding_toolbar);
    }
    // Reached only through a break. It turns id into a readable resource name, such as one ending
    // in id/list_view, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

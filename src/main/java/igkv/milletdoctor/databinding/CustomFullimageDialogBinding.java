/*
 * Binds the custom_fullimage_dialog layout, whose LinearLayout root is exposed both by getRoot()
 * and as layoutRoot. inflate builds the tree and passes the root to bind. bind finds a TextView
 * and an ImageView by id, then aliases the root. A missing child ends the search with an exception
 * naming its id.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class CustomFullimageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customFullimagePlacename;

  @NonNull
  public final ImageView fullimage;

  /**
   * Same object as rootView; bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Private so instances only come from bind with verified views.
   */
  private CustomFullimageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customFullimagePlacename, @NonNull ImageView fullimage,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.customFullimagePlacename = customFullimagePlacename;
    this.fullimage = fullimage;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullimageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullimageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.custom_fullimage_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullimageDialogBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error below.
    int id;
    missingId: {
      // If custom_fullimage_placename is absent, fullimage is never searched for and the error
      // names custom_fullimage_placename.
      id = R.id.custom_fullimage_placename;
      TextView customFullimagePlacename = ViewBindings.findChildViewById(rootView, id);
      if (customFullimagePlacename == null) {
        break missingId;
      }

      id = R.id.fullimage;
      ImageView fullimage = ViewBindings.findChildViewById(rootView, id);
      if (fullimage == null) {
        break missingId;
      }

      // This cast runs after both lookups, so a missing child is reported before a wrong root type
      // would surface.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new CustomFullimageDialogBinding((LinearLayout) rootView, customFullimagePlacename,
          fullimage, layoutRoot);
    }
    // Turns the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

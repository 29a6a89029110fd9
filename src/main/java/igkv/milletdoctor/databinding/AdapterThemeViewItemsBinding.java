/*
 * Binds a theme-item layout whose LinearLayout root contains an inner LinearLayout and a circular
 * image view from the CircleImageView library. bind looks up both children, the inner layout
 * first, and builds the binding only when both are present. If either is absent it throws a
 * NullPointerException naming the missing id. The inflate overloads pass freshly inflated views
 * into bind.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import igkv.milletdoctor.R;

public final class AdapterThemeViewItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's children by id rather than being the root itself, so this is a separate
   * view from getRoot().
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final CircleImageView themeImage;

  private AdapterThemeViewItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull CircleImageView themeImage) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.themeImage = themeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThemeViewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThemeViewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params during inflation. Attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_theme_view_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThemeViewItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the missing view.
    int id;
    // If layout_root is missing, theme_image is never looked up and the message names layout_root.
    missingId: {
      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.theme_image;
      CircleImageView themeImage = ViewBindings.findChildViewById(rootView, id);
      if (themeImage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout; this happens only
      // after both child lookups have passed.
      return new AdapterThemeViewItemsBinding((LinearLayout) rootView, layoutRoot, themeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_theme_list layout to a RecyclerView and a title TextView under a RelativeLayout
 * root, which is also exposed as the dialog field. inflate builds the view tree and hands its root
 * to bind. bind finds the two children by id and returns a binding only when both exist; otherwise
 * it throws with the missing view's resource name.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class DialogThemeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final RecyclerView recycleViewTheme;

  @NonNull
  public final TextView tvTitle;

  private DialogThemeListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialog,
      @NonNull RecyclerView recycleViewTheme, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.recycleViewTheme = recycleViewTheme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_theme_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view error. No break can happen before id is
      // set, which keeps the getResourceName call below well defined.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.recycle_view_theme;
      RecyclerView recycleViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewTheme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogThemeListBinding((RelativeLayout) rootView, dialog, recycleViewTheme,
          tvTitle);
    }
    // Reached only through a break, with id naming the absent view. recycle_view_theme is checked
    // before tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

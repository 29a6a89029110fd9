/*
 * Binds a navigation item row: a LinearLayout root with an icon ImageView, a label TextView and a
 * plain View. bind looks each one up by id and throws, naming the first one absent. inflate
 * creates the tree, optionally attaches it, and hands the root to bind.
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

public final class AdapterNavViewItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNav;

  @NonNull
  public final TextView tvTextNav;

  /**
   * Typed as View, so whatever widget carries this id in the layout is accepted.
   */
  @NonNull
  public final View view;

  private AdapterNavViewItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageNav,
      @NonNull TextView tvTextNav, @NonNull View view) {
    this.rootView = rootView;
    this.imageNav = imageNav;
    this.tvTextNav = tvTextNav;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavViewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavViewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root rather than the parent is returned and bound. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_nav_view_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavViewItemsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.image_nav;
      ImageView imageNav = ViewBindings.findChildViewById(rootView, id);
      if (imageNav == null) {
        break missingId;
      }

      id = R.id.tv_text_nav;
      TextView tvTextNav = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNav == null) {
        break missingId;
      }

      // Checked last, so if the label and this view were both absent the error names tv_text_nav.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new AdapterNavViewItemsBinding((LinearLayout) rootView, imageNav, tvTextNav, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds adapter_advisory_detail_list_item, a RelativeLayout with an ImageView and a description
 * TextView. The inflate overloads inflate the layout and delegate to bind, which looks up
 * image_view and tv_description by ID and throws, naming the first missing one. The root
 * RelativeLayout is exposed both through getRoot and as layoutRoot, so the two always refer to one
 * view.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterAdvisoryDetailListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as getRoot(). It is assigned from the root in bind, not found by ID.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvDescription;

  private AdapterAdvisoryDetailListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutRoot = layoutRoot;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvisoryDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvisoryDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent only supplies layout params. Attaching requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_advisory_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvisoryDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_view is checked first, so when both children are missing the message names
      // image_view.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This step cannot fail on a missing view, only with ClassCastException if the root is
      // another type.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // rootView fills both the private root and layoutRoot.
      return new AdapterAdvisoryDetailListItemBinding((RelativeLayout) rootView, imageView,
          layoutRoot, tvDescription);
    }
    // id here is image_view or tv_description, whichever lookup broke first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

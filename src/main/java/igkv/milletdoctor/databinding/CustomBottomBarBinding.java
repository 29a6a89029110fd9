/*
 * Binds the custom_bottom_bar layout, a LinearLayout root with three required children: two
 * ImageViews and one TextView. inflate builds the tree and hands it to bind. bind looks up each
 * child by id in a fixed order and throws with the first missing view's resource name. A returned
 * binding always has all three children set.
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

public final class CustomBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalised ids from the layout, FooterImage and FooterText, as they
   * stand.
   */
  @NonNull
  public final ImageView FooterImage;

  @NonNull
  public final TextView FooterText;

  @NonNull
  public final ImageView nic;

  /**
   * Private; bind is the only path that builds instances, after every lookup passes.
   */
  private CustomBottomBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView FooterImage,
      @NonNull TextView FooterText, @NonNull ImageView nic) {
    this.rootView = rootView;
    this.FooterImage = FooterImage;
    this.FooterText = FooterText;
    this.nic = nic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the layout's own root is returned for binding.
    View root = inflater.inflate(R.layout.custom_bottom_bar, parent, false);
    // Calls addView on parent directly, so parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomBarBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order is FooterImage, FooterText, nic; if several are absent, only the first in
      // that order is reported.
      id = R.id.FooterImage;
      ImageView FooterImage = ViewBindings.findChildViewById(rootView, id);
      if (FooterImage == null) {
        break missingId;
      }

      id = R.id.FooterText;
      TextView FooterText = ViewBindings.findChildViewById(rootView, id);
      if (FooterText == null) {
        break missingId;
      }

      id = R.id.nic;
      ImageView nic = ViewBindings.findChildViewById(rootView, id);
      if (nic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CustomBottomBarBinding((LinearLayout) rootView, FooterImage, FooterText, nic);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated layout with a LinearLayout root and keeps references to an image and a text
 * view inside it. Both inflate methods pass the root to bind. bind looks up the image first and
 * the text second, and it builds the instance only when both are found. Otherwise it throws an
 * exception naming the first missing id.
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

/**
 * A view binding object for the {@code adapter_sub_dashboard_type_one_list_items.xml} layout.
 *
 * <p>Instances can be obtained by {@code AdapterSubDashboardTypeOneListItemsBinding.bind()} or {@code
 * AdapterSubDashboardTypeOneListItemsBinding.inflate()}.</p>
 */
public final class AdapterSubDashboardTypeOneListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderTextImage;

  @NonNull
  public final TextView tvHeaderText;

  private AdapterSubDashboardTypeOneListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeaderTextImage, @NonNull TextView tvHeaderText) {
    this.rootView = rootView;
    this.ivHeaderTextImage = ivHeaderTextImage;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubDashboardTypeOneListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubDashboardTypeOneListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets it build LayoutParams from the root's layout attributes,
    // while the returned view stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.adapter_sub_dashboard_type_one_list_items, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubDashboardTypeOneListItemsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_header_text_image;
      // The lookup covers any depth below the root. A view of another class under this id fails
      // with ClassCastException here.
      ImageView ivHeaderTextImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTextImage == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout, even after both lookups succeed.
      return new AdapterSubDashboardTypeOneListItemsBinding((LinearLayout) rootView,
          ivHeaderTextImage, tvHeaderText);
    }
    // If both views are absent, only iv_header_text_image is reported, because its lookup runs
    // first and exits the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

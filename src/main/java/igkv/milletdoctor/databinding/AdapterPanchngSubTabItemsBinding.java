/*
 * Wraps one inflated layout whose root is a LinearLayout and keeps direct references to six of its
 * views, so callers reach them without repeated id lookups. Both inflate methods produce the root
 * and pass it to bind. bind resolves each child id in a fixed order and builds the immutable
 * instance only after every lookup succeeds. A missing view stops binding with an exception naming
 * the first absent id, so an instance never holds a null field.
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
 * A view binding object for the {@code adapter_panchng_sub_tab_items.xml} layout.
 *
 * <p>Instances can be obtained by {@code AdapterPanchngSubTabItemsBinding.bind()} or {@code
 * AdapterPanchngSubTabItemsBinding.inflate()}.</p>
 */
public final class AdapterPanchngSubTabItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeaderPanchang;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutProductImage;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textSpinnerText;

  @NonNull
  public final TextView tvViewMore;

  private AdapterPanchngSubTabItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeaderPanchang, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutProductImage, @NonNull LinearLayout layoutRoot,
      @NonNull TextView textSpinnerText, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.imageHeaderPanchang = imageHeaderPanchang;
    this.layoutContainer = layoutContainer;
    this.layoutProductImage = layoutProductImage;
    this.layoutRoot = layoutRoot;
    this.textSpinnerText = textSpinnerText;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPanchngSubTabItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPanchngSubTabItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it build LayoutParams from the root's layout attributes,
    // while the call still returns the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.adapter_panchng_sub_tab_items, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPanchngSubTabItemsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.image_header_panchang;
      ImageView imageHeaderPanchang = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderPanchang == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_product_image;
      LinearLayout layoutProductImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductImage == null) {
        break missingId;
      }

      // The child search starts below the root, so the root is taken directly; this cast and the
      // one in the constructor call both require the root to be a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.text_spinner_text;
      TextView textSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (textSpinnerText == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new AdapterPanchngSubTabItemsBinding((LinearLayout) rootView, imageHeaderPanchang,
          layoutContainer, layoutProductImage, layoutRoot, textSpinnerText, tvViewMore);
    }
    // id still holds the lookup that failed, so the message ends with that resource name in
    // package:type/entry form, for example ending in id/tv_view_more when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

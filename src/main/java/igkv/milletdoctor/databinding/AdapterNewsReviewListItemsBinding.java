/*
 * Binds adapter_news_review_list_items, a LinearLayout root with an icon container, an
 * AppCompatImageView and three text views. inflate routes every new tree through bind. bind checks
 * five ids in order and builds the object only when all are present; otherwise it throws with the
 * name of the first missing id.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterNewsReviewListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout iconContainer;

  /**
   * Typed as AppCompatImageView, so the view at image_view_product_image must be that class or a
   * subclass; any other type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final AppCompatImageView imageViewProductImage;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final TextView tvByName;

  @NonNull
  public final TextView tvComments;

  /**
   * Private; reached only from bind after every argument was found.
   */
  private AdapterNewsReviewListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout iconContainer, @NonNull AppCompatImageView imageViewProductImage,
      @NonNull TextView postDate, @NonNull TextView tvByName, @NonNull TextView tvComments) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.imageViewProductImage = imageViewProductImage;
    this.postDate = postDate;
    this.tvByName = tvByName;
    this.tvComments = tvComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsReviewListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsReviewListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.adapter_news_review_list_items, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsReviewListItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first records its id, so a break reports that id. If post_date is missing,
    // tv_by_name and tv_comments are never looked up.
    missingId: {
      id = R.id.icon_container;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.image_view_product_image;
      AppCompatImageView imageViewProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductImage == null) {
        break missingId;
      }

      id = R.id.post_date;
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.tv_by_name;
      TextView tvByName = ViewBindings.findChildViewById(rootView, id);
      if (tvByName == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterNewsReviewListItemsBinding((LinearLayout) rootView, iconContainer,
          imageViewProductImage, postDate, tvByName, tvComments);
    }
    // The message carries the resource name, for example ending in ":id/post_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds adapter_news_list_items, a LinearLayout root holding a header image, an image container
 * and three text views. inflate builds the tree and delegates to bind, which checks five child ids
 * in order and throws naming the first one missing. The root is reachable twice: through getRoot
 * and through the layoutRoot field.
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

public final class AdapterNewsListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeaderNews;

  @NonNull
  public final LinearLayout layoutProductImage;

  /**
   * The same object as rootView, because bind fills it by casting the root; changes through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvHeadingText;

  @NonNull
  public final TextView tvNewsSmallDes;

  @NonNull
  public final TextView tvReadNews;

  private AdapterNewsListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeaderNews, @NonNull LinearLayout layoutProductImage,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvHeadingText,
      @NonNull TextView tvNewsSmallDes, @NonNull TextView tvReadNews) {
    this.rootView = rootView;
    this.imageHeaderNews = imageHeaderNews;
    this.layoutProductImage = layoutProductImage;
    this.layoutRoot = layoutRoot;
    this.tvHeadingText = tvHeadingText;
    this.tvNewsSmallDes = tvNewsSmallDes;
    this.tvReadNews = tvReadNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root, not parent; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.adapter_news_list_items, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsListItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image_header_news;
      ImageView imageHeaderNews = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderNews == null) {
        break missingId;
      }

      id = R.id.layout_product_image;
      LinearLayout layoutProductImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductImage == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a child lookup. This cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_heading_text;
      TextView tvHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingText == null) {
        break missingId;
      }

      id = R.id.tv_news_small_des;
      TextView tvNewsSmallDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSmallDes == null) {
        break missingId;
      }

      id = R.id.tv_read_news;
      TextView tvReadNews = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNews == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new AdapterNewsListItemsBinding((LinearLayout) rootView, imageHeaderNews,
          layoutProductImage, layoutRoot, tvHeadingText, tvNewsSmallDes, tvReadNews);
    }
    // Names the first missing id; if tv_read_news alone is absent, the message ends in
    // ":id/tv_read_news".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

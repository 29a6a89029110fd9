/*
 * Binds the adapter_common_list_items layout, a CardView with a header image, a heading text and a
 * read text. The inflate overloads build the tree and pass it to bind. bind finds the three
 * children and builds the object, treating the root card itself as layoutCardRoot.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterCommonListItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageHeaderNews;

  /**
   * Same object as rootView, since bind fills it from the top view rather than from a child
   * lookup.
   */
  @NonNull
  public final CardView layoutCardRoot;

  @NonNull
  public final TextView tvHeadingText;

  @NonNull
  public final TextView tvReadNews;

  private AdapterCommonListItemsBinding(@NonNull CardView rootView,
      @NonNull ImageView imageHeaderNews, @NonNull CardView layoutCardRoot,
      @NonNull TextView tvHeadingText, @NonNull TextView tvReadNews) {
    this.rootView = rootView;
    this.imageHeaderNews = imageHeaderNews;
    this.layoutCardRoot = layoutCardRoot;
    this.tvHeadingText = tvHeadingText;
    this.tvReadNews = tvReadNews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Borrows parent only for layout params, then attaches by hand. attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_common_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order: image_header_news, then tv_heading_text, then tv_read_news. The first
   * one that fails is reported, so if both texts are missing, only tv_heading_text is named.
   */
  @NonNull
  public static AdapterCommonListItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_header_news;
      ImageView imageHeaderNews = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderNews == null) {
        break missingId;
      }

      // findChildViewById never matches the view it is given, so the card root is taken by
      // casting. This cast is also where a non-CardView root fails with ClassCastException.
      CardView layoutCardRoot = (CardView) rootView;

      id = R.id.tv_heading_text;
      TextView tvHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingText == null) {
        break missingId;
      }

      id = R.id.tv_read_news;
      TextView tvReadNews = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNews == null) {
        break missingId;
      }

      return new AdapterCommonListItemsBinding((CardView) rootView, imageHeaderNews, layoutCardRoot,
          tvHeadingText, tvReadNews);
    }
    // id holds the ID of the lookup that just returned null, which getResourceName turns into a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

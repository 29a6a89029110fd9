/*
 * Binds adapter_offer_slider_list_items, whose root is a CardView holding an image, a ProgressBar
 * and two text views. inflate delegates to bind, which looks up four child ids in order and throws
 * naming the first one absent. The root is exposed both by getRoot and by the layoutRoot field.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterOfferSliderListItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePhoto;

  /**
   * The same view as rootView; bind fills it from the root by a cast, not a lookup.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private AdapterOfferSliderListItemsBinding(@NonNull CardView rootView,
      @NonNull ImageView imagePhoto, @NonNull CardView layoutRoot, @NonNull ProgressBar progressBar,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOfferSliderListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOfferSliderListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the card itself rather than parent.
    View root = inflater.inflate(R.layout.adapter_offer_slider_list_items, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOfferSliderListItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the last id tried, so if progressBar is missing, tv_price and tv_title are
    // skipped and progressBar is the one reported.
    missingId: {
      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      // Taken from the root by cast; throws ClassCastException if the layout root is not a
      // CardView.
      CardView layoutRoot = (CardView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeed.
      return new AdapterOfferSliderListItemsBinding((CardView) rootView, imagePhoto, layoutRoot,
          progressBar, tvPrice, tvTitle);
    }
    // Turns the failing id into its "package:id/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

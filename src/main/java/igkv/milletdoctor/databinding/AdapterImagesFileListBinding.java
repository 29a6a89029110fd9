/*
 * Binds an image-list card: a CardView root with an ImageView, a title TextView and a remove
 * TextView. bind checks the three children in order and builds the binding when all exist;
 * otherwise it throws, naming the missing id. inflate produces the tree and calls bind. The root
 * is exposed twice, through getRoot() and as cardViewRoot.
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

public final class AdapterImagesFileListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it is not looked up by id, so it can never be the cause of the
   * missing-view exception.
   */
  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRemove;

  private AdapterImagesFileListBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewRoot, @NonNull ImageView image, @NonNull TextView title,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.cardViewRoot = cardViewRoot;
    this.image = image;
    this.title = title;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImagesFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImagesFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView only when asked, so bind always sees the card
    // root.
    View root = inflater.inflate(R.layout.adapter_images_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImagesFileListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The cast happens before any id is set, so a root that is not a CardView fails here with
      // ClassCastException before any lookup.
      CardView cardViewRoot = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new AdapterImagesFileListBinding((CardView) rootView, cardViewRoot, image, title,
          tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

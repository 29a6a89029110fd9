/*
 * Binds the dialog_select_file layout to its two card views, one for the camera and one for a
 * file, under a RelativeLayout root. inflate produces the view tree and passes the root to bind.
 * bind finds both cards by id and throws a NullPointerException naming the first one missing.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class DialogSelectFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewFromCamera;

  @NonNull
  public final CardView cardViewFromFile;

  private DialogSelectFileBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewFromCamera, @NonNull CardView cardViewFromFile) {
    this.rootView = rootView;
    this.cardViewFromCamera = cardViewFromCamera;
    this.cardViewFromFile = cardViewFromFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the same root goes through bind whether or not it is then added to
    // parent.
    View root = inflater.inflate(R.layout.dialog_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The camera card is checked before the file card, so if both are absent, only
    // card_view_from_camera is reported.
    missingId: {
      id = R.id.card_view_from_camera;
      CardView cardViewFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFromCamera == null) {
        break missingId;
      }

      id = R.id.card_view_from_file;
      CardView cardViewFromFile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFromFile == null) {
        break missingId;
      }

      // The cast comes last: a root of another type passes both lookups and then fails here with
      // ClassCastException.
      return new DialogSelectFileBinding((RelativeLayout) rootView, cardViewFromCamera,
          cardViewFromFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the contact-detail dialog: a card, a header label, an
 * image, an information label and a text view used as a cancel control. The inflate overloads
 * build the layout and pass its root to bind. bind looks up five child ids in order and treats the
 * root itself as the dialog field, so dialog and getRoot refer to the same RelativeLayout. Any
 * missing child ends binding with a NullPointerException naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class DialogContactDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The root view itself, assigned in bind and not found by id.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final TextView dialogBtnCancle;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView informText;

  /**
   * Reached only through bind, once all five child lookups have returned non-null.
   */
  private DialogContactDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout dialog,
      @NonNull TextView dialogBtnCancle, @NonNull TextView header, @NonNull ImageView image,
      @NonNull TextView informText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dialog = dialog;
    this.dialogBtnCancle = dialogBtnCancle;
    this.header = header;
    this.image = image;
    this.informText = informText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below attaches the root only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Cast after the card_view check: a missing card is reported before a wrong root type raises
      // ClassCastException.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.dialog_btn_cancle;
      TextView dialogBtnCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancle == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inform_text;
      TextView informText = ViewBindings.findChildViewById(rootView, id);
      if (informText == null) {
        break missingId;
      }

      // rootView and dialog are passed as the same object, once through each cast.
      return new DialogContactDetailBinding((RelativeLayout) rootView, cardView, dialog,
          dialogBtnCancle, header, image, informText);
    }
    // id names the failed lookup. For example, if header is missing, the message names header, and
    // image and inform_text are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

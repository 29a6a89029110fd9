/*
 * Holds typed references to the views of the dialog_new_query layout so callers avoid repeated ID
 * lookups. Either inflate overload loads that layout and hands its root to bind. bind finds each
 * required child by ID, throws an exception naming the first one that is missing, and otherwise
 * passes all of them to the private constructor. Every field is final and set once, so a binding
 * always points at one fixed view tree; dialog and the private rootView refer to the same
 * RelativeLayout root.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class DialogNewQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final CardView layoutPic1;

  @NonNull
  public final CardView layoutPic2;

  @NonNull
  public final CardView layoutPic3;

  @NonNull
  public final ImageButton pic1;

  @NonNull
  public final ImageButton pic2;

  @NonNull
  public final ImageButton pic3;

  @NonNull
  public final Button picOne;

  @NonNull
  public final Button picThree;

  @NonNull
  public final Button picTwo;

  @NonNull
  public final EditText queryText;

  @NonNull
  public final TextView queryTitle;

  private DialogNewQueryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLogin,
      @NonNull AppCompatTextView btnSubmit, @NonNull RelativeLayout dialog,
      @NonNull TextView imageTitle, @NonNull CardView layoutPic1, @NonNull CardView layoutPic2,
      @NonNull CardView layoutPic3, @NonNull ImageButton pic1, @NonNull ImageButton pic2,
      @NonNull ImageButton pic3, @NonNull Button picOne, @NonNull Button picThree,
      @NonNull Button picTwo, @NonNull EditText queryText, @NonNull TextView queryTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSubmit = btnSubmit;
    this.dialog = dialog;
    this.imageTitle = imageTitle;
    this.layoutPic1 = layoutPic1;
    this.layoutPic2 = layoutPic2;
    this.layoutPic3 = layoutPic3;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.picOne = picOne;
    this.picThree = picThree;
    this.picTwo = picTwo;
    this.queryText = queryText;
    this.queryTitle = queryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent only supplies layout
    // params, and attaching is done below by hand, so bind still receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_new_query, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewQueryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was being looked up.
    missingId: {
      // Lookups run in this order and stop at the first null. If both btnLogin and query_title
      // were missing, only btnLogin would be reported.
      id = R.id.btnLogin;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root itself is the dialog view. The cast throws ClassCastException if bind is given a
      // root that is not a RelativeLayout, though only after btnLogin and btnSubmit were found.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.layout_pic_1;
      CardView layoutPic1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic1 == null) {
        break missingId;
      }

      id = R.id.layout_pic_2;
      CardView layoutPic2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic2 == null) {
        break missingId;
      }

      id = R.id.layout_pic_3;
      CardView layoutPic3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic3 == null) {
        break missingId;
      }

      id = R.id.pic1;
      ImageButton pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic2;
      ImageButton pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic3;
      ImageButton pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.picOne;
      Button picOne = ViewBindings.findChildViewById(rootView, id);
      if (picOne == null) {
        break missingId;
      }

      id = R.id.picThree;
      Button picThree = ViewBindings.findChildViewById(rootView, id);
      if (picThree == null) {
        break missingId;
      }

      id = R.id.picTwo;
      Button picTwo = ViewBindings.findChildViewById(rootView, id);
      if (picTwo == null) {
        break missingId;
      }

      id = R.id.query_text;
      EditText queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.query_title;
      TextView queryTitle = ViewBindings.findChildViewById(rootView, id);
      if (queryTitle == null) {
        break missingId;
      }

      // Reaching here means all fourteen lookups succeeded; the root is passed twice, once as
      // rootView and once as dialog.
      return new DialogNewQueryBinding((RelativeLayout) rootView, btnLogin, btnSubmit, dialog,
          imageTitle, layoutPic1, layoutPic2, layoutPic3, pic1, pic2, pic3, picOne, picThree,
          picTwo, queryText, queryTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. For example, a missing btn_submit yields a message ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

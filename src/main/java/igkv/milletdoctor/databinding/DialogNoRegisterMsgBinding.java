/*
 * Wraps the dialog_no_register_msg layout. inflate loads it, and bind casts the root to
 * RelativeLayout, then finds the two buttons and the JustifiedTextView by ID. bind throws a
 * NullPointerException that names the first view missing. The resulting instance holds those views
 * in final fields, with the root reachable both as dialog and via getRoot.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;

import igkv.milletdoctor.R;

public final class DialogNoRegisterMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final Button dialogBtnNo;

  @NonNull
  public final Button dialogBtnYes;

  @NonNull
  public final JustifiedTextView informText;

  private DialogNoRegisterMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialog, @NonNull Button dialogBtnNo, @NonNull Button dialogBtnYes,
      @NonNull JustifiedTextView informText) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.dialogBtnNo = dialogBtnNo;
    this.dialogBtnYes = dialogBtnYes;
    this.informText = informText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoRegisterMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the layout without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoRegisterMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the value passed to bind is always
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_no_register_msg, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoRegisterMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike a child lookup, the root cast cannot break out. A root of another type throws
      // ClassCastException before any child is checked.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.dialog_btn_no;
      Button dialogBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNo == null) {
        break missingId;
      }

      id = R.id.dialog_btn_yes;
      Button dialogBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnYes == null) {
        break missingId;
      }

      id = R.id.inform_text;
      JustifiedTextView informText = ViewBindings.findChildViewById(rootView, id);
      if (informText == null) {
        break missingId;
      }

      return new DialogNoRegisterMsgBinding((RelativeLayout) rootView, dialog, dialogBtnNo,
          dialogBtnYes, informText);
    }
    // id still holds whichever of the three IDs failed, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds four id'd views of R.layout.activity_feedback into final typed fields, with the root kept
 * as a CoordinatorLayout. Both inflate overloads inflate the layout and defer to bind. bind checks
 * btnLogin, btn_submit, et_feedback and tv_header_text in that order. It throws
 * NullPointerException naming the first one missing, or else builds the binding.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TextView tvHeaderText;

  private ActivityFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnLogin, @NonNull AppCompatTextView btnSubmit,
      @NonNull EditText etFeedback, @NonNull TextView tvHeaderText) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there, so bind receives the
    // layout root. attachToParent true requires a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block ends in return, so control reaches the throw below only through a break, with id
    // holding the first missing view's id. btnLogin is checked first and tv_header_text last.
    missingId: {
      id = R.id.btnLogin;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // The generic lookup casts on assignment, so a view of another class under btn_submit raises
      // ClassCastException instead of the missing-view error.
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout, after
      // all four lookups have already passed.
      return new ActivityFeedbackBinding((CoordinatorLayout) rootView, btnLogin, btnSubmit,
          etFeedback, tvHeaderText);
    }
    // Resource name of the missing id, such as one ending in id/et_feedback, so the exception
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

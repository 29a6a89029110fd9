/*
 * Binds the model form result screen, a ConstraintLayout root with download, mail and SMS buttons,
 * a ListView, a title and an included no-internet block. inflate builds the view tree and bind
 * resolves six child ids in a fixed order, wraps the include in a NoInternetBinding, and reuses
 * the root as coordinatorRoot. The first id not found ends the walk with a NullPointerException
 * naming it, so a returned holder has all fields set.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityModelFormViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnInmail;

  @NonNull
  public final Button btnInsms;

  @NonNull
  public final ConstraintLayout coordinatorRoot;

  /**
   * Nested binding for the included layout rather than its raw view.
   */
  @NonNull
  public final NoInternetBinding includeNoInternet;

  @NonNull
  public final ListView modalfarmelement;

  @NonNull
  public final TextView tvTitle;

  private ActivityModelFormViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownload, @NonNull Button btnInmail, @NonNull Button btnInsms,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull NoInternetBinding includeNoInternet,
      @NonNull ListView modalfarmelement, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnInmail = btnInmail;
    this.btnInsms = btnInsms;
    this.coordinatorRoot = coordinatorRoot;
    this.includeNoInternet = includeNoInternet;
    this.modalfarmelement = modalfarmelement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; when attachToParent is true the root is added by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_model_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelFormViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out past the return, and because each step sets id first, the code
    // after the block reports the view that was missing; for example, if btn_inmail is absent,
    // btn_insms and later views are never searched.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_inmail;
      Button btnInmail = ViewBindings.findChildViewById(rootView, id);
      if (btnInmail == null) {
        break missingId;
      }

      id = R.id.btn_insms;
      Button btnInsms = ViewBindings.findChildViewById(rootView, id);
      if (btnInsms == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so it needs no null check and is the same
      // object that getRoot returns.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Only the include's own id is checked here; its inner views are resolved by
      // NoInternetBinding.bind.
      NoInternetBinding binding_includeNoInternet = NoInternetBinding.bind(includeNoInternet);

      id = R.id.modalfarmelement;
      ListView modalfarmelement = ViewBindings.findChildViewById(rootView, id);
      if (modalfarmelement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException,
      // though the cast for coordinatorRoot above would already have failed.
      return new ActivityModelFormViewBinding((ConstraintLayout) rootView, btnDownload, btnInmail,
          btnInsms, coordinatorRoot, binding_includeNoInternet, modalfarmelement, tvTitle);
    }
    // getResourceName converts the failed id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

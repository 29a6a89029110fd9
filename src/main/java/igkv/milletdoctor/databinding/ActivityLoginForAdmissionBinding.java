/*
 * Binds the admission login screen: a RelativeLayout root with a login id field, an OTP area built
 * around a Pinview, several labels, a resend text, a profile image and an included no-internet
 * block. inflate builds the view tree and passes its root to bind, which looks up twelve child ids
 * in a fixed order and stores each result in a final public field. The included block is wrapped
 * in its own NoInternetBinding, so its inner views are reached through includeNoInternet. The
 * first id that is not found stops the walk and becomes an exception that names it.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;

import igkv.milletdoctor.R;

public final class ActivityLoginForAdmissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView actvLoginUser;

  @NonNull
  public final EditText etLoginId;

  /**
   * Holds a nested binding for the included layout rather than the raw view of the include.
   */
  @NonNull
  public final NoInternetBinding includeNoInternet;

  @NonNull
  public final LinearLayout layoutOtp;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLblLoginId;

  @NonNull
  public final TextView tvLblOtp;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final AppCompatImageView userProfilePhoto;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityLoginForAdmissionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView actvLoginUser, @NonNull EditText etLoginId,
      @NonNull NoInternetBinding includeNoInternet, @NonNull LinearLayout layoutOtp,
      @NonNull LinearLayout ll, @NonNull LinearLayout loginForm, @NonNull Pinview pinview,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvLblLoginId, @NonNull TextView tvLblOtp,
      @NonNull TextView tvResendOtp, @NonNull AppCompatImageView userProfilePhoto) {
    this.rootView = rootView;
    this.actvLoginUser = actvLoginUser;
    this.etLoginId = etLoginId;
    this.includeNoInternet = includeNoInternet;
    this.layoutOtp = layoutOtp;
    this.ll = ll;
    this.loginForm = loginForm;
    this.pinview = pinview;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLblLoginId = tvLblLoginId;
    this.tvLblOtp = tvLblOtp;
    this.tvResendOtp = tvResendOtp;
    this.userProfilePhoto = userProfilePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForAdmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false here because attachment, when asked for, is done by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_for_admission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForAdmissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves id
    // naming the view that was missing; for example, if both et_login_id and pinview are absent,
    // et_login_id is reported because it is checked first.
    missingId: {
      id = R.id.actv_login_user;
      AppCompatTextView actvLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (actvLoginUser == null) {
        break missingId;
      }

      id = R.id.et_login_id;
      EditText etLoginId = ViewBindings.findChildViewById(rootView, id);
      if (etLoginId == null) {
        break missingId;
      }

      id = R.id.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Only the include's own id is checked here; the views inside it are resolved by
      // NoInternetBinding.bind on the found view.
      NoInternetBinding binding_includeNoInternet = NoInternetBinding.bind(includeNoInternet);

      id = R.id.layout_otp;
      LinearLayout layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.login_form;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.pinview;
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_lbl_login_id;
      TextView tvLblLoginId = ViewBindings.findChildViewById(rootView, id);
      if (tvLblLoginId == null) {
        break missingId;
      }

      id = R.id.tv_lbl_otp;
      TextView tvLblOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvLblOtp == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.user_profile_photo;
      AppCompatImageView userProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type gives a
      // ClassCastException here instead of the missing-view error.
      return new ActivityLoginForAdmissionBinding((RelativeLayout) rootView, actvLoginUser,
          etLoginId, binding_includeNoInternet, layoutOtp, ll, loginForm, pinview, tvHeaderTitle,
          tvLblLoginId, tvLblOtp, tvResendOtp, userProfilePhoto);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the readable id of the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

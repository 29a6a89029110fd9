/*
 * Holds typed references to the id'd views of R.layout.activity_farmer_login_signup, resolved once
 * so callers read final fields instead of searching the tree. Callers either use an inflate
 * overload, which inflates the layout and hands its root to bind, or call bind on a root they
 * already have. bind looks up each id in a fixed order and stops at the first id it cannot find,
 * throwing NullPointerException that names it. Otherwise it passes every view to the private
 * constructor. Each field is set once, so an instance stays tied to the one view tree it was bound
 * from.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;

import igkv.milletdoctor.R;

/**
 * Instances come only from bind, since the constructor is private, and both inflate overloads end
 * in bind too.
 */
public final class ActivityFarmerLoginSignupBinding implements ViewBinding {
  /**
   * The same object bind received, cast to CoordinatorLayout. It stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView actvLogin;

  @NonNull
  public final AppCompatTextView actvLoginCancel;

  @NonNull
  public final AppCompatTextView actvLoginDemo;

  @NonNull
  public final AppCompatTextView actvLoginUser;

  @NonNull
  public final AppCompatTextView actvLoginWithPass;

  @NonNull
  public final AppCompatTextView actvRegister;

  @NonNull
  public final LinearLayout btnRegister;

  @NonNull
  public final EditText etLoginId;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  /**
   * Nested binding built by NoInternetBinding.bind from the view found under
   * R.id.include_no_internet. The included layout's children are reached through this field.
   */
  @NonNull
  public final NoInternetBinding includeNoInternet;

  @NonNull
  public final LinearLayout layoutApplyOnline;

  @NonNull
  public final LinearLayout layoutOtp;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout loginForm;

  /**
   * Not looked up by id: bind assigns the root itself here, so loginRoot and getRoot() return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout loginRoot;

  /**
   * Pinview comes from the com.goodiebag.pinview library. bind fails with ClassCastException if
   * the view under R.id.pinview is of another class.
   */
  @NonNull
  public final Pinview pinview;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbHindi;

  @NonNull
  public final RadioButton rbPassword;

  @NonNull
  public final RadioButton rbSms;

  @NonNull
  public final RelativeLayout registerForm;

  @NonNull
  public final RadioGroup rgSelectFromLogin;

  @NonNull
  public final RadioGroup rgSelectLanguage;

  @NonNull
  public final Spinner spinnerBlock;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLblLoginId;

  @NonNull
  public final TextView tvLblOtp;

  @NonNull
  public final TextView tvLblPass;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final AppCompatImageView userProfilePhoto;

  private ActivityFarmerLoginSignupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView actvLogin, @NonNull AppCompatTextView actvLoginCancel,
      @NonNull AppCompatTextView actvLoginDemo, @NonNull AppCompatTextView actvLoginUser,
      @NonNull AppCompatTextView actvLoginWithPass, @NonNull AppCompatTextView actvRegister,
      @NonNull LinearLayout btnRegister, @NonNull EditText etLoginId, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etPassword,
      @NonNull NoInternetBinding includeNoInternet, @NonNull LinearLayout layoutApplyOnline,
      @NonNull LinearLayout layoutOtp, @NonNull LinearLayout layoutPassword,
      @NonNull LinearLayout ll, @NonNull LinearLayout loginForm, @NonNull CoordinatorLayout loginRoot,
      @NonNull Pinview pinview, @NonNull RadioButton rbEnglish, @NonNull RadioButton rbHindi,
      @NonNull RadioButton rbPassword, @NonNull RadioButton rbSms,
      @NonNull RelativeLayout registerForm, @NonNull RadioGroup rgSelectFromLogin,
      @NonNull RadioGroup rgSelectLanguage, @NonNull Spinner spinnerBlock,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerState,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvLblLoginId, @NonNull TextView tvLblOtp, @NonNull TextView tvLblPass,
      @NonNull TextView tvNote, @NonNull AppCompatTextView tvRegister,
      @NonNull TextView tvResendOtp, @NonNull AppCompatImageView userProfilePhoto) {
    this.rootView = rootView;
    this.actvLogin = actvLogin;
    this.actvLoginCancel = actvLoginCancel;
    this.actvLoginDemo = actvLoginDemo;
    this.actvLoginUser = actvLoginUser;
    this.actvLoginWithPass = actvLoginWithPass;
    this.actvRegister = actvRegister;
    this.btnRegister = btnRegister;
    this.etLoginId = etLoginId;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.includeNoInternet = includeNoInternet;
    this.layoutApplyOnline = layoutApplyOnline;
    this.layoutOtp = layoutOtp;
    this.layoutPassword = layoutPassword;
    this.ll = ll;
    this.loginForm = loginForm;
    this.loginRoot = loginRoot;
    this.pinview = pinview;
    this.rbEnglish = rbEnglish;
    this.rbHindi = rbHindi;
    this.rbPassword = rbPassword;
    this.rbSms = rbSms;
    this.registerForm = registerForm;
    this.rgSelectFromLogin = rgSelectFromLogin;
    this.rgSelectLanguage = rgSelectLanguage;
    this.spinnerBlock = spinnerBlock;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerState = spinnerState;
    this.tvDate = tvDate;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLblLoginId = tvLblLoginId;
    this.tvLblOtp = tvLblOtp;
    this.tvLblPass = tvLblPass;
    this.tvNote = tvNote;
    this.tvRegister = tvRegister;
    this.tvResendOtp = tvResendOtp;
    this.userProfilePhoto = userProfilePhoto;
  }

  /**
   * Satisfies ViewBinding with the covariant return type CoordinatorLayout, so callers get the
   * concrete layout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * layout params against, and nothing is attached.
   */
  @NonNull
  public static ActivityFarmerLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmerLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params suited to the parent without
    // attaching. Attaching is done by hand below, so bind always gets the layout root; with true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_farmer_login_signup, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in declaration order and returns a fully populated binding. Otherwise it throws
   * for the first id not found under rootView, and later ids are not checked. Example: if both
   * et_name and tv_note are absent, only et_name is reported.
   */
  @NonNull
  public static ActivityFarmerLoginSignupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block ends in return, so it can only be left early by break. id is assigned before every
    // break, which Java requires for its use in the throw after the block.
    missingId: {
      id = R.id.actv_login;
      // findChildViewById is generic, so this assignment casts the found view to
      // AppCompatTextView. A view of another class under this id raises ClassCastException, not
      // the NullPointerException below.
      AppCompatTextView actvLogin = ViewBindings.findChildViewById(rootView, id);
      if (actvLogin == null) {
        break missingId;
      }

      id = R.id.actv_login_cancel;
      AppCompatTextView actvLoginCancel = ViewBindings.findChildViewById(rootView, id);
      if (actvLoginCancel == null) {
        break missingId;
      }

      id = R.id.actv_login_demo;
      AppCompatTextView actvLoginDemo = ViewBindings.findChildViewById(rootView, id);
      if (actvLoginDemo == null) {
        break missingId;
      }

      id = R.id.actv_login_user;
      AppCompatTextView actvLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (actvLoginUser == null) {
        break missingId;
      }

      id = R.id.actv_login_with_pass;
      AppCompatTextView actvLoginWithPass = ViewBindings.findChildViewById(rootView, id);
      if (actvLoginWithPass == null) {
        break missingId;
      }

      id = R.id.actv_register;
      AppCompatTextView actvRegister = ViewBindings.findChildViewById(rootView, id);
      if (actvRegister == null) {
        break missingId;
      }

      id = R.id.btn_register;
      LinearLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_login_id;
      EditText etLoginId = ViewBindings.findChildViewById(rootView, id);
      if (etLoginId == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.include_no_internet;
      // Kept as a plain View because it is wrapped right after by NoInternetBinding.bind. Any
      // exception from that call leaves this method unchanged, before the remaining ids are
      // checked.
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_includeNoInternet = NoInternetBinding.bind(includeNoInternet);

      id = R.id.layout_apply_online;
      LinearLayout layoutApplyOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyOnline == null) {
        break missingId;
      }

      id = R.id.layout_otp;
      LinearLayout layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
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

      // No lookup is made here, so id still holds R.id.login_form. The cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout loginRoot = (CoordinatorLayout) rootView;

      id = R.id.pinview;
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.rb_english;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rb_hindi;
      RadioButton rbHindi = ViewBindings.findChildViewById(rootView, id);
      if (rbHindi == null) {
        break missingId;
      }

      id = R.id.rb_password;
      RadioButton rbPassword = ViewBindings.findChildViewById(rootView, id);
      if (rbPassword == null) {
        break missingId;
      }

      id = R.id.rb_sms;
      RadioButton rbSms = ViewBindings.findChildViewById(rootView, id);
      if (rbSms == null) {
        break missingId;
      }

      id = R.id.register_form;
      RelativeLayout registerForm = ViewBindings.findChildViewById(rootView, id);
      if (registerForm == null) {
        break missingId;
      }

      id = R.id.rg_select_from_login;
      RadioGroup rgSelectFromLogin = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectFromLogin == null) {
        break missingId;
      }

      id = R.id.rg_select_language;
      RadioGroup rgSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectLanguage == null) {
        break missingId;
      }

      id = R.id.spinner_block;
      Spinner spinnerBlock = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBlock == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_lbl_pass;
      TextView tvLblPass = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPass == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_register;
      AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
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

      // Reached only when all lookups succeeded. rootView is cast again for the private field,
      // giving the same object as loginRoot.
      return new ActivityFarmerLoginSignupBinding((CoordinatorLayout) rootView, actvLogin,
          actvLoginCancel, actvLoginDemo, actvLoginUser, actvLoginWithPass, actvRegister, btnRegister,
          etLoginId, etMobile, etName, etPassword, binding_includeNoInternet, layoutApplyOnline,
          layoutOtp, layoutPassword, ll, loginForm, loginRoot, pinview, rbEnglish, rbHindi,
          rbPassword, rbSms, registerForm, rgSelectFromLogin, rgSelectLanguage, spinnerBlock,
          spinnerDistrict, spinnerState, tvDate, tvHeaderTitle, tvLblLoginId, tvLblOtp, tvLblPass,
          tvNote, tvRegister, tvResendOtp, userProfilePhoto);
    }
    // getResourceName turns the integer id into package:type/entry form, ending in something like
    // id/et_mobile, so the message names the view. This local shares its name with the block
    // label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so no binding with a null field is ever returned and callers can use
    // each field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

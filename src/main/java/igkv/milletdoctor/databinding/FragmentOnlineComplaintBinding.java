/*
 * Inflates or wraps the fragment_online_complaint layout and exposes its twenty child views as
 * typed, non-null fields, so callers don't repeat findViewById calls. Both inflate overloads end
 * in bind. Bind looks up each required child by ID in a fixed order, casts the root to ScrollView
 * and passes everything to the private constructor. The object only holds references; it adds no
 * listeners and changes no view state. A layout that lacks any listed ID makes bind throw instead
 * of returning a partly filled binding.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;

import igkv.milletdoctor.R;

/**
 * The constructor is private, so instances exist only through inflate or bind, and every field has
 * passed bind's null checks.
 */
public final class FragmentOnlineComplaintBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind fills it by casting the view it was given, so it is the same object
   * the caller supplied or inflate created.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etProblem;

  @NonNull
  public final EditText etRegNo;

  /**
   * Field names are the layout IDs in camel case, so et_search_product becomes etSearchProduct,
   * while an ID already in camel case, such as etProblem, keeps its form.
   */
  @NonNull
  public final EditText etSearchProduct;

  @NonNull
  public final ImageView imageViewSearchBtn;

  @NonNull
  public final LinearLayout layoutOtp;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout linearComplaintList;

  @NonNull
  public final LinearLayout linearNewComplaint;

  /**
   * Typed as the library's Pinview, so the view under R.id.pinview must be that class or a
   * subclass; any other widget there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Pinview pinview;

  @NonNull
  public final RadioGroup radioGroupActivity;

  @NonNull
  public final RadioButton rdoNewComplaint;

  @NonNull
  public final RadioButton rdoTrackComplaint;

  @NonNull
  public final RecyclerView recyclerComplaintList;

  @NonNull
  public final Spinner spnrProblemType;

  @NonNull
  public final Spinner spnrSubProblemType;

  @NonNull
  public final TextView tvLblOtp;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Parameter order must match bind's final call. Several parameters share a type (etMobileNo,
   * etProblem and etRegNo are all EditText), so a swap would compile but bind the wrong widget.
   */
  private FragmentOnlineComplaintBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etMobileNo, @NonNull EditText etProblem, @NonNull EditText etRegNo,
      @NonNull EditText etSearchProduct, @NonNull ImageView imageViewSearchBtn,
      @NonNull LinearLayout layoutOtp, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout linearComplaintList, @NonNull LinearLayout linearNewComplaint,
      @NonNull Pinview pinview, @NonNull RadioGroup radioGroupActivity,
      @NonNull RadioButton rdoNewComplaint, @NonNull RadioButton rdoTrackComplaint,
      @NonNull RecyclerView recyclerComplaintList, @NonNull Spinner spnrProblemType,
      @NonNull Spinner spnrSubProblemType, @NonNull TextView tvLblOtp, @NonNull TextView tvNoRecord,
      @NonNull TextView tvResendOtp) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMobileNo = etMobileNo;
    this.etProblem = etProblem;
    this.etRegNo = etRegNo;
    this.etSearchProduct = etSearchProduct;
    this.imageViewSearchBtn = imageViewSearchBtn;
    this.layoutOtp = layoutOtp;
    this.layoutSearch = layoutSearch;
    this.linearComplaintList = linearComplaintList;
    this.linearNewComplaint = linearNewComplaint;
    this.pinview = pinview;
    this.radioGroupActivity = radioGroupActivity;
    this.rdoNewComplaint = rdoNewComplaint;
    this.rdoTrackComplaint = rdoTrackComplaint;
    this.recyclerComplaintList = recyclerComplaintList;
    this.spnrProblemType = spnrProblemType;
    this.spnrSubProblemType = spnrSubProblemType;
    this.tvLblOtp = tvLblOtp;
    this.tvNoRecord = tvNoRecord;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the XML root are not generated, and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentOnlineComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Parent still supplies layout params,
    // and addView below does the attaching, so root is the inflated ScrollView rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_online_complaint, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Leaving this block normally only happens through the return; every failed lookup breaks out
    // to the exception code below.
    missingId: {
      // Lookups stop at the first miss, so if both btnSubmit and tvResendOtp were absent, the
      // exception would name only btnSubmit.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etProblem;
      EditText etProblem = ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.etRegNo;
      EditText etRegNo = ViewBindings.findChildViewById(rootView, id);
      if (etRegNo == null) {
        break missingId;
      }

      id = R.id.et_search_product;
      EditText etSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (etSearchProduct == null) {
        break missingId;
      }

      id = R.id.image_view_search_btn;
      ImageView imageViewSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchBtn == null) {
        break missingId;
      }

      id = R.id.layout_otp;
      LinearLayout layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.linearComplaintList;
      LinearLayout linearComplaintList = ViewBindings.findChildViewById(rootView, id);
      if (linearComplaintList == null) {
        break missingId;
      }

      id = R.id.linearNewComplaint;
      LinearLayout linearNewComplaint = ViewBindings.findChildViewById(rootView, id);
      if (linearNewComplaint == null) {
        break missingId;
      }

      id = R.id.pinview;
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.radioGroupActivity;
      RadioGroup radioGroupActivity = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupActivity == null) {
        break missingId;
      }

      id = R.id.rdoNewComplaint;
      RadioButton rdoNewComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rdoNewComplaint == null) {
        break missingId;
      }

      id = R.id.rdoTrackComplaint;
      RadioButton rdoTrackComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rdoTrackComplaint == null) {
        break missingId;
      }

      id = R.id.recyclerComplaintList;
      RecyclerView recyclerComplaintList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComplaintList == null) {
        break missingId;
      }

      id = R.id.spnrProblemType;
      Spinner spnrProblemType = ViewBindings.findChildViewById(rootView, id);
      if (spnrProblemType == null) {
        break missingId;
      }

      id = R.id.spnrSubProblemType;
      Spinner spnrSubProblemType = ViewBindings.findChildViewById(rootView, id);
      if (spnrSubProblemType == null) {
        break missingId;
      }

      id = R.id.tv_lbl_otp;
      TextView tvLblOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvLblOtp == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twenty lookups succeed, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentOnlineComplaintBinding((ScrollView) rootView, btnSubmit, etMobileNo,
          etProblem, etRegNo, etSearchProduct, imageViewSearchBtn, layoutOtp, layoutSearch,
          linearComplaintList, linearNewComplaint, pinview, radioGroupActivity, rdoNewComplaint,
          rdoTrackComplaint, recyclerComplaintList, spnrProblemType, spnrSubProblemType, tvLblOtp,
          tvNoRecord, tvResendOtp);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_resend_otp gives a
    // message ending in id/tv_resend_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_select_crop_detail layout, a LinearLayout root holding three TextViews, and
 * exposes those views as non-null fields. Either inflate overload builds the view tree and passes
 * it to bind. Bind checks the three IDs in order, casts the root and calls the private
 * constructor. Bind can also take a view that was inflated elsewhere.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class FragmentSelectCropDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddVarietyDetail;

  @NonNull
  public final TextView tvPackagePractice;

  @NonNull
  public final TextView tvVarietyDetail;

  private FragmentSelectCropDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddVarietyDetail, @NonNull TextView tvPackagePractice,
      @NonNull TextView tvVarietyDetail) {
    this.rootView = rootView;
    this.tvAddVarietyDetail = tvAddVarietyDetail;
    this.tvPackagePractice = tvPackagePractice;
    this.tvVarietyDetail = tvVarietyDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here. Attaching is done separately so that
    // root stays this layout's LinearLayout and not parent.
    View root = inflater.inflate(R.layout.fragment_select_crop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCropDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // IDs use snake case while fields use camel case, so tv_package_practice is stored as
    // tvPackagePractice. If tv_add_variety_detail is missing, the other two are never looked up.
    missingId: {
      id = R.id.tv_add_variety_detail;
      TextView tvAddVarietyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVarietyDetail == null) {
        break missingId;
      }

      id = R.id.tv_package_practice;
      TextView tvPackagePractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePractice == null) {
        break missingId;
      }

      id = R.id.tv_variety_detail;
      TextView tvVarietyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietyDetail == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a root of another type,
      // even when all three TextViews were found.
      return new FragmentSelectCropDetailBinding((LinearLayout) rootView, tvAddVarietyDetail,
          tvPackagePractice, tvVarietyDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

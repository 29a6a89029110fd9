/*
 * Wraps the list_machine layout, a RelativeLayout root with twelve required children: eight
 * TextViews, two ImageViews, a ProgressBar and a LinearLayout named thumbnail. inflate builds the
 * tree and passes it to bind, which looks the twelve ids up in a fixed order. It stops at the
 * first absent id and throws a NullPointerException that names it. On success the views go
 * straight into final fields through the private constructor, so the binding never changes after
 * creation.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

/**
 * Several fields share ids with the list_scheme binding, such as category_label and
 * lbl_mahcine_id, but each binding resolves them against its own inflated root.
 */
public final class ListMachineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgMachine;

  @NonNull
  public final TextView lblDepartmentName;

  @NonNull
  public final TextView lblLocalImageUrl;

  @NonNull
  public final TextView lblMahcineId;

  @NonNull
  public final TextView lblSchemeDepartmentId;

  @NonNull
  public final TextView lblSchemeLevelId;

  @NonNull
  public final TextView lblSchemeMainId;

  @NonNull
  public final TextView lblSchemeName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout thumbnail;

  /**
   * Arguments arrive in the same order bind resolves them; adding a view means extending this
   * signature, the fields and the final call in bind together.
   */
  private ListMachineBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryLabel,
      @NonNull ImageView imageView3, @NonNull ImageView imgMachine,
      @NonNull TextView lblDepartmentName, @NonNull TextView lblLocalImageUrl,
      @NonNull TextView lblMahcineId, @NonNull TextView lblSchemeDepartmentId,
      @NonNull TextView lblSchemeLevelId, @NonNull TextView lblSchemeMainId,
      @NonNull TextView lblSchemeName, @NonNull ProgressBar progress,
      @NonNull LinearLayout thumbnail) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.imageView3 = imageView3;
    this.imgMachine = imgMachine;
    this.lblDepartmentName = lblDepartmentName;
    this.lblLocalImageUrl = lblLocalImageUrl;
    this.lblMahcineId = lblMahcineId;
    this.lblSchemeDepartmentId = lblSchemeDepartmentId;
    this.lblSchemeLevelId = lblSchemeLevelId;
    this.lblSchemeMainId = lblSchemeMainId;
    this.lblSchemeName = lblSchemeName;
    this.progress = progress;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation, but attachment is deferred to addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMachineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_machine;
      ImageView imgMachine = ViewBindings.findChildViewById(rootView, id);
      if (imgMachine == null) {
        break missingId;
      }

      id = R.id.lbl_department_name;
      TextView lblDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (lblDepartmentName == null) {
        break missingId;
      }

      // The layout id keeps its mixed case, lbl_LocalImageUrl, which the field name
      // lblLocalImageUrl follows.
      id = R.id.lbl_LocalImageUrl;
      TextView lblLocalImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (lblLocalImageUrl == null) {
        break missingId;
      }

      // The id and the field keep the spelling Mahcine as it stands; an id spelled any other way
      // in the layout would not resolve here.
      id = R.id.lbl_mahcine_id;
      TextView lblMahcineId = ViewBindings.findChildViewById(rootView, id);
      if (lblMahcineId == null) {
        break missingId;
      }

      id = R.id.lbl_scheme_department_id;
      TextView lblSchemeDepartmentId = ViewBindings.findChildViewById(rootView, id);
      if (lblSchemeDepartmentId == null) {
        break missingId;
      }

      id = R.id.lbl_scheme_level_id;
      TextView lblSchemeLevelId = ViewBindings.findChildViewById(rootView, id);
      if (lblSchemeLevelId == null) {
        break missingId;
      }

      id = R.id.lbl_scheme_main_id;
      TextView lblSchemeMainId = ViewBindings.findChildViewById(rootView, id);
      if (lblSchemeMainId == null) {
        break missingId;
      }

      id = R.id.lbl_scheme_name;
      TextView lblSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (lblSchemeName == null) {
        break missingId;
      }

      // Example: if img_machine and progress are both absent, bind stops after img_machine and the
      // message names only that id. Restoring that one view lets the next run reach this lookup
      // and report progress.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups succeeded; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ListMachineBinding((RelativeLayout) rootView, categoryLabel, imageView3, imgMachine,
          lblDepartmentName, lblLocalImageUrl, lblMahcineId, lblSchemeDepartmentId, lblSchemeLevelId,
          lblSchemeMainId, lblSchemeName, progress, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_scheme layout, whose CardView root holds nine required children: eight TextViews
 * and the ImageView imageView3. inflate builds the tree and passes it to bind, which resolves the
 * ids in declaration order and throws a NullPointerException naming the first absent one. On
 * success the private constructor stores every view in a final field. Unlike the list_machine
 * binding it has lbl_scheme_department_name and lacks img_machine, lbl_LocalImageUrl, progress and
 * thumbnail.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ListSchemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView lblDepartmentName;

  @NonNull
  public final TextView lblMahcineId;

  @NonNull
  public final TextView lblSchemeDepartmentId;

  @NonNull
  public final TextView lblSchemeDepartmentName;

  @NonNull
  public final TextView lblSchemeLevelId;

  @NonNull
  public final TextView lblSchemeMainId;

  @NonNull
  public final TextView lblSchemeName;

  /**
   * Parameter order mirrors the lookup order in bind; the parameters, the fields and the final
   * call must change together when a view is added or removed.
   */
  private ListSchemeBinding(@NonNull CardView rootView, @NonNull TextView categoryLabel,
      @NonNull ImageView imageView3, @NonNull TextView lblDepartmentName,
      @NonNull TextView lblMahcineId, @NonNull TextView lblSchemeDepartmentId,
      @NonNull TextView lblSchemeDepartmentName, @NonNull TextView lblSchemeLevelId,
      @NonNull TextView lblSchemeMainId, @NonNull TextView lblSchemeName) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.imageView3 = imageView3;
    this.lblDepartmentName = lblDepartmentName;
    this.lblMahcineId = lblMahcineId;
    this.lblSchemeDepartmentId = lblSchemeDepartmentId;
    this.lblSchemeDepartmentName = lblSchemeDepartmentName;
    this.lblSchemeLevelId = lblSchemeLevelId;
    this.lblSchemeMainId = lblSchemeMainId;
    this.lblSchemeName = lblSchemeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView call attaches the root when asked,
    // so setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSchemeBinding bind(@NonNull View rootView) {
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

      id = R.id.lbl_department_name;
      TextView lblDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (lblDepartmentName == null) {
        break missingId;
      }

      // The id spelling lbl_mahcine_id is kept as it stands and must match the layout exactly for
      // the lookup to succeed.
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

      // This id appears only in this binding, not in the list_machine one; if it is absent, bind
      // stops here and the message names lbl_scheme_department_name.
      id = R.id.lbl_scheme_department_name;
      TextView lblSchemeDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (lblSchemeDepartmentName == null) {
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

      // All nine lookups succeeded by this point; the CardView cast throws ClassCastException if
      // the layout root has another type.
      return new ListSchemeBinding((CardView) rootView, categoryLabel, imageView3, lblDepartmentName,
          lblMahcineId, lblSchemeDepartmentId, lblSchemeDepartmentName, lblSchemeLevelId,
          lblSchemeMainId, lblSchemeName);
    }
    // Holds the resource name of the last id tried, which is the one that failed, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

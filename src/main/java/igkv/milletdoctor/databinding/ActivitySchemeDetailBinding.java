/*
 * Wraps an inflated activity_scheme_detail layout whose root is a LinearLayout, exposing three
 * text labels and a ListView. inflate inflates the layout and passes its root to bind. bind
 * resolves the four children in a fixed order and either creates the binding or throws an
 * exception naming the first missing ID.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

/**
 * A view binding class for the layout {@code activity_scheme_detail.xml}. Provides access to child
 * views
 */
public final class ActivitySchemeDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDepartment;

  @NonNull
  public final TextView lblHeader1;

  @NonNull
  public final TextView lblSchemeName;

  @NonNull
  public final ListView lvSchemeDetail;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ActivitySchemeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDepartment, @NonNull TextView lblHeader1,
      @NonNull TextView lblSchemeName, @NonNull ListView lvSchemeDetail) {
    this.rootView = rootView;
    this.lblDepartment = lblDepartment;
    this.lblHeader1 = lblHeader1;
    this.lblSchemeName = lblSchemeName;
    this.lvSchemeDetail = lvSchemeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent gives only layout parameters; attaching is done
   * afterwards by addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scheme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup breaks out of the labeled block with id still holding the ID just tried,
   * skipping the constructor and reaching the throw.
   */
  @NonNull
  public static ActivitySchemeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lbl_department;
      TextView lblDepartment = ViewBindings.findChildViewById(rootView, id);
      if (lblDepartment == null) {
        break missingId;
      }

      // Each lookup is scoped to this rootView, so other layouts that declare the same ID do not
      // interfere.
      id = R.id.lbl_Header1;
      TextView lblHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader1 == null) {
        break missingId;
      }

      id = R.id.lbl_schemeName;
      TextView lblSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (lblSchemeName == null) {
        break missingId;
      }

      id = R.id.lv_schemeDetail;
      ListView lvSchemeDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvSchemeDetail == null) {
        break missingId;
      }

      // The root is cast here only after every lookup succeeded; a root of another type throws
      // ClassCastException at this point.
      return new ActivitySchemeDetailBinding((LinearLayout) rootView, lblDepartment, lblHeader1,
          lblSchemeName, lvSchemeDetail);
    }
    // For example, if lbl_schemeName and lv_schemeDetail are both absent, the break happens at
    // lbl_schemeName first, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list-item layout whose RelativeLayout root holds an image, two LinearLayouts and four
 * text views. Instances come only from bind, which the inflate overloads call after inflating.
 * bind looks up each child in order and constructs the binding once every one is found. A missing
 * child stops binding with a NullPointerException naming its id. The root also serves as
 * layoutRoot, so those two fields refer to the same RelativeLayout.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterVarietyWithTableListLayoutBinding implements ViewBinding {
  /**
   * The same object is also passed as layoutRoot, so both fields expose one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout linearListView;

  @NonNull
  public final LinearLayout linearTableView;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSno;

  private AdapterVarietyWithTableListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout linearListView, @NonNull LinearLayout linearTableView,
      @NonNull TextView tvActivity, @NonNull TextView tvDescription, @NonNull TextView tvDetails,
      @NonNull TextView tvSno) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutRoot = layoutRoot;
    this.linearListView = linearListView;
    this.linearTableView = linearTableView;
    this.tvActivity = tvActivity;
    this.tvDescription = tvDescription;
    this.tvDetails = tvDetails;
    this.tvSno = tvSno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVarietyWithTableListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVarietyWithTableListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_variety_with_table_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVarietyWithTableListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the missing view.
    int id;
    // Lookup order is image_view, linear_list_view, linear_table_view, then the four text views.
    // If tv_activity and tv_sno are both absent, only tv_activity is reported.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is bound as layoutRoot without a lookup, so id still holds R.id.image_view at
      // this point. A root that is not a RelativeLayout throws ClassCastException here, before any
      // later lookup runs.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.linear_list_view;
      LinearLayout linearListView = ViewBindings.findChildViewById(rootView, id);
      if (linearListView == null) {
        break missingId;
      }

      id = R.id.linear_table_view;
      LinearLayout linearTableView = ViewBindings.findChildViewById(rootView, id);
      if (linearTableView == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_sno;
      TextView tvSno = ViewBindings.findChildViewById(rootView, id);
      if (tvSno == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast again and passed both as
      // rootView and as layoutRoot.
      return new AdapterVarietyWithTableListLayoutBinding((RelativeLayout) rootView, imageView,
          layoutRoot, linearListView, linearTableView, tvActivity, tvDescription, tvDetails,
          tvSno);
    }
    // The failing id is resolved to its full resource name so the exception identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

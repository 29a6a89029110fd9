/*
 * Wraps the adapter_dashboard_list_items layout: a ConstraintLayout root with a button, an image,
 * two text views and a plain view. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves each child by id in a fixed order and returns the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first one missing.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterDashboardListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final ImageView problemImage;

  @NonNull
  public final TextView problemName;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final View view;

  private AdapterDashboardListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout coordinatorRoot,
      @NonNull ImageView problemImage, @NonNull TextView problemName,
      @NonNull TextView tvHeaderTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.coordinatorRoot = coordinatorRoot;
    this.problemImage = problemImage;
    this.problemName = problemName;
    this.tvHeaderTitle = tvHeaderTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDashboardListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDashboardListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The explicit addView does that
    // when requested, so a null parent is only allowed while attachToParent is false.
    View root = inflater.inflate(R.layout.adapter_dashboard_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDashboardListItemsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception below.
    int id;
    // Order is btn_next, problemImage, problemName, tv_header_title, view. If problemName and view
    // are both missing, only problemName is reported, because the block stops at the first null.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root doubles as coordinatorRoot. The cast follows the btn_next check, so a wrong root
      // type throws ClassCastException only once btn_next has been found.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.problemImage;
      ImageView problemImage = ViewBindings.findChildViewById(rootView, id);
      if (problemImage == null) {
        break missingId;
      }

      id = R.id.problemName;
      TextView problemName = ViewBindings.findChildViewById(rootView, id);
      if (problemName == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The id is literally named view, matching the field of the same name.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AdapterDashboardListItemsBinding((ConstraintLayout) rootView, btnNext,
          coordinatorRoot, problemImage, problemName, tvHeaderTitle, view);
    }
    // Reached only via a break; id still holds the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

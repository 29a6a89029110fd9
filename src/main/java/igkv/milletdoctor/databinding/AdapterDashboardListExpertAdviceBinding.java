/*
 * Wraps the adapter_dashboard_list_expert_advice layout: a ConstraintLayout root with a button, an
 * image, two text views, a plain view and an included toolbar. The inflate overloads inflate the
 * layout and call bind. bind resolves the children by id in a fixed order. For the toolbar it
 * builds a nested ToolbarBinding from the found view instead of keeping the raw view. Any missing
 * child aborts construction with a NullPointerException that names it.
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

public final class AdapterDashboardListExpertAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Same object as rootView; the root layout is exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final ImageView problemImage;

  @NonNull
  public final TextView problemName;

  /**
   * Nested binding created from the child with id toolbar, so the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final View view;

  private AdapterDashboardListExpertAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout coordinatorRoot,
      @NonNull ImageView problemImage, @NonNull TextView problemName,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvHeaderTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.coordinatorRoot = coordinatorRoot;
    this.problemImage = problemImage;
    this.problemName = problemName;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDashboardListExpertAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDashboardListExpertAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dashboard_list_expert_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDashboardListExpertAdviceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception below.
    int id;
    // The first null lookup ends the block with id still set to that child. For example, if
    // btn_next exists but problemImage does not, the message names problemImage and later ids are
    // never checked.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast happens after the btn_next check but before the rest. A missing btn_next is
      // reported as a missing view, while a root of the wrong type throws ClassCastException
      // before the later children are checked.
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

      // The toolbar is first found as a plain View so its absence is reported like any other
      // child. Only a found view reaches ToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates out of this bind unchanged, since it is
      // not inside the missing-view path.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AdapterDashboardListExpertAdviceBinding((ConstraintLayout) rootView, btnNext,
          coordinatorRoot, problemImage, problemName, binding_toolbar, tvHeaderTitle, view);
    }
    // Reached only through a break; the resource name of the id left in id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

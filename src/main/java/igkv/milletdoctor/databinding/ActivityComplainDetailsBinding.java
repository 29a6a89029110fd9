/*
 * Keeps direct references to the views of the activity_complain_details layout, whose root is a
 * ScrollView. inflate builds the view tree and passes it to bind. bind finds nine children by id
 * in order, wraps the toolbar view in an AdToolbarBinding, and throws on the first child not
 * found. The root is kept only as rootView, and it is cast to ScrollView last, after all children
 * have been found.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityComplainDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerComplaintDetails;

  /**
   * A binding object built from the toolbar view rather than the view itself.
   */
  @NonNull
  public final AdToolbarBinding toolbar;

  @NonNull
  public final TextView tvComplaintDate;

  @NonNull
  public final TextView tvComplaintID;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProblemType;

  @NonNull
  public final TextView tvSecProblemDetails;

  @NonNull
  public final TextView tvSecSolutionDetails;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, and every child argument has already passed a null
   * check.
   */
  private ActivityComplainDetailsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerComplaintDetails, @NonNull AdToolbarBinding toolbar,
      @NonNull TextView tvComplaintDate, @NonNull TextView tvComplaintID,
      @NonNull TextView tvProblem, @NonNull TextView tvProblemType,
      @NonNull TextView tvSecProblemDetails, @NonNull TextView tvSecSolutionDetails,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.recyclerComplaintDetails = recyclerComplaintDetails;
    this.toolbar = toolbar;
    this.tvComplaintDate = tvComplaintDate;
    this.tvComplaintID = tvComplaintID;
    this.tvProblem = tvProblem;
    this.tvProblemType = tvProblemType;
    this.tvSecProblemDetails = tvSecProblemDetails;
    this.tvSecSolutionDetails = tvSecSolutionDetails;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout parameters during inflation. addView attaches
   * the root afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complain_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainDetailsBinding bind(@NonNull View rootView) {
    // id is updated before each search, so after a break it identifies the absent view. If only
    // tvProblem were missing, the first four lookups would pass and id would end as
    // R.id.tvProblem.
    int id;
    missingId: {
      id = R.id.recyclerComplaintDetails;
      RecyclerView recyclerComplaintDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComplaintDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives an existing view.
      AdToolbarBinding binding_toolbar = AdToolbarBinding.bind(toolbar);

      id = R.id.tvComplaintDate;
      TextView tvComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDate == null) {
        break missingId;
      }

      id = R.id.tvComplaintID;
      TextView tvComplaintID = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintID == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tvProblemType;
      TextView tvProblemType = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemType == null) {
        break missingId;
      }

      id = R.id.tvSecProblemDetails;
      TextView tvSecProblemDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSecProblemDetails == null) {
        break missingId;
      }

      id = R.id.tvSecSolutionDetails;
      TextView tvSecSolutionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSecSolutionDetails == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ScrollView throws
      // ClassCastException only once every child has been found.
      return new ActivityComplainDetailsBinding((ScrollView) rootView, recyclerComplaintDetails,
          binding_toolbar, tvComplaintDate, tvComplaintID, tvProblem, tvProblemType,
          tvSecProblemDetails, tvSecSolutionDetails, tvStatus);
    }
    // getResourceName yields the id's package:type/entry name, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

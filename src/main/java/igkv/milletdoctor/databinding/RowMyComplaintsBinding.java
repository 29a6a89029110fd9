/*
 * Wraps one inflated complaint row in an object with typed references to its card, its
 * view-details button and its ten text views, so callers can read and set them without repeated
 * lookups. Either inflate method builds the view tree from the row layout and hands it to bind.
 * bind resolves every child by id and constructs the instance, and it can also be called directly
 * on a view tree that already exists. Each field is set once in the private constructor and never
 * changes. The root view itself serves both as the value of getRoot and as the cardProfile field.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class RowMyComplaintsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as cardProfile.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnViewDetails;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it always refers to the same
   * CardView that getRoot returns.
   */
  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final TextView tvComplaintDate;

  @NonNull
  public final TextView tvComplaintDateHeader;

  @NonNull
  public final TextView tvComplaintID;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProblemD;

  @NonNull
  public final TextView tvProblemHeader;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHeader;

  @NonNull
  public final TextView tvSubProblem;

  private RowMyComplaintsBinding(@NonNull CardView rootView, @NonNull Button btnViewDetails,
      @NonNull CardView cardProfile, @NonNull TextView tvComplaintDate,
      @NonNull TextView tvComplaintDateHeader, @NonNull TextView tvComplaintID,
      @NonNull TextView tvProblem, @NonNull TextView tvProblemD, @NonNull TextView tvProblemHeader,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusHeader,
      @NonNull TextView tvSubProblem) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.cardProfile = cardProfile;
    this.tvComplaintDate = tvComplaintDate;
    this.tvComplaintDateHeader = tvComplaintDateHeader;
    this.tvComplaintID = tvComplaintID;
    this.tvProblem = tvProblem;
    this.tvProblemD = tvProblemD;
    this.tvProblemHeader = tvProblemHeader;
    this.tvStatus = tvStatus;
    this.tvStatusHeader = tvStatusHeader;
    this.tvSubProblem = tvSubProblem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not resolved against any
    // container, and the row stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit that parent;
   * attaching is done here by hand, so asking to attach with a null parent fails with a
   * NullPointerException from addView.
   */
  @NonNull
  public static RowMyComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyComplaintsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after any failed lookup the code below the
    // block knows which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning. The ids are
    // checked in a fixed order, so when several views are missing the message names only the
    // first: a layout lacking both btnViewDetails and tvComplaintDate reports btnViewDetails.
    missingId: {
      id = R.id.btnViewDetails;
      Button btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root that is not a CardView throws ClassCastException here
      // rather than the missing-view error.
      CardView cardProfile = (CardView) rootView;

      id = R.id.tvComplaintDate;
      TextView tvComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDate == null) {
        break missingId;
      }

      id = R.id.tvComplaintDateHeader;
      TextView tvComplaintDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDateHeader == null) {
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

      id = R.id.tvProblemD;
      TextView tvProblemD = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemD == null) {
        break missingId;
      }

      id = R.id.tvProblemHeader;
      TextView tvProblemHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemHeader == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusHeader;
      TextView tvStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHeader == null) {
        break missingId;
      }

      id = R.id.tvSubProblem;
      TextView tvSubProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubProblem == null) {
        break missingId;
      }

      return new RowMyComplaintsBinding((CardView) rootView, btnViewDetails, cardProfile,
          tvComplaintDate, tvComplaintDateHeader, tvComplaintID, tvProblem, tvProblemD,
          tvProblemHeader, tvStatus, tvStatusHeader, tvSubProblem);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

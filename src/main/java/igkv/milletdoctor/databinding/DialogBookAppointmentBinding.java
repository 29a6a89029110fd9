/*
 * Holds typed references to the views of the book-appointment dialog layout, so callers can reach
 * the confirm control, the query text box, the expert detail labels, the date label and the two
 * picture controls without looking them up. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up each required child in a fixed order, then either returns a
 * filled instance or throws, naming the first id it could not find. The root RelativeLayout is
 * kept twice: as the private rootView returned by getRoot, and as the public dialog field.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class DialogBookAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Not a child found by id: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final EditText etQueryProblem;

  @NonNull
  public final TextView expertDesignation;

  @NonNull
  public final TextView expertExperience;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView expertSpeciality;

  @NonNull
  public final ImageButton pic1;

  @NonNull
  public final Button picOne;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpertDepartment;

  @NonNull
  public final TextView tvExpertLocation;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null;
   * none of the fields can be null.
   */
  private DialogBookAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull RelativeLayout dialog,
      @NonNull EditText etQueryProblem, @NonNull TextView expertDesignation,
      @NonNull TextView expertExperience, @NonNull TextView expertName,
      @NonNull TextView expertSpeciality, @NonNull ImageButton pic1, @NonNull Button picOne,
      @NonNull TextView tvDate, @NonNull TextView tvExpertDepartment,
      @NonNull TextView tvExpertLocation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialog = dialog;
    this.etQueryProblem = etQueryProblem;
    this.expertDesignation = expertDesignation;
    this.expertExperience = expertExperience;
    this.expertName = expertName;
    this.expertSpeciality = expertSpeciality;
    this.pic1 = pic1;
    this.picOne = picOne;
    this.tvDate = tvDate;
    this.tvExpertDepartment = tvExpertDepartment;
    this.tvExpertLocation = tvExpertLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params. The addView call below does the attaching, which means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_book_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogBookAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The result is null when no view under the root carries this id, and that null is the
      // signal to leave the block.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It comes after the
      // btn_confirm check, so a missing confirm view is reported first.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.et_query_problem;
      EditText etQueryProblem = ViewBindings.findChildViewById(rootView, id);
      if (etQueryProblem == null) {
        break missingId;
      }

      id = R.id.expert_designation;
      TextView expertDesignation = ViewBindings.findChildViewById(rootView, id);
      if (expertDesignation == null) {
        break missingId;
      }

      id = R.id.expert_experience;
      TextView expertExperience = ViewBindings.findChildViewById(rootView, id);
      if (expertExperience == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_speciality;
      TextView expertSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (expertSpeciality == null) {
        break missingId;
      }

      id = R.id.pic1;
      ImageButton pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.picOne;
      Button picOne = ViewBindings.findChildViewById(rootView, id);
      if (picOne == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expert_department;
      TextView tvExpertDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertDepartment == null) {
        break missingId;
      }

      id = R.id.tv_expert_location;
      TextView tvExpertLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLocation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new DialogBookAppointmentBinding((RelativeLayout) rootView, btnConfirm, dialog,
          etQueryProblem, expertDesignation, expertExperience, expertName, expertSpeciality, pic1,
          picOne, tvDate, tvExpertDepartment, tvExpertLocation);
    }
    // id still holds the id of the lookup that failed. For example, if btn_confirm and
    // et_query_problem are found but expert_designation is not, id is R.id.expert_designation and
    // the message ends with its "package:id/name" resource name. Lookups after the failed one are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

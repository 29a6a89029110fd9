/*
 * Gives typed access to the fragment_ask_expert layout: two card views, three text views and the
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up each child in declaration order and stops at the first one absent. On success it hands every
 * view to the private constructor, so all fields are non-null once an instance is returned.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class FragmentAskExpertBinding implements ViewBinding {
  /**
   * Same object as coordinatorRoot, returned by getRoot as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBookAppointment;

  @NonNull
  public final CardView cardViewBookedAppointment;

  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final TextView tvAskExpert;

  @NonNull
  public final TextView tvSentAppointmentCount;

  @NonNull
  public final TextView tvSentAppointmentLbl;

  private FragmentAskExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBookAppointment, @NonNull CardView cardViewBookedAppointment,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull TextView tvAskExpert,
      @NonNull TextView tvSentAppointmentCount, @NonNull TextView tvSentAppointmentLbl) {
    this.rootView = rootView;
    this.cardViewBookAppointment = cardViewBookAppointment;
    this.cardViewBookedAppointment = cardViewBookedAppointment;
    this.coordinatorRoot = coordinatorRoot;
    this.tvAskExpert = tvAskExpert;
    this.tvSentAppointmentCount = tvSentAppointmentCount;
    this.tvSentAppointmentLbl = tvSentAppointmentLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ask_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskExpertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path when a required child view is missing.
    int id;
    // The label and the String declared after the block share one name; Java keeps labels and
    // variables in separate namespaces, so both compile.
    missingId: {
      id = R.id.card_view_book_appointment;
      CardView cardViewBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBookAppointment == null) {
        break missingId;
      }

      id = R.id.card_view_booked_appointment;
      CardView cardViewBookedAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBookedAppointment == null) {
        break missingId;
      }

      // Cast is reached only after both card lookups succeed, so a missing card reports its id
      // before a wrong root type can raise ClassCastException.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.tv_ask_expert;
      TextView tvAskExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvAskExpert == null) {
        break missingId;
      }

      id = R.id.tv_sent_appointment_count;
      TextView tvSentAppointmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAppointmentCount == null) {
        break missingId;
      }

      id = R.id.tv_sent_appointment_lbl;
      TextView tvSentAppointmentLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAppointmentLbl == null) {
        break missingId;
      }

      return new FragmentAskExpertBinding((ConstraintLayout) rootView, cardViewBookAppointment,
          cardViewBookedAppointment, coordinatorRoot, tvAskExpert, tvSentAppointmentCount,
          tvSentAppointmentLbl);
    }
    // Turns the numeric id of the failed lookup into its readable package:id/entry name; for
    // example, a missing tv_sent_appointment_count yields a name ending in
    // id/tv_sent_appointment_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_booked_appointment_items layout, a CardView showing an expert's photo, name,
 * designation and speciality, along with a message and an appointment date. The inflate overloads
 * build the tree and hand it to bind. bind looks up the children in a fixed order and passes them
 * to the private constructor. The layout_root entry is the top view itself, so rootView and
 * layoutRoot refer to one object.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterBookedAppointmentItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView expertDesignation;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView expertSpeciality;

  @NonNull
  public final ImageView imageExpertPhoto;

  @NonNull
  public final LinearLayout layoutExpertImage;

  /**
   * Same object as rootView. bind fills both from the single root view passed in.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSentAppointmentDate;

  /**
   * Private, so only bind creates instances, and only after all eight child lookups have
   * succeeded.
   */
  private AdapterBookedAppointmentItemsBinding(@NonNull CardView rootView,
      @NonNull TextView expertDesignation, @NonNull TextView expertName,
      @NonNull TextView expertSpeciality, @NonNull ImageView imageExpertPhoto,
      @NonNull LinearLayout layoutExpertImage, @NonNull CardView layoutRoot,
      @NonNull LinearLayout layoutText, @NonNull TextView tvMessage,
      @NonNull TextView tvSentAppointmentDate) {
    this.rootView = rootView;
    this.expertDesignation = expertDesignation;
    this.expertName = expertName;
    this.expertSpeciality = expertSpeciality;
    this.imageExpertPhoto = imageExpertPhoto;
    this.layoutExpertImage = layoutExpertImage;
    this.layoutRoot = layoutRoot;
    this.layoutText = layoutText;
    this.tvMessage = tvMessage;
    this.tvSentAppointmentDate = tvSentAppointmentDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookedAppointmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookedAppointmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_booked_appointment_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child is reported by the ID held in id when the break runs. For example, if
   * tv_message is absent, the first six lookups succeed, id becomes R.id.tv_message, the break
   * runs, and tv_sent_appointment_date is never searched.
   */
  @NonNull
  public static AdapterBookedAppointmentItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.expert_designation;
      TextView expertDesignation = ViewBindings.findChildViewById(rootView, id);
      if (expertDesignation == null) {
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

      id = R.id.image_expert_photo;
      ImageView imageExpertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageExpertPhoto == null) {
        break missingId;
      }

      id = R.id.layout_expert_image;
      LinearLayout layoutExpertImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpertImage == null) {
        break missingId;
      }

      // Taken by casting because findChildViewById cannot return rootView itself. The cast runs
      // after five lookups, so a root that is not a CardView fails with ClassCastException only
      // once those five children were found.
      CardView layoutRoot = (CardView) rootView;

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sent_appointment_date;
      TextView tvSentAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAppointmentDate == null) {
        break missingId;
      }

      return new AdapterBookedAppointmentItemsBinding((CardView) rootView, expertDesignation,
          expertName, expertSpeciality, imageExpertPhoto, layoutExpertImage, layoutRoot, layoutText,
          tvMessage, tvSentAppointmentDate);
    }
    // Only reached by a break, so id is always the first missing ID in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

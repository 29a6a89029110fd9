/*
 * Binds the expert card layout: a CardView root with text views for name, designation, experience,
 * speciality, department, language and location, a photo ImageView inside an image container, and
 * a book-appointment TextView. bind resolves the ten children by id in a fixed order and returns a
 * binding only if every one is present; otherwise it throws with the first missing id's name. The
 * root is also exposed as layoutRoot, a second reference to the same CardView. inflate wraps
 * layout inflation and optional attachment, then delegates to bind.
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

public final class AdapterExpertListItemsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the very view that was passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a TextView, so the booking control is a text view rather than a Button. Like every
   * public field it is non-null, because the constructor runs only after all lookups succeed.
   */
  @NonNull
  public final TextView btnBookAppointment;

  @NonNull
  public final TextView expertDesignation;

  @NonNull
  public final TextView expertExperience;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView expertSpeciality;

  @NonNull
  public final ImageView imageExpertPhoto;

  @NonNull
  public final LinearLayout layoutExpertImage;

  /**
   * This is not a child lookup but rootView itself, so it and getRoot() return the same object and
   * share all state, such as click listeners and visibility.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final TextView tvExpertDepartment;

  @NonNull
  public final TextView tvExpertLanguage;

  @NonNull
  public final TextView tvExpertLocation;

  private AdapterExpertListItemsBinding(@NonNull CardView rootView,
      @NonNull TextView btnBookAppointment, @NonNull TextView expertDesignation,
      @NonNull TextView expertExperience, @NonNull TextView expertName,
      @NonNull TextView expertSpeciality, @NonNull ImageView imageExpertPhoto,
      @NonNull LinearLayout layoutExpertImage, @NonNull CardView layoutRoot,
      @NonNull TextView tvExpertDepartment, @NonNull TextView tvExpertLanguage,
      @NonNull TextView tvExpertLocation) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.expertDesignation = expertDesignation;
    this.expertExperience = expertExperience;
    this.expertName = expertName;
    this.expertSpeciality = expertSpeciality;
    this.imageExpertPhoto = imageExpertPhoto;
    this.layoutExpertImage = layoutExpertImage;
    this.layoutRoot = layoutRoot;
    this.tvExpertDepartment = tvExpertDepartment;
    this.tvExpertLanguage = tvExpertLanguage;
    this.tvExpertLocation = tvExpertLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpertListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are generated and the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpertListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and the parent only shapes the LayoutParams. Attaching is
    // done separately below, so bind always receives the inflated layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.adapter_expert_list_items, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpertListItemsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it pointing at the view that could
      // not be found.
      id = R.id.btn_book_appointment;
      TextView btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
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

      // No lookup or null check is needed here, but the cast throws ClassCastException if the
      // inflated root is not a CardView.
      CardView layoutRoot = (CardView) rootView;

      id = R.id.tv_expert_department;
      TextView tvExpertDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertDepartment == null) {
        break missingId;
      }

      id = R.id.tv_expert_language;
      TextView tvExpertLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLanguage == null) {
        break missingId;
      }

      id = R.id.tv_expert_location;
      TextView tvExpertLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLocation == null) {
        break missingId;
      }

      return new AdapterExpertListItemsBinding((CardView) rootView, btnBookAppointment,
          expertDesignation, expertExperience, expertName, expertSpeciality, imageExpertPhoto,
          layoutExpertImage, layoutRoot, tvExpertDepartment, tvExpertLanguage, tvExpertLocation);
    }
    // For example, a layout lacking expert_name breaks at that check with id still
    // R.id.expert_name, giving "Missing required view with ID: igkv.milletdoctor:id/expert_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the views of the activity_cd_crop_problem_prescription layout, whose
 * root is a CoordinatorLayout. inflate builds the tree and passes the root to bind. bind casts the
 * root first, then finds nine children by id in field order, leaving the labeled block at the
 * first null and throwing with that id's resource name. rootView and coordinatorRoot reference the
 * same object. A built instance holds only non-null references, because the private constructor
 * runs only after every lookup succeeds.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityCdCropProblemPrescriptionBinding implements ViewBinding {
  /**
   * The object returned by getRoot. bind assigns the same cast root to coordinatorRoot as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final ListView prescriptionList;

  @NonNull
  public final LinearLayout prescriptionList2;

  @NonNull
  public final ImageView problemImage;

  @NonNull
  public final TextView problemName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPrescriptionDetails;

  @NonNull
  public final RecyclerView recyclerWeatherAdvisoryList;

  @NonNull
  public final TextView tvNote;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View view;

  private ActivityCdCropProblemPrescriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull ListView prescriptionList,
      @NonNull LinearLayout prescriptionList2, @NonNull ImageView problemImage,
      @NonNull TextView problemName, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerPrescriptionDetails,
      @NonNull RecyclerView recyclerWeatherAdvisoryList, @NonNull TextView tvNote,
      @NonNull View view) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.prescriptionList = prescriptionList;
    this.prescriptionList2 = prescriptionList2;
    this.problemImage = problemImage;
    this.problemName = problemName;
    this.progressBar = progressBar;
    this.recyclerPrescriptionDetails = recyclerPrescriptionDetails;
    this.recyclerWeatherAdvisoryList = recyclerWeatherAdvisoryList;
    this.tvNote = tvNote;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdCropProblemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only so the root receives matching layout parameters. When
   * attachToParent is true, addView attaches the root afterwards and then needs a non-null parent.
   */
  @NonNull
  public static ActivityCdCropProblemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cd_crop_problem_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdCropProblemPrescriptionBinding bind(@NonNull View rootView) {
    // Each assignment to id comes right before its lookup, so after a break id identifies the view
    // that was not found. For example, if only tv_note were absent, the first seven lookups would
    // pass and the message would name tv_note.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException before any child lookup.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.prescriptionList;
      ListView prescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionList == null) {
        break missingId;
      }

      id = R.id.prescription_list2;
      LinearLayout prescriptionList2 = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionList2 == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_prescription_details;
      RecyclerView recyclerPrescriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrescriptionDetails == null) {
        break missingId;
      }

      id = R.id.recycler_weather_advisory_list;
      RecyclerView recyclerWeatherAdvisoryList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeatherAdvisoryList == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // This is the last check, and only when it passes is the instance built.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityCdCropProblemPrescriptionBinding((CoordinatorLayout) rootView,
          coordinatorRoot, prescriptionList, prescriptionList2, problemImage, problemName,
          progressBar, recyclerPrescriptionDetails, recyclerWeatherAdvisoryList, tvNote, view);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

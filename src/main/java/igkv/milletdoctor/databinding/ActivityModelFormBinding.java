/*
 * Binds the model form screen, a ConstraintLayout root with four spinners, back and confirm
 * buttons, several text views and an included no-internet block. inflate builds the view tree and
 * bind resolves fifteen child ids in a fixed order, wraps the include in a NoInternetBinding, and
 * passes everything to the private constructor. The root itself doubles as coordinatorRoot, so
 * that field never needs a lookup. The first id not found stops the walk and is reported by name
 * in a NullPointerException, so a holder that is returned has every field set.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityModelFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names come from the resource ids with underscores dropped, so FARMERCLASS is found
   * through R.id.FARMER_CLASS.
   */
  @NonNull
  public final Spinner FARMERCLASS;

  @NonNull
  public final Spinner IRRIGATED;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  /**
   * Set to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final Spinner farmingSituaitons;

  /**
   * Nested binding for the included layout; its inner views are reached through this object.
   */
  @NonNull
  public final NoInternetBinding includeNoInternet;

  @NonNull
  public final TextView selectZoneId;

  @NonNull
  public final TextView selectedFARMERCLASS;

  @NonNull
  public final TextView selectedFarmingSituations;

  @NonNull
  public final TextView selectedIRRIGATED;

  @NonNull
  public final TextView tvFarmerClass;

  @NonNull
  public final TextView tvIrrigated;

  @NonNull
  public final TextView tvSoilType;

  @NonNull
  public final TextView tvZoneType;

  @NonNull
  public final Spinner zonelist;

  /**
   * Private, so instances are created only by bind after every view has been found.
   */
  private ActivityModelFormBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner FARMERCLASS,
      @NonNull Spinner IRRIGATED, @NonNull Button btnBack, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull Spinner farmingSituaitons,
      @NonNull NoInternetBinding includeNoInternet, @NonNull TextView selectZoneId,
      @NonNull TextView selectedFARMERCLASS, @NonNull TextView selectedFarmingSituations,
      @NonNull TextView selectedIRRIGATED, @NonNull TextView tvFarmerClass,
      @NonNull TextView tvIrrigated, @NonNull TextView tvSoilType, @NonNull TextView tvZoneType,
      @NonNull Spinner zonelist) {
    this.rootView = rootView;
    this.FARMERCLASS = FARMERCLASS;
    this.IRRIGATED = IRRIGATED;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.coordinatorRoot = coordinatorRoot;
    this.farmingSituaitons = farmingSituaitons;
    this.includeNoInternet = includeNoInternet;
    this.selectZoneId = selectZoneId;
    this.selectedFARMERCLASS = selectedFARMERCLASS;
    this.selectedFarmingSituations = selectedFarmingSituations;
    this.selectedIRRIGATED = selectedIRRIGATED;
    this.tvFarmerClass = tvFarmerClass;
    this.tvIrrigated = tvIrrigated;
    this.tvSoilType = tvSoilType;
    this.tvZoneType = tvZoneType;
    this.zonelist = zonelist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; when attachToParent is true the root is added by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_model_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step assigns id before it searches, so a break out of this block leaves id naming the
    // first missing view in this order; if both btn_back and zonelist are absent, btn_back is
    // reported.
    missingId: {
      id = R.id.FARMER_CLASS;
      Spinner FARMERCLASS = ViewBindings.findChildViewById(rootView, id);
      if (FARMERCLASS == null) {
        break missingId;
      }

      id = R.id.IRRIGATED;
      Spinner IRRIGATED = ViewBindings.findChildViewById(rootView, id);
      if (IRRIGATED == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so it sits between lookups without any
      // null check and cannot trigger the missing-view path; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.farming_situaitons;
      Spinner farmingSituaitons = ViewBindings.findChildViewById(rootView, id);
      if (farmingSituaitons == null) {
        break missingId;
      }

      id = R.id.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Only the include's own id is checked here; its inner views are resolved by
      // NoInternetBinding.bind on the found view.
      NoInternetBinding binding_includeNoInternet = NoInternetBinding.bind(includeNoInternet);

      id = R.id.select_zone_id;
      TextView selectZoneId = ViewBindings.findChildViewById(rootView, id);
      if (selectZoneId == null) {
        break missingId;
      }

      id = R.id.selected_FARMER_CLASS;
      TextView selectedFARMERCLASS = ViewBindings.findChildViewById(rootView, id);
      if (selectedFARMERCLASS == null) {
        break missingId;
      }

      id = R.id.selected_farming_situations;
      TextView selectedFarmingSituations = ViewBindings.findChildViewById(rootView, id);
      if (selectedFarmingSituations == null) {
        break missingId;
      }

      id = R.id.selected_IRRIGATED;
      TextView selectedIRRIGATED = ViewBindings.findChildViewById(rootView, id);
      if (selectedIRRIGATED == null) {
        break missingId;
      }

      id = R.id.tv_farmer_class;
      TextView tvFarmerClass = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerClass == null) {
        break missingId;
      }

      id = R.id.tv_irrigated;
      TextView tvIrrigated = ViewBindings.findChildViewById(rootView, id);
      if (tvIrrigated == null) {
        break missingId;
      }

      id = R.id.tv_soil_type;
      TextView tvSoilType = ViewBindings.findChildViewById(rootView, id);
      if (tvSoilType == null) {
        break missingId;
      }

      id = R.id.tv_zone_type;
      TextView tvZoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneType == null) {
        break missingId;
      }

      id = R.id.zonelist;
      Spinner zonelist = ViewBindings.findChildViewById(rootView, id);
      if (zonelist == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw include view, in the
      // includeNoInternet slot.
      return new ActivityModelFormBinding((ConstraintLayout) rootView, FARMERCLASS, IRRIGATED,
          btnBack, btnConfirm, coordinatorRoot, farmingSituaitons, binding_includeNoInternet,
          selectZoneId, selectedFARMERCLASS, selectedFarmingSituations, selectedIRRIGATED,
          tvFarmerClass, tvIrrigated, tvSoilType, tvZoneType, zonelist);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

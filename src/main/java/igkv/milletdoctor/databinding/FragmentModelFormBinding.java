/*
 * Binds the fragment_model_form layout, a form of spinners, labels and two buttons, to typed
 * fields. inflate loads the layout, attaches it to a parent when asked, and passes the root to
 * bind. bind checks each view by id in a fixed order and wraps the included include_no_internet
 * view in a NoInternetBinding. It then builds the object around the ConstraintLayout root. The
 * first view found absent stops binding with a NullPointerException naming its id.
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

public final class FragmentModelFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner FARMERCLASS;

  @NonNull
  public final Spinner IRRIGATED;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  /**
   * This is not a separate child view. bind sets it to the root itself, so it and getRoot always
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final Spinner farmingSituaitons;

  /**
   * Typed as NoInternetBinding rather than View: bind passes the view found under
   * include_no_internet to NoInternetBinding.bind and stores the result.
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

  private FragmentModelFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner FARMERCLASS, @NonNull Spinner IRRIGATED, @NonNull Button btnBack,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout coordinatorRoot,
      @NonNull Spinner farmingSituaitons, @NonNull NoInternetBinding includeNoInternet,
      @NonNull TextView selectZoneId, @NonNull TextView selectedFARMERCLASS,
      @NonNull TextView selectedFarmingSituations, @NonNull TextView selectedIRRIGATED,
      @NonNull TextView tvFarmerClass, @NonNull TextView tvIrrigated, @NonNull TextView tvSoilType,
      @NonNull TextView tvZoneType, @NonNull Spinner zonelist) {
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
  public static FragmentModelFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as this layout's own top view while still
    // using parent's layout params. It is attached explicitly just below.
    View root = inflater.inflate(R.layout.fragment_model_form, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null. When several views are absent,
    // only the earliest in this order is named, starting with FARMER_CLASS.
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

      // Taken from the root itself, with no lookup and no change to id, so it can never trigger
      // the missing-view path. The cast throws a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.farming_situaitons;
      Spinner farmingSituaitons = ViewBindings.findChildViewById(rootView, id);
      if (farmingSituaitons == null) {
        break missingId;
      }

      id = R.id.include_no_internet;
      // The view is looked up as a plain View first, so the null check can report
      // include_no_internet by name before any binding of its contents.
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // This runs only after the null check above, so NoInternetBinding.bind always receives a
      // non-null view.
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

      // The argument order must match the constructor's parameter list exactly. Because many
      // arguments share the TextView or Spinner type, a swap would still compile but put the wrong
      // view in a field.
      return new FragmentModelFormBinding((ConstraintLayout) rootView, FARMERCLASS, IRRIGATED,
          btnBack, btnConfirm, coordinatorRoot, farmingSituaitons, binding_includeNoInternet,
          selectZoneId, selectedFARMERCLASS, selectedFarmingSituations, selectedIRRIGATED,
          tvFarmerClass, tvIrrigated, tvSoilType, tvZoneType, zonelist);
    }
    // For example, if btnConfirm is absent, id holds R.id.btnConfirm here and the message is the
    // fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

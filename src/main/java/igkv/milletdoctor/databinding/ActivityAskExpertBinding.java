/*
 * Binds the ask-expert screen's layout to typed fields, including a nested binding for an included
 * no-internet view. inflate builds the tree from R.layout.activity_ask_expert. bind casts the root
 * to CoordinatorLayout for coordinatorRoot and looks up eight children by id in a fixed order.
 * Along the way it wraps the include_no_internet child with NoInternetBinding.bind before
 * continuing. Everything collected goes to the private constructor; the first child missing from
 * this layout stops binding with an exception naming it.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityAskExpertBinding implements ViewBinding {
  /**
   * Same object as coordinatorRoot, since bind assigns both from the one root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * A child binding, not a view: it wraps the included layout, whose own views are reached through
   * this object.
   */
  @NonNull
  public final NoInternetBinding includeNoInternet;

  @NonNull
  public final LinearLayout layoutNoExpertList;

  @NonNull
  public final Spinner queryTypeSpinner;

  @NonNull
  public final RecyclerView recyclerExpert;

  @NonNull
  public final NestedScrollView scrollViewHome;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvZoneType;

  private ActivityAskExpertBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull AppCompatImageView imageView3,
      @NonNull NoInternetBinding includeNoInternet, @NonNull LinearLayout layoutNoExpertList,
      @NonNull Spinner queryTypeSpinner, @NonNull RecyclerView recyclerExpert,
      @NonNull NestedScrollView scrollViewHome, @NonNull Spinner spinnerDistrict,
      @NonNull TextView textView4, @NonNull TextView tvZoneType) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.imageView3 = imageView3;
    this.includeNoInternet = includeNoInternet;
    this.layoutNoExpertList = layoutNoExpertList;
    this.queryTypeSpinner = queryTypeSpinner;
    this.recyclerExpert = recyclerExpert;
    this.scrollViewHome = scrollViewHome;
    this.spinnerDistrict = spinnerDistrict;
    this.textView4 = textView4;
    this.tvZoneType = tvZoneType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is not added to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the attach step happens by hand afterwards. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_ask_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskExpertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The first step, and it has no id check. If the root is not a CoordinatorLayout, this cast
      // throws ClassCastException before id is ever set.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.include_no_internet;
      // Fetched as a plain View because only its id is needed here; its inner views are resolved
      // by the nested bind that follows.
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Checks on the included layout's own children happen inside NoInternetBinding.bind, not in
      // this method's missing-view handling.
      NoInternetBinding binding_includeNoInternet = NoInternetBinding.bind(includeNoInternet);

      id = R.id.layout_no_expert_list;
      LinearLayout layoutNoExpertList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoExpertList == null) {
        break missingId;
      }

      id = R.id.query_type_spinner;
      Spinner queryTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (queryTypeSpinner == null) {
        break missingId;
      }

      id = R.id.recycler_expert;
      RecyclerView recyclerExpert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpert == null) {
        break missingId;
      }

      id = R.id.scrollView_home;
      NestedScrollView scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_zone_type;
      TextView tvZoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneType == null) {
        break missingId;
      }

      return new ActivityAskExpertBinding((CoordinatorLayout) rootView, coordinatorRoot, imageView3,
          binding_includeNoInternet, layoutNoExpertList, queryTypeSpinner, recyclerExpert,
          scrollViewHome, spinnerDistrict, textView4, tvZoneType);
    }
    // For example, a layout missing only spinner_district reports that name, because id was set to
    // it just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

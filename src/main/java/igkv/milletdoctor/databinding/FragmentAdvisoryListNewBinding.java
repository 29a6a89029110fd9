/*
 * Binds the fragment_advisory_list_new layout, whose root is a RelativeLayout, and exposes its
 * named children as typed final fields. Inflating through either overload leads into bind, and
 * bind also accepts a tree that was built elsewhere. bind resolves each required id in a fixed
 * order, and a single absent view aborts it with an exception that names that view. Only a
 * complete lookup reaches the private constructor, and scrollableView is the root itself.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;

/**
 * The private constructor means only bind produces instances, so a caller never sees a binding
 * with a null field.
 */
public final class FragmentAdvisoryListNewBinding implements ViewBinding {
  /**
   * The bound tree's top view, returned by getRoot; scrollableView holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewDistrict;

  @NonNull
  public final CardView cardViewGetDate;

  @NonNull
  public final CardView cardViewZone;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutFromDate;

  @NonNull
  public final RelativeLayout layoutToDate;

  @NonNull
  public final TextView lblFromDate;

  @NonNull
  public final TextView lblToDate;

  @NonNull
  public final RecyclerView recyclerAdvisoryList;

  @NonNull
  public final RecyclerView recyclerBlockList;

  @NonNull
  public final RecyclerView recyclerDistrictList;

  @NonNull
  public final RecyclerView recyclerWeatherAdvisoryList;

  @NonNull
  public final RecyclerView recyclerZoneList;

  /**
   * Filled by casting the root inside bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout scrollableView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLblBlock;

  @NonNull
  public final TextView tvLblDistrict;

  @NonNull
  public final TextView tvLblZone;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvToDate;

  /**
   * Copies the references as given; bind rules out nulls before it gets here.
   */
  private FragmentAdvisoryListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewDistrict, @NonNull CardView cardViewGetDate,
      @NonNull CardView cardViewZone, @NonNull RelativeLayout layoutDate,
      @NonNull RelativeLayout layoutFromDate, @NonNull RelativeLayout layoutToDate,
      @NonNull TextView lblFromDate, @NonNull TextView lblToDate,
      @NonNull RecyclerView recyclerAdvisoryList, @NonNull RecyclerView recyclerBlockList,
      @NonNull RecyclerView recyclerDistrictList,
      @NonNull RecyclerView recyclerWeatherAdvisoryList, @NonNull RecyclerView recyclerZoneList,
      @NonNull RelativeLayout scrollableView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvDate, @NonNull TextView tvFromDate, @NonNull TextView tvLabel,
      @NonNull TextView tvLblBlock, @NonNull TextView tvLblDistrict, @NonNull TextView tvLblZone,
      @NonNull TextView tvNoRecord, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.cardViewDistrict = cardViewDistrict;
    this.cardViewGetDate = cardViewGetDate;
    this.cardViewZone = cardViewZone;
    this.layoutDate = layoutDate;
    this.layoutFromDate = layoutFromDate;
    this.layoutToDate = layoutToDate;
    this.lblFromDate = lblFromDate;
    this.lblToDate = lblToDate;
    this.recyclerAdvisoryList = recyclerAdvisoryList;
    this.recyclerBlockList = recyclerBlockList;
    this.recyclerDistrictList = recyclerDistrictList;
    this.recyclerWeatherAdvisoryList = recyclerWeatherAdvisoryList;
    this.recyclerZoneList = recyclerZoneList;
    this.scrollableView = scrollableView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDate = tvDate;
    this.tvFromDate = tvFromDate;
    this.tvLabel = tvLabel;
    this.tvLblBlock = tvLblBlock;
    this.tvLblDistrict = tvLblDistrict;
    this.tvLblZone = tvLblZone;
    this.tvNoRecord = tvNoRecord;
    this.tvToDate = tvToDate;
  }

  /**
   * Returns RelativeLayout instead of View, so the root needs no cast at the call site.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false; without a parent, the root's layout attributes do not
   * become layout params.
   */
  @NonNull
  public static FragmentAdvisoryListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvisoryListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot whatever the caller asked for, so parent only shapes layout
    // params and the view comes back detached.
    View root = inflater.inflate(R.layout.fragment_advisory_list_new, parent, false);
    // If attachToParent is true while parent is null, this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before binding, so a missing child throws after the tree is
    // already attached.
    return bind(root);
  }

  /**
   * Any tree passed in must hold all the ids below and have a RelativeLayout root, or the cast
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentAdvisoryListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    // Every successful path returns inside this block, so control falls out of it only through a
    // break, with id set to the lookup that failed.
    missingId: {
      id = R.id.card_view_district;
      CardView cardViewDistrict = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDistrict == null) {
        break missingId;
      }

      id = R.id.card_view_get_date;
      CardView cardViewGetDate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGetDate == null) {
        break missingId;
      }

      id = R.id.card_view_zone;
      CardView cardViewZone = ViewBindings.findChildViewById(rootView, id);
      if (cardViewZone == null) {
        break missingId;
      }

      id = R.id.layout_date;
      RelativeLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_from_date;
      RelativeLayout layoutFromDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFromDate == null) {
        break missingId;
      }

      id = R.id.layout_to_date;
      RelativeLayout layoutToDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutToDate == null) {
        break missingId;
      }

      id = R.id.lbl_from_date;
      TextView lblFromDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFromDate == null) {
        break missingId;
      }

      id = R.id.lbl_to_date;
      TextView lblToDate = ViewBindings.findChildViewById(rootView, id);
      if (lblToDate == null) {
        break missingId;
      }

      id = R.id.recycler_advisory_list;
      RecyclerView recyclerAdvisoryList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdvisoryList == null) {
        break missingId;
      }

      id = R.id.recycler_block_list;
      RecyclerView recyclerBlockList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBlockList == null) {
        break missingId;
      }

      id = R.id.recycler_district_list;
      RecyclerView recyclerDistrictList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDistrictList == null) {
        break missingId;
      }

      id = R.id.recycler_weather_advisory_list;
      RecyclerView recyclerWeatherAdvisoryList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeatherAdvisoryList == null) {
        break missingId;
      }

      id = R.id.recycler_zone_list;
      RecyclerView recyclerZoneList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZoneList == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is taken by a cast. Because the
      // cast sits after the recycler lookups, a missing recycler is reported as
      // NullPointerException before a wrong root type can raise ClassCastException.
      RelativeLayout scrollableView = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_lbl_block;
      TextView tvLblBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvLblBlock == null) {
        break missingId;
      }

      id = R.id.tv_lbl_district;
      TextView tvLblDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDistrict == null) {
        break missingId;
      }

      id = R.id.tv_lbl_zone;
      TextView tvLblZone = ViewBindings.findChildViewById(rootView, id);
      if (tvLblZone == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast again for rootView, so it and
      // scrollableView share one reference.
      return new FragmentAdvisoryListNewBinding((RelativeLayout) rootView, cardViewDistrict,
          cardViewGetDate, cardViewZone, layoutDate, layoutFromDate, layoutToDate, lblFromDate,
          lblToDate, recyclerAdvisoryList, recyclerBlockList, recyclerDistrictList,
          recyclerWeatherAdvisoryList, recyclerZoneList, scrollableView, shimmerViewContainer,
          tvDate, tvFromDate, tvLabel, tvLblBlock, tvLblDistrict, tvLblZone, tvNoRecord, tvToDate);
    }
    // Resolves the failing id to its package:type/entry name. For example, if all cards and
    // layouts are found but lbl_from_date is missing, id holds R.id.lbl_from_date and the name
    // ends in id/lbl_from_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

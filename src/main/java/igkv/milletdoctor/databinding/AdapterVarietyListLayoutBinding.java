/*
 * Binds an expandable list-item layout rooted in a CardView. It exposes twelve child views, among
 * them an ExpandableLayout from the expandablelayout library, a RecyclerView, a ProgressBar and
 * several text and image views. The inflate overloads produce a view tree and hand it to bind.
 * bind runs twelve lookups in a fixed order and builds the binding only after all of them succeed;
 * the first absent id stops binding with a NullPointerException naming it. Here layoutRoot is a
 * RelativeLayout found inside the card, so getRoot() and layoutRoot are different views.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class AdapterVarietyListLayoutBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot() returns that type and bind casts the supplied view to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ExpandableLayout expandableDetail;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutExpanded;

  /**
   * This is a child RelativeLayout looked up by id, distinct from the CardView root.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout linearTable;

  @NonNull
  public final TextView location;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerAdvisoryDetailList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvNoRecord;

  private AdapterVarietyListLayoutBinding(@NonNull CardView rootView,
      @NonNull ExpandableLayout expandableDetail, @NonNull ImageView imageArrow,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutExpanded,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout linearTable,
      @NonNull TextView location, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerAdvisoryDetailList, @NonNull TextView title,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.expandableDetail = expandableDetail;
    this.imageArrow = imageArrow;
    this.imageView = imageView;
    this.layoutExpanded = layoutExpanded;
    this.layoutRoot = layoutRoot;
    this.linearTable = linearTable;
    this.location = location;
    this.progressBar = progressBar;
    this.recyclerAdvisoryDetailList = recyclerAdvisoryDetailList;
    this.title = title;
    this.tvCurrentDate = tvCurrentDate;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVarietyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays unattached and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVarietyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false for the inflater call, so the parent only shapes layout
    // params. The attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_variety_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVarietyListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the missing view.
    int id;
    // The twelve lookups run in field order, and each break leaves id on the failing one. Example:
    // if expandable_Detail and image_arrow exist but image_view does not, the message names
    // image_view and the nine later lookups are skipped.
    missingId: {
      id = R.id.expandable_Detail;
      ExpandableLayout expandableDetail = ViewBindings.findChildViewById(rootView, id);
      if (expandableDetail == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_expanded;
      LinearLayout layoutExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpanded == null) {
        break missingId;
      }

      // Looked up below the card rather than taken from the root, so the layout must contain a
      // RelativeLayout with this id under the CardView.
      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.linear_table;
      LinearLayout linearTable = ViewBindings.findChildViewById(rootView, id);
      if (linearTable == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_advisory_detail_list;
      RecyclerView recyclerAdvisoryDetailList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdvisoryDetailList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup has passed, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new AdapterVarietyListLayoutBinding((CardView) rootView, expandableDetail, imageArrow,
          imageView, layoutExpanded, layoutRoot, linearTable, location, progressBar,
          recyclerAdvisoryDetailList, title, tvCurrentDate, tvNoRecord);
    }
    // Turns the id left by the failing lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

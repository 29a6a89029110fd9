/*
 * Holds typed references to the views of the adapter_advisory_list_item layout, whose top element
 * is a CardView. Both inflate overloads build the view tree and pass it to bind. bind can also be
 * called directly on a view that already exists. It looks up each required child by ID in a fixed
 * order and passes them all to the private constructor. The result keeps only final references, so
 * every lookup runs once, when bind runs.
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

public final class AdapterAdvisoryListItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CardView, because bind casts the top view to that type.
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

  @NonNull
  public final RelativeLayout layoutRoot;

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

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Nothing is checked again here.
   */
  private AdapterAdvisoryListItemBinding(@NonNull CardView rootView,
      @NonNull ExpandableLayout expandableDetail, @NonNull ImageView imageArrow,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutExpanded,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView location, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerAdvisoryDetailList, @NonNull TextView title,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.expandableDetail = expandableDetail;
    this.imageArrow = imageArrow;
    this.imageView = imageView;
    this.layoutExpanded = layoutExpanded;
    this.layoutRoot = layoutRoot;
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

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_width and layout_height take effect only once the view is added somewhere.
   */
  @NonNull
  public static AdapterAdvisoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvisoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // leaves attaching to the next step. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_advisory_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set to the ID being searched for, so a failed lookup leaves the
   * exact missing ID behind. For example, if expandable_Detail is found but image_arrow is not,
   * the break leaves id equal to R.id.image_arrow. The exception then names it in the form
   * package:id/image_arrow.
   */
  @NonNull
  public static AdapterAdvisoryListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.expandable_Detail;
      // findChildViewById searches only below rootView, not rootView itself, so the RelativeLayout
      // with ID layout_root must sit inside the CardView.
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

      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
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

      // The cast assumes the layout's top element is a CardView. Any other root type throws
      // ClassCastException, even when every child was found.
      return new AdapterAdvisoryListItemBinding((CardView) rootView, expandableDetail, imageArrow,
          imageView, layoutExpanded, layoutRoot, location, progressBar, recyclerAdvisoryDetailList,
          title, tvCurrentDate, tvNoRecord);
    }
    // Reached only through a break, so id is the first ID, in the order above, that had no
    // matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

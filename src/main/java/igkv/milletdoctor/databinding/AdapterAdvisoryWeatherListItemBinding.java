/*
 * Binds the adapter_advisory_weather_list_item layout, whose top element is a CardView. The layout
 * holds a header and an expandable section containing a RecyclerView, a ProgressBar and a
 * no-record text. It has the same child IDs as the advisory list item binding, without location
 * and tvCurrentDate. The inflate overloads build the tree and call bind. bind resolves each child
 * in a fixed order and passes them to the private constructor.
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

public final class AdapterAdvisoryWeatherListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting, so the layout's top element must be a CardView.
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
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerAdvisoryDetailList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Reachable only through bind, which has found every argument before calling. The constructor
   * itself does no checks.
   */
  private AdapterAdvisoryWeatherListItemBinding(@NonNull CardView rootView,
      @NonNull ExpandableLayout expandableDetail, @NonNull ImageView imageArrow,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutExpanded,
      @NonNull RelativeLayout layoutRoot, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerAdvisoryDetailList, @NonNull TextView title,
      @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.expandableDetail = expandableDetail;
    this.imageArrow = imageArrow;
    this.imageView = imageView;
    this.layoutExpanded = layoutExpanded;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.recyclerAdvisoryDetailList = recyclerAdvisoryDetailList;
    this.title = title;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvisoryWeatherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Borrows parent only for layout params, then attaches by hand when asked. parent must be
   * non-null if attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static AdapterAdvisoryWeatherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_advisory_weather_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first missing child. For example, if the first four IDs resolve but
   * layout_root does not, id is left as R.id.layout_root. The later IDs, from progressBar to
   * tvNoRecord, are never searched, and only layout_root is named in the exception.
   */
  @NonNull
  public static AdapterAdvisoryWeatherListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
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

      // Searched below the root, because findChildViewById never matches rootView itself. This
      // RelativeLayout is therefore a separate view nested inside the CardView.
      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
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

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The CardView cast runs only after every child is found, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new AdapterAdvisoryWeatherListItemBinding((CardView) rootView, expandableDetail,
          imageArrow, imageView, layoutExpanded, layoutRoot, progressBar,
          recyclerAdvisoryDetailList, title, tvNoRecord);
    }
    // getResourceName turns the numeric id left by the break into a readable name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

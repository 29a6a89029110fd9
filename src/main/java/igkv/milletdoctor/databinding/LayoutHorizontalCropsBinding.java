/*
 * Binds a horizontal crop strip: a LinearLayout root with a RecyclerView, a shimmer container and
 * a header text view. inflate builds R.layout.layout_horizontal_crops and passes its root to bind,
 * which looks the three views up in that order and throws naming the first one absent. Since bind
 * either returns a fully set binding or throws, code using these fields needs no null checks.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;

public final class LayoutHorizontalCropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHorizontalCrops;

  /**
   * A Facebook Shimmer container that sits beside the RecyclerView under the same root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewDealsOfDayItem;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Private; bind constructs it only after all three lookups returned non-null views.
   */
  private LayoutHorizontalCropsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHorizontalCrops,
      @NonNull ShimmerFrameLayout shimmerViewDealsOfDayItem, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.recyclerHorizontalCrops = recyclerHorizontalCrops;
    this.shimmerViewDealsOfDayItem = shimmerViewDealsOfDayItem;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalCropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalCropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_horizontal_crops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalCropsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw with id set to
    // the failed lookup.
    missingId: {
      id = R.id.recycler_horizontal_crops;
      RecyclerView recyclerHorizontalCrops = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHorizontalCrops == null) {
        break missingId;
      }

      // Example: with the RecyclerView found but both the shimmer container and header absent, the
      // break happens here and the message names shimmer_view_deals_of_day_item.
      id = R.id.shimmer_view_deals_of_day_item;
      ShimmerFrameLayout shimmerViewDealsOfDayItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewDealsOfDayItem == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws a ClassCastException only after
      // all three ids were found.
      return new LayoutHorizontalCropsBinding((LinearLayout) rootView, recyclerHorizontalCrops,
          shimmerViewDealsOfDayItem, tvHeaderTitle);
    }
    // The exception is raised at bind time, so callers see the absent view at once rather than a
    // later null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

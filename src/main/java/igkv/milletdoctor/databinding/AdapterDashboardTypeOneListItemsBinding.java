/*
 * Binds the dashboard list-item layout to typed fields. The layout has a CardView root holding a
 * header image and text, a view-more label, a product-image container, a horizontal RecyclerView
 * and a shimmer placeholder. The inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id and builds the binding only when all six are found;
 * otherwise it throws, naming the first missing id. Once built, the binding's fields never change,
 * so a caller keeps one per inflated row and reads them directly.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AdapterDashboardTypeOneListItemsBinding implements ViewBinding {
  /**
   * This is always the same object bind received, cast to CardView; getRoot exposes it as the row
   * view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is non-null because the constructor runs only after every lookup in bind
   * has succeeded.
   */
  @NonNull
  public final ImageView ivHeaderTextImage;

  @NonNull
  public final RelativeLayout layoutProductImage;

  @NonNull
  public final RecyclerView recyclerHorizontal;

  @NonNull
  public final ShimmerFrameLayout shimmerViewRecycle;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvViewMore;

  private AdapterDashboardTypeOneListItemsBinding(@NonNull CardView rootView,
      @NonNull ImageView ivHeaderTextImage, @NonNull RelativeLayout layoutProductImage,
      @NonNull RecyclerView recyclerHorizontal, @NonNull ShimmerFrameLayout shimmerViewRecycle,
      @NonNull TextView tvHeaderText, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.ivHeaderTextImage = ivHeaderTextImage;
    this.layoutProductImage = layoutProductImage;
    this.recyclerHorizontal = recyclerHorizontal;
    this.shimmerViewRecycle = shimmerViewRecycle;
    this.tvHeaderText = tvHeaderText;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDashboardTypeOneListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes are not turned into parent
    // LayoutParams, and the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDashboardTypeOneListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting LayoutParams. Attachment, when
    // asked for, is done by addView below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_dashboard_type_one_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that is now in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterDashboardTypeOneListItemsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so after a break it
      // holds the id that failed. If both the header image and the view-more text were missing,
      // only the header image is reported.
      id = R.id.iv_header_text_image;
      ImageView ivHeaderTextImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTextImage == null) {
        break missingId;
      }

      id = R.id.layout_product_image;
      RelativeLayout layoutProductImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductImage == null) {
        break missingId;
      }

      id = R.id.recycler_horizontal;
      RecyclerView recyclerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHorizontal == null) {
        break missingId;
      }

      id = R.id.shimmer_view_recycle;
      ShimmerFrameLayout shimmerViewRecycle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewRecycle == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type gives a
      // ClassCastException instead of the missing-view error.
      return new AdapterDashboardTypeOneListItemsBinding((CardView) rootView, ivHeaderTextImage,
          layoutProductImage, recyclerHorizontal, shimmerViewRecycle, tvHeaderText, tvViewMore);
    }
    // getResourceName turns the int id into a readable "package:id/name" string, e.g.
    // "igkv.milletdoctor:id/tv_view_more" when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

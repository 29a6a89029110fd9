/*
 * Binds the dialog_problem_detail layout to typed fields. The inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up each required child by id and
 * hands them all to the private constructor, so a binding exists only when every required view was
 * found and callers can use the public fields without null checks. The root must be a
 * RelativeLayout, and that same root object is exposed both through getRoot and as the dialog
 * field.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;

public final class DialogProblemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Same object as the root view: bind casts the root instead of searching for a child with this
   * id.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final RecyclerView recyclerCropsProblemDetailImages;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewDealsOfDayItem;

  @NonNull
  public final ViewPager viewpager;

  private DialogProblemDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull RelativeLayout dialog, @NonNull RecyclerView recyclerCropsProblemDetailImages,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerFrameLayout shimmerViewDealsOfDayItem, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialog = dialog;
    this.recyclerCropsProblemDetailImages = recyclerCropsProblemDetailImages;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewDealsOfDayItem = shimmerViewDealsOfDayItem;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done separately below, which means bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_problem_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProblemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. Only the first missing view in lookup order is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException before
      // the remaining lookups run.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.recycler_crops_problem_detail_images;
      RecyclerView recyclerCropsProblemDetailImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCropsProblemDetailImages == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_deals_of_day_item;
      ShimmerFrameLayout shimmerViewDealsOfDayItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewDealsOfDayItem == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogProblemDetailBinding((RelativeLayout) rootView, btnConfirm, dialog,
          recyclerCropsProblemDetailImages, shimmerViewContainer, shimmerViewDealsOfDayItem,
          viewpager);
    }
    // For example, a missing confirm button gives a name in package:type/entry form ending in
    // id/btn_confirm, which is the form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

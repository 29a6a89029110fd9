/*
 * Binds a titled crop grid: a LinearLayout root holding a RecyclerView and a title text view.
 * inflate builds R.layout.layout_grid_crops and passes its root to bind, which resolves the
 * RecyclerView and then the title and throws naming the first absent id, so a returned binding has
 * both set.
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

import igkv.milletdoctor.R;

public final class LayoutGridCropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridRecyclerViewCrop;

  @NonNull
  public final TextView tvTitleCrops;

  /**
   * Only bind calls this, once both views were found.
   */
  private LayoutGridCropsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridRecyclerViewCrop, @NonNull TextView tvTitleCrops) {
    this.rootView = rootView;
    this.gridRecyclerViewCrop = gridRecyclerViewCrop;
    this.tvTitleCrops = tvTitleCrops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridCropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridCropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, so the returned view is always root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_grid_crops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridCropsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup leaves its id in id and jumps past the return to the throw.
    missingId: {
      id = R.id.grid_recycler_view_crop;
      RecyclerView gridRecyclerViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerViewCrop == null) {
        break missingId;
      }

      // If the RecyclerView was already absent this lookup never runs, so the message names
      // grid_recycler_view_crop.
      id = R.id.tv_title_crops;
      TextView tvTitleCrops = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCrops == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here instead of a
      // NullPointerException.
      return new LayoutGridCropsBinding((LinearLayout) rootView, gridRecyclerViewCrop,
          tvTitleCrops);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

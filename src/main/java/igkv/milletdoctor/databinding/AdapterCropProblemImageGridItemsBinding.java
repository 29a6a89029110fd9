/*
 * Wraps the adapter_crop_problem_image_grid_items layout, whose root is a LinearLayout holding the
 * cropImage and progressBar children. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called directly on a view that is already inflated. It looks up each
 * required child by id and either returns a binding with final references or throws when a child
 * is absent.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterCropProblemImageGridItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cropImage;

  @NonNull
  public final ProgressBar progressBar;

  private AdapterCropProblemImageGridItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cropImage, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cropImage = cropImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCropProblemImageGridItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCropProblemImageGridItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done by the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_crop_problem_image_grid_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCropProblemImageGridItemsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // child in lookup order. For example, if cropImage is found but progressBar is not, the
    // message names the progressBar resource.
    missingId: {
      id = R.id.cropImage;
      AppCompatImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterCropProblemImageGridItemsBinding((LinearLayout) rootView, cropImage,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

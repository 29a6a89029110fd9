/*
 * Wraps the adapter_crop_type_list_item layout: a LinearLayout root with a bottom view, a circular
 * crop image, a progress bar and a text view. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves the four children by id in a fixed order and exposes the root
 * twice, as rootView through getRoot and as the public layoutRoot field. A missing child stops
 * construction with a NullPointerException naming that child's resource.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import igkv.milletdoctor.R;

public final class AdapterCropTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CircleImageView cropImage;

  /**
   * Same object as rootView; the layout root itself serves as layoutRoot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHolidayType;

  private AdapterCropTypeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomView, @NonNull CircleImageView cropImage, @NonNull LinearLayout layoutRoot,
      @NonNull ProgressBar progressBar, @NonNull TextView tvHolidayType) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cropImage = cropImage;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.tvHolidayType = tvHolidayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCropTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCropTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_crop_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCropTypeListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception below.
    int id;
    // Lookups run in the order bottom_view, cropImage, progressBar, tv_holiday_type, and the first
    // one that returns null ends the block. If cropImage and tv_holiday_type are both absent, only
    // cropImage is reported.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cropImage;
      CircleImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      // No lookup is needed because layoutRoot is the root. This cast comes before the progressBar
      // and tv_holiday_type checks, so a root that is not a LinearLayout throws ClassCastException
      // even when those children are missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_holiday_type;
      TextView tvHolidayType = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayType == null) {
        break missingId;
      }

      return new AdapterCropTypeListItemBinding((LinearLayout) rootView, bottomView, cropImage,
          layoutRoot, progressBar, tvHolidayType);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

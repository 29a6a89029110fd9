/*
 * Binds a list-item layout whose LinearLayout root holds a holiday-type TextView and a plain View
 * named bottomView, exposing both as non-null fields. inflate creates the tree and delegates to
 * bind, which resolves the two children in order and throws, naming the first missing one.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterHolidayTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup, and callers can
   * rely only on View methods.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView tvHolidayType;

  private AdapterHolidayTypeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomView, @NonNull TextView tvHolidayType) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.tvHolidayType = tvHolidayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHolidayTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHolidayTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root and not the parent.
    // Attaching, if asked for, needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_holiday_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHolidayTypeListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // bottom_view is checked first, so if both children were absent the error names bottom_view.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.tv_holiday_type;
      TextView tvHolidayType = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterHolidayTypeListItemBinding((LinearLayout) rootView, bottomView,
          tvHolidayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

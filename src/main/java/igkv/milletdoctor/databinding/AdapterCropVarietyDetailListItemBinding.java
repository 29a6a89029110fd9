/*
 * Wraps the adapter_crop_variety_detail_list_item layout: a LinearLayout root with three text
 * views for a serial number, a detail name and a detail value. The inflate overloads inflate the
 * layout and hand the root to bind. bind treats the root as cardViewRoot and then resolves each
 * text view by id. The binding is returned only when every child is found.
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

public final class AdapterCropVarietyDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot; no separate child view backs it.
   */
  @NonNull
  public final LinearLayout cardViewRoot;

  @NonNull
  public final TextView tvCropVarietyDetailName;

  @NonNull
  public final TextView tvCropVarietyDetailValueName;

  @NonNull
  public final TextView tvSn;

  private AdapterCropVarietyDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewRoot, @NonNull TextView tvCropVarietyDetailName,
      @NonNull TextView tvCropVarietyDetailValueName, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.cardViewRoot = cardViewRoot;
    this.tvCropVarietyDetailName = tvCropVarietyDetailName;
    this.tvCropVarietyDetailValueName = tvCropVarietyDetailValueName;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCropVarietyDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCropVarietyDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows parent's layout parameters. When
    // attachToParent is true, addView attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.adapter_crop_variety_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCropVarietyDetailListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing child's id. For
    // example, if tv_sn alone is absent, the exception names tv_sn.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check can report.
      LinearLayout cardViewRoot = (LinearLayout) rootView;

      id = R.id.tv_crop_variety_detail_name;
      TextView tvCropVarietyDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropVarietyDetailName == null) {
        break missingId;
      }

      id = R.id.tv_crop_variety_detail_value_name;
      TextView tvCropVarietyDetailValueName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropVarietyDetailValueName == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      return new AdapterCropVarietyDetailListItemBinding((LinearLayout) rootView, cardViewRoot,
          tvCropVarietyDetailName, tvCropVarietyDetailValueName, tvSn);
    }
    // getResourceName converts id into its full resource name; the resulting NullPointerException
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_millet_variety layout to typed fields. inflate loads the layout, attaches it
 * to a parent if asked, and hands the root to bind. bind looks up two RecyclerViews and the
 * tvNoRecord TextView, then wraps them with the CoordinatorLayout root. Any absent view ends
 * binding with a NullPointerException that names its id.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class FragmentMilletVarietyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerCropList;

  @NonNull
  public final RecyclerView recyclerVarietyList;

  @NonNull
  public final TextView tvNoRecord;

  private FragmentMilletVarietyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerCropList, @NonNull RecyclerView recyclerVarietyList,
      @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.recyclerCropList = recyclerCropList;
    this.recyclerVarietyList = recyclerVarietyList;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMilletVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMilletVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own view while still applying
    // parent's layout params; a null parent skips those params.
    View root = inflater.inflate(R.layout.fragment_millet_variety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMilletVarietyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // For example, if the layout lacks recycler_variety_list, the block breaks with id still equal
    // to R.id.recycler_variety_list. tvNoRecord is never looked up, and the message ends with that
    // id's resource name in package:type/entry form.
    missingId: {
      id = R.id.recycler_crop_list;
      RecyclerView recyclerCropList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCropList == null) {
        break missingId;
      }

      id = R.id.recycler_variety_list;
      RecyclerView recyclerVarietyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVarietyList == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout, otherwise it throws a
      // ClassCastException.
      return new FragmentMilletVarietyBinding((CoordinatorLayout) rootView, recyclerCropList,
          recyclerVarietyList, tvNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

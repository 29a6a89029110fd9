/*
 * Wraps the fragment_variety_list layout and exposes its RecyclerView and TextView, which sit
 * under a LinearLayout root, as non-null fields. inflate builds the tree and hands it to bind.
 * Bind requires both IDs before it constructs the object, so a caller never gets one view without
 * the other.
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

public final class FragmentVarietyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCropsVarietyList;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Private, so bind is the only way in. The fields are final, so a binding always refers to the
   * views of the single tree it was built from.
   */
  private FragmentVarietyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCropsVarietyList, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.recyclerCropsVarietyList = recyclerCropsVarietyList;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVarietyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVarietyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps root as the inflated LinearLayout. If attachToParent is
    // true and parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_variety_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVarietyListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_crops_variety_list;
      RecyclerView recyclerCropsVarietyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCropsVarietyList == null) {
        break missingId;
      }

      // This is the same R.id.tvNoRecord used in the online-complaint binding; resource IDs are
      // app-wide, so both lookups use one constant.
      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      return new FragmentVarietyListBinding((LinearLayout) rootView, recyclerCropsVarietyList,
          tvNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

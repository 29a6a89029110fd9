/*
 * Binds the fragment_crop_packageof_practice layout, whose LinearLayout root is exposed both as
 * getRoot and as layoutRoot, together with a RecyclerView and a no-record text view. The inflate
 * overloads build the tree and delegate to bind. bind resolves both children and throws a
 * NullPointerException naming the first missing id; otherwise it returns a fully populated
 * instance.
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

public final class FragmentCropPackageofPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerCropsList;

  @NonNull
  public final TextView tvNoRecord;

  private FragmentCropPackageofPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView recyclerCropsList,
      @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.recyclerCropsList = recyclerCropsList;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropPackageofPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropPackageofPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_packageof_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropPackageofPracticeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path when a required child view is missing.
    int id;
    missingId: {
      // Cast runs before any lookup, so a non-LinearLayout root throws ClassCastException ahead of
      // any missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Lookups search only this root, so recycler_crops_list and tvNoRecord may also appear in
      // other layouts without conflict.
      id = R.id.recycler_crops_list;
      RecyclerView recyclerCropsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCropsList == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      return new FragmentCropPackageofPracticeBinding((LinearLayout) rootView, layoutRoot,
          recyclerCropsList, tvNoRecord);
    }
    // For example, if tvNoRecord is absent the message ends in its name in package:id/tvNoRecord
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_crop_grop_list layout: a LinearLayout root holding a
 * RecyclerView, a label and a no-record text view. The inflate overloads build the tree and pass
 * its root to bind. bind looks up each child in turn and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class FragmentCropGropListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCropsGroupList;

  @NonNull
  public final TextView tvLbl;

  @NonNull
  public final TextView tvNoRecord;

  private FragmentCropGropListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCropsGroupList, @NonNull TextView tvLbl,
      @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.recyclerCropsGroupList = recyclerCropsGroupList;
    this.tvLbl = tvLbl;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropGropListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropGropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_grop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropGropListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path when a required child view is missing.
    int id;
    missingId: {
      // Lookups run under this root only, so ids such as tvNoRecord used in other layouts do not
      // collide here.
      id = R.id.recycler_crops_group_list;
      RecyclerView recyclerCropsGroupList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCropsGroupList == null) {
        break missingId;
      }

      id = R.id.tv_lbl;
      TextView tvLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLbl == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentCropGropListBinding((LinearLayout) rootView, recyclerCropsGroupList, tvLbl,
          tvNoRecord);
    }
    // For example, a missing tv_lbl yields a name ending in id/tv_lbl once
    // recycler_crops_group_list has already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

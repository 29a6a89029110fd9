/*
 * Binds the fragment_crop_list layout, exposing its RecyclerView and no-record text view under a
 * LinearLayout root. bind checks the two children in order and throws a NullPointerException
 * naming the first missing id. The inflate overloads end in bind, so they share that failure.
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

public final class FragmentCropListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCropsList;

  @NonNull
  public final TextView tvNoRecord;

  private FragmentCropListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCropsList, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.recyclerCropsList = recyclerCropsList;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path when a required child view is missing.
    int id;
    missingId: {
      id = R.id.recycler_crops_list;
      RecyclerView recyclerCropsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCropsList == null) {
        break missingId;
      }

      // Only the recycler lookup precedes this one, so a failure here means recycler_crops_list
      // was present.
      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCropListBinding((LinearLayout) rootView, recyclerCropsList, tvNoRecord);
    }
    // id names whichever of the two lookups failed, for example one ending in id/tvNoRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

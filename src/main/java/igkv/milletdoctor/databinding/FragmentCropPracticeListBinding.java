/*
 * Binds the fragment_crop_practice_list layout, a LinearLayout root with a RecyclerView, a label
 * and a no-record text view. The inflate overloads create the tree and pass its root to bind. bind
 * finds each child in turn and throws a NullPointerException naming the first id it cannot find.
 * Fields are assigned only in the private constructor after all three lookups succeed.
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

public final class FragmentCropPracticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCropPackagePracticeList;

  @NonNull
  public final TextView tvLbl;

  @NonNull
  public final TextView tvNoRecord;

  private FragmentCropPracticeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCropPackagePracticeList, @NonNull TextView tvLbl,
      @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.recyclerCropPackagePracticeList = recyclerCropPackagePracticeList;
    this.tvLbl = tvLbl;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropPracticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropPracticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_practice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropPracticeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path when a required child view is missing.
    int id;
    missingId: {
      // This recycler id is distinct from recycler_crops_list, used by the other crop list
      // layouts.
      id = R.id.recycler_crop_package_practice_list;
      RecyclerView recyclerCropPackagePracticeList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCropPackagePracticeList == null) {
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

      // The root is cast to LinearLayout here; any other root type throws ClassCastException.
      return new FragmentCropPracticeListBinding((LinearLayout) rootView,
          recyclerCropPackagePracticeList, tvLbl, tvNoRecord);
    }
    // Resolves the id of the failed lookup to its resource name; for example, a missing tv_lbl
    // after a found recycler gives a name ending in id/tv_lbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_crop_variety_detail layout to typed view references. inflate builds the view
 * tree, and bind then finds six required child views by ID and stores them with the root in an
 * immutable holder. The root must be a NestedScrollView. A missing child stops binding with a
 * NullPointerException that names the first absent ID. Callers display getRoot and reach the
 * children through the public fields.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Only bind creates instances, and bind fails before construction if any lookup returns null, so
 * every field is non-null on a live instance.
 */
public final class FragmentCropVarietyDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExpandableLayout expandableContactDetail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerCropsVarietyDetailList;

  @NonNull
  public final TextView tvCropVarietyName;

  @NonNull
  public final TextView tvCropVarietyParentName;

  @NonNull
  public final TextView tvSecContactDetail;

  /**
   * The constructor is private so that bind's checks always run first; each argument is stored
   * exactly as given.
   */
  private FragmentCropVarietyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpandableLayout expandableContactDetail, @NonNull ImageView image,
      @NonNull RecyclerView recyclerCropsVarietyDetailList, @NonNull TextView tvCropVarietyName,
      @NonNull TextView tvCropVarietyParentName, @NonNull TextView tvSecContactDetail) {
    this.rootView = rootView;
    this.expandableContactDetail = expandableContactDetail;
    this.image = image;
    this.recyclerCropsVarietyDetailList = recyclerCropsVarietyDetailList;
    this.tvCropVarietyName = tvCropVarietyName;
    this.tvCropVarietyParentName = tvCropVarietyParentName;
    this.tvSecContactDetail = tvSecContactDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropVarietyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view that gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropVarietyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The add happens only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_crop_variety_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropVarietyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the ID whose
    // lookup failed.
    missingId: {
      id = R.id.expandable_ContactDetail;
      ExpandableLayout expandableContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (expandableContactDetail == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_crops_variety_detail_list;
      RecyclerView recyclerCropsVarietyDetailList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCropsVarietyDetailList == null) {
        break missingId;
      }

      id = R.id.tv_crop_variety_name;
      TextView tvCropVarietyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropVarietyName == null) {
        break missingId;
      }

      id = R.id.tv_crop_variety_parent_name;
      TextView tvCropVarietyParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropVarietyParentName == null) {
        break missingId;
      }

      id = R.id.tvSecContactDetail;
      TextView tvSecContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSecContactDetail == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a NestedScrollView; any other root type fails here
      // with a ClassCastException, after every child lookup has already passed.
      return new FragmentCropVarietyDetailBinding((NestedScrollView) rootView,
          expandableContactDetail, image, recyclerCropsVarietyDetailList, tvCropVarietyName,
          tvCropVarietyParentName, tvSecContactDetail);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message points at
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

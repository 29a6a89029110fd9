/*
 * Gathers the views of the activity_nearest_kvk layout: a ConstraintLayout root plus an image, a
 * LinearLayout, a RecyclerView and a TextView, each in a public final field. inflate builds the
 * tree and hands it to bind, which resolves the children by id and returns a complete instance or
 * throws NullPointerException naming the first id it could not find.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityNearestKvkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final LinearLayout layoutNoAnyKvk;

  @NonNull
  public final RecyclerView recyclerExpertList;

  @NonNull
  public final TextView textView4;

  private ActivityNearestKvkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull AppCompatImageView imageView3,
      @NonNull LinearLayout layoutNoAnyKvk, @NonNull RecyclerView recyclerExpertList,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.imageView3 = imageView3;
    this.layoutNoAnyKvk = layoutNoAnyKvk;
    this.recyclerExpertList = recyclerExpertList;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearestKvkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearestKvkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_nearest_kvk, parent, false);
    // parent must be non-null on this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearestKvkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // No lookup is needed, so this view can never be the missing one; a root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is searched.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.imageView3;
      // findChildViewById is generic, so this declaration fixes the expected type; a view with
      // this id but another type throws ClassCastException rather than breaking out.
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layout_no_any_kvk;
      LinearLayout layoutNoAnyKvk = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnyKvk == null) {
        break missingId;
      }

      id = R.id.recycler_expert_list;
      RecyclerView recyclerExpertList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpertList == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivityNearestKvkBinding((ConstraintLayout) rootView, coordinatorRoot, imageView3,
          layoutNoAnyKvk, recyclerExpertList, textView4);
    }
    // Reached only by a break; with imageView3 and layout_no_any_kvk found but
    // recycler_expert_list absent, id is R.id.recycler_expert_list and textView4 is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_view_button_list layout to a single RecyclerView under a RelativeLayout root,
 * which also serves as the dialog field. inflate creates the view tree and passes its root to
 * bind. bind returns the binding only if the recycler is found; otherwise it throws a
 * NullPointerException naming its id.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class DialogViewButtonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root, so getRoot and dialog always return one
   * view.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final RecyclerView recycleViewButton;

  private DialogViewButtonListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialog, @NonNull RecyclerView recycleViewButton) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.recycleViewButton = recycleViewButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. Attachment, if requested, happens through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewButtonListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before the recycler
      // lookup.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.recycle_view_button;
      RecyclerView recycleViewButton = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewButton == null) {
        break missingId;
      }

      return new DialogViewButtonListBinding((RelativeLayout) rootView, dialog, recycleViewButton);
    }
    // The only failure that can reach this point is a missing recycle_view_button, since it is the
    // sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

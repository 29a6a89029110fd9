/*
 * Binds a navigation header row: a LinearLayout root containing one TextView. bind looks that
 * TextView up by id and wraps it, throwing with its resource name if it is absent. inflate builds
 * the layout and passes its root to bind.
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

public final class AdapterNavHeaderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderTextNav;

  private AdapterNavHeaderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderTextNav) {
    this.rootView = rootView;
    this.tvHeaderTextNav = tvHeaderTextNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root rather than the parent reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_nav_header_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavHeaderListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.tv_header_text_nav;
      TextView tvHeaderTextNav = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTextNav == null) {
        break missingId;
      }

      // There is only one lookup, so any failure reported below always names tv_header_text_nav.
      // The cast requires a LinearLayout root.
      return new AdapterNavHeaderListItemBinding((LinearLayout) rootView, tvHeaderTextNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

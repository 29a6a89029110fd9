/*
 * Binds adapter_advisory_crop_list_item, a CardView exposing an inner RelativeLayout and the
 * tvCropName TextView. Both inflate overloads build the tree and hand it to bind. bind resolves
 * both children by ID and returns the binding only when both exist; otherwise it throws with the
 * missing ID's name.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterAdvisoryCropListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike layoutRoot in AdapterAdvisoryDetailListItemBinding, this one is a child found by ID
   * under the card, not the root itself.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvCropName;

  private AdapterAdvisoryCropListItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvCropName) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvCropName = tvCropName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvisoryCropListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied to the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvisoryCropListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the explicit
    // addView.
    View root = inflater.inflate(R.layout.adapter_advisory_crop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvisoryCropListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tv_crop_name, so if both are missing the error names layout_root.
      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextView tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      // Reached only with both children found. The cast requires the layout's root to be a
      // CardView.
      return new AdapterAdvisoryCropListItemBinding((CardView) rootView, layoutRoot, tvCropName);
    }
    // id holds whichever of the two lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

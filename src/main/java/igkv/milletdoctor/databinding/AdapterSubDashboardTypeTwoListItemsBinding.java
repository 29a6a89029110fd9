/*
 * Holds typed references to the views of one list-item layout whose root is a LinearLayout, so
 * callers reach them without repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves each child by id and only then calls the private constructor, so
 * an instance never exists with a missing view. The first absent id stops binding with a
 * NullPointerException that names that id's resource. The root itself also serves as layoutRoot,
 * so those two fields refer to the same view object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterSubDashboardTypeTwoListItemsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final CardView cardViewKnowledgeDesk;

  @NonNull
  public final AppCompatImageView ivHeaderTextImage;

  @NonNull
  public final LinearLayout layoutProductImage;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private AdapterSubDashboardTypeTwoListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGet, @NonNull LinearLayout btnLogin,
      @NonNull CardView cardViewKnowledgeDesk, @NonNull AppCompatImageView ivHeaderTextImage,
      @NonNull LinearLayout layoutProductImage, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvHeaderText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnLogin = btnLogin;
    this.cardViewKnowledgeDesk = cardViewKnowledgeDesk;
    this.ivHeaderTextImage = ivHeaderTextImage;
    this.layoutProductImage = layoutProductImage;
    this.layoutRoot = layoutRoot;
    this.tvHeaderText = tvHeaderText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubDashboardTypeTwoListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached, and the root's layout_ attributes have no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubDashboardTypeTwoListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflater uses parent only for layout
    // params and attaching happens below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.adapter_sub_dashboard_type_two_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubDashboardTypeTwoListItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the failing resource; the return is reached only when every lookup succeeded.
    // Example: if btn_get is present but btnLogin is absent, id equals R.id.btnLogin at the break
    // and the later lookups never run, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.card_view_knowledge_desk;
      CardView cardViewKnowledgeDesk = ViewBindings.findChildViewById(rootView, id);
      if (cardViewKnowledgeDesk == null) {
        break missingId;
      }

      id = R.id.iv_header_text_image;
      AppCompatImageView ivHeaderTextImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTextImage == null) {
        break missingId;
      }

      id = R.id.layout_product_image;
      LinearLayout layoutProductImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductImage == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is bound as layoutRoot, so id is left
      // unchanged. A root of the wrong type fails with ClassCastException instead of the
      // missing-view message.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_header_text;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterSubDashboardTypeTwoListItemsBinding((LinearLayout) rootView, btnGet,
          btnLogin, cardViewKnowledgeDesk, ivHeaderTextImage, layoutProductImage, layoutRoot,
          tvHeaderText, tvTitle);
    }
    // Resolves the failing id to its full resource name, which is the only detail the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the adapter_video_and_news_for_action_list layout so callers
 * avoid repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds eight descendant views by id and reuses the root CardView as layoutCardRoot. It
 * stops at the first lookup that returns null and throws with that view's resource name. All
 * fields are final and set once in the private constructor, so a returned binding never holds a
 * null view.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubeThumbnailView;

import igkv.milletdoctor.R;

public final class AdapterVideoAndNewsForActionListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); the same object is also published as layoutCardRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageVideoOrImage;

  @NonNull
  public final LinearLayout layoutButtonAction;

  /**
   * bind assigns the root view itself here rather than searching for a child, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final CardView layoutCardRoot;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView tvApproveStatus;

  @NonNull
  public final TextView tvBtnApprovedReject;

  @NonNull
  public final TextView tvDeleteNews;

  @NonNull
  public final YouTubeThumbnailView videoThumbnailImageView;

  @NonNull
  public final TextView videoTitleLabel;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private AdapterVideoAndNewsForActionListBinding(@NonNull CardView rootView,
      @NonNull ImageView imageVideoOrImage, @NonNull LinearLayout layoutButtonAction,
      @NonNull CardView layoutCardRoot, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView tvApproveStatus, @NonNull TextView tvBtnApprovedReject,
      @NonNull TextView tvDeleteNews, @NonNull YouTubeThumbnailView videoThumbnailImageView,
      @NonNull TextView videoTitleLabel) {
    this.rootView = rootView;
    this.imageVideoOrImage = imageVideoOrImage;
    this.layoutButtonAction = layoutButtonAction;
    this.layoutCardRoot = layoutCardRoot;
    this.relativeContainer = relativeContainer;
    this.tvApproveStatus = tvApproveStatus;
    this.tvBtnApprovedReject = tvBtnApprovedReject;
    this.tvDeleteNews = tvDeleteNews;
    this.videoThumbnailImageView = videoThumbnailImageView;
    this.videoTitleLabel = videoTitleLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoAndNewsForActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoAndNewsForActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_video_and_news_for_action_list, parent, false);
    // Attaching is done by hand after inflation, and parent must be non-null whenever
    // attachToParent is true or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoAndNewsForActionListBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id is stored before each search so that a break leaves id naming exactly the view that
      // failed; for example, if tv_delete_news is absent the block exits there and the message
      // carries that name.
      id = R.id.image_video_or_image;
      ImageView imageVideoOrImage = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoOrImage == null) {
        break missingId;
      }

      id = R.id.layout_button_action;
      LinearLayout layoutButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView; no search is needed
      // because the card is the root.
      CardView layoutCardRoot = (CardView) rootView;

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.tv_approve_status;
      TextView tvApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveStatus == null) {
        break missingId;
      }

      id = R.id.tv_btn_approved_reject;
      TextView tvBtnApprovedReject = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApprovedReject == null) {
        break missingId;
      }

      id = R.id.tv_delete_news;
      TextView tvDeleteNews = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNews == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_image_view;
      YouTubeThumbnailView videoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.video_title_label;
      TextView videoTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleLabel == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded.
      return new AdapterVideoAndNewsForActionListBinding((CardView) rootView, imageVideoOrImage,
          layoutButtonAction, layoutCardRoot, relativeContainer, tvApproveStatus,
          tvBtnApprovedReject, tvDeleteNews, videoThumbnailImageView, videoTitleLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

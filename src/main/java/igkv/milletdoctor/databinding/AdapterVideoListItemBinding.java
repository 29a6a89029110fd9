/*
 * Gives typed access to the views of the adapter_video_list_item layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and passes its root to bind. bind finds seven
 * descendants by id in a fixed order and stops at the first one missing, throwing with its
 * resource name. The root is kept only as the private field returned by getRoot(), so every public
 * field is a real child view.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubeThumbnailView;

import igkv.milletdoctor.R;

public final class AdapterVideoListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike some other bindings here, no public field aliases it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final RelativeLayout layoutLikeComment;

  /**
   * Found by id below the root, so it is a separate view from the CoordinatorLayout returned by
   * getRoot().
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVcount;

  @NonNull
  public final YouTubeThumbnailView videoThumbnailImageView;

  /**
   * Private so a binding can only be built by bind with already-verified views.
   */
  private AdapterVideoListItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageComment, @NonNull RelativeLayout layoutLikeComment,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvCommentCount,
      @NonNull TextView tvTitle, @NonNull TextView tvVcount,
      @NonNull YouTubeThumbnailView videoThumbnailImageView) {
    this.rootView = rootView;
    this.imageComment = imageComment;
    this.layoutLikeComment = layoutLikeComment;
    this.layoutRoot = layoutRoot;
    this.tvCommentCount = tvCommentCount;
    this.tvTitle = tvTitle;
    this.tvVcount = tvVcount;
    this.videoThumbnailImageView = videoThumbnailImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so root is always the layout's
    // own top view.
    View root = inflater.inflate(R.layout.adapter_video_list_item, parent, false);
    // parent must be non-null here; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoListItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both image_comment and tv_title are absent only
      // image_comment is reported.
      id = R.id.image_comment;
      ImageView imageComment = ViewBindings.findChildViewById(rootView, id);
      if (imageComment == null) {
        break missingId;
      }

      id = R.id.layout_like_comment;
      RelativeLayout layoutLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeComment == null) {
        break missingId;
      }

      // A normal child search, not a cast of rootView, despite the field's name.
      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vcount;
      TextView tvVcount = ViewBindings.findChildViewById(rootView, id);
      if (tvVcount == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_image_view;
      YouTubeThumbnailView videoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new AdapterVideoListItemBinding((CoordinatorLayout) rootView, imageComment,
          layoutLikeComment, layoutRoot, tvCommentCount, tvTitle, tvVcount, videoThumbnailImageView);
    }
    // Maps the last id tried to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

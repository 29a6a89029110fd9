/*
 * Binds the adapter_crop_activity_attachment_list_item layout: a RelativeLayout root holding a
 * title and a YouTubeThumbnailView from the YouTube Android Player API. The inflate overloads
 * build the tree and call bind. bind checks for each of the three children in order and then
 * builds the object.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubeThumbnailView;

import igkv.milletdoctor.R;

public final class AdapterCropActivityAttachmentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A different RelativeLayout from rootView. bind finds it with findChildViewById, which searches
   * only below the root, so it must be nested inside.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final YouTubeThumbnailView videoThumbnailImageView;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private AdapterCropActivityAttachmentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView title,
      @NonNull YouTubeThumbnailView videoThumbnailImageView) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.title = title;
    this.videoThumbnailImageView = videoThumbnailImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCropActivityAttachmentListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCropActivityAttachmentListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_crop_activity_attachment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order layout_root, title, then video_thumbnail_image_view. For example,
   * if title is missing, id is R.id.title when the break runs, and the thumbnail is never looked
   * up.
   */
  @NonNull
  public static AdapterCropActivityAttachmentListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_image_view;
      YouTubeThumbnailView videoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children are found, so a root of another
      // type throws ClassCastException instead of a missing-view error.
      return new AdapterCropActivityAttachmentListItemBinding((RelativeLayout) rootView, layoutRoot,
          title, videoThumbnailImageView);
    }
    // Reached only by a break, which leaves id as the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

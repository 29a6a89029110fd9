/*
 * Gives typed access to the views of the adapter_video_list_for_map_database layout, whose root is
 * a CardView. inflate builds the tree and hands its root to bind. bind treats the root itself as
 * layoutCardRoot and finds five descendants by id. The first lookup that fails ends the search
 * with an exception naming that view, so a returned binding never has null fields.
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

import com.google.android.youtube.player.YouTubeThumbnailView;

import igkv.milletdoctor.R;

public final class AdapterVideoListForMapDatabaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as getRoot() returns; bind casts the root into this field rather than searching
   * for it.
   */
  @NonNull
  public final CardView layoutCardRoot;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMapToOurServer;

  @NonNull
  public final YouTubeThumbnailView videoThumbnailImageView;

  @NonNull
  public final TextView videoTitleLabel;

  /**
   * Private; the only caller is bind, after every lookup has passed.
   */
  private AdapterVideoListForMapDatabaseBinding(@NonNull CardView rootView,
      @NonNull CardView layoutCardRoot, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvMapToOurServer,
      @NonNull YouTubeThumbnailView videoThumbnailImageView, @NonNull TextView videoTitleLabel) {
    this.rootView = rootView;
    this.layoutCardRoot = layoutCardRoot;
    this.relativeContainer = relativeContainer;
    this.tvDesc = tvDesc;
    this.tvMapToOurServer = tvMapToOurServer;
    this.videoThumbnailImageView = videoThumbnailImageView;
    this.videoTitleLabel = videoTitleLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoListForMapDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoListForMapDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.adapter_video_list_for_map_database, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoListForMapDatabaseBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before a missing child could be reported.
      CardView layoutCardRoot = (CardView) rootView;

      // id is reassigned before every search so the error path always reports the lookup that
      // failed, not an earlier one.
      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMapToOurServer;
      TextView tvMapToOurServer = ViewBindings.findChildViewById(rootView, id);
      if (tvMapToOurServer == null) {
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

      // Only reached once all five lookups have returned non-null views.
      return new AdapterVideoListForMapDatabaseBinding((CardView) rootView, layoutCardRoot,
          relativeContainer, tvDesc, tvMapToOurServer, videoThumbnailImageView, videoTitleLabel);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

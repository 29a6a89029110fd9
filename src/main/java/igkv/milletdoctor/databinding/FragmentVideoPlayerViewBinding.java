/*
 * Wraps the fragment_video_player_view layout, a RelativeLayout root holding one VideoView, and
 * exposes that video view as a non-null field. inflate builds the tree, and bind finds the view by
 * R.id.myVideo. If the view is absent, bind throws a NullPointerException whose message names the
 * ID.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class FragmentVideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a reference is held. Any playback setup, such as setting a video source, is done outside
   * this binding.
   */
  @NonNull
  public final VideoView myVideo;

  private FragmentVideoPlayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView myVideo) {
    this.rootView = rootView;
    this.myVideo = myVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.myVideo;
      VideoView myVideo = ViewBindings.findChildViewById(rootView, id);
      if (myVideo == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so a layout missing myVideo reports the
      // missing ID even if its root type is also wrong.
      return new FragmentVideoPlayerViewBinding((RelativeLayout) rootView, myVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

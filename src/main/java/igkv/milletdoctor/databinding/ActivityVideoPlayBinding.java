/*
 * Wraps the inflated activity_video_play layout and exposes its ten child views as public final
 * fields, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind, which finds every required child by ID and only then builds the
 * binding through the private constructor. bind can also wrap a tree inflated elsewhere. Because
 * construction happens only after all lookups succeed, no field is ever null. If a view is absent,
 * bind throws instead of returning, naming the first missing ID.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.youtube.player.YouTubePlayerView;

import igkv.milletdoctor.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot. The cast in bind means the layout's top element
   * must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgLeftHeader;

  @NonNull
  public final RecyclerView mListVideos;

  @NonNull
  public final NestedScrollView scrollViewHome;

  @NonNull
  public final ShimmerFrameLayout shimmerViewVideo;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvBtnDownload;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor just stores the references.
   */
  private ActivityVideoPlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgLeftHeader, @NonNull RecyclerView mListVideos,
      @NonNull NestedScrollView scrollViewHome, @NonNull ShimmerFrameLayout shimmerViewVideo,
      @NonNull TextView textViewDate, @NonNull TextView textViewDes, @NonNull TextView textViewName,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvBtnDownload,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.imgLeftHeader = imgLeftHeader;
    this.mListVideos = mListVideos;
    this.scrollViewHome = scrollViewHome;
    this.shimmerViewVideo = shimmerViewVideo;
    this.textViewDate = textViewDate;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.titleLayout = titleLayout;
    this.tvBtnDownload = tvBtnDownload;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. A non-null parent still
    // supplies layout params, the add happens explicitly below, and inflate returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the first missing view. Lookups run in this order: if textViewDes and
    // tv_btn_download were both absent, the message would name textViewDes.
    missingId: {
      id = R.id.img_left_header;
      // findChildViewById searches below rootView and returns null when no view carries the ID.
      ImageView imgLeftHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftHeader == null) {
        break missingId;
      }

      id = R.id.mList_videos;
      RecyclerView mListVideos = ViewBindings.findChildViewById(rootView, id);
      if (mListVideos == null) {
        break missingId;
      }

      id = R.id.scrollView_home;
      NestedScrollView scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      id = R.id.shimmer_view_video;
      ShimmerFrameLayout shimmerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewVideo == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDes;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_download;
      TextView tvBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDownload == null) {
        break missingId;
      }

      id = R.id.youtube_player;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // tree's root is not a CoordinatorLayout.
      return new ActivityVideoPlayBinding((CoordinatorLayout) rootView, imgLeftHeader, mListVideos,
          scrollViewHome, shimmerViewVideo, textViewDate, textViewDes, textViewName, titleLayout,
          tvBtnDownload, youtubePlayer);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails here at bind time, rather than later on a
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

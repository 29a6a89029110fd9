/*
 * Wraps the fragment_video_view layout, whose root is a ConstraintLayout, and exposes seven child
 * views plus the root itself as non-null fields. inflate builds the tree and calls bind. Bind
 * casts the root first, then looks up, in order, the justified text view, the pager, the
 * RecyclerView, the NestedScrollView, both ShimmerFrameLayouts and the header TextView, and
 * finally calls the private constructor. The views come from several libraries, so each ID must
 * point to a view of the matching class, or the assignment in bind fails.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.codesgood.views.JustifiedTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;

public final class FragmentVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a child: bind fills it by casting the root, so
   * coordinatorRoot and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

  /**
   * Typed as the library's JustifiedTextView, so the view under R.id.gallery_text must be that
   * class; a plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final JustifiedTextView galleryText;

  @NonNull
  public final ViewPager identificationViewpager;

  @NonNull
  public final RecyclerView recyclerHorizontalVideo;

  @NonNull
  public final NestedScrollView scrollViewHome;

  @NonNull
  public final ShimmerFrameLayout shimmerNewsVideoPager;

  @NonNull
  public final ShimmerFrameLayout shimmerViewVideo;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * coordinatorRoot and rootView arrive as the same reference. The two ShimmerFrameLayout
   * parameters sit side by side, so swapping them in bind's call would compile and wire the wrong
   * view.
   */
  private FragmentVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull JustifiedTextView galleryText,
      @NonNull ViewPager identificationViewpager, @NonNull RecyclerView recyclerHorizontalVideo,
      @NonNull NestedScrollView scrollViewHome, @NonNull ShimmerFrameLayout shimmerNewsVideoPager,
      @NonNull ShimmerFrameLayout shimmerViewVideo, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.galleryText = galleryText;
    this.identificationViewpager = identificationViewpager;
    this.recyclerHorizontalVideo = recyclerHorizontalVideo;
    this.scrollViewHome = scrollViewHome;
    this.shimmerNewsVideoPager = shimmerNewsVideoPager;
    this.shimmerViewVideo = shimmerViewVideo;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike the lookups below, this step has no ID and no null check. It runs before any
      // lookup, so a root that is not a ConstraintLayout throws ClassCastException before any
      // missing-ID error can occur.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.gallery_text;
      JustifiedTextView galleryText = ViewBindings.findChildViewById(rootView, id);
      if (galleryText == null) {
        break missingId;
      }

      id = R.id.identification_viewpager;
      ViewPager identificationViewpager = ViewBindings.findChildViewById(rootView, id);
      if (identificationViewpager == null) {
        break missingId;
      }

      id = R.id.recycler_horizontal_video;
      RecyclerView recyclerHorizontalVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHorizontalVideo == null) {
        break missingId;
      }

      // The ID is scrollView_home, in mixed case; the field name scrollViewHome drops the
      // underscore and capitalises the letter after it.
      id = R.id.scrollView_home;
      NestedScrollView scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      id = R.id.shimmer_news_video_pager;
      ShimmerFrameLayout shimmerNewsVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNewsVideoPager == null) {
        break missingId;
      }

      id = R.id.shimmer_view_video;
      ShimmerFrameLayout shimmerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewVideo == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new FragmentVideoViewBinding((ConstraintLayout) rootView, coordinatorRoot, galleryText,
          identificationViewpager, recyclerHorizontalVideo, scrollViewHome, shimmerNewsVideoPager,
          shimmerViewVideo, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

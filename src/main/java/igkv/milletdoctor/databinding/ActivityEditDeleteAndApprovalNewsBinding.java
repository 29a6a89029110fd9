/*
 * Binds the activity_edit_delete_and_approval_news layout, rooted in a CoordinatorLayout, to a
 * recycler view, a scroll view, a shimmer layout and two text views. inflate builds the tree, and
 * bind resolves each required child in order. It throws with the resource name of the first child
 * that is missing. coordinatorRoot is the root itself, so getRoot and coordinatorRoot return one
 * object.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;

public final class ActivityEditDeleteAndApprovalNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final RecyclerView recyclerNewsVideo;

  @NonNull
  public final NestedScrollView scrollViewHome;

  /**
   * Layout from the com.facebook.shimmer library, looked up by id like any other child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewVideo;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Only bind calls this constructor, so every argument is either a found view or the cast root.
   */
  private ActivityEditDeleteAndApprovalNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull RecyclerView recyclerNewsVideo,
      @NonNull NestedScrollView scrollViewHome, @NonNull ShimmerFrameLayout shimmerViewVideo,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.recyclerNewsVideo = recyclerNewsVideo;
    this.scrollViewHome = scrollViewHome;
    this.shimmerViewVideo = shimmerViewVideo;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDeleteAndApprovalNewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDeleteAndApprovalNewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added through
    // addView afterwards.
    View root = inflater.inflate(R.layout.activity_edit_delete_and_approval_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDeleteAndApprovalNewsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // The root cast runs before the first id is set, but it cannot break the block, so id is
    // assigned at every break. A root of another type throws a ClassCastException before any
    // lookup.
    missingId: {
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.recycler_news_video;
      RecyclerView recyclerNewsVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewsVideo == null) {
        break missingId;
      }

      // This id is searched for only within rootView, so the same id used in the admission
      // dashboard layout does not interfere.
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

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields end up referencing
      // the same view.
      return new ActivityEditDeleteAndApprovalNewsBinding((CoordinatorLayout) rootView,
          coordinatorRoot, recyclerNewsVideo, scrollViewHome, shimmerViewVideo, tvHeaderTitle,
          tvNoRecord);
    }
    // For example, if recycler_news_video and scrollView_home are present but shimmer_view_video
    // is absent, id is R.id.shimmer_view_video and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video-list screen's layout to typed fields. inflate creates the tree from
 * R.layout.activity_add_you_tube_video. bind resolves an EditText, an ImageView, two RecyclerViews
 * and a ShimmerFrameLayout by id, and takes the root LinearLayout itself as scrollView. All five
 * lookups must succeed before the private constructor runs; the first one that is absent stops
 * binding with an exception carrying that view's resource name.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;

public final class ActivityAddYouTubeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchProduct;

  @NonNull
  public final ImageView imageViewSearchBtn;

  @NonNull
  public final RecyclerView recycleVideoList;

  @NonNull
  public final RecyclerView recyclerApprovalCount;

  /**
   * Despite its name this is the root LinearLayout itself, the same object getRoot returns, not a
   * separate child.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewVideo;

  private ActivityAddYouTubeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchProduct, @NonNull ImageView imageViewSearchBtn,
      @NonNull RecyclerView recycleVideoList, @NonNull RecyclerView recyclerApprovalCount,
      @NonNull LinearLayout scrollView, @NonNull ShimmerFrameLayout shimmerViewVideo) {
    this.rootView = rootView;
    this.etSearchProduct = etSearchProduct;
    this.imageViewSearchBtn = imageViewSearchBtn;
    this.recycleVideoList = recycleVideoList;
    this.recyclerApprovalCount = recyclerApprovalCount;
    this.scrollView = scrollView;
    this.shimmerViewVideo = shimmerViewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddYouTubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddYouTubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation rather than by the inflater, so bind always sees the bare
    // root. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_you_tube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddYouTubeVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_search_product;
      EditText etSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (etSearchProduct == null) {
        break missingId;
      }

      id = R.id.image_view_search_btn;
      ImageView imageViewSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchBtn == null) {
        break missingId;
      }

      id = R.id.recycle_video_list;
      RecyclerView recycleVideoList = ViewBindings.findChildViewById(rootView, id);
      if (recycleVideoList == null) {
        break missingId;
      }

      id = R.id.recycler_approval_count;
      RecyclerView recyclerApprovalCount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerApprovalCount == null) {
        break missingId;
      }

      // Sits between lookups but needs no id, because it casts the root. A root of another type
      // throws ClassCastException here, after the first four children were already found.
      LinearLayout scrollView = (LinearLayout) rootView;

      id = R.id.shimmer_view_video;
      ShimmerFrameLayout shimmerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewVideo == null) {
        break missingId;
      }

      return new ActivityAddYouTubeVideoBinding((LinearLayout) rootView, etSearchProduct,
          imageViewSearchBtn, recycleVideoList, recyclerApprovalCount, scrollView,
          shimmerViewVideo);
    }
    // Reached only through a break, so id names the view that just went missing. For example, a
    // layout lacking only shimmer_view_video reports that id after the other four lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

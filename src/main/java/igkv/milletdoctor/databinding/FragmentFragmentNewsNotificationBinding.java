/*
 * Binds the fragment_fragment_news_notification layout to typed fields: a header image and text, a
 * no-news image, a swipe-to-refresh container, a RecyclerView list, a shimmer placeholder and a
 * main content LinearLayout. inflate creates the tree under a RelativeLayout root and hands it to
 * bind. bind searches for the seven required children in a fixed order and throws a
 * NullPointerException naming the first missing one. itemWrapperLayout and getRoot return the same
 * root object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;

public final class FragmentFragmentNewsNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoNews;

  @NonNull
  public final ImageView imgPageIcon;

  /**
   * Same object as rootView; filled by a cast in bind, not by a lookup.
   */
  @NonNull
  public final RelativeLayout itemWrapperLayout;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final LinearLayout linearMainContent;

  @NonNull
  public final RecyclerView recyclerNewsList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvPageHeader;

  private FragmentFragmentNewsNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoNews, @NonNull ImageView imgPageIcon,
      @NonNull RelativeLayout itemWrapperLayout, @NonNull SwipeRefreshLayout layoutSwipeRefresh,
      @NonNull LinearLayout linearMainContent, @NonNull RecyclerView recyclerNewsList,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvPageHeader) {
    this.rootView = rootView;
    this.imgNoNews = imgNoNews;
    this.imgPageIcon = imgPageIcon;
    this.itemWrapperLayout = itemWrapperLayout;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.linearMainContent = linearMainContent;
    this.recyclerNewsList = recyclerNewsList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvPageHeader = tvPageHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentNewsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentNewsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself. Attaching, when asked, is done
    // by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fragment_news_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentNewsNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the id is stored in id, so after a break it holds the first absent view.
    // For example, a layout lacking recycler_news_list passes four lookups, fails on the fifth,
    // and the message names recycler_news_list.
    missingId: {
      id = R.id.imgNoNews;
      ImageView imgNoNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNoNews == null) {
        break missingId;
      }

      id = R.id.imgPageIcon;
      ImageView imgPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPageIcon == null) {
        break missingId;
      }

      // The root is reused rather than searched for. A non-RelativeLayout root throws
      // ClassCastException here, after the two image lookups.
      RelativeLayout itemWrapperLayout = (RelativeLayout) rootView;

      id = R.id.layout_swipe_refresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.linearMainContent;
      LinearLayout linearMainContent = ViewBindings.findChildViewById(rootView, id);
      if (linearMainContent == null) {
        break missingId;
      }

      id = R.id.recycler_news_list;
      RecyclerView recyclerNewsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewsList == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // findChildViewById is generic and its result is cast to the variable's type, so a view with
      // this id but another class fails with ClassCastException rather than returning null.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvPageHeader;
      TextView tvPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPageHeader == null) {
        break missingId;
      }

      return new FragmentFragmentNewsNotificationBinding((RelativeLayout) rootView, imgNoNews,
          imgPageIcon, itemWrapperLayout, layoutSwipeRefresh, linearMainContent, recyclerNewsList,
          shimmerViewContainer, tvPageHeader);
    }
    // Only reached after a break; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

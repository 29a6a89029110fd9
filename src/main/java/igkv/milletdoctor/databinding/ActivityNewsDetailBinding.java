/*
 * Gathers the views of the activity_news_detail layout, rooted in a CoordinatorLayout, into public
 * final fields: eight TextViews, an EditText, an ImageView, a RecyclerView, a NestedScrollView, a
 * ShimmerFrameLayout and a NoInternetBinding for an included layout. inflate builds the tree and
 * passes it to bind, which resolves fourteen children by id in a fixed order, wraps the included
 * one in its own binding, and returns a complete instance or throws on the first id it cannot
 * find.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actvNewsLargeDec;

  @NonNull
  public final TextView actvNewsSmallDec;

  @NonNull
  public final TextView actvSendComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imageViewNewsImage;

  /**
   * Unlike the other fields this is a binding, not a view; bind builds it from the view found
   * under include_no_internet, so the included layout's children are reached through it.
   */
  @NonNull
  public final NoInternetBinding includeNoInternet;

  @NonNull
  public final RecyclerView recyclerCommentList;

  @NonNull
  public final NestedScrollView scrollViewHome;

  @NonNull
  public final ShimmerFrameLayout shimmerViewComments;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCommentsHeaderText;

  @NonNull
  public final TextView tvLblCommentText;

  @NonNull
  public final TextView tvNewsCreatedDate;

  @NonNull
  public final TextView tvNewsPostBy;

  /**
   * Private and taking all fourteen children; bind is the only shown caller, after every lookup
   * has succeeded.
   */
  private ActivityNewsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actvNewsLargeDec, @NonNull TextView actvNewsSmallDec,
      @NonNull TextView actvSendComment, @NonNull EditText etComment,
      @NonNull ImageView imageViewNewsImage, @NonNull NoInternetBinding includeNoInternet,
      @NonNull RecyclerView recyclerCommentList, @NonNull NestedScrollView scrollViewHome,
      @NonNull ShimmerFrameLayout shimmerViewComments, @NonNull TextView tvComments,
      @NonNull TextView tvCommentsHeaderText, @NonNull TextView tvLblCommentText,
      @NonNull TextView tvNewsCreatedDate, @NonNull TextView tvNewsPostBy) {
    this.rootView = rootView;
    this.actvNewsLargeDec = actvNewsLargeDec;
    this.actvNewsSmallDec = actvNewsSmallDec;
    this.actvSendComment = actvSendComment;
    this.etComment = etComment;
    this.imageViewNewsImage = imageViewNewsImage;
    this.includeNoInternet = includeNoInternet;
    this.recyclerCommentList = recyclerCommentList;
    this.scrollViewHome = scrollViewHome;
    this.shimmerViewComments = shimmerViewComments;
    this.tvComments = tvComments;
    this.tvCommentsHeaderText = tvCommentsHeaderText;
    this.tvLblCommentText = tvLblCommentText;
    this.tvNewsCreatedDate = tvNewsCreatedDate;
    this.tvNewsPostBy = tvNewsPostBy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Typed as CoordinatorLayout, the class bind casts the root to, so callers need no cast of
    // their own.
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's own root; had the inflater
    // attached it, it would return parent instead and bind would receive the wrong tree.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.actv_news_large_dec;
      TextView actvNewsLargeDec = ViewBindings.findChildViewById(rootView, id);
      if (actvNewsLargeDec == null) {
        break missingId;
      }

      id = R.id.actv_news_small_dec;
      TextView actvNewsSmallDec = ViewBindings.findChildViewById(rootView, id);
      if (actvNewsSmallDec == null) {
        break missingId;
      }

      id = R.id.actv_send_comment;
      TextView actvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (actvSendComment == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.image_view_news_image;
      ImageView imageViewNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNewsImage == null) {
        break missingId;
      }

      id = R.id.include_no_internet;
      // Fetched as a plain View, so no cast can fail at this step; only its presence is checked
      // before it is wrapped.
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Runs before the eight remaining lookups, so it is invoked even when a later id is missing
      // and this method then throws; the raw view is not kept, only this binding.
      NoInternetBinding binding_includeNoInternet = NoInternetBinding.bind(includeNoInternet);

      id = R.id.recycler_comment_list;
      RecyclerView recyclerCommentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommentList == null) {
        break missingId;
      }

      id = R.id.scrollView_home;
      NestedScrollView scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      id = R.id.shimmer_view_comments;
      // Typed as the shimmer library's ShimmerFrameLayout; a view under this id of any other type
      // throws ClassCastException instead of breaking out.
      ShimmerFrameLayout shimmerViewComments = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewComments == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_comments_header_text;
      TextView tvCommentsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_lbl_comment_text;
      TextView tvLblCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvLblCommentText == null) {
        break missingId;
      }

      id = R.id.tv_news_created_date;
      TextView tvNewsCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_news_post_by;
      TextView tvNewsPostBy = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsPostBy == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeed, so a layout whose root is
      // not a CoordinatorLayout fails with ClassCastException only once every child was found.
      return new ActivityNewsDetailBinding((CoordinatorLayout) rootView, actvNewsLargeDec,
          actvNewsSmallDec, actvSendComment, etComment, imageViewNewsImage,
          binding_includeNoInternet, recyclerCommentList, scrollViewHome, shimmerViewComments,
          tvComments, tvCommentsHeaderText, tvLblCommentText, tvNewsCreatedDate, tvNewsPostBy);
    }
    // Reached only by a break: if everything through et_comment is found but image_view_news_image
    // is absent, id holds R.id.image_view_news_image, NoInternetBinding.bind is never called and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

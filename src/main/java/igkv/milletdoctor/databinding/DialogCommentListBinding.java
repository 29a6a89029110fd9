/*
 * Holds typed references to the views of the comment-list dialog: the text entry, the send
 * control, the list, a shimmer placeholder and two labels. The root is a NestedScrollView that
 * only getRoot exposes; unlike the RelativeLayout-rooted bindings, there is no public field for
 * it. The inflate overloads build the layout and hand the root to bind. bind checks six ids in
 * order and returns an instance only when all six are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;

public final class DialogCommentListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView actvSendComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView recyclerCommentList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewComments;

  @NonNull
  public final TextView tvCommentsHeaderText;

  @NonNull
  public final TextView tvLblCommentText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private DialogCommentListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView actvSendComment, @NonNull EditText etComment,
      @NonNull RecyclerView recyclerCommentList, @NonNull ShimmerFrameLayout shimmerViewComments,
      @NonNull TextView tvCommentsHeaderText, @NonNull TextView tvLblCommentText) {
    this.rootView = rootView;
    this.actvSendComment = actvSendComment;
    this.etComment = etComment;
    this.recyclerCommentList = recyclerCommentList;
    this.shimmerViewComments = shimmerViewComments;
    this.tvCommentsHeaderText = tvCommentsHeaderText;
    this.tvLblCommentText = tvLblCommentText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no layout params are taken from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens in the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.recycler_comment_list;
      // RecyclerView, EditText and ShimmerFrameLayout come back already typed through the generic
      // return type. A view of the wrong class under this id fails with ClassCastException at this
      // assignment.
      RecyclerView recyclerCommentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommentList == null) {
        break missingId;
      }

      id = R.id.shimmer_view_comments;
      ShimmerFrameLayout shimmerViewComments = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewComments == null) {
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

      // The root is cast only here, after all six lookups. A root that is not a NestedScrollView
      // therefore throws ClassCastException only once every child has been found.
      return new DialogCommentListBinding((NestedScrollView) rootView, actvSendComment, etComment,
          recyclerCommentList, shimmerViewComments, tvCommentsHeaderText, tvLblCommentText);
    }
    // id is the last id assigned before the break. For example, with et_comment missing, the
    // message names et_comment and the remaining four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_dashboard_query layout to typed final fields, so callers can
 * reach each card and text view without repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind fetches every required child by id, stops at the first one
 * absent, and throws a NullPointerException naming it. A successful bind yields a holder whose
 * fields never change, and getRoot returns the same ConstraintLayout that also fills
 * coordinatorRoot.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class FragmentDashboardQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewNewQuery;

  @NonNull
  public final CardView cardViewRepliedQuery;

  @NonNull
  public final CardView cardViewSentQuery;

  /**
   * Holds the same object as rootView, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final TextView tvNewQuery;

  @NonNull
  public final TextView tvReplyQuery;

  @NonNull
  public final TextView tvReplyQueryCount;

  @NonNull
  public final TextView tvSentQuery;

  @NonNull
  public final TextView tvSentQueryCount;

  private FragmentDashboardQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewNewQuery, @NonNull CardView cardViewRepliedQuery,
      @NonNull CardView cardViewSentQuery, @NonNull ConstraintLayout coordinatorRoot,
      @NonNull TextView tvNewQuery, @NonNull TextView tvReplyQuery,
      @NonNull TextView tvReplyQueryCount, @NonNull TextView tvSentQuery,
      @NonNull TextView tvSentQueryCount) {
    this.rootView = rootView;
    this.cardViewNewQuery = cardViewNewQuery;
    this.cardViewRepliedQuery = cardViewRepliedQuery;
    this.cardViewSentQuery = cardViewSentQuery;
    this.coordinatorRoot = coordinatorRoot;
    this.tvNewQuery = tvNewQuery;
    this.tvReplyQuery = tvReplyQuery;
    this.tvReplyQueryCount = tvReplyQueryCount;
    this.tvSentQuery = tvSentQuery;
    this.tvSentQueryCount = tvSentQueryCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent only supplies layout
    // params, and attaching is done by addView below, so the inflated root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.fragment_dashboard_query, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves the id of the first view
    // not found. For example, with card_view_replied_query absent the block exits after the second
    // lookup, and the message ends in a resource name of the form
    // package:id/card_view_replied_query.
    missingId: {
      id = R.id.card_view_new_query;
      CardView cardViewNewQuery = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNewQuery == null) {
        break missingId;
      }

      id = R.id.card_view_replied_query;
      CardView cardViewRepliedQuery = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRepliedQuery == null) {
        break missingId;
      }

      id = R.id.card_view_sent_query;
      CardView cardViewSentQuery = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSentQuery == null) {
        break missingId;
      }

      // No lookup for this one: the root itself is the ConstraintLayout. A root of another type
      // fails here with ClassCastException, before the remaining text views are searched.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.tv_new_query;
      TextView tvNewQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvNewQuery == null) {
        break missingId;
      }

      id = R.id.tv_reply_query;
      TextView tvReplyQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyQuery == null) {
        break missingId;
      }

      id = R.id.tv_reply_query_count;
      TextView tvReplyQueryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyQueryCount == null) {
        break missingId;
      }

      id = R.id.tv_sent_query;
      TextView tvSentQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvSentQuery == null) {
        break missingId;
      }

      id = R.id.tv_sent_query_count;
      TextView tvSentQueryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSentQueryCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field passed in is non-null.
      return new FragmentDashboardQueryBinding((ConstraintLayout) rootView, cardViewNewQuery,
          cardViewRepliedQuery, cardViewSentQuery, coordinatorRoot, tvNewQuery, tvReplyQuery,
          tvReplyQueryCount, tvSentQuery, tvSentQueryCount);
    }
    // Runs only after a break. getResourceName turns the saved numeric id into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

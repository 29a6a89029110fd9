/*
 * Wraps an inflated activity_team_member layout whose root is a LinearLayout, exposing a
 * RecyclerView and a TextView. inflate inflates the layout and delegates to bind, which finds both
 * children in order and either builds the binding or throws an exception naming the first missing
 * ID.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

/**
 * A view binding class for the layout {@code activity_team_member.xml}. Provides access to child
 * views
 */
public final class ActivityTeamMemberBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTeamMemberHeaderList;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Private, so only bind creates instances, and only after both lookups returned non-null views.
   */
  private ActivityTeamMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTeamMemberHeaderList, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.recyclerTeamMemberHeaderList = recyclerTeamMemberHeaderList;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent supplying only layout parameters; when
   * attachToParent is true, addView attaches the root afterwards and needs a non-null parent.
   */
  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out of the labeled block with id still set to the ID just tried, so the
   * constructor is skipped and the throw reports that ID.
   */
  @NonNull
  public static ActivityTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_team_member_header_list;
      RecyclerView recyclerTeamMemberHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeamMemberHeaderList == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to LinearLayout here and throws
      // ClassCastException if it is of another type.
      return new ActivityTeamMemberBinding((LinearLayout) rootView, recyclerTeamMemberHeaderList, tvNoRecord);
    }
    // For example, if the RecyclerView is missing, the break happens before tvNoRecord is looked
    // up, so the message names recycler_team_member_header_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

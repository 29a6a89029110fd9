/*
 * Gives typed access to a layout rooted in a LinearLayout that holds a RecyclerView, a header text
 * and a no-record text. Instances are created only through bind, reached directly or through
 * either inflate overload. bind checks each child in turn and returns a binding only when all
 * three exist. A missing child ends binding with a NullPointerException whose message carries that
 * id's resource name.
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

public final class AdapterTeamMemberHeaderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTeamMemberList;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoRecord;

  private AdapterTeamMemberHeaderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTeamMemberList, @NonNull TextView tvHeader,
      @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.recyclerTeamMemberList = recyclerTeamMemberList;
    this.tvHeader = tvHeader;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamMemberHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and its layout_ attributes have no parent to
    // produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamMemberHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only lent to the inflater for layout params, and attaching is done separately
    // below. Attaching needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_team_member_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamMemberHeaderListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the missing view.
    int id;
    // The return is reached only if every lookup passes. Any break leaves id at the failing
    // lookup, for example R.id.tvNoRecord when that is the only missing view.
    missingId: {
      id = R.id.recycler_team_member_list;
      RecyclerView recyclerTeamMemberList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeamMemberList == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three lookups pass, so a root of another type fails
      // with ClassCastException instead.
      return new AdapterTeamMemberHeaderListBinding((LinearLayout) rootView,
          recyclerTeamMemberList, tvHeader, tvNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

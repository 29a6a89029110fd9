/*
 * Wraps a small list-item layout rooted in a LinearLayout and exposes its two text views and one
 * image view as typed fields. The inflate overloads create the view tree and pass it to bind. bind
 * checks the three children in order and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class AdapterTeamMembeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumbnail;

  private AdapterTeamMembeListBinding(@NonNull LinearLayout rootView, @NonNull TextView desg,
      @NonNull TextView name, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.desg = desg;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamMembeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout params derived from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamMembeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent only as a source of layout params. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_team_membe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamMembeListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception can name the missing view.
    int id;
    // Lookups run in the order desg, name, thumbnail. If name and thumbnail are both absent, the
    // exception names only name.
    missingId: {
      id = R.id.desg;
      TextView desg = ViewBindings.findChildViewById(rootView, id);
      if (desg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new AdapterTeamMembeListBinding((LinearLayout) rootView, desg, name, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

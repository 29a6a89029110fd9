/*
 * Binds the machine list screen, a LinearLayout root holding a ListView and one text view. inflate
 * builds the tree and bind looks up the two ids in turn, keeping the views in final fields; if
 * either is absent, bind throws with the missing id's name, so a returned holder has both fields
 * set.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityMachineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvMachineList;

  @NonNull
  public final TextView textView3;

  private ActivityMachineListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvMachineList, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.lvMachineList = lvMachineList;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; when attachToParent is true the root is added by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_machine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMachineListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, leaving id at the lookup that returned null;
    // for example, if lv_machine_list is absent, textView3 is never searched and lv_machine_list
    // is reported.
    missingId: {
      id = R.id.lv_machine_list;
      ListView lvMachineList = ViewBindings.findChildViewById(rootView, id);
      if (lvMachineList == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityMachineListBinding((LinearLayout) rootView, lvMachineList, textView3);
    }
    // getResourceName maps the failed id to its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

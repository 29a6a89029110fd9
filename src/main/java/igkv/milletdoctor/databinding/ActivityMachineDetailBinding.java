/*
 * Binds the machine detail screen, a LinearLayout root with a machine image, two text labels and a
 * ListView. inflate produces the view tree and bind resolves the four child ids in a fixed order,
 * keeping each view in a final public field. The first id not found ends the walk with an
 * exception naming it, so a returned holder has every field set.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityMachineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMachine;

  @NonNull
  public final TextView lblMachineCategory;

  @NonNull
  public final TextView lblMahcineName;

  @NonNull
  public final ListView lvMachineDetail;

  private ActivityMachineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMachine, @NonNull TextView lblMachineCategory,
      @NonNull TextView lblMahcineName, @NonNull ListView lvMachineDetail) {
    this.rootView = rootView;
    this.imgMachine = imgMachine;
    this.lblMachineCategory = lblMachineCategory;
    this.lblMahcineName = lblMahcineName;
    this.lvMachineDetail = lvMachineDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the addView below is the only attachment; asking to attach with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_machine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMachineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out past the return, and the
    // code after the block throws for whatever id was last assigned.
    missingId: {
      id = R.id.img_machine;
      ImageView imgMachine = ViewBindings.findChildViewById(rootView, id);
      if (imgMachine == null) {
        break missingId;
      }

      id = R.id.lbl_machine_category;
      TextView lblMachineCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblMachineCategory == null) {
        break missingId;
      }

      // Resolved by the exact resource id spelling, so the field name and R.id entry must change
      // together with the layout.
      id = R.id.lbl_mahcine_name;
      TextView lblMahcineName = ViewBindings.findChildViewById(rootView, id);
      if (lblMahcineName == null) {
        break missingId;
      }

      id = R.id.lv_machine_detail;
      ListView lvMachineDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvMachineDetail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityMachineDetailBinding((LinearLayout) rootView, imgMachine,
          lblMachineCategory, lblMahcineName, lvMachineDetail);
    }
    // id holds the lookup that failed, and getResourceName converts it to its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_data_check layout, a LinearLayout root with four buttons and a list view, to
 * final fields. inflate creates the tree, and bind checks each id in order. It throws a
 * NullPointerException naming the first id that is absent, so every field of a built instance is
 * non-null.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityDataCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button clearAll;

  @NonNull
  public final Button liveUpdate;

  @NonNull
  public final Button reload;

  @NonNull
  public final ListView totalTable;

  /**
   * Called only from bind, once all five children have been found.
   */
  private ActivityDataCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull Button clearAll, @NonNull Button liveUpdate, @NonNull Button reload,
      @NonNull ListView totalTable) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.clearAll = clearAll;
    this.liveUpdate = liveUpdate;
    this.reload = reload;
    this.totalTable = totalTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back without a parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_data_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCheckBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // The checks run in the order btn_download, clear_all, liveUpdate, reload, totalTable. If the
    // first two are present and liveUpdate is absent, id is R.id.liveUpdate at the break.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.clear_all;
      Button clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.liveUpdate;
      Button liveUpdate = ViewBindings.findChildViewById(rootView, id);
      if (liveUpdate == null) {
        break missingId;
      }

      id = R.id.reload;
      Button reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.totalTable;
      ListView totalTable = ViewBindings.findChildViewById(rootView, id);
      if (totalTable == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A wrong root type
      // therefore surfaces after the id checks rather than before them.
      return new ActivityDataCheckBinding((LinearLayout) rootView, btnDownload, clearAll,
          liveUpdate, reload, totalTable);
    }
    // getResourceName gives the full resource name for the id the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

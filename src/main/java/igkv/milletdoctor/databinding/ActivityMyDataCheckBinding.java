/*
 * Gathers the views of the activity_my_data_check layout into one object: a LinearLayout root,
 * four Buttons and a ListView, each held in a public final field. The inflate methods build the
 * view tree and pass it to bind, which resolves every child by id and either returns a fully
 * filled instance or throws, so an instance never holds a null view.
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

public final class ActivityMyDataCheckBinding implements ViewBinding {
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

  private ActivityMyDataCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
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
  public static ActivityMyDataCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDataCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; parent only lends layout params to the root, and
    // attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_my_data_check, parent, false);
    // Here parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDataCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A break leaves id at the one just tried: with btn_download and clear_all found but
    // liveUpdate absent, id is R.id.liveUpdate and reload and totalTable are never searched.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout, and only after all
      // five lookups have succeeded.
      return new ActivityMyDataCheckBinding((LinearLayout) rootView, btnDownload, clearAll,
          liveUpdate, reload, totalTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

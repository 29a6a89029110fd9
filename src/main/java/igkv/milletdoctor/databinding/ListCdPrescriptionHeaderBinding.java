/*
 * Wraps the list_cd__prescription_header layout, a LinearLayout with the TextViews text and
 * txtSno, exposing them as final fields. Its shape matches the list_body binding, but it inflates
 * a different layout. inflate passes the fresh tree to bind, which resolves text and then txtSno,
 * throwing a NullPointerException that names whichever is absent first.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ListCdPrescriptionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtSno;

  private ListCdPrescriptionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView txtSno) {
    this.rootView = rootView;
    this.text = text;
    this.txtSno = txtSno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCdPrescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCdPrescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout params; attachment, when asked for, happens through
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_cd__prescription_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCdPrescriptionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtSno;
      TextView txtSno = ViewBindings.findChildViewById(rootView, id);
      if (txtSno == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, so every field of the binding is non-null.
      return new ListCdPrescriptionHeaderBinding((LinearLayout) rootView, text, txtSno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

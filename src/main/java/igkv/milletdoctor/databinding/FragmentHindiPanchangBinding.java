/*
 * Binds the fragment_hindi_panchang layout, a RelativeLayout root with a ListView, a TabLayout and
 * a TextView, to typed fields. inflate builds the tree and hands its root to bind, which looks up
 * ListAll, subtabs and textView in that order and throws a NullPointerException naming the first
 * one missing. The fields and ids are the same as in the Krishi panchang binding; only the
 * inflated layout differs.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import igkv.milletdoctor.R;

public final class FragmentHindiPanchangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView ListAll;

  @NonNull
  public final TabLayout subtabs;

  @NonNull
  public final TextView textView;

  private FragmentHindiPanchangBinding(@NonNull RelativeLayout rootView, @NonNull ListView ListAll,
      @NonNull TabLayout subtabs, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ListAll = ListAll;
    this.subtabs = subtabs;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHindiPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHindiPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, addView attaches to the given parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_hindi_panchang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHindiPanchangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id searched, so a layout with ListAll but no subtabs produces a message
    // naming subtabs.
    missingId: {
      id = R.id.ListAll;
      ListView ListAll = ViewBindings.findChildViewById(rootView, id);
      if (ListAll == null) {
        break missingId;
      }

      id = R.id.subtabs;
      TabLayout subtabs = ViewBindings.findChildViewById(rootView, id);
      if (subtabs == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point; the cast needs a RelativeLayout root or
      // throws ClassCastException.
      return new FragmentHindiPanchangBinding((RelativeLayout) rootView, ListAll, subtabs, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_krishi_panchang layout, whose RelativeLayout root contains a ListView, a
 * TabLayout and a TextView, to typed fields. inflate creates the tree and passes its root to bind,
 * which requires ListAll, subtabs and textView in that order and throws a NullPointerException
 * naming the first absent one. The fields and ids match the Hindi panchang binding; only the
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

public final class FragmentKrishiPanchangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView ListAll;

  @NonNull
  public final TabLayout subtabs;

  @NonNull
  public final TextView textView;

  private FragmentKrishiPanchangBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView ListAll, @NonNull TabLayout subtabs, @NonNull TextView textView) {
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
  public static FragmentKrishiPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKrishiPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root. With attachToParent true, addView is
    // called on parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_krishi_panchang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKrishiPanchangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so if textView is absent after the other two are found, the
    // message names textView.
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

      return new FragmentKrishiPanchangBinding((RelativeLayout) rootView, ListAll, subtabs,
          textView);
    }
    // getResourceName converts the remembered id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

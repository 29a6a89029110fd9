/*
 * Wraps an inflated activity_scheme layout whose root is a LinearLayout, exposing a header
 * TextView, a ListView and a TabLayout. inflate inflates the layout and delegates to bind, which
 * finds the three children in order and either builds the binding or throws an exception naming
 * the first missing ID.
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

import com.google.android.material.tabs.TabLayout;

import igkv.milletdoctor.R;

/**
 * A view binding class for the layout {@code activity_scheme.xml}. Provides access to child views
 */
public final class ActivitySchemeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the constructor receives it from the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblHeader1;

  @NonNull
  public final ListView lvShcemeList;

  @NonNull
  public final TabLayout tabLavel;

  private ActivitySchemeBinding(@NonNull LinearLayout rootView, @NonNull TextView lblHeader1,
      @NonNull ListView lvShcemeList, @NonNull TabLayout tabLavel) {
    this.rootView = rootView;
    this.lblHeader1 = lblHeader1;
    this.lvShcemeList = lvShcemeList;
    this.tabLavel = tabLavel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent only supplying layout parameters; when
   * attachToParent is true, addView attaches it afterwards and needs a non-null parent.
   */
  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup sets id before searching, so a null result breaks to the throw with id naming the
   * view that was missing.
   */
  @NonNull
  public static ActivitySchemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lbl_Header1;
      TextView lblHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader1 == null) {
        break missingId;
      }

      id = R.id.lv_shcemeList;
      ListView lvShcemeList = ViewBindings.findChildViewById(rootView, id);
      if (lvShcemeList == null) {
        break missingId;
      }

      id = R.id.tabLavel;
      TabLayout tabLavel = ViewBindings.findChildViewById(rootView, id);
      if (tabLavel == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed; a root that is not a
      // LinearLayout fails with ClassCastException at this point.
      return new ActivitySchemeBinding((LinearLayout) rootView, lblHeader1, lvShcemeList, tabLavel);
    }
    // For example, if only tabLavel is absent, the first two lookups succeed, id holds
    // R.id.tabLavel, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

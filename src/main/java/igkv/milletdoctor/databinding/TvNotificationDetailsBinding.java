/*
 * Binds a layout whose root is a single TextView, with no children to resolve. bind only casts the
 * given view, so the root and tvLinkText are one and the same TextView, and inflate simply hands
 * the inflated view to it.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import igkv.milletdoctor.R;

public final class TvNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, so text set through either field changes the one view.
   */
  @NonNull
  public final TextView tvLinkText;

  private TvNotificationDetailsBinding(@NonNull TextView rootView, @NonNull TextView tvLinkText) {
    this.rootView = rootView;
    this.tvLinkText = tvLinkText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to the parent by hand, so attachToParent true with a null parent throws from
   * addView.
   */
  @NonNull
  public static TvNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvNotificationDetailsBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path; a null view is rejected here with the message
    // "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView throws ClassCastException here.
    TextView tvLinkText = (TextView) rootView;

    return new TvNotificationDetailsBinding((TextView) rootView, tvLinkText);
  }
}

/*
 * Wraps the ConstraintLayout root of the content_splash_activity_new layout. No child views are
 * bound, so bind only null-checks and casts the root, and getRoot() is the sole accessor.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import igkv.milletdoctor.R;

public final class ContentSplashActivityNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSplashActivityNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSplashActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): built detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSplashActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's own root, not the parent.
    View root = inflater.inflate(R.layout.content_splash_activity_new, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSplashActivityNewBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null succeeds in Java and nothing else here would
    // dereference rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ContentSplashActivityNewBinding((ConstraintLayout) rootView);
  }
}

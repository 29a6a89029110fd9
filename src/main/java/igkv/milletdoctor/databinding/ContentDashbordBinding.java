/*
 * Binds the content_dashbord layout, whose RelativeLayout root serves as both getRoot() and
 * mainContainerWrapper. inflate builds the tree and passes it to bind. bind does no id searches
 * and only null-checks and casts the root.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import igkv.milletdoctor.R;

public final class ContentDashbordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root into it rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout mainContainerWrapper;

  private ContentDashbordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContainerWrapper) {
    this.rootView = rootView;
    this.mainContainerWrapper = mainContainerWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashbordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashbordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToRoot is false; attaching happens below
    // only if asked.
    View root = inflater.inflate(R.layout.content_dashbord, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashbordBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout mainContainerWrapper = (RelativeLayout) rootView;

    return new ContentDashbordBinding((RelativeLayout) rootView, mainContainerWrapper);
  }
}

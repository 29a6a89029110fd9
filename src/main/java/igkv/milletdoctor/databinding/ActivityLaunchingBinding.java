/*
 * Wraps the launch screen layout, a RelativeLayout root holding one image, so callers get typed
 * view fields instead of repeated id lookups. Both inflate overloads inflate the layout and hand
 * its root to bind, which checks the image id and builds the holder; bind can also be called on
 * its own for a view inflated elsewhere.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityLaunchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout relativeLaunch;

  private ActivityLaunchingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout relativeLaunch) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.relativeLaunch = relativeLaunch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the attachment
    // is left to the addView below; passing attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.activity_launching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root itself serves as relativeLaunch, so this field needs no lookup, can never be
      // reported missing, and is the same object that getRoot returns.
      RelativeLayout relativeLaunch = (RelativeLayout) rootView;

      return new ActivityLaunchingBinding((RelativeLayout) rootView, ivImage, relativeLaunch);
    }
    // Only reached through a break, so id still holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

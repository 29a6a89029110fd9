/*
 * Wraps an inflated activity_splash layout whose root is a RelativeLayout, exposing two image
 * views, a Typewriter view and a TextView. inflate inflates the layout and delegates to bind,
 * which finds the four children in order and either returns a binding or throws an exception
 * naming the first missing ID.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.Typewriter;

/**
 * A view binding class for the layout {@code activity_splash.xml}. Provides access to child views
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cropLogo;

  @NonNull
  public final ImageView femaleSplash;

  /**
   * Typed as the app's own Typewriter class rather than a framework TextView, so callers get that
   * class's members directly.
   */
  @NonNull
  public final Typewriter tvCropDoctor;

  @NonNull
  public final TextView tvVersionName;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cropLogo,
      @NonNull ImageView femaleSplash, @NonNull Typewriter tvCropDoctor,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.cropLogo = cropLogo;
    this.femaleSplash = femaleSplash;
    this.tvCropDoctor = tvCropDoctor;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation keeps attachToRoot false so parent only contributes layout parameters; addView
   * attaches the root afterwards when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when a null result breaks out of the labeled block the throw
   * below reports exactly the ID that failed.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crop_logo;
      ImageView cropLogo = ViewBindings.findChildViewById(rootView, id);
      if (cropLogo == null) {
        break missingId;
      }

      id = R.id.female_splash;
      ImageView femaleSplash = ViewBindings.findChildViewById(rootView, id);
      if (femaleSplash == null) {
        break missingId;
      }

      id = R.id.tv_crop_doctor;
      // The generic lookup's result is assigned to a Typewriter variable, so a view under this ID
      // of another class raises ClassCastException here rather than producing a null.
      Typewriter tvCropDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvCropDoctor == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to RelativeLayout at this
      // point.
      return new ActivitySplashBinding((RelativeLayout) rootView, cropLogo, femaleSplash,
          tvCropDoctor, tvVersionName);
    }
    // For example, if tv_version_name is the only missing view, the first three lookups succeed
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

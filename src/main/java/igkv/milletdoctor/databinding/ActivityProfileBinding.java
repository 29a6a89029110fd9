/*
 * Wraps an inflated activity_profile layout whose root is a CoordinatorLayout, holding typed
 * references to the app bar, collapsing toolbar, several text views, a photo view and two
 * container layouts. There are two ways in: inflate, which inflates the layout and hands its root
 * to bind, or a direct call to bind on an existing root view. bind looks up each required child in
 * a fixed order, wraps the toolbar child in its own nested binding, and then either builds the
 * instance or throws an exception naming the first ID it could not find.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import igkv.milletdoctor.R;

/**
 * A view binding class for the layout {@code activity_profile.xml}. Provides access to child views
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Same object as activityDashBoard, because bind passes the root view for both; getRoot returns
   * it as the top view of the layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityDashBoard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbar;

  @NonNull
  public final LinearLayout layoutChangePassword;

  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * Nested binding for the toolbar, built from the child view found under R.id.toolbar; only the
   * binding is stored, not the raw View.
   */
  @NonNull
  public final ToolbarProfileBinding toolbar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView userProfileAddress;

  @NonNull
  public final TextView userProfileMobile;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final AppCompatImageView userProfilePhoto;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityDashBoard, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingtoolbar,
      @NonNull LinearLayout layoutChangePassword, @NonNull RelativeLayout profileLayout,
      @NonNull ToolbarProfileBinding toolbar, @NonNull TextView tvText, @NonNull TextView tvUpdate,
      @NonNull TextView userProfileAddress, @NonNull TextView userProfileMobile,
      @NonNull TextView userProfileName, @NonNull AppCompatImageView userProfilePhoto) {
    this.rootView = rootView;
    this.activityDashBoard = activityDashBoard;
    this.appbar = appbar;
    this.collapsingtoolbar = collapsingtoolbar;
    this.layoutChangePassword = layoutChangePassword;
    this.profileLayout = profileLayout;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.tvUpdate = tvUpdate;
    this.userProfileAddress = userProfileAddress;
    this.userProfileMobile = userProfileMobile;
    this.userProfileName = userProfileName;
    this.userProfilePhoto = userProfilePhoto;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters; when attachToParent is true the root is added afterwards, and parent must then be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, and a null result breaks out of the labeled block,
   * skipping the constructor call and falling through to the throw; id therefore always holds the
   * ID that failed.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as activityDashBoard; this cast throws ClassCastException before
      // any child lookup if the given view is not a CoordinatorLayout.
      CoordinatorLayout activityDashBoard = (CoordinatorLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbar;
      CollapsingToolbarLayout collapsingtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbar == null) {
        break missingId;
      }

      id = R.id.layout_change_password;
      LinearLayout layoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its nested binding is kept;
      // ToolbarProfileBinding.bind runs after the null check, so it never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarProfileBinding binding_toolbar = ToolbarProfileBinding.bind(toolbar);

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.user_profile_address;
      TextView userProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAddress == null) {
        break missingId;
      }

      id = R.id.user_profile_mobile;
      TextView userProfileMobile = ViewBindings.findChildViewById(rootView, id);
      if (userProfileMobile == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      TextView userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.user_profile_photo;
      AppCompatImageView userProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePhoto == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded; casting rootView again yields the
      // same object already held as activityDashBoard.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, activityDashBoard, appbar,
          collapsingtoolbar, layoutChangePassword, profileLayout, binding_toolbar, tvText, tvUpdate,
          userProfileAddress, userProfileMobile, userProfileName, userProfilePhoto);
    }
    // For example, if both appbar and tvText are absent, the first break happens at R.id.appbar,
    // so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two views of one language list entry, a text view and an icon, under a FrameLayout
 * root. inflate builds R.layout.language_list_item and hands the root to bind, which looks up the
 * text view and then the icon and throws naming the first id it cannot find.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class LanguageListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView languageItemContent;

  @NonNull
  public final ImageView languageItemIcon;

  /**
   * Reached only from bind after both lookups succeeded, so neither view is null.
   */
  private LanguageListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView languageItemContent, @NonNull ImageView languageItemIcon) {
    this.rootView = rootView;
    this.languageItemContent = languageItemContent;
    this.languageItemIcon = languageItemIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.language_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The content view is checked before the icon, so if both are absent the message names
    // language_item_content.
    missingId: {
      id = R.id.language_item_content;
      TextView languageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (languageItemContent == null) {
        break missingId;
      }

      id = R.id.language_item_icon;
      ImageView languageItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageItemIcon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here, after both ids were
      // found.
      return new LanguageListItemBinding((FrameLayout) rootView, languageItemContent,
          languageItemIcon);
    }
    // The message carries the resource name of the id that was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated activity_query layout whose root is a ConstraintLayout, exposing two
 * clickable-looking views, an image, a text view, a RecyclerView and a container layout. inflate
 * inflates the layout and passes the root to bind. bind looks up six child views in a fixed order
 * and either returns a binding or throws an exception naming the first missing ID.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

/**
 * A view binding class for the layout {@code activity_query.xml}. Provides access to child views
 */
public final class ActivityQueryBinding implements ViewBinding {
  /**
   * Same instance as coordinatorRoot, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final AppCompatTextView btnNewQuery;

  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final LinearLayout layoutNoAnyQuery;

  @NonNull
  public final RecyclerView lviqueryList;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so only bind creates instances, and it does so only after every child lookup
   * succeeded.
   */
  private ActivityQueryBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnLogin,
      @NonNull AppCompatTextView btnNewQuery, @NonNull ConstraintLayout coordinatorRoot,
      @NonNull AppCompatImageView imageView3, @NonNull LinearLayout layoutNoAnyQuery,
      @NonNull RecyclerView lviqueryList, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnNewQuery = btnNewQuery;
    this.coordinatorRoot = coordinatorRoot;
    this.imageView3 = imageView3;
    this.layoutNoAnyQuery = layoutNoAnyQuery;
    this.lviqueryList = lviqueryList;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, with parent only providing layout parameters;
   * attaching happens afterwards through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out of the labeled block with id still set to the ID just tried, so
   * control skips the constructor and reaches the throw below.
   */
  @NonNull
  public static ActivityQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogin;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_new_query;
      AppCompatTextView btnNewQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnNewQuery == null) {
        break missingId;
      }

      // The root doubles as coordinatorRoot. The cast comes after the btnLogin and btnNewQuery
      // checks, so a root missing btnLogin reports that ID without its type ever being checked,
      // while a root of another type that has both children fails here with ClassCastException.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layout_no_any_query;
      LinearLayout layoutNoAnyQuery = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnyQuery == null) {
        break missingId;
      }

      id = R.id.lviquery_list;
      RecyclerView lviqueryList = ViewBindings.findChildViewById(rootView, id);
      if (lviqueryList == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only after all six child lookups returned non-null views.
      return new ActivityQueryBinding((ConstraintLayout) rootView, btnLogin, btnNewQuery,
          coordinatorRoot, imageView3, layoutNoAnyQuery, lviqueryList, textView4);
    }
    // For example, if lviquery_list is absent, id was last set to R.id.lviquery_list, and the
    // thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the views of the activity_news layout: a ConstraintLayout root, an image, a
 * LinearLayout, a RecyclerView and a TextView, each kept in a public final field. The inflate
 * methods produce the tree and pass it to bind, which must find every child by id; it returns a
 * complete instance or throws, so callers never see a partially bound object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the root view itself, cast in bind, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final LinearLayout layoutNoAnyQuery;

  @NonNull
  public final RecyclerView recyclerNewsList;

  @NonNull
  public final TextView textView4;

  /**
   * Private; bind is the only shown caller, and it passes only views it has already checked for
   * null.
   */
  private ActivityNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull AppCompatImageView imageView3,
      @NonNull LinearLayout layoutNoAnyQuery, @NonNull RecyclerView recyclerNewsList,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.imageView3 = imageView3;
    this.layoutNoAnyQuery = layoutNoAnyQuery;
    this.recyclerNewsList = recyclerNewsList;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by hand below so bind still receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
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

      id = R.id.recycler_news_list;
      // If recycler_news_list is absent, id stays at R.id.recycler_news_list and the later
      // textView4 lookup is skipped.
      RecyclerView recyclerNewsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewsList == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivityNewsBinding((ConstraintLayout) rootView, coordinatorRoot, imageView3,
          layoutNoAnyQuery, recyclerNewsList, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

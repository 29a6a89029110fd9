/*
 * Binds the add-news screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_add_news and hands its root to bind. bind finds seven required children by id
 * and passes them, with the root, to the private constructor. A caller either gets a binding with
 * every field set or an exception naming the first child that could not be found. All fields are
 * final and set once, so a binding keeps pointing at the tree it was built from.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityAddNewsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as coordinatorRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmitNews;

  /**
   * Not found by id: bind casts the root itself into this field, so it is identical to getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final EditText etNewsEn;

  @NonNull
  public final EditText etNewsHi;

  @NonNull
  public final EditText etNewsTitleEn;

  @NonNull
  public final EditText etNewsTitleHi;

  @NonNull
  public final RecyclerView recyclerAnswerSheet;

  @NonNull
  public final TextView tvNewsDate;

  private ActivityAddNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSubmitNews,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull EditText etNewsEn,
      @NonNull EditText etNewsHi, @NonNull EditText etNewsTitleEn, @NonNull EditText etNewsTitleHi,
      @NonNull RecyclerView recyclerAnswerSheet, @NonNull TextView tvNewsDate) {
    this.rootView = rootView;
    this.btnSubmitNews = btnSubmitNews;
    this.coordinatorRoot = coordinatorRoot;
    this.etNewsEn = etNewsEn;
    this.etNewsHi = etNewsHi;
    this.etNewsTitleEn = etNewsTitleEn;
    this.etNewsTitleHi = etNewsTitleHi;
    this.recyclerAnswerSheet = recyclerAnswerSheet;
    this.tvNewsDate = tvNewsDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so layout params come from it, and the attach step is done by hand below. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_submit_news;
      Button btnSubmitNews = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNews == null) {
        break missingId;
      }

      // This cast sets no id, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than the missing-view message.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.et_news_en;
      EditText etNewsEn = ViewBindings.findChildViewById(rootView, id);
      if (etNewsEn == null) {
        break missingId;
      }

      id = R.id.et_news_hi;
      EditText etNewsHi = ViewBindings.findChildViewById(rootView, id);
      if (etNewsHi == null) {
        break missingId;
      }

      id = R.id.et_news_title_en;
      EditText etNewsTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (etNewsTitleEn == null) {
        break missingId;
      }

      id = R.id.et_news_title_hi;
      EditText etNewsTitleHi = ViewBindings.findChildViewById(rootView, id);
      if (etNewsTitleHi == null) {
        break missingId;
      }

      id = R.id.recycler_answer_sheet;
      RecyclerView recyclerAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswerSheet == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      return new ActivityAddNewsBinding((CoordinatorLayout) rootView, btnSubmitNews,
          coordinatorRoot, etNewsEn, etNewsHi, etNewsTitleEn, etNewsTitleHi, recyclerAnswerSheet,
          tvNewsDate);
    }
    // id still holds the lookup that failed. For example, if et_news_hi and tv_news_date are both
    // absent, et_news_hi is tried first, so its full package:type/entry resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

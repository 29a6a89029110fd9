/*
 * Wraps the adapter_dashboard_list_news_items layout: a ConstraintLayout root containing a button,
 * a card view, a view pager with a circle page indicator, and a horizontal RecyclerView. It also
 * contains a nested scroll view, two shimmer layouts and two text views, one of them justified.
 * The inflate overloads inflate the layout and delegate to bind. bind resolves ten children by id
 * in declaration order, reuses the root as coordinatorRoot, and builds the binding only when every
 * lookup succeeds. A failed lookup leaves its id for the NullPointerException message.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.codesgood.views.JustifiedTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.viewpagerindicator.CirclePageIndicator;

import igkv.milletdoctor.R;

public final class AdapterDashboardListNewsItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardViewNewQuery;

  /**
   * Same object as rootView; the root is exposed under this second name.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager newsViewpager;

  @NonNull
  public final RecyclerView recyclerHorizontalNews;

  @NonNull
  public final NestedScrollView scrollViewHome;

  /**
   * shimmerNewsViewpager and shimmerViewNews are two separate views resolved from different ids,
   * shimmer_news_viewpager and shimmer_view_news.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerNewsViewpager;

  @NonNull
  public final ShimmerFrameLayout shimmerViewNews;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final JustifiedTextView tvNewsText;

  private AdapterDashboardListNewsItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull CardView cardViewNewQuery,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull CirclePageIndicator indicator,
      @NonNull ViewPager newsViewpager, @NonNull RecyclerView recyclerHorizontalNews,
      @NonNull NestedScrollView scrollViewHome, @NonNull ShimmerFrameLayout shimmerNewsViewpager,
      @NonNull ShimmerFrameLayout shimmerViewNews, @NonNull TextView tvHeaderTitle,
      @NonNull JustifiedTextView tvNewsText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardViewNewQuery = cardViewNewQuery;
    this.coordinatorRoot = coordinatorRoot;
    this.indicator = indicator;
    this.newsViewpager = newsViewpager;
    this.recyclerHorizontalNews = recyclerHorizontalNews;
    this.scrollViewHome = scrollViewHome;
    this.shimmerNewsViewpager = shimmerNewsViewpager;
    this.shimmerViewNews = shimmerViewNews;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNewsText = tvNewsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDashboardListNewsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDashboardListNewsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added by addView only when attachToParent is
    // true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dashboard_list_news_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDashboardListNewsItemsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception below.
    int id;
    // Ten lookups run in field order, and the first null ends the block. For example, if only
    // shimmer_view_news and tv_news_text are missing, the exception names shimmer_view_news, since
    // the lookups stop there.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view_new_query;
      CardView cardViewNewQuery = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNewQuery == null) {
        break missingId;
      }

      // This cast sits after the btn_next and card_view_new_query checks. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once those two children have
      // been found, before the remaining eight are checked.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.news_viewpager;
      ViewPager newsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewpager == null) {
        break missingId;
      }

      id = R.id.recycler_horizontal_news;
      RecyclerView recyclerHorizontalNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHorizontalNews == null) {
        break missingId;
      }

      // The resource id keeps its mixed case, scrollView_home, while the field is scrollViewHome.
      id = R.id.scrollView_home;
      NestedScrollView scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      id = R.id.shimmer_news_viewpager;
      ShimmerFrameLayout shimmerNewsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNewsViewpager == null) {
        break missingId;
      }

      id = R.id.shimmer_view_news;
      ShimmerFrameLayout shimmerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewNews == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The text view is typed as JustifiedTextView here, so the layout must declare that class
      // for this id or the assignment fails with ClassCastException.
      id = R.id.tv_news_text;
      JustifiedTextView tvNewsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsText == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as coordinatorRoot, so both
      // fields refer to the same view.
      return new AdapterDashboardListNewsItemsBinding((ConstraintLayout) rootView, btnNext,
          cardViewNewQuery, coordinatorRoot, indicator, newsViewpager, recyclerHorizontalNews,
          scrollViewHome, shimmerNewsViewpager, shimmerViewNews, tvHeaderTitle, tvNewsText);
    }
    // Reached only through a break; getResourceName renders id as a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

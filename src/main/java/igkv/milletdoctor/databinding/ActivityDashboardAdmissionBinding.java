/*
 * Binds the activity_dashboard_admission layout, whose root is a DrawerLayout, to typed fields.
 * These are five cards, four text views, two containers, a scroll view, and nested bindings for
 * the bottom bar, the navigation view and the toolbar. Inflation and binding are separate, so a
 * view tree inflated elsewhere can still be passed to bind. bind resolves every required child in
 * a fixed order and throws at the first absent id, so a constructed instance has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityDashboardAdmissionBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the bottom bar include. Its inner views are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final CustomBottomBarBinding bottomBar;

  @NonNull
  public final CardView cardViewApplyOnline;

  @NonNull
  public final CardView cardViewContactDetail;

  @NonNull
  public final CardView cardViewHelpDesk;

  @NonNull
  public final CardView cardViewLatestNews;

  @NonNull
  public final CardView cardViewNotification;

  /**
   * Holds the same object as the root, because bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutFragmentContainer;

  @NonNull
  public final LayoutNavigationDrawerBinding navView;

  @NonNull
  public final NestedScrollView scrollViewHome;

  @NonNull
  public final AdToolbarBinding toolbar;

  @NonNull
  public final TextView tvEhaat;

  @NonNull
  public final TextView tvExpertAdvice;

  @NonNull
  public final TextView tvModelForm;

  @NonNull
  public final TextView tvWeather;

  /**
   * Takes views that bind has already resolved and performs no lookups or checks itself.
   */
  private ActivityDashboardAdmissionBinding(@NonNull DrawerLayout rootView,
      @NonNull CustomBottomBarBinding bottomBar, @NonNull CardView cardViewApplyOnline,
      @NonNull CardView cardViewContactDetail, @NonNull CardView cardViewHelpDesk,
      @NonNull CardView cardViewLatestNews, @NonNull CardView cardViewNotification,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutCard,
      @NonNull RelativeLayout layoutFragmentContainer, @NonNull LayoutNavigationDrawerBinding navView,
      @NonNull NestedScrollView scrollViewHome, @NonNull AdToolbarBinding toolbar,
      @NonNull TextView tvEhaat, @NonNull TextView tvExpertAdvice, @NonNull TextView tvModelForm,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cardViewApplyOnline = cardViewApplyOnline;
    this.cardViewContactDetail = cardViewContactDetail;
    this.cardViewHelpDesk = cardViewHelpDesk;
    this.cardViewLatestNews = cardViewLatestNews;
    this.cardViewNotification = cardViewNotification;
    this.drawerLayout = drawerLayout;
    this.layoutCard = layoutCard;
    this.layoutFragmentContainer = layoutFragmentContainer;
    this.navView = navView;
    this.scrollViewHome = scrollViewHome;
    this.toolbar = toolbar;
    this.tvEhaat = tvEhaat;
    this.tvExpertAdvice = tvExpertAdvice;
    this.tvModelForm = tvModelForm;
    this.tvWeather = tvWeather;
  }

  /**
   * Returns the root of the tree that every field points into; the caller puts this view on
   * screen.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardAdmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching, so the tree comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens afterwards through
    // addView. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dashboard_admission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardAdmissionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Each view is found among rootView's descendants with ViewBindings.findChildViewById. The id
    // assignment must stay before each lookup, or a failure would report the previous view's name.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a missing bottom bar is reported before
      // any card lookup runs.
      CustomBottomBarBinding binding_bottomBar = CustomBottomBarBinding.bind(bottomBar);

      id = R.id.card_view_apply_online;
      CardView cardViewApplyOnline = ViewBindings.findChildViewById(rootView, id);
      if (cardViewApplyOnline == null) {
        break missingId;
      }

      id = R.id.card_view_contact_detail;
      CardView cardViewContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContactDetail == null) {
        break missingId;
      }

      id = R.id.card_view_help_desk;
      CardView cardViewHelpDesk = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHelpDesk == null) {
        break missingId;
      }

      id = R.id.card_view_latest_news;
      CardView cardViewLatestNews = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLatestNews == null) {
        break missingId;
      }

      id = R.id.card_view_notification;
      CardView cardViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNotification == null) {
        break missingId;
      }

      // This cast sits inside the block but cannot break it. If the layout root is not a
      // DrawerLayout, it throws a ClassCastException that the missing-view path never sees.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_fragment_container;
      RelativeLayout layoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // The navigation view is wrapped in LayoutNavigationDrawerBinding instead of being stored as
      // a plain view.
      LayoutNavigationDrawerBinding binding_navView = LayoutNavigationDrawerBinding.bind(navView);

      id = R.id.scrollView_home;
      NestedScrollView scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This toolbar include uses AdToolbarBinding, unlike the ToolbarBinding used by the other
      // dashboard bindings in this package.
      AdToolbarBinding binding_toolbar = AdToolbarBinding.bind(toolbar);

      id = R.id.tv_ehaat;
      TextView tvEhaat = ViewBindings.findChildViewById(rootView, id);
      if (tvEhaat == null) {
        break missingId;
      }

      id = R.id.tv_expert_advice;
      TextView tvExpertAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertAdvice == null) {
        break missingId;
      }

      id = R.id.tv_model_form;
      TextView tvModelForm = ViewBindings.findChildViewById(rootView, id);
      if (tvModelForm == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so the rootView and drawerLayout fields
      // reference one object.
      return new ActivityDashboardAdmissionBinding((DrawerLayout) rootView, binding_bottomBar,
          cardViewApplyOnline, cardViewContactDetail, cardViewHelpDesk, cardViewLatestNews,
          cardViewNotification, drawerLayout, layoutCard, layoutFragmentContainer, binding_navView,
          scrollViewHome, binding_toolbar, tvEhaat, tvExpertAdvice, tvModelForm, tvWeather);
    }
    // Reached only through a break. For example, if every view up to tv_expert_advice exists but
    // tv_model_form does not, id equals R.id.tv_model_form and the message carries that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

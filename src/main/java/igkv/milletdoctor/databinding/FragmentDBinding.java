/*
 * Binds the fragment_d layout to typed references for a dashboard screen. The screen holds eleven
 * cards, a group of weather text fields, four linear layouts, a list, a nested scroll view and
 * many labels. inflate builds the view tree, and bind looks up every required child by ID in a
 * fixed order. It then passes all the views, plus the root cast to ConstraintLayout, into one
 * immutable holder. If any child is missing, binding stops at the first one and throws a
 * NullPointerException naming its ID, so no partial binding is ever returned. Callers show getRoot
 * and work through the public fields.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

/**
 * Only bind creates instances, and only after every lookup has returned non-null, so all public
 * fields are safe to dereference on any instance.
 */
public final class FragmentDBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is one of eleven CardView fields. bind requires each of them to be present under the
   * root.
   */
  @NonNull
  public final CardView cardViewAiKisan;

  /**
   * This field holds the view with ID card_view_custom_hiring, so unlike most fields its name does
   * not mirror its layout ID. Search by ID, not by field name, when editing the layout.
   */
  @NonNull
  public final CardView cardViewObteTix;

  @NonNull
  public final CardView cardViewDisease;

  @NonNull
  public final CardView cardViewEhaatApp;

  @NonNull
  public final CardView cardViewExpertAdvice;

  @NonNull
  public final CardView cardViewIotKisan;

  @NonNull
  public final CardView cardViewModelForm;

  @NonNull
  public final CardView cardViewNews;

  @NonNull
  public final CardView cardViewQuery;

  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final CardView cardViewWeather;

  @NonNull
  public final TextView cityField;

  /**
   * coordinatorRoot is the same ConstraintLayout object as rootView and getRoot, not a separate
   * child. It is a second public handle on the root.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

  /**
   * These three temperature fields are separate TextViews, each looked up and required on its own.
   */
  @NonNull
  public final TextView currentTemperatureField;

  @NonNull
  public final TextView currentTemperatureFieldMax;

  @NonNull
  public final TextView currentTemperatureFieldMin;

  @NonNull
  public final TextView dateField;

  @NonNull
  public final TextView detailsField;

  @NonNull
  public final TextView humidityField;

  @NonNull
  public final LinearLayout layoutApplyOnline;

  @NonNull
  public final LinearLayout llEPanchang;

  @NonNull
  public final LinearLayout llModelForm;

  @NonNull
  public final TextView pressureField;

  @NonNull
  public final RecyclerView recyclerDashboardList;

  /**
   * scrollViewHome is a child found by ID inside the ConstraintLayout root, not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollViewHome;

  @NonNull
  public final TextView tvCount;

  /**
   * tvCusHiring is bound from tv_cusHiring and is a different view from tvObteTix, which holds
   * tv_custom_hiring.
   */
  @NonNull
  public final TextView tvCusHiring;

  /**
   * tvObteTix and tvObteTixProduct hold the views with IDs tv_custom_hiring and
   * tv_custom_hiring_product, so their names do not follow their IDs.
   */
  @NonNull
  public final TextView tvObteTix;

  @NonNull
  public final TextView tvObteTixProduct;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvEhaat;

  @NonNull
  public final TextView tvExpertAdvice;

  @NonNull
  public final TextView tvFarmersDashboard;

  @NonNull
  public final TextView tvModelForm;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvRegFarmer;

  @NonNull
  public final TextView tvRegProduct;

  @NonNull
  public final TextView tvRegisterFramers;

  @NonNull
  public final TextView tvRegisterProduct;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView updatedField;

  /**
   * weatherIcon is typed TextView, so any content placed in it goes through TextView methods, not
   * ImageView ones.
   */
  @NonNull
  public final TextView weatherIcon;

  /**
   * weatherLayout is looked up by the ID weatherLayout, which is camel case unlike most IDs here.
   */
  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView windField;

  /**
   * The constructor is private so that bind's checks always run before construction. Its parameter
   * order must match the argument order in bind's return statement exactly. Many neighbouring
   * parameters share the type TextView or CardView, so a swap would still compile but would wire
   * fields to the wrong views.
   */
  private FragmentDBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewAiKisan,
      @NonNull CardView cardViewObteTix, @NonNull CardView cardViewDisease,
      @NonNull CardView cardViewEhaatApp, @NonNull CardView cardViewExpertAdvice,
      @NonNull CardView cardViewIotKisan, @NonNull CardView cardViewModelForm,
      @NonNull CardView cardViewNews, @NonNull CardView cardViewQuery,
      @NonNull CardView cardViewVideo, @NonNull CardView cardViewWeather,
      @NonNull TextView cityField, @NonNull ConstraintLayout coordinatorRoot,
      @NonNull TextView currentTemperatureField, @NonNull TextView currentTemperatureFieldMax,
      @NonNull TextView currentTemperatureFieldMin, @NonNull TextView dateField,
      @NonNull TextView detailsField, @NonNull TextView humidityField,
      @NonNull LinearLayout layoutApplyOnline, @NonNull LinearLayout llEPanchang,
      @NonNull LinearLayout llModelForm, @NonNull TextView pressureField,
      @NonNull RecyclerView recyclerDashboardList, @NonNull NestedScrollView scrollViewHome,
      @NonNull TextView tvCount, @NonNull TextView tvCusHiring, @NonNull TextView tvObteTix,
      @NonNull TextView tvObteTixProduct, @NonNull TextView tvDisease,
      @NonNull TextView tvEhaat, @NonNull TextView tvExpertAdvice,
      @NonNull TextView tvFarmersDashboard, @NonNull TextView tvModelForm, @NonNull TextView tvNews,
      @NonNull TextView tvNote, @NonNull TextView tvQuery, @NonNull TextView tvRegFarmer,
      @NonNull TextView tvRegProduct, @NonNull TextView tvRegisterFramers,
      @NonNull TextView tvRegisterProduct, @NonNull TextView tvVideo, @NonNull TextView tvVisitor,
      @NonNull TextView tvWeather, @NonNull TextView updatedField, @NonNull TextView weatherIcon,
      @NonNull LinearLayout weatherLayout, @NonNull TextView windField) {
    // Every argument is stored unchanged; the binding keeps only references and creates no views.
    this.rootView = rootView;
    this.cardViewAiKisan = cardViewAiKisan;
    this.cardViewObteTix = cardViewObteTix;
    this.cardViewDisease = cardViewDisease;
    this.cardViewEhaatApp = cardViewEhaatApp;
    this.cardViewExpertAdvice = cardViewExpertAdvice;
    this.cardViewIotKisan = cardViewIotKisan;
    this.cardViewModelForm = cardViewModelForm;
    this.cardViewNews = cardViewNews;
    this.cardViewQuery = cardViewQuery;
    this.cardViewVideo = cardViewVideo;
    this.cardViewWeather = cardViewWeather;
    this.cityField = cityField;
    this.coordinatorRoot = coordinatorRoot;
    this.currentTemperatureField = currentTemperatureField;
    this.currentTemperatureFieldMax = currentTemperatureFieldMax;
    this.currentTemperatureFieldMin = currentTemperatureFieldMin;
    this.dateField = dateField;
    this.detailsField = detailsField;
    this.humidityField = humidityField;
    this.layoutApplyOnline = layoutApplyOnline;
    this.llEPanchang = llEPanchang;
    this.llModelForm = llModelForm;
    this.pressureField = pressureField;
    this.recyclerDashboardList = recyclerDashboardList;
    this.scrollViewHome = scrollViewHome;
    this.tvCount = tvCount;
    this.tvCusHiring = tvCusHiring;
    this.tvObteTix = tvObteTix;
    this.tvObteTixProduct = tvObteTixProduct;
    this.tvDisease = tvDisease;
    this.tvEhaat = tvEhaat;
    this.tvExpertAdvice = tvExpertAdvice;
    this.tvFarmersDashboard = tvFarmersDashboard;
    this.tvModelForm = tvModelForm;
    this.tvNews = tvNews;
    this.tvNote = tvNote;
    this.tvQuery = tvQuery;
    this.tvRegFarmer = tvRegFarmer;
    this.tvRegProduct = tvRegProduct;
    this.tvRegisterFramers = tvRegisterFramers;
    this.tvRegisterProduct = tvRegisterProduct;
    this.tvVideo = tvVideo;
    this.tvVisitor = tvVisitor;
    this.tvWeather = tvWeather;
    this.updatedField = updatedField;
    this.weatherIcon = weatherIcon;
    this.weatherLayout = weatherLayout;
    this.windField = windField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned root is the same object stored in coordinatorRoot.
    return rootView;
  }

  @NonNull
  public static FragmentDBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view that gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The add happens only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Each break skips the return and lands on the throw below. id is reassigned just before each
    // lookup, so it always names the lookup that failed.
    missingId: {
      // The order of lookups decides which ID is reported when several are missing; only the first
      // one checked appears in the exception.
      id = R.id.card_view_ai_kisan;
      CardView cardViewAiKisan = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAiKisan == null) {
        break missingId;
      }

      // The ID here is card_view_custom_hiring, though the local and field are named
      // cardViewObteTix.
      id = R.id.card_view_custom_hiring;
      CardView cardViewObteTix = ViewBindings.findChildViewById(rootView, id);
      if (cardViewObteTix == null) {
        break missingId;
      }

      id = R.id.card_view_disease;
      CardView cardViewDisease = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDisease == null) {
        break missingId;
      }

      id = R.id.card_view_ehaat_app;
      CardView cardViewEhaatApp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEhaatApp == null) {
        break missingId;
      }

      id = R.id.card_view_expert_advice;
      CardView cardViewExpertAdvice = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExpertAdvice == null) {
        break missingId;
      }

      id = R.id.card_view_iot_kisan;
      CardView cardViewIotKisan = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIotKisan == null) {
        break missingId;
      }

      id = R.id.card_view_model_form;
      CardView cardViewModelForm = ViewBindings.findChildViewById(rootView, id);
      if (cardViewModelForm == null) {
        break missingId;
      }

      id = R.id.card_view_news;
      CardView cardViewNews = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNews == null) {
        break missingId;
      }

      id = R.id.card_view_query;
      CardView cardViewQuery = ViewBindings.findChildViewById(rootView, id);
      if (cardViewQuery == null) {
        break missingId;
      }

      id = R.id.card_view_video;
      CardView cardViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideo == null) {
        break missingId;
      }

      id = R.id.card_view_weather;
      CardView cardViewWeather = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWeather == null) {
        break missingId;
      }

      id = R.id.city_field;
      TextView cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      // The root itself is not searched for among its children; it is taken by casting rootView.
      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point, even when later children are missing.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.current_temperature_field;
      TextView currentTemperatureField = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperatureField == null) {
        break missingId;
      }

      id = R.id.current_temperature_field_max;
      TextView currentTemperatureFieldMax = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperatureFieldMax == null) {
        break missingId;
      }

      id = R.id.current_temperature_field_min;
      TextView currentTemperatureFieldMin = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperatureFieldMin == null) {
        break missingId;
      }

      id = R.id.date_field;
      TextView dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.details_field;
      TextView detailsField = ViewBindings.findChildViewById(rootView, id);
      if (detailsField == null) {
        break missingId;
      }

      id = R.id.humidity_field;
      TextView humidityField = ViewBindings.findChildViewById(rootView, id);
      if (humidityField == null) {
        break missingId;
      }

      id = R.id.layout_apply_online;
      LinearLayout layoutApplyOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyOnline == null) {
        break missingId;
      }

      id = R.id.ll_e_panchang;
      LinearLayout llEPanchang = ViewBindings.findChildViewById(rootView, id);
      if (llEPanchang == null) {
        break missingId;
      }

      id = R.id.ll_model_form;
      LinearLayout llModelForm = ViewBindings.findChildViewById(rootView, id);
      if (llModelForm == null) {
        break missingId;
      }

      id = R.id.pressure_field;
      TextView pressureField = ViewBindings.findChildViewById(rootView, id);
      if (pressureField == null) {
        break missingId;
      }

      id = R.id.recycler_dashboard_list;
      RecyclerView recyclerDashboardList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDashboardList == null) {
        break missingId;
      }

      // A missing scroll view aborts binding like any other child, even though the other views
      // could still be present.
      id = R.id.scrollView_home;
      NestedScrollView scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // tv_cusHiring and the tv_custom_hiring lookups below are separate IDs, and both must exist
      // in the layout.
      id = R.id.tv_cusHiring;
      TextView tvCusHiring = ViewBindings.findChildViewById(rootView, id);
      if (tvCusHiring == null) {
        break missingId;
      }

      // tv_custom_hiring is stored in tvObteTix, so this field's name does not match its ID.
      id = R.id.tv_custom_hiring;
      TextView tvObteTix = ViewBindings.findChildViewById(rootView, id);
      if (tvObteTix == null) {
        break missingId;
      }

      id = R.id.tv_custom_hiring_product;
      TextView tvObteTixProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvObteTixProduct == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDisease == null) {
        break missingId;
      }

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

      id = R.id.tv_farmers_dashboard;
      TextView tvFarmersDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmersDashboard == null) {
        break missingId;
      }

      id = R.id.tv_model_form;
      TextView tvModelForm = ViewBindings.findChildViewById(rootView, id);
      if (tvModelForm == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_regFarmer;
      TextView tvRegFarmer = ViewBindings.findChildViewById(rootView, id);
      if (tvRegFarmer == null) {
        break missingId;
      }

      id = R.id.tv_regProduct;
      TextView tvRegProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRegProduct == null) {
        break missingId;
      }

      // The ID here is tv_register_framers, spelled as it is in the layout, and it is stored in
      // tvRegisterFramers.
      id = R.id.tv_register_framers;
      TextView tvRegisterFramers = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterFramers == null) {
        break missingId;
      }

      id = R.id.tv_register_product;
      TextView tvRegisterProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterProduct == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.updated_field;
      TextView updatedField = ViewBindings.findChildViewById(rootView, id);
      if (updatedField == null) {
        break missingId;
      }

      // weather_icon is fetched as a TextView; if the layout declares a different view class, the
      // assignment fails at runtime.
      id = R.id.weather_icon;
      TextView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherLayout;
      LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      // This lookup comes last, so a missing wind_field is reported only when every earlier ID was
      // found.
      id = R.id.wind_field;
      TextView windField = ViewBindings.findChildViewById(rootView, id);
      if (windField == null) {
        break missingId;
      }

      // The arguments are listed in the same order as the constructor parameters, with
      // coordinatorRoot placed after cityField. The root is cast a second time here for the
      // rootView field, and both casts yield the same object.
      return new FragmentDBinding((ConstraintLayout) rootView, cardViewAiKisan, cardViewObteTix,
          cardViewDisease, cardViewEhaatApp, cardViewExpertAdvice, cardViewIotKisan,
          cardViewModelForm, cardViewNews, cardViewQuery, cardViewVideo, cardViewWeather, cityField,
          coordinatorRoot, currentTemperatureField, currentTemperatureFieldMax,
          currentTemperatureFieldMin, dateField, detailsField, humidityField, layoutApplyOnline,
          llEPanchang, llModelForm, pressureField, recyclerDashboardList, scrollViewHome, tvCount,
          tvCusHiring, tvObteTix, tvObteTixProduct, tvDisease, tvEhaat, tvExpertAdvice,
          tvFarmersDashboard, tvModelForm, tvNews, tvNote, tvQuery, tvRegFarmer, tvRegProduct,
          tvRegisterFramers, tvRegisterProduct, tvVideo, tvVisitor, tvWeather, updatedField,
          weatherIcon, weatherLayout, windField);
    }
    // getResourceName turns the failed numeric ID into its full resource name, so the exception
    // message points at the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

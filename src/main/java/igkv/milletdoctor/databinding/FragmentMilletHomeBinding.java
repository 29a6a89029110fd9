/*
 * Binds the views of the fragment_millet_home layout to typed fields so callers can reach them
 * without their own findViewById calls. Callers get an instance from inflate, which builds the
 * view tree and hands its root to bind, or by calling bind on a tree already inflated from that
 * layout. bind resolves the required ids in a fixed order and stops at the first one it cannot
 * find, reporting that id by resource name. Only when every id is found does it call the private
 * constructor, which just stores the references. The fields are final, so an instance stays tied
 * to the one tree it was bound to.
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

public final class FragmentMilletHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind passes the same object as
   * coordinatorRoot, so the two fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten CardView fields come in pairs, such as cardViewIdentification and
   * cardViewIdentification2. Each is bound to its own id (card_view_identification,
   * card_view_identification2), so both ids of a pair must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final CardView cardViewIdentification;

  @NonNull
  public final CardView cardViewIdentification2;

  @NonNull
  public final CardView cardViewQuery;

  @NonNull
  public final CardView cardViewQuery2;

  @NonNull
  public final CardView cardViewTechnic;

  @NonNull
  public final CardView cardViewTechnic2;

  @NonNull
  public final CardView cardViewVariety;

  @NonNull
  public final CardView cardViewVariety2;

  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final CardView cardViewVideo2;

  @NonNull
  public final TextView cityField;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout and stores it here, so it
   * is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout coordinatorRoot;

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
  public final LinearLayout llMilletIdentification;

  @NonNull
  public final LinearLayout llMilletQuery;

  @NonNull
  public final LinearLayout llMilletTechnic;

  @NonNull
  public final LinearLayout llMilletVariety;

  @NonNull
  public final LinearLayout llMilletVideo;

  @NonNull
  public final TextView pressureField;

  /**
   * Only the RecyclerView reference is held. No adapter or layout manager is set here, so the
   * caller has to attach them.
   */
  @NonNull
  public final RecyclerView recyclerDashboardList;

  @NonNull
  public final NestedScrollView scrollViewHome;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCusHiring;

  /**
   * Filled from the view with id tv_custom_hiring_product, so the field name and the layout id
   * differ; search by that id when tracing this field to the layout.
   */
  @NonNull
  public final TextView tvObteTixProduct;

  @NonNull
  public final TextView tvExpertAdvice;

  @NonNull
  public final TextView tvFarmersDashboard;

  @NonNull
  public final TextView tvIdentification;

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

  @NonNull
  public final TextView weatherIcon;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView windField;

  /**
   * Private, so instances come only from bind. It stores each reference as given, with no checks,
   * because bind has already ensured every argument is non-null.
   */
  private FragmentMilletHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewIdentification, @NonNull CardView cardViewIdentification2,
      @NonNull CardView cardViewQuery, @NonNull CardView cardViewQuery2,
      @NonNull CardView cardViewTechnic, @NonNull CardView cardViewTechnic2,
      @NonNull CardView cardViewVariety, @NonNull CardView cardViewVariety2,
      @NonNull CardView cardViewVideo, @NonNull CardView cardViewVideo2, @NonNull TextView cityField,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull TextView currentTemperatureField,
      @NonNull TextView currentTemperatureFieldMax, @NonNull TextView currentTemperatureFieldMin,
      @NonNull TextView dateField, @NonNull TextView detailsField, @NonNull TextView humidityField,
      @NonNull LinearLayout layoutApplyOnline, @NonNull LinearLayout llMilletIdentification,
      @NonNull LinearLayout llMilletQuery, @NonNull LinearLayout llMilletTechnic,
      @NonNull LinearLayout llMilletVariety, @NonNull LinearLayout llMilletVideo,
      @NonNull TextView pressureField, @NonNull RecyclerView recyclerDashboardList,
      @NonNull NestedScrollView scrollViewHome, @NonNull TextView tvCount,
      @NonNull TextView tvCusHiring, @NonNull TextView tvObteTixProduct,
      @NonNull TextView tvExpertAdvice, @NonNull TextView tvFarmersDashboard,
      @NonNull TextView tvIdentification, @NonNull TextView tvNote, @NonNull TextView tvQuery,
      @NonNull TextView tvRegFarmer, @NonNull TextView tvRegProduct,
      @NonNull TextView tvRegisterFramers, @NonNull TextView tvRegisterProduct,
      @NonNull TextView tvVideo, @NonNull TextView tvVisitor, @NonNull TextView tvWeather,
      @NonNull TextView updatedField, @NonNull TextView weatherIcon,
      @NonNull LinearLayout weatherLayout, @NonNull TextView windField) {
    this.rootView = rootView;
    this.cardViewIdentification = cardViewIdentification;
    this.cardViewIdentification2 = cardViewIdentification2;
    this.cardViewQuery = cardViewQuery;
    this.cardViewQuery2 = cardViewQuery2;
    this.cardViewTechnic = cardViewTechnic;
    this.cardViewTechnic2 = cardViewTechnic2;
    this.cardViewVariety = cardViewVariety;
    this.cardViewVariety2 = cardViewVariety2;
    this.cardViewVideo = cardViewVideo;
    this.cardViewVideo2 = cardViewVideo2;
    this.cityField = cityField;
    this.coordinatorRoot = coordinatorRoot;
    this.currentTemperatureField = currentTemperatureField;
    this.currentTemperatureFieldMax = currentTemperatureFieldMax;
    this.currentTemperatureFieldMin = currentTemperatureFieldMin;
    this.dateField = dateField;
    this.detailsField = detailsField;
    this.humidityField = humidityField;
    this.layoutApplyOnline = layoutApplyOnline;
    this.llMilletIdentification = llMilletIdentification;
    this.llMilletQuery = llMilletQuery;
    this.llMilletTechnic = llMilletTechnic;
    this.llMilletVariety = llMilletVariety;
    this.llMilletVideo = llMilletVideo;
    this.pressureField = pressureField;
    this.recyclerDashboardList = recyclerDashboardList;
    this.scrollViewHome = scrollViewHome;
    this.tvCount = tvCount;
    this.tvCusHiring = tvCusHiring;
    this.tvObteTixProduct = tvObteTixProduct;
    this.tvExpertAdvice = tvExpertAdvice;
    this.tvFarmersDashboard = tvFarmersDashboard;
    this.tvIdentification = tvIdentification;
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

  /**
   * Required by ViewBinding; the returned object is the same one held in coordinatorRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
   * are not turned into layout params. Use the three-argument form when a container is available.
   */
  @NonNull
  public static FragmentMilletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMilletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked to attach. A non-null parent
    // still lets the inflater build layout params for the root, and attaching is done below with
    // addView instead.
    View root = inflater.inflate(R.layout.fragment_millet_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing id the view has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. The root must be a ConstraintLayout and
   * must contain every required id; otherwise bind throws.
   */
  @NonNull
  public static FragmentMilletHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found. The lookups run in the order below, so only the first missing id is reported even
    // when several are absent.
    missingId: {
      // Example: if both card_view_identification and card_view_query2 are missing, the first
      // break happens here, and only card_view_identification appears in the message.
      id = R.id.card_view_identification;
      // findChildViewById is generic, so its result is cast to CardView at this assignment. A view
      // that has this id but another type raises ClassCastException here instead of the missing-id
      // error.
      CardView cardViewIdentification = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIdentification == null) {
        break missingId;
      }

      id = R.id.card_view_identification2;
      CardView cardViewIdentification2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIdentification2 == null) {
        break missingId;
      }

      id = R.id.card_view_query;
      CardView cardViewQuery = ViewBindings.findChildViewById(rootView, id);
      if (cardViewQuery == null) {
        break missingId;
      }

      id = R.id.card_view_query2;
      CardView cardViewQuery2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewQuery2 == null) {
        break missingId;
      }

      id = R.id.card_view_technic;
      CardView cardViewTechnic = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTechnic == null) {
        break missingId;
      }

      id = R.id.card_view_technic2;
      CardView cardViewTechnic2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTechnic2 == null) {
        break missingId;
      }

      id = R.id.card_view_variety;
      CardView cardViewVariety = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVariety == null) {
        break missingId;
      }

      id = R.id.card_view_variety2;
      CardView cardViewVariety2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVariety2 == null) {
        break missingId;
      }

      id = R.id.card_view_video;
      CardView cardViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideo == null) {
        break missingId;
      }

      id = R.id.card_view_video2;
      CardView cardViewVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideo2 == null) {
        break missingId;
      }

      id = R.id.city_field;
      TextView cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      // Casts the root itself rather than searching its children. A root of another type throws
      // ClassCastException here, and only after the card-view and city_field lookups above have
      // already succeeded.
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

      id = R.id.ll_millet_identification;
      LinearLayout llMilletIdentification = ViewBindings.findChildViewById(rootView, id);
      if (llMilletIdentification == null) {
        break missingId;
      }

      id = R.id.ll_millet_query;
      LinearLayout llMilletQuery = ViewBindings.findChildViewById(rootView, id);
      if (llMilletQuery == null) {
        break missingId;
      }

      id = R.id.ll_millet_technic;
      LinearLayout llMilletTechnic = ViewBindings.findChildViewById(rootView, id);
      if (llMilletTechnic == null) {
        break missingId;
      }

      id = R.id.ll_millet_variety;
      LinearLayout llMilletVariety = ViewBindings.findChildViewById(rootView, id);
      if (llMilletVariety == null) {
        break missingId;
      }

      id = R.id.ll_millet_video;
      LinearLayout llMilletVideo = ViewBindings.findChildViewById(rootView, id);
      if (llMilletVideo == null) {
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

      // The mixed-case id scrollView_home is also looked up by
      // FragmentMilletIdentificationProblemBinding. Each binding searches only under its own root,
      // so the shared name causes no clash between them.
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

      id = R.id.tv_cusHiring;
      TextView tvCusHiring = ViewBindings.findChildViewById(rootView, id);
      if (tvCusHiring == null) {
        break missingId;
      }

      // The local and field are named tvObteTixProduct, but an error raised here names
      // tv_custom_hiring_product, the id actually looked up.
      id = R.id.tv_custom_hiring_product;
      TextView tvObteTixProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvObteTixProduct == null) {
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

      id = R.id.tv_identification;
      TextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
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

      id = R.id.weather_icon;
      // weatherIcon is a TextView, not an ImageView, so anything shown in it has to go through
      // TextView methods such as setText.
      TextView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherLayout;
      LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every id above was found.
      id = R.id.wind_field;
      TextView windField = ViewBindings.findChildViewById(rootView, id);
      if (windField == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinatorRoot. Arguments must
      // follow the constructor's parameter order exactly: many share a type, so a swap would still
      // compile but bind the wrong view to a field.
      return new FragmentMilletHomeBinding((ConstraintLayout) rootView, cardViewIdentification,
          cardViewIdentification2, cardViewQuery, cardViewQuery2, cardViewTechnic, cardViewTechnic2,
          cardViewVariety, cardViewVariety2, cardViewVideo, cardViewVideo2, cityField,
          coordinatorRoot, currentTemperatureField, currentTemperatureFieldMax,
          currentTemperatureFieldMin, dateField, detailsField, humidityField, layoutApplyOnline,
          llMilletIdentification, llMilletQuery, llMilletTechnic, llMilletVariety, llMilletVideo,
          pressureField, recyclerDashboardList, scrollViewHome, tvCount, tvCusHiring,
          tvObteTixProduct, tvExpertAdvice, tvFarmersDashboard, tvIdentification, tvNote,
          tvQuery, tvRegFarmer, tvRegProduct, tvRegisterFramers, tvRegisterProduct, tvVideo,
          tvVisitor, tvWeather, updatedField, weatherIcon, weatherLayout, windField);
    }
    // getResourceName turns the numeric id into a full name in package:type/entry form, so the
    // message shows the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

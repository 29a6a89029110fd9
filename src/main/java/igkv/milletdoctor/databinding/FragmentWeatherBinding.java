/*
 * Holds typed references to the views of the weather fragment layout, so callers read fields
 * instead of repeating id lookups. An instance comes from inflate, which builds the tree from
 * R.layout.fragment_weather and passes its root to bind, or from bind called directly on a tree
 * that is already inflated. bind resolves the ids under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so any binding it returns has every
 * field set. All fields are final and assigned once in the private constructor, so a binding never
 * changes after creation.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind passes the same object for coordinatorRoot,
   * so both refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityField;

  /**
   * Not found by id: bind assigns the root view itself here, so changing this view changes the
   * layout's top container.
   */
  @NonNull
  public final RelativeLayout coordinatorRoot;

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
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final TextView humidityField;

  @NonNull
  public final ImageView imge;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final TextView pressureField;

  @NonNull
  public final NestedScrollView scrollViewHome;

  @NonNull
  public final TableLayout tableFeatures;

  @NonNull
  public final TextView tvLblWeather;

  @NonNull
  public final TextView updatedField;

  @NonNull
  public final TextView viewPanchang;

  @NonNull
  public final TextView weatherIcon;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView windField;

  /**
   * Private, so bind is the only way in; bind calls it only after every lookup succeeded, so no
   * argument reaches it as null.
   */
  private FragmentWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityField,
      @NonNull RelativeLayout coordinatorRoot, @NonNull TextView currentTemperatureField,
      @NonNull TextView currentTemperatureFieldMax, @NonNull TextView currentTemperatureFieldMin,
      @NonNull TextView dateField, @NonNull TextView detailsField,
      @NonNull HorizontalScrollView horizontalView, @NonNull TextView humidityField,
      @NonNull ImageView imge, @NonNull LinearLayout layoutFilter, @NonNull TextView pressureField,
      @NonNull NestedScrollView scrollViewHome, @NonNull TableLayout tableFeatures,
      @NonNull TextView tvLblWeather, @NonNull TextView updatedField,
      @NonNull TextView viewPanchang, @NonNull TextView weatherIcon,
      @NonNull LinearLayout weatherLayout, @NonNull TextView windField) {
    this.rootView = rootView;
    this.cityField = cityField;
    this.coordinatorRoot = coordinatorRoot;
    this.currentTemperatureField = currentTemperatureField;
    this.currentTemperatureFieldMax = currentTemperatureFieldMax;
    this.currentTemperatureFieldMin = currentTemperatureFieldMin;
    this.dateField = dateField;
    this.detailsField = detailsField;
    this.horizontalView = horizontalView;
    this.humidityField = humidityField;
    this.imge = imge;
    this.layoutFilter = layoutFilter;
    this.pressureField = pressureField;
    this.scrollViewHome = scrollViewHome;
    this.tableFeatures = tableFeatures;
    this.tvLblWeather = tvLblWeather;
    this.updatedField = updatedField;
    this.viewPanchang = viewPanchang;
    this.weatherIcon = weatherIcon;
    this.weatherLayout = weatherLayout;
    this.windField = windField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are dropped until the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only; attachment, if wanted, is the
    // explicit addView below, which keeps root as the returned view, where inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView, so a
    // caller asking for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout lacking an expected id throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below with id still
    // holding the id that failed; the only normal exit is the return at the block's end.
    missingId: {
      id = R.id.city_field;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent rather than throwing.
      TextView cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      // A root of another type throws a ClassCastException here, which can only happen once
      // city_field has been found.
      RelativeLayout coordinatorRoot = (RelativeLayout) rootView;

      // Lookups run in declaration order and stop at the first gap: if date_field and wind_field
      // were both absent, id would hold R.id.date_field at the break and only that name would be
      // reported.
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

      id = R.id.horizontalView;
      HorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.humidity_field;
      TextView humidityField = ViewBindings.findChildViewById(rootView, id);
      if (humidityField == null) {
        break missingId;
      }

      id = R.id.imge;
      ImageView imge = ViewBindings.findChildViewById(rootView, id);
      if (imge == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.pressure_field;
      TextView pressureField = ViewBindings.findChildViewById(rootView, id);
      if (pressureField == null) {
        break missingId;
      }

      id = R.id.scrollView_home;
      NestedScrollView scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      id = R.id.table_features;
      TableLayout tableFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tableFeatures == null) {
        break missingId;
      }

      id = R.id.tv_lbl_weather;
      TextView tvLblWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvLblWeather == null) {
        break missingId;
      }

      id = R.id.updated_field;
      TextView updatedField = ViewBindings.findChildViewById(rootView, id);
      if (updatedField == null) {
        break missingId;
      }

      id = R.id.view_panchang;
      TextView viewPanchang = ViewBindings.findChildViewById(rootView, id);
      if (viewPanchang == null) {
        break missingId;
      }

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

      id = R.id.wind_field;
      TextView windField = ViewBindings.findChildViewById(rootView, id);
      if (windField == null) {
        break missingId;
      }

      // The root is cast again for the root field; it is the same object already stored as
      // coordinatorRoot.
      return new FragmentWeatherBinding((RelativeLayout) rootView, cityField, coordinatorRoot,
          currentTemperatureField, currentTemperatureFieldMax, currentTemperatureFieldMin,
          dateField, detailsField, horizontalView, humidityField, imge, layoutFilter,
          pressureField, scrollViewHome, tableFeatures, tvLblWeather, updatedField, viewPanchang,
          weatherIcon, weatherLayout, windField);
    }
    // getResourceName gives the full package:type/entry form, so an absent date_field yields a
    // message ending in id/date_field.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_panchang_event layout, which mixes a RecyclerView,
 * a ListView, an ImageView and a set of TextViews grouped under several layouts. inflate loads the
 * layout and passes its root to bind. bind resolves seventeen children by ID in a fixed order,
 * stops at the first one not found and throws a NullPointerException naming it, and otherwise
 * hands every view to the private constructor. The root RelativeLayout is cast rather than looked
 * up and is stored twice, as layoutRoot and as the value returned by getRoot.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class DialogPanchangEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ListAlll;

  @NonNull
  public final ImageView btnView;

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
  public final RelativeLayout layoutContainBox;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final RelativeLayout layoutIcon;

  /**
   * layoutRoot is not a separate child: bind fills it with the root itself, so it and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ListView onlyforFocus;

  @NonNull
  public final TextView pressureField;

  @NonNull
  public final TextView updatedField;

  /**
   * The field type is what bind casts the found view to, so the view under weather_icon must be a
   * TextView or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final TextView weatherIcon;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView windField;

  /**
   * Only bind calls this, after all seventeen lookups have returned non-null views.
   */
  private DialogPanchangEventBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ListAlll, @NonNull ImageView btnView,
      @NonNull TextView currentTemperatureField, @NonNull TextView currentTemperatureFieldMax,
      @NonNull TextView currentTemperatureFieldMin, @NonNull TextView dateField,
      @NonNull TextView detailsField, @NonNull TextView humidityField,
      @NonNull RelativeLayout layoutContainBox, @NonNull LinearLayout layoutCount,
      @NonNull RelativeLayout layoutIcon, @NonNull RelativeLayout layoutRoot,
      @NonNull ListView onlyforFocus, @NonNull TextView pressureField,
      @NonNull TextView updatedField, @NonNull TextView weatherIcon,
      @NonNull LinearLayout weatherLayout, @NonNull TextView windField) {
    this.rootView = rootView;
    this.ListAlll = ListAlll;
    this.btnView = btnView;
    this.currentTemperatureField = currentTemperatureField;
    this.currentTemperatureFieldMax = currentTemperatureFieldMax;
    this.currentTemperatureFieldMin = currentTemperatureFieldMin;
    this.dateField = dateField;
    this.detailsField = detailsField;
    this.humidityField = humidityField;
    this.layoutContainBox = layoutContainBox;
    this.layoutCount = layoutCount;
    this.layoutIcon = layoutIcon;
    this.layoutRoot = layoutRoot;
    this.onlyforFocus = onlyforFocus;
    this.pressureField = pressureField;
    this.updatedField = updatedField;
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
  public static DialogPanchangEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPanchangEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, so the inflater returns the layout root
    // instead of the parent; that root is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.dialog_panchang_event, parent, false);
    // When this is true, a null parent would fail at addView, so callers that attach must supply
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPanchangEventBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below stores its ID in id before searching, so breaking out of this block
    // leaves id pointing at the view that was not found.
    missingId: {
      // findChildViewById searches the root's descendants, so a view that exists elsewhere in the
      // window but not under this root counts as missing.
      id = R.id.ListAlll;
      RecyclerView ListAlll = ViewBindings.findChildViewById(rootView, id);
      if (ListAlll == null) {
        break missingId;
      }

      id = R.id.btnView;
      ImageView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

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

      id = R.id.layout_contain_box;
      RelativeLayout layoutContainBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainBox == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      // The cast sits after layout_icon and before onlyforFocus. A root of another type throws
      // ClassCastException here, so missing views earlier in the order are reported first.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.onlyforFocus;
      ListView onlyforFocus = ViewBindings.findChildViewById(rootView, id);
      if (onlyforFocus == null) {
        break missingId;
      }

      id = R.id.pressure_field;
      TextView pressureField = ViewBindings.findChildViewById(rootView, id);
      if (pressureField == null) {
        break missingId;
      }

      id = R.id.updated_field;
      TextView updatedField = ViewBindings.findChildViewById(rootView, id);
      if (updatedField == null) {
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

      // Reaching this return needs all seventeen children. For example, with only wind_field
      // absent, the sixteen earlier lookups succeed and the break on the last one skips this line.
      return new DialogPanchangEventBinding((RelativeLayout) rootView, ListAlll, btnView,
          currentTemperatureField, currentTemperatureFieldMax, currentTemperatureFieldMin, dateField,
          detailsField, humidityField, layoutContainBox, layoutCount, layoutIcon, layoutRoot,
          onlyforFocus, pressureField, updatedField, weatherIcon, weatherLayout, windField);
    }
    // The message joins the fixed prefix with the resource name of id, giving a name ending in
    // id/wind_field for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

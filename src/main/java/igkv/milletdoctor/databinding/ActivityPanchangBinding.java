/*
 * Turns the activity_panchang layout into one object whose fields point straight at its views, so
 * callers can skip separate lookups. The two inflate methods build the view tree from the layout
 * and pass its root to bind. bind finds each required view by id in a fixed order. It returns a
 * binding only when every view is present; otherwise it throws with the resource name of the first
 * missing id. The result is built once and never changes, and getRoot hands back the same
 * top-level LinearLayout the lookups ran against.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import igkv.milletdoctor.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is set exactly
 * once from a lookup that already succeeded.
 */
public final class ActivityPanchangBinding implements ViewBinding {
  /**
   * The top-level view given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once built, because bind returns a binding only after all
   * its lookups succeed. Field names follow their ids, with underscores dropped and the next
   * letter capitalised, as cityField for R.id.city_field.
   */
  @NonNull
  public final ListView ListAlll;

  @NonNull
  public final Button addEvent;

  @NonNull
  public final LinearLayout buttonlayout;

  @NonNull
  public final GridView calendar;

  @NonNull
  public final GridView calendarWeek;

  @NonNull
  public final RelativeLayout calendarpage;

  @NonNull
  public final TextView cityField;

  @NonNull
  public final TextView currentMonth;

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
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView lblHolidayName;

  @NonNull
  public final TextView lblMoolPanchakDetail;

  @NonNull
  public final TextView lblMuhuratName;

  @NonNull
  public final TextView lblNakshatra;

  @NonNull
  public final TextView lblPaksh;

  @NonNull
  public final TextView lblSunriseSunset;

  @NonNull
  public final TextView lblSunriseSunset2;

  @NonNull
  public final TextView lblTodayDate;

  @NonNull
  public final TextView lblTodayMonth;

  @NonNull
  public final TextView lblTodayYear;

  @NonNull
  public final TextView lblTodayday;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Not found by id: bind sets this to the root itself, so mainCalender and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout mainCalender;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ListView onlyforFocus;

  @NonNull
  public final TextView pressureField;

  @NonNull
  public final ImageView prevMonth;

  @NonNull
  public final RecyclerView recycleSubtabs;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final NestedScrollView scrollViewHome;

  @NonNull
  public final Button selectedDayMonthYear;

  @NonNull
  public final Button settings;

  @NonNull
  public final TabLayout subtabs;

  @NonNull
  public final TabLayout tabs;

  /**
   * Despite its name, this is declared as a LinearLayout, and is found under R.id.textView22.
   */
  @NonNull
  public final LinearLayout textView22;

  @NonNull
  public final TextView updatedField;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Declared as a TextView, and is found under R.id.weather_icon.
   */
  @NonNull
  public final TextView weatherIcon;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView windField;

  /**
   * Arguments are matched by position, and many of them share the TextView type. A swapped
   * argument in the call from bind would still compile but would wire a field to the wrong view,
   * so keep this order and the call's order in step.
   */
  private ActivityPanchangBinding(@NonNull LinearLayout rootView, @NonNull ListView ListAlll,
      @NonNull Button addEvent, @NonNull LinearLayout buttonlayout, @NonNull GridView calendar,
      @NonNull GridView calendarWeek, @NonNull RelativeLayout calendarpage,
      @NonNull TextView cityField, @NonNull TextView currentMonth,
      @NonNull TextView currentTemperatureField, @NonNull TextView currentTemperatureFieldMax,
      @NonNull TextView currentTemperatureFieldMin, @NonNull TextView dateField,
      @NonNull TextView detailsField, @NonNull TextView humidityField, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull TextView lblHolidayName,
      @NonNull TextView lblMoolPanchakDetail, @NonNull TextView lblMuhuratName,
      @NonNull TextView lblNakshatra, @NonNull TextView lblPaksh, @NonNull TextView lblSunriseSunset,
      @NonNull TextView lblSunriseSunset2, @NonNull TextView lblTodayDate,
      @NonNull TextView lblTodayMonth, @NonNull TextView lblTodayYear,
      @NonNull TextView lblTodayday, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout mainCalender, @NonNull ImageView nextMonth,
      @NonNull ListView onlyforFocus, @NonNull TextView pressureField, @NonNull ImageView prevMonth,
      @NonNull RecyclerView recycleSubtabs, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout3, @NonNull NestedScrollView scrollViewHome,
      @NonNull Button selectedDayMonthYear, @NonNull Button settings, @NonNull TabLayout subtabs,
      @NonNull TabLayout tabs, @NonNull LinearLayout textView22, @NonNull TextView updatedField,
      @NonNull ViewPager viewpager, @NonNull TextView weatherIcon,
      @NonNull LinearLayout weatherLayout, @NonNull TextView windField) {
    this.rootView = rootView;
    this.ListAlll = ListAlll;
    this.addEvent = addEvent;
    this.buttonlayout = buttonlayout;
    this.calendar = calendar;
    this.calendarWeek = calendarWeek;
    this.calendarpage = calendarpage;
    this.cityField = cityField;
    this.currentMonth = currentMonth;
    this.currentTemperatureField = currentTemperatureField;
    this.currentTemperatureFieldMax = currentTemperatureFieldMax;
    this.currentTemperatureFieldMin = currentTemperatureFieldMin;
    this.dateField = dateField;
    this.detailsField = detailsField;
    this.humidityField = humidityField;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.lblHolidayName = lblHolidayName;
    this.lblMoolPanchakDetail = lblMoolPanchakDetail;
    this.lblMuhuratName = lblMuhuratName;
    this.lblNakshatra = lblNakshatra;
    this.lblPaksh = lblPaksh;
    this.lblSunriseSunset = lblSunriseSunset;
    this.lblSunriseSunset2 = lblSunriseSunset2;
    this.lblTodayDate = lblTodayDate;
    this.lblTodayMonth = lblTodayMonth;
    this.lblTodayYear = lblTodayYear;
    this.lblTodayday = lblTodayday;
    this.linearLayout3 = linearLayout3;
    this.mainCalender = mainCalender;
    this.nextMonth = nextMonth;
    this.onlyforFocus = onlyforFocus;
    this.pressureField = pressureField;
    this.prevMonth = prevMonth;
    this.recycleSubtabs = recycleSubtabs;
    this.relativeLayout = relativeLayout;
    this.relativeLayout3 = relativeLayout3;
    this.scrollViewHome = scrollViewHome;
    this.selectedDayMonthYear = selectedDayMonthYear;
    this.settings = settings;
    this.subtabs = subtabs;
    this.tabs = tabs;
    this.textView22 = textView22;
    this.updatedField = updatedField;
    this.viewpager = viewpager;
    this.weatherIcon = weatherIcon;
    this.weatherLayout = weatherLayout;
    this.windField = windField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view, so attaching stays a separate step below.
    View root = inflater.inflate(R.layout.activity_panchang, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so bind sees the same tree whether or not it was
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanchangBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The normal path returns from inside this labelled block. The code after the block runs only
    // when a check breaks out of it, with id still holding the failed view's id.
    missingId: {
      // id is set before each lookup, so the value left after a break names exactly the view that
      // was not found.
      id = R.id.ListAlll;
      // findChildViewById searches the descendants of rootView and gives null when no view has
      // that id. The result is cast implicitly to the declared type, so a view of the wrong class
      // throws ClassCastException instead of the missing-view error.
      ListView ListAlll = ViewBindings.findChildViewById(rootView, id);
      if (ListAlll == null) {
        break missingId;
      }

      id = R.id.addEvent;
      Button addEvent = ViewBindings.findChildViewById(rootView, id);
      if (addEvent == null) {
        break missingId;
      }

      id = R.id.buttonlayout;
      LinearLayout buttonlayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonlayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      GridView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarWeek;
      GridView calendarWeek = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeek == null) {
        break missingId;
      }

      id = R.id.calendarpage;
      RelativeLayout calendarpage = ViewBindings.findChildViewById(rootView, id);
      if (calendarpage == null) {
        break missingId;
      }

      // This is the first id written with underscores; its field and local are camel-cased, as
      // city_field becomes cityField.
      id = R.id.city_field;
      TextView cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.currentMonth;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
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

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lbl_holidayName;
      TextView lblHolidayName = ViewBindings.findChildViewById(rootView, id);
      if (lblHolidayName == null) {
        break missingId;
      }

      id = R.id.lbl_moolPanchakDetail;
      TextView lblMoolPanchakDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblMoolPanchakDetail == null) {
        break missingId;
      }

      id = R.id.lbl_muhuratName;
      TextView lblMuhuratName = ViewBindings.findChildViewById(rootView, id);
      if (lblMuhuratName == null) {
        break missingId;
      }

      id = R.id.lbl_nakshatra;
      TextView lblNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (lblNakshatra == null) {
        break missingId;
      }

      id = R.id.lbl_paksh;
      TextView lblPaksh = ViewBindings.findChildViewById(rootView, id);
      if (lblPaksh == null) {
        break missingId;
      }

      id = R.id.lbl_SunriseSunset;
      TextView lblSunriseSunset = ViewBindings.findChildViewById(rootView, id);
      if (lblSunriseSunset == null) {
        break missingId;
      }

      id = R.id.lbl_SunriseSunset2;
      TextView lblSunriseSunset2 = ViewBindings.findChildViewById(rootView, id);
      if (lblSunriseSunset2 == null) {
        break missingId;
      }

      id = R.id.lblTodayDate;
      TextView lblTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (lblTodayDate == null) {
        break missingId;
      }

      id = R.id.lblTodayMonth;
      TextView lblTodayMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblTodayMonth == null) {
        break missingId;
      }

      id = R.id.lblTodayYear;
      TextView lblTodayYear = ViewBindings.findChildViewById(rootView, id);
      if (lblTodayYear == null) {
        break missingId;
      }

      id = R.id.lblTodayday;
      TextView lblTodayday = ViewBindings.findChildViewById(rootView, id);
      if (lblTodayday == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The root is cast directly here, with no lookup or null check. A root that is not a
      // LinearLayout throws ClassCastException at this point, before any of the later lookups run.
      LinearLayout mainCalender = (LinearLayout) rootView;

      // Lookups carry on after the root cast, so a missing nextMonth or any later view is still
      // reported by id.
      id = R.id.nextMonth;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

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

      id = R.id.prevMonth;
      ImageView prevMonth = ViewBindings.findChildViewById(rootView, id);
      if (prevMonth == null) {
        break missingId;
      }

      id = R.id.recycle_subtabs;
      RecyclerView recycleSubtabs = ViewBindings.findChildViewById(rootView, id);
      if (recycleSubtabs == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.scrollView_home;
      NestedScrollView scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      id = R.id.selectedDayMonthYear;
      Button selectedDayMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (selectedDayMonthYear == null) {
        break missingId;
      }

      id = R.id.settings;
      Button settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.subtabs;
      TabLayout subtabs = ViewBindings.findChildViewById(rootView, id);
      if (subtabs == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView22;
      LinearLayout textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.updated_field;
      TextView updatedField = ViewBindings.findChildViewById(rootView, id);
      if (updatedField == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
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

      // Reached only when every lookup above found its view. The root is cast to LinearLayout a
      // second time, matching the mainCalender cast.
      return new ActivityPanchangBinding((LinearLayout) rootView, ListAlll, addEvent, buttonlayout,
          calendar, calendarWeek, calendarpage, cityField, currentMonth, currentTemperatureField,
          currentTemperatureFieldMax, currentTemperatureFieldMin, dateField, detailsField,
          humidityField, imageView5, imageView6, lblHolidayName, lblMoolPanchakDetail,
          lblMuhuratName, lblNakshatra, lblPaksh, lblSunriseSunset, lblSunriseSunset2,
          lblTodayDate, lblTodayMonth, lblTodayYear, lblTodayday, linearLayout3, mainCalender,
          nextMonth, onlyforFocus, pressureField, prevMonth, recycleSubtabs, relativeLayout,
          relativeLayout3, scrollViewHome, selectedDayMonthYear, settings, subtabs, tabs, textView22,
          updatedField, viewpager, weatherIcon, weatherLayout, windField);
    }
    // getResourceName gives the full "package:type/entry" name. For example, if calendar is
    // absent, id holds R.id.calendar and the message ends in ":id/calendar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind or inflate always get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

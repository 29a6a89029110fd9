/*
 * Binds one month-view calendar grid cell: a RelativeLayout root with five text views, namely a
 * day label, an events count and three marker views. inflate builds the tree from the grid-cell
 * layout. bind then resolves all five views by id and fails on the first one that is absent. It
 * uses the same two ids as the week-cell binding for the day label and the events count, plus
 * three more.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ScreenGridcellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calendarDayGridcell;

  @NonNull
  public final TextView isFastivalImg;

  @NonNull
  public final TextView isHolidayImg;

  @NonNull
  public final TextView isLocalHoliday;

  @NonNull
  public final TextView numEventsPerDay;

  private ScreenGridcellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView calendarDayGridcell, @NonNull TextView isFastivalImg,
      @NonNull TextView isHolidayImg, @NonNull TextView isLocalHoliday,
      @NonNull TextView numEventsPerDay) {
    this.rootView = rootView;
    this.calendarDayGridcell = calendarDayGridcell;
    this.isFastivalImg = isFastivalImg;
    this.isHolidayImg = isHolidayImg;
    this.isLocalHoliday = isLocalHoliday;
    this.numEventsPerDay = numEventsPerDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenGridcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to resolve layout params; attaching is done by addView, so
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ScreenGridcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_gridcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenGridcellBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the day label, then the three markers, then the events count. The first
    // missing view stays in id and is the one named in the exception, so a layout lacking both
    // isHolidayImg and num_events_per_day reports only isHolidayImg.
    missingId: {
      id = R.id.calendar_day_gridcell;
      TextView calendarDayGridcell = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayGridcell == null) {
        break missingId;
      }

      id = R.id.isFastivalImg;
      TextView isFastivalImg = ViewBindings.findChildViewById(rootView, id);
      if (isFastivalImg == null) {
        break missingId;
      }

      id = R.id.isHolidayImg;
      TextView isHolidayImg = ViewBindings.findChildViewById(rootView, id);
      if (isHolidayImg == null) {
        break missingId;
      }

      id = R.id.isLocalHoliday;
      TextView isLocalHoliday = ViewBindings.findChildViewById(rootView, id);
      if (isLocalHoliday == null) {
        break missingId;
      }

      id = R.id.num_events_per_day;
      TextView numEventsPerDay = ViewBindings.findChildViewById(rootView, id);
      if (numEventsPerDay == null) {
        break missingId;
      }

      // The unchecked cast means a root of any other type throws ClassCastException once all five
      // lookups have succeeded.
      return new ScreenGridcellBinding((RelativeLayout) rootView, calendarDayGridcell,
          isFastivalImg, isHolidayImg, isLocalHoliday, numEventsPerDay);
    }
    // Reached only through a break; maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

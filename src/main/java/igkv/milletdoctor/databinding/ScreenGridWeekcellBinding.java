/*
 * Binds one week-view calendar grid cell: a RelativeLayout root with a day-label text view and an
 * events-count text view. inflate creates the tree from the week-cell layout and hands it to bind.
 * bind requires both children and builds an instance whose references are fixed once it is
 * constructed.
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

public final class ScreenGridWeekcellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calendarDayGridcell;

  @NonNull
  public final TextView numEventsPerDay;

  private ScreenGridWeekcellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView calendarDayGridcell, @NonNull TextView numEventsPerDay) {
    this.rootView = rootView;
    this.calendarDayGridcell = calendarDayGridcell;
    this.numEventsPerDay = numEventsPerDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenGridWeekcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with the parent to get layout params but is left unattached, then added
   * by hand when requested; a null parent together with attachToParent true throws from addView.
   */
  @NonNull
  public static ScreenGridWeekcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_grid_weekcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenGridWeekcellBinding bind(@NonNull View rootView) {
    int id;
    // Both ids are required. The day label is checked before the events count, and the first one
    // not found is left in id when control leaves the block.
    missingId: {
      id = R.id.calendar_day_gridcell;
      TextView calendarDayGridcell = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayGridcell == null) {
        break missingId;
      }

      id = R.id.num_events_per_day;
      TextView numEventsPerDay = ViewBindings.findChildViewById(rootView, id);
      if (numEventsPerDay == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException, but only after both lookups have passed.
      return new ScreenGridWeekcellBinding((RelativeLayout) rootView, calendarDayGridcell,
          numEventsPerDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

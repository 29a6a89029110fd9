package igkv.ehaat.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import igkv.ehaat.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Grid adapter for one month view: cells run from the tail of the previous month through the head
 * of the next, each cell holding a "yyyy-MM-dd" string.
 */
public class CalendarAdapter extends BaseAdapter {

    public Context context = null;

    public GregorianCalendar pmonth; // calendar instance for previous month
    /** calendar instance for previous month for getting complete view */
    public GregorianCalendar pmonthmaxset;
    public GregorianCalendar currentMonth;

    public Calendar calendar = null;

    /** booked days */
    public ArrayList<String> bookedDays = null;

    /** days in the current selection */
    public ArrayList<String> currentSelections = null;

    /**
     * Day of the previous month after which the grid's first cell starts.
     */

    public int previousMonthStartDay;

    /**
     * number of day of week in which current month's first date is
     * starting(value will be between 1 to 7)
     */

    public int firstDayOfWeek;

    /**
     * Total number of grid cell which will be displayed using GridView on the
     * screen.
     */
    public int totalGridCells;

    /**
     * Date text of the grid cell being filled
     */
    public String currentDayText;

    public DateFormat dateFormatter;

    public View selectedView = null;

    public String todayText;

    public CalendarAdapter(Context context, GregorianCalendar monthCalendar) {
        // Sets the process-wide default locale to US, so other date and number formatting in the
        // app is affected too.
        Locale.setDefault(Locale.US);
        calendar = monthCalendar;
        // dayString is static, so creating a new adapter replaces the list that every existing
        // instance reads.
        dayString = new ArrayList<String>();
        // The clone keeps the original day of month; it supplies todayText, while calendar itself
        // is moved to day 1 on the next lines.
        currentMonth = (GregorianCalendar) monthCalendar.clone();
        this.context = context;
        // Mutates the caller's calendar: refreshDays needs it on day 1 so DAY_OF_WEEK gives the
        // month's first weekday.
        calendar.set(GregorianCalendar.DAY_OF_MONTH, 1);

        this.bookedDays = new ArrayList<String>();

        // format the date to YYYY-MM-DD to match the day strings.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // get the start date's text
        todayText = dateFormatter.format(currentMonth.getTime());

        // Must run after dateFormatter is set, because it formats every grid cell.
        refreshDays();
    }

    /**
     * Pads one-character entries with a leading zero and keeps the caller's list, modifying it in
     * place; it is not copied.
     */
    public void setBookedDay(ArrayList<String> bookeds) {
        // add zero's if required to make sure we have an exact match with
        // calendar date.
        for (int i = 0; i != bookeds.size(); i++) {
            if (bookeds.get(i).length() == 1) {
                bookeds.set(i, "0" + bookeds.get(i));
            }
        }
        this.bookedDays = bookeds;
    }
    /**
     * Same in-place padding as setBookedDay; the list passed in becomes the adapter's list.
     */
    public void setCurrentSelectedDays(ArrayList<String> currentSelections) {
        // add zero's if required to make sure we have an exact match with
        // calendar date.
        for (int i = 0; i != currentSelections.size(); i++) {
            if (currentSelections.get(i).length() == 1) {
                currentSelections.set(i, "0" + currentSelections.get(i));
            }
        }
        this.currentSelections = currentSelections;
    }
    public int getCount() {
        return dayString.size();
    }

    public Object getItem(int position) {
        return dayString.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    // create a new view for each item referenced by the Adapter
    @SuppressLint("ResourceAsColor")
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;
        // Recycled views keep their old background, text colour and clickable state unless a
        // branch below overwrites them.
        if (convertView == null) {

            LayoutInflater vi = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.row_rent_schedule_calendar, null);

        } else {
            v = convertView;
        }
        TextView dayView = (TextView) v.findViewById(R.id.date);
        String[] separatedTime = dayString.get(position).split("-");
        // Strips leading zeros, so "2024-03-05" shows as "5"; the day part always has at least one
        // non-zero digit, so parseInt gets a number.
        String gridvalue = separatedTime[2].replaceFirst("^0*", "");
        if ((Integer.parseInt(gridvalue) > 1) && (position < firstDayOfWeek))
        {
            dayView.setTextColor(Color.WHITE);
            dayView.setClickable(false);
            dayView.setFocusable(false);
        }

        else if ((Integer.parseInt(gridvalue) < 7) && (position > 28))
        {
            dayView.setTextColor(Color.WHITE);
            dayView.setClickable(false);
            dayView.setFocusable(false);
        }
        else
        {
            // setting curent month's days in blue color.
            dayView.setTextColor(Color.BLUE);
        }


        // The cell matching the constructor's date is highlighted and becomes selectedView.
        if ( dayString.get(position).equals(todayText) )
        {
            setSelected(v);
            selectedView = v;
        }
        else
        {
            v.setBackgroundResource(R.drawable.list_item_background);
        }

        dayView.setText(gridvalue);

        // create date string for comparison
        String date = dayString.get(position);

        // date is a full "yyyy-MM-dd" string, so this padding branch and monthStr do not affect
        // the match; booked and selected lists must hold full date strings to match.
        if (date.length() == 1) {
            date = "0" + date;
        }
        String monthStr = ""
                + (calendar.get(GregorianCalendar.MONTH) + 1);
        if (monthStr.length() == 1) {
            monthStr = "0" + monthStr;
        }
        // Booked takes priority over current selection when a date is in both lists.
        if (date.length() > 0 && bookedDays != null
                && bookedDays.contains(date)) {
            v.setBackgroundResource(R.drawable.fully_booked_calendar_cell);
            dayView.setTextColor(Color.parseColor("#ffffff"));
        }
        else if (date.length() > 0 && currentSelections != null && currentSelections.contains(date)) {
            v.setBackgroundResource(R.drawable.current_selection_calendar_cell);
            dayView.setTextColor(Color.parseColor("#ffffff"));
        }

        else {
            // setting empty events indicator
            dayView.setBackgroundResource(0);
            dayView.setGravity(Gravity.CENTER);
        }
        return v;
    }

    public static List<String> dayString;

    /**
     * Rebuilds the static dayString from calendar, which must already be on day 1 of the month.
     */
    public void refreshDays() {
        // clear items
        dayString.clear();
        Locale.setDefault(Locale.US);
        pmonth = (GregorianCalendar) calendar.clone();

        // month start day. ie; sun, mon, etc
        firstDayOfWeek = calendar.get(GregorianCalendar.DAY_OF_WEEK);

        // number of grid cells: weeks in current month times seven.
        totalGridCells = calendar.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH) * 7;

        // moving pmonth to the previous month.
        if (calendar.get(Calendar.MONTH) == calendar
                .getActualMinimum(Calendar.MONTH)) {
            pmonth.set((calendar.get(Calendar.YEAR) - 1),
                    calendar.getActualMaximum(Calendar.MONTH), 1);
        } else {
            pmonth.set((Calendar.MONTH),
                    calendar.get(Calendar.MONTH) - 1);
        }

        // Example: a month starting on a Wednesday has firstDayOfWeek 4; after a 31-day previous
        // month this is 28, so the grid begins on the 29th.
        previousMonthStartDay = pmonth
                .getActualMaximum(GregorianCalendar.DAY_OF_MONTH)
                - (firstDayOfWeek - 1);

        pmonthmaxset = (GregorianCalendar) pmonth.clone();
        // setting the start date as previous month's required date.
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, previousMonthStartDay + 1);

        /** filling calendar gridview. */
        for (int n = 0; n < totalGridCells; n++) {

            currentDayText = dateFormatter.format(pmonthmaxset.getTime());
            pmonthmaxset.add(GregorianCalendar.DATE, 1);
            dayString.add(currentDayText);

        }
    }

    /**
     * Resets the previously selected cell's background before marking the new one; returns the
     * view it was given.
     */
    public View setSelected(View view) {
        if (selectedView != null)
            selectedView.setBackgroundResource(R.drawable.list_item_background);
        selectedView = view;
        selectedView.setBackgroundResource(R.drawable.calendar_cell);
        return view;
    }

}

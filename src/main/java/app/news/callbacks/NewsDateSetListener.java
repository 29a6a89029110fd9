/*
 * Date-set listener that formats the picked date as yyyy-MM-dd and puts it into the text view it
 * was given.
 */
package app.news.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import igkv.milletdoctor.activities.admin.activity.AddNewsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class NewsDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TextView dateField;

    public NewsDateSetListener(AddNewsActivity activity, TextView dateField) {
        this.dateField = dateField;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int date) {
        Calendar c = Calendar.getInstance();
        // The current hour, minute and second are read by formatting the present time and parsing
        // the digits back. This gives the built calendar the picked day at the present clock time.
        int hour = Integer.parseInt(new SimpleDateFormat("HH", Locale.getDefault()).format(c.getTime()));
        int minute = Integer.parseInt(new SimpleDateFormat("mm", Locale.getDefault()).format(c.getTime()));
        int second = Integer.parseInt(new SimpleDateFormat("ss", Locale.getDefault()).format(c.getTime()));

        // GregorianCalendar takes the zero-based month the picker reports; for example, month 0
        // and date 5 format as ...-01-05.
        Calendar calendar = new GregorianCalendar(year, month, date, hour, minute, second);

        // The pattern fixes the order as year, month, day, while Locale.getDefault decides how the
        // digits are rendered.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String selectedDate = sdfDate.format(calendar.getTime());

        dateField.setText(selectedDate);

        SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String selectedDateTime = sdfDateTime.format(calendar.getTime());
    }
}

/*
 * Click handler that opens a date picker preset to today's date. The chosen date is written into
 * the activity's news-date text view through a NewsDateSetListener.
 */
package app.news.callbacks;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.admin.activity.AddNewsActivity;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final AddNewsActivity activity;

    public DatePickerClickListener(AddNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TextView tvDate = activity.findViewById(R.id.tv_news_date);

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes, so no adjustment
        // is needed.
        int month = c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);

        DatePickerDialog dialog = new DatePickerDialog(activity, new NewsDateSetListener(activity, tvDate), year, month, date);
        // The window is set before show, giving the picker a white background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setTitle("Select Date");
        dialog.show();
    }
}

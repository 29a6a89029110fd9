/*
 * Spinner listener for a Rent_Schedule_Activity option list: on selection it parses the row's
 * tvValue text as an int and checks that the owning task's activity is not null, and on clearing
 * it makes only the null check.
 */
package igkv.obtetix.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import igkv.obtetix.R;

import java.util.Objects;

public class RentScheduleParseSelectListener implements AdapterView.OnItemSelectedListener
{
    public final Rent_Schedule_Activity.LoadOptionsTask owner;

    public RentScheduleParseSelectListener(Rent_Schedule_Activity.LoadOptionsTask loadOptionsTask)
    {
        owner = loadOptionsTask;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {

        TextView textView = view.findViewById(R.id.tvValue);
        String text = textView.getText().toString();
        Rent_Schedule_Activity.LoadOptionsTask loadOptionsTask = owner;
        // Integer.parseInt throws NumberFormatException when the text is not a whole number, and
        // the exception leaves the listener.
        Integer.parseInt(text);
        Objects.requireNonNull(loadOptionsTask.activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Rent_Schedule_Activity.LoadOptionsTask loadOptionsTask = owner;
        // Objects.requireNonNull throws NullPointerException if the task holds no activity.
        Objects.requireNonNull(loadOptionsTask.activity);
    }
}

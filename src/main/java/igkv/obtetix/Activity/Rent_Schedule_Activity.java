/*
 * Lets a farmer pick rental days, time slots and a hiring purpose for a product on a month
 * calendar, then posts the booking to the web service. onCreate reads the user and language from
 * preferences and the product and owner ids from the intent, builds the calendar grid and starts
 * BookedDaysTask, which fetches the product's booked days and then starts LoadOptionsTask to fill
 * the purpose and time slot spinners. Grid taps go through showToast, which toggles dates in
 * listCurrentSelection unless they are past or booked, while checkbox clicks in onClick maintain
 * listTimeSlot. The confirm button checks those lists and purposeId and runs SaveBookingTask,
 * which opens the delivery address screen when the server reports success. The tasks write shared
 * fields such as listBookedDay, the option lists and bookingSaved in doInBackground, and the main
 * thread reads them afterwards.
 */
package igkv.obtetix.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media.a_2;

import igkv.ehaat.Adapter.CalendarAdapter;
import igkv.obtetix.Adapter.SpinnerSimpleAdapter;
import igkv.obtetix.Fragments.Deal_Done_Delivery_Address_Activity;
import igkv.obtetix.Model.SpinnerModel;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;
import igkv.milletdoctor.activities.PrescriptionErrorListener;
import logging.ErrorLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds all booking state as public fields, so the inner tasks and the click handlers read and
 * write the same lists and ids directly.
 */
public class Rent_Schedule_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Calendar grid adapter built in onCreate for month; it is given the booked days and the
     * current selection and redrawn after each change.
     */
    public CalendarAdapter adapter;
    /**
     * Posts bookedDaysIndicater on the main thread; BookedDaysTask replaces it with a new Handler
     * before posting.
     */
    public Handler handler = new Handler();
    /**
     * month is the displayed month, passed to CalendarAdapter and moved in place by setNextMonth
     * and setPreviousMonth; itemmonth is a copy taken at start.
     */
    public GregorianCalendar month, itemmonth;// calendar instances.
    public AppPreferences preferences;

    public String serviceUrl = Constants.WEB_SERVICE_URL;

    /**
     * listBookedDay comes from the server, listCurrentSelection is toggled by grid taps, and
     * listTimeSlot holds checkbox tags; SaveBookingTask joins the last two. Booked days match a
     * tapped cell only when the server's strings equal the grid's yyyy-MM-dd text exactly.
     */
    public ArrayList<String> listBookedDay, listCurrentSelection, listTimeSlot;

    public Spinner purposeSpinner, timeSlotSpinner;
    public List<SpinnerModel> purposeOptions, timeSlotOptions;
    public TextView selectedDatesView, availStatusView, monthTitleView;
    public Button confirmButton;
    /**
     * Set from the server reply in SaveBookingTask.doInBackground, then read and reset in its
     * onPostExecute.
     */
    public boolean bookingSaved = false;

    /**
     * farmerId is the signed-in user and ownerId the product's owner; equal ids block booking. A
     * language of "1" selects the Hindi texts, any other value English.
     */
    public String farmerId = "", ownerId = "", productId = "", language = "1";
    /**
     * 0 is the value the confirm button rejects, the same value the purpose spinner's placeholder
     * carries.
     */
    public int purposeId = 0;

    /**
     * Created and shown in SaveBookingTask.onPreExecute and dismissed in its onPostExecute.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_rent_schedule);

        /*-------------------------------------------------
         SET SUPPORT ACTION BAR
         -------------------------------------------------*/
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        /*-------------------------------------------------
         GET PREFERENCE
         -------------------------------------------------*/
        preferences = new AppPreferences(this);
        language = preferences.getLanguage();
        farmerId = preferences.getUserid();
        if (language.equals("1")) {
            getSupportActionBar().setTitle("बूकिंग की जानकारी");
        } else {
            getSupportActionBar().setTitle("Schedule Booking");
        }

        // Without extras both ids keep their empty defaults.
        if (getIntent().getExtras() != null) {
            productId = getIntent().getExtras().getString("product_id");
            ownerId = getIntent().getExtras().getString("owner_id");
        }
        Log.d("Rent_Schedule_Activity", "Product ID : " + productId);
        Log.d("Rent_Schedule_Activity", "Owner ID : " + ownerId);
        Log.d("Rent_Schedule_Activity", "Farmer ID : " + farmerId);

        /*-------------------------------------------------
         GET BOOKED DATES AND OTHER DROPDOWN DATA
         -------------------------------------------------*/
        listBookedDay = new ArrayList<>();// hired or booked date list
        listCurrentSelection = new ArrayList<>();// list of dates selected
        listTimeSlot = new ArrayList<>();// list of time slot selected
        // This starts the chain BookedDaysTask, then LoadOptionsTask. Both spinners stay empty
        // until the second task finishes.
        new BookedDaysTask().execute();// async task to get the booked dates and dropdown data

        /*-------------------------------------------------
         SET UP CALENDAR
         -------------------------------------------------*/
        Locale.setDefault(Locale.US);
        // Locale.US was made the default just above, so the month title formatted below uses
        // English month names, which localizeMonthTitle needs to match. The calendar starts at the
        // current month.
        month = (GregorianCalendar) GregorianCalendar.getInstance();
        itemmonth = (GregorianCalendar) month.clone();
        selectedDatesView = (TextView) findViewById(R.id.tvSelectedDates);

        // BookedDaysTask.onPostExecute runs on the main thread only after onCreate returns, so
        // this adapter exists before bookedDaysIndicater uses it.
        adapter = new CalendarAdapter(this, month);// set calendar adapter

        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(adapter);
        // Fixes the grid's height from the adapter's cell count over seven columns; it must follow
        // setAdapter because it returns early when the grid has no adapter.
        setGridViewHeightBasedOnChildren(gridview, 7);

        /*-------------------------------------------------
         SET UP DROPDOWNS AND OTHER COMPONENTS
         -------------------------------------------------*/
        purposeSpinner = (Spinner) findViewById(R.id.spnrPurpose);
        timeSlotSpinner = (Spinner) findViewById(R.id.spnrTimeSlot);
        purposeOptions = new ArrayList<>();
        timeSlotOptions = new ArrayList<>();
        availStatusView = (TextView) findViewById(R.id.tvAvailStatus);
        availStatusView.setText("");
        confirmButton = (Button) findViewById(R.id.btnConfirmBooking);
        // Checks run in order: the owner cannot book their own product, then at least one date, at
        // least one time slot and a non-zero purpose are required; only then is SaveBookingTask
        // started.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ownerId.equals(farmerId)) {// if owner is farmer
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "Can't add to wishlist.\nYou are owner of this product",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    // The toast's view is cast to LinearLayout so the icon can be inserted before
                    // the text at index 0; the null check skips the icon when the toast has no
                    // view.
                    LinearLayout toastLayout = (LinearLayout) toast.getView();
                    ImageView imvIcon = new ImageView(getApplicationContext());
                    imvIcon.setImageResource(R.drawable.no_sale);
                    if (toastLayout != null) toastLayout.addView(imvIcon, 0);
                    toast.show();
                } else {
                    if (listCurrentSelection == null || listCurrentSelection.size() == 0) {
                        Toast.makeText(Rent_Schedule_Activity.this,
                                "Select booking date!",
                                Toast.LENGTH_SHORT).show();
                    } else if (listTimeSlot == null || listTimeSlot.size() == 0) {
                        Toast.makeText(Rent_Schedule_Activity.this,
                                "Select booking time!",
                                Toast.LENGTH_SHORT).show();
                    } else if (purposeId == 0) {
                        Toast.makeText(Rent_Schedule_Activity.this,
                                "Select booking purpose!",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        new SaveBookingTask().execute();
                    }
                }
            }
        });

        monthTitleView = (TextView) findViewById(R.id.tvMonthTitle);
        monthTitleView.setText(DateFormat.format("MMMM yyyy", month));
        RelativeLayout previous = (RelativeLayout) findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setPreviousMonth may leave month unchanged, yet the grid and title are still
                // rebuilt.
                setPreviousMonth();
                refreshCalendar();
            }
        });

        RelativeLayout next = (RelativeLayout) findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNextMonth();
                refreshCalendar();
            }
        });
        // Each tap marks the cell, moves the calendar when the cell belongs to a neighbouring
        // month, then hands the date string to showToast to check and toggle it.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                ((CalendarAdapter) parent.getAdapter()).setSelected(view);
                // dayString is a static list on CalendarAdapter indexed by grid position; its
                // entries are split on "-" here, so they are expected in yyyy-MM-dd form, and the
                // leading zeros of the day are stripped before parsing.
                String selectedGridDate = CalendarAdapter.dayString
                        .get(position);
                String[] separatedTime = selectedGridDate.split("-");
                // taking last part of date. ie; 2 from 2012-12-02.
                String gridvalueString = separatedTime[2]
                        .replaceFirst("^0*", "");
                // checking whether the date is of previous month or next month
                int gridvalue = Integer.parseInt(gridvalueString);
                // Leading cells show the end of the previous month and trailing cells the start of
                // the next, so a large day near the start or a small day near the end marks a
                // neighbouring month. A cell at position 3 holding day 29 gives 29 > 10 and 3 < 8,
                // so the calendar steps back; a cell at position 33 holding day 2 gives 2 < 7 and
                // 33 > 28, so it steps forward.
                if ((gridvalue > 10) && (position < 8)) {
                    setPreviousMonth();
                    refreshCalendar();
                } else if ((gridvalue < 7) && (position > 28)) {
                    setNextMonth();
                    refreshCalendar();
                }
                ((CalendarAdapter) parent.getAdapter()).setSelected(view);

                // The date string read before any month change is passed on, so the tapped day
                // itself is what gets toggled.
                showToast(selectedGridDate);
            }
        });
        // For Hindi every static label is replaced and the English month title set above is
        // converted.
        if (language.equals("1")) {
            selectedDatesView.setText("कुल चुने गए दिन : " + 0);
            ((TextView) findViewById(R.id.tvCurrentSelection)).setText("वर्तमान चयन");
            ((TextView) findViewById(R.id.tvNotAvailable)).setText("उपलब्ध नहीं");
            ((TextView) findViewById(R.id.tvPartiallyAvailable)).setText("आंशिक उपलब्ध");
            ((TextView) findViewById(R.id.tvHiringPurposeHeader)).setText("किराए का उद्देश्य");
            ((TextView) findViewById(R.id.tvTimeSlotHeader)).setText("किराए का समय");
            confirmButton.setText("बूकिंग सुनिश्चित करें");
            localizeMonthTitle();
        }
    }

    /**
     * shows the selected date information.
     * If date is before today, only a warning toast is shown.
     *
     * @param selectedGridDate gridDate clicked
     */
    @SuppressLint("ResourceAsColor")
    public void showToast(String selectedGridDate) {
        Date date;
        java.text.DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The format matches the grid's date strings; a string that fails to parse skips the
        // past-date check and is then handled like any other day.
        try {
            date = dateFormatter.parse(selectedGridDate);
            Calendar newDate = Calendar.getInstance();
            // The cutoff is this moment minus one day, while the parsed date is midnight of the
            // tapped day, so today passes and yesterday fails. At 14:00 the cutoff is 14:00
            // yesterday: yesterday's midnight lies before it and is refused, today's midnight lies
            // after it and is kept.
            newDate.add(Calendar.DAY_OF_MONTH, -1);
            if (date.before(newDate.getTime())) {// date before current date
                Toast.makeText(Rent_Schedule_Activity.this, "Only date after today can be selected!",
                        Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        adapter.setCurrentSelectedDays(listCurrentSelection);
        adapter.notifyDataSetChanged();

        // A booked day only shows the unavailable message and never enters the selection, so
        // listCurrentSelection stays unchanged for it.
        if (listBookedDay != null && listBookedDay.contains(selectedGridDate)) {
            // date is already booked or hired
            if (language.equals("1")) {
                availStatusView.setText("इस तिथि में यह सामग्री उपलब्ध नहीं है");
            } else {
                availStatusView.setText("Product is not available on this date");
            }
            availStatusView.setTextColor(R.color.colorRed);
        } else {
            if (language.equals("1")) {
                availStatusView.setText("उपलब्ध");
            } else {
                availStatusView.setText("Available");
            }
            availStatusView.setTextColor(R.color.myBlue);
            // add or remove selected date
            if (listCurrentSelection.contains(selectedGridDate)) {
                // A second tap on a selected day removes it, so each date appears in the list at
                // most once.
                listCurrentSelection.remove(selectedGridDate);
            } else {
                listCurrentSelection.add(selectedGridDate);
            }
            availStatusView = (TextView) findViewById(R.id.tvAvailStatus);
            availStatusView.setText("");
        }
        // update text for length of date selected
        if (language.equals("1")) {
            // The counter is refreshed on every accepted tap, including taps on booked days, which
            // leave the count as it was.
            selectedDatesView.setText("कुल चुने गए दिन : " + listCurrentSelection.size());
        } else {
            selectedDatesView.setText("No. of days selected : " + listCurrentSelection.size());
        }

        // if more than one day is selected, select the time slot with value 5
        if (listCurrentSelection.size() > 1) {
            // Until LoadOptionsTask finishes, timeSlotOptions is the empty list from onCreate and
            // nothing is selected. Otherwise the first option whose value is "5" is chosen.
            for (int i = 0; i < timeSlotOptions.size(); i++) {
                if (timeSlotOptions.get(i).getValue().equals("5")) {
                    timeSlotSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Turns the title's English month name into Hindi and keeps the year. The title is lowercased
     * and split at the space, so text formatted as "MMMM yyyy" gives the month name in spl[0] and
     * the year in spl[1].
     */
    public final void localizeMonthTitle() {
        String monthYear, monthTitle = monthTitleView.getText().toString().toLowerCase();
        Log.d("Rent_Schedule_Activity", "Month title : " + monthTitle);
        String[] spl = monthTitle.split(" ");
        monthYear = spl[0];
        if (monthYear.equals("january")) {
            monthTitle = "जनवरी";
        } else if (monthYear.equals("february")) {
            monthTitle = "फरवरी";
        } else if (monthYear.equals("march")) {
            monthTitle = "मार्च";
        } else if (monthYear.equals("april")) {
            monthTitle = "अप्रैल";
        } else if (monthYear.equals("may")) {
            monthTitle = "मई";
        } else if (monthYear.equals("june")) {
            monthTitle = "जून";
        } else if (monthYear.equals("july")) {
            monthTitle = "जुलाई";
        } else if (monthYear.equals("august")) {
            monthTitle = "अगस्त";
        } else if (monthYear.equals("september")) {
            monthTitle = "सितंबर";
        } else if (monthYear.equals("october")) {
            monthTitle = "अक्टूबर";
        } else if (monthYear.equals("november")) {
            monthTitle = "नवम्बर";
        } else if (monthYear.equals("december")) {
            monthTitle = "दिसंबर";
        }
        // spl[1] is the year from the "yyyy" part of the title format.
        monthTitle += " " + spl[1];
        monthTitleView.setText(monthTitle);
    }

    /**
     * Handles clicks on the time slot checkboxes: the clicked box's tag, as a string, is added to
     * listTimeSlot when checked and removed when unchecked. Every view routed here is cast to
     * CheckBox without a check.
     */
    @Override
    public void onClick(View view) {
        CheckBox checkBox = (CheckBox) view;
        if (checkBox.isChecked()) {
            listTimeSlot.add(checkBox.getTag().toString());
        } else {
            if (listTimeSlot.contains(checkBox.getTag())) {
                listTimeSlot.remove(checkBox.getTag().toString());
            }
        }

        // Full day checks and locks the four single slots. setChecked does not fire
        // OnClickListener, so the single slots' tags are taken out of listTimeSlot here. Only the
        // full-day tag is recorded.
        if (view.getId() == R.id.checkFullDay) {
            CheckBox check1 = (CheckBox) findViewById(R.id.check1);
            CheckBox check2 = (CheckBox) findViewById(R.id.check2);
            CheckBox check3 = (CheckBox) findViewById(R.id.check3);
            CheckBox check4 = (CheckBox) findViewById(R.id.check4);
            listTimeSlot.removeAll(Arrays.asList(check1.getTag(), check2.getTag(), check3.getTag(), check4.getTag()));
            if (checkBox.isChecked()) {
                // disable and check
                check1.setEnabled(false);
                check2.setEnabled(false);
                check3.setEnabled(false);
                check4.setEnabled(false);
                check1.setChecked(true);
                check2.setChecked(true);
                check3.setChecked(true);
                check4.setChecked(true);
            } else {
                // enable and uncheck
                check1.setEnabled(true);
                check2.setEnabled(true);
                check3.setEnabled(true);
                check4.setEnabled(true);
                check1.setChecked(false);
                check2.setChecked(false);
                check3.setChecked(false);
                check4.setChecked(false);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ch_rent_schedule, menu);
        return true;
    }

    /**
     * The up arrow and the help item both build the same help dialog, with Hindi legend texts when
     * language is "1"; super is called for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            final Dialog helpDialog = new Dialog(this);
            helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            helpDialog.setCancelable(true);
            PrescriptionErrorListener.setWindowBackground(Color.TRANSPARENT, helpDialog.getWindow());

            helpDialog.setContentView(R.layout.ch_dialog_date_selection_help);
            if (language.equals("1")) {
                ((TextView) helpDialog.findViewById(R.id.tvCurrentSelectionD)).setText("वर्तमान चयन");
                ((TextView) helpDialog.findViewById(R.id.tvNotAvailableD)).setText("उपलब्ध नहीं");
                ((TextView) helpDialog.findViewById(R.id.tvPartiallyAvailableD)).setText("आंशिक उपलब्ब्ध");
            }

            // The dialog closes on this button, or on back since it is cancelable.
            Button gotItButton = (Button) helpDialog.findViewById(R.id.btnGotIt);
            gotItButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helpDialog.dismiss();
                }
            });
            helpDialog.show();
        } else if (id == R.id.action_help) {
            final Dialog helpDialog = new Dialog(this);
            helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            helpDialog.setCancelable(true);
            PrescriptionErrorListener.setWindowBackground(Color.TRANSPARENT, helpDialog.getWindow());
            helpDialog.setContentView(R.layout.ch_dialog_date_selection_help);

            if (language.equals("1")) {
                ((TextView) helpDialog.findViewById(R.id.tvCurrentSelectionD)).setText("वर्तमान चयन");
                ((TextView) helpDialog.findViewById(R.id.tvNotAvailableD)).setText("उपलब्ध नहीं");
                ((TextView) helpDialog.findViewById(R.id.tvPartiallyAvailableD)).setText("आंशिक उपलब्ब्ध");
            }

            Button gotItButton = (Button) helpDialog.findViewById(R.id.btnGotIt);
            gotItButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helpDialog.dismiss();
                }
            });
            helpDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setNextMonth() {
        // getActualMaximum(MONTH) is the last month index, December, so from December the year
        // goes up by one, the month becomes January and the day resets to 1.
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMaximum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) + 1),
                    month.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            // Inside a year the month moves by one; a day past the new month's length becomes its
            // last day.
            month.add(GregorianCalendar.MONTH, 1);
        }

    }

    /**
     * Returns without change when the shown month's month field equals the current month's; only
     * the month field is compared.
     */
    public void setPreviousMonth() {
        if (Calendar.getInstance().get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
            return;
        }
        // From January the year goes down by one, the month becomes December and the day resets to
        // 1; otherwise only the month field is lowered by one.
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) - 1),
                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            month.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) - 1);
        }

    }

    /**
     * Rebuilds the grid for the new month and re-applies the booked days, those known so far. It is
     * reached through the month buttons.
     */
    public void refreshCalendar() {
        TextView title = (TextView) findViewById(R.id.tvMonthTitle);

        // refreshDays rebuilds the cells for month; the booked days are re-applied afterwards
        // through the posted runnable.
        adapter.refreshDays();
        adapter.notifyDataSetChanged();
        // Posting runs bookedDaysIndicater on a later pass of the main loop, and it reads
        // listBookedDay as it stands then.
        handler.post(bookedDaysIndicater);

        title.setText(android.text.format.DateFormat.format("MMMM yyyy", month));
        // The title was just reset to the English format, so it must be converted again for Hindi.
        if (preferences.getLanguage().equals("1")) {
            localizeMonthTitle();
        }
    }

    /**
     * Pushes listBookedDay into the adapter and redraws. It is posted from BookedDaysTask and from
     * refreshCalendar, so the grid shows whichever list is current when it runs.
     */
    public Runnable bookedDaysIndicater = new Runnable() {
        @Override
        public void run() {
            adapter.setBookedDay(listBookedDay);
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Sets the grid's height to one measured cell height times the row count, so the whole month
     * is laid out at once.
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView, int columns) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int items = listAdapter.getCount();
        int rows = 0;

        // Only cell 0 is measured, and its height is used for every row; this reads position 0, so
        // the adapter is expected to have at least one item.
        View listItem = listAdapter.getView(0, null, gridView);
        listItem.measure(0, 0);
        totalHeight = listItem.getMeasuredHeight();

        float x = 1;
        if (items > columns) {
            // items / columns is integer division done before the float assignment, so the
            // remainder is dropped and one row is added: 38 cells over 7 columns give 5, then 6
            // rows. With no more items than columns the height stays one cell.
            x = items / columns;
            rows = (int) (x + 1);
            totalHeight *= rows;
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();

        params.height = totalHeight;

        gridView.setLayoutParams(params);
    }

    /**
     * Fetches the product's booked days on a worker thread, then on the main thread shows them on
     * the grid and starts LoadOptionsTask.
     */
    public class BookedDaysTask extends AsyncTask<String, Integer, String> {
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... arg0) {

            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> postParameters = new ArrayList<>();
            postParameters.add(new BasicNameValuePair("product_id", productId));
            response = jsonParser.makeServiceCall(serviceUrl + "/getRentBookedDays",
                    2, postParameters);
            a_2.b(new StringBuilder("getBookedDateAsync response : "), response, "Rent_Schedule_Activity");

            try {
                JSONObject responseObject = new JSONObject(response);
                JSONArray BookedDays = responseObject.getJSONArray("BookedDays");
                // The list is replaced only after the BookedDays array is found; a missing key or
                // unparsable reply keeps the empty list from onCreate. The new list is assigned on
                // the worker thread.
                listBookedDay = new ArrayList<>();

                if (BookedDays.length() > 0) {
                    for (int i = 0; i < BookedDays.length(); i++) {
                        // Each entry's Rent_Date is kept as a string; showToast compares it with
                        // the grid's yyyy-MM-dd text, so the two formats must be equal.
                        String date = BookedDays.getJSONObject(i).getString("Rent_Date");
                        listBookedDay.add(date);
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logError(e, new StringBuilder("getBookedDateAsync error bg : "), "Rent_Schedule_Activity");
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            // Handler() binds to the thread that creates it, and onPostExecute runs on the main
            // thread, so the runnable touches the adapter there.
            handler = new Handler();
            handler.post(bookedDaysIndicater);
            // load dropdown data after booked dates arrive
            new LoadOptionsTask().execute();
        }

    }

    /**
     * class to load spinner options from server
     */
    public class LoadOptionsTask extends AsyncTask<String, Integer, String> {
        public String response;
        public final Rent_Schedule_Activity activity = Rent_Schedule_Activity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... arg0) {

            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> postParameters = new ArrayList<>();
            postParameters.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            response = jsonParser.makeServiceCall(serviceUrl + "/getHiringPurposeTimeSlot",
                    2, postParameters);
            a_2.b(new StringBuilder("getBookingPurposeAsync response : "), response, "Rent_Schedule_Activity");

            try {
                JSONObject responseObject = new JSONObject(response);
                JSONArray purposeArray = responseObject.getJSONArray("PurposeList");
                // Each list gets a placeholder with value "0" at index 0, followed by the server
                // entries in order. An empty array, or a reply that fails to parse, keeps the
                // empty list from onCreate.
                if (purposeArray.length() > 0) {
                    purposeOptions = new ArrayList<>();
                    if (preferences.getLanguage().equals("1")) {
                        purposeOptions.add(new SpinnerModel("किराए का उद्देश्य चुनिये", "0"));
                    } else {
                        purposeOptions.add(new SpinnerModel("Select Purpose", "0"));
                    }
                    for (int i = 0; i < purposeArray.length(); i++) {
                        JSONObject market = purposeArray.getJSONObject(i);
                        String purpose = market.getString("Rent_Hiring_Purpose");
                        String id = market.getString("Rent_Hiring_Purpose_Id");
                        purposeOptions.add(new SpinnerModel(purpose, id));
                    }
                }
                JSONArray timeSlotArray = responseObject.getJSONArray("TimeSlot");
                if (timeSlotArray.length() > 0) {
                    timeSlotOptions = new ArrayList<>();
                    // The time slot placeholder text is English in both languages.
                    timeSlotOptions.add(new SpinnerModel("Select Time Slot", "0"));
                    for (int i = 0; i < timeSlotArray.length(); i++) {
                        JSONObject market = timeSlotArray.getJSONObject(i);
                        String time = market.getString("Rent_Time_Slot");
                        String id = market.getString("Rent_Time_Slot_Id");
                        timeSlotOptions.add(new SpinnerModel(time, id));
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logError(e, new StringBuilder("getBookingPurposeAsync error bg : "), "Rent_Schedule_Activity");
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            // set data for spinners
            SpinnerSimpleAdapter adapter = new SpinnerSimpleAdapter(Rent_Schedule_Activity.this,
                    R.layout.ch_spinner_layout, purposeOptions);
            // The spinners are filled only here, so they stay empty until both tasks have
            // finished. The local adapter shadows the activity's calendar adapter field within
            // this method.
            purposeSpinner.setAdapter(adapter);
            // set listener for spinner
            purposeSpinner.setOnItemSelectedListener(new RentScheduleSelectListener(this));

            adapter = new SpinnerSimpleAdapter(Rent_Schedule_Activity.this,
                    R.layout.ch_spinner_layout, timeSlotOptions);
            timeSlotSpinner.setAdapter(adapter);
            // set listener for spinner
            timeSlotSpinner.setOnItemSelectedListener(new RentScheduleParseSelectListener(this));
        }

    }

    /**
     * post data to server and save
     */
    public class SaveBookingTask extends AsyncTask<String, Integer, String> {
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            progressDialog = new ProgressDialog(Rent_Schedule_Activity.this);
            progressDialog.setMessage("Saving.\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... arg0) {

            JSonParser jsonParser = new JSonParser();
            String datesCommaSeparate = "";
            // Each date is followed by "|", so dates a and b become "a|b|"; the time slot tags
            // below are joined the same way.
            for (int i = 0; i < listCurrentSelection.size(); i++) {
                datesCommaSeparate += listCurrentSelection.get(i) + "|";
            }
            String timeSlotSeparate = "";
            for (int i = 0; i < listTimeSlot.size(); i++) {
                timeSlotSeparate += listTimeSlot.get(i) + "|";
            }
            ArrayList<NameValuePair> postParameters = new ArrayList<>();
            postParameters.add(new BasicNameValuePair("Rent_Live_Ad_Id", productId));
            postParameters.add(new BasicNameValuePair("Booked_By_Farmer_Id", farmerId));
            postParameters.add(new BasicNameValuePair("Rent_Hiring_Purpose_Id", purposeId + ""));
            postParameters.add(new BasicNameValuePair("BookingDays", datesCommaSeparate));
            postParameters.add(new BasicNameValuePair("Time_Slot", timeSlotSeparate));
            response = jsonParser.makeServiceCall(serviceUrl + "/saveNewBooking",
                    2, postParameters);
            a_2.b(new StringBuilder("Response from saveNewBooking : "), response, "Rent_Schedule_Activity");

            try {
                JSONObject responseObject = new JSONObject(response);
                JSONArray responseArray = responseObject.getJSONArray("Response");
                if (responseArray.length() > 0) {
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject jsonObject = responseArray.getJSONObject(i);
                        // Any success value other than "0" counts as saved, and with several
                        // entries the last one decides.
                        bookingSaved = !jsonObject.getString("success").equals("0");
                    }
                }
            } catch (Exception e) {
                // A reply that is not the expected JSON leaves bookingSaved false, so
                // onPostExecute shows the error toast.
                Log.i("Rent_Schedule_Activity", "Saving Error post : " + e.toString());
            }

            return response;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();
            // if booking is successfully saved
            if (bookingSaved) {
                // Reset before leaving so the flag does not carry into another save.
                bookingSaved = false;
                // The next screen gets the product id under "Product_id"; finishing this activity
                // keeps it off the back stack.
                Intent intent = new Intent(Rent_Schedule_Activity.this, Deal_Done_Delivery_Address_Activity.class);
                intent.putExtra("Product_id", productId);
                startActivity(intent);
                finish();
            } else {
                // result is null if the service call failed.
                Log.d("Rent_Schedule_Activity", String.valueOf(result));
                Toast.makeText(Rent_Schedule_Activity.this, "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }

    }
}

/*
 * Shows a month calendar with a Panchang summary for a picked day, plus a dialog listing
 * agricultural, festival, muhurat, zodiac, mool/panchak or weather details for that day or its
 * month. These come from the local database through db and, for weather, from asynchronous web
 * tasks. onCreate creates db, registers the language-refresh receiver and runs initView, which
 * builds the image slider, the weekday header, the month grid, the day summary and the tab rows;
 * initView runs again whenever the language-refresh broadcast arrives. month, year and _calendar
 * hold the shown month, selectDate holds the picked day as "yyyy-MM-dd", and selectTab names the
 * last chosen list. Month arrows and grid taps update selectDate and call getAllValueinLoad and
 * getTodayValue, and each getTodayValue call first rebuilds alertDialog through setPanchangEvent,
 * so the weather methods it calls bind their dialog fields to the newest dialog.
 */
package igkv.milletdoctor.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.PanchangFastivalAdapter;
import igkv.milletdoctor.adapter.PanchangSubTabAdapter;
import igkv.milletdoctor.adapter._CalendarWeek;
import igkv.milletdoctor.adapter.ePanchangPagerAdapter;
import igkv.milletdoctor.app.WeatherForcastFunction;
import igkv.milletdoctor.app.WeatherFunciton;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.languages.LanguageConfig;
import igkv.milletdoctor.model.DB_Common;
import igkv.milletdoctor.model.DB_Week;
import igkv.milletdoctor.model.DashboardViewModel;
import igkv.milletdoctor.model.PanchangSubTab;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity behind the Panchang screen; it implements PanchangSubTabAdapter.OnButtonClickListener
 * so taps on the sub-tab tiles arrive at onClickSubTab.
 */
public class PanchangActivity extends BaseActivity implements PanchangSubTabAdapter.OnButtonClickListener {
    private static final String TAG = "PanchangActivity";
    public static int weekNumber;
    /**
     * Language id read from AppPreferences in initView. It is compared with "1" to choose the
     * Devanagari titles and parsed with Integer.parseInt for every database query, so a
     * non-numeric value makes those calls throw NumberFormatException.
     */
    private String Language_id;

    /**
     * Date the forecast callback in WeatherForCast matches against each entry's dt_txt; it lives
     * in a field, so the callback reads it when the task finishes rather than when it starts.
     */
    private String SelectedDate;
    /*calendar*/
    private String ToDay;
    /**
     * Holds the shown month. setGridCellAdapterToDate moves it to the new month, and
     * GridCellAdapter.getView compares its yyyyMMdd value with today's to decide whether the today
     * cell gets the green badge.
     */
    private Calendar _calendar;
    @SuppressLint("NewApi")
    private int  isWeather=0;

    /**
     * One-based month (1 to 12) of the grid; the arrow listeners wrap it together with year.
     */
    @SuppressLint("NewApi")
    private int month;
    @SuppressLint("NewApi")
    private int year;
    /*end*/

    public String selectTab = "";
    @SuppressLint({"NewApi", "NewApi", "NewApi", "NewApi"})
    private final DateFormat dateFormatter = new DateFormat();
    /**
     * Pattern for the first month label, which initView immediately overwrites with the database
     * month name plus the year.
     */
    private static final String dateTemplate = "MMMM yyyy";
    /**
     * Adapter for the weekday header grid, built from the database week names in the current
     * language.
     */
    private _CalendarWeek calendarWeek;

    /**
     * Event dialog; setPanchangEvent replaces it on each getTodayValue call, and the weather
     * methods look up their fields inside it, so they only work after it has been built.
     */
    private Dialog alertDialog;
    public TextView cityField;
    public TextView updatedField;
    public TextView detailsField;
    public TextView currentTemperatureField;
    public TextView humidity_field;
    public TextView pressure_field;
    public TextView weatherIcon;
    public TextView current_temperature_field_min;
    public TextView current_temperature_field_max;
    public TextView wind_field;
    public TextView date_field;
    /**
     * RecyclerView inside the dialog that each list type fills; reassigned whenever a new dialog
     * is built.
     */
    public RecyclerView lv;
    public ListView onlyforFocus;
    public LinearLayout weatherLayout;
    public TextView Raifall;
    /**
     * Font for weather glyphs, loaded only in getWeatherInfo and applied to weatherIcon there and
     * in WeatherForCast.
     */
    public Typeface weatherFont;
    /**
     * Filter and receiver are created in setAutoRefreshLanguage; onResume registers the receiver
     * with this filter and onDestroy unregisters it.
     */
    private IntentFilter intentFilter;
    private MyBroadCastReceiver autoRefreshLanguage;

    private TabLayout tabLayout;
    private GridView calendarView;
    /**
     * Month grid adapter; replaced, not updated, each time the shown month changes.
     */
    private GridCellAdapter adapter;
    private TextView currentMonth;
    /**
     * Picked day as "yyyy-MM-dd": month arrows set it to the first of the new month, grid taps to
     * the tapped day, and every dialog list is built from it.
     */
    public String selectDate = "";
    private Button selectedDayMonthYearButton;
    private ImageView prevMonth;
    private ImageView nextMonth;
    private ViewPager viewpager_epanchang;

    /**
     * Database helper created in onCreate; the summary, the grid cells, the labels and every
     * dialog list query it.
     */
    public DB_DatabaseHandler db;
    private Runnable runnable;
    /**
     * Milliseconds between slider advances, also the first wait after onResume.
     */
    private int delay = 5000;
    /**
     * Created in initView and used by onResume and onPause, so initView must have run before the
     * activity resumes; onCreate calls it first.
     */
    private Handler handler;
    /**
     * Every list adapter built for a picked day; each holds a speech engine that onDestroy shuts down.
     */
    private final List<PanchangFastivalAdapter> festivalAdapters = new ArrayList<>();
    /**
     * Index the slider runnable moves to next; reset to 0 once it equals the slide count.
     */
    private int page = 0;

    /**
     * Builds every view of the screen and loads today's data. It runs from onCreate and again from
     * the language-refresh receiver, so each run re-reads the language id, replaces the adapters
     * and rebuilds the tabs.
     */
    private void initView() {

        handler = new Handler();

        viewpager_epanchang = (ViewPager) findViewById(R.id.viewpager_epanchang);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);

        // Six fixed slides for the top pager; setPagerAdapter also builds the runnable that
        // advances them.
        ArrayList<DashboardViewModel> sliderViewModels = new ArrayList<DashboardViewModel>();

        DashboardViewModel dashboardViewModel1 = new DashboardViewModel(0, R.drawable.panchang_slider1, false);
        DashboardViewModel dashboardViewModel2 = new DashboardViewModel(0, R.drawable.panchang_slider2, false);
        DashboardViewModel dashboardViewModel3 = new DashboardViewModel(0, R.drawable.panchang_slider3, false);
        DashboardViewModel dashboardViewModel4 = new DashboardViewModel(0, R.drawable.panchang_slider4, false);
        DashboardViewModel dashboardViewModel5 = new DashboardViewModel(0, R.drawable.panchang_slider5, false);
        DashboardViewModel dashboardViewModel6 = new DashboardViewModel(0, R.drawable.panchang_slider6, false);

        sliderViewModels.add(dashboardViewModel1);
        sliderViewModels.add(dashboardViewModel2);
        sliderViewModels.add(dashboardViewModel3);
        sliderViewModels.add(dashboardViewModel4);
        sliderViewModels.add(dashboardViewModel5);
        sliderViewModels.add(dashboardViewModel6);

        setPagerAdapter(sliderViewModels);


        // The slider height becomes a fifth of the screen height in pixels, e.g. a display 2000 px
        // tall gives 400 px.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;

        CoordinatorLayout slider_home_epanchag = (CoordinatorLayout) findViewById(R.id.slider_home_epanchag);
        ViewGroup.LayoutParams params = slider_home_epanchag.getLayoutParams();
        params.height = (int) (height * 0.2);


        // When a language is stored, its language and country values are written back through
        // LanguageConfig before the rest of the screen is built.
        LanguageConfig ct = new LanguageConfig(PanchangActivity.this);
        if (ct.getLanguageValue() != null) {
            ct.setLanguageValue(ct.getLanguageValue());
            ct.setCountryNameValue(ct.getCountryNameValue());
        }

        AppPreferences ap = new AppPreferences(PanchangActivity.this);
        Language_id = ap.getLanguageId();
        // Language_id "1" selects the Devanagari title; any other value gets the English one.
        if (Language_id.equals("1")) {
            tvTitle.setText("ई पंचांग");
        } else {
            tvTitle.setText("eKrishi Panchang");
        }

        isWeather = 1;

        // Calendar.MONTH is zero-based, so one is added: March reads as 2 and month becomes 3.
        _calendar = Calendar.getInstance(Locale.getDefault());
        month = _calendar.get(Calendar.MONTH) + 1;
        year = _calendar.get(Calendar.YEAR);

        selectedDayMonthYearButton = (Button) this.findViewById(R.id.selectedDayMonthYear);
        selectedDayMonthYearButton.setText("Selected: ");

        prevMonth = (ImageView) this.findViewById(R.id.prevMonth);
        // Steps one month back, wrapping from January to December of the previous year, e.g. month
        // 1 of 2024 becomes month 12 of 2023.
        prevMonth.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (month <= 1) {
                    month = 12;
                    year--;
                } else {
                    month--;
                }

                // The grid is rebuilt first because setGridCellAdapterToDate also moves _calendar
                // and the month label to the new month.
                setGridCellAdapterToDate(month, year);
                getAllValueFirstTime(year + "-" + month + "-" + "01");

                // Zero-pads one-digit months so the date keeps the "yyyy-MM-dd" form that the
                // queries and getTodayValue parse: month 3 of 2024 gives "2024-03-01", and month
                // 11 gives "2024-11-01".
                if (String.valueOf(month).length() > 1) {

                    getAllValueinLoad(year + "-" + month + "-" + "01");
                    selectDate = year + "-" + month + "-" + "01";
                } else {

                    getAllValueinLoad(year + "-0" + month + "-" + "01");
                    selectDate = year + "-0" + month + "-" + "01";
                }
                // Rebuilds the dialog content for the last chosen list type and the new date,
                // passing false so the dialog is not shown.
                getTodayValue(selectDate.toString(), selectTab,false);
            }
        });

        currentMonth = (TextView) this.findViewById(R.id.currentMonth);
        currentMonth.setText(DateFormat.format(dateTemplate, _calendar.getTime()));

        // The month number as "M" (e.g. "3") is looked up in the database to get the month name in
        // the current language; this needs db, which onCreate creates before initView.
        String monthName = DateFormat.format("M", _calendar.getTime()).toString();
        String monthName1 = db.getMonthNameFromMonthName(String.valueOf(monthName), Integer.parseInt(Language_id));
        currentMonth.setText(new StringBuilder().append(monthName1).append(" ").append(DateFormat.format("yyyy", _calendar.getTime())).toString());

        nextMonth = (ImageView) this.findViewById(R.id.nextMonth);
        // Steps one month forward, wrapping from December to January of the next year, e.g. month
        // 12 of 2024 becomes month 1 of 2025; it also refreshes ToDay to the current date.
        nextMonth.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                ToDay = simpleDateFormat.format(new Date());

                if (month > 11) {
                    month = 1;
                    year++;
                } else {
                    month++;
                }
                setGridCellAdapterToDate(month, year);
                getAllValueFirstTime(year + "-" + month + "-" + "01");
                if (String.valueOf(month).length() > 1) {

                    getAllValueinLoad(year + "-" + month + "-" + "01");
                    selectDate = year + "-" + month + "-" + "01";
                } else {
                    getAllValueinLoad(year + "-0" + month + "-" + "01");
                    selectDate = year + "-0" + month + "-" + "01";
                }

                getTodayValue(selectDate.toString(), selectTab,false);
            }
        });

        // ToDay is today's date as "yyyy-MM-dd"; the weather list compares selectDate with it to
        // choose current weather, the forecast header or the past-date header.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        ToDay = simpleDateFormat.format(new Date());


        // Any exception while building the grids, loading today's data or building the tabs is
        // caught and only logged, leaving the screen as far as it was built.
        try {
            // Each week row gives a header cell; strtext collects the week ids in the same order
            // as the list of maps, and both go to _CalendarWeek.
            List<DB_Week> contacts = new DB_DatabaseHandler(getBaseContext()).getAllWeek(Integer.parseInt(Language_id));
            ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
            final String[] strtext = new String[contacts.size()];
            int i = 0;
            for (DB_Week contact : contacts) {
                strtext[i] = String.valueOf(contact.getWeek_id());
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("week_id", String.valueOf(contact.getWeek_id()));
                map.put("weekName", String.valueOf(contact.getShort_name()));

                list.add(map);
                i++;
            }

            calendarWeek = new _CalendarWeek(getApplicationContext(), list, strtext);

            GridView gridWeekView = (GridView) findViewById(R.id.calendarWeek);
            gridWeekView.setAdapter(calendarWeek);

            // Tapping a weekday header cell passes its text to speakNow.
            gridWeekView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    TextView ll = (TextView) view.findViewById(R.id.calendar_day_gridcell);
                    String cellname = ll.getText().toString();
                    speakNow(cellname);

                }
            });

            calendarView = (GridView) this.findViewById(R.id.calendar);
            // Builds the grid for the one-based month and year, then fits the GridView height to
            // its rows through setGridViewDynamicHeight.
            adapter = new GridCellAdapter(getApplicationContext(), R.id.calendar_day_gridcell, month, year);
            adapter.notifyDataSetChanged();
            calendarView.setAdapter(adapter);
            setGridViewDynamicHeight(calendarView);


            // Passes the tapped day's text to speakNow.
            calendarView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TextView ll = (TextView) view.findViewById(R.id.calendar_day_gridcell);
                    String cellname = ll.getText().toString();
                    speakNow(cellname);
                }
            });

            // Starts with today selected: the summary first, then setTab, which builds the tabs
            // and loads the weather list into a new, hidden dialog.
            selectDate = DateFormat.format("yyyy-MM-dd", _calendar.getTime()).toString();
            getAllValueinLoad(DateFormat.format("yyyy-MM-dd", _calendar.getTime()).toString());
            getAllValueFirstTime(DateFormat.format("yyyy-MM-dd", _calendar.getTime()).toString());
            setTab();


        } catch (Exception e) {
            Log.d("sasa", e.getMessage());
        }
    }


    /**
     * Rebuilds the whole screen through initView when an INTENT_REFRESH_LANGUAGE broadcast
     * arrives, so titles and database texts follow the newly chosen language.
     */
    private void setAutoRefreshLanguage() {
        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals(INTENT_REFRESH_LANGUAGE)) {
                    initView();
                }

            }
        };
        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        registerReceiver(autoRefreshLanguage, intentFilter);

    }

    /**
     * Replaces the grid adapter for a one-based month, moves _calendar into that month and
     * refreshes the localized month label. For example, on the 31st, moving to February 2024 puts
     * _calendar on 29 February, since that month's actual maximum is 29.
     */
    private void setGridCellAdapterToDate(int month, int year) {

        adapter = new GridCellAdapter(getApplicationContext(), R.id.calendar_day_gridcell, month, year);

        // Calendar months are 0-based, hence month - 1. The day of the month is today's day,
        // capped at the shown month's last day so it stays inside that month.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        _calendar.set(year, month - 1, 1);
        _calendar.set(Calendar.DAY_OF_MONTH, Math.min(today, _calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));

        // The label is the database month name for the number "M", followed by the four-digit year
        // of the moved _calendar.
        String monthName = DateFormat.format("M", _calendar.getTime()).toString();
        String monthName1 = db.getMonthNameFromMonthName(String.valueOf(monthName), Integer.parseInt(Language_id));
        currentMonth.setText(new StringBuilder().append(monthName1).append(" ").append(DateFormat.format("yyyy", _calendar.getTime())).toString());


        adapter.notifyDataSetChanged();
        calendarView.setAdapter(adapter);
        setGridViewDynamicHeight(calendarView);

    }

    public void getAllValueFirstTime(String selectDate) {
    }


    /**
     * Sets a GridView's height from the first cell's measured height, taking every cell to be as
     * tall. measure(0, 0) passes two UNSPECIFIED specs, so the cell reports its natural size. The
     * first cell is read without a count check, so the adapter needs at least one item.
     */
    public static void setGridViewDynamicHeight(GridView gridView) {
        ListAdapter gridViewAdapter = gridView.getAdapter();

        //Return if the adapter is null
        if (gridViewAdapter == null) {
            return;
        }
        int items = gridViewAdapter.getCount();
        int rows = 0;
        int totalHeight = 0;

        View listItem = gridViewAdapter.getView(0, null, gridView);
        listItem.measure(0, 0);
        totalHeight = listItem.getMeasuredHeight();

        // items / 7 is integer division before the float assignment, one row is added, and the
        // final height subtracts one cell. With 35 cells of 100 px: 35 / 7 = 5, rows 6, 600 - 100
        // = 500 px, which is five rows. With 42 cells: 6, rows 7, 700 - 100 = 600 px, which is six
        // rows.
        if (items > 7) {
            float x = 1;
            x = items / 7;
            rows = (int) (x + 1);
            totalHeight *= rows;
        }

        Log.d("sasa1", listItem.getMeasuredHeight() + "  " + totalHeight);

        // Change Specific gridView Height
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight - listItem.getMeasuredHeight();
        gridView.setLayoutParams(params);

    }

    /**
     * Sets a ListView's height to fit every row: each row is measured at most as wide as the list,
     * the heights are summed, and the dividers between rows are added. When the rows alone exceed
     * 100 px, 100 px more is added; e.g. three 60 px rows with 2 px dividers give 180 + 4 + 100 =
     * 284 px.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        int desiredWidth = MeasureSpec.makeMeasureSpec(listView.getWidth(), MeasureSpec.AT_MOST);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, null, listView);
            view.measure(desiredWidth, MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (totalHeight > 100) {
            int itemDecorationHeight = listView.getDividerHeight();
            totalHeight = totalHeight + itemDecorationHeight * (listAdapter.getCount() - 1) + 100;
        } else {
            int itemDecorationHeight = listView.getDividerHeight();
            totalHeight = totalHeight + itemDecorationHeight * (listAdapter.getCount() - 1);
        }
        params.height = totalHeight;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Fills the top day summary for a "yyyy-MM-dd" date: year, localized month and weekday names
     * and day number, then paksha, nakshatra, holidays, muhurat, sunrise/sunset and mool/panchak
     * from the database. A ParseException only skips the date labels; the database sections still
     * run with the raw string.
     */
    public void getAllValueinLoad(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        TextView lblTodayYear = (TextView) findViewById(R.id.lblTodayYear);
        TextView lblTodayMonth = (TextView) findViewById(R.id.lblTodayMonth);
        TextView lblTodayday = (TextView) findViewById(R.id.lblTodayday);
        TextView lblTodayDate = (TextView) findViewById(R.id.lblTodayDate);

        try {
            Date date = format.parse(dateString);
            // The month number "M" and the full weekday name "EEEE" are each mapped to a name in
            // the current language by a db lookup.
            String monthName = DateFormat.format("M", date).toString();
            String monthName1 = db.getMonthNameFromMonthName(String.valueOf(monthName), Integer.parseInt(Language_id));
            String dayName = db.getWeekNameFromWeekName(DateFormat.format("EEEE", date).toString(), Integer.parseInt(Language_id));
            lblTodayYear.setText(DateFormat.format("yyyy", date).toString());
            lblTodayMonth.setText(monthName1);
            lblTodayday.setText(dayName);
            lblTodayDate.setText(DateFormat.format("dd", date).toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        /*पक्ष*/
        String StrPakshName = "";
        // Each paksha row becomes "value2 value0-value1," appended to the text, and
        // replaceLastLatter drops the final comma, so two rows read "A x-y,B u-v".
        List<DB_Common> PakshName = db.getTodayPakshDetail(Integer.parseInt(Language_id), dateString);
        for (DB_Common cn1 : PakshName) {
            StrPakshName = new StringBuilder().append(StrPakshName)
                    .append(cn1.getValue2())
                    .append(" ")
                    .append(cn1.getValue0())
                    .append("-")
                    .append(cn1.getValue1())
                    .append(",")
                    .toString();

        }
        TextView lbl_Paksh = (TextView) findViewById(R.id.lbl_paksh);
        lbl_Paksh.setText(replaceLastLatter(StrPakshName));

        /*नक्षत्र*/
        String StrNakshanName = "";
        // Nakshatra rows are joined as "value0-value1" separated by commas, with the trailing
        // comma removed.
        List<DB_Common> NakshanName = db.getTodayNakshatraDetail(Integer.parseInt(Language_id), dateString);
        for (DB_Common cn : NakshanName) {
            StrNakshanName = new StringBuilder().append(StrNakshanName)
                    .append(cn.getValue0())
                    .append("-")
                    .append(cn.getValue1())
                    .append(",")
                    .toString();
        }

        TextView lbl_Nakshatra = (TextView) findViewById(R.id.lbl_nakshatra);
        lbl_Nakshatra.setText(replaceLastLatter(StrNakshanName));

        /*छुट्टी*/
        String StrHolidayName = "";
        // Holiday names are joined with commas; the label is hidden when the date has no holiday
        // rows and shown otherwise.
        List<DB_Common> HolidayName = db.getTodayHolidayDetail(Integer.parseInt(Language_id), dateString);
        for (DB_Common cn : HolidayName) {
            StrHolidayName = new StringBuilder().append(StrHolidayName)
                    .append(cn.getValue0())
                    .append(",")
                    .toString();
        }
        TextView lbl_HolidayName = (TextView) findViewById(R.id.lbl_holidayName);
        lbl_HolidayName.setText(replaceLastLatter(StrHolidayName));

        if (HolidayName.size() == 0) {
            lbl_HolidayName.setVisibility(View.GONE);
        } else {
            lbl_HolidayName.setVisibility(View.VISIBLE);
        }


        /*मुहुर्त*/
        String StrMuhuratName = "";
        // Muhurat names for the date, joined with commas.
        List<DB_Common> MuhuratName = db.getTodayMuhuratDetail(Integer.parseInt(Language_id), dateString);
        for (DB_Common cn : MuhuratName) {
            StrMuhuratName = new StringBuilder().append(StrMuhuratName)
                    .append(cn.getValue0())
                    .append(",")
                    .toString();
        }
        TextView lbl_muhuratName = (TextView) findViewById(R.id.lbl_muhuratName);
        lbl_muhuratName.setText(replaceLastLatter(StrMuhuratName));

        /*सूर्यरोदय /सूर्यास्त*/
        String StrSunriseName = "";
        String StrSunsetName = "";
        // Only the last row's sunrise and sunset survive the loop; removing ":00" strips whole
        // seconds, e.g. "06:12:00" shows as "06:12". With no rows both labels are empty.
        List<DB_Common> MuhuratName1 = db.getTodaySunrisesunSetDetail(Integer.parseInt(Language_id), dateString);
        for (DB_Common cn1 : MuhuratName1) {
            StrSunriseName = cn1.getValue0();
            StrSunsetName = cn1.getValue1();
        }
        TextView lbl_SunriseSunset = (TextView) findViewById(R.id.lbl_SunriseSunset);
        TextView lbl_SunriseSunset2 = (TextView) findViewById(R.id.lbl_SunriseSunset2);
        lbl_SunriseSunset.setText(StrSunriseName.replace(":00", ""));
        lbl_SunriseSunset2.setText(StrSunsetName.replace(":00", ""));

        /*मुलपंचक*/
        String StrMoolPanchak = "";
        // Each mool/panchak row becomes "value0 value1 To value2 " with a trailing space, and
        // replaceLastLatter removes only that final space.
        List<DB_Common> moolpanchak = db.getTodayMoolPanchakDetail(Integer.parseInt(Language_id), dateString);
        for (DB_Common cn1 : moolpanchak) {
            StrMoolPanchak = new StringBuilder().append(StrMoolPanchak)
                    .append(cn1.getValue0())
                    .append(" ")
                    .append(cn1.getValue1())
                    .append(" To ")
                    .append(cn1.getValue2())
                    .append(" ")
                    .toString();
        }
        TextView lbl_moolPanchakDetail = (TextView) findViewById(R.id.lbl_moolPanchakDetail);
        lbl_moolPanchakDetail.setText(replaceLastLatter(StrMoolPanchak));
    }

    /**
     * The base layout supplies content_frame, into which this screen's layout is inflated. db must
     * exist before initView runs, because initView queries it directly and through
     * getAllValueinLoad.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout contentFrameLayout = (FrameLayout) findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_panchang, contentFrameLayout);
        db = new DB_DatabaseHandler(this);
        setAutoRefreshLanguage();
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Registers the language receiver with the filter from setAutoRefreshLanguage and schedules
     * the first slider step after delay milliseconds.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(autoRefreshLanguage, intentFilter);
        handler.postDelayed(runnable, delay);

    }

    /**
     * Removing the runnable stops the slider's self-reposting loop while the activity is not in
     * front.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    /**
     * Unregisters the language receiver. festivalAdapters grows with every getTodayValue call, so
     * each adapter built during the activity's life gets its shutdown call here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(autoRefreshLanguage);
        for (PanchangFastivalAdapter festivalAdapter : festivalAdapters) {
            festivalAdapter.shutdown();
        }
    }


    /**
     * Month grid adapter. printMonth fills list with strings "day-COLOR-MonthName-year": GREY for
     * days of the neighbouring months, BLUE for the day number matching today, WHITE for the rest.
     * getView splits them back to style each cell and tag it "day-MonthName-year". The adapter is
     * every cell's click listener, so taps reach onClick.
     */
    public class GridCellAdapter extends BaseAdapter implements OnClickListener {
        private static final String tag = "GridCellAdapter";
        /**
         * Offset added when counting the leading days of the previous month.
         */
        private static final int DAY_OFFSET = 1;
        private final String[] weekdays = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        private final String[] months = {"January", "February", "March",
                "April", "May", "June", "July", "August", "September",
                "October", "November", "December"};
        /**
         * Fixed month lengths with February at 28; printMonth adds the leap day itself.
         */
        private final int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31,
                30, 31, 30, 31};

        private final Context _context;

        private final List<String> list;
        private final HashMap<String, Integer> eventsPerMonthMap;
        /**
         * Parses cell tags like "5-March-2024" in onClick; when parsing, SimpleDateFormat accepts
         * the full month name for "MMM".
         */
        private final SimpleDateFormat dateFormatter = new SimpleDateFormat(
                "dd-MMM-yyyy");

        private int daysInMonth;
        /**
         * Today's day of month, captured in the constructor, decides which cell printMonth tags
         * BLUE.
         */
        private int currentDayOfMonth;
        private int currentWeekDay;
        private TextView gridcell;
        private TextView num_events_per_day;

        /**
         * Today's day and weekday are stored first because printMonth needs the current day of
         * month for the BLUE tag. The month argument is one-based.
         */
        public GridCellAdapter(Context context, int textViewResourceId, int month, int year) {
            _context = context;
            this.list = new ArrayList<String>();
            Calendar calendar = Calendar.getInstance();
            setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
            setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));
            printMonth(month, year);
            eventsPerMonthMap = findNumberOfEventsPerMonth(year, month);
        }

        /**
         * Zero-based index into months, so 0 gives January.
         */
        private String getMonthAsString(int i) {
            return months[i];
        }

        private String getWeekDayAsString(int i) {
            return weekdays[i];
        }

        private int getNumberOfDaysOfMonth(int i) {
            return daysOfMonth[i];
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Builds list for a one-based month mm: grey leading days so the first day lands under its
         * weekday, with Sunday first; then every day of the month; then grey days of the next
         * month up to a multiple of seven.
         */
        private void printMonth(int mm, int yy) {
            int trailingSpaces = 0;
            int daysInPrevMonth = 0;
            int prevMonth = 0;
            int prevYear = 0;
            int nextMonth = 0;
            int nextYear = 0;
            int currentMonth = mm - 1;

            String currentMonthName = getMonthAsString(currentMonth);
            daysInMonth = getNumberOfDaysOfMonth(currentMonth);

            GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);

            // Index 11 is December, whose next month is January of the next year; index 0 is
            // January, whose previous month is December of the previous year.
            if (currentMonth == 11) {
                prevMonth = currentMonth - 1;
                daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
                nextMonth = 0;
                prevYear = yy;
                nextYear = yy + 1;
            } else if (currentMonth == 0) {
                prevMonth = 11;
                prevYear = yy - 1;
                nextYear = yy;
                daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
                nextMonth = 1;
            } else {
                prevMonth = currentMonth - 1;
                nextMonth = currentMonth + 1;
                nextYear = yy;
                prevYear = yy;
                daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            }

            // DAY_OF_WEEK counts from Sunday = 1, so subtracting one gives the number of leading
            // cells; e.g. 1 March 2024 is a Friday (6), giving five leading cells.
            int currentWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
            trailingSpaces = currentWeekDay;

            // In a leap year the extra day goes to February itself when February is shown, or to
            // the previous month's count when March is shown.
            if (cal.isLeapYear(cal.get(Calendar.YEAR))) {
                if (mm == 2)
                    ++daysInMonth;
                else if (mm == 3)
                    ++daysInPrevMonth;
            }

            // Leading cells count up to the previous month's last day: for March 2024 the first is
            // 29 - 5 + 1 = 25, so the cells read 25 to 29 February.
            for (int i = 0; i < trailingSpaces; i++) {
                list.add(String
                        .valueOf((daysInPrevMonth - trailingSpaces + DAY_OFFSET)
                                + i)
                        + "-GREY"
                        + "-"
                        + getMonthAsString(prevMonth)
                        + "-"
                        + prevYear);
            }

            // The BLUE tag compares day numbers only, so the same day number is tagged in
            // whichever month is shown; getView decides whether it gets the today badge.
            for (int i = 1; i <= daysInMonth; i++) {
                if (i == getCurrentDayOfMonth()) {

                    list.add(String.valueOf(i) + "-BLUE" + "-" + getMonthAsString(currentMonth) + "-" + yy);

                } else {
                    list.add(String.valueOf(i) + "-WHITE" + "-" + getMonthAsString(currentMonth) + "-" + yy);
                }
            }

            // list.size() is re-read on every pass while the list grows, so the loop adds cells
            // until the size is a multiple of seven. March 2024 has 5 + 31 = 36 cells, and six
            // grey April days bring it to 42; a list already at a multiple of seven gets none.
            for (int i = 0; i < list.size() % 7; i++) {
                list.add(String.valueOf(i + 1) + "-GREY" + "-"
                        + getMonthAsString(nextMonth) + "-" + nextYear);
            }
        }

        private HashMap<String, Integer> findNumberOfEventsPerMonth(int year, int month) {
            return new HashMap<String, Integer>();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when given, or else inflates screen_gridcell. The colour rules run in
         * order: GREY disables the cell, WHITE turns it blue, BLUE checks for today, then each
         * non-grey date is checked for Sunday and looked up in the holiday table, whose colour
         * overrides the earlier ones.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.screen_gridcell, parent, false);
            }

            gridcell = (TextView) row.findViewById(R.id.calendar_day_gridcell);
            gridcell.setOnClickListener(this);
            TextView isHlidayImage = (TextView) row.findViewById(R.id.isHolidayImg);
            TextView isFastivalImage = (TextView) row.findViewById(R.id.isFastivalImg);
            TextView isLoaclHoliday = (TextView) row.findViewById(R.id.isLocalHoliday);


            // Splitting "25-GREY-February-2024" on "-" gives the day, colour tag, month name and
            // year at indexes 0 to 3.
            String[] day_color = list.get(position).split("-");
            String theday = day_color[0];
            String themonth = day_color[2];
            String theyear = day_color[3];


            if ((!eventsPerMonthMap.isEmpty()) && (eventsPerMonthMap != null)) {
                if (eventsPerMonthMap.containsKey(theday)) {
                    num_events_per_day = (TextView) row.findViewById(R.id.num_events_per_day);
                    Integer numEvents = (Integer) eventsPerMonthMap.get(theday);
                    num_events_per_day.setText(numEvents.toString());
                }
            }

            gridcell.setText(theday);
            // The tag keeps "day-MonthName-year" for onClick, which parses it with dateFormatter.
            gridcell.setTag(theday + "-" + themonth + "-" + theyear);

            boolean booWeek = false;
            // Grey cells belong to neighbouring months: they are light grey and disabled, and
            // booWeek skips their holiday lookup.
            if (day_color[1].equals("GREY")) {
                booWeek = true;
                gridcell.setTextColor(getResources().getColor(R.color.lightgray));
                gridcell.setEnabled(false);

            }
            if (day_color[1].equals("WHITE")) {
                gridcell.setTextColor(getResources().getColor(R.color.blue));
            }
            // The badge only shows when _calendar's date equals today's, both formatted as
            // yyyyMMdd integers, e.g. 20240315 against 20240315. Because setGridCellAdapterToDate
            // keeps today's day number, this holds while the current month is shown.
            if (day_color[1].equals("BLUE")) {


                Calendar calendar = Calendar.getInstance();
                calendar.clear(Calendar.HOUR);
                calendar.clear(Calendar.MINUTE);
                calendar.clear(Calendar.SECOND);
                Date currentDate = calendar.getTime();

                int fDate = Integer.parseInt(DateFormat.format("yyyyMMdd", _calendar.getTime()).toString());
                int lDate = Integer.parseInt(DateFormat.format("yyyyMMdd", currentDate).toString());

                if (fDate == lDate) {

                    gridcell.setTextColor(getResources().getColor(R.color.white));
                    gridcell.setTextSize(25);
                    gridcell.setTypeface(null, Typeface.BOLD);

                    int StartColor = Color.parseColor("#FFFFFF");

                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColors(new int[]{Color.argb(255, 0, 200, 0), Color.argb(255, 0, 180, 0)});
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                    gradientDrawable.setStroke(2, StartColor);
                    gridcell.setBackground(gradientDrawable);

                } else {
                    gridcell.setTextColor(getResources().getColor(R.color.blue));
                }

            }

            if (booWeek == false) {
                // Rebuilds the date from parts such as "2024-March-5" for the weekday and holiday
                // checks.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MMM-dd");
                try {


                    Date date = simpleDateFormat.parse(theyear + "-" + themonth + "-" + theday);
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Integer.parseInt(DateFormat.format("yyyy", date).toString()), Integer.parseInt(DateFormat.format("MM", date).toString()), Integer.parseInt(DateFormat.format("dd", date).toString()));
                    // The weekday abbreviation is upper-cased, and a value containing "SUN" turns
                    // the day red.
                    String IsSunday = DateFormat.format("EEE", date).toString().toUpperCase();
                    if (IsSunday.contains("SUN")) {
                        gridcell.setTextColor(getResources().getColor(R.color.red));
                    }

                    String IsSaturday = DateFormat.format("EEE", date).toString().toUpperCase();
                    if (IsSaturday.contains("SAT")) {
                    }

                    // Holiday rows for the date; the type is parsed from the last row's value2.
                    // Type 1 gives navy text and the holiday marker, type 2 navy text and the
                    // festival marker, type 3 red text and the local-holiday marker, and any other
                    // type the Blue2 colour.
                    List<DB_Common> HolidayDetail = db.getAllHolidayDetailDateWise(Integer.parseInt(Language_id), DateFormat.format("yyyy-MM-dd", date).toString());
                    if (HolidayDetail.size() > 0) {
                        int HolidayType = 0;
                        for (DB_Common cn : HolidayDetail) {
                            HolidayType = Integer.parseInt(cn.getValue2());
                        }
                        if (HolidayType == 1) {
                            gridcell.setTextColor(getResources().getColor(R.color.navy));
                            isHlidayImage.setVisibility(View.VISIBLE);

                        } else if (HolidayType == 3) {
                            gridcell.setTextColor(getResources().getColor(R.color.red));
                            isLoaclHoliday.setVisibility(View.VISIBLE);

                        } else if (HolidayType == 2) {
                            gridcell.setTextColor(getResources().getColor(R.color.navy));
                            isFastivalImage.setVisibility(View.VISIBLE);
                        } else {
                            gridcell.setTextColor(getResources().getColor(R.color.Blue2));
                        }
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return row;
        }

        /**
         * Parses the tapped cell's "day-MonthName-year" tag, refreshes the summary, stores the
         * date as selectDate and rebuilds the dialog for the last chosen list type without showing
         * it. A tag that fails to parse leaves the selection unchanged.
         */
        @Override
        public void onClick(View view) {
            String date_month_year = (String) view.getTag();
            try {

                Date parsedDate = dateFormatter.parse(date_month_year);
                getAllValueinLoad(DateFormat.format("yyyy-MM-dd", parsedDate).toString());
                selectDate = DateFormat.format("yyyy-MM-dd", parsedDate).toString();

                Log.d("sasa1", "selectTab   :  " + selectTab);

                getTodayValue(selectDate.toString(), selectTab,false);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        public int getCurrentDayOfMonth() {
            return currentDayOfMonth;
        }

        private void setCurrentDayOfMonth(int currentDayOfMonth) {
            this.currentDayOfMonth = currentDayOfMonth;
        }

        public void setCurrentWeekDay(int currentWeekDay) {
            this.currentWeekDay = currentWeekDay;
        }

        public int getCurrentWeekDay() {
            return currentWeekDay;
        }


    }




    /**
     * Drops the last character, used to strip a trailing comma or space: "a,b," becomes "a,b". On
     * an empty string substring(0, -1) throws, the exception is swallowed and "" is returned; null
     * is also returned unchanged.
     */
    public String replaceLastLatter(String StrValue) {
        try {
            StrValue = StrValue.substring(0, StrValue.length() - 1);
        } catch (Exception ex) {
        }
        return StrValue;
    }

    /**
     * Rebuilds the two main tabs, the sub-tab tile grid and the tab ViewPager for the current
     * language, then preloads the weather list into a new hidden dialog. Tab 0 offers tiles 1 and
     * 2 and tab 1 offers tiles 11 to 15; onClickSubTab maps those ids to list types.
     */
    public void setTab() {
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Clearing first keeps the tab count at two when initView runs again after a language
        // change.
        tabLayout.removeAllTabs();

        String title1 = "";
        String title2 = "";


        if (config.isNightMode(PanchangActivity.this)) {
            tabLayout.setBackgroundColor(getResources().getColor(R.color.black));
        } else {
            tabLayout.setBackgroundColor(getResources().getColor(R.color.creamColor));
        }


        if (Language_id.equals("1")) {
            title1 = "कृषि पंचांग";
            title2 = "हिंदी पंचांग";
        } else {
            title1 = "Agri Panchang";
            title2 = "Hindi Panchang";

        }
        tabLayout.addTab(tabLayout.newTab().setText(title1));
        tabLayout.addTab(tabLayout.newTab().setText(title2));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        RecyclerView recycle_subtabs = (RecyclerView) findViewById(R.id.recycle_subtabs);
        recycle_subtabs.setHasFixedSize(true);

        // Tiles are laid out two per row.
        recycle_subtabs.setLayoutManager(new GridLayoutManager(PanchangActivity.this, 2));
        recycle_subtabs.setItemAnimator(new DefaultItemAnimator());
        recycle_subtabs.setNestedScrollingEnabled(false);
        selectTab = "weather";

        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        final ePanchangPagerAdapter adapter = new ePanchangPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swipes move the selected tab through this listener, and the tab listener below moves the
        // pager, keeping both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String mainworkname;
                String todayname;
                String holidayname;
                String muhurtname;
                String zodicname;
                String moolpashakname;
                String title_mausam;

                if (Language_id.equals("1")) {
                    mainworkname = "माह के प्रमुख कार्य";
                    todayname = "आज के दिन";
                    holidayname = "प्रमुख व्रत, त्योहार, छुट्टियां";
                    muhurtname = "शुभ मुहूर्त";
                    zodicname = "राशिफल";
                    moolpashakname = "मूल/पंचक";
                    title_mausam = "आज का मौसम";


                } else {

                    mainworkname = "Major tasks of the month";
                    todayname = "Today";
                    holidayname = "Major Fasts, Festivals, Holidays";
                    muhurtname = "Auspicious time";
                    zodicname = "Horoscope";
                    moolpashakname = "Mul/Quintet";
                    title_mausam = "Today's weather";

                }
                // Each selection rebuilds the tile list for that tab in the current language, with
                // a new PanchangSubTabAdapter that reports clicks to this activity.
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    ArrayList<PanchangSubTab> panchangSubTabList = new ArrayList<>();
                    PanchangSubTab panchangSubTab1 = new PanchangSubTab(1,  title_mausam, R.drawable.mausam);
                    PanchangSubTab panchangSubTab2 = new PanchangSubTab(2, mainworkname, R.drawable.ic_calendar_20);
                    panchangSubTabList.add(panchangSubTab1);
                    panchangSubTabList.add(panchangSubTab2);
                    PanchangSubTabAdapter mAdapter = new PanchangSubTabAdapter(PanchangActivity.this, panchangSubTabList, PanchangActivity.this);
                    recycle_subtabs.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }

                if (tab.getPosition() == 1) {
                    ArrayList<PanchangSubTab> panchangSubTabList = new ArrayList<>();
                    PanchangSubTab panchangSubTab1 = new PanchangSubTab(11, todayname, R.drawable.mausam);
                    PanchangSubTab panchangSubTab2 = new PanchangSubTab(12, holidayname, R.drawable.ic_holiday_20);
                    PanchangSubTab panchangSubTab3 = new PanchangSubTab(13, muhurtname, R.drawable.muhurat);
                    PanchangSubTab panchangSubTab4 = new PanchangSubTab(14, zodicname, R.drawable.rashifal);
                    PanchangSubTab panchangSubTab5 = new PanchangSubTab(15, moolpashakname, R.drawable.ic_calendar_20);
                    panchangSubTabList.add(panchangSubTab1);
                    panchangSubTabList.add(panchangSubTab2);
                    panchangSubTabList.add(panchangSubTab3);
                    panchangSubTabList.add(panchangSubTab4);
                    panchangSubTabList.add(panchangSubTab5);

                    PanchangSubTabAdapter mAdapter = new PanchangSubTabAdapter(PanchangActivity.this, panchangSubTabList, PanchangActivity.this);
                    recycle_subtabs.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }

                // Speaks the tab title; exceptions from speakNow are swallowed so they cannot
                // affect the tab switch.
                try {
                    speakNow(String.valueOf(tab.getText()));
                } catch (Exception ex) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting a tab only repeats its title through speakNow.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                try {
                    speakNow(String.valueOf(tab.getText()));
                } catch (Exception ex) {
                }
            }


        });


        // The first tab is already selected when the tabs are added, before the listener above is
        // attached, so its tiles are built here directly instead of through onTabSelected.
        ArrayList<PanchangSubTab> panchangSubTabList = new ArrayList<>();

        String title_mausam;
        String title_monthlymaincaretask;
        if (Language_id.equals("1")) {
            title_mausam = "आज का मौसम";
             title_monthlymaincaretask = "माह के मुख्य कार्य";
        } else {
            title_mausam = "Today's weather";
            title_monthlymaincaretask = "Main tasks of the month";
        }


        PanchangSubTab panchangSubTab1 = new PanchangSubTab(1, title_mausam, R.drawable.mausam);
        PanchangSubTab panchangSubTab2 = new PanchangSubTab(2, title_monthlymaincaretask, R.drawable.ic_calendar_20);
        panchangSubTabList.add(panchangSubTab1);
        panchangSubTabList.add(panchangSubTab2);
        PanchangSubTabAdapter mAdapter = new PanchangSubTabAdapter(this, panchangSubTabList, this);
        recycle_subtabs.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // Moves focus to the onlyforFocus list, then loads the weather list for the picked date
        // into a new dialog without showing it.
        ListView onlyforFocus = (ListView) findViewById(R.id.onlyforFocus);
        onlyforFocus.requestFocus();
        getTodayValue(selectDate.toString(), "weather",false);
    }

    /**
     * Builds a fresh dialog through setPanchangEvent and fills its list for one list type, matched
     * exactly: mainwork, advisory, weather, today, MainFastivalFastHoliday, Muhurat, moolPanchak
     * or zodic. Any other name leaves the list empty, and the dialog is shown only when
     * isOpenDilogShow is true. Each adapter built here goes into festivalAdapters for onDestroy. A
     * selectDate that does not parse as "yyyy-MM-dd" is logged and ends the call before any list
     * is filled.
     */
    public void getTodayValue(String selectDate, String Typename, boolean isOpenDilogShow) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        setPanchangEvent();

        if(isOpenDilogShow==true){
            alertDialog.show();
        }


        LinearLayout weatherLayout = (LinearLayout) alertDialog.findViewById(R.id.weatherLayout);

        // The weather block starts hidden; only the weather branch shows it.
        weatherLayout.setVisibility(View.GONE);


        try {
            // Created before the type checks and registered even when a branch builds its own
            // adapter; only the mainwork branch fills it.
            PanchangFastivalAdapter mAdapter = new PanchangFastivalAdapter(getBaseContext());
            festivalAdapters.add(mAdapter);
            lv = (RecyclerView) alertDialog.findViewById(R.id.ListAlll);
            lv.setAdapter(null);

            onlyforFocus = (ListView) alertDialog.findViewById(R.id.onlyforFocus);

            Date selectedDate = sdf.parse(selectDate);


            if (Typename.equals("mainwork")) {
                // Monthly tasks are keyed by the month number "M" of the selected date, e.g. "3"
                // for any day in March.
                List<DB_Common> monthmaincaretask = db.getAllAgriMainFuncationByMonth(Integer.parseInt(Language_id), DateFormat.format("M", selectedDate).toString());
                mAdapter.addSectionHeaderItem("प्रमुख कृषि कार्य");
                for (DB_Common cn : monthmaincaretask) {
                    mAdapter.addItem(cn.getValue0());
                }
                lv.setAdapter((RecyclerView.Adapter) mAdapter);
            }

            // Each advisory category row gives its id in value0 and its name in value1; a category
            // header is added only when that category has advisories on the selected date.
            if (Typename.equals("advisory")) {
                List<DB_Common> advisory = db.getAdvisoryCategoryList(Integer.parseInt(Language_id));
                PanchangFastivalAdapter mAdapter2 = new PanchangFastivalAdapter(getBaseContext());
                festivalAdapters.add(mAdapter2);
                for (DB_Common cn : advisory) {
                    List<DB_Common> advisorylist = db.getAdvisoryFromDate(Integer.parseInt(Language_id), DateFormat.format("yyyy-MM-dd", selectedDate).toString(), Integer.parseInt(cn.getValue0()));
                    if (advisorylist.size() > 0) {
                        mAdapter2.addSectionHeaderItem(cn.getValue1());
                        for (DB_Common cn1 : advisorylist) {
                            mAdapter2.addItem(cn1.getValue0());
                        }
                    }
                }
                lv.setAdapter(mAdapter2);
            }

            if (Typename.equals("weather")) {

                PanchangFastivalAdapter mAdapter4 = new PanchangFastivalAdapter(getBaseContext());
                festivalAdapters.add(mAdapter4);

                List<DB_Common> monthmaincaretask = db.getAllAgriMainFuncationByMonth(Integer.parseInt(Language_id), DateFormat.format("M", selectedDate).toString());

                weatherLayout.setVisibility(View.VISIBLE);
                // The same day gets current weather through getWeatherInfo. Other dates are
                // compared as integers with the dashes removed, e.g. "2024-03-15" gives 20240315:
                // a later date gets the forecast header, an earlier one the no-item header, and
                // WeatherForCast runs for either.
                if (ToDay.contains(selectDate)) {
                    mAdapter4.addSectionHeaderItem("आज का मौसम");
                    getWeatherInfo();
                } else {
                    if(Integer.parseInt(ToDay.toString().replace("-", "")) < Integer.parseInt(selectDate.toString().replace("-", ""))) {
                        mAdapter4.addSectionHeaderItem("मौसम का पूर्वानुमान");
                    }
                    WeatherForCast(selectDate);
                    Log.d("datefarmatt", "" + selectDate);
                    if(Integer.parseInt(ToDay.toString().replace("-", ""))> Integer.parseInt(selectDate.replace("-", ""))){
                        mAdapter4.addSectionHeaderItem("Sorry no any item");
                    }
                }
                lv.setAdapter((RecyclerView.Adapter) mAdapter4);

            }




            // Builds one line per section that has rows for the date, in the order paksha,
            // nakshatra, holidays, muhurat, mool/panchak; empty sections are left out.
            if (Typename.equals("today")) {
                PanchangFastivalAdapter mAdapter11 = new PanchangFastivalAdapter(getBaseContext());
                festivalAdapters.add(mAdapter11);

                String StrPakshName = "";
                List<DB_Common> PakshName = db.getTodayPakshDetail(Integer.parseInt(Language_id), selectDate);
                for (DB_Common cn : PakshName) {
                    StrPakshName = StrPakshName + cn.getValue2() + " " + cn.getValue0() + "-" + cn.getValue1() + ",";
                }
                if (StrPakshName.length() > 0) {
                    mAdapter11.addItem("पक्ष" + " : " + replaceLastLatter(StrPakshName));
                }

                String StrNakshanName = "";
                List<DB_Common> NakshanName = db.getTodayNakshatraDetail(Integer.parseInt(Language_id), selectDate);
                for (DB_Common cn : NakshanName) {
                    StrNakshanName = StrNakshanName + cn.getValue0() + "-" + cn.getValue1() + ",";
                }
                if (StrNakshanName.length() > 0) {
                    mAdapter11.addItem("नक्षत्र" + " : " + replaceLastLatter(StrNakshanName));
                }

                String StrHolidayName = "";
                List<DB_Common> HolidayName = db.getTodayHolidayDetail(Integer.parseInt(Language_id), selectDate);
                for (DB_Common cn : HolidayName) {
                    StrHolidayName = StrHolidayName + cn.getValue0() + ",";
                }
                if (StrHolidayName.length() > 0) {
                    mAdapter11.addItem(replaceLastLatter(StrHolidayName));
                }

                String StrMuhuratName = "";
                List<DB_Common> MuhuratName = db.getTodayMuhuratDetail(Integer.parseInt(Language_id), selectDate);
                for (DB_Common cn : MuhuratName) {
                    StrMuhuratName = StrMuhuratName + cn.getValue0() + ",";
                }
                if (StrMuhuratName.length() > 0) {
                    mAdapter11.addItem("मुहूर्त" + " : " + replaceLastLatter(StrMuhuratName));
                }

                String StrMoolPanchak = "";
                List<DB_Common> moolpanchak = db.getTodayMoolPanchakDetail(Integer.parseInt(Language_id), selectDate);
                for (DB_Common cn : moolpanchak) {
                    // Mool/panchak rows are joined with no separator between them, and no trailing
                    // character is removed.
                    StrMoolPanchak = StrMoolPanchak + cn.getValue0() + "  " + "ता." + " " + cn.getValue1() + " से " + cn.getValue2() + "-" + " तक ";
                }
                if (StrMoolPanchak.length() > 0) {
                    mAdapter11.addItem("मूल / पंचक" + " : " + StrMoolPanchak);
                }

                lv.setAdapter((RecyclerView.Adapter) mAdapter11);
            }


            if (Typename.equals("MainFastivalFastHoliday")) {
                PanchangFastivalAdapter mAdapter11 = new PanchangFastivalAdapter(getBaseContext());
                festivalAdapters.add(mAdapter11);

                // Holidays for the month are fetched by "yyyy-MM". Each row's value3 is parsed as
                // "yyyy-MM-dd" so only its day shows, e.g. "05 : name"; a value3 that fails to
                // parse ends the whole call in the ParseException handler.
                List<DB_Common> holidaylist = db.getAllHolidayDetailByMonth(Integer.parseInt(Language_id), DateFormat.format("yyyy-MM", selectedDate).toString());
                mAdapter11.addSectionHeaderItem("प्रमुख व्रत, त्यौहार, छुट्टिया");
                for (DB_Common cn : holidaylist) {
                    Date dateholiday = sdf.parse(cn.getValue3());
                    mAdapter11.addItem(DateFormat.format("dd", dateholiday).toString() + " : " + cn.getValue0());
                }
                lv.setAdapter((RecyclerView.Adapter) mAdapter11);
            }

            if (Typename.equals("Muhurat")) {
                PanchangFastivalAdapter mAdapter11 = new PanchangFastivalAdapter(getBaseContext());
                festivalAdapters.add(mAdapter11);

                // For each muhurat name (value0 is the name, value1 the id), that month's dates
                // are joined into one line "name : d1,d2"; names with no dates in the month are
                // left out.
                List<DB_Common> muhurtNamelist = db.getAllMuhuratName(Integer.parseInt(Language_id));
                mAdapter11.addSectionHeaderItem("शुभ मुहूर्त");
                for (DB_Common cn : muhurtNamelist) {
                    List<DB_Common> MuhurtDetail = db.getAllMuhuratDetailByMonth(Integer.parseInt(Language_id), Integer.parseInt(cn.getValue1()), DateFormat.format("yyyy-MM", selectedDate).toString());
                    if (MuhurtDetail.size() > 0) {
                        String MainHeading = cn.getValue0() + " : ";
                        for (DB_Common cn1 : MuhurtDetail) {
                            MainHeading = MainHeading + cn1.getValue1() + ",";
                        }
                        mAdapter11.addItem(replaceLastLatter(MainHeading));
                    }
                }
                lv.setAdapter((RecyclerView.Adapter) mAdapter11);
            }

            if (Typename.equals("moolPanchak")) {
                PanchangFastivalAdapter mAdapter11 = new PanchangFastivalAdapter(getBaseContext());
                festivalAdapters.add(mAdapter11);

                mAdapter11.addSectionHeaderItem("मूल");
                // Two sections come from the same query: type "M" gives the mool rows and type "P"
                // the panchak rows of the selected month.
                List<DB_Common> moolpanchak = db.getAllMoolPanchankByMonth(Integer.parseInt(Language_id), "M", DateFormat.format("yyyy-MM", selectedDate).toString());
                for (DB_Common cn : moolpanchak) {
                    mAdapter11.addItem("ता." + " " + cn.getValue0() + "  " + cn.getValue1() + " से " + cn.getValue2() + "-" + cn.getValue3() + " तक");
                }

                mAdapter11.addSectionHeaderItem("पंचक");
                List<DB_Common> moolpanchak1 = db.getAllMoolPanchankByMonth(Integer.parseInt(Language_id), "P", DateFormat.format("yyyy-MM", selectedDate).toString());
                for (DB_Common cn1 : moolpanchak1) {
                    mAdapter11.addItem("ता." + " " + cn1.getValue0() + "  " + cn1.getValue1() + " से " + cn1.getValue2() + "-" + cn1.getValue3() + " तक");
                }
                lv.setAdapter((RecyclerView.Adapter) mAdapter11);

            }

            if (Typename.equals("zodic")) {
                PanchangFastivalAdapter mAdapter12 = new PanchangFastivalAdapter(getBaseContext());
                festivalAdapters.add(mAdapter12);
                // For every zodiac sign (value0 is the id, value1 the name), each row for the
                // selected month number becomes "name : text".
                List<DB_Common> zodiacSignList = db.getAllZodiacSignName(Integer.parseInt(Language_id));
                mAdapter12.addSectionHeaderItem("राशिफल");
                for (DB_Common cn2 : zodiacSignList) {
                    List<DB_Common> rashifal = db.getAllRashifalDetailByMonth(1, Integer.parseInt(cn2.getValue0()), Integer.parseInt(DateFormat.format("M", selectedDate).toString()), 11);
                    if (rashifal.size() > 0) {
                        for (DB_Common cn3 : rashifal) {
                            mAdapter12.addItem(cn2.getValue1() + " : " + cn3.getValue0());
                        }
                    }
                }
                lv.setAdapter((RecyclerView.Adapter) mAdapter12);
            }
            // Focus moves to onlyforFocus once the list has its adapter.
            onlyforFocus.requestFocus();


        } catch (ParseException e1) {
            e1.printStackTrace();
            Log.d("sasa1", e1.getMessage());
        }
    }

    /**
     * Creates a new untitled dialog from dialog_panchang_event, gives its list a vertical
     * LinearLayoutManager, and caches weatherLayout and onlyforFocus from it. The previous dialog
     * is dropped, so callers must look views up again after calling this.
     */
    private void setPanchangEvent() {
        View mDashboardSetting = View.inflate(this, R.layout.dialog_panchang_event, null);
        alertDialog = new Dialog(this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PrescriptionErrorListener.setWindowBackground(0, alertDialog.getWindow());
        alertDialog.setContentView(mDashboardSetting);

        lv = (RecyclerView) alertDialog.findViewById(R.id.ListAlll);
        lv.setHasFixedSize(true);
        lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        weatherLayout = (LinearLayout) alertDialog.findViewById(R.id.weatherLayout);
        onlyforFocus = (ListView) alertDialog.findViewById(R.id.onlyforFocus);

        Animation animationDown = AnimationUtils.loadAnimation(this, R.anim.fromsmall);
        Animation animationBack = AnimationUtils.loadAnimation(this, R.anim.from_nothing);

        Animation anim_for_icon = AnimationUtils.loadAnimation(this, R.anim.for_icon);

        RelativeLayout layout_icon = (RelativeLayout) alertDialog.findViewById(R.id.layout_icon);
        RelativeLayout layout_contain_box = (RelativeLayout) alertDialog.findViewById(R.id.layout_contain_box);

        // Both blocks start transparent, start their entrance animations and become opaque again;
        // the icon's second startAnimation call replaces animationBack with anim_for_icon.
        layout_icon.setAlpha(0);
        layout_contain_box.setAlpha(0);

        layout_icon.startAnimation(animationBack);
        layout_contain_box.startAnimation(animationDown);

        layout_icon.setAlpha(1);
        layout_contain_box.setAlpha(1);

        layout_icon.startAnimation(anim_for_icon);

    }

    /**
     * Binds the dialog's weather fields, clears them and makes each one speak its text on tap,
     * then starts a forecast task and fills the fields from the entries for SelectedDate.
     * getLocation must return "latitude|longitude"; without a "|", indexOf gives -1 and substring
     * throws.
     */
    public void WeatherForCast(String SelectedDate) {

        String BestProviderLocation = getLocation();
        // Splits at the first "|": "21.25|81.63" gives "21.25" and "81.63".
        String Latitude = BestProviderLocation.toString().substring(0, BestProviderLocation.indexOf("|"));
        String Longitude = BestProviderLocation.substring(BestProviderLocation.indexOf("|") + 1, BestProviderLocation.length());
        this.SelectedDate = SelectedDate;
        date_field = (TextView) alertDialog.findViewById(R.id.date_field);
        // Built from the selectDate field, not the parameter: "2024-03-20" shows as "20-03-2024".
        date_field.setText(selectDate.substring(8, 10) + "-" + selectDate.substring(5, 7) + "-" + selectDate.substring(0, 4));

        // The city label comes from the activity layout; the other fields come from the dialog.
        cityField = (TextView) findViewById(R.id.city_field);
        updatedField = (TextView) alertDialog.findViewById(R.id.updated_field);
        detailsField = (TextView) alertDialog.findViewById(R.id.details_field);
        currentTemperatureField = (TextView) alertDialog.findViewById(R.id.current_temperature_field);
        humidity_field = (TextView) alertDialog.findViewById(R.id.humidity_field);
        pressure_field = (TextView) alertDialog.findViewById(R.id.pressure_field);
        weatherIcon = (TextView) alertDialog.findViewById(R.id.weather_icon);
        weatherIcon.setTypeface(weatherFont);
        current_temperature_field_min = (TextView) alertDialog.findViewById(R.id.current_temperature_field_min);
        current_temperature_field_max = (TextView) alertDialog.findViewById(R.id.current_temperature_field_max);
        wind_field = (TextView) alertDialog.findViewById(R.id.wind_field);

        // Clears values left from an earlier date before the task answers.
        cityField.setText("");
        updatedField.setText("");
        detailsField.setText("");
        currentTemperatureField.setText("");
        humidity_field.setText("");
        pressure_field.setText("");
        weatherIcon.setText("");
        current_temperature_field_min.setText("");
        current_temperature_field_max.setText("");
        wind_field.setText("");

        cityField.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = cityField.getText().toString();
                speakNow(StrText);
            }
        });

        detailsField.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = detailsField.getText().toString();
                speakNow(StrText);
            }
        });

        humidity_field.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = humidity_field.getText().toString();
                speakNow(StrText);
            }
        });

        pressure_field.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = pressure_field.getText().toString();
                speakNow(StrText);
            }
        });

        current_temperature_field_min.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = current_temperature_field_min.getText().toString();
                speakNow(StrText);
            }
        });

        current_temperature_field_max.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = current_temperature_field_max.getText().toString();
                speakNow(StrText);
            }
        });

        wind_field.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = wind_field.getText().toString();
                speakNow(StrText);
            }
        });


        // Runs the forecast task with the latitude, the longitude and the key from config. The
        // callback gets the forecast list and a city object; every entry whose dt_txt contains
        // SelectedDate overwrites the fields, so the last matching entry is what stays shown.
        new WeatherForcastFunction.placeIdTask(new WeatherForcastFunction.AsyncResponse() {

            @Override
            public void processFinish(JSONArray jsonArray, JSONObject jSON) {
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);
                        // SelectedDate is read when the callback runs, so a newer WeatherForCast
                        // call made before this one finished changes the date matched here.
                        if ((jObj.getString("dt_txt").contains(PanchangActivity.this.SelectedDate))) {

                            JSONObject jMain = jObj.getJSONObject("main");
                            JSONArray jArr = jObj.getJSONArray("weather");
                            JSONObject wObj = jObj.getJSONObject("wind");

                            // Temperatures use two decimals in the default locale, e.g. 24.5 gives
                            // "24.50°".
                            String temp = String.format("%.2f", jMain.getDouble("temp")) + "°";
                            String temp_min = String.format("%.2f", jMain.getDouble("temp_min")) + "°";
                            String temp_max = String.format("%.2f", jMain.getDouble("temp_max")) + "°";
                            String humidity = jMain.getString("humidity") + "%";
                            String pressure = jMain.getString("pressure") + " hPa";
                            // The wind text is the speed, a slash, then DegreesToCardinal applied
                            // to the numeric "deg" value.
                            String speed = wObj.getString("speed") + " / " + DegreesToCardinal(Double.parseDouble(wObj.getString("deg")));

                            detailsField.setText("");
                            currentTemperatureField.setText(temp);
                            humidity_field.setText("आर्द्रता: " + humidity);
                            pressure_field.setText("दबाव" + ": " + pressure);
                            current_temperature_field_min.setText("न्यूनतम तापमान" + " : " + temp_min);
                            current_temperature_field_max.setText("अधिकतम तापमान" + " : " + temp_max);
                            wind_field.setText("हवा की गति kmpl & दिशा: " + speed);

                            // Each description is upper-cased with Locale.US; with several weather
                            // entries, the last description stays in detailsField.
                            for (int j = 0; j < jArr.length(); j++) {
                                JSONObject jWeather = jArr.getJSONObject(j);
                                String description = jWeather.getString("description").toUpperCase(Locale.US);
                                detailsField.setText(description);

                                WeatherForcastFunction obj = new WeatherForcastFunction();
                                WeatherForcastFunction.setWeatherIcon(jWeather.getInt("id"), 0L, 0L);

                            }
                        }
                    }

                    // Shows the city name upper-cased, followed by the country value. A
                    // JSONException anywhere is logged and leaves the fields filled so far.
                    String city = jSON.getString("name").toUpperCase(Locale.US);
                    String country = jSON.getString("country");
                    cityField.setText("शहर: " + city + ", " + country);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("sasa1e", e.getMessage());
                }

            }
        }).execute((Latitude + ""), (Longitude + ""), config.GET_OPEN_WEATHER_MAP_API());
    }

    /**
     * Sets up the same binding and speak-on-tap handling as WeatherForCast, but for today's
     * current weather: the date label comes from the activity layout and is formatted from ToDay,
     * and the weather font is loaded here.
     */
    public void getWeatherInfo() {

        String BestProviderLocation = getLocation();
        String Latitude = BestProviderLocation.toString().substring(0, BestProviderLocation.indexOf("|"));
        String Longitude = BestProviderLocation.substring(BestProviderLocation.indexOf("|") + 1, BestProviderLocation.length());


        date_field = (TextView) findViewById(R.id.date_field);
        // A ToDay shorter than ten characters makes substring throw; the exception is swallowed
        // and the label keeps its text.
        try {
            date_field.setText(ToDay.substring(8, 10) + "-" + ToDay.substring(5, 7) + "-" + ToDay.substring(0, 4));
        } catch (Exception ex) {
        }

        // Loads the asset font for weather glyphs and stores it in the field that WeatherForCast
        // also reads.
        weatherFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/weathericons-regular-webfont.ttf");

        cityField = (TextView) findViewById(R.id.city_field);
        updatedField = (TextView) alertDialog.findViewById(R.id.updated_field);
        detailsField = (TextView) alertDialog.findViewById(R.id.details_field);
        currentTemperatureField = (TextView) alertDialog.findViewById(R.id.current_temperature_field);
        humidity_field = (TextView) alertDialog.findViewById(R.id.humidity_field);
        pressure_field = (TextView) alertDialog.findViewById(R.id.pressure_field);
        weatherIcon = (TextView) alertDialog.findViewById(R.id.weather_icon);
        weatherIcon.setTypeface(weatherFont);
        current_temperature_field_min = (TextView) alertDialog.findViewById(R.id.current_temperature_field_min);
        current_temperature_field_max = (TextView) alertDialog.findViewById(R.id.current_temperature_field_max);
        wind_field = (TextView) alertDialog.findViewById(R.id.wind_field);

        cityField.setText("");
        updatedField.setText("");
        detailsField.setText("");
        currentTemperatureField.setText("");
        humidity_field.setText("");
        pressure_field.setText("");
        weatherIcon.setText("");
        current_temperature_field_min.setText("");
        current_temperature_field_max.setText("");
        wind_field.setText("");

        cityField.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = cityField.getText().toString();
                speakNow(StrText);
            }
        });

        detailsField.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = detailsField.getText().toString();
                speakNow(StrText);
            }
        });

        humidity_field.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = humidity_field.getText().toString();
                speakNow(StrText);
            }
        });

        pressure_field.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = pressure_field.getText().toString();
                speakNow(StrText);
            }
        });

        current_temperature_field_min.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = current_temperature_field_min.getText().toString();
                speakNow(StrText);
            }
        });

        current_temperature_field_max.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String StrText = current_temperature_field_max.getText().toString();
                speakNow(StrText);
            }
        });

        wind_field.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                wind_field = (TextView) findViewById(R.id.wind_field);
                String StrText = wind_field.getText().toString();
                speakNow(StrText);
            }
        });


        // The task returns ready-to-show strings, written with Hindi prefixes for city, humidity,
        // pressure, temperatures and wind.
        new WeatherFunciton.placeIdTask(new WeatherFunciton.AsyncResponse() {

            @Override
            public void processFinish(String city, String description, String temperature, String humidity, String pressure, String updatedOn,
                                      String iconText, String sup_desc, String temp_min, String temp_max, String speed) {

                cityField.setText("शहर: " + city);
                updatedField.setText(updatedOn);
                detailsField.setText(description);
                currentTemperatureField.setText(temperature);
                humidity_field.setText("आर्द्रता: " + humidity);
                pressure_field.setText("दबाव" + ": " + pressure);
                // iconText is read as HTML, so an entity in it becomes a character drawn with
                // weatherFont.
                weatherIcon.setText(Html.fromHtml(iconText));

                current_temperature_field_min.setText("न्यूनतम तापमान" + " : " + temp_min);
                current_temperature_field_max.setText("अधिकतम तापमान" + " : " + temp_max);
                wind_field.setText("हवा की गति kmpl & दिशा: " + speed);
            }
        }).execute(Latitude, Longitude, config.GET_OPEN_WEATHER_MAP_API());
    }

    /**
     * Maps a tapped tile id to a list type, opens the dialog with that list for selectDate, and
     * records the type in selectTab so month arrows and grid taps rebuild the same list. Ids 1, 2
     * and 3 give weather, mainwork and advisory; ids 11 to 15 give today, MainFastivalFastHoliday,
     * Muhurat, zodic and moolPanchak; any other id only speaks the tile name.
     */
    @Override
    public void onClickSubTab(PanchangSubTab panchangSubTab) {
        if (panchangSubTab.getId() == 1) {
            getTodayValue(selectDate.toString(), "weather",true);
            selectTab = "weather";
        }
        if (panchangSubTab.getId() == 3) {
            getTodayValue(selectDate.toString(), "advisory",true);
            selectTab = "advisory";
        }
        if (panchangSubTab.getId() == 2) {
            getTodayValue(selectDate.toString(), "mainwork",true);
            selectTab = "mainwork";
        }

        if (panchangSubTab.getId() == 11) {
            getTodayValue(selectDate.toString(), "today",true);
            selectTab = "today";
        }
        if (panchangSubTab.getId() == 12) {
            getTodayValue(selectDate.toString(), "MainFastivalFastHoliday",true);
            selectTab = "MainFastivalFastHoliday";
        }
        if (panchangSubTab.getId() == 13) {
            getTodayValue(selectDate.toString(), "Muhurat",true);
            selectTab = "Muhurat";
        }
        if (panchangSubTab.getId() == 14) {
            getTodayValue(selectDate.toString(), "zodic",true);
            selectTab = "zodic";
        }
        if (panchangSubTab.getId() == 15) {
            getTodayValue(selectDate.toString(), "moolPanchak",true);
            selectTab = "moolPanchak";
        }


        try {
            speakNow(String.valueOf(panchangSubTab.getName()));
        } catch (Exception ex) {
        }
    }

    /**
     * Installs the slider adapter and builds the runnable that onResume posts. Each run moves to
     * the item after the current one and reposts itself after delay ms; once page equals the slide
     * count it goes back to 0. With six slides, item 5 gives page 6, and the next run returns to
     * slide 0.
     */
    private void setPagerAdapter(List<DashboardViewModel> sliderViewModels) {

        final CustomPageAdapter customPageAdapter = new CustomPageAdapter(this,sliderViewModels);
        viewpager_epanchang.setAdapter(customPageAdapter);

        runnable = new Runnable() {
            @Override
            public void run() {
                if (customPageAdapter != null) {
                    if (customPageAdapter.getCount() == page) {
                        page = 0;
                    } else {
                        page = viewpager_epanchang.getCurrentItem();
                        page = page + 1;
                    }
                    viewpager_epanchang.setCurrentItem(page, true);
                    viewpager_epanchang.setPageTransformer(true, new DepthPageTransformer());
                    handler.postDelayed(this, delay);
                }

            }
        };
    }

    /**
     * Pages moving left (position -1 to 0) stay unchanged. A page moving right (0 to 1) fades, is
     * shifted back by its offset so it stays in place, and shrinks toward MIN_SCALE. At 0.5 the
     * alpha is 0.5, the translation is minus half the width and the scale is 0.75 + 0.25 * 0.5 =
     * 0.875; pages further off are transparent.
     */
    public class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();

            if (position < -1) {
                view.setAlpha(0);

            } else if (position <= 0) {
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);

            } else if (position <= 1) {
                view.setAlpha(1 - position);

                view.setTranslationX(pageWidth * -position);

                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else {
                view.setAlpha(0);

            }
        }
    }

    /**
     * Pager adapter for the slider: each page inflates one image layout and uses the slide's
     * drawable as its background.
     */
    public class CustomPageAdapter extends PagerAdapter {

        private Context context;
        private LayoutInflater layoutInflater;
        private List<DashboardViewModel> sliderViewModels;

        private CustomPageAdapter(Context context, List<DashboardViewModel> sliderViewModels) {
            this.context = context;
            this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.sliderViewModels = sliderViewModels;
        }

        @Override
        public int getCount() {
            return sliderViewModels.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = layoutInflater.inflate(R.layout.pager_crop_proble_detail_image_list_items, container, false);
            AppCompatImageView image_view = (AppCompatImageView) view.findViewById(R.id.large_image);
            image_view.setVisibility(View.VISIBLE);
            image_view.setBackgroundResource(sliderViewModels.get(position).getImage());

            image_view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The inflated view is added to the container and also returned as the page key, which
            // isViewFromObject compares by identity and destroyItem removes.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, Object object) {

            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, Object o) {
            return view == (View) o;
        }
    }

}

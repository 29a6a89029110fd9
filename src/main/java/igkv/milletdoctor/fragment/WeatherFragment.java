/*
 * Shows the current weather and a five-day forecast for the device location, plus a link to the
 * Panchang screen. onViewCreated stores the root view and preferences, then initView checks the
 * network. When online, getWeatherInfo reads the location as a "lat|lng" string from getLocation,
 * starts one current-weather task and starts five forecast tasks, one per upcoming date. Each
 * forecast callback appends a row and a divider to the shared table, so rows appear in the order
 * the callbacks run. If GPSTracker's permission check fails, enableLoc builds a GoogleApiClient
 * once and asks the system to show the location-settings dialog.
 */
package igkv.milletdoctor.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.b;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.PanchangActivity;
import igkv.obtetix.Utils.GPSTracker;
import igkv.milletdoctor.app.WeatherForcastFunction;
import igkv.milletdoctor.app.WeatherFunciton;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherFragment extends Fragment {

    private Typeface weatherFont;
    /**
     * Request code passed to startResolutionForResult; the settings dialog's result returns to
     * that activity under this code.
     */
    public static final int REQUEST_LOCATION = 199;
    /**
     * Current-weather widgets; getWeatherInfo binds them and the WeatherFunciton callback fills
     * them.
     */
    private TextView cityField, updatedField, detailsField, currentTemperatureField, weatherIcon, humidity_field, pressure_field, current_temperature_field_min, current_temperature_field_max, Raifall, date_field;
    /**
     * Receives one data row and one divider row per forecast day; rows are only ever appended
     * here.
     */
    private TableLayout mTableLayout;
    private AppPreferences appPreferences;
    /**
     * Today's date as yyyy-MM-dd, set in getWeatherInfo; its day-of-month characters (positions 8
     * and 9) set the forecast loop bounds.
     */
    private String ToDay;


    private TextView view_panchang, wind_field;
    /**
     * Root view stored in onViewCreated; initView and its callees look up every widget through it,
     * so it must be set first.
     */
    private View view;

    /**
     * Created lazily in enableLoc, so the settings check runs only on the first call that finds it
     * null.
     */
    private GoogleApiClient googleApiClient;

    public WeatherFragment() {
        // Required empty public constructor
    }

    /**
     * Maps a wind bearing to one of eight compass labels using 45° sectors centred on each point.
     * degrees % 360 divided by 45 and rounded gives an index from 0 to 8, and index 8 repeats the
     * first label, so 350° (7.78 rounds to 8) wraps to it. Example: 100° gives 2.22, which rounds
     * to 2, the third label. A bearing below -22.5° yields index -1 and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String DegreesToCardinal(double degrees) {

        String[] moon_phases_new = new String[]{ "उ." ,"उ.पू." ,"पू.", "द.पू.", "द.","द.प.", "प.", "उ.प.","उ."};

        String TYPE_OPENED2 = moon_phases_new[(int) Math.round((degrees % 360) / 45)];

        return TYPE_OPENED2;

    }


    /**
     * Formats the current time shifted by days (negative values move back) with the given pattern.
     * Adding to DAY_OF_YEAR rolls over month and year boundaries.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }


    /**
     * Cell params shared by every generated cell; the margins leave a 2-pixel gap to the left of
     * and below each cell.
     */
    private TableRow.LayoutParams getLayoutParams() {
        TableRow.LayoutParams params = new TableRow.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(2, 0, 0, 2);
        return params;
    }

    private TableLayout.LayoutParams getTblLayoutParams() {
        return new TableLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds one table cell with the title rendered as HTML (null becomes empty), padded and
     * coloured. Width comes from the display: ParamEnableWidth sets 60% of the screen width, so
     * 1080 px gives 648 px. status_icon overrides that with a square at 10% of the width (108×108
     * on the same screen), drawn as a #FFF000 oval with a 3-pixel #BDACE6 border.
     */
    private TextView getTextView(int id, String title, int color, int backgroundColor, boolean ParamEnableWidth, boolean status_icon) {
        TextView tv = new TextView(getContext());
        tv.setId(id);
        if (title == null)
            title = "";
        tv.setText(Html.fromHtml(title));
        tv.setTextColor(color);
        tv.setPadding(10, 15, 10, 15);
        tv.setBackgroundColor(backgroundColor);
        tv.setLayoutParams(getLayoutParams());
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        // getActivity() is dereferenced here, so building a cell after the fragment detaches
        // throws NullPointerException.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int width = displayMetrics.widthPixels;
        if (ParamEnableWidth) tv.getLayoutParams().width = (int) (width * .6);

        if (status_icon) {
            tv.getLayoutParams().width = (int) (width * .1);
            tv.getLayoutParams().height = (int) (width * .1);

            try {
                int strokeColor = Color.parseColor("#BDACE6");
                int fillColor = Color.parseColor("#FFF000");

                GradientDrawable gd = new GradientDrawable();
                gd.setColor(fillColor);
                gd.setShape(GradientDrawable.OVAL);

                gd.setStroke(3, strokeColor);

                tv.setBackground(gd);
            } catch (Exception nulEx) {

            }
        }


        return tv;
    }

    /**
     * Binds the Panchang link and the forecast table, then shows the weather block only when the
     * network check passes. Offline, the block is hidden and no location or weather request is
     * made. Label text is set after getWeatherInfo returns, in Hindi or English depending on the
     * stored language id.
     */
    private void initView(){
        view_panchang = view.findViewById(R.id.view_panchang);
        mTableLayout = view.findViewById(R.id.table_features);

        LinearLayout layout = view.findViewById(R.id.weatherLayout);

        if (NetworkCheckActivity.isNetworkAvailable(getActivity())) {
            layout.setVisibility(View.VISIBLE);

            getWeatherInfo(view);

            layout.setBackgroundResource(R.drawable.weather_bg);

        } else {
            layout.setVisibility(View.GONE);
        }

        TextView tv_lbl_weather = view.findViewById(R.id.tv_lbl_weather);

        String tv_lbl_weatherData = "";

        // Any language id other than "1" falls back to the English labels.
        if (appPreferences.getLanguageId().equals("1")) {
            view_panchang.setText("ई पंचांग");
            tv_lbl_weatherData = "अगले पांच दिनों का मौसम";
        } else {
            view_panchang.setText("eKrishi Panchang");
            tv_lbl_weatherData = "Next five days's weather";
        }

        tv_lbl_weather.setText(tv_lbl_weatherData);

        view_panchang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getContext(), PanchangActivity.class));
            }
        });

    }
    /**
     * Appends one forecast entry as two table rows. The first row has three cells: title, a colon,
     * and the description, which is widened to 60% of the screen. The second row is a grey
     * divider. Every cell in the row receives id + 1 as its view id.
     */
    private void setAttributeTextView(int id, String title, String desc) {
        TableRow newRow = new TableRow(getContext());
        newRow.setLayoutParams(getLayoutParams());

        int backgroundColor = ContextCompat.getColor(getContext(), R.color.d_color_1);
        newRow.addView(getTextView(id + 1, title, ContextCompat.getColor(getContext(), R.color.white), backgroundColor, false, false));
        newRow.addView(getTextView(id + 1, ":", ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.d_color_1), false, false));
        newRow.addView(getTextView(id + 1, desc, ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.d_color_1), true, false));

        // Add row to TableLayout.
        mTableLayout.addView(newRow, getTblLayoutParams());


        // add table row
        final TableRow tr = new TableRow(getContext());
        TableLayout.LayoutParams llp = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.setMargins(0, 0, 0, 0);

        tr.setLayoutParams(llp);


        // 1px divider line spanning all three columns
        TextView tv = new TextView(getContext());
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.span = 3;
        tv.setLayoutParams(params);
        tv.setBackgroundColor(Color.parseColor("#d9d9d9"));
        tv.setHeight(1);
        tr.addView(tv);
        mTableLayout.addView(tr, llp);

    }
    /**
     * Requests the forecast for the current location, then in the callback uses the entries whose
     * dt_txt contains DayFor, a yyyy-MM-dd string. Each matching entry overwrites Temperature and
     * weather_Description, so the row shows the last matching time slot of that day.
     * getWeatherInfo calls this once for each of the next five dates.
     */
    public void WeatherForCast(String DayFor) {
        // Each call re-reads the location through getLocation, which also issues the permission
        // request again.
        String latlag = getLocation();
        // The location string always contains the '|' joining latitude and longitude, so both
        // substrings are defined.
        String myLat = latlag.toString().substring(0, latlag.indexOf("|"));
        String myLng = latlag.substring(latlag.indexOf("|") + 1, latlag.length());

        WeatherForcastFunction.placeIdTask asyncTask =new WeatherForcastFunction.placeIdTask(new WeatherForcastFunction.AsyncResponse() {
            public void processFinish(JSONArray icond, JSONObject json) {
                JSONObject details = null;
                JSONObject main = null;
                String weather_Description = "";
                String Temperature = "";
                String name = "";
                String country = "";
                try {
                    for (int i = 0; i < icond.length(); i++) {
                        details = (JSONObject) icond.getJSONObject(i);
                        String Dt = details.getString("dt_txt");

                        if (Dt.contains(DayFor)) {
                            main = details.getJSONObject("main");

                            JSONArray weather = details.getJSONArray("weather");
                            JSONObject wind = details.getJSONObject("wind");

                            // %.2f formats with the default locale, so the decimal separator
                            // follows the device's language.
                            Temperature = String.format("%.2f", main.getDouble("temp")) + "°";
                            String temp_min = String.format("%.2f", main.getDouble("temp_min"));
                            String temp_max = String.format("%.2f", main.getDouble("temp_max"));
                            String humidity = main.getString("humidity");
                            String pressure = main.getString("pressure");
                            String wind_Speed = String.valueOf(wind.getString("speed"));
                            // deg is read as a string and parsed. A non-numeric value throws
                            // NumberFormatException, which the JSONException catch does not
                            // handle.
                            String wind_degree = String.valueOf(DegreesToCardinal(Double.parseDouble(wind.getString("deg"))));
                            for (int j = 0; j < weather.length(); j++) {
                                JSONObject weather_data = (JSONObject) weather.getJSONObject(j);
                                weather_Description = weather_data.getString("description").toUpperCase(Locale.US);
                                WeatherForcastFunction w = new WeatherForcastFunction();
                                w.setWeatherIcon(weather_data.getInt("id"), 00, 00);


                            }

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("sasa1e", e.getMessage());
                    // A missing key aborts the whole callback, so that day gets no row in the
                    // table.
                    return;
                }
                try {

                    String selectedDate = "";
                    // Reorders yyyy-MM-dd into dd-MM-yyyy by fixed character positions. If no
                    // entry matched DayFor, Temperature and the description stay empty and the row
                    // reads just "( )".
                    selectedDate = DayFor.substring(8, 10) + "-" + DayFor.substring(5, 7) + "-" + DayFor.substring(0, 4);

                    // Any exception while formatting or adding the row is caught and ignored.
                    setAttributeTextView(1, selectedDate, Temperature + "( " + weather_Description + " )");
                } catch (Exception ex) {

                }
                try {
                    // name and country are read into locals after the row is added; a missing key
                    // here is only logged.
                    name = json.getString("name").toUpperCase(Locale.US);
                    country = json.getString("country");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("sasa1e", e.getMessage());
                }

            }
        });
        asyncTask.execute(myLat, myLng, config.GET_OPEN_WEATHER_MAP_API());
    }


    /**
     * Connects a GoogleApiClient and checks location settings against a high-accuracy request,
     * with setAlwaysShow marking location as required for the dialog. When the status is
     * RESOLUTION_REQUIRED, the system dialog is launched on the given activity with
     * REQUEST_LOCATION. Other statuses and a failed launch are ignored. Everything runs only while
     * googleApiClient is null, so later calls do nothing.
     */
    public void enableLoc(Activity activity) {

        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected(Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            // Reconnects after a suspension; the settings check is not issued
                            // again.
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {

                        }
                    }).build();
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();

            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            // Intervals are in milliseconds: 1000 * 30 is 30 s between updates, and 1000 * 5 below
            // is a 5 s fastest rate.
            locationRequest.setInterval(1000 * 30);

            locationRequest.setFastestInterval(1000 * 5);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()

                    .addLocationRequest(locationRequest);


            builder.setAlwaysShow(true);


            PendingResult<LocationSettingsResult> result =

                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                @Override

                public void onResult(LocationSettingsResult result) {

                    final Status status = result.getStatus();


                    // Location is off: show the system dialog asking the user to turn it on
                    if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {


                        try {

                            status.startResolutionForResult(activity, REQUEST_LOCATION);

                        } catch (IntentSender.SendIntentException e) {


                        }

                    }

                }

            });

        }

    }

    /**
     * Requests fine-location permission (request code 1) on every call and reads coordinates from
     * a new GPSTracker right away, without waiting for the user's answer. If the tracker's
     * permission check fails, enableLoc is started as well. In every case the result is latitude,
     * '|' and longitude as the tracker reports them at that moment.
     */
    public String getLocation() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        GPSTracker gpsTracker = new GPSTracker(getActivity());
        if (gpsTracker.checkLocationPermission()) {

            gpsTracker.getLatitude();
            gpsTracker.getLongitude();

        } else enableLoc(getActivity());
        return gpsTracker.getLatitude() + "|" + gpsTracker.getLongitude();
    }

    /**
     * Stores today's date and shows it as dd-MM-yyyy in date_field. It then launches the five
     * forecast requests, binds and blanks the current-weather views, and finally starts the task
     * whose callback fills those views.
     */
    public void getWeatherInfo(final View view) {
        String latlag = getLocation();
        String myLat = latlag.toString().substring(0, latlag.indexOf("|"));
        String myLng = latlag.substring(latlag.indexOf("|") + 1, latlag.length());

        // ToDay must be in yyyy-MM-dd form, because the substring and parseInt calls below read it
        // by fixed positions.
        ToDay = b.c(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

        date_field = view.findViewById(R.id.date_field);
        try {

            date_field.setText(ToDay.substring(8, 10) + "-" + ToDay.substring(5, 7) + "-" + ToDay.substring(0, 4));


        } catch (Exception ex2) {

        }

        // Request the forecast for each of the next five days
        int counter = 0;
        // The day of month only bounds the loop to five iterations, from day+1 up to but excluding
        // day+6. The requested dates come from counter (1 to 5) added to today as days of the
        // year, so month ends roll over. Example: on the 30th, i runs from 31 to 35 while the
        // dates are today+1 through today+5.
        for (int i = Integer.parseInt(ToDay.substring(8, 10)) + 1; i < (Integer.parseInt(ToDay.substring(8, 10)) + 6); i++) {
            counter = counter + 1;
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();

            cal.add(Calendar.DAY_OF_YEAR, counter);

            String CalMill = s.format(cal.getTime());

            WeatherForCast(CalMill);
        }


        // The icon font is loaded from assets, and weatherIcon renders the callback's icon text
        // through Html.fromHtml in that font.
        weatherFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/weathericons-regular-webfont.ttf");
        cityField = view.findViewById(R.id.city_field);
        updatedField = view.findViewById(R.id.updated_field);
        detailsField = view.findViewById(R.id.details_field);
        currentTemperatureField = view.findViewById(R.id.current_temperature_field);
        humidity_field = view.findViewById(R.id.humidity_field);
        pressure_field = view.findViewById(R.id.pressure_field);
        weatherIcon = view.findViewById(R.id.weather_icon);
        weatherIcon.setTypeface(weatherFont);
        current_temperature_field_min = view.findViewById(R.id.current_temperature_field_min);
        current_temperature_field_max = view.findViewById(R.id.current_temperature_field_max);
        wind_field = (TextView) view.findViewById(R.id.wind_field);

        // The fields start empty and stay that way until the current-weather callback fills them.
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

        cityField.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                String Data = cityField.getText().toString();

            }
        });
        detailsField.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String Data = detailsField.getText().toString();
            }
        });
        humidity_field.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String Data = humidity_field.getText().toString();
            }
        });
        pressure_field.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                String Data = pressure_field.getText().toString();
            }
        });
        current_temperature_field_min.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                String Data = current_temperature_field_min.getText().toString();
            }
        });
        current_temperature_field_max.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                String Data = current_temperature_field_max.getText().toString();
            }
        });
        wind_field.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                wind_field = (TextView) view.findViewById(R.id.wind_field);
                String Data = wind_field.getText().toString();

            }
        });

        WeatherFunciton.placeIdTask asyncTask =
                new WeatherFunciton.placeIdTask(new WeatherFunciton.AsyncResponse() {
                    // sun_rise_min and sun_rise_max fill the minimum and maximum temperature
                    // labels, and wind_Speed_degree fills the wind label. All of them get Hindi
                    // prefixes whatever the language setting.
                    public void processFinish(String weather_city, String weather_description, String weather_temperature, String weather_humidity, String weather_pressure, String weather_updatedOn, String weather_iconText, String sun_rise, String sun_rise_min, String sun_rise_max, String wind_Speed_degree) {

                        cityField.setText(weather_city);
                        updatedField.setText(weather_updatedOn);
                        detailsField.setText(weather_description);
                        currentTemperatureField.setText(weather_temperature);
                        humidity_field.setText("आर्द्रता: " + weather_humidity);
                        pressure_field.setText("दबाव: " + weather_pressure);
                        weatherIcon.setText(Html.fromHtml(weather_iconText));
                        current_temperature_field_min.setText("न्यूनतम तापमान : " + sun_rise_min);
                        current_temperature_field_max.setText("अधिकतम तापमान : " + sun_rise_max);
                        wind_field.setText("हवा की गति kmpl & दिशा: " + wind_Speed_degree);

                    }
                });


        asyncTask.execute(myLat, myLng, config.GET_OPEN_WEATHER_MAP_API());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container; widgets are bound later, starting from
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_weather, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view_, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view_, savedInstanceState);
        view = view_;

        appPreferences = new AppPreferences(getContext());

        initView();
    }
}

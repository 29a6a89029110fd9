/*
 * Fetches current weather from the OpenWeatherMap API on a background thread and hands
 * display-ready fields to a callback on the main thread. ApiTask.execute(lat, lon, key) runs get,
 * which fills the URL template, reads the whole reply and parses it as JSON. onPostExecute passes
 * a non-null reply to the subclass's report. placeIdTask.report reads name, main, sys, wind and
 * the first weather entry and calls processFinish with formatted strings; setWeatherIcon turns a
 * condition id into a glyph code.
 */
package igkv.milletdoctor.app;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;

import igkv.milletdoctor.activities.BaseActivity;

/** Current weather of a position from the OpenWeatherMap API. */
public class WeatherFunciton {
    /**
     * The slots are filled in order with the API call name, latitude, longitude and key;
     * units=metric makes temperatures arrive in Celsius.
     */
    static final String OPEN_WEATHER_MAP = "https://api.openweathermap.org/data/2.5/%s?lat=%s&lon=%s&units=metric&appid=%s";

    /** The weather-icons font glyph of an OpenWeatherMap condition id; clear sky is sun by day, moon by night. */
    public static String setWeatherIcon(int actualId, long sunrise, long sunset) {
        long now = new Date().getTime();
        // sunrise and sunset must be epoch milliseconds to compare with now, which is why report
        // multiplies the API's seconds by 1000 before calling here.
        if (actualId == 800) return now >= sunrise && now < sunset ? "&#xf00d;" : "&#xf02e;";
        // Every other id is grouped by its hundreds digit: 502 / 100 = 5 picks case 5, while 900 /
        // 100 = 9 falls to default and yields no glyph.
        switch (actualId / 100) {
            case 2: return "&#xf01e;";
            case 3: return "&#xf01c;";
            case 5: return "&#xf019;";
            case 6: return "&#xf01b;";
            case 7: return "&#xf014;";
            case 8: return "&#xf013;";
            default: return "";
        }
    }

    /** The API's reply for one call, or null when it fails. */
    static JSONObject get(String call, String... latLonKey) {
        // Passing fewer than three trailing arguments throws inside the try, so that is logged and
        // null is returned, the same as a network failure.
        try (Scanner in = new Scanner(new URL(String.format(OPEN_WEATHER_MAP, call, latLonKey[0], latLonKey[1], latLonKey[2])).openStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole response body as one token.
            return new JSONObject(in.useDelimiter("\\A").next());
        } catch (Exception e) {
            Log.e("Weather", call + ": " + e);
            return null;
        }
    }

    public interface AsyncResponse {
        void processFinish(String city, String description, String temperature, String humidity, String pressure, String updatedOn,
                           String iconText, String sup_desc, String temp_min, String temp_max, String speed);
    }

    /** execute(latitude, longitude, apiKey): fetches the API's call and hands its reply to report. */
    abstract static class ApiTask<D> extends AsyncTask<String, Void, JSONObject> {
        public D delegate;
        final String call;

        ApiTask(String call, D delegate) {
            this.call = call;
            this.delegate = delegate;
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            return WeatherFunciton.get(call, params);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // A failed fetch stops here, so the delegate is never called for it.
            if (json == null) return;
            try {
                report(json);
            } catch (Exception e) {
                // A reply missing any key that report reads throws JSONException, which is logged
                // here rather than thrown on the main thread.
                Log.e("Weather", call + ": " + e);
            }
        }

        abstract void report(JSONObject json) throws Exception;
    }

    /** execute(latitude, longitude, apiKey): reports the current weather to the delegate. */
    public static class placeIdTask extends ApiTask<AsyncResponse> {
        public placeIdTask(AsyncResponse delegate) {
            super("weather", delegate);
        }

        @Override
        void report(JSONObject json) throws Exception {
            JSONObject details = json.getJSONArray("weather").getJSONObject(0);
            JSONObject main = json.getJSONObject("main");
            JSONObject sys = json.getJSONObject("sys");
            JSONObject wind = json.getJSONObject("wind");
            // Temperatures use %.2f, so 27.456 becomes "27.46°". dt, sunrise and sunset arrive in
            // seconds and are scaled to milliseconds for Date and setWeatherIcon.
            delegate.processFinish(json.getString("name").toUpperCase(Locale.US) + ", " + sys.getString("country"),
                    details.getString("description").toUpperCase(Locale.US),
                    String.format("%.2f", main.getDouble("temp")) + "°",
                    main.getString("humidity") + "%",
                    main.getString("pressure") + " hPa",
                    DateFormat.getDateTimeInstance().format(new Date(json.getLong("dt") * 1000)),
                    setWeatherIcon(details.getInt("id"), sys.getLong("sunrise") * 1000, sys.getLong("sunset") * 1000),
                    details.getString("main"),
                    String.format("%.2f", main.getDouble("temp_min")) + "°",
                    String.format("%.2f", main.getDouble("temp_max")) + "°",
                    wind.getString("speed") + " / " + BaseActivity.DegreesToCardinal(wind.getDouble("deg")));
        }
    }
}

package igkv.milletdoctor.app;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/** Current weather of a position from the OpenWeatherMap API (metric units). */
public class WeatherFunciton {
    static final String API = "https://api.openweathermap.org/data/2.5/";

    public interface AsyncResponse {
        void processFinish(String city, String description, String temperature, String humidity, String pressure,
                           String updatedOn, String iconText, String sunRise, String tempMin, String tempMax, String wind);
    }

    /** GET of API + path with lat, lon, the key and metric units; null when the call fails. */
    static JSONObject getJSON(String path, String lat, String lon, String key) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(API + path + "?lat=" + lat + "&lon=" + lon + "&units=metric&appid=" + key).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Log.e("WeatherFunciton", "weather call failed", e);
            return null;
        }
    }

    /** Executed with (latitude, longitude, API key); reports to the response only when the call succeeds. */
    public static class placeIdTask extends AsyncTask<String, Void, JSONObject> {
        private final AsyncResponse delegate;

        public placeIdTask(AsyncResponse delegate) {
            this.delegate = delegate;
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            return getJSON("weather", params[0], params[1], params[2]);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            if (json == null) return;
            try {
                JSONObject main = json.getJSONObject("main"), sys = json.getJSONObject("sys"), wind = json.getJSONObject("wind");
                JSONObject weather = json.getJSONArray("weather").getJSONObject(0);
                delegate.processFinish(json.getString("name").toUpperCase(Locale.US) + ", " + sys.getString("country"),
                        weather.getString("description").toUpperCase(Locale.US),
                        String.format(Locale.US, "%.1f", main.getDouble("temp")) + "°",
                        main.getString("humidity") + "%",
                        main.getString("pressure") + " hPa",
                        DateFormat.getDateTimeInstance().format(new Date(json.getLong("dt") * 1000)),
                        WeatherForcastFunction.setWeatherIcon(weather.getInt("id"), sys.getLong("sunrise") * 1000, sys.getLong("sunset") * 1000),
                        DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(sys.getLong("sunrise") * 1000)),
                        String.format(Locale.US, "%.1f", main.getDouble("temp_min")) + "°",
                        String.format(Locale.US, "%.1f", main.getDouble("temp_max")) + "°",
                        wind.getString("speed") + " km/h, " + wind.getString("deg") + "°");
            } catch (Exception e) {
                Log.e("WeatherFunciton", "unexpected weather reply", e);
            }
        }
    }
}

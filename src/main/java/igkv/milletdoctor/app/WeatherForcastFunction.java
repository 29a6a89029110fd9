package igkv.milletdoctor.app;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/** 5-day / 3-hour forecast of a position from the OpenWeatherMap API, and the weather-icon glyphs. */
public class WeatherForcastFunction {

    public interface AsyncResponse {
        void processFinish(JSONArray list, JSONObject city);
    }

    /**
     * Glyph (HTML entity) of the weathericons font for an OpenWeatherMap condition id; clear sky (800) is a sun
     * between sunrise and sunset (ms) and a moon otherwise.
     */
    public static String setWeatherIcon(int actualId, long sunrise, long sunset) {
        if (actualId == 800) {
            long now = System.currentTimeMillis();
            return now >= sunrise && now < sunset ? "&#xf00d;" : "&#xf02e;";
        }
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

    /** Executed with (latitude, longitude, API key); reports the forecast list and city only when the call succeeds. */
    public static class placeIdTask extends AsyncTask<String, Void, JSONObject> {
        private final AsyncResponse delegate;

        public placeIdTask(AsyncResponse delegate) {
            this.delegate = delegate;
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            return WeatherFunciton.getJSON("forecast", params[0], params[1], params[2]);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            if (json == null) return;
            try {
                delegate.processFinish(json.getJSONArray("list"), json.getJSONObject("city"));
            } catch (Exception e) {
                Log.e("WeatherForcastFunction", "unexpected forecast reply", e);
            }
        }
    }
}

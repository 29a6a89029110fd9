package igkv.milletdoctor.app;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/** The 5-day, 3-hourly forecast of a position from the OpenWeatherMap API. */
public class WeatherForcastFunction {

    public static String setWeatherIcon(int actualId, long sunrise, long sunset) {
        return WeatherFunciton.setWeatherIcon(actualId, sunrise, sunset);
    }

    public interface AsyncResponse {
        /** list: the forecast entries (dt_txt, main, weather, wind); city: name and country. */
        void processFinish(JSONArray list, JSONObject city);
    }

    /** execute(latitude, longitude, apiKey): reports the forecast to the delegate. */
    public static class placeIdTask extends AsyncTask<String, Void, JSONObject> {
        public AsyncResponse delegate;

        public placeIdTask(AsyncResponse delegate) {
            this.delegate = delegate;
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            return WeatherFunciton.get("forecast", params);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            if (json == null) return;
            try {
                delegate.processFinish(json.getJSONArray("list"), json.getJSONObject("city"));
            } catch (Exception e) {
                Log.e("Weather", "forecast: " + e);
            }
        }
    }
}

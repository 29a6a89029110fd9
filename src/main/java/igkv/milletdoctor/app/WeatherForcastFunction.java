package igkv.milletdoctor.app;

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
    public static class placeIdTask extends WeatherFunciton.ApiTask<AsyncResponse> {
        public placeIdTask(AsyncResponse delegate) {
            super("forecast", delegate);
        }

        @Override
        void report(JSONObject json) throws Exception {
            delegate.processFinish(json.getJSONArray("list"), json.getJSONObject("city"));
        }
    }
}

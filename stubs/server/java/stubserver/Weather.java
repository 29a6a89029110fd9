// Stand-in for the OpenWeatherMap API (api.openweathermap.org/data/2.5/weather and /forecast): the weather of the
// position asked, computed from its latitude and longitude (the forecast from the time asked through five whole days);
// the place is the nearest KVK's town.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

import static stubserver.Store.s;

final class Weather {
    static void register() {
        // appid and units are ignored here; OpenWeatherMap refuses a request without appid and
        // gives kelvin unless units is set.
        StubServer.route("2.5/weather", r -> {
            double lat = num(r.p("lat")), lon = num(r.p("lon"));
            long now = Instant.now().getEpochSecond(), noon = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toEpochSecond(ZoneOffset.UTC) + (long) ((12 - lon / 15) * 3600);
            JsonObject out = at(lat, lon, now);
            out.addProperty("name", place(lat, lon));
            out.addProperty("dt", now);
            JsonObject sys = new JsonObject();
            sys.addProperty("country", "IN");
            sys.addProperty("sunrise", noon - 6 * 3600);
            sys.addProperty("sunset", noon + 6 * 3600);
            out.add("sys", sys);
            return out;
        });
        StubServer.route("2.5/forecast", r -> {
            double lat = num(r.p("lat")), lon = num(r.p("lon"));
            // 3-hourly from the first slot after the time asked to the end of the fifth day after today.
            long end = LocalDate.now(ZoneOffset.UTC).plusDays(6).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
            JsonArray list = new JsonArray();
            // OpenWeatherMap gives 40 slots; here the count depends on the hour asked.
            for (long t = (Instant.now().getEpochSecond() / 10800 + 1) * 10800; t < end; t += 10800) {
                JsonObject e = at(lat, lon, t);
                e.addProperty("dt", t);
                e.addProperty("dt_txt", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochSecond(t).atOffset(ZoneOffset.UTC)));
                list.add(e);
            }
            JsonObject city = new JsonObject();
            city.addProperty("name", place(lat, lon));
            city.addProperty("country", "IN");
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.add("city", city);
            return out;
        });
    }

    static double num(String v) { return v.isEmpty() ? 0 : Double.parseDouble(v); }

    /** Weather at a point and time: warmer towards the equator and in the afternoon, a few degrees up or down from day to day, wetter towards the east. */
    static JsonObject at(double lat, double lon, long epoch) {
        double hour = (epoch / 3600.0 + lon / 15) % 24;
        double temp = Math.round((34 - 0.6 * Math.abs(lat - 12) + 4 * Math.sin((hour - 9) * Math.PI / 12) + 3 * Math.sin(epoch / 86400 + lat)) * 100) / 100.0;
        int humidity = 35 + (int) Math.abs(lon * 7) % 50;
        int id = humidity > 75 ? 500 : humidity > 60 ? 802 : 800;
        JsonObject main = new JsonObject();
        main.addProperty("temp", temp);
        main.addProperty("temp_min", temp - 2);
        main.addProperty("temp_max", temp + 2);
        main.addProperty("humidity", humidity);
        main.addProperty("pressure", 1013 - (int) Math.abs(lat) / 3);
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("main", id == 500 ? "Rain" : id == 802 ? "Clouds" : "Clear");
        w.addProperty("description", id == 500 ? "light rain" : id == 802 ? "scattered clouds" : "clear sky");
        JsonArray weather = new JsonArray();
        weather.add(w);
        JsonObject wind = new JsonObject();
        wind.addProperty("speed", Math.round(Math.abs(lat + lon) % 10 * 10) / 10.0);
        wind.addProperty("deg", (int) Math.abs(lat * lon) % 360);
        JsonObject out = new JsonObject();
        out.add("main", main);
        out.add("weather", weather);
        out.add("wind", wind);
        return out;
    }

    /** The town of the KVK nearest the point. */
    static String place(double lat, double lon) {
        return StubServer.store.q("tbl_kvks").min(Comparator.comparingDouble(k ->
                Math.hypot(num(s(k, "location_lattitute")) - lat, num(s(k, "location_longitute")) - lon))).map(k -> s(k, "place")).orElse("");
    }
}

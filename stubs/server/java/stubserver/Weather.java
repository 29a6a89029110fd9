// Stand-in for the OpenWeatherMap API (api.openweathermap.org/data/2.5/weather and /forecast, metric units): the seed place
// nearest to the lat/lon asked, its weather now, and a 5-day forecast in 3-hour steps that varies by day and hour.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.row;
import static stubserver.Store.s;

final class Weather {
    static final String[] DESCRIPTIONS = {"clear sky", "light rain", "scattered clouds"};
    static final int[] CODES = {800, 500, 802};

    static double d(JsonObject o, String k) { return Double.parseDouble(s(o, k)); }
    static JsonObject place(StubServer.Req r) {
        double lat = Double.parseDouble(r.p("lat")), lon = Double.parseDouble(r.p("lon"));
        return StubServer.store.q("weatherPlaces").min(Comparator.comparingDouble(p -> Math.hypot(d(p, "lat") - lat, d(p, "lng") - lon))).orElseThrow();
    }
    /** The weather of a place at a time: the seed values shifted by the day and the hour. */
    static JsonObject at(JsonObject p, LocalDateTime t, int day) {
        double temp = d(p, "temp") + day - Math.abs(t.getHour() - 14) / 2.0;
        int code = day == 0 ? Integer.parseInt(s(p, "code")) : CODES[day % 3];
        String description = day == 0 ? "" : DESCRIPTIONS[day % 3];
        for (int i = 0; i < 3 && description.isEmpty(); i++) if (CODES[i] == code) description = DESCRIPTIONS[i];
        return row("dt", t.toEpochSecond(ZoneOffset.UTC), "main", row("temp", temp, "temp_min", temp - 2, "temp_max", temp + 2,
                        "pressure", Integer.parseInt(s(p, "pressure")), "humidity", Integer.parseInt(s(p, "humidity")) + day),
                "weather", List.of(row("id", code, "main", description, "description", description)),
                "wind", row("speed", d(p, "wind"), "deg", Integer.parseInt(s(p, "deg"))),
                "dt_txt", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    static void register() {
        StubServer.route("2.5/weather", r -> {
            JsonObject p = place(r), now = at(p, LocalDateTime.now(ZoneOffset.UTC), 0);
            long day = LocalDateTime.now(ZoneOffset.UTC).toLocalDate().atStartOfDay().toEpochSecond(ZoneOffset.UTC);
            now.add("sys", row("country", s(p, "country"), "sunrise", day + 3600, "sunset", day + 12 * 3600 + 1800));
            now.addProperty("name", s(p, "name"));
            return now;
        });
        StubServer.route("2.5/forecast", r -> {
            JsonObject p = place(r);
            LocalDateTime start = LocalDateTime.now(ZoneOffset.UTC).withMinute(0).withSecond(0).withNano(0);
            start = start.withHour(start.getHour() / 3 * 3).plusHours(3);
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < 40; i++) {
                LocalDateTime t = start.plusHours(3L * i);
                list.add(at(p, t, (int) (t.toLocalDate().toEpochDay() - start.toLocalDate().toEpochDay()) + 1));
            }
            return row("cod", "200", "cnt", list.size(), "list", list, "city", row("name", s(p, "name"), "country", s(p, "country")));
        });
    }
}

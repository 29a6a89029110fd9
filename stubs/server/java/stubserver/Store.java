// Stand-in for the web services' database: in-memory tables of JSON rows, seeded from stubs/server/data/seed.json and the
// other .json files beside it (one per area of the app; rows of one table in several files are joined).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Tables of rows; every row has a string "id" and string fields. */
final class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd"), TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Pattern REL_DATE = Pattern.compile("@([+-]?\\d+)(?: (\\d\\d:\\d\\d))?");
    final Map<String, List<JsonObject>> tables = new HashMap<>();

    Store(Path seed) throws Exception {
        List<Path> files;
        try (Stream<Path> dir = Files.list(seed.toAbsolutePath().getParent())) {
            files = dir.filter(f -> f.toString().endsWith(".json") && !f.equals(seed.toAbsolutePath())).sorted().collect(Collectors.toList());
        }
        files.add(0, seed.toAbsolutePath());
        for (Path file : files) load(file);
    }

    private void load(Path seed) throws Exception {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> t : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                if (!t.getValue().isJsonArray()) continue;
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : t.getValue().getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> f : row.entrySet()) {
                        Matcher m = REL_DATE.matcher(f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "");
                        if (m.matches()) {
                            LocalDate d = LocalDate.now().plusDays(Long.parseLong(m.group(1)));
                            f.setValue(new JsonPrimitive(m.group(2) == null ? d.format(DAY) : d.format(DAY) + " " + m.group(2) + ":00"));
                        }
                    }
                    rows.add(row);
                }
                all(t.getKey()).addAll(rows);
            }
        }
    }

    List<JsonObject> all(String table) { return tables.computeIfAbsent(table, k -> new ArrayList<>()); }
    Stream<JsonObject> q(String table) { return all(table).stream(); }
    /** Rows whose fields equal the given values: where("orders", "buyer", "2", "stage", "7"). */
    List<JsonObject> where(String table, String... kv) {
        return q(table).filter(o -> { for (int i = 0; i < kv.length; i += 2) if (!s(o, kv[i]).equals(kv[i + 1])) return false; return true; })
                .collect(Collectors.toList());
    }
    JsonObject get(String table, String id) { return where(table, "id", id).stream().findFirst().orElse(null); }
    int count(String table, String... kv) { return where(table, kv).size(); }

    /** Adds a row with the next free id unless one is given. */
    JsonObject add(String table, Object... kv) {
        JsonObject o = set(new JsonObject(), kv);
        if (!o.has("id")) o.addProperty("id", String.valueOf(q(table).mapToLong(r -> Long.parseLong(s(r, "id"))).max().orElse(0) + 1));
        all(table).add(o);
        return o;
    }
    void remove(String table, Collection<JsonObject> rows) { all(table).removeAll(rows); }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
    static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.addProperty((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1].toString());
        return o;
    }
    static String now() { return LocalDateTime.now().format(TIME); }

    /** A reply row: string values, except Numbers (kept as numbers), JsonElements, and Lists (arrays). */
    static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }
    static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object e : (Collection<?>) v) a.add(json(e)); return a; }
        return new JsonPrimitive(v == null ? "" : v.toString());
    }
    /** Numbers inside a parameter ("[4, 7" or "4,7,") as a set of ids. */
    static Set<String> ids(String s) {
        return Arrays.stream(s.split("\\D+")).filter(x -> !x.isEmpty()).collect(Collectors.toSet());
    }
}

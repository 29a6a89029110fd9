// Stand-in for the millet services' offline-data calls (service_LittleMillet.asmx/getRequiredValueForOffline and
// GetAllRequiredValueForOffLine.aspx): every tbl_* table of the Store, as the data-sync screens download it, and the tables
// built from the rows the other paths answer from (places, crops, crop doctor, production techniques, advisories, news).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stubserver.Knowledge.IMAGES;
import static stubserver.MasterService.name;
import static stubserver.MasterService.nm;
import static stubserver.Store.row;
import static stubserver.Store.s;

final class Offline {
    static void register() {
        StubServer.route("service_littlemillet.asmx/getrequiredvalueforoffline", r -> {
            JsonObject body = tables(r.lang());
            body.addProperty("Message", "Success");
            body.addProperty("Success", "1");
            JsonObject out = new JsonObject();
            out.add("MilletDoctorOfflineResponse", body);
            return out;
        });
        StubServer.route("webservices/getallrequiredvalueforoffline.aspx", r -> {
            JsonObject out = tables(r.lang());
            out.add("IGKVDSS_CropList", out.get("tbl_crop"));
            return out;
        });
        Weather.register();
    }

    /** Rows under a table's name; a row's "@M" is the current month, and rows lack no insertDateTime or deleted flag. */
    static void add(JsonObject out, String table, Stream<JsonObject> rows) {
        if (!out.has(table)) out.add(table, new JsonArray());
        rows.forEach(row -> {
            JsonObject o = row.deepCopy();
            for (Map.Entry<String, JsonElement> f : o.entrySet())
                if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().equals("@M")) f.setValue(new JsonPrimitive(LocalDate.now().getMonthValue()));
            if (!o.has("insertDateTime")) o.addProperty("insertDateTime", Store.now());
            if (!o.has("deleted")) o.addProperty("deleted", "N");
            out.getAsJsonArray(table).add(o);
        });
    }
    static Store db() { return StubServer.store; }
    static Stream<JsonObject> q(String table) { return db().q(table); }
    /** The names of the rows, joined. */
    static String names(Stream<JsonObject> rows) { return rows.map(x -> s(x, "name")).collect(Collectors.joining(", ")); }
    /** The crop's problems whose type is named so (Disease, Insect). */
    static String problems(String crop, String type) {
        return names(Knowledge.problemCrops(crop).stream().map(pc -> db().get("problems", s(pc, "problem"))).filter(p -> name("problemTypes", s(p, "type"), "2").equals(type)));
    }

    /** Every offline table under its name: the Store's tbl_* rows, then the tables built from the other paths' rows, in both languages. */
    static JsonObject tables(String lang) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> t : db().tables.entrySet())
            if (t.getKey().startsWith("tbl_")) add(out, t.getKey(), t.getValue().stream());
        for (String l : List.of("1", "2")) {
            add(out, "tbl_state", q("states").map(x -> row("state_id", s(x, "id"), "language_id", l, "statename", nm(x, l))));
            add(out, "tbl_district", q("districts").map(x -> row("district_id", s(x, "id"), "language_id", l, "district_name", nm(x, l), "state_id", s(x, "state"))));
            add(out, "tbl_block", q("blocks").map(x -> row("block_id", s(x, "id"), "language_id", l, "blockname", nm(x, l), "district_id", s(x, "district"))));
            add(out, "tbl_crop_group", q("cropGroups").map(x -> row("crop_group_id", s(x, "id"), "language_id", l, "cropgroupname", nm(x, l), "image_path", IMAGES + s(x, "image"))));
            add(out, "tbl_crop", q("crops").flatMap(x -> Store.ids(s(x, "groups")).stream().sorted().map(g -> row("crop_id", s(x, "id"), "crop_group_id", g, "language_id", l,
                    "cropname", nm(x, l), "crop_name", nm(x, l), "image_path", IMAGES + s(x, "image")))));
            add(out, "tbl_crop_p", q("crops").map(x -> row("crop_id", s(x, "id"), "language_id", l, "crop_name", nm(x, l))));
            add(out, "tbl_problem_type", q("problemTypes").map(x -> row("problem_type_id", s(x, "id"), "language_id", l, "problem_type_name", nm(x, l))));
            add(out, "tbl_problem", q("problems").map(x -> row("problem_id", s(x, "id"), "language_id", l, "problemName", nm(x, l), "problem_type_id", s(x, "type"),
                    "image_path", IMAGES + s(x, "image"))));
            add(out, "tbl_prescription_type", q("prescriptionTypes").map(x -> row("prescription_id", s(x, "id"), "language_id", l, "prescription_name", nm(x, l))));
            add(out, "tbl_prescription", q("prescriptions").map(x -> row("problem_prescription_id", s(x, "id"), "prescription_type_id", s(x, "type"),
                    "problem_crop_id", s(x, "problemCrop"), "prescription", nm(x, l), "language_id", l)));
            add(out, "tbl_production_group", q("techniqueTypes").map(x -> row("production_group_id", s(x, "id"), "language_id", l, "production_group_name", nm(x, l))));
            add(out, "tbl_AdvisoryCategory", q("advisoryCategories").map(x -> row("Advisory_Category_id", s(x, "id"), "language_id", l, "Advisory_Category", nm(x, l))));
            add(out, "tbl_WeatherFactor", q("weatherFactors").map(x -> row("weather_factor_id", s(x, "id"), "language_id", l, "weather_factor", nm(x, l))));
            add(out, "tbl_AdvisoryMain", q("advisories").map(x -> row("Advisory_main_id", s(x, "id"), "language_id", l, "title", name("districts", s(x, "district"), l),
                    "description", "", "previous_remark", "", "forecast_remark", "", "from_date", s(x, "from"), "to_date", s(x, "to"),
                    "zone_id", s(Advisory.zoneOf(s(x, "district")), "id"), "district_id", s(x, "district"))));
            add(out, "tbl_AdvisoryDetail", q("advisoryDetails").map(x -> row("advisory_detail_id", s(x, "id"), "language_id", l, "title", nm(x, l),
                    "advisory_main_id", s(x, "advisory"), "advisory_category_id", s(x, "category"))));
        }
        add(out, "tbl_problem_crop", q("problemCrops").map(x -> row("problem_crop_id", s(x, "id"), "crop_id", s(x, "crop"), "problem_id", s(x, "problem"))));
        add(out, "tbl_problem_detail_image", q("problemImages").map(x -> row("problem_detail_id", s(x, "id"), "problem_id", s(x, "problem"),
                "image_path", IMAGES + s(x, "image"), "crop_id", "0", "base_on_crop_yn", "N")));
        add(out, "tbl_production_detail", q("techniqueSteps").map(x -> row("Panchang_Production_Detail_ID", s(x, "id"), "production_group_id", s(x, "type"),
                "Crop_ID", s(x, "crop"), "Variety", names(db().where("varieties", "crop", s(x, "crop")).stream()), "Sowing_Method", s(x, "name"),
                "Fertilizer", names(db().where("tbl_crop_fertilizer", "crop_id", s(x, "crop")).stream().flatMap(f -> db().where("tbl_fertilizer", "fertilizer_id", s(f, "fertilizer_id")).stream())),
                "Disease", problems(s(x, "crop"), "Disease"), "Insects", problems(s(x, "crop"), "Insect"), "Production_Expected", "")));
        add(out, "tbl_production_month", q("techniqueSteps").flatMap(x -> Store.ids(s(x, "months")).stream().sorted().map(m -> row("Panchang_Production_Month_Detail_ID",
                s(x, "id") + String.format("%02d", Integer.parseInt(m)), "Panchang_Production_Detail_ID", s(x, "id"), "Month_ID", m))));
        add(out, "tbl_AdvisoryWeatherF", q("weatherValues").map(x -> row("advisory_main_id", s(x, "advisory"), "weather_factor_id", s(x, "factor"), "value", s(x, "value"))));
        add(out, "tbl_news", Farmers.cropNews(lang).stream());
        return out;
    }
}

// Stand-in for the agro-advisory calls of .../CropDoctor2.asmx (farmer's zone/district/block, district and block lists, weather
// factors, advisory lists and details, the NIC advisories and their flag) and the model-farm .aspx calls, answered from the Store.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.CropDoctor.on;
import static stubserver.CropDoctor.reply;
import static stubserver.MasterService.list;
import static stubserver.MasterService.name;
import static stubserver.MasterService.nm;
import static stubserver.Store.ids;
import static stubserver.Store.row;
import static stubserver.Store.s;

final class Advisory {
    static Store db() { return StubServer.store; }

    static JsonObject zoneOf(String district) {
        return db().q("agroZones").filter(z -> ids(s(z, "districts")).contains(district)).findFirst().orElse(null);
    }
    static String lg(String block) { return s(db().get("nicBlocks", block), "lg"); }
    /** The district's bulletin whose period holds current_date (today when none is sent). */
    static JsonObject bulletin(Req r) {
        String day = r.p("current_date").isEmpty() ? LocalDate.now().format(Store.DAY) : r.p("current_date");
        return db().where("advisories", "district", r.p("district_id")).stream()
                .filter(a -> s(a, "from").compareTo(day) <= 0 && s(a, "to").compareTo(day) >= 0).findFirst().orElse(null);
    }
    static List<JsonObject> rows(JsonObject bulletin, String table) { return bulletin == null ? List.of() : db().where(table, "advisory", s(bulletin, "id")); }
    static JsonObject nic(JsonObject a, String lang) {
        JsonObject b = db().q("nicBlocks").filter(x -> s(x, "lg").equals(s(a, "lg"))).findFirst().orElse(null);
        JsonObject block = db().get("blocks", s(b, "id")), district = db().get("districts", s(block, "district"));
        return row("custom_date", s(a, "date"), "cat_id", s(a, "cat"), "category_name", s(a, "category"), "state_lg_code", "22",
                "state_name", name("states", s(district, "state"), lang), "district_lg_code", s(district, "id"), "district_name", nm(district, lang),
                "block_lg_code", s(a, "lg"), "block_name", nm(block, lang), "lat", "", "log", "", "reg_lang_id", "1", "reg_lang_name", "Hindi",
                "weather_summary_eng", s(a, "weather"), "weather_summary_reg", s(a, "weatherHi"), "general_advisory_eng", "", "general_advisory_reg", "",
                "sms_eng", s(a, "eng"), "sms_reg", s(a, "reg"), "type_id", s(a, "type"), "crop_name", s(a, "crop"), "advisory_eng", s(a, "eng"), "advisory_reg", s(a, "reg"));
    }
    /** Model-farm elements for the four choices; a row with an empty field holds for every value of it. */
    static List<JsonObject> modelFarm(Req r) {
        return list(db().q("modelFarms").filter(m -> s(m, "zone").equals(r.p("Agro_Climatic_Zone_Id")) && s(m, "situation").equals(r.p("Farming_Situation_Id"))
                && s(m, "irrigation").equals(r.p("Irrigation_RainFed_Id")) && (s(m, "class").isEmpty() || s(m, "class").equals(r.p("Agriculture_Class_Id")))));
    }

    static void register() {
        on("getGetUserCurrentRecordLikeZoneDistrictBlock", r -> {
            JsonObject f = db().get("farmers", r.p("farmer_id")), z = zoneOf(s(f, "district"));
            return row("UserCurrentRecordResponse", row("Message", f == null ? "No record found" : "Success", "Success", f == null ? "0" : "1",
                    "state_id", s(f, "state"), "state_name", name("states", s(f, "state"), "2"), "district_id", s(f, "district"),
                    "district_name", name("districts", s(f, "district"), "2"), "zone_id", s(z, "id"), "zone_name", s(z, "name"),
                    "block_id", s(f, "block"), "block_name", name("blocks", s(f, "block"), "2")));
        });
        on("getDistrictListZoneWise", r -> reply("DistrictListResponse", "DistrictList", list(db().q("districts")
                .filter(d -> ids(s(db().get("agroZones", r.p("zone_id")), "districts")).contains(s(d, "id"))).map(d -> row("district_id", s(d, "id"), "name", nm(d, r.lang()))))));
        on("getBlockListDistrictWise", r -> reply("BlockListResponse", "BlockList", list(db().where("blocks", "district", r.p("district_id")).stream()
                .map(b -> row("block_id", s(b, "id"), "name", nm(b, r.lang()), "block_lg_code", lg(s(b, "id")))))));
        on("getAdvisoryWeatherFactorList", r -> {
            JsonObject a = bulletin(r);
            return reply("AdvisoryWeatherFactorListResponse", "AdvisoryWeatherFactorList", list(rows(a, "weatherValues").stream().map(v -> s(v, "factor")).distinct()
                    .map(id -> row("from_date", s(a, "from"), "to_date", s(a, "to"), "weather_factor_id", id, "name", name("weatherFactors", id, r.lang())))));
        });
        on("getAdvisoryWeatherFactorDetailList", r -> reply("AdvisoryWeatherFactorDetailListResponse", "AdvisoryWeatherFactorDetailList",
                list(rows(bulletin(r), "weatherValues").stream().filter(v -> s(v, "factor").equals(r.p("weather_factor_id"))).map(v -> row("value", s(v, "value"), "date", s(v, "date"))))));
        on("getAdvisoryList", r -> {
            JsonObject a = bulletin(r);
            return reply("AdvisoryListResponse", "AdvisoryList", list(rows(a, "advisoryDetails").stream().map(d -> s(d, "category")).distinct().map(c -> db().get("advisoryCategories", c))
                    .map(c -> row("Advisory_main_id", s(a, "id"), "ID", s(c, "id"), "cname", nm(c, r.lang()), "listtype", s(c, "type"),
                            "location", name("districts", s(a, "district"), r.lang()), "from_date", s(a, "from"), "to_date", s(a, "to")))));
        });
        on("getAdvisoryDetailList", r -> reply("AdvisoryDetailListResponse", "AdvisoryDetailList", list(db().where("advisoryDetails", "advisory", r.p("advisory_main_id"),
                "category", r.p("advisory_category_cid")).stream().map(d -> row("advisory_detail_id", s(d, "id"), "description", nm(d, r.lang()))))));
        on("getAdvisoryFlag", r -> row("getAdvisoryFlag", row("Message", "Success", "Success", "1",
                "IS_ADVISORY_GET_FROM_NIC_API", new JsonPrimitive(Boolean.parseBoolean(s(db().get("advisoryFlag", "1"), "nic"))))));
        // The service's switch between its own advisories and the NIC ones (set by its administrators; here by tests).
        StubServer.route("/stub/advisoryflag", r -> Store.set(db().get("advisoryFlag", "1"), "nic", r.p("nic")).toString());
        on("getNICAdvisoryApiList", r -> {
            List<JsonObject> rows = list(db().where("nicAdvisories", "lg", r.p("block_lg_code")).stream()
                    .filter(a -> !"1".equals(r.p("IS_AVAILABLE_CROP_ID")) || s(a, "type").equals(r.p("crop_id"))).map(a -> nic(a, r.lang())));
            JsonObject out = reply("NICAdvisoryListResponse", "NICAdvisoryList", rows);
            String day = rows.isEmpty() ? "" : s(rows.get(0), "custom_date");
            out.getAsJsonObject("NICAdvisoryListResponse").addProperty("From_Date", day);
            out.getAsJsonObject("NICAdvisoryListResponse").addProperty("To_Date", day);
            return out;
        });

        // ---- model farm (.aspx, form posts of the Apache client) ----
        StubServer.route("webservices/GetZoneList.aspx", r -> row("IGKVDSS_zoneList", list(db().q("agroZones").map(z -> row("id", s(z, "id"), "name", nm(z, r.lang()))))));
        StubServer.route("webservices/getModalFarmAttributes.aspx", r -> row(
                "IGKVDSS_SoilType", list(db().where("farmingSituations", "zone", r.p("zone_id")).stream().map(x -> row("id", s(x, "id"), "name", nm(x, r.lang())))),
                "IGKVDSS_FarmerClass", list(db().q("farmerClasses").map(x -> row("id", s(x, "id"), "Name", nm(x, r.lang())))),
                "IGKVDSS_Irrigation", list(db().q("irrigations").map(x -> row("id", s(x, "id"), "name", nm(x, r.lang()))))));
        StubServer.route("webservices/getModalFarm.aspx", r -> {
            List<JsonObject> farm = modelFarm(r);
            JsonObject farmer = db().get("farmers", r.p("farmer_id"));
            if (r.p("task").equals("sms") && farmer != null && !farm.isEmpty()) {
                StubServer.SMS.put(s(farmer, "mobile"), "Model farm: " + farm.stream().map(m -> s(m, "name")).collect(Collectors.joining("; ")));
            }
            return row("IGKVDSS_Modal_farm", list(farm.stream().map(m -> row("Sub_model", s(m, "name")))));
        });
    }
}

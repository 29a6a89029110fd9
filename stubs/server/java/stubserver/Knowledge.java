// Stand-in for the millet service .../DSSNew/webservices/service_LittleMillet.asmx/getMillietInfo (crop groups, crops,
// varieties, production techniques, problems, their pictures and prescriptions, chosen by "callingfor") and the crop
// doctor's GetAllCropGroupName.aspx / GetAllCropFromCropGroup.aspx lists, answered from the Store.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Req;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stubserver.MasterService.nm;
import static stubserver.Store.now;
import static stubserver.Store.row;
import static stubserver.Store.s;

final class Knowledge {
    static final String IMAGES = "https://millet-service.example/DSSNew/images/";
    static Store db() { return StubServer.store; }

    /** A parameter the app sends in either spelling (crop_Id / crop_id, language_Id / language_id). */
    static String p(Req r, String name) { return r.p(name).isEmpty() ? r.p(name.toLowerCase()) : r.p(name); }
    static String lang(Req r) { return p(r, "language_Id").isEmpty() ? "2" : p(r, "language_Id"); }
    /** {"Millet-Response":{Message, Success, tbl}} */
    static JsonObject millet(Stream<JsonObject> rows) {
        List<JsonObject> tbl = rows.collect(Collectors.toList());
        return row("Millet-Response", row("Message", tbl.isEmpty() ? "No record found" : "Success", "Success", tbl.isEmpty() ? "0" : "1", "tbl", tbl));
    }
    static boolean inGroup(JsonObject crop, String group) { return Store.ids(s(crop, "groups")).contains(group); }
    /** Links of problems to the crop (problemCrops rows). */
    static List<JsonObject> problemCrops(String crop) { return db().where("problemCrops", "crop", crop); }

    static JsonObject info(Req r) {
        String lang = lang(r), crop = p(r, "crop_Id");
        switch (p(r, "callingfor")) {
            case "CG":
                return millet(db().where("cropGroups", "parent", p(r, "crop_group_id")).stream().map(g -> row("crop_group_id", s(g, "id"),
                        "language_id", lang, "name", nm(g, lang), "image_path", IMAGES + s(g, "image"))));
            case "C":
                return millet(db().q("crops").filter(c -> inGroup(c, p(r, "crop_group_id")))
                        .map(c -> row("crop_id", s(c, "id"), "name", nm(c, lang), "image_path", IMAGES + s(c, "image"))));
            case "V":
                return millet(db().where("varieties", "crop", crop).stream().map(v -> row("crop_variety_id", s(v, "id"), "name", nm(v, lang))));
            case "VD":
                return millet(db().where("varietyDetails", "variety", p(r, "crop_variety_Id")).stream()
                        .map(d -> row("crop_Variety_detail_id", s(d, "id"), "name", nm(d, lang))));
            case "PROT": {
                Set<String> types = db().where("techniqueSteps", "crop", crop).stream().map(t -> s(t, "type")).collect(Collectors.toSet());
                return millet(db().q("techniqueTypes").filter(t -> types.contains(s(t, "id")))
                        .map(t -> row("production_techniques_type_id", s(t, "id"), "name", nm(t, lang))));
            }
            case "PROTD":
                return millet(db().where("techniqueSteps", "crop", crop, "type", p(r, "production_techniques_type_id")).stream()
                        .map(t -> row("production_tech_crop_id", s(t, "id"), "description", nm(t, lang), "actvity", s(t, "activity"))));
            case "PT": {
                Set<String> types = problemCrops(crop).stream().map(pc -> s(db().get("problems", s(pc, "problem")), "type")).collect(Collectors.toSet());
                return millet(db().q("problemTypes").filter(t -> types.contains(s(t, "id")))
                        .map(t -> row("problem_type_id", s(t, "id"), "name", nm(t, lang), "image_path", IMAGES + s(t, "image"))));
            }
            case "P":
                return millet(problemCrops(crop).stream().filter(pc -> s(db().get("problems", s(pc, "problem")), "type").equals(p(r, "problem_type_id")))
                        .map(pc -> {
                            JsonObject pr = db().get("problems", s(pc, "problem"));
                            return row("problem_id", s(pr, "id"), "problem_crop_id", s(pc, "id"), "name", nm(pr, lang), "image_path", IMAGES + s(pr, "image"));
                        }));
            case "PI":
                return millet(db().where("problemImages", "problem", p(r, "problem_id")).stream()
                        .map(i -> row("problem_detail_id", s(i, "id"), "image_path", IMAGES + s(i, "image"))));
            case "PRT": {
                Set<String> types = db().where("prescriptions", "problemCrop", p(r, "problem_crop_id")).stream().map(x -> s(x, "type")).collect(Collectors.toSet());
                return millet(db().q("prescriptionTypes").filter(t -> types.contains(s(t, "id")))
                        .map(t -> row("prescription_type_id", s(t, "id"), "name", nm(t, lang), "language_id", lang)));
            }
            case "PR":
                return millet(db().where("prescriptions", "problemCrop", p(r, "problem_crop_id"), "type", p(r, "prescription_type_id")).stream()
                        .map(x -> row("prescription", nm(x, lang))));
            default:
                return millet(Stream.empty());
        }
    }

    static void register() {
        StubServer.route("service_LittleMillet.asmx/getMillietInfo", Knowledge::info);
        StubServer.route("webservices/GetAllCropGroupName.aspx", r -> row("IGKVDSS_CropGroupList", db().q("cropGroups")
                .flatMap(g -> Stream.of("1", "2").map(l -> row("crop_group_id", s(g, "id"), "language_id", l, "crop_group_name", nm(g, l),
                        "insertDateTime", now(), "image_path", IMAGES + s(g, "image"))))
                .collect(Collectors.toList())));
        StubServer.route("webservices/GetAllCropFromCropGroup.aspx", r -> row("IGKVDSS_CropList", db().q("crops").filter(c -> inGroup(c, r.p("crop_group_id")))
                .flatMap(c -> Stream.of("1", "2").map(l -> row("crop_id", s(c, "id"), "crop_group_id", r.p("crop_group_id"), "language_id", l,
                        "cropname", nm(c, l), "image_path", IMAGES + s(c, "image"), "insertDateTime", now())))
                .collect(Collectors.toList())));
    }
}

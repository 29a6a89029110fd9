// Stand-in for the crop-variety and package-of-practice calls of .../DSSNew/webservices/CropDoctor2.asmx (crop groups, crops,
// varieties and their details, the add-variety form, practices with details and attachments) and the practice "sarni" table
// page ActivitySarniTable.aspx, answered from the cv* tables of stubs/server/data/cropvariety.json.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Req;

import java.util.List;
import java.util.stream.Collectors;

import static stubserver.CropDoctor.on;
import static stubserver.CropDoctor.reply;
import static stubserver.MasterService.nm;
import static stubserver.Store.now;
import static stubserver.Store.row;
import static stubserver.Store.s;

final class CropVariety {
    static Store db() { return StubServer.store; }
    static boolean account(Req r) { return !db().where("cvServiceUsers", "username", r.p("username"), "password", r.p("password")).isEmpty(); }
    static JsonObject result(boolean ok, String message) { return row("CropVarietyDetailResponse", row("Message", message, "Success", ok ? "1" : "0")); }
    static List<JsonObject> attachments(Req r, String type) {
        return db().where("cvAttachments", "crop", r.p("crop_id"), "activity", r.p("Crop_Activity_Main_Id"), "type", type);
    }

    static void register() {
        Store db = db();
        on("getCropGroupList", r -> reply("CropGroupListResponse", "CropGroupList", db.q("cvGroups")
                .map(g -> row("crop_group_id", Integer.parseInt(s(g, "id")), "name", nm(g, r.lang()), "image_path", s(g, "image"))).collect(Collectors.toList())));
        on("getCropList", r -> reply("CropListResponse", "CropList", db.where("cvCrops", "group", r.p("crop_group_id")).stream()
                .map(c -> row("crop_id", Integer.parseInt(s(c, "id")), "name", nm(c, r.lang()), "image_path", s(c, "image"))).collect(Collectors.toList())));
        on("getCropVarietyList", r -> reply("CropVarietyListResponse", "CropVarietyList", db.where("cvVarieties", "crop", r.p("crop_id")).stream()
                .map(v -> row("Crop_Variety_ID", Integer.parseInt(s(v, "id")), "Crop_Variety_Name", nm(v, r.lang()), "image_path", s(v, "image")))
                .collect(Collectors.toList())));
        on("getCropVarietyDetailList", r -> {
            JsonObject variety = db.get("cvVarieties", r.p("Crop_Variety_ID"));
            JsonObject out = reply("CropVarietyDetailListResponse", "CropVarietyDetailList", variety == null ? List.of()
                    : db.where("cvDetailValues", "variety", s(variety, "id")).stream().map(v -> row("Crop_Variety_Detail_Id", Integer.parseInt(s(v, "type")),
                    "Crop_Variety_Detail_Name", nm(db.get("cvDetailTypes", s(v, "type")), r.lang()), "Crop_Variety_Detail_Value_Name", s(v, "value")))
                    .collect(Collectors.toList()));
            out.getAsJsonObject("CropVarietyDetailListResponse").addProperty("Crop_Variety_Name", variety == null ? "" : nm(variety, r.lang()));
            return out;
        });
        on("getCropVarietyDetailValueList", r -> reply("CropVarietyDetailListResponse", "CropVarietyDetailList", !account(r) ? List.of()
                : db.q("cvDetailTypes").map(t -> row("Crop_Variety_Detail_Id", Integer.parseInt(s(t, "id")), "Crop_Variety_Detail_Name", nm(t, r.lang())))
                .collect(Collectors.toList())));
        on("saveCropVarietyDetailValue", r -> {
            String variety = r.p("Crop_Variety_ID"), type = r.p("Crop_Variety_Detail_Id"), value = r.p("Crop_Variety_Detail_Value_Name");
            if (!account(r)) return result(false, "Invalid user name or password");
            if (db.where("cvVarieties", "id", variety, "crop", r.p("crop_id")).isEmpty() || db.get("cvDetailTypes", type) == null || value.isEmpty())
                return result(false, "Please select a variety and a detail, and enter its value");
            List<JsonObject> old = db.where("cvDetailValues", "variety", variety, "type", type);
            db.remove("cvDetailValues", old);
            db.add("cvDetailValues", "variety", variety, "type", type, "value", value, "by", r.p("Created_by"), "date", now());
            return result(true, old.isEmpty() ? "Variety detail saved successfully" : "Variety detail updated successfully");
        });
        on("getCropActivityMainList", r -> reply("CropActivityListResponse", "CropActivityList", db.where("cvActivities", "crop", r.p("crop_id")).stream()
                .map(a -> row("Crop_Activity_Main_Id", Integer.parseInt(s(a, "activity")), "Crop_Activity_Main_Name", nm(a, r.lang()),
                        "IsVideoAttachment", yn("cvAttachments", s(a, "crop"), s(a, "activity"), "2"), "IsAudioAttachment", yn("cvAttachments", s(a, "crop"), s(a, "activity"), "3")))
                .collect(Collectors.toList())));
        on("getCropActivityDetailList", r -> reply("CropActivityListResponse", "CropActivityList",
                db.where("cvActivityDetails", "crop", r.p("crop_id"), "activity", r.p("Crop_Activity_Main_Id")).stream()
                .map(d -> row("Crop_Activity_Detail_Id", Integer.parseInt(s(d, "id")), "Title_Name", nm(d, r.lang()),
                        "Description_Name", "1".equals(r.lang()) && !s(d, "textHi").isEmpty() ? s(d, "textHi") : s(d, "text"), "IsSarniTableAvailable", s(d, "table").isEmpty() ? "N" : "Y"))
                .collect(Collectors.toList())));
        on("getCropActivityAttachmentList", r -> reply("CropAttachmentResponse", "CropAttachmentList", attachments(r, r.p("Attachment_Type_Id")).stream()
                .map(a -> row("Attachment_Id", Integer.parseInt(s(a, "id")), "Attachment_Path", s(a, "path"), "Attachment_Title", nm(a, r.lang()),
                        "Attachment_Description", s(a, "description"))).collect(Collectors.toList())));
        // The sarni table: rows of "a|b|c" lines, the first the header.
        StubServer.route("webservices/ActivitySarniTable.aspx", r -> {
            JsonObject d = db.get("cvActivityDetails", r.p("Crop_Activity_Detail_Id"));
            if (d == null || s(d, "table").isEmpty() || !s(d, "activity").equals(r.p("Crop_Activity_Main_Id"))) return null;
            StringBuilder html = new StringBuilder("<html><body><table border=\"1\">");
            for (String line : s(d, "table").split("\n")) html.append("<tr><td>").append(line.replace("|", "</td><td>")).append("</td></tr>");
            return html.append("</table></body></html>").toString();
        });
    }

    static String yn(String table, String crop, String activity, String type) { return db().where(table, "crop", crop, "activity", activity, "type", type).isEmpty() ? "N" : "Y"; }
}

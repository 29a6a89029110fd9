// Stand-in for the farmer-facing paths of .../DSSNew/webservices (CropDoctor2.asmx and .aspx): experts and appointments, queries
// with replies, news with comments, feedback; answered from the Store (stubs/server/data/farmers.json), keeping what the app posts.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.CropDoctor.BASE;
import static stubserver.CropDoctor.on;
import static stubserver.MasterService.nm;
import static stubserver.Store.now;
import static stubserver.Store.row;
import static stubserver.Store.s;

final class Farmers {
    static Store db() { return StubServer.store; }

    /** Keeps a Base64 photo the app sent and serves it at images/<folder>/<name>; "" when none was sent. */
    static String keepPhoto(String folder, String name, String base64) {
        if (base64.isEmpty()) return "";
        byte[] bytes = Base64.getMimeDecoder().decode(base64.replace(' ', '+'));
        StubServer.route(folder.toLowerCase() + "/" + name, r -> bytes);
        return "images/" + folder + "/" + name;
    }
    static String photo(JsonObject o) {
        try { return Base64.getEncoder().encodeToString(StubServer.png("/images/Expert/" + s(o, "id") + ".png")); } catch (Exception e) { return ""; }
    }
    static JsonObject expert(JsonObject e) {
        return row("Emp_ID", Integer.parseInt(s(e, "id")), "Employee_Name", s(e, "name"), "Speciality", s(e, "speciality"), "DOJ", s(e, "doj"), "Column1", "Working",
                "Experience", s(e, "experience"), "Department", s(e, "department"), "District_Name", s(db().get("districts", s(e, "district")), "name"),
                "Language", s(e, "language"), "Subject_Code", s(e, "subjects"), "PhotoString", photo(e), "Emp_Photo_Appoint", "images/Expert/" + s(e, "id") + ".png",
                "Designation", s(e, "designation"), "DistrictNo", s(e, "district"), "dispaly_order_no", s(e, "id"), "Contact_No_1", s(e, "contact"));
    }
    /** The published news, newest first, of the one news store (Videos: the staff add, publish and delete them); mapped videos aside. */
    static List<JsonObject> news() { return Videos.newest(db().where("news", "publish", "Y", "video", "")); }
    /** The news in the language asked, as the farmer's news list and the offline tbl_news take them. */
    static List<JsonObject> cropNews(String lang) {
        return news().stream().map(n -> row("news_id", s(n, "id"), "title", Videos.lang(n, "title", lang), "news", Videos.lang(n, "text", lang), "image_path", BASE + s(n, "image"),
                "category", s(n, "category"), "created_date_time", s(n, "date"), "deleted", "N", "insertDateTime", s(n, "date"), "language_id", lang,
                "crop_id", s(n, "crop").isEmpty() ? "0" : s(n, "crop"), "zone_id", s(n, "zone").isEmpty() ? "0" : s(n, "zone"), "Subcategory_id", "0")).collect(Collectors.toList());
    }

    static void register() {
        Store db = StubServer.store;
        // ---- ask an expert, booked appointments ----
        on("getDistrictQueryList", r -> row("IGKVDSS_getQueryList", db.q("queryTypes").map(t -> row("query_Code", Integer.parseInt(s(t, "id")), "query", s(t, "name")))
                .collect(Collectors.toList()), "IGKVDSS_getDistrictList", db.q("districts").filter(d -> s(d, "state").equals("1"))
                .map(d -> row("District_Code", Integer.parseInt(s(d, "id")), "District_Name", s(d, "name"))).collect(Collectors.toList())));
        on("getExpertList", r -> row("IGKVDSS_getExpertList", db.q("experts").filter(e -> Store.ids(s(e, "subjects")).contains(r.p("query_id")))
                .filter(e -> r.p("location").isEmpty() || r.p("location").equals("0") || s(e, "district").equals(r.p("location")))
                .map(Farmers::expert).collect(Collectors.toList())));
        on("addBookAppointment", r -> {
            String date = r.p("App_Date");
            boolean ok = CropDoctor.db().get("farmers", r.p("Farmer_Id")) != null && db.get("experts", r.p("Scientist_Id")) != null && !r.p("Problem_Online").isEmpty()
                    && date.matches("\\d{4}-\\d\\d-\\d\\d") && !LocalDate.parse(date).isBefore(LocalDate.now());
            if (!ok) return row("IGKVDSS_Book_Appointment", List.of(row("App_Id", "0", "Column1", "Appointment not saved")));
            JsonObject a = db.add("appointments", "farmer", r.p("Farmer_Id"), "expert", r.p("Scientist_Id"), "problem", r.p("Problem_Online"), "date", date,
                    "approved", "Pending", "created", now());
            Store.set(a, "image", keepPhoto("Appointment", s(a, "id") + ".jpg", r.p("attachment_img")));
            return row("IGKVDSS_Book_Appointment", List.of(row("App_Id", s(a, "id"), "Column1", "Appointment booked")));
        });
        on("getAppointmentList", r -> row("IGKVDSS_getAppointmentList", db.where("appointments", "farmer", r.p("farmer_id")).stream()
                .sorted(Comparator.comparing((JsonObject a) -> s(a, "created")).reversed()).map(a -> {
                    JsonObject e = expert(db.get("experts", s(a, "expert")));
                    return row("App_Id", s(a, "id"), "Farmer_Id", s(a, "farmer"), "Problem_Online", s(a, "problem"), "Approved", s(a, "approved"), "Created_Date", s(a, "date"),
                            "Created_Date1", s(a, "created"), "Image_Path", s(a, "image").isEmpty() ? "" : BASE + s(a, "image"), "Employee_Name", e.get("Employee_Name"),
                            "Speciality", e.get("Speciality"), "Department", e.get("Department"), "District_Name", e.get("District_Name"), "Emp_Photo_Appoint",
                            e.get("Emp_Photo_Appoint"), "Designation", e.get("Designation"), "Contact_No_1", e.get("Contact_No_1"), "PhotoString", e.get("PhotoString"));
                }).collect(Collectors.toList())));

        // ---- farmer queries (sent with three photos; the reply comes from an expert) ----
        StubServer.route("webservices/SetFarmerQuery.aspx", r -> {
            if (CropDoctor.db().get("farmers", r.p("farmer_id")) == null || r.p("query").isEmpty()) return row("IGKVDSS_QueryResult", List.of());
            JsonObject q = db.add("queries", "farmer", r.p("farmer_id"), "localId", r.p("query_id"), "query", r.p("query"), "created", r.p("query_create_datetime"),
                    "reached", now(), "reply", "", "status", "0", "app", r.p("app_name_id"));
            for (int i = 1; i <= 3; i++) Store.set(q, "pic" + i, keepPhoto("Query", s(q, "id") + "_" + i + ".jpg", r.p("pic" + i)));
            return row("IGKVDSS_QueryResult", List.of(row("farmer_id", s(q, "farmer"), "query_id", s(q, "localId"), "live_query_id", s(q, "id"), "query_reached_datetime", s(q, "reached"))));
        });
        StubServer.Handler queryList = r -> "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">"
                + row("IGKVDSS_QueryList", db.where("queries", "farmer", r.p("farmer_id")).stream().map(q -> row("farmer_id", s(q, "farmer"),
                "query_create_datetime", s(q, "created"), "query_reached_datetime", s(q, "reached"), "query_id", s(q, "localId").isEmpty() ? "0" : s(q, "localId"),
                "pic1", s(q, "pic1").isEmpty() ? "" : BASE + s(q, "pic1"), "pic2", s(q, "pic2").isEmpty() ? "" : BASE + s(q, "pic2"), "pic3", s(q, "pic3").isEmpty() ? "" : BASE + s(q, "pic3"),
                "query", s(q, "query"), "query_status", s(q, "reply").isEmpty() ? "0" : "1", "reply", s(q, "reply"), "live_query_id", s(q, "id"), "live_query_id2", s(q, "id"),
                "login_token", "0")).collect(Collectors.toList())) + "</string>";
        on("FarmerQueryListFromFarmerId", queryList);
        on("FarmerQueryListFromFarmerId ", queryList); // QueryActivity's URL ends in "%20"

        // ---- news, comments ----
        StubServer.route("webservices/GetAllCropNews.aspx", r -> row("IGKVDSS_CropNews", cropNews(r.lang())));
        on("getNewsList", r -> row("IGKVDSS_getNewsList", news().stream()
                .map(n -> row("id", s(n, "id"), "news_id", Integer.parseInt(s(n, "id")), "news_title", Videos.lang(n, "title", r.lang()), "news_des", Videos.lang(n, "text", r.lang()),
                        "news_image", BASE + s(n, "image"), "Video_Path", "", "language_id", r.lang(), "created_by", s(n, "by"), "created_date", s(n, "date"),
                        "comment_count", Videos.comments(n), "created_by_name", Videos.name(s(n, "by")))).collect(Collectors.toList())));

        // ---- feedback ----
        StubServer.route("webservices/SetFarmerFeedback.aspx", r -> {
            if (r.p("feedback").isEmpty()) return row("IGKVDSS_FarmerFeedback", List.of());
            JsonObject f = db.add("feedback", "farmer", r.p("farmer_id"), "title", r.p("feedback_title"), "text", r.p("feedback"), "app", r.p("app_name_id"), "date", now());
            return row("IGKVDSS_FarmerFeedback", List.of(row("feedback_id", s(f, "id"))));
        });
    }
}

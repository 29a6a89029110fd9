// Stand-in for https://university.example/DSSNew/webservices/CropDoctor2.asmx (team member lists so far), answered from the Store.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Handler;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static stubserver.Store.row;
import static stubserver.Store.s;

final class CropDoctor {
    static void on(String method, Handler h) { StubServer.route("cropdoctor2.asmx/" + method, h); }

    /** {"<key>":{"Message":..,"Success":"1"|"0","<listKey>":[..]}} as the ASMX JSON replies of this service. */
    static JsonObject reply(String key, String listKey, List<JsonObject> rows) {
        return row(key, row("Message", rows.isEmpty() ? "No record found" : "Success", "Success", rows.isEmpty() ? "0" : "1", listKey, rows));
    }

    static void register() {
        Store db = StubServer.store;
        on("getTeamMemberHeaderList", r -> reply("TeamMemberResponse", "TeamMemberHeader", db.q("teamHeaders")
                .filter(h -> r.p("App_Id").isEmpty() || Store.ids(s(h, "apps")).contains(r.p("App_Id")))
                .map(h -> row("Header_Main_Id", Integer.parseInt(s(h, "id")), "Header_Name_E", s(h, "name"))).collect(Collectors.toList())));
        on("getTeamMemberList", r -> {
            Set<String> headers = db.q("teamHeaders").filter(h -> r.p("App_Id").isEmpty() || Store.ids(s(h, "apps")).contains(r.p("App_Id")))
                    .filter(h -> r.p("Header_Main_Id").isEmpty() || s(h, "id").equals(r.p("Header_Main_Id"))).map(h -> s(h, "id")).collect(Collectors.toSet());
            return reply("TeamMemberResponse", "TeamMemeberList", db.q("teamMembers").filter(m -> headers.contains(s(m, "header")))
                    .map(m -> row("Team_Member_Id", Integer.parseInt(s(m, "id")), "Team_Member_Name_E", s(m, "name"), "Designation", s(m, "designation"),
                            "Profile_Image_Path", s(m, "photo"))).collect(Collectors.toList()));
        });
    }
}

// Stand-in for the millet dashboard's home-tab paths of CropDoctor2.asmx: getRgisterFarmerObteTixRegisterProduct (registered
// farmers, Custom Hiring and E-Haat products) and getEHaatPostList (E-Haat sale and Custom Hiring rent offers), from the Store's
// farmers, products and photos (stubs/server/data/seed.json and what the app posts); and the agromet advisory page of a zone
// (DSSNew/webservices/AgrometAdvisory.aspx) from the advisory rows (stubs/server/data/advisory.json).
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.CropDoctor.on;
import static stubserver.Store.row;
import static stubserver.Store.s;

final class Dashboard {
    static Store db() { return StubServer.store; }

    /** Approved, uploaded, not deleted products of a type ("S" sale, "R" rent), newest first. */
    static List<JsonObject> offered(String type) {
        return db().q("products").filter(p -> s(p, "type").equals(type) && s(p, "uploaded").equals("1") && s(p, "approved").equals("1")
                && !s(p, "deleted").equals("1")).sorted(Comparator.comparing((JsonObject p) -> s(p, "created")).reversed()).collect(Collectors.toList());
    }

    static List<JsonObject> offers(String type) {
        return offered(type).stream().map(p -> row("ID", Integer.parseInt(s(p, "id")), "Product_Title", s(p, "title"),
                "image_path", MasterService.firstPhoto(s(p, "id")),
                "Selling_Price_Retail", s(p, "displayPrice"), "date_Time", s(p, "created"))).collect(Collectors.toList());
    }

    static void register() {
        on("getRgisterFarmerObteTixRegisterProduct", r -> row("FarmerCountResponse", row("Message", "Success", "Success", "1",
                "Total_Farmer", db().q("farmers").count(), "Total_ObteTix_Product", offered("R").size(), "Total_Product", offered("S").size())));
        on("getEHaatPostList", r -> row("IGKVDSS_getEHaatPostList", offers("S"), "IGKVDSS_getCustomPostList", offers("R")));
        // The zone's name, then the detail lines of the advisories current today in its districts.
        StubServer.route("webservices/agrometadvisory.aspx", r -> {
            JsonObject zone = db().get("agroZones", r.p("zone_id"));
            String today = LocalDate.now().toString();
            return zone == null ? null : MasterService.nm(zone, r.lang()) + "\n\n" + db().q("advisories")
                    .filter(a -> Store.ids(s(zone, "districts")).contains(s(a, "district")) && s(a, "from").compareTo(today) <= 0 && s(a, "to").compareTo(today) >= 0)
                    .flatMap(a -> db().where("advisoryDetails", "advisory", s(a, "id")).stream())
                    .map(d -> "- " + MasterService.nm(d, r.lang())).collect(Collectors.joining("\n"));
        });
    }
}

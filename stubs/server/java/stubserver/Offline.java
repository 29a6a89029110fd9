// Stand-in for the millet services' offline-data calls (service_LittleMillet.asmx/getRequiredValueForOffline and
// GetAllRequiredValueForOffLine.aspx): every tbl_* table of the Store, as the data-sync screens download it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

final class Offline {
    static void register() {
        StubServer.route("service_littlemillet.asmx/getrequiredvalueforoffline", r -> {
            JsonObject body = tables();
            body.addProperty("Message", "Success");
            body.addProperty("Success", "1");
            JsonObject out = new JsonObject();
            out.add("MilletDoctorOfflineResponse", body);
            return out;
        });
        StubServer.route("webservices/getallrequiredvalueforoffline.aspx", r -> {
            JsonObject out = tables();
            out.add("IGKVDSS_CropList", out.get("tbl_crop"));
            return out;
        });
        Weather.register();
    }

    /** Every offline table under its name; a row's "@M" is the current month, and rows lack no insertDateTime or deleted flag. */
    static JsonObject tables() {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> t : StubServer.store.tables.entrySet()) {
            if (!t.getKey().startsWith("tbl_")) continue;
            JsonArray rows = new JsonArray();
            for (JsonObject row : t.getValue()) {
                JsonObject o = row.deepCopy();
                for (Map.Entry<String, JsonElement> f : o.entrySet())
                    if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().equals("@M")) f.setValue(new JsonPrimitive(LocalDate.now().getMonthValue()));
                if (!o.has("insertDateTime")) o.addProperty("insertDateTime", Store.now());
                if (!o.has("deleted")) o.addProperty("deleted", "N");
                rows.add(o);
            }
            out.add(t.getKey(), rows);
        }
        return out;
    }
}

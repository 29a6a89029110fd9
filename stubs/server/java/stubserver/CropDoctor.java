// Stand-in for .../DSSNew/webservices/CropDoctor2.asmx (launch screen, farmer login and sign-up, admission desk, team lists) and the
// .aspx state/district/block lists of the main app, answered from the Store.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stubserver.MasterService.hr;
import static stubserver.MasterService.nm;
import static stubserver.Store.now;
import static stubserver.Store.row;
import static stubserver.Store.s;

final class CropDoctor {
    static final String BASE = "https://service.example/DSSNew/";
    static final SecureRandom RANDOM = new SecureRandom();
    static Store db() { return StubServer.store; }
    static void on(String method, Handler h) { StubServer.route("cropdoctor2.asmx/" + method, h); }

    /** A field the app encrypts (EncryptDecryptDataForURL: AES/CBC/PKCS5, Base64); "" if it does not decrypt. */
    static String dec(String v) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec("IgkvDssUrlKey#16".getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec("IgkvDssUrlIv#016".getBytes(StandardCharsets.US_ASCII)));
            return new String(c.doFinal(Base64.getDecoder().decode(v.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
    static JsonObject farmer(String mobile) { return mobile.isEmpty() ? null : db().where("farmers", "mobile", mobile).stream().findFirst().orElse(null); }
    /** Keeps the OTP the app made and records the SMS carrying it (with the app hash the SMS Retriever needs). */
    static void sendOtp(String mobile, String otp, String hash, String app) {
        db().add("otps", "mobile", mobile, "otp", otp, "date", now());
        StubServer.SMS.put(mobile, ("<#> " + otp + " is your OTP to log in to " + app + ". " + hash).trim());
    }
    /** The OTP typed equals the one stored in the app and the last one sent to this mobile (or the farmer's fixed demo OTP). */
    static boolean otpOk(String mobile, String stored, String input) {
        List<JsonObject> sent = db().where("otps", "mobile", mobile);
        return !stored.isEmpty() && stored.equals(input) && (stored.equals(s(farmer(mobile), "otp")) || !sent.isEmpty() && s(sent.get(sent.size() - 1), "otp").equals(stored));
    }
    /** Records a login with the device fields sent; returns its token. */
    static String login(JsonObject f, Req r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db().add("logins", "farmer", s(f, "id"), "token", token, "device", r.p("device_serial_no"), "release", r.p("release_version"), "brand", r.p("brand"),
                "model", r.p("model"), "sdk", r.p("sdk_number"), "fcm", r.p("fcm_id"), "date", now());
        return token;
    }
    /** IGKVDSSFarmerAuthentication; farmer_id "0" when f is null. */
    static JsonObject auth(JsonObject f, String token) {
        return row("id", s(f, "id"), "farmer_id", f == null ? "0" : s(f, "id"), "name", s(f, "name"), "mobile_number", s(f, "mobile"), "email_id", s(f, "email"),
                "village", s(f, "village"), "state_id", s(f, "state"), "district_id", s(f, "district"), "block_id", s(f, "block"), "created_date", s(f, "created"),
                "App_Name_id", s(f, "app"), "profession_type_id", s(f, "type"), "login_token", token, "district_code_mis", "");
    }
    static JsonObject authList(String key, JsonObject f, String token) { return row(key, List.of(auth(f, token))); }
    static JsonObject news(String kind) {
        return reply("NewsResponse", "NewsDetail", db().where("admissionNews", "kind", kind).stream().sorted(Comparator.comparing((JsonObject n) -> s(n, "date")).reversed())
                .map(n -> row("linkname", s(n, "title"), "blink", s(n, "blink"), "custom_sub_msg", s(n, "sub"), "newsdate", s(n, "date"),
                        "newsURL", s(n, "file").isEmpty() ? "" : "https://university.example/" + s(n, "file"))).collect(Collectors.toList()));
    }
    static JsonObject complainResult(boolean ok, String message) { return row("ComplainResult", row("Message", message, "Success", ok ? "1" : "0")); }

    /** {"<key>":{"Message":..,"Success":"1"|"0","<listKey>":[..]}} as the ASMX JSON replies of this service. */
    static JsonObject reply(String key, String listKey, List<JsonObject> rows) {
        return row(key, row("Message", rows.isEmpty() ? "No record found" : "Success", "Success", rows.isEmpty() ? "0" : "1", listKey, rows));
    }

    static void register() {
        Store db = StubServer.store;
        // ---- launch screen, login mode, place lists ----
        on("getLatestLaunchingScreen", r -> reply("Response", "LatestLaunchScreen", db.where("launchScreens", "app", r.p("app_id")).stream()
                .max(Comparator.comparingLong(l -> Long.parseLong(s(l, "id")))).stream()
                .map(l -> row("image_url", BASE + s(l, "image"), "color_code", s(l, "color"), "timmer", Integer.parseInt(s(l, "timer")))).collect(Collectors.toList())));
        on("getFromLogin", r -> row("IGKVDSS_getFromLogin", db.q("loginModes").map(m -> row("ID", Integer.parseInt(s(m, "id")), "from_login", s(m, "mode"))).collect(Collectors.toList())));
        StubServer.route("webservices/GetAllStateList.aspx", r -> row("IGKVDSS_StateList", db.q("states")
                .map(x -> row("state_id", s(x, "id"), "language_id", "2", "statename", nm(x, "2"), "insertDateTime", now())).collect(Collectors.toList())));
        StubServer.route("webservices/GetAllDistrictListByState.aspx", r -> row("IGKVDSS_DistrictList", db.q("districts").flatMap(x -> Stream.of("1", "2")
                .map(l -> row("district_id", s(x, "id"), "language_id", l, "district_name", nm(x, l), "state_id", s(x, "state"), "insertDateTime", now())))
                .collect(Collectors.toList())));
        StubServer.route("webservices/GetAllBlockFromState.aspx", r -> row("IGKVDSS_BlockList", db.q("blocks").flatMap(x -> Stream.of("1", "2")
                .map(l -> row("district_id", s(x, "district"), "language_id", l, "blockname", nm(x, l), "block_id", s(x, "id"), "insertDateTime", now())))
                .collect(Collectors.toList())));

        // ---- farmer login and sign-up (mobile and OTPs encrypted) ----
        on("FarmerLoginGetOTP", r -> {
            String mobile = dec(r.p("mobilenumber")), otp = dec(r.p("otp"));
            JsonObject f = farmer(mobile);
            if (f != null && otp.matches("\\d{4,6}")) sendOtp(mobile, otp, r.p("hash_key"), "Millet Doctor");
            return authList("IGKVDSS_FarmerAuthentication", f, "");
        });
        on("FarmerLoginThroughOTP", r -> {
            String mobile = dec(r.p("mobilenumber"));
            JsonObject f = otpOk(mobile, dec(r.p("stored_otp")), dec(r.p("input_otp"))) ? farmer(mobile) : null;
            return authList("IGKVDSS_FarmerAuthentication", f, f == null ? "" : login(f, r));
        });
        on("FarmerLogin", r -> {
            String id = r.p("mobilenumber"), pw = r.p("authentication");
            JsonObject f = db.q("farmers").filter(x -> (id.equals(s(x, "mobile")) || id.equals(s(x, "id"))) && !pw.isEmpty() && pw.equals(s(x, "password")))
                    .findFirst().orElse(null);
            return authList("IGKVDSS_FarmerAuthentication", f, f == null ? "" : login(f, r));
        });
        on("FarmerRegistration", r -> {
            String mobile = r.p("mobilenumber"), name = r.p("farmername");
            if (!mobile.matches("\\d{10}") || name.isEmpty() || farmer(mobile) != null) return row("IGKVDSS_FarmerRegistration", List.of());
            String pw = String.valueOf(1000 + RANDOM.nextInt(9000));
            JsonObject f = db.add("farmers", "name", name, "mobile", mobile, "email", "", "state", r.p("state_id"), "district", r.p("district_Id"),
                    "block", r.p("block_id"), "village", "", "type", "1", "dp", "0", "transport", "0", "password", pw, "app", r.p("app_name_id"),
                    "device", r.p("device_serial_no"), "created", now());
            Store.set(f, "photo", "images/Profile/" + s(f, "id") + ".jpg");
            StubServer.SMS.put(mobile, "Welcome to Millet Doctor, " + name + ". Your password is " + pw);
            return authList("IGKVDSS_FarmerRegistration", f, "");
        });

        // ---- admission desk: OTP login (plain fields), news, complaints ----
        on("GetOTPFarmerLoginReg", r -> {
            String mobile = r.p("mobilenumber"), otp = r.p("otp");
            boolean ok = mobile.matches("\\d{10}") && otp.matches("\\d{4,6}");
            if (ok) sendOtp(mobile, otp, r.p("hash_key"), "Millet Doctor admission");
            return row("LoginOTPResult", row("Message", ok ? "OTP sent to " + mobile : "Enter a valid mobile number", "Success", ok ? "1" : "0"));
        });
        on("GetLoginRegisterByOTP", r -> {
            String mobile = r.p("mobilenumber");
            if (!mobile.matches("\\d{10}") || !otpOk(mobile, r.p("stored_otp"), r.p("input_otp")))
                return row("LoginResponse", row("Message", "Invalid OTP", "Success", "0", "LoginUserDetail", List.of()));
            JsonObject f = farmer(mobile);
            if (f == null) f = db.add("farmers", "name", "", "mobile", mobile, "email", "", "state", "", "district", "", "block", "", "village", "",
                    "type", "3", "dp", "0", "transport", "0", "password", "", "app", "1", "created", now());
            JsonObject a = auth(f, login(f, r));
            a.add("loginToken", a.remove("login_token"));
            return row("LoginResponse", row("Message", "Login successful", "Success", "1", "LoginUserDetail", List.of(a)));
        });
        on("getAdmissionNews", r -> news("news"));
        on("getAdmissionNotification", r -> news("notice"));
        on("GetComplainProblemList", r -> hr(new JsonObject(), "ComplainProblemList_Has_Row", "ComplainProblemList", db.q("complainProblems")
                .map(p -> row("Problem_Id", s(p, "id"), "Problem_Name", s(p, "name"))).collect(Collectors.toList())));
        on("GetComplainSubProblemList", r -> hr(new JsonObject(), "ComplainSubProblemList_Has_Row", "ComplainSubProblemList", db.where("complainSubProblems", "problem", r.p("PROBLEM_ID"))
                .stream().map(p -> row("Sub_Problem_Id", s(p, "id"), "Sub_Problem_Name", s(p, "name"))).collect(Collectors.toList())));
        on("GetMyComplainList", r -> {
            String q = r.p("mobile_or_regno"); // also a complaint id: the app searches by the id a save returns
            return hr(new JsonObject(), "ComplainList_Has_Row", "ComplainList", db.q("complaints").filter(c -> !q.isEmpty() && (q.equals(s(c, "mobile")) || q.equalsIgnoreCase(s(c, "regNo")) || q.equals(s(c, "id"))))
                    .sorted(Comparator.comparing((JsonObject c) -> s(c, "date")).reversed())
                    .map(c -> row("complain_id", s(c, "id"), "Problem_Name", s(db.get("complainProblems", s(c, "problem")), "name"), "problem", s(c, "text"),
                            "Sub_Problem_Name", s(db.get("complainSubProblems", s(c, "sub")), "name"), "problem_date", s(c, "date"),
                            "resolve_yn", s(c, "resolved").equals("Y") ? "Y" : "N", "ResolveDate", s(c, "resolvedDate"))).collect(Collectors.toList()));
        });
        on("SaveComplain", r -> {
            JsonObject sub = db.get("complainSubProblems", r.p("Sub_Problem_Type_Id"));
            String mobile = r.p("MobileNo"), reg = r.p("RegNo"), text = r.p("Problem");
            if (sub == null || !s(sub, "problem").equals(r.p("Problem_Type_Id")) || !mobile.matches("\\d{10}") || reg.isEmpty() || text.isEmpty())
                return complainResult(false, "Please fill every field correctly");
            JsonObject old = db.q("complaints").filter(c -> s(c, "mobile").equals(mobile) && s(c, "regNo").equals(reg) && s(c, "text").equals(text)
                    && !s(c, "resolved").equals("Y")).findFirst().orElse(null);
            if (old != null) return complainResult(true, "Your complain is already registered, complain id " + s(old, "id") + ".");
            JsonObject c = db.add("complaints", "problem", s(sub, "problem"), "sub", s(sub, "id"), "regNo", reg, "mobile", mobile, "text", text, "date", now(), "resolved", "N");
            return complainResult(true, "Complain saved, your complain id= " + s(c, "id") + ". Keep it to see the status.");
        });

        // ---- team ----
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

// Stand-in for https://university.example/dssnew/MasterService.asmx (custom hiring and e-Haat methods), answered from the Store.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stubserver.Store.json;
import static stubserver.Store.now;
import static stubserver.Store.row;
import static stubserver.Store.s;
import static stubserver.Store.set;

/** Each method reads its form parameters, computes from the store, and keeps what is posted. */
final class MasterService {
    static final String BASE = "https://university.example/dssnew/";

    static Store db() { return StubServer.store; }
    static void on(String method, Handler h) { StubServer.route("masterservice.asmx/" + method, h); }

    // ---- reply shapes ----
    /** {"Response":[{"success":"1","message":...}]} */
    static JsonObject resp(boolean ok, Object message, Object... more) {
        JsonObject r = row("success", ok ? "1" : "0", "message", message);
        for (int i = 0; i < more.length; i += 2) r.add((String) more[i], json(more[i + 1]));
        return row("Response", List.of(r));
    }
    /** Adds {hasKey:[{"Has_Rows":"1"|"0"}], key:rows} to out. */
    static JsonObject hr(JsonObject out, String hasKey, String key, List<JsonObject> rows) {
        out.add(hasKey, json(List.of(row("Has_Rows", rows.isEmpty() ? "0" : "1"))));
        out.add(key, json(rows));
        return out;
    }

    // ---- values ----
    static String img(String rel) { return rel.isEmpty() || rel.startsWith("http") ? rel : BASE + rel; }
    static String nm(JsonObject o, String lang) { return "1".equals(lang) && !s(o, "hi").isEmpty() ? s(o, "hi") : s(o, "name"); }
    static String name(String table, String id, String lang) { return nm(db().get(table, id), lang); }
    static double num(String v) { try { return Double.parseDouble(v.trim()); } catch (Exception e) { return 0; } }
    static String money(String v) { return String.format(Locale.US, "%.2f", num(v)); }
    static String firstPhoto(String product) { return db().where("photos", "product", product).stream().map(p -> img(s(p, "path"))).findFirst().orElse(""); }
    static String avgRating(String product) {
        return String.format(Locale.US, "%.1f", db().where("comments", "product", product).stream().mapToDouble(c -> num(s(c, "review"))).average().orElse(0));
    }
    /** State, district, block names and village of a row with those fields (farmer, product, order). */
    static String[] place(JsonObject o, String lang) {
        return new String[]{name("states", s(o, "state"), lang), name("districts", s(o, "district"), lang), name("blocks", s(o, "block"), lang), s(o, "village")};
    }
    /** The caller's position, from whichever spelling of latitude/longitude it sent; null if none. */
    static double[] here(Req r) {
        for (String[] k : new String[][]{{"lattitute", "longitute"}, {"latitude", "longitude"}, {"Latitude", "Longitude"}}) {
            double la = num(r.p(k[0])), lo = num(r.p(k[1]));
            if (la != 0 || lo != 0) return new double[]{la, lo};
        }
        return null;
    }
    static double km(double[] a, JsonObject o) {
        double la = Math.toRadians(num(s(o, "lat"))), lb = Math.toRadians(a[0]), dl = Math.toRadians(num(s(o, "lng")) - a[1]);
        double h = Math.pow(Math.sin((lb - la) / 2), 2) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(dl / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
    static String distance(double[] here, JsonObject o) { return here == null || s(o, "lat").isEmpty() ? "0" : String.format(Locale.US, "%.1f", km(here, o)); }
    /** "R" rent or "S" sale, from any of the spellings the app uses; "" for both. */
    static String typeOf(Req r) { return Stream.of("For_Sale_or_Rent", "for_rent_sale", "for_sale_rent").map(r::p).filter(v -> !v.isEmpty()).findFirst().orElse(""); }
    static boolean ofType(JsonObject product, String type) { return type.isEmpty() || s(product, "type").equalsIgnoreCase(type); }
    static <T> List<T> list(Stream<T> s) { return s.collect(Collectors.toList()); }

    // ---- rows ----
    static JsonObject farmerRow(JsonObject f, String lang) {
        String id = s(f, "id"), n = s(f, "name"), m = s(f, "mobile");
        String[] pl = place(f, lang);
        return row("farmer_id", id, "user_id", id, "Farmer_Reg_Id", id, "name", n, "farmerName", n, "farmer_name", n, "mobile_number", m,
                "email_id", s(f, "email"), "aadhaar_no", s(f, "aadhaar"), "village", pl[3], "state_id", s(f, "state"), "district_id", s(f, "district"),
                "block_id", s(f, "block"), "stateName", pl[0], "districtName", pl[1], "blockName", pl[2], "state_name", pl[0], "district_name", pl[1],
                "block_name", pl[2], "profile_photo", img(s(f, "photo")), "profession_type_id", s(f, "type"), "is_delivery_men", s(f, "dp").isEmpty() ? "0" : s(f, "dp"),
                "service_area_km", s(f, "km"), "service_price_per_km", s(f, "rate"), "include_transport_charge", s(f, "transport").isEmpty() ? "0" : s(f, "transport"),
                "Latitude", s(f, "lat"), "Longitude", s(f, "lng"));
    }

    static JsonObject productRow(JsonObject p, String lang, double[] here) {
        String id = s(p, "id"), photo = firstPhoto(id), cat = name("categories", s(p, "category"), lang), sub = name("subCategories", s(p, "sub"), lang);
        boolean sale = s(p, "type").equals("S");
        JsonObject owner = db().get("farmers", s(p, "owner"));
        String[] pl = place(p, lang);
        return row("Live_Ad_Id", id, "live_ad_id", id, "Product_Title", s(p, "title"), "Product_Description", s(p, "description"),
                "For_Sale_or_Rent", s(p, "type"), "category", cat, "categaory", cat, "subCategory", sub, "ad_category_id", s(p, "category"),
                "ad_Subcategory_Id", s(p, "sub"), "state", pl[0], "district", pl[1], "block", pl[2], "village", pl[3],
                "Negotiable_YN", s(p, "negotiable"), "Image_Path", photo, "image_path", photo, "Display_Price", money(s(p, "displayPrice")),
                "Display_Unit", s(p, "displayUnit"), "distance", distance(here, p), "is_available", s(p, "available"),
                "Rate_Per_Day", money(s(p, "day")), "Rate_Per_Hour", money(s(p, "hour")), "Rate_Per_KM", money(s(p, "km")),
                "Rate_Retail", money(s(p, sale ? "retail" : "displayPrice")), "Rate_WholeSale", money(s(p, "wholesale")),
                "Discount_Retail", s(p, "discount").isEmpty() ? "0" : s(p, "discount"), "Unit_Name", name("units", s(p, "unit"), lang),
                "Available_Stock", s(p, "stock"), "Farmer_Reg_Id", s(p, "owner"), "farmer_name", s(owner, "name"), "mobile_number", s(owner, "mobile"),
                "Driver_Name", s(p, "driver"), "Driver_ContactNo", s(p, "driverMobile"), "Driver_Image_Path", img(s(p, "driverPhoto")),
                "Complementary_YN", s(p, "complementary").isEmpty() ? "N" : s(p, "complementary"), "Complementary_Description", s(p, "compDescription"),
                "Complementary_Image", img(s(p, "compPhoto")), "Is_Uploaded", (int) num(s(p, "uploaded")), "Is_Approved_by_admin", s(p, "approved"),
                "Admin_Remark", s(p, "remark"), "Created_Date", s(p, "created"));
    }

    /** An order (Delivery_Main) as every order screen reads it; party is the other side as seen by the caller. */
    static JsonObject orderRow(JsonObject o, String lang, String party) {
        JsonObject p = db().get("products", s(o, "product")), b = db().get("farmers", s(o, "buyer")), se = db().get("farmers", s(o, "seller")),
                dp = db().get("farmers", s(o, "dp"));
        String[] bp = place(o, lang), sp = place(p, lang), dpp = place(dp, lang), cp = party.equals("seller") ? sp : bp;
        JsonObject c = party.equals("seller") ? se : b;
        return row("Delivery_Main_ID", s(o, "id"), "Item_ID", s(o, "id"), "Live_Ad_Id", s(o, "product"), "Product_Title", s(p, "title"),
                "Product_Description", s(p, "description"), "Image_Path", firstPhoto(s(o, "product")), "quantity", s(o, "quantity"),
                "Unit_Name", name("units", s(p, "unit"), lang), "price", money(String.valueOf(num(s(o, "rate")) * Math.max(1, num(s(o, "quantity"))))),
                "Actual_Rate", money(s(o, "rate")), "Rent_Sale_Type_W_R_D_H_K", s(o, "rateType"),
                "Delivery_Stage_ID", s(o, "stage"), "Delivery_Stage_Name", name("stages", s(o, "stage"), lang),
                "Buyer_ID", s(o, "buyer"), "Seller_ID", s(o, "seller"), "Delivery_Person_ID", s(o, "dp"),
                "Created_Date", s(o, "created"), "Order_Date", s(o, "created"), "Expected_Delivery_date", s(o, "expected"),
                "Is_Order_Cancelled", s(o, "cancelled"), "Is_Delivered", s(o, "delivered"), "Delivery_Date", s(o, "deliveryDate"),
                "Is_Payment_Done", s(o, "paid"), "Payment_Date", s(o, "paymentDate"),
                "To_Lattitude", s(o, "lat"), "To_Longitude", s(o, "lng"), "From_Lattitude", s(p, "lat"), "From_Longitude", s(p, "lng"),
                "Farmer_Name", s(c, "name"), "mobile_number", s(c, "mobile"), "profile_photo", img(s(c, "photo")),
                "District_Name", cp[1], "BLock_Name", cp[2], "village", cp[3],
                "delivery_person_Name", s(dp, "name"), "mobile_number_delivery", s(dp, "mobile"), "profile_photo_delivery", img(s(dp, "photo")),
                "District_Name_delivery", dpp[1], "BLock_Name_delivery", dpp[2], "village_delivery", dpp[3],
                "buyer_name", s(b, "name"), "Buyer_Name", s(b, "name"), "mobile_number_buyer", s(b, "mobile"), "profile_photo_buyer", img(s(b, "photo")),
                "District_Name_buyer", bp[1], "BLock_Name_buyer", bp[2], "village_buyer", bp[3],
                "Buyer_State", bp[0], "Buyer_District", bp[1], "Buyer_Block", bp[2], "Buyer_Village", bp[3],
                "Farmer_Name_Seller", s(se, "name"), "Seller_Name", s(se, "name"), "mobile_number_seller", s(se, "mobile"),
                "profile_photo_seller", img(s(se, "photo")), "District_Name_Seller", sp[1], "BLock_Name_Seller", sp[2], "village_seller", sp[3],
                "Seller_State", sp[0], "Seller_District", sp[1], "Seller_Block", sp[2], "Seller_Village", sp[3]);
    }

    static JsonObject orderDetails(Req r, String party) {
        JsonObject o = db().get("orders", r.p("Delivery_Main_ID"));
        String id = s(o, "id"), lang = r.lang();
        List<JsonObject> details = o == null ? List.of() : List.of(orderRow(o, lang, party));
        List<JsonObject> booked = list(db().where("bookings", "order", id).stream().filter(x -> o != null)
                .map(b -> row("Rent_Date", s(b, "date"), "Rent_Time_Slot", slotNames(s(b, "slots"), lang))));
        List<JsonObject> track = list(db().where("track", "order", id).stream().filter(x -> o != null).map(t -> {
            JsonObject st = db().get("stages", s(t, "stage"));
            return row("update_date", s(t, "date"), "Stage_Name", nm(st, lang), "Action_Name", s(st, "1".equals(lang) ? "actionHi" : "action"),
                    "Delivery_Stage_ID", s(t, "stage"), "Action_ID", s(t, "id"));
        }));
        JsonObject out = hr(new JsonObject(), "ProductDetails_Has_Row", "ProductDetails", details);
        hr(out, "BookingDetails_Has_Row", "BookingDetails", booked);
        return hr(out, "DeliveryTrack_Has_Row", "DeliveryTrack", track);
    }

    static String slotNames(String slots, String lang) {
        return Stream.of(slots.split("\\|")).filter(x -> !x.isBlank()).map(x -> db().get("timeSlots", x.trim()) == null ? x.trim() : name("timeSlots", x.trim(), lang))
                .collect(Collectors.joining(", "));
    }

    /** Moves an order to a stage and records it in the delivery track. */
    static JsonObject stage(JsonObject o, int stage) {
        set(o, "stage", stage);
        db().add("track", "order", s(o, "id"), "stage", stage, "date", now());
        return resp(true, "Saved");
    }

    static Stream<JsonObject> visibleProducts(Req r) {
        String t = typeOf(r);
        return db().q("products").filter(p -> s(p, "uploaded").equals("1") && s(p, "approved").equals("1") && !s(p, "deleted").equals("1") && ofType(p, t))
                .sorted(Comparator.comparingLong((JsonObject p) -> (long) num(s(p, "id"))).reversed());
    }
    static Stream<JsonObject> orders(Req r, String role, String farmer) {
        String t = typeOf(r);
        return db().q("orders").filter(o -> s(o, role).equals(farmer) && ofType(db().get("products", s(o, "product")), t))
                .sorted(Comparator.comparingLong((JsonObject o) -> (long) num(s(o, "id"))).reversed());
    }
    static Predicate<JsonObject> dpStatus(String me, String code) {
        return o -> {
            int st = (int) num(s(o, "stage"));
            boolean mine = s(o, "dp").equals(me);
            switch (code) {
                case "N": return mine && st == 2;
                case "P": return mine && (st == 11 || (st >= 3 && st <= 5));
                case "C": return mine && (st == 6 || st == 7);
                case "R": return Store.ids(s(o, "dpRejected")).contains(me);
                default: return mine;
            }
        };
    }
    /** Adds the "~"-joined Base64 photos to a product; returns how many. */
    static int addPhotos(String product, String data) {
        int n = 0;
        for (String photo : data.split("~")) {
            if (photo.isBlank()) continue;
            JsonObject row = db().add("photos", "product", product);
            set(row, "path", "images/Product/" + product + "_" + s(row, "id") + ".jpg");
            n++;
        }
        return n;
    }
    static String newImage(String folder, String id) { return "images/" + folder + "/" + id + "_" + System.currentTimeMillis() + ".jpg"; }
    /** Copies present parameters into row fields: pairs of (parameter, field). */
    static void copy(JsonObject o, Req r, String... pf) {
        for (int i = 0; i < pf.length; i += 2) if (r.params.containsKey(pf[i])) set(o, pf[i + 1], r.p(pf[i]));
    }

    static void register() {
        // ---- login, registration, profile ----
        on("CheckMobileSendOTP", r -> {
            String mobile = r.p("MobileNumber");
            if (!r.p("OTP").isEmpty()) StubServer.SMS.put(mobile, "<#> " + r.p("OTP") + " is your OTP to log in to Custom Hiring. " + r.p("App_Hash"));
            List<JsonObject> f = db().where("farmers", "mobile", mobile);
            return row("Has_Rows", List.of(row("Has_Rows", f.isEmpty() ? "0" : "1")), "Login", list(f.stream().map(x -> row("farmer_id", s(x, "id"),
                    "profession_type_id", s(x, "type"), "Latitude", s(x, "lat"), "Longitude", s(x, "lng"), "is_delivery_men", s(x, "dp"), "success", "1"))));
        });
        on("ForgotSendPassword", r -> {
            JsonObject f = db().where("farmers", "mobile", r.p("mobile_number")).stream().findFirst().orElse(null);
            if (f != null) StubServer.SMS.put(s(f, "mobile"), "Your Custom Hiring password is " + s(f, "password"));
            return row("Login", List.of(row("success", f == null ? "0" : "1", "message", f == null ? "Mobile number is not registered" : "Password has been sent to your mobile")));
        });
        on("GetUserTypeAndStateList", r -> row("UserTypeList", list(db().q("userTypes").map(t -> row("name", nm(t, r.lang()), "profession_type_id", s(t, "id")))),
                "StateList", list(db().q("states").map(t -> row("name", nm(t, r.lang()), "state_id", s(t, "id"))))));
        on("GetStateList", r -> row("StateList", list(db().q("states").map(t -> row("name", nm(t, r.lang()), "state_id", s(t, "id"))))));
        on("GetDistrictList", r -> row("DistrictList", list(db().where("districts", "state", r.p("state_id")).stream().map(t -> row("name", nm(t, r.lang()), "district_id", s(t, "id"))))));
        on("GetBlockList", r -> row("BlockList", list(db().where("blocks", "district", r.p("district_id")).stream().map(t -> row("name", nm(t, r.lang()), "block_id", s(t, "id"))))));
        Handler save = r -> {
            boolean update = r.path.toLowerCase(Locale.ROOT).endsWith("updatefarmerprofile");
            String mobile = r.p("mobile_no");
            JsonObject f = update ? db().get("farmers", r.p("farmer_id")) : null;
            if (update && f == null) return resp(false, "Farmer not found");
            if (!mobile.matches("\\d{10}") || r.p("name").isEmpty()) return resp(false, "Name and a 10 digit mobile number are required");
            for (JsonObject other : db().where("farmers", "mobile", mobile)) if (other != f) return resp(false, "Mobile number already registered");
            if (f == null) { f = db().add("farmers", "password", "", "created", now()); set(f, "photo", "images/Profile/" + s(f, "id") + ".jpg"); }
            copy(f, r, "name", "name", "state_id", "state", "district_id", "district", "block_id", "block", "village", "village", "mobile_no", "mobile",
                    "email_id", "email", "aadhaar_no", "aadhaar", "Latitude", "lat", "Longitude", "lng", "service_area_km", "km", "service_price_per_km", "rate",
                    "is_delivery_men", "dp", "profession_type_id", "type", "include_transport_charge", "transport", "referral_id", "referral", "device_token", "device");
            return resp(true, update ? "Profile updated" : "Registered", "id", s(f, "id"), "farmer_id", s(f, "id"), "profession_type_id", s(f, "type"),
                    "Latitude", s(f, "lat"), "Longitude", s(f, "lng"), "is_delivery_men", s(f, "dp"));
        };
        on("FarmerRegistration", save);
        on("UpdateFarmerProfile", save);
        on("FarmerProfile", r -> row("Profile", list(db().where("farmers", "id", r.p("farmer_id")).stream().map(f -> farmerRow(f, r.lang())))));
        on("ChangePassword", r -> {
            JsonObject f = db().get("farmers", r.p("farmer_id"));
            if (f == null || !s(f, "password").equals(r.p("Old_Password"))) return resp(false, "Old password is not correct");
            if (r.p("New_Password").length() < 4) return resp(false, "New password is too short");
            set(f, "password", r.p("New_Password"));
            return resp(true, "Password changed");
        });
        on("UpdateProfilePhoto", r -> {
            JsonObject f = db().get("farmers", r.p("farmer_id"));
            if (f == null || r.p("photo_data").isEmpty()) return resp(false, "No photo");
            set(f, "photo", newImage("Profile", s(f, "id")));
            return resp(true, "Profile photo updated");
        });

        // ---- categories, units, product lists ----
        Handler categories = r -> row("CategoryList", list(db().q("categories").filter(c -> r.p("AppNameId").isEmpty() || db().where("categories", "app", r.p("AppNameId")).isEmpty()
                || s(c, "app").equals(r.p("AppNameId"))).map(c -> row("name", nm(c, r.lang()), "image_path", img("images/Category/" + s(c, "id") + ".png"), "ad_category_id", s(c, "id")))));
        on("GetCategoryList", categories);
        on("GetCategoryListForBottom", categories);
        Handler subCategories = r -> row("SubCategoryList", list(db().where("subCategories", "category", r.p("Category_Id")).stream()
                .map(c -> row("Name", nm(c, r.lang()), "ad_Subcategory_Id", s(c, "id"), "image_path", img("images/SubCategory/" + s(c, "id") + ".png")))));
        on("GetSubCategorySpecificationList", subCategories);
        on("GetSubCategoryListForBottom", subCategories);
        on("GetUnitList", r -> row("UnitList", list(db().q("units").map(u -> row("Unit_Name", nm(u, r.lang()), "Unit_id", s(u, "id"))))));
        on("FilterOptionsListInner", r -> row("InnerOptionsList", list(visibleProducts(r).map(p -> name("subCategories", s(p, "sub"), r.lang())).distinct()
                .map(v -> row("Ad_Field_Value", v)))));
        on("ProductListNamePrice", r -> {
            List<JsonObject> all = list(visibleProducts(r).map(p -> productRow(p, r.lang(), here(r))));
            if (!typeOf(r).equalsIgnoreCase("S")) return row("ProductList", all);
            return row("ProductListSale", all, "ProductDiscount", list(all.stream().filter(p -> num(s(p, "Discount_Retail")) > 0)));
        });
        on("ProductListWithSomeDetails", r -> {
            String key = r.p("show_key"), id = r.p("category_id");
            Predicate<JsonObject> f = key.equals("Cat") || (key.equals("From_Search") && !id.isEmpty()) ? p -> s(p, "category").equals(id)
                    : key.equals("Sub_Cat") ? p -> s(p, "sub").equals(id) : key.equals("10") ? p -> num(s(p, "discount")) > 0 : p -> true;
            return row("ProductList", list(visibleProducts(r).filter(f).map(p -> productRow(p, r.lang(), here(r)))));
        });
        on("getFilteredProductList", r -> {
            Set<String> cats = Store.ids(r.p("category_id"));
            double[] here = here(r);
            double max = num(r.p("distance"));
            return row("FilteredProductList", list(visibleProducts(r).filter(p -> cats.isEmpty() || cats.contains(s(p, "category")))
                    .filter(p -> here == null || max <= 0 || km(here, p) <= max).map(p -> productRow(p, r.lang(), here))));
        });

        // ---- product detail and what users do with it ----
        on("SigleProductDetails", r -> {
            JsonObject p = db().get("products", r.p("product_id"));
            if (p == null) return row("ProductDetails", List.of(), "ProductLikeViewCount", List.of(), "FarmerLikeProduct", List.of(), "ProductPhotos", List.of());
            String id = s(p, "id"), me = r.p("farmer_id");
            db().add("views", "product", id, "farmer", me, "date", now());
            return row("ProductDetails", List.of(productRow(p, r.lang(), here(r))),
                    "ProductLikeViewCount", List.of(row("like_count", String.valueOf(db().count("likes", "product", id)),
                            "view_count", String.valueOf(db().count("views", "product", id)), "review_count", avgRating(id))),
                    "FarmerLikeProduct", List.of(row("liked", me.isEmpty() || db().count("likes", "product", id, "farmer", me) == 0 ? "0" : "1")),
                    "ProductPhotos", list(db().where("photos", "product", id).stream().map(x -> row("Image_Path", img(s(x, "path")), "Rent_Ad_Image_Detail_Id", s(x, "id")))));
        });
        on("ViewAllCommentsForProduct", r -> row("Comments", list(db().where("comments", "product", r.p("product_id")).stream().map(c -> {
            JsonObject f = db().get("farmers", s(c, "farmer"));
            return row("comment_id", s(c, "id"), "ad_live_post_id", s(c, "product"), "review", s(c, "review"), "farmer_id", s(c, "farmer"), "name", s(f, "name"),
                    "review_date", s(c, "date"), "profile_photo", img(s(f, "photo")), "comment", s(c, "comment"),
                    "liked", db().count("likes", "product", s(c, "product"), "farmer", s(c, "farmer")) > 0 ? "1" : "0");
        }))));
        on("SaveRatingComment", r -> {
            String id = r.p("Live_Ad_Id");
            if (db().get("products", id) == null || db().get("farmers", r.p("farmer_id")) == null) return resp(false, "Unknown product or farmer");
            db().add("comments", "product", id, "farmer", r.p("farmer_id"), "review", r.p("review").isEmpty() ? "0" : r.p("review"), "comment", r.p("comment"), "date", now());
            return resp(true, avgRating(id));
        });
        on("SaveProductLikeUnlike", r -> {
            String id = r.p("Live_Ad_Id"), me = r.p("farmer_id");
            if (db().get("products", id) == null || me.isEmpty()) return resp(false, "Unknown product or farmer");
            db().remove("likes", db().where("likes", "product", id, "farmer", me));
            if (r.p("liked").equals("1")) db().add("likes", "product", id, "farmer", me, "date", now());
            return resp(true, String.valueOf(db().count("likes", "product", id)));
        });
        on("AddToWishList", r -> {
            String id = r.p("Live_Ad_Id"), me = r.p("farmer_id");
            if (db().get("products", id) == null || db().get("farmers", me) == null) return resp(false, "Unknown product or farmer");
            List<JsonObject> had = db().where("wishlist", "product", id, "farmer", me);
            JsonObject w = had.isEmpty() ? db().add("wishlist", "product", id, "farmer", me, "date", now()) : had.get(0);
            set(w, "quantity", r.p("quantity").isEmpty() ? "1" : r.p("quantity"));
            return resp(true, had.isEmpty() ? "Added to wishlist" : "Already in wishlist");
        });
        on("Wishlist", r -> row("WishList", list(db().where("wishlist", "farmer", r.p("farmer_id")).stream()
                .filter(w -> ofType(db().get("products", s(w, "product")), typeOf(r))).map(w -> {
                    JsonObject x = productRow(db().get("products", s(w, "product")), r.lang(), here(r));
                    set(x, "Item_ID", s(w, "id"), "quantity", s(w, "quantity"));
                    return x;
                }))));
        on("RemoveFromWishList", r -> {
            List<JsonObject> w = db().where("wishlist", "product", r.p("product_id"), "farmer", r.p("farmer_id"));
            db().remove("wishlist", w);
            return resp(!w.isEmpty(), w.isEmpty() ? "Not in wishlist" : "Removed");
        });

        // ---- booking and placing an order ----
        on("getRentBookedDays", r -> row("BookedDays", list(db().where("bookings", "product", r.p("product_id")).stream().filter(b -> {
            JsonObject o = db().get("orders", s(b, "order"));
            return o == null || !Set.of("8", "9").contains(s(o, "stage"));
        }).map(b -> s(b, "date")).distinct().sorted().map(d -> row("Rent_Date", d)))));
        on("getHiringPurposeTimeSlot", r -> row("PurposeList", list(db().q("purposes").map(x -> row("Rent_Hiring_Purpose", nm(x, r.lang()), "Rent_Hiring_Purpose_Id", s(x, "id")))),
                "TimeSlot", list(db().q("timeSlots").map(x -> row("Rent_Time_Slot", nm(x, r.lang()), "Rent_Time_Slot_Id", s(x, "id"))))));
        on("saveNewBooking", r -> {
            String id = r.p("Rent_Live_Ad_Id"), me = r.p("Booked_By_Farmer_Id");
            List<String> days = list(Stream.of(r.p("BookingDays").split("\\|")).map(String::trim).filter(d -> d.matches("\\d{4}-\\d{2}-\\d{2}")));
            if (db().get("products", id) == null || db().get("farmers", me) == null || days.isEmpty()) return resp(false, "Product, farmer and days are required");
            for (String d : days) for (JsonObject b : db().where("bookings", "product", id, "date", d)) {
                JsonObject o = db().get("orders", s(b, "order"));
                if (o == null ? !s(b, "farmer").equals(me) : !Set.of("8", "9").contains(s(o, "stage"))) return resp(false, d + " is already booked");
            }
            db().remove("bookings", db().where("bookings", "product", id, "farmer", me, "order", ""));
            for (String d : days) db().add("bookings", "product", id, "farmer", me, "date", d, "slots", r.p("Time_Slot"), "purpose", r.p("Rent_Hiring_Purpose_Id"), "order", "");
            return resp(true, "Booked " + days.size() + " day(s)");
        });
        on("getDealCompleteDeliveryAddress", r -> {
            JsonObject p = db().get("products", r.p("product_id")), f = db().get("farmers", r.p("farmer_id"));
            List<JsonObject> rows = new ArrayList<>();
            if (p != null && f != null) {
                JsonObject last = db().where("orders", "buyer", s(f, "id")).stream().reduce((a, b) -> b).orElse(f);
                JsonObject x = productRow(p, r.lang(), null);
                List<JsonObject> w = db().where("wishlist", "product", s(p, "id"), "farmer", s(f, "id"));
                set(x, "quantity", w.isEmpty() ? "1" : s(w.get(0), "quantity"), "dest_state_id", s(last, "state"), "dest_district_id", s(last, "district"),
                        "dest_block_id", s(last, "block"), "dest_village", s(last, "village"), "dest_name", s(f, "name"), "mobile_number", s(f, "mobile"),
                        "dest_lat", s(last, "lat"), "dest_long", s(last, "lng"));
                rows.add(x);
            }
            return hr(new JsonObject(), "Has_Rows", "Details", rows);
        });
        on("saveDeliveryDetails", r -> {
            JsonObject p = db().get("products", r.p("Live_Ad_Id"));
            String me = r.p("Buyer_ID");
            if (p == null || db().get("farmers", me) == null) return resp(false, "Unknown product or buyer");
            if (s(p, "owner").equals(me)) return resp(false, "You can not order your own product");
            JsonObject o = db().add("orders", "product", s(p, "id"), "buyer", me, "seller", s(p, "owner"), "quantity", r.p("Quantity").isEmpty() ? "1" : r.p("Quantity"),
                    "rate", r.p("Deal_Rate").isEmpty() ? (r.p("Actual_Rate").isEmpty() ? s(p, "displayPrice") : r.p("Actual_Rate")) : r.p("Deal_Rate"),
                    "rateType", r.p("Rent_Sale_Type_W_R_D_H_K"), "dp", "", "dpRejected", "", "state", r.p("To_State_ID"), "district", r.p("To_District_ID"),
                    "block", r.p("To_Block_ID"), "village", r.p("To_Village"), "pin", r.p("To_PIN"), "lat", r.p("To_Lattitude"), "lng", r.p("To_Longitude"),
                    "created", now(), "expected", "", "delivered", "0", "deliveryDate", "", "paid", "0", "paymentDate", "", "cancelled", "0");
            for (JsonObject b : db().where("bookings", "product", s(p, "id"), "farmer", me, "order", "")) set(b, "order", s(o, "id"));
            db().remove("wishlist", db().where("wishlist", "product", s(p, "id"), "farmer", me));
            stage(o, 1);
            return resp(true, "Order placed", "Delivery_Main_ID", s(o, "id"));
        });

        // ---- posting and managing own products ----
        Handler post = r -> {
            boolean sale = r.path.toLowerCase(Locale.ROOT).endsWith("postnewadsale");
            JsonObject f = db().get("farmers", r.p("Farmer_Reg_Id"));
            if (f == null || db().get("categories", r.p("Ad_Category_Id")) == null || r.p("Product_Title").isEmpty())
                return resp(false, "Farmer, category and title are required", "live_ad_id", "0");
            JsonObject p = db().add("products", "type", sale ? "S" : "R", "owner", s(f, "id"), "available", "Y", "uploaded", "1", "approved", "1", "remark", "Approved",
                    "created", now());
            copy(p, r, "Ad_Category_Id", "category", "Ad_Sub_Category_Id", "sub", "Product_Title", "title", "Product_Description", "description",
                    "Rate_Per_Day", "day", "Rate_Per_Hour", "hour", "Rate_Per_KM", "km", "Rate_Retail", "retail", "Rate_WholeSale", "wholesale",
                    "Discount_Retail", "discount", "Unit_Retail", "unit", "Display_Price", "displayPrice", "Display_Unit", "displayUnit", "Negotiable_YN", "negotiable",
                    "Available_Stock", "stock", "Is_Available", "available", "State_Id", "state", "District_Id", "district", "Block_Id", "block", "Area", "village",
                    "PIN_Number", "pin", "Latitude", "lat", "Longitude", "lng", "Driver_Name", "driver", "Driver_ContactNo", "driverMobile",
                    "Complementary_YN", "complementary", "Complementary_Description", "compDescription", "Search_Tag", "tags");
            if (s(p, "lat").isEmpty()) set(p, "lat", s(f, "lat"), "lng", s(f, "lng"));
            if (!r.p("Driver_Image_Path").isEmpty()) set(p, "driverPhoto", newImage("Driver", s(p, "id")));
            if (!r.p("Complementary_Image").isEmpty()) set(p, "compPhoto", newImage("Complementary", s(p, "id")));
            int n = addPhotos(s(p, "id"), r.p("Product_Photos"));
            return resp(true, "Product posted with " + n + " photo(s)", "live_ad_id", s(p, "id"));
        };
        on("PostNewAdRent", post);
        on("PostNewAdSale", post);
        on("PostNewAdOtherDetails", r -> {
            JsonObject p = db().get("products", r.p("Product_ID"));
            if (p == null) return resp(false, "Unknown product");
            copy(p, r, "State_Id", "state", "District_Id", "district", "Block_Id", "block", "Area", "village", "PIN_Number", "pin", "Latitude", "lat",
                    "Longitude", "lng", "Owner_Name", "ownerName", "Owner_ContactNo", "ownerMobile", "Complementary_YN", "complementary",
                    "Complementary_Description", "compDescription");
            if (!r.p("Complementary_Image").isEmpty()) set(p, "compPhoto", newImage("Complementary", s(p, "id")));
            if (!r.p("Owner_Image_Path").isEmpty()) set(p, "ownerPhoto", newImage("Owner", s(p, "id")));
            addPhotos(s(p, "id"), r.p("Product_Photos"));
            return resp(true, "Details saved");
        });
        on("AddMoreProductPhotos", r -> {
            JsonObject p = db().get("products", r.p("Live_Ad_ID"));
            if (p == null || !s(p, "owner").equals(r.p("Farmer_ID"))) return resp(false, "Not your product");
            int n = addPhotos(s(p, "id"), r.p("Product_Photos"));
            return resp(n > 0, n + " photo(s) added");
        });
        Handler photos = r -> row("ProductPhotos", list(db().where("photos", "product", r.p("product_id")).stream()
                .map(x -> row("Image_Path", img(s(x, "path")), "Rent_Ad_Image_Detail_Id", s(x, "id")))));
        on("ProductPhotos", photos);
        on("FarmerSingleProductDetails", r -> {
            JsonObject out = (JsonObject) photos.handle(r);
            out.add("ProductDetails", json(list(db().where("products", "id", r.p("product_id")).stream().map(p -> productRow(p, r.lang(), null)))));
            return out;
        });
        on("DeleteFarmerProductPhoto", r -> {
            List<JsonObject> x = db().where("photos", "id", r.p("Image_ID"), "product", r.p("Live_Ad_Id"));
            db().remove("photos", x);
            return resp(!x.isEmpty(), x.isEmpty() ? "No such photo" : "Photo deleted");
        });
        on("UpdatePriceDetailsRent", r -> {
            JsonObject p = db().get("products", r.p("Live_Ad_Id"));
            if (p == null) return resp(false, "Unknown product");
            copy(p, r, "Rate_Per_Day", "day", "Rate_Per_Hour", "hour", "Rate_Per_KM", "km", "Negotiable_YN", "negotiable");
            String unit = s(p, "displayUnit").toLowerCase(Locale.ROOT);
            set(p, "displayPrice", s(p, unit.contains("hour") ? "hour" : unit.contains("km") ? "km" : "day"));
            return resp(true, "Price details updated");
        });
        on("DeleteFarmerProduct", r -> {
            JsonObject p = db().get("products", r.p("Live_Ad_Id"));
            if (p == null || !s(p, "owner").equals(r.p("Farmer_ID"))) return resp(false, "Not your product");
            set(p, "deleted", "1", "uploaded", "0");
            return resp(true, "Product deleted");
        });
        on("UploadFarmerProduct", r -> {
            JsonObject p = db().get("products", r.p("Live_Ad_Id"));
            if (p == null || !s(p, "owner").equals(r.p("Farmer_ID"))) return resp(false, "Not your product");
            set(p, "uploaded", r.p("Is_Uploaded").equals("1") ? "1" : "0");
            return resp(true, r.p("Is_Uploaded").equals("1") ? "Product is visible" : "Product is hidden");
        });
        on("SaveUpdateDriverDetails", r -> {
            JsonObject p = db().get("products", r.p("Product_ID"));
            if (p == null) return resp(false, "Unknown product");
            copy(p, r, "Driver_Name", "driver", "Driver_ContactNo", "driverMobile");
            String photo = r.p("Driver_Image_Path");
            if (!photo.isEmpty() && !photo.equals("old")) set(p, "driverPhoto", newImage("Driver", s(p, "id")));
            return resp(true, "Driver details saved");
        });
        on("YourProductList", r -> row("ProductList", list(db().q("products").filter(p -> s(p, "owner").equals(r.p("farmer_id")) && !s(p, "deleted").equals("1")
                && ofType(p, typeOf(r))).map(p -> {
            String id = s(p, "id");
            JsonObject x = productRow(p, r.lang(), null);
            set(x, "likeCount", db().count("likes", "product", id), "viewCount", db().count("views", "product", id), "reviewCount", avgRating(id),
                    "wishlistCount", db().count("wishlist", "product", id), "purchaseCount", db().count("orders", "product", id), "chatCount", db().count("chats", "product", id));
            return x;
        }))));
        on("getAnyProductPopularity", r -> {
            String id = r.p("product_id"), owner = s(db().get("products", id), "owner");
            Map<String, String> who = new LinkedHashMap<>(); // farmer -> date
            switch (r.p("show_key")) {
                case "like": db().where("likes", "product", id).forEach(x -> who.put(s(x, "farmer"), s(x, "date"))); break;
                case "view": db().where("views", "product", id).forEach(x -> who.put(s(x, "farmer"), s(x, "date"))); break;
                case "review": db().where("comments", "product", id).forEach(x -> who.put(s(x, "farmer"), s(x, "date"))); break;
                case "wishlist": db().where("wishlist", "product", id).forEach(x -> who.put(s(x, "farmer"), s(x, "date"))); break;
                case "purchase": db().where("orders", "product", id).forEach(x -> who.put(s(x, "buyer"), s(x, "created"))); break;
                case "chat": db().where("chats", "product", id).forEach(x -> who.put(s(x, "f1").equals(owner) ? s(x, "f2") : s(x, "f1"), s(x, "created"))); break;
                default:
            }
            List<JsonObject> rows = list(who.entrySet().stream().filter(e -> db().get("farmers", e.getKey()) != null).map(e -> {
                JsonObject x = farmerRow(db().get("farmers", e.getKey()), r.lang());
                set(x, "created_date", e.getValue());
                return x;
            }));
            return hr(new JsonObject(), "Popularity_Has_Row", "Popularity", rows);
        });

        // ---- orders: owner (seller), buyer, delivery person ----
        on("RequestForYourProductDashboardCount", r -> {
            List<JsonObject> mine = list(orders(r, "seller", r.p("farmer_id")));
            long rejected = mine.stream().filter(o -> Set.of("8", "9").contains(s(o, "stage"))).count(), done = mine.stream().filter(o -> s(o, "stage").equals("7")).count();
            return hr(new JsonObject(), "DashboardCount_Has_Rows", "DashboardCount", List.of(row("rejected_count", "" + rejected, "completed_count", "" + done, "new_orders_count", "" + mine.size())));
        });
        on("StageWiseRequestForProduct", r -> {
            String role = r.p("For_Seller_Buyer_DP").equals("B") ? "buyer" : r.p("For_Seller_Buyer_DP").equals("DP") ? "dp" : "seller";
            Map<String, Long> counts = orders(r, role, r.p("farmer_id")).collect(Collectors.groupingBy(o -> s(o, "stage"), Collectors.counting()));
            return hr(new JsonObject(), "RequestList_Has_Rows", "RequestList", list(db().q("stages").filter(st -> counts.containsKey(s(st, "id")))
                    .map(st -> row("Action_Name", nm(st, r.lang()), "product_count", counts.get(s(st, "id")).intValue(), "Delivery_Stage_ID", Integer.parseInt(s(st, "id"))))));
        });
        on("RequestForYourProductList", r -> {
            String st = r.p("Delivery_Stage_ID");
            Predicate<JsonObject> f = st.equals("111") ? o -> s(o, "stage").equals("7") : st.equals("0") ? o -> Set.of("8", "9").contains(s(o, "stage"))
                    : st.isEmpty() ? o -> true : o -> s(o, "stage").equals(st);
            return hr(new JsonObject(), "RequestList_Has_Rows", "RequestList", list(orders(r, "seller", r.p("farmer_id")).filter(f).map(o -> orderRow(o, r.lang(), "buyer"))));
        });
        for (String m : new String[]{"RequestedProductDetailsRent", "RequestedProductDetailsSale"}) on(m, r -> orderDetails(r, "buyer"));
        for (String m : new String[]{"YourOrderDetailsRent", "YourOrderDetailsSale", "DeliveryOrderDetailsSale", "DeliveryOrderDetailsRent", "ItemDeliverToBuyerDetails"})
            on(m, r -> orderDetails(r, "seller"));
        on("YourOrders", r -> row("OrderList", list(orders(r, "buyer", r.p("farmer_id")).map(o -> orderRow(o, r.lang(), "seller")))));
        on("OwnerAccpetResponse", r -> {
            JsonObject o = db().get("orders", r.p("Delivery_Main_ID"));
            if (o == null) return resp(false, "Unknown order");
            if (db().get("farmers", r.p("Delivery_Person_ID")) != null) set(o, "dp", r.p("Delivery_Person_ID"));
            return stage(o, r.p("Accepted").equals("1") ? 2 : 9);
        });
        on("SubmitResponse", r -> {
            JsonObject o = db().get("orders", r.p("Delivery_Main_ID"));
            int st = (int) num(r.p("DeliveryStageID"));
            if (o == null || (st != 0 && db().get("stages", String.valueOf(st)) == null)) return resp(false, "Unknown order or stage");
            if (db().get("farmers", r.p("DeliveryPersonID")) != null) set(o, "dp", r.p("DeliveryPersonID"));
            if (st == 0) set(o, "cancelled", "1");
            return stage(o, st == 0 ? 8 : st);
        });
        on("AssignDeliveryPerson", r -> {
            JsonObject o = db().get("orders", r.p("Delivery_Main_ID")), dp = db().get("farmers", r.p("DeliveryPersonID"));
            if (o == null || dp == null || !s(dp, "dp").equals("1")) return resp(false, "Unknown order or delivery person");
            set(o, "dp", s(dp, "id"));
            return s(o, "stage").equals("12") ? stage(o, 2) : resp(true, "Delivery person assigned");
        });
        on("getDeliveryPersonList", r -> {
            double[] here = here(r);
            return row("DeliveryPersonsList", list(db().where("farmers", "dp", "1").stream()
                    .filter(f -> here == null || num(s(f, "km")) <= 0 || km(here, f) <= num(s(f, "km")))
                    .sorted(Comparator.comparingDouble(f -> here == null ? 0 : km(here, f))).map(f -> {
                        JsonObject x = farmerRow(f, r.lang());
                        set(x, "distance", distance(here, f));
                        return x;
                    })));
        });
        on("DeliveryProductDashboardCount", r -> {
            String me = r.p("farmer_id");
            List<JsonObject> all = list(db().q("orders").filter(o -> ofType(db().get("products", s(o, "product")), typeOf(r))));
            return hr(new JsonObject(), "DashboardCount_Has_Rows", "DashboardCount", List.of(row("pending_count", "" + all.stream().filter(dpStatus(me, "P")).count(),
                    "completed_count", "" + all.stream().filter(dpStatus(me, "C")).count(), "new_orders_count", "" + all.stream().filter(dpStatus(me, "N")).count(),
                    "rejected_count", "" + all.stream().filter(dpStatus(me, "R")).count())));
        });
        on("DeliveryProductList", r -> hr(new JsonObject(), "RequestList_Has_Rows", "RequestList", list(db().q("orders")
                .filter(o -> ofType(db().get("products", s(o, "product")), typeOf(r))).filter(dpStatus(r.p("farmer_id"), r.p("Delivery_Staus_DP")))
                .map(o -> orderRow(o, r.lang(), "buyer")))));
        on("AcceptOrderDelivery", r -> {
            JsonObject o = db().get("orders", r.p("Delivery_Main_ID"));
            String me = r.p("DeliveryPersonID");
            if (o == null || !s(o, "dp").equals(me)) return resp(false, "This order is not assigned to you");
            if (r.p("Accept").equals("1")) return stage(o, 11);
            set(o, "dp", "", "dpRejected", s(o, "dpRejected") + me + ",");
            return stage(o, 12);
        });
        on("SubmitExpectedDeliveryDate", r -> {
            JsonObject o = db().get("orders", r.p("Delivery_Main_ID"));
            if (o == null || r.p("ExpectedDate").isEmpty()) return resp(false, "Unknown order or date");
            set(o, "expected", r.p("ExpectedDate"));
            return stage(o, 4);
        });
        on("CancelOrder", r -> {
            JsonObject o = db().get("orders", r.p("Delivery_Main_ID"));
            if (o == null) return resp(false, "Unknown order");
            set(o, "cancelled", "1", "cancelledBy", r.p("Order_Cancelled_By"), "cancelRemark", r.p("Order_Cancel_Remark"));
            return stage(o, 8);
        });
        on("ReceiveItemFromDeliveryPerson", r -> {
            JsonObject o = db().get("orders", r.p("Delivery_Main_ID"));
            if (o == null) return resp(false, "Unknown order");
            set(o, "delivered", "1", "deliveryDate", now());
            return stage(o, 5);
        });
        on("AcceptPaymentDelivery", r -> {
            JsonObject o = db().get("orders", r.p("Delivery_Main_ID"));
            if (o == null || !s(o, "delivered").equals("1")) return resp(false, "The item is not delivered yet");
            set(o, "paid", "1", "paymentDate", now());
            return stage(o, 6);
        });

        // ---- chat ----
        on("getAllChatProductList", r -> {
            String me = r.p("farmer_id");
            Map<String, Long> perProduct = db().q("chats").filter(c -> s(c, "f1").equals(me) || s(c, "f2").equals(me))
                    .collect(Collectors.groupingBy(c -> s(c, "product"), LinkedHashMap::new, Collectors.counting()));
            return hr(new JsonObject(), "Has_Rows", "AllChatList", list(perProduct.entrySet().stream().map(e -> row("chat_count", "" + e.getValue(),
                    "live_ad_id", e.getKey(), "name", s(db().get("products", e.getKey()), "title"), "image_path", firstPhoto(e.getKey())))));
        });
        on("getAllChatPersonList", r -> {
            String me = r.p("farmer_id");
            return hr(new JsonObject(), "Has_Rows", "AllChatList", list(db().where("chats", "product", r.p("product_id")).stream()
                    .filter(c -> s(c, "f1").equals(me) || s(c, "f2").equals(me)).map(c -> {
                        JsonObject other = db().get("farmers", s(c, "f1").equals(me) ? s(c, "f2") : s(c, "f1"));
                        String last = db().where("messages", "chat", s(c, "id")).stream().map(m -> s(m, "date")).reduce((a, b) -> b).orElse(s(c, "created"));
                        return row("Farmer1_ID", s(c, "f1"), "Farmer2_ID", s(c, "f2"), "farmer_name", s(other, "name"), "Chat_ID", s(c, "id"),
                                "profile_photo", img(s(other, "photo")), "Message_Date", last, "mobile_number", s(other, "mobile"));
                    })));
        });
        on("getChatRecieverDetails", r -> {
            JsonObject p = db().get("products", r.p("product_id"));
            String me = r.p("sender_id"), other = !r.p("farmer2").isEmpty() && !r.p("farmer2").equals(me) ? r.p("farmer2") : s(p, "owner");
            if (p == null || me.isEmpty() || other.equals(me) || db().get("farmers", other) == null) return row("ChatID", List.of(), "Response", List.of());
            JsonObject chat = db().q("chats").filter(c -> s(c, "product").equals(s(p, "id")) && Set.of(s(c, "f1"), s(c, "f2")).equals(Set.of(me, other)))
                    .findFirst().orElseGet(() -> db().add("chats", "product", s(p, "id"), "f1", me, "f2", other, "created", now()));
            return row("ChatID", List.of(row("Chat_ID", s(chat, "id"))), "Response", List.of(receiver(other, p, r.lang())));
        });
        on("getRecieverDetailsByChatID", r -> {
            JsonObject c = db().get("chats", r.p("chat_id"));
            if (c == null) return row("ChatDetail", List.of(), "Response", List.of());
            String other = s(c, "f1").equals(r.p("farmer_id")) ? s(c, "f2") : s(c, "f1");
            return row("ChatDetail", List.of(row("Farmer1_ID", s(c, "f1"), "Farmer2_ID", s(c, "f2"))),
                    "Response", List.of(receiver(other, db().get("products", s(c, "product")), r.lang())));
        });
        on("saveSendNewMessage", r -> {
            JsonObject c = db().get("chats", r.p("chat_id"));
            String me = r.p("sender_id");
            if (c == null || !(s(c, "f1").equals(me) || s(c, "f2").equals(me)) || r.p("message_text").isEmpty()) return resp(false, "Unknown chat or empty message");
            db().add("messages", "chat", s(c, "id"), "sender", me, "text", r.p("message_text"), "date", now(), "status", "SENT");
            return resp(true, "Sent");
        });
        on("getConversation", r -> row("Conversation", list(db().where("messages", "chat", r.p("chat_id")).stream().map(m -> row("Message_ID", s(m, "id"),
                "Message_Text", s(m, "text"), "Sender_ID", s(m, "sender"), "Send_Status", s(m, "status"), "Message_Date", s(m, "date"))))));
    }

    /** The other chat party with the product's title, photo and price. */
    static JsonObject receiver(String farmer, JsonObject p, String lang) {
        JsonObject x = farmerRow(db().get("farmers", farmer), lang);
        set(x, "Product_Title", s(p, "title"), "image_path", firstPhoto(s(p, "id")), "price", money(s(p, "displayPrice")));
        return x;
    }
}

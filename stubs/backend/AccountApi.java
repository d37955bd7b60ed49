/*
 * Stand-in for the app's REST backend, for development and tests only: accounts (login, Google
 * login, register, OTP password reset, change password, profile and photo, resellers), addresses
 * and regions, bank accounts (store and user) and payment methods.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.BackendServer.Router;

import static backend.Db.*;

/**
 * Registers account, password-reset, profile, address, region and bank-account routes on the
 * Router, and each handler reads the body, query and caller through Req and reads or changes the
 * tables held by r.db. Handlers return a JsonObject, or stop with an ApiError or through the
 * require and bad helpers. Password reset needs three calls in order: sendOtp stores a 6-digit
 * code that lasts ten minutes, verifyOtp removes that code and gives back a reset token, and
 * createPassword uses the token once to set the new password and issue a login token.
 */
final class AccountApi {
    private AccountApi() {
    }

    static void register(Router r) {
        r.on("POST", "login-customer", AccountApi::login);
        r.on("POST", "register-customer", AccountApi::registerCustomer);
        r.on("POST", "send-otp", AccountApi::sendOtp);
        r.on("POST", "verification-otp", AccountApi::verifyOtp);
        r.on("POST", "create-password", AccountApi::createPassword);
        r.on("POST", "change-password", AccountApi::changePassword);
        r.on("PUT", "user/{id}", AccountApi::updateUser);
        r.on("POST", "user/update/{id}", AccountApi::updateUserOld);
        r.on("POST", "user/upload/{id}", AccountApi::uploadPhoto);
        r.on("GET", "agen/list", x -> users(x, true));
        r.on("GET", "user/list", x -> users(x, false));
        r.on("GET", "address/province", x -> all(x, regions(x, "province", null, null)));
        r.on("GET", "address/city", x -> all(x, regions(x, "city", "province_id", x.q("province"))));
        r.on("GET", "address/district", x -> all(x, regions(x, "district", "city_id", x.q("city"))));
        r.on("GET", "address/subdistrict", x -> all(x, new ArrayList<JsonElement>()));
        r.on("GET", "address", AccountApi::addresses);
        r.on("POST", "address", AccountApi::createAddress);
        r.on("PUT", "address/{id}", AccountApi::updateAddress);
        r.on("DELETE", "address/{id}", AccountApi::deleteAddress);
        r.on("GET", "payment-method", x -> all(x, new ArrayList<JsonElement>(x.db.t("paymentMethod").all())));
        r.on("GET", "bank-user", AccountApi::banks);
        r.on("POST", "bank-user", x -> saveBank(x, null));
        r.on("PUT", "bank-user/{id}", x -> saveBank(x, x.db.t("bankUser").need(x.id(), "Rekening")));
        r.on("DELETE", "bank-user/{id}", AccountApi::deleteBank);
    }

    // ---- auth ----------------------------------------------------------------------------------

    /** Password login; with googleId a Google login that trusts the e-mail (NOT_FOUND if unknown). */
    static JsonObject login(Req r) {
        JsonObject b = r.body, u = r.db.userByEmail(s(b, "email"));
        boolean google = s(b, "googleId") != null;
        require(s(b, "email") != null, "Email wajib diisi");
        if (u == null) throw new ApiError(404, google ? "Akun Google belum terdaftar" : "Email tidak terdaftar", "NOT_FOUND");
        if (google) u.addProperty("googleId", s(b, "googleId"));
        else if (!Objects.equals(s(u, "password"), s(b, "password"))) throw new ApiError(400, "Password Salah", "WRONG_PASSWORD");
        if (s(b, "fcm") != null) u.addProperty("fcm", s(b, "fcm"));
        return data(r.db.userView(u, r.db.issueToken(u)));
    }

    static JsonObject registerCustomer(Req r) {
        JsonObject b = r.body;
        String email = s(b, "email", "").trim();
        require(s(b, "name", "").trim().length() > 0, "Nama wajib diisi");
        require(email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "Format email tidak valid");
        require(s(b, "phone", "").trim().length() >= 8, "Nomor HP wajib diisi");
        require(s(b, "password", "").length() >= 6, "Password minimal 6 karakter");
        if (r.db.userByEmail(email) != null) throw bad("Email sudah terdaftar", "EMAIL_EXISTS");
        Integer store = io(b, "storeId");
        String n = now();
        JsonObject u = r.db.t("users").insert(obj("name", s(b, "name").trim(), "email", email, "password", s(b, "password"),
                "phone", s(b, "phone").trim(), "roleAbility", 0, "reseller", false,
                "storeId", store != null && r.db.t("stores").get(store) != null ? store : r.db.activeStoreId,
                "saldo", 0, "poin", 0, "googleId", s(b, "googleId"), "fcm", s(b, "fcm"), "createdAt", n, "updatedAt", n));
        return data(r.db.userView(u, null));
    }

    /** Sends (logs) a 6-digit OTP, unique among the live ones; readable via BackendServer.lastOtp. */
    static JsonObject sendOtp(Req r) {
        JsonObject u = r.db.userByEmail(s(r.body, "email"));
        if (u == null) throw new ApiError(404, "Email tidak terdaftar", "NOT_FOUND");
        r.db.otps.values().removeIf(x -> (int) x[0] == i(u, "id") || (long) x[1] < System.currentTimeMillis());
        String otp;
        do otp = r.db.digits(6); while (r.db.otps.containsKey(otp));
        r.db.otps.put(otp, new Object[]{i(u, "id"), System.currentTimeMillis() + 10 * 60_000L});
        r.db.lastOtp.put(s(u, "email").toLowerCase(), otp);
        System.out.println("[backend] OTP " + s(u, "email") + " " + otp);
        return data("Kode OTP telah dikirim ke " + s(u, "email"));
    }

    static JsonObject verifyOtp(Req r) {
        Object[] x = r.db.otps.remove(s(r.body, "otp", "").trim());
        if (x == null || (long) x[1] < System.currentTimeMillis()) throw bad("Kode OTP salah atau kedaluwarsa", "INVALID_OTP");
        String token = r.db.digits(12) + Long.toHexString(r.db.random.nextLong());
        r.db.resetTokens.put(token, (int) x[0]);
        return data(obj("userId", x[0], "token", token));
    }

    static JsonObject createPassword(Req r) {
        Integer id = r.db.resetTokens.get(s(r.body, "token", ""));
        if (id == null) throw new ApiError(401, "Sesi reset password tidak valid", "UNAUTHORIZED");
        require(s(r.body, "password", "").length() >= 6, "Password minimal 6 karakter");
        r.db.resetTokens.remove(s(r.body, "token"));
        JsonObject u = r.db.t("users").get(id);
        u.addProperty("password", s(r.body, "password"));
        u.addProperty("updatedAt", now());
        return data(r.db.userView(u, r.db.issueToken(u)));
    }

    static JsonObject changePassword(Req r) {
        JsonObject u = r.user != null ? r.user : r.db.userByToken(s(r.body, "token"));
        if (u == null) throw new ApiError(401, "Unauthenticated", "UNAUTHORIZED");
        String old = s(r.body, "oldPassword", s(r.body, "password"));
        if (!Objects.equals(s(u, "password"), old)) throw bad("Password lama salah", "WRONG_PASSWORD");
        require(s(r.body, "newPassword", "").length() >= 6, "Password baru minimal 6 karakter");
        u.addProperty("password", s(r.body, "newPassword"));
        u.addProperty("updatedAt", now());
        return data(r.db.userView(u, r.token != null ? r.token : s(r.body, "token")));
    }

    // ---- users ---------------------------------------------------------------------------------

    private static JsonObject target(Req r) {
        JsonObject u = r.db.t("users").need(r.id(), "User");
        if (i(u, "id") != i(r.me(), "id") && !r.isAdmin()) throw new ApiError(403, "Tidak boleh mengubah user lain", "FORBIDDEN");
        return u;
    }

    private static void applyProfile(Req r, JsonObject u) {
        String email = s(r.body, "email");
        if (email != null && !email.equalsIgnoreCase(s(u, "email"))) {
            if (r.db.userByEmail(email) != null) throw bad("Email sudah terdaftar", "EMAIL_EXISTS");
            u.addProperty("email", email);
        }
        if (s(r.body, "name") != null) require(!s(r.body, "name").isBlank(), "Nama wajib diisi");
        if (s(r.body, "phone") != null) require(s(r.body, "phone").trim().length() >= 8, "Nomor HP tidak valid");
        apply(u, r.body, "name:s,phone:s,image:s");
        u.addProperty("updatedAt", now());
    }

    /** PUT user/{id} {id, name?}, {id, email?} or {id, phone?}: the caller's own profile (or any, for an admin). */
    static JsonObject updateUser(Req r) {
        JsonObject u = target(r);
        applyProfile(r, u);
        return data(r.db.userView(u, i(u, "id") == i(r.user, "id") ? r.token : null));
    }

    /** Old POST user/update/{id} (ModelUser): non-blank profile fields, and the reseller flag (admin only). */
    static JsonObject updateUserOld(Req r) {
        JsonObject u = target(r);
        r.body.entrySet().removeIf(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().isBlank());
        applyProfile(r, u);
        if (has(r.body, "reseller") && b(r.body, "reseller") != b(u, "reseller")) {
            r.admin();
            u.addProperty("reseller", b(r.body, "reseller"));
        }
        return old("Data user berhasil diperbarui", "user", r.db.userView(u, null));
    }

    static JsonObject uploadPhoto(Req r) {
        JsonObject u = target(r);
        String name = r.db.saveUpload(r.file, "user", "user-" + i(u, "id"));
        u.addProperty("image", name);
        return old("Foto profil berhasil diperbarui", "user", r.db.userView(u, null), "image", name);
    }

    /** agen/list (reseller=true resellers, false the customers to promote) and user/list (all customers). */
    static JsonObject users(Req r, boolean agents) {
        r.admin();
        boolean reseller = !"false".equalsIgnoreCase(r.q("reseller"));
        String q = r.q("search") == null ? "" : r.q("search").toLowerCase();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : newestFirst(r.db.t("users").all())) {
            if (i(u, "roleAbility") != 0 || i(u, "storeId") != r.db.activeStoreId) continue;
            if (agents && b(u, "reseller") != reseller) continue;
            String hay = (s(u, "name", "") + " " + s(u, "email", "") + " " + s(u, "phone", "")).toLowerCase();
            if (hay.contains(q)) out.add(r.db.userView(u, null));
        }
        JsonObject p = page(r, out, 20);
        p.remove("message");
        return old("OK", "user", p);
    }

    // ---- regions and addresses -----------------------------------------------------------------

    private static List<JsonElement> regions(Req r, String table, String parentKey, String parent) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject x : r.db.t(table).all())
            if (parent == null || Objects.equals(String.valueOf(i(x, parentKey)), parent)) l.add(x);
        return l;
    }

    static final String ADDRESS = "name:s,phone:s,provinceId:i,province:s,cityId:i,city:s,districtId:i,district:s,subdistrictId:i,"
            + "subdistrict:s,postalCode:s,address:s,fullAddress:s,note:s,type:s";

    static JsonObject addresses(Req r) {
        int me = i(r.me(), "id");
        List<JsonObject> rows = filter(r.db.t("address").where(a -> i(a, "userId") == me), r);
        rows.sort(Comparator.comparing((JsonObject a) -> !b(a, "isDefault")));
        return all(r, new ArrayList<JsonElement>(rows));
    }

    /** Fills region names from the ids when the body leaves them out, and checks the ids. */
    private static void regionNames(Req r, JsonObject a) {
        JsonObject city = r.db.t("city").get(i(a, "cityId")), dist = r.db.t("district").get(i(a, "districtId"));
        require(city != null, "Kota/kabupaten wajib dipilih");
        require(dist != null && i(dist, "city_id") == i(city, "id"), "Kecamatan wajib dipilih");
        a.addProperty("provinceId", i(city, "province_id"));
        if (s(a, "province", "").isEmpty()) a.addProperty("province", s(city, "province"));
        if (s(a, "city", "").isEmpty()) a.addProperty("city", s(city, "type") + " " + s(city, "city_name"));
        if (s(a, "district", "").isEmpty()) a.addProperty("district", s(dist, "district_name"));
        if (s(a, "postalCode", "").isEmpty()) a.addProperty("postalCode", s(city, "postal_code"));
    }

    private static void makeDefault(Req r, JsonObject a) {
        for (JsonObject x : r.db.t("address").where(x -> i(x, "userId") == i(a, "userId") && has(a, "userId")))
            x.addProperty("isDefault", x == a);
    }

    /** A customer address, or (admin sending note without fullAddress) the store's location. */
    static JsonObject createAddress(Req r) {
        JsonObject me = r.me(), a = apply(new JsonObject(), r.body, ADDRESS);
        require(!s(a, "name", "").isBlank(), "Nama penerima wajib diisi");
        require(!s(a, "phone", "").isBlank(), "Nomor HP wajib diisi");
        require(!s(a, "address", "").isBlank(), "Alamat wajib diisi");
        regionNames(r, a);
        boolean storeLocation = r.isAdmin() && has(r.body, "note") && !has(r.body, "fullAddress");
        if (storeLocation) {
            JsonObject st = r.db.store();
            r.db.t("address").rows.remove(i(st, "addressId"));
            a.addProperty("storeId", i(st, "id"));
            a.addProperty("fullAddress", s(a, "note"));
            a.addProperty("isDefault", false);
            a = r.db.t("address").insert(a);
            st.addProperty("addressId", i(a, "id"));
            return data(a);
        }
        int uid = i(me, "id");
        if (s(a, "fullAddress", "").isBlank())
            a.addProperty("fullAddress", s(a, "address") + ", " + s(a, "district") + ", " + s(a, "city") + ", " + s(a, "province"));
        a.addProperty("userId", uid);
        a.addProperty("isDefault", false);
        a = r.db.t("address").insert(a);
        if (b(r.body, "setDefault") || r.db.defaultAddress(uid) == null) makeDefault(r, a);
        return data(a);
    }

    private static JsonObject ownAddress(Req r) {
        JsonObject a = r.db.t("address").need(r.id(), "Alamat");
        boolean own = i(a, "userId") == i(r.me(), "id");
        if (!own && !(has(a, "storeId") && r.isAdmin())) throw new ApiError(403, "Bukan alamat anda", "FORBIDDEN");
        return a;
    }

    static JsonObject updateAddress(Req r) {
        JsonObject a = ownAddress(r);
        boolean regionChanged = has(r.body, "cityId") || has(r.body, "districtId");
        apply(a, r.body, ADDRESS);
        if (regionChanged) regionNames(r, a);
        if (has(a, "storeId") && has(r.body, "note")) a.addProperty("fullAddress", s(a, "note"));
        if (b(r.body, "setDefault")) makeDefault(r, a);
        return data(a);
    }

    static JsonObject deleteAddress(Req r) {
        JsonObject a = ownAddress(r);
        r.db.t("address").rows.remove(i(a, "id"));
        for (JsonObject st : r.db.t("stores").all()) if (i(st, "addressId") == i(a, "id")) st.remove("addressId");
        if (b(a, "isDefault")) {
            List<JsonObject> rest = r.db.t("address").where(x -> i(x, "userId") == i(a, "userId") && has(x, "userId"));
            if (!rest.isEmpty()) makeDefault(r, rest.get(0));
        }
        return data(a);
    }

    // ---- bank accounts -------------------------------------------------------------------------

    /** The value a query filters a column on (search[i] or plain), or null. */
    private static String filterValue(Req r, String column) {
        for (var e : r.query.entrySet()) {
            if (e.getKey().matches("search\\[\\d+]\\[column]") && e.getValue().equals(column))
                return r.query.get(e.getKey().replace("[column]", "[value]"));
        }
        return r.q(column);
    }

    /** GET bank-user: storeId filter = the store's receiving accounts, userId = a user's own accounts. */
    static JsonObject banks(Req r) {
        JsonObject me = r.me();
        boolean store = filterValue(r, "storeId") != null || (filterValue(r, "userId") == null && r.isAdmin());
        int uid = r.isAdmin() && filterValue(r, "userId") != null ? intOf(filterValue(r, "userId"), 0) : i(me, "id");
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject b : r.db.t("bankUser").all())
            if (store ? i(b, "storeId") == r.db.activeStoreId : i(b, "userId") == uid) l.add(r.db.bankView(b));
        return all(r, l);
    }

    static JsonObject saveBank(Req r, JsonObject row) {
        JsonObject me = r.me();
        if (row == null) {
            boolean forUser = has(r.body, "userId") || (!has(r.body, "storeId") && !r.isAdmin());
            row = new JsonObject();
            if (forUser) row.addProperty("userId", r.isAdmin() && has(r.body, "userId") ? i(r.body, "userId") : i(me, "id"));
            else {
                r.admin();
                row.addProperty("storeId", r.db.activeStoreId);
            }
        } else checkBank(r, row);
        JsonObject next = apply(copy(row), r.body, "paymentMethodId:i,accountName:s,accountNumber:s");
        require(r.db.t("paymentMethod").get(i(next, "paymentMethodId")) != null, "Metode pembayaran wajib dipilih");
        require(!s(next, "accountName", "").isBlank(), "Nama pemilik rekening wajib diisi");
        require(s(next, "accountNumber", "").matches("[0-9 .-]{5,30}"), "Nomor rekening tidak valid");
        if (has(row, "id")) {
            apply(row, next, "paymentMethodId:i,accountName:s,accountNumber:s");
        } else row = r.db.t("bankUser").insert(next);
        return data(r.db.bankView(row));
    }

    private static void checkBank(Req r, JsonObject b) {
        if (has(b, "storeId")) r.admin();
        else if (i(b, "userId") != i(r.me(), "id") && !r.isAdmin()) throw new ApiError(403, "Bukan rekening anda", "FORBIDDEN");
    }

    static JsonObject deleteBank(Req r) {
        JsonObject b = r.db.t("bankUser").need(r.id(), "Rekening");
        checkBank(r, b);
        JsonObject v = r.db.bankView(b);
        r.db.t("bankUser").rows.remove(i(b, "id"));
        return data(v);
    }
}

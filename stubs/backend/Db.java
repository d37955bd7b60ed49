/*
 * Stand-in for the app's REST backend, for development and tests only: the in-memory state
 * (tables of JSON rows, tokens, OTPs, stored files), its small seed, JSON helpers, list filters
 * and pages, and the views and side effects (ledger, notifications) shared by the handlers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.BackendServer.Upload;

public final class Db {
    /** One table: rows by id, in id order. */
    public static final class Table {
        final TreeMap<Integer, JsonObject> rows = new TreeMap<>();
        int seq;

        public JsonObject insert(JsonObject o) {
            o.remove("id");
            JsonObject row = obj("id", ++seq);
            o.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
            rows.put(seq, row);
            return row;
        }

        public JsonObject get(int id) {
            return rows.get(id);
        }

        JsonObject need(int id, String what) {
            JsonObject o = rows.get(id);
            if (o == null) throw new ApiError(404, what + " tidak ditemukan", "NOT_FOUND");
            return o;
        }

        public List<JsonObject> all() {
            return new ArrayList<>(rows.values());
        }

        List<JsonObject> where(Predicate<JsonObject> p) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : rows.values()) if (p.test(o)) l.add(o);
            return l;
        }
    }

    final Map<String, Table> tables = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Object[]> otps = new HashMap<>();         // otp -> {userId, expiry}
    final Map<String, Integer> resetTokens = new HashMap<>();   // create-password token -> userId
    final Map<String, String> lastOtp = new HashMap<>();        // email -> last OTP sent
    final Map<String, byte[]> files = new ConcurrentHashMap<>();  // "myla/product/x.png" -> bytes
    final SecureRandom random = new SecureRandom();
    int activeStoreId = 10;
    private int fileSeq;

    /** A table by name (created on first use): users, stores, product, transaction, topup, ... */
    public Table t(String name) {
        return tables.computeIfAbsent(name, k -> new Table());
    }

    // ---- JSON helpers --------------------------------------------------------------------------

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        return new JsonPrimitive(v.toString());
    }

    /** An object from key/value pairs; null values are left out (the app crashes on JSON null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static void set(JsonObject o, String k, Object v) {
        if (v == null) o.remove(k);
        else o.add(k, el(v));
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** String value or the default when absent or blank. */
    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null || v.isBlank() ? def : v;
    }

    /** Int from a number, "10", "10.0" or a boolean; null when absent or not a number. */
    static Integer io(JsonObject o, String k) {
        if (!has(o, k) || !o.get(k).isJsonPrimitive()) return null;
        JsonPrimitive p = o.getAsJsonPrimitive(k);
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return (int) Math.round(Double.parseDouble(p.getAsString().trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int i(JsonObject o, String k) {
        Integer v = io(o, k);
        return v == null ? 0 : v;
    }

    /** Bool from true/"true"/1/"1"/"1.0"; null when absent. */
    static Boolean bo(JsonObject o, String k) {
        if (!has(o, k) || !o.get(k).isJsonPrimitive()) return null;
        String v = o.get(k).getAsString().trim().toLowerCase(Locale.ROOT);
        return v.equals("true") || v.equals("1") || v.equals("1.0");
    }

    static boolean b(JsonObject o, String k) {
        return Boolean.TRUE.equals(bo(o, k));
    }

    static JsonObject o(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static JsonArray a(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    /**
     * Copies the fields of a "name:type,..." spec that the body carries into the row, coerced
     * (s string, i int, b bool). Absent or null fields keep the row's value.
     */
    static JsonObject apply(JsonObject row, JsonObject body, String spec) {
        for (String f : spec.split(",")) {
            String[] p = f.trim().split(":");
            if (!has(body, p[0])) continue;
            switch (p[1]) {
                case "i" -> {
                    Integer v = io(body, p[0]);
                    if (v != null) row.addProperty(p[0], v);
                }
                case "b" -> row.addProperty(p[0], b(body, p[0]));
                default -> row.addProperty(p[0], s(body, p[0]));
            }
        }
        return row;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static void require(boolean ok, String message) {
        if (!ok) throw new ApiError(422, message, "VALIDATION_ERROR");
    }

    static ApiError bad(String message, String code) {
        return new ApiError(400, message, code);
    }

    // ---- envelopes -----------------------------------------------------------------------------

    static JsonObject data(Object d) {
        return obj("data", d, "message", "OK");
    }

    /** Old-style body: success 1 (an Int) and a message, plus extra pairs. */
    static JsonObject old(String message, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("success", 1);
        o.addProperty("message", message);
        return o;
    }

    /** A Laravel-style page of the given items: page/pages and perpage/per_page from the query. */
    static JsonObject page(Req r, List<? extends JsonElement> items, int defPer) {
        int page = Math.max(1, intOf(r.q("page") != null ? r.q("page") : r.q("pages"), 1));
        int per = Math.max(1, intOf(r.q("perpage") != null ? r.q("perpage") : r.q("per_page"), defPer));
        int total = items.size(), last = Math.max(1, (total + per - 1) / per);
        int from = Math.min(total, (page - 1) * per), to = Math.min(total, from + per);
        JsonObject o = obj("current_page", page, "data", arr(items.subList(from, to)), "first_page_url", "?page=1",
                "from", total == 0 ? 0 : from + 1, "last_page", last, "last_page_url", "?page=" + last,
                "next_page_url", page < last ? "?page=" + (page + 1) : null, "path", r.path, "per_page", per,
                "prev_page_url", page > 1 ? "?page=" + (page - 1) : null, "to", to, "total", total);
        o.addProperty("message", "OK");
        return o;
    }

    /** The whole list as one page (for lists the app reads only through .data). */
    static JsonObject all(Req r, List<? extends JsonElement> items) {
        return page(r, items, Math.max(1, items.size()));
    }

    static int intOf(String v, int def) {
        try {
            return v == null ? def : (int) Math.round(Double.parseDouble(v));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- filters: search[i][column|condition|value] and plain column=value -----------------------

    /**
     * Keeps the rows that pass every search[i] filter of the query, and every plain parameter
     * named in plainColumns ("name" matches as like). Column "types" means "type".
     */
    static List<JsonObject> filter(List<JsonObject> rows, Req r, String... plainColumns) {
        Map<String, String[]> f = new TreeMap<>();
        r.query.forEach((k, v) -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^search\\[(\\d+)]\\[(\\w+)]$").matcher(k);
            if (!m.find()) return;
            String[] x = f.computeIfAbsent(m.group(1), n -> new String[]{null, "=", null});
            switch (m.group(2)) {
                case "column" -> x[0] = v;
                case "condition" -> x[1] = v;
                case "value" -> x[2] = v;
                default -> { }
            }
        });
        List<String[]> filters = new ArrayList<>(f.values());
        String plainSearch = r.query.get("search");
        if (plainSearch != null && !plainSearch.isBlank()) filters.add(new String[]{"name", "like", plainSearch});
        for (String c : plainColumns) {
            String v = r.q(c);
            if (v != null) filters.add(new String[]{c, c.equals("name") ? "like" : "=", v});
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean ok = true;
            for (String[] x : filters) {
                if (x[0] == null || x[2] == null) continue;
                ok &= test(row, x[0].equals("types") ? "type" : x[0], x[1] == null ? "=" : x[1].trim().toLowerCase(), x[2]);
            }
            if (ok) out.add(row);
        }
        return out;
    }

    private static boolean test(JsonObject row, String col, String cond, String value) {
        String v = s(row, col);
        if (cond.equals("like")) return v != null && v.toLowerCase().contains(value.replace("%", "").toLowerCase());
        if (v == null) return cond.equals("!=");
        try {
            double a = Double.parseDouble(v), c = Double.parseDouble(value);
            return switch (cond) {
                case ">" -> a > c;
                case "<" -> a < c;
                case ">=" -> a >= c;
                case "<=" -> a <= c;
                case "!=", "<>" -> a != c;
                default -> a == c;
            };
        } catch (NumberFormatException e) {
            boolean eq = v.equalsIgnoreCase(value) || (value.equals("1") && v.equals("true")) || (value.equals("0") && v.equals("false"));
            return cond.equals("!=") || cond.equals("<>") ? !eq : eq;
        }
    }

    static <T> List<T> newestFirst(List<T> l) {
        java.util.Collections.reverse(l);
        return l;
    }

    // ---- time, codes, files --------------------------------------------------------------------

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static String now() {
        return ISO.format(Instant.now());
    }

    static String at(Instant t) {
        return ISO.format(t);
    }

    static String inHours(int h) {
        return ISO.format(Instant.now().plus(h, ChronoUnit.HOURS));
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** Stores an upload under {dir}/{new name} (dir e.g. "myla/product") and returns the name. */
    String saveUpload(Upload u, String dir, String prefix) {
        if (u == null || u.bytes == null || u.bytes.length == 0) throw new ApiError(422, "File gambar wajib diunggah", "VALIDATION_ERROR");
        String fn = u.filename == null ? "" : u.filename.toLowerCase();
        String ext = fn.matches(".*\\.(png|jpe?g|gif|webp)$") ? fn.substring(fn.lastIndexOf('.'))
                : u.contentType != null && u.contentType.contains("png") ? ".png" : ".jpg";
        String name = prefix + "-" + System.currentTimeMillis() + "-" + (++fileSeq) + ext;
        files.put(dir + "/" + name, u.bytes);
        return name;
    }

    // ---- users, stores, shared views -----------------------------------------------------------

    static boolean isAdmin(JsonObject u) {
        int a = i(u, "roleAbility");
        return a == 1 || a == 2;
    }

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : t("users").get(id);
    }

    String issueToken(JsonObject u) {
        String tk = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(tk, i(u, "id"));
        return tk;
    }

    public JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : t("users").rows.values()) if (email.trim().equalsIgnoreCase(s(u, "email"))) return u;
        return null;
    }

    JsonObject store() {
        return t("stores").get(activeStoreId);
    }

    String slug() {
        return s(store(), "slug", "myla");
    }

    JsonObject storeSetting(int storeId) {
        List<JsonObject> l = t("storeSetting").where(x -> i(x, "storeId") == storeId);
        return l.isEmpty() ? t("storeSetting").insert(obj("storeId", storeId, "serviceFee", 0, "shippingCost", 0, "isCourierActive", false, "isOpen", true)) : l.get(0);
    }

    /** The User payload: id, name, email, phone, image, token, reseller, userRole, customer. */
    JsonObject userView(JsonObject u, String token) {
        JsonObject def = defaultAddress(i(u, "id"));
        JsonObject v = obj("id", i(u, "id"), "name", s(u, "name"), "email", s(u, "email"), "phone", s(u, "phone", ""),
                "image", s(u, "image"), "token", token, "reseller", b(u, "reseller"), "storeId", i(u, "storeId"),
                "customer", obj("id", i(u, "id"), "nama", s(u, "name"), "no_hp", s(u, "phone", ""), "email", s(u, "email"),
                        "alamat", def == null ? null : s(def, "fullAddress", s(def, "address")), "updated_at", s(u, "updatedAt")));
        if (i(u, "roleAbility") > 0) v.add("userRole", obj("ability", i(u, "roleAbility")));
        return v;
    }

    JsonObject defaultAddress(int userId) {
        for (JsonObject a : t("address").rows.values()) if (i(a, "userId") == userId && b(a, "isDefault")) return a;
        return null;
    }

    JsonObject paymentMethodView(int id) {
        return copy(t("paymentMethod").get(id));
    }

    JsonObject bankView(JsonObject b) {
        if (b == null) return null;
        return obj("id", i(b, "id"), "accountName", s(b, "accountName"), "accountNumber", s(b, "accountNumber"),
                "paymentMethodId", i(b, "paymentMethodId"), "storeId", io(b, "storeId"), "userId", io(b, "userId"),
                "paymentMethod", paymentMethodView(i(b, "paymentMethodId")));
    }

    JsonObject addressView(JsonObject a) {
        return a == null ? null : copy(a);
    }

    /** Store: id, name, image, email, phone, slug, address (its location), banks (receiving accounts). */
    JsonObject storeView(JsonObject st, boolean withBanks) {
        if (st == null) return null;
        JsonObject v = obj("id", i(st, "id"), "name", s(st, "name"), "image", s(st, "image"), "email", s(st, "email"),
                "phone", s(st, "phone"), "slug", s(st, "slug"), "address", addressView(t("address").get(i(st, "addressId"))));
        if (withBanks) {
            List<JsonElement> banks = new ArrayList<>();
            for (JsonObject b : t("bankUser").where(x -> i(x, "storeId") == i(st, "id"))) banks.add(bankView(b));
            v.add("banks", arr(banks));
        }
        return v;
    }

    // ---- side effects shared by the flows --------------------------------------------------------

    /** A notification for one user (type TOPUP, TOPUPADMIN, transaction, REDEEM, POIN). */
    void notify(int userId, String title, String text, String type, Integer dataId, String status) {
        String n = now();
        t("notification").insert(obj("userId", userId, "name", title, "description", text, "type", type, "dataId", dataId,
                "status", status, "isRead", false, "createdAt", n, "updatedAt", n));
    }

    /** The same notification for the store's owners and every super admin. */
    void notifyAdmins(int storeId, String title, String text, String type, Integer dataId, String status) {
        for (JsonObject u : t("users").all()) {
            int a = i(u, "roleAbility");
            if (a == 1 || (a == 2 && i(u, "storeId") == storeId)) notify(i(u, "id"), title, text, type, dataId, status);
        }
    }

    /** A balance/points ledger row (the topup table, read as TopupHistory). */
    JsonObject ledger(int userId, String type, String title, String text, int amount, String status) {
        String n = now();
        return t("topup").insert(obj("userId", userId, "storeId", activeStoreId, "type", type, "title", title,
                "description", text, "saldo", amount, "unixCode", 0, "totalPayment", amount, "status", status,
                "createdAt", n, "updatedAt", n));
    }

    void addSaldo(JsonObject u, int delta) {
        u.addProperty("saldo", i(u, "saldo") + delta);
    }

    void addPoin(JsonObject u, int delta) {
        u.addProperty("poin", i(u, "poin") + delta);
    }

    // ---- seed ----------------------------------------------------------------------------------

    /**
     * One store "Myla Store" (id 10, slug myla, as the app's Prefs defaults) with settings, iPaymu,
     * two receiving bank accounts, a location and a branch; a second store (id 11) for the demo
     * switch; accounts (password in brackets): admin@myla.test (admin123, super admin, ability 1),
     * owner@myla.test (owner123, owner, ability 2), budi@myla.test (budi123, customer),
     * rina@myla.test (rina123, reseller); categories, products (one with a colour variant),
     * a voucher, master variants, slider, popup ad, points setting and point products, regions.
     */
    void seed() {
        String[][] pm = {{"BCA", "va", "bca"}, {"BNI", "va", "bni"}, {"BRI", "va", "bri"}, {"MANDIRI", "va", "mandiri"},
                {"CIMBNIAGA", "va", "cimb"}, {"Alfamart", "cstore", "alfamart"}, {"Indomaret", "cstore", "indomaret"},
                {"BCA", "transfer", "bca"}, {"BNI", "transfer", "bni"}, {"BRI", "transfer", "bri"}, {"MANDIRI", "transfer", "mandiri"}};
        for (String[] p : pm) {
            String img = "pm-" + p[2] + ".png";
            t("paymentMethod").insert(obj("name", p[0], "image", img, "type", p[1], "alias", p[2], "fee", 0));
            files.put("paymentmethod/" + img, png(0x1565C0));
        }
        regions();
        Table stores = t("stores");
        stores.seq = 9;
        stores.insert(obj("name", "Myla Store", "slug", "myla", "image", "myla.png", "email", "toko@myla.test",
                "phone", "081234567890", "clientAddress", "Jl. Parangtritis Km 5, Bantul, DI Yogyakarta",
                "mapUrl", "geo:-7.8886,110.3288", "versionCode", 5, "versionName", "2.5.3"));
        stores.insert(obj("name", "Myla Demo", "slug", "myla-demo", "image", "myla-demo.png", "email", "demo@myla.test",
                "phone", "081234567891", "clientAddress", "Jl. Malioboro 1, Yogyakarta", "mapUrl", "geo:-7.7928,110.3658",
                "versionCode", 5, "versionName", "2.5.3"));
        files.put("toko/myla.png", png(0xE91E63));
        files.put("toko/myla-demo.png", png(0x9C27B0));
        files.put("myla/category/myla.png", png(0xE91E63));
        files.put("myla-demo/category/myla-demo.png", png(0x9C27B0));
        for (int sid : new int[]{10, 11}) {
            t("storeSetting").insert(obj("storeId", sid, "serviceFee", 1000, "shippingCost", 10000, "isCourierActive", true, "isOpen", true));
            t("ipaymu").insert(obj("storeId", sid, "tokoId", sid, "isActive", sid == 10, "virtualAccount", true, "convenienceStore", true,
                    "virtualAccountPrice", 4000, "convenienceStorePrice", 3500, "bca", true, "bni", true, "cimb", false,
                    "mandiri", true, "bri", true, "alfamart", true, "indomaret", true, "vaKey", "0000001234567890", "apiKey", "SANDBOX-STANDIN-API-KEY"));
        }
        JsonObject loc = t("address").insert(address(0, 10, "Myla Store", "081234567890", 39, 538, "Jl. Parangtritis Km 5", false));
        set(loc, "note", s(loc, "fullAddress"));
        t("stores").get(10).addProperty("addressId", i(loc, "id"));
        JsonObject branchAddr = t("address").insert(address(0, 10, "Myla Cabang Sleman", "081234567892", 419, 5779, "Jl. Kaliurang Km 7", false));
        t("brand").insert(obj("storeId", 10, "name", "Myla Cabang Sleman", "image", "cabang-sleman.png", "email", "sleman@myla.test",
                "phone", "081234567892", "slug", "myla-sleman", "addressId", i(branchAddr, "id")));
        files.put("location/cabang-sleman.png", png(0x00897B));

        Instant t0 = Instant.now().minus(40, ChronoUnit.DAYS);
        Object[][] users = {{"Super Admin", "admin@myla.test", "admin123", "081100000001", 1, false},
                {"Pemilik Myla", "owner@myla.test", "owner123", "081100000002", 2, false},
                {"Budi Santoso", "budi@myla.test", "budi123", "081100000003", 0, false},
                {"Rina Reseller", "rina@myla.test", "rina123", "081100000004", 0, true}};
        for (Object[] u : users) {
            t("users").insert(obj("name", u[0], "email", u[1], "password", u[2], "phone", u[3], "roleAbility", u[4],
                    "reseller", u[5], "storeId", 10, "saldo", 0, "poin", 0, "createdAt", at(t0), "updatedAt", at(t0)));
        }
        JsonObject budiAddr = address(3, 0, "Budi Santoso", "081100000003", 501, 6981, "Jl. Sudirman No. 10", true);
        budiAddr.addProperty("type", "Rumah");
        t("address").insert(budiAddr);

        t("bankUser").insert(obj("storeId", 10, "paymentMethodId", 8, "accountName", "Myla Store", "accountNumber", "1234567890"));
        t("bankUser").insert(obj("storeId", 10, "paymentMethodId", 10, "accountName", "Myla Store", "accountNumber", "0987654321"));
        t("bankUser").insert(obj("userId", 3, "paymentMethodId", 8, "accountName", "Budi Santoso", "accountNumber", "5550001111"));

        String[][] cats = {{"Pakaian", "FF7043"}, {"Aksesoris", "42A5F5"}, {"Makanan", "66BB6A"}};
        for (String[] c : cats) {
            String img = "cat-" + c[0].toLowerCase() + ".png";
            t("category").insert(obj("storeId", 10, "name", c[0], "description", "Kategori " + c[0], "image", img, "isActive", true));
            files.put("myla/category/" + img, png(Integer.parseInt(c[1], 16)));
        }
        t("voucher").insert(obj("storeId", 10, "name", "Cashback 10%", "description", "Cashback 10% maksimal Rp5.000", "image", "",
                "discount", 10, "maxDiscount", 5000, "maxPurchase", 2, "isMaxPurchaseActive", true, "stock", 100, "isActive", true));
        JsonObject warna = t("variant").insert(obj("storeId", 10, "name", "Warna", "index", 0, "isActive", true, "updatedAt", at(t0)));
        warna.add("variantOptions", arr(List.of(option(1, "Merah", 1), option(2, "Biru", 1))));
        JsonObject ukuran = t("variant").insert(obj("storeId", 10, "name", "Ukuran", "index", 1, "isActive", true, "updatedAt", at(t0)));
        ukuran.add("variantOptions", arr(List.of(option(3, "S", 2), option(4, "M", 2), option(5, "L", 2))));

        // name, category, price, buy, minGrosir, grosir, reseller, resellerGrosir, discount %, stock, weight g, sold, voucher
        Object[][] products = {
                {"Kaos Polos Hitam", 1, 50000, 35000, 10, 45000, 47000, 43000, 0, 100, 200, 12, 1, "212121"},
                {"Kemeja Flanel", 1, 120000, 80000, 0, 0, 0, 0, 10, 30, 400, 5, 0, "C62828"},
                {"Topi Baseball", 2, 35000, 20000, 0, 0, 30000, 0, 0, 50, 150, 8, 0, "1E88E5"},
                {"Keripik Singkong", 3, 15000, 9000, 20, 12000, 0, 0, 0, 200, 250, 40, 0, "F9A825"},
                {"Tas Selempang", 2, 85000, 60000, 0, 0, 80000, 0, 5, 5, 500, 2, 0, "6D4C41"}};
        for (Object[] p : products) {
            String img = ((String) p[0]).toLowerCase().replace(' ', '-') + ".png";
            files.put("myla/product/" + img, png(Integer.parseInt((String) p[13], 16)));
            JsonObject row = obj("storeId", 10, "categoryId", p[1], "voucherId", (int) p[12] == 0 ? null : p[12], "name", p[0],
                    "price", p[2], "buyPrice", p[3], "minGrosir", p[4], "grosirPrice", p[5], "resellerPrice", p[6],
                    "resellerGrosirPrice", p[7], "discount", p[8], "totalStock", p[9], "weight", p[10], "sold", p[11],
                    "description", "Produk " + p[0] + " berkualitas.", "status", "active", "role", "product", "image", img,
                    "sku", "SKU-" + (t("product").seq + 1), "barcode", "", "minimumStock", 0, "saleOnline", true,
                    "stockManagement", true, "isActive", true, "createdAt", at(t0), "updatedAt", at(t0),
                    "variants", new JsonArray(), "variantCombinations", new JsonArray(), "stockHistories", new JsonArray());
            t("product").insert(row);
        }
        JsonObject flanel = t("product").get(2);
        flanel.add("variants", arr(List.of(obj("id", 1, "variantId", 1, "name", "Warna", "index", 0, "variantOptions",
                arr(List.of(obj("id", 1, "variantOptionId", 1, "variantId", 1, "name", "Merah", "image", "kemeja-flanel.png"),
                        obj("id", 2, "variantOptionId", 2, "variantId", 1, "name", "Biru", "image", "kemeja-flanel.png")))))));
        flanel.add("variantCombinations", arr(List.of(
                combination(1, 1, 1, "Merah", 120000, 10), combination(2, 1, 2, "Biru", 125000, 20))));
        t("productVariant").seq = 1;
        t("productVariantOption").seq = 2;
        t("variantCombination").seq = 2;

        t("slider").insert(obj("storeId", 10, "name", "Promo Akhir Tahun", "deskripsi", "Diskon hingga 50%", "image", "slider-promo.png", "url", ""));
        files.put("myla/slider/slider-promo.png", png(0xAB47BC));
        t("popupAd").insert(obj("storeId", 10, "name", "iklan", "deskripsi", "", "image", "popup-1.png", "isActive", true, "url", ""));
        files.put("myla/popupad/popup-1.png", png(0x26A69A));
        t("settingPoin").insert(obj("storeId", 10, "value", 10000, "conversion", 1, "isActive", true));
        t("productPoin").insert(obj("clientId", 10, "name", "Tumbler Myla", "price", 50, "sold", 0, "weight", 300, "stock", 10,
                "description", "Tumbler stainless 500 ml", "isActive", true, "image", "tumbler.png"));
        t("productPoin").insert(obj("clientId", 10, "name", "Voucher Belanja 20rb", "price", 100, "sold", 0, "weight", 0, "stock", 5,
                "description", "Voucher belanja Rp20.000", "isActive", true, "image", "voucher-20.png"));
        files.put("myla/productpoin/tumbler.png", png(0x5C6BC0));
        files.put("myla/productpoin/voucher-20.png", png(0xFFA726));
    }

    private static JsonObject option(int id, String name, int variantId) {
        return obj("id", id, "name", name, "variantId", variantId, "image", "");
    }

    private int optionSeq;

    /** Gives master variant options their ids (a global sequence). */
    int nextOptionId() {
        if (optionSeq == 0) {
            for (JsonObject v : t("variant").rows.values())
                for (JsonObject op : objs(a(v, "variantOptions"))) optionSeq = Math.max(optionSeq, i(op, "id"));
        }
        return ++optionSeq;
    }

    private static JsonObject combination(int id, int variantId, int optionId, String name, int price, int stock) {
        return obj("id", id, "variantId", variantId, "variantOptionId", optionId, "variantName", "Warna", "name", name,
                "image", "kemeja-flanel.png", "price", price, "buyPrice", 80000, "resellerPrice", 0, "grosirPrice", 0,
                "resellerGrosirPrice", 0, "minGrosir", 0, "totalStock", stock, "weight", 400, "sku", "", "stockManagement", true);
    }

    /** An address row from region ids (store/branch location when userId is 0). */
    JsonObject address(int userId, int storeId, String name, String phone, int cityId, int districtId, String street, boolean isDefault) {
        JsonObject city = t("city").need(cityId, "Kota"), dist = t("district").need(districtId, "Kecamatan");
        JsonObject prov = t("province").need(i(city, "province_id"), "Provinsi");
        String cityName = s(city, "type") + " " + s(city, "city_name");
        return obj("userId", userId == 0 ? null : userId, "storeId", storeId == 0 ? null : storeId, "name", name, "phone", phone,
                "provinceId", i(prov, "id"), "province", s(prov, "province"), "cityId", cityId, "city", cityName,
                "districtId", districtId, "district", s(dist, "district_name"), "subdistrictId", 0, "subdistrict", "subdistrict",
                "postalCode", s(city, "postal_code"), "address", street,
                "fullAddress", street + ", " + s(dist, "district_name") + ", " + cityName + ", " + s(prov, "province"),
                "type", "Kantor", "isDefault", isDefault);
    }

    /** Regions in the shipping-data numbering: a few provinces, cities and districts of Java. */
    private void regions() {
        String[] prov = {"5:DI Yogyakarta", "6:DKI Jakarta", "9:Jawa Barat", "10:Jawa Tengah", "11:Jawa Timur"};
        String[] city = {"39:5:Kabupaten:Bantul:55715", "419:5:Kabupaten:Sleman:55513", "501:5:Kota:Yogyakarta:55111",
                "152:6:Kota:Jakarta Pusat:10540", "153:6:Kota:Jakarta Selatan:12230", "22:9:Kabupaten:Bandung:40311",
                "23:9:Kota:Bandung:40111", "399:10:Kota:Semarang:50135", "444:11:Kota:Surabaya:60119"};
        String[] dist = {"537:39:Bambanglipuro", "538:39:Bantul", "539:39:Banguntapan", "5779:419:Depok", "5780:419:Gamping",
                "6981:501:Gondokusuman", "6982:501:Jetis", "2096:152:Gambir", "2097:152:Menteng", "2108:153:Kebayoran Baru",
                "2109:153:Tebet", "318:22:Soreang", "319:23:Coblong", "5493:399:Semarang Tengah", "6131:444:Gubeng", "6132:444:Tegalsari"};
        for (String p : prov) {
            String[] x = p.split(":");
            region("province", Integer.parseInt(x[0]), x[1], Integer.parseInt(x[0]), x[1], 0, "", "", "", 0, "");
        }
        for (String c : city) {
            String[] x = c.split(":");
            int pid = Integer.parseInt(x[1]);
            region("city", Integer.parseInt(x[0]), x[3], pid, s(t("province").get(pid), "province"), Integer.parseInt(x[0]), x[3], x[2], x[4], 0, "");
        }
        for (String d : dist) {
            String[] x = d.split(":");
            JsonObject c = t("city").get(Integer.parseInt(x[1]));
            region("district", Integer.parseInt(x[0]), x[2], i(c, "province_id"), s(c, "province"), i(c, "city_id"), s(c, "city_name"),
                    s(c, "type"), s(c, "postal_code"), Integer.parseInt(x[0]), x[2]);
        }
    }

    private void region(String table, int id, String name, int provId, String prov, int cityId, String cityName, String type,
                        String postal, int distId, String distName) {
        JsonObject r = obj("id", id, "name", name, "province_id", provId, "city_id", cityId, "district_id", distId, "subdistrict_id", 0,
                "province", prov, "city_name", cityName, "district_name", distName, "subdistrict_name", "", "postal_code", postal,
                "type", type, "enable", true, "enableSubData", !table.equals("district"));
        t(table).rows.put(id, r);
    }

    /** A small solid-colour PNG (48x48), the bytes served for seeded images. */
    static byte[] png(int rgb) {
        int w = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 255);
                raw.write(rgb >> 8 & 255);
                raw.write(rgb & 255);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        byte[] buf = new byte[65536];
        int n = d.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

/*
 * Stand-in for the app's REST backend, for development and tests only: store configuration
 * (client-info, home, settings, stores and the demo store, branches, iPaymu) and the catalogue
 * with its admin data (products, variants, categories, sliders, vouchers, popup ad, points
 * settings and point products, image uploads).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.BackendServer.Router;

import static backend.Db.*;

final class StoreApi {
    private StoreApi() {
    }

    static void register(Router r) {
        r.on("GET", "client-info", StoreApi::clientInfo);
        r.on("PUT", "client/{id}", StoreApi::updateClient);
        r.on("GET", "home-online-store", StoreApi::home);
        r.on("GET", "store-setting/{id}", x -> data(x.db.t("storeSetting").need(x.id(), "Pengaturan toko")));
        r.on("PUT", "store-setting/{id}", StoreApi::updateSetting);
        r.on("GET", "toko", StoreApi::tokos);
        r.on("POST", "toko", StoreApi::createToko);
        r.on("PUT", "toko-demo/{id}", StoreApi::setDemo);
        r.on("GET", "brand", StoreApi::brands);
        r.on("POST", "brand", x -> saveBrand(x, null));
        r.on("PUT", "brand/{id}", x -> saveBrand(x, brand(x)));
        r.on("DELETE", "brand/{id}", StoreApi::deleteBrand);
        r.on("GET", "ipaymu", x -> data(ipaymuView(ipaymu(x.db))));
        r.on("PUT", "ipaymu/{id}", StoreApi::updateIpaymu);
        r.on("POST", "ipaymu-balance", StoreApi::connectIpaymu);
        r.on("POST", "upload-image/{path}", StoreApi::upload);
        r.on("GET", "slider", x -> all(x, new ArrayList<JsonElement>(mine(x, "slider"))));
        r.on("POST", "slider", x -> saveSlider(x, null));
        r.on("POST", "slider/{id}", x -> saveSlider(x, x.db.t("slider").need(x.id(), "Slider")));
        r.on("DELETE", "slider/{id}", x -> remove(x, "slider", "Slider"));
        crud(r, "category", "category", "Kategori", "name:s,description:s,image:s,isActive:b",
                obj("description", "", "image", "", "isActive", true), c -> require(!s(c, "name", "").isBlank(), "Nama kategori wajib diisi"));
        crud(r, "voucher", "voucher", "Voucher", "name:s,description:s,image:s,discount:i,maxDiscount:i,maxPurchase:i,isMaxPurchaseActive:b,stock:i,isActive:b",
                obj("description", "", "image", "", "discount", 0, "maxDiscount", 0, "maxPurchase", 0, "isMaxPurchaseActive", false, "stock", 0, "isActive", true),
                v -> {
                    require(!s(v, "name", "").isBlank(), "Nama voucher wajib diisi");
                    require(i(v, "discount") > 0 && i(v, "discount") <= 100, "Diskon voucher harus 1-100%");
                    require(i(v, "stock") >= 0 && i(v, "maxDiscount") >= 0 && i(v, "maxPurchase") >= 0, "Nilai voucher tidak boleh negatif");
                });
        crud(r, "popup-ad", "popupAd", "Popup iklan", "name:s,deskripsi:s,image:s,isActive:b,url:s",
                obj("name", "iklan", "deskripsi", "", "image", "", "isActive", true, "url", ""), p -> { });
        crud(r, "setting-poin", "settingPoin", "Pengaturan poin", "value:i,conversion:i,isActive:b",
                obj("value", 0, "conversion", 0, "isActive", true),
                p -> require(i(p, "value") > 0 && i(p, "conversion") >= 0, "Nominal belanja harus lebih dari 0"));
        crud(r, "product-poin", "productPoin", "Produk poin", "name:s,price:i,weight:i,stock:i,description:s,isActive:b,image:s",
                obj("sold", 0, "weight", 0, "stock", 0, "description", "", "isActive", true, "image", ""),
                p -> {
                    require(!s(p, "name", "").isBlank(), "Nama produk wajib diisi");
                    require(i(p, "price") > 0, "Harga poin harus lebih dari 0");
                    require(i(p, "stock") >= 0 && i(p, "weight") >= 0, "Stok dan berat tidak boleh negatif");
                });
        r.on("GET", "variant", x -> page(x, variants(x), 1000));
        r.on("POST", "variant", x -> saveVariant(x, null));
        r.on("PUT", "variant/{id}", x -> saveVariant(x, x.db.t("variant").need(x.id(), "Variant")));
        r.on("DELETE", "variant/{id}", x -> remove(x, "variant", "Variant"));
        r.on("GET", "product", x -> products(x, false));
        r.on("GET", "product-best-seller", x -> products(x, true));
        r.on("GET", "product/{id}", x -> data(productView(x, product(x, x.id()), true)));
        r.on("POST", "product", x -> saveProduct(x, null));
        r.on("PUT", "product/{id}", x -> saveProduct(x, product(x, x.id())));
        r.on("DELETE", "product/{id}", StoreApi::deleteProduct);
    }

    // ---- store configuration -------------------------------------------------------------------

    static JsonObject clientInfo(Req r) {
        JsonObject st = r.db.store();
        return data(obj("id", i(st, "id"), "name", s(st, "name"), "slug", s(st, "slug"), "phone", s(st, "phone"),
                "email", s(st, "email"), "address", s(st, "clientAddress", ""), "mapUrl", s(st, "mapUrl", ""), "image", s(st, "image"),
                "store", r.db.storeView(st, true), "storeSetting", r.db.storeSetting(i(st, "id")),
                "appSetting", obj("versionCode", i(st, "versionCode"), "versionName", s(st, "versionName"))));
    }

    static JsonObject updateClient(Req r) {
        r.admin();
        JsonObject st = r.db.t("stores").need(r.id(), "Toko");
        if (has(r.body, "email")) require(s(r.body, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "Format email tidak valid");
        apply(st, r.body, "name:s,image:s,email:s,phone:s,mapUrl:s");
        if (has(r.body, "address")) st.addProperty("clientAddress", s(r.body, "address"));
        return clientInfo(r);
    }

    /** Home: sliders, active categories, the caller's balance, points, unread count and order counters. */
    static JsonObject home(Req r) {
        JsonObject u = r.user;
        int uid = u == null ? -1 : i(u, "id");
        Map<String, Integer> n = new HashMap<>();
        for (JsonObject t : r.db.t("transaction").where(t -> i(t, "userId") == uid)) n.merge(s(t, "status"), 1, Integer::sum);
        JsonObject report = obj("new", n.getOrDefault("pending", 0), "processing", n.getOrDefault("verify", 0) + n.getOrDefault("processing", 0),
                "sending", n.getOrDefault("sending", 0), "received", n.getOrDefault("received", 0), "success", n.getOrDefault("success", 0),
                "notPaidOff", n.getOrDefault("HUTANG", 0));
        int unread = r.db.t("notification").where(x -> i(x, "userId") == uid && !b(x, "isRead")).size();
        List<JsonObject> cats = mine(r, "category");
        cats.removeIf(c -> !b(c, "isActive"));
        return data(obj("sliders", mine(r, "slider"), "categories", cats, "saldo", u == null ? 0 : i(u, "saldo"),
                "poin", u == null ? 0 : i(u, "poin"), "notificationCount", unread, "report", report));
    }

    static JsonObject updateSetting(Req r) {
        r.admin();
        JsonObject st = r.db.t("storeSetting").need(r.id(), "Pengaturan toko");
        JsonObject next = apply(copy(st), r.body, "serviceFee:i,shippingCost:i,isCourierActive:b,isOpen:b");
        require(i(next, "serviceFee") >= 0 && i(next, "shippingCost") >= 0, "Biaya tidak boleh negatif");
        apply(st, next, "serviceFee:i,shippingCost:i,isCourierActive:b,isOpen:b");
        return data(st);
    }

    static JsonObject tokos(Req r) {
        r.admin();
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject st : filter(r.db.t("stores").all(), r)) l.add(r.db.storeView(st, false));
        return data(obj("toko", obj("id", r.db.activeStoreId, "toko", r.db.storeView(r.db.store(), false)), "tokos", l));
    }

    /** POST toko (ClientRequest): a new store with its own settings and iPaymu row. */
    static JsonObject createToko(Req r) {
        r.admin();
        require(!s(r.body, "name", "").isBlank(), "Nama toko wajib diisi");
        String slug = s(r.body, "slug", s(r.body, "name")).toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        for (JsonObject st : r.db.t("stores").all()) if (slug.equals(s(st, "slug"))) throw bad("Slug toko sudah dipakai", "SLUG_EXISTS");
        JsonObject st = r.db.t("stores").insert(apply(obj("slug", slug, "image", "", "versionCode", 5, "versionName", "2.5.3"), r.body,
                "name:s,image:s,email:s,phone:s,mapUrl:s"));
        st.addProperty("clientAddress", s(r.body, "address", s(r.body, "alamat", "")));
        r.db.storeSetting(i(st, "id"));
        r.db.t("ipaymu").insert(obj("storeId", i(st, "id"), "tokoId", i(st, "id"), "isActive", false, "virtualAccount", false,
                "convenienceStore", false, "bca", false, "bni", false, "cimb", false, "mandiri", false, "bri", false, "alfamart", false, "indomaret", false));
        return data(r.db.storeView(st, false));
    }

    /** PUT toko-demo/{id} {id, tokoId}: the store client-info (and all store data) now serves. */
    static JsonObject setDemo(Req r) {
        r.admin();
        int id = has(r.body, "tokoId") ? i(r.body, "tokoId") : r.id();
        JsonObject st = r.db.t("stores").need(id, "Toko");
        r.db.activeStoreId = id;
        return data(r.db.storeView(st, false));
    }

    static JsonObject brands(Req r) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject b : filter(mine(r, "brand"), r)) l.add(brandView(r.db, b));
        return all(r, l);
    }

    /** A branch as the app reads it (Store): id, name, image, email, phone, slug, address. */
    static JsonObject brandView(Db db, JsonObject b) {
        return obj("id", i(b, "id"), "name", s(b, "name"), "image", s(b, "image"), "email", s(b, "email"), "phone", s(b, "phone"),
                "slug", s(b, "slug"), "address", db.t("address").get(i(b, "addressId")));
    }

    static JsonObject brand(Req r) {
        JsonObject b = r.db.t("brand").need(r.id(), "Toko cabang");
        if (i(b, "storeId") != r.db.activeStoreId) throw new ApiError(404, "Toko cabang tidak ditemukan", "NOT_FOUND");
        return b;
    }

    /**
     * POST brand / PUT brand/{id} (BrandRequest: name, image, email, phone, provinceId, cityId,
     * kecamatanId, kodePos, alamat): the branch and its location (an address row of the store).
     */
    static JsonObject saveBrand(Req r, JsonObject row) {
        r.admin();
        JsonObject b = r.body, next = apply(row == null ? obj("storeId", r.db.activeStoreId, "image", "") : copy(row), b, "name:s,image:s,email:s,phone:s");
        require(!s(next, "name", "").isBlank(), "Nama toko cabang wajib diisi");
        require(!s(next, "phone", "").isBlank(), "Nomor HP wajib diisi");
        if (has(b, "email")) require(s(b, "email").isBlank() || s(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "Format email tidak valid");
        JsonObject old = row == null ? null : r.db.t("address").get(i(row, "addressId"));
        int city = has(b, "cityId") ? i(b, "cityId") : i(old, "cityId"), dist = has(b, "kecamatanId") ? i(b, "kecamatanId") : i(old, "districtId");
        JsonObject c = r.db.t("city").get(city), d = r.db.t("district").get(dist);
        require(c != null && d != null && i(d, "city_id") == city, "Pilih provinsi, kota dan kecamatan");
        String street = s(b, "alamat", s(old, "address", ""));
        require(!street.isBlank(), "Alamat wajib diisi");
        JsonObject a = r.db.address(0, r.db.activeStoreId, s(next, "name"), s(next, "phone"), city, dist, street, false);
        if (!s(b, "kodePos", "").isBlank()) a.addProperty("postalCode", s(b, "kodePos"));
        if (old != null) r.db.t("address").rows.remove(i(old, "id"));
        next.addProperty("addressId", i(r.db.t("address").insert(a), "id"));
        if (row == null) {
            next.addProperty("slug", s(next, "name").toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""));
            return data(brandView(r.db, r.db.t("brand").insert(next)));
        }
        next.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        return data(brandView(r.db, row));
    }

    static JsonObject deleteBrand(Req r) {
        r.admin();
        JsonObject b = brand(r), v = brandView(r.db, b);
        r.db.t("brand").rows.remove(i(b, "id"));
        r.db.t("address").rows.remove(i(b, "addressId"));
        return data(v);
    }

    static JsonObject ipaymu(Db db) {
        List<JsonObject> l = db.t("ipaymu").where(x -> i(x, "storeId") == db.activeStoreId);
        if (!l.isEmpty()) return l.get(0);
        return db.t("ipaymu").insert(obj("storeId", db.activeStoreId, "tokoId", db.activeStoreId, "isActive", false));
    }

    static final String IPAYMU = "isActive:b,virtualAccount:b,convenienceStore:b,virtualAccountPrice:i,convenienceStorePrice:i,"
            + "bca:b,bni:b,cimb:b,mandiri:b,bri:b,alfamart:b,indomaret:b";

    static JsonObject ipaymuView(JsonObject x) {
        JsonObject v = apply(obj("id", i(x, "id"), "tokoId", io(x, "tokoId"), "locationId", io(x, "locationId")), x, IPAYMU);
        for (String k : IPAYMU.split(",")) if (k.endsWith(":b") && !v.has(k.substring(0, k.length() - 2))) v.addProperty(k.substring(0, k.length() - 2), false);
        return v;
    }

    static JsonObject updateIpaymu(Req r) {
        r.admin();
        JsonObject x = ipaymu(r.db);
        if (x.get("id").getAsInt() != r.id()) throw new ApiError(404, "Pengaturan iPaymu tidak ditemukan", "NOT_FOUND");
        JsonObject next = apply(copy(x), r.body, IPAYMU);
        require(i(next, "virtualAccountPrice") >= 0 && i(next, "convenienceStorePrice") >= 0, "Biaya tidak boleh negatif");
        if (b(next, "isActive")) require(has(x, "vaKey") && has(x, "apiKey"), "Hubungkan akun iPaymu terlebih dahulu");
        apply(x, next, IPAYMU);
        return data(ipaymuView(x));
    }

    /** The connection test: a VA number (10-20 digits) and an API key; {} keeps the stored pair. */
    static JsonObject connectIpaymu(Req r) {
        r.admin();
        JsonObject x = ipaymu(r.db);
        String va = s(r.body, "vaKey", s(x, "vaKey", "")), key = s(r.body, "apiKey", s(x, "apiKey", ""));
        if (!va.matches("\\d{10,20}") || key.trim().length() < 10)
            throw new ApiError(401, "Koneksi iPaymu gagal: VA atau API key tidak valid", "UNAUTHORIZED");
        x.addProperty("vaKey", va);
        x.addProperty("apiKey", key.trim());
        x.addProperty("connectedAt", now());
        return data(new JsonObject());
    }

    static JsonObject upload(Req r) {
        r.me();
        String kind = r.params.get("path").toLowerCase();
        if (!kind.matches("[a-z]{2,20}")) throw new ApiError(404, "Folder tidak dikenal", "NOT_FOUND");
        boolean global = kind.matches("location|toko|user|paymentmethod|layanan");
        return data(r.db.saveUpload(r.file, global ? kind : r.db.slug() + "/" + kind, kind));
    }

    // ---- generic admin lists -------------------------------------------------------------------

    /** Rows of a store-scoped table for the active store (voucher/category... keyed storeId, points clientId). */
    static List<JsonObject> mine(Req r, String table) {
        String key = table.equals("productPoin") ? "clientId" : "storeId";
        return r.db.t(table).where(x -> i(x, key) == r.db.activeStoreId);
    }

    static JsonObject remove(Req r, String table, String what) {
        r.admin();
        JsonObject row = r.db.t(table).need(r.id(), what);
        r.db.t(table).rows.remove(r.id());
        if (table.equals("category")) for (JsonObject p : r.db.t("product").where(p -> i(p, "categoryId") == r.id())) p.addProperty("categoryId", 0);
        if (table.equals("voucher")) for (JsonObject p : r.db.t("product").where(p -> i(p, "voucherId") == r.id())) p.remove("voucherId");
        return data(row);
    }

    /** GET (customers see active rows only), POST, PUT {id}, DELETE {id} of a simple table. */
    static void crud(Router r, String path, String table, String what, String spec, JsonObject defaults, Consumer<JsonObject> check) {
        String key = table.equals("productPoin") ? "clientId" : "storeId";
        r.on("GET", path, x -> {
            List<JsonObject> l = filter(mine(x, table), x);
            if (!x.isAdmin()) l.removeIf(o -> has(o, "isActive") && !b(o, "isActive"));
            if (!table.equals("category")) newestFirst(l);
            return page(x, new ArrayList<JsonElement>(l), 1000);
        });
        r.on("POST", path, x -> {
            x.admin();
            List<JsonObject> single = table.equals("settingPoin") ? mine(x, table) : List.of();
            JsonObject row = apply(single.isEmpty() ? copy(defaults) : copy(single.get(0)), x.body, spec);
            row.addProperty(key, x.db.activeStoreId);
            check.accept(row);
            if (!single.isEmpty()) return data(apply(single.get(0), row, spec));
            return data(x.db.t(table).insert(row));
        });
        r.on("PUT", path + "/{id}", x -> {
            x.admin();
            JsonObject row = x.db.t(table).need(x.id(), what), next = apply(copy(row), x.body, spec);
            check.accept(next);
            return data(apply(row, next, spec));
        });
        r.on("DELETE", path + "/{id}", x -> remove(x, table, what));
    }

    static JsonObject saveSlider(Req r, JsonObject row) {
        r.admin();
        JsonObject next = apply(row == null ? obj("storeId", r.db.activeStoreId, "url", "") : copy(row), r.body, "name:s,deskripsi:s,url:s");
        require(!s(next, "name", "").isBlank(), "Nama slider wajib diisi");
        if (r.file != null) next.addProperty("image", r.db.saveUpload(r.file, r.db.slug() + "/slider", "slider"));
        require(has(next, "image"), "Gambar slider wajib diunggah");
        if (row == null) return data(r.db.t("slider").insert(next));
        apply(row, next, "name:s,deskripsi:s,url:s,image:s");
        return data(row);
    }

    // ---- master variants -----------------------------------------------------------------------

    static List<JsonElement> variants(Req r) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject v : filter(mine(r, "variant"), r)) l.add(v);
        return l;
    }

    /** VariantRequest {name, index, variantOptions:[{id?, name, image?}]}; options not sent are dropped. */
    static JsonObject saveVariant(Req r, JsonObject row) {
        r.admin();
        JsonObject next = apply(row == null ? obj("storeId", r.db.activeStoreId, "index", mine(r, "variant").size(), "isActive", true) : copy(row),
                r.body, "name:s,index:i,isActive:b");
        require(!s(next, "name", "").isBlank(), "Nama variant wajib diisi");
        if (has(r.body, "variantOptions") || row == null) {
            Map<Integer, JsonObject> old = new HashMap<>();
            for (JsonObject op : objs(a(next, "variantOptions"))) old.put(i(op, "id"), op);
            JsonArray opts = new JsonArray();
            for (JsonObject op : objs(a(r.body, "variantOptions"))) {
                require(!s(op, "name", "").isBlank(), "Nama opsi variant wajib diisi");
                Integer id = io(op, "id");
                opts.add(obj("id", id != null && old.containsKey(id) ? id : null, "name", s(op, "name").trim(), "image", s(op, "image", "")));
            }
            next.add("variantOptions", opts);
        }
        next.addProperty("updatedAt", now());
        if (row == null) row = r.db.t("variant").insert(next);
        else {
            for (String k : List.of("name", "index", "isActive", "variantOptions", "updatedAt")) row.add(k, next.get(k));
        }
        for (JsonObject op : objs(a(row, "variantOptions"))) {
            if (!has(op, "id")) op.addProperty("id", r.db.nextOptionId());
            op.addProperty("variantId", i(row, "id"));
        }
        return data(row);
    }

    // ---- products ------------------------------------------------------------------------------

    static JsonObject product(Req r, int id) {
        JsonObject p = r.db.t("product").need(id, "Produk");
        if (i(p, "storeId") != r.db.activeStoreId) throw new ApiError(404, "Produk tidak ditemukan", "NOT_FOUND");
        return p;
    }

    /** GET product (newest first; name like / categoryId filters) and product-best-seller (by sold). */
    static JsonObject products(Req r, boolean best) {
        List<JsonObject> l = filter(mine(r, "product"), r, "name", "categoryId");
        if (!r.isAdmin()) l.removeIf(p -> !b(p, "isActive") || !b(p, "saleOnline"));
        newestFirst(l);
        if (best) l.sort(Comparator.comparingInt((JsonObject p) -> -i(p, "sold")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : l) out.add(productView(r, p, false));
        return page(r, out, best ? 10 : 15);
    }

    /** The product as both parsers read it; detail = nested variants (ProductResponse[Old]). */
    static JsonObject productView(Req r, JsonObject p, boolean detail) {
        JsonObject v = copy(p);
        v.remove("stockHistories");
        if (detail) v.add("stockHistories", a(p, "stockHistories"));
        v.addProperty("stock", i(p, "totalStock"));
        v.addProperty("grosir", i(p, "grosirPrice"));
        v.addProperty("holdStock", 0);
        v.addProperty("outletsCount", 0);
        v.addProperty("totalOutlet", 0);
        v.addProperty("assignToAllOutlet", true);
        v.add("productOutlets", new JsonArray());
        JsonObject cat = r.db.t("category").get(i(p, "categoryId"));
        set(v, "category", cat);
        v.add("store", r.db.storeView(r.db.t("stores").get(i(p, "storeId")), false));
        JsonObject voucher = r.db.t("voucher").get(i(p, "voucherId"));
        if (voucher == null || !b(voucher, "isActive") || i(voucher, "stock") <= 0) v.remove("voucher");
        else v.add("voucher", voucher);
        v.add("usedVoucherToday", arr(voucherUsedToday(r.db, r.user == null ? 0 : i(r.user, "id"), i(p, "id"))));
        JsonArray vars = new JsonArray();
        for (JsonObject pv : objs(a(p, "variants"))) {
            JsonArray opts = new JsonArray();
            for (JsonObject o : objs(a(pv, "variantOptions"))) {
                opts.add(detail ? obj("id", i(o, "id"), "variantId", i(pv, "variantId"), "variantOptionId", i(o, "variantOptionId"),
                        "image", s(o, "image", ""), "name", s(o, "name"), "variantOption", obj("id", i(o, "variantOptionId"),
                                "variantId", i(pv, "variantId"), "name", s(o, "name")))
                        : obj("id", i(o, "variantOptionId"), "name", s(o, "name"), "image", s(o, "image", ""),
                        "variantId", i(pv, "variantId"), "isSelected", false));
            }
            vars.add(detail ? obj("id", i(pv, "id"), "variantId", i(pv, "variantId"), "index", i(pv, "index"), "name", s(pv, "name"),
                    "variant", obj("id", i(pv, "variantId"), "name", s(pv, "name")), "variantOptions", opts)
                    : obj("id", i(pv, "variantId"), "name", s(pv, "name"), "index", i(pv, "index"), "variantId", i(pv, "variantId"),
                    "isActive", true, "variantOptions", opts));
        }
        v.add("variants", vars);
        JsonArray combos = new JsonArray();
        for (JsonObject c : objs(a(p, "variantCombinations"))) {
            JsonObject x = copy(c);
            x.addProperty("variantCombinationId", i(c, "id"));
            x.addProperty("stock", i(c, "totalStock"));
            x.addProperty("isGrosir", i(c, "grosirPrice") > 0 && i(c, "minGrosir") > 0);
            x.addProperty("isReseller", i(c, "resellerPrice") > 0);
            x.addProperty("isSelected", false);
            combos.add(x);
        }
        v.add("variantCombinations", combos);
        return v;
    }

    /** Voucher uses of a product today by a user: [{id, voucherId, productId, qty}]. */
    static List<JsonObject> voucherUsedToday(Db db, int userId, int productId) {
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        return db.t("voucherUse").where(x -> i(x, "userId") == userId && i(x, "productId") == productId && today.equals(s(x, "day")));
    }

    static final String PRODUCT = "categoryId:i,voucherId:i,name:s,price:i,buyPrice:i,minGrosir:i,grosirPrice:i,resellerPrice:i,"
            + "resellerGrosirPrice:i,discount:i,weight:i,description:s,status:s,role:s,image:s,sku:s,barcode:s,saleOnline:b,"
            + "stockManagement:b,minimumStock:i,isActive:b";

    /**
     * POST product / PUT product/{id} (ProductRequest).
     * Create: stock (or totalStock) is the initial stock. Edit: stock is an amount to add (or the
     * stockHistory entries, type 2 plus / else minus); totalStock as sent is not a new total.
     */
    static JsonObject saveProduct(Req r, JsonObject row) {
        r.admin();
        JsonObject b = r.body;
        // ProductRequestOld (the legacy product screens) names the same fields in Indonesian.
        for (String[] k : new String[][]{{"harga", "price"}, {"grosir", "grosirPrice"}, {"hargaReseller", "resellerPrice"},
                {"grosirReseller", "resellerGrosirPrice"}, {"diskon", "discount"}, {"berat", "weight"}, {"stok", "stock"}, {"deskripsi", "description"}})
            if (has(b, k[0]) && !has(b, k[1])) b.add(k[1], b.get(k[0]));
        JsonObject p = apply(row == null ? obj("storeId", r.db.activeStoreId, "categoryId", 0, "buyPrice", 0, "minGrosir", 0, "grosirPrice", 0,
                "resellerPrice", 0, "resellerGrosirPrice", 0, "discount", 0, "weight", 0, "description", "", "status", "active",
                "role", "product", "image", "", "sku", "", "barcode", "", "sold", 0, "minimumStock", 0, "saleOnline", true,
                "stockManagement", true, "isActive", true, "totalStock", 0, "variants", new JsonArray(),
                "variantCombinations", new JsonArray(), "stockHistories", new JsonArray()) : copy(row), b, PRODUCT);
        require(!s(p, "name", "").isBlank(), "Nama produk wajib diisi");
        require(i(p, "price") > 0, "Harga produk wajib diisi");
        require(i(p, "discount") >= 0 && i(p, "discount") <= 100, "Diskon harus 0-100%");
        require(i(p, "weight") >= 0 && i(p, "buyPrice") >= 0, "Nilai tidak boleh negatif");
        require(s(p, "image", "").split("\\|").length <= 5, "Maksimal 5 gambar");
        if (i(p, "categoryId") != 0) require(r.db.t("category").get(i(p, "categoryId")) != null, "Kategori tidak ditemukan");
        if (i(p, "voucherId") == 0) p.remove("voucherId");
        else require(r.db.t("voucher").get(i(p, "voucherId")) != null, "Voucher tidak ditemukan");
        if (has(p, "sku")) p.addProperty("sku", s(p, "sku").toUpperCase());
        JsonArray hist = a(p, "stockHistories");
        int delta;
        if (row == null) delta = has(b, "stock") ? i(b, "stock") : i(b, "totalStock");
        else if (has(b, "stock")) delta = i(b, "stock");
        else {
            delta = 0;
            for (JsonObject h : objs(a(b, "stockHistory"))) delta += i(h, "type") == 2 ? i(h, "stock") : -i(h, "stock");
        }
        if (delta != 0 || row == null) {
            require(i(p, "totalStock") + delta >= 0, "Stok tidak boleh kurang dari 0");
            p.addProperty("totalStock", i(p, "totalStock") + delta);
            hist.add(obj("stock", Math.abs(delta), "note", row == null ? "Stok awal" : "Ubah stok", "type", delta < 0 ? 3 : 2, "createdAt", now()));
        }
        p.add("stockHistories", hist);
        if (!a(b, "variants").isEmpty()) p.add("variants", productVariants(r, a(b, "variants")));
        if (!a(b, "variantCombinations").isEmpty()) {
            p.add("variantCombinations", combinations(r, a(p, "variantCombinations"), a(b, "variantCombinations")));
            int sum = 0;
            for (JsonObject c : objs(a(p, "variantCombinations"))) sum += i(c, "totalStock");
            p.addProperty("totalStock", sum);
        }
        p.addProperty("updatedAt", now());
        if (row == null) {
            p.addProperty("createdAt", now());
            return data(productView(r, r.db.t("product").insert(p), true));
        }
        for (String k : new ArrayList<>(row.keySet())) if (!p.has(k)) row.remove(k);
        p.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        return data(productView(r, row, true));
    }

    /** [{id: master variant id, name, index, variantOptions:[{id: master option id, name, image}]}]. */
    private static JsonArray productVariants(Req r, JsonArray req) {
        JsonArray out = new JsonArray();
        int index = 0;
        for (JsonObject v : objs(req)) {
            JsonObject master = r.db.t("variant").get(i(v, "id"));
            JsonArray opts = new JsonArray();
            for (JsonObject o : objs(a(v, "variantOptions"))) {
                String name = s(o, "name");
                if (name == null && master != null)
                    for (JsonObject mo : objs(a(master, "variantOptions"))) if (i(mo, "id") == i(o, "id")) name = s(mo, "name");
                opts.add(obj("id", ++r.db.t("productVariantOption").seq, "variantOptionId", i(o, "id"), "variantId", i(v, "id"),
                        "name", name == null ? "" : name, "image", s(o, "image", "")));
            }
            out.add(obj("id", ++r.db.t("productVariant").seq, "variantId", i(v, "id"),
                    "name", s(v, "name", master == null ? "" : s(master, "name")), "index", has(v, "index") ? i(v, "index") : index,
                    "variantOptions", opts));
            index++;
        }
        return out;
    }

    /** Combinations as sent (VariantOption); an id or variantCombinationId that exists keeps its row id. */
    private static JsonArray combinations(Req r, JsonArray old, JsonArray req) {
        Map<Integer, JsonObject> prev = new HashMap<>();
        for (JsonObject c : objs(old)) prev.put(i(c, "id"), c);
        JsonArray out = new JsonArray();
        for (JsonObject c : objs(req)) {
            Integer id = io(c, "variantCombinationId") != null ? io(c, "variantCombinationId") : io(c, "id");
            JsonObject base = id != null && prev.containsKey(id) ? copy(prev.get(id)) : obj("id", ++r.db.t("variantCombination").seq, "totalStock", 0);
            apply(base, c, "variantId:i,variantOptionId:i,variantName:s,name:s,image:s,price:i,buyPrice:i,resellerPrice:i,grosirPrice:i,"
                    + "resellerGrosirPrice:i,minGrosir:i,weight:i,sku:s,stockManagement:b");
            int stock = has(c, "totalStock") ? i(c, "totalStock") : has(c, "stock") ? i(c, "stock") : i(base, "totalStock");
            if (!a(c, "stockHistory").isEmpty()) {
                stock = i(base, "totalStock");
                for (JsonObject h : objs(a(c, "stockHistory"))) stock += i(h, "type") == 2 ? i(h, "stock") : -i(h, "stock");
            }
            require(stock >= 0, "Stok variant tidak boleh kurang dari 0");
            base.addProperty("totalStock", stock);
            out.add(base);
        }
        return out;
    }

    static JsonObject deleteProduct(Req r) {
        r.admin();
        JsonObject p = product(r, r.id()), v = productView(r, p, true);
        r.db.t("product").rows.remove(r.id());
        return data(v);
    }
}

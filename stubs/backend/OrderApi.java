/*
 * Stand-in for the app's REST backend, for development and tests only: orders (checkout totals,
 * stock, payment by transfer / VA / retail / COD / balance / debt, status flow, payment proof),
 * balance top-up and withdrawal, points and redemptions, notifications, shipping cost (a rate
 * table kept here) and waybill tracking, and the admin report.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.BackendServer.Router;

import static backend.Db.*;

final class OrderApi {
    private OrderApi() {
    }

    static void register(Router r) {
        r.on("POST", "transaction", OrderApi::createTransaction);
        r.on("GET", "transaction", OrderApi::transactions);
        r.on("GET", "transaction/{id}", x -> data(view(x.db, order(x))));
        r.on("PUT", "transaction/{id}", OrderApi::updateTransaction);
        r.on("POST", "transaction-upload-payment/{id}", OrderApi::uploadPayment);
        r.on("POST", "ipaymu-callback", OrderApi::ipaymuCallback);
        r.on("POST", "topup", OrderApi::topup);
        r.on("POST", "withdrawal", OrderApi::withdrawal);
        r.on("POST", "topup-upload-payment/{id}", OrderApi::uploadTopupProof);
        r.on("PUT", "topup/{id}", OrderApi::confirmTopup);
        r.on("DELETE", "topup/{id}", OrderApi::cancelTopup);
        r.on("GET", "topup", OrderApi::myLedger);
        r.on("GET", "topup-admin", OrderApi::adminLedger);
        r.on("POST", "transaction-product-poin", OrderApi::redeem);
        r.on("PUT", "transaction-product-poin/{id}", OrderApi::updateRedeem);
        r.on("GET", "transaction-product-poin", OrderApi::redemptions);
        r.on("GET", "notification", OrderApi::notifications);
        r.on("PUT", "notification/{id}", OrderApi::readNotification);
        r.on("POST", "cost", OrderApi::cost);
        r.on("POST", "tracking", OrderApi::tracking);
        r.on("GET", "report-online-store", OrderApi::report);
    }

    // ---- checkout ------------------------------------------------------------------------------

    /** Unit price tier as the app's cart shows it (qty = the product's total qty in the order). */
    static int unitPrice(JsonObject p, JsonObject comb, int qty, boolean reseller) {
        JsonObject s = comb != null ? comb : p;
        int min = i(s, "minGrosir"), base = i(s, "price");
        boolean grosir = min > 0 && qty >= min;
        int price = reseller && grosir && i(s, "resellerGrosirPrice") > 0 ? i(s, "resellerGrosirPrice")
                : grosir && i(s, "grosirPrice") != 0 ? i(s, "grosirPrice")
                : reseller && i(s, "resellerPrice") != 0 ? i(s, "resellerPrice") : base;
        return price == 0 ? base : price;
    }

    private static boolean storeCourier(String courier) {
        return courier != null && courier.toLowerCase().contains("toko");
    }

    /**
     * POST transaction: totals from the stored prices (tiers, product discount %), the product
     * voucher as cashback (credited when the order completes, limited per user per day), shipping
     * from the rate table (or the store courier fee), the store's service fee, the payment fee and
     * a unique code for transfers. Stock is taken at once; balance payments are debited at once.
     */
    static JsonObject createTransaction(Req r) {
        JsonObject me = r.me(), b = r.body;
        Db db = r.db;
        List<JsonObject> items = objs(a(b, "products"));
        require(!items.isEmpty(), "Keranjang belanja kosong");
        boolean reseller = b(me, "reseller");
        Map<Integer, Integer> qtyOfProduct = new HashMap<>();
        Map<String, Integer> need = new HashMap<>();
        for (JsonObject it : items) {
            require(i(it, "totalItem") > 0, "Jumlah barang harus lebih dari 0");
            qtyOfProduct.merge(i(it, "productId"), i(it, "totalItem"), Integer::sum);
            need.merge(i(it, "productId") + ":" + i(it, "variantId"), i(it, "totalItem"), Integer::sum);
        }
        JsonArray details = new JsonArray();
        int totalPrice = 0, discountProduct = 0, totalItem = 0, weight = 0, cashback = 0, buy = 0;
        Map<Integer, Integer> voucherLeft = new HashMap<>(), usedNow = new HashMap<>();
        List<Object[]> voucherUses = new ArrayList<>();
        for (JsonObject it : items) {
            JsonObject p = StoreApi.product(r, i(it, "productId")), comb = null;
            String name = s(p, "name");
            if (!b(p, "isActive")) throw bad("Produk " + name + " tidak aktif", "PRODUCT_INACTIVE");
            if (!a(p, "variantCombinations").isEmpty()) {
                for (JsonObject c : objs(a(p, "variantCombinations"))) if (i(c, "id") == i(it, "variantId")) comb = c;
                require(comb != null, "Pilih variant untuk " + name);
            }
            int qty = i(it, "totalItem"), stock = comb != null ? i(comb, "totalStock") : i(p, "totalStock");
            if (b(p, "stockManagement") && need.get(i(p, "id") + ":" + i(it, "variantId")) > stock)
                throw bad("Stok " + name + " tidak mencukupi (tersisa " + stock + ")", "OUT_OF_STOCK");
            int unit = unitPrice(p, comb, qtyOfProduct.get(i(p, "id")), reseller), line = unit * qty;
            int disc = line - (int) (line - i(p, "discount") / 100.0 * line);
            int cb = 0;
            JsonObject v = db.t("voucher").get(i(p, "voucherId"));
            if (v != null && b(v, "isActive")) {
                int left = voucherLeft.computeIfAbsent(i(v, "id"), k -> i(v, "stock")), used = usedNow.getOrDefault(i(p, "id"), 0);
                for (JsonObject u : StoreApi.voucherUsedToday(db, i(me, "id"), i(p, "id"))) used += i(u, "qty");
                int eligible = Math.min(left, b(v, "isMaxPurchaseActive") ? Math.max(0, Math.min(qty, i(v, "maxPurchase") - used)) : qty);
                int per = unit * i(v, "discount") / 100;
                if (i(v, "maxDiscount") > 0) per = Math.min(per, i(v, "maxDiscount"));
                cb = per * eligible;
                if (eligible > 0) {
                    voucherLeft.put(i(v, "id"), left - eligible);
                    usedNow.merge(i(p, "id"), eligible, Integer::sum);
                    voucherUses.add(new Object[]{i(v, "id"), i(p, "id"), eligible});
                }
            }
            totalPrice += line;
            discountProduct += disc;
            totalItem += qty;
            cashback += cb;
            buy += (comb != null ? i(comb, "buyPrice") : i(p, "buyPrice")) * qty;
            weight += (comb != null && i(comb, "weight") > 0 ? i(comb, "weight") : i(p, "weight")) * qty;
            details.add(obj("productId", i(p, "id"), "productName", name, "productImage", s(p, "image", "").split("\\|")[0],
                    "itemPrice", unit, "price", unit, "totalItem", qty, "qty", qty, "totalPrice", line, "subTotal", line,
                    "discountProduct", disc, "discountVoucher", cb, "discountName", v != null && cb > 0 ? s(v, "name") : s(it, "discountName"),
                    "note", s(it, "note"),
                    "variantId", comb == null ? null : i(comb, "id"), "variantCombinationId", comb == null ? null : i(comb, "id"),
                    "variantName", comb == null ? null : s(comb, "variantName"), "variantOptionId", comb == null ? null : io(comb, "variantOptionId"),
                    "variantOptionName", comb == null ? null : s(comb, "name"), "variantImage", comb == null ? null : s(comb, "image")));
        }
        JsonObject setting = db.storeSetting(db.activeStoreId);
        JsonObject ship = has(b, "shipping") ? copy(o(b, "shipping")) : null;
        int shipping = 0;
        if (ship != null) {
            ship.remove("receipt");
            String courier = s(ship, "courier");
            Integer cost = null;
            if (storeCourier(courier)) {
                if (!b(setting, "isCourierActive")) throw bad("Kurir toko tidak aktif", "COURIER_INACTIVE");
                cost = i(setting, "shippingCost");
            } else if (courier != null && has(ship, "districtId")) {
                cost = rate(db, storeCityId(db), "city", String.valueOf(i(ship, "districtId")), "subdistrict", weight, courier, s(ship, "service"));
            }
            shipping = cost != null ? cost : has(b, "shippingCost") ? i(b, "shippingCost") : i(ship, "cost");
            require(shipping >= 0, "Ongkos kirim tidak valid");
            ship.addProperty("cost", shipping);
        }
        String bank = s(b, "paymentBank", "");
        String type = bank.equalsIgnoreCase("Saldo") ? "saldo" : bank.equalsIgnoreCase("COD") ? "cod" : s(b, "paymentType", "transfer").toLowerCase();
        if ("HUTANG".equalsIgnoreCase(s(b, "status"))) type = "hutang";
        int net = totalPrice - discountProduct + shipping, service = i(setting, "serviceFee"), fee = 0, unix = 0;
        JsonObject ip = StoreApi.ipaymu(db), bankStore = null, ipaymu = null;
        switch (type) {
            case "cod" -> fee = (int) (net * 0.015);
            case "va", "cstore" -> {
                String alias = bank.toLowerCase().replace("cimbniaga", "cimb").replace("indomart", "indomaret");
                boolean on = b(ip, "isActive") && b(ip, type.equals("va") ? "virtualAccount" : "convenienceStore") && b(ip, alias);
                if (!on) throw new ApiError(400, "unauthorized", "UNAUTHORIZED");
                fee = i(ip, type.equals("va") ? "virtualAccountPrice" : "convenienceStorePrice");
            }
            case "transfer" -> {
                JsonObject bs = db.t("bankUser").get(i(b, "bankStoreId"));
                if (bs == null || i(bs, "storeId") != db.activeStoreId) {
                    List<JsonObject> l = db.t("bankUser").where(x -> i(x, "storeId") == db.activeStoreId);
                    bs = l.isEmpty() ? null : l.get(0);
                }
                if (bs == null) throw bad("Rekening toko belum tersedia", "NO_STORE_BANK");
                bankStore = bs;
                unix = 100 + db.random.nextInt(900);
                if (bank.isEmpty()) bank = s(db.t("paymentMethod").get(i(bs, "paymentMethodId")), "name");
            }
            case "saldo", "hutang" -> { }
            default -> throw bad("Metode pembayaran tidak dikenal", "INVALID_PAYMENT");
        }
        int total = net + service + fee + unix;
        if (type.equals("saldo") && i(me, "saldo") < total) throw bad("Saldo anda tidak mencukupi", "INSUFFICIENT_BALANCE");

        // all checks passed: take stock, record voucher use, debit balance
        for (JsonObject d : objs(details)) {
            JsonObject p = db.t("product").get(i(d, "productId"));
            int qty = i(d, "totalItem");
            moveStock(p, io(d, "variantId"), -qty, "Penjualan");
        }
        String day = LocalDate.now(ZoneOffset.UTC).toString();
        for (Object[] u : voucherUses) {
            JsonObject v = db.t("voucher").get((int) u[0]);
            v.addProperty("stock", i(v, "stock") - (int) u[2]);
            db.t("voucherUse").insert(obj("voucherId", u[0], "productId", u[1], "userId", i(me, "id"), "qty", u[2], "day", day));
        }
        Table orders = db.t("transaction");
        int id = orders.seq + 1;
        String ymd = DateTimeFormatter.BASIC_ISO_DATE.format(LocalDate.now(ZoneOffset.UTC)), n = now();
        JsonObject t = obj("userId", i(me, "id"), "clientId", db.activeStoreId, "storeId", db.activeStoreId, "outletId", 0, "sectionId", 0,
                "assignTo", 0, "customerId", i(me, "id"), "kodeTrx", "TRX" + ymd + String.format("%04d", id),
                "orderNumber", "INV/" + ymd + "/" + String.format("%04d", id), "date", day, "createdAt", n, "updatedAt", n,
                "status", switch (type) {
                    case "saldo", "cod" -> "processing";
                    case "hutang" -> "HUTANG";
                    default -> "pending";
                }, "paymentStatus", type.equals("saldo") ? "paid" : type.equals("cod") ? "cod" : "pending",
                "paymentType", type, "paymentBank", bank.isEmpty() ? type.toUpperCase() : bank, "discountName", s(b, "discountName"),
                "totalDiscount", discountProduct, "discountProduct", discountProduct, "discountVoucher", cashback, "cashback", cashback,
                "totalPrice", totalPrice, "totalPayment", total, "paymentAmount", total, "unixCode", unix, "shippingCost", shipping,
                "totalService", service, "paymentFee", fee, "totalItem", totalItem, "totalTax", 0, "totalBuyPrice", buy,
                "customerName", ship != null ? s(ship, "receiverName", s(me, "name")) : s(me, "name"),
                "customerPhone", ship != null ? s(ship, "receiverPhone", s(me, "phone")) : s(me, "phone"),
                "details", details, "shipping", ship, "courier", ship == null ? null : s(ship, "courier"),
                "bankStoreId", bankStore == null ? null : i(bankStore, "id"), "isOnlineTransaction", true,
                "expiredAt", type.equals("transfer") || type.equals("va") || type.equals("cstore") ? inHours(24) : null,
                "history", arr(List.of(obj("status", "created", "at", n))));
        if (type.equals("va") || type.equals("cstore")) {
            String no = type.equals("va") ? "8" + String.format("%03d", List.of("bca", "bni", "bri", "mandiri", "cimb").indexOf(bank.toLowerCase()) + 1) + db.digits(12)
                    : db.digits(16);
            int trx = 100000 + id;
            ipaymu = obj("Channel", bank.toUpperCase(), "Via", type.toUpperCase(), "PaymentName", s(me, "name"), "PaymentNo", no, "paymentNo", no,
                    "ReferenceId", id, "reference_id", String.valueOf(id), "SessionId", trx * 7, "sid", trx * 7, "TransactionId", trx, "trx_id", trx,
                    "Fee", fee, "SubTotal", total - fee, "Total", total, "Expired", s(t, "expiredAt"), "Note", s(t, "kodeTrx"));
            t.add("ipaymu", ipaymu);
        }
        t = orders.insert(t);
        if (type.equals("saldo")) {
            db.addSaldo(me, -total);
            db.ledger(i(me, "id"), "payment", "Pembayaran " + s(t, "kodeTrx"), "Pembayaran pesanan dengan saldo", total, "success");
        }
        db.notify(i(me, "id"), "Pesanan dibuat", "Pesanan " + s(t, "kodeTrx") + (s(t, "status").equals("pending")
                ? " menunggu pembayaran" : " sedang diproses"), "transaction", id, s(t, "status"));
        db.notifyAdmins(db.activeStoreId, "Pesanan baru", "Pesanan " + s(t, "kodeTrx") + " dari " + s(me, "name"), "transaction", id, s(t, "status"));
        return data(view(db, t));
    }

    /** Adds delta to the stock of a product or its combination (product total follows), with sold and history. */
    static void moveStock(JsonObject p, Integer combId, int delta, String note) {
        if (p == null) return;
        if (combId != null)
            for (JsonObject c : objs(a(p, "variantCombinations"))) if (i(c, "id") == combId) c.addProperty("totalStock", i(c, "totalStock") + delta);
        p.addProperty("totalStock", i(p, "totalStock") + delta);
        p.addProperty("sold", Math.max(0, i(p, "sold") - delta));
        JsonArray h = a(p, "stockHistories");
        h.add(obj("stock", Math.abs(delta), "note", note, "type", delta < 0 ? 1 : 2, "variantCombinationId", combId, "createdAt", now()));
        p.add("stockHistories", h);
    }

    static int storeCityId(Db db) {
        JsonObject a = db.t("address").get(i(db.store(), "addressId"));
        return a == null ? 39 : i(a, "cityId");
    }

    /** TransactionEntity / TransactionResponse: the stored order plus customer, bank and shipping twins. */
    static JsonObject view(Db db, JsonObject t) {
        JsonObject v = copy(t);
        v.remove("history");
        v.remove("cashback");
        JsonObject u = db.t("users").get(i(t, "userId"));
        if (u != null) v.add("customer", o(db.userView(u, null), "customer"));
        set(v, "bankStore", db.bankView(db.t("bankUser").get(i(t, "bankStoreId"))));
        // A VA / retail order has no store account: its channel's payment method stands in for it.
        if (has(t, "ipaymu")) db.t("paymentMethod").where(x -> s(x, "type").equals(s(t, "paymentType"))
                && s(x, "name").equalsIgnoreCase(s(t, "paymentBank"))).forEach(m -> set(v, "bankStore", obj("paymentMethod", copy(m))));
        set(v, "transactionShipping", o(t, "shipping"));
        return v;
    }

    static JsonObject order(Req r) {
        JsonObject t = r.db.t("transaction").need(r.id(), "Transaksi");
        boolean own = i(t, "userId") == i(r.me(), "id");
        if (!own && !(r.isAdmin() && i(t, "storeId") == r.db.activeStoreId)) throw new ApiError(404, "Transaksi tidak ditemukan", "NOT_FOUND");
        return t;
    }

    /**
     * GET transaction: the caller's orders (admin: the store's), by status / paymentStatus / userId
     * filters; a name search matches the names of the products ordered.
     */
    static JsonObject transactions(Req r) {
        int me = i(r.me(), "id");
        boolean admin = r.isAdmin();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : r.db.t("transaction").where(x -> admin ? i(x, "storeId") == r.db.activeStoreId : i(x, "userId") == me)) {
            JsonObject named = copy(t);
            StringBuilder names = new StringBuilder();
            for (JsonElement d : a(t, "details")) names.append(s(d.getAsJsonObject(), "productName")).append('\n');
            named.addProperty("name", names.toString());
            l.add(named);
        }
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : newestFirst(filter(l, r, "status", "paymentStatus"))) out.add(view(r.db, r.db.t("transaction").get(i(t, "id"))));
        return page(r, out, 10);
    }

    private static void history(JsonObject t, String status) {
        JsonArray h = a(t, "history");
        h.add(obj("status", status, "at", now()));
        t.add("history", h);
        t.addProperty("status", status);
        t.addProperty("updatedAt", now());
    }

    private static final Map<String, String> NOTE = Map.of("processing", "sedang diproses", "sending", "sedang dikirim",
            "received", "telah diterima", "success", "selesai", "cancel", "dibatalkan", "verify", "menunggu verifikasi pembayaran");

    /**
     * PUT transaction/{id} {status, resi?, paymentStatus?}. Customer: cancel while pending / verify /
     * processing, confirm receipt (sending -> received/success). Admin: pending|verify -> processing
     * (paid), HUTANG -> processing (settled), processing -> sending (waybill unless store courier),
     * sending -> received -> success, any open order -> cancel.
     */
    static JsonObject updateTransaction(Req r) {
        JsonObject t = order(r), me = r.user;
        Db db = r.db;
        boolean admin = r.isAdmin(), own = i(t, "userId") == i(me, "id");
        String from = s(t, "status"), to = s(r.body, "status", from);
        if (to.equals(from) && !to.equals("HUTANG")) {
            if (admin && "paid".equals(s(r.body, "paymentStatus")) && !"paid".equals(s(t, "paymentStatus"))) {
                t.addProperty("paymentStatus", "paid");
                if (Set.of("pending", "verify").contains(from)) history(t, "processing");
            }
            return data(view(db, t));
        }
        boolean ok = switch (to) {
            case "cancel" -> (own && Set.of("pending", "verify", "processing").contains(from))
                    || (admin && !Set.of("success", "cancel").contains(from));
            case "processing" -> admin && Set.of("pending", "verify").contains(from);
            case "HUTANG" -> admin && Set.of("HUTANG", "PELUNASAN").contains(from);
            case "sending" -> admin && from.equals("processing");
            case "received" -> (admin || own) && from.equals("sending");
            case "success" -> (admin || own) && Set.of("sending", "received").contains(from);
            default -> false;
        };
        if (!ok) throw bad("Status pesanan tidak bisa diubah dari " + from + " ke " + to, "INVALID_STATUS");
        switch (to) {
            case "cancel" -> cancelOrder(db, t);
            case "processing", "HUTANG" -> {
                if (!s(t, "paymentType", "").equals("cod")) t.addProperty("paymentStatus", "paid");
                history(t, "processing");
            }
            case "sending" -> {
                JsonObject ship = o(t, "shipping");
                String resi = s(r.body, "resi", "").trim();
                if (resi.isEmpty() && !storeCourier(ship == null ? null : s(ship, "courier")))
                    throw new ApiError(422, "Nomor resi wajib diisi", "VALIDATION_ERROR");
                for (JsonObject x : db.t("transaction").all())
                    if (x != t && !resi.isEmpty() && resi.equalsIgnoreCase(s(x, "resi"))) throw bad("Nomor resi sudah dipakai pesanan lain", "WAYBILL_USED");
                if (!resi.isEmpty()) {
                    t.addProperty("resi", resi);
                    if (ship != null) ship.addProperty("receipt", resi);
                }
                history(t, "sending");
            }
            case "received" -> history(t, "received");
            default -> completeOrder(db, t);
        }
        String st = s(t, "status");
        db.notify(i(t, "userId"), "Pesanan " + NOTE.getOrDefault(st, st), "Pesanan " + s(t, "kodeTrx") + " " + NOTE.getOrDefault(st, st),
                "transaction", i(t, "id"), st);
        return data(view(db, t));
    }

    /** Completion: paid, points by the points rule, voucher cashback to the balance. */
    static void completeOrder(Db db, JsonObject t) {
        history(t, "success");
        t.addProperty("paymentStatus", "paid");
        JsonObject u = db.t("users").get(i(t, "userId"));
        List<JsonObject> rule = db.t("settingPoin").where(x -> i(x, "storeId") == i(t, "storeId") && b(x, "isActive"));
        int base = i(t, "totalPrice") - i(t, "discountProduct");
        if (u != null && !rule.isEmpty() && i(rule.get(0), "value") > 0) {
            int poin = base / i(rule.get(0), "value") * i(rule.get(0), "conversion");
            if (poin > 0) {
                db.addPoin(u, poin);
                t.addProperty("poinEarned", poin);
                db.ledger(i(u, "id"), "addPoin", "Poin " + s(t, "kodeTrx"), "Poin dari pesanan " + s(t, "kodeTrx"), poin, "success");
                db.notify(i(u, "id"), "Poin bertambah", "Anda mendapat " + poin + " poin dari pesanan " + s(t, "kodeTrx"), "POIN", i(t, "id"), "success");
            }
        }
        if (u != null && i(t, "cashback") > 0) {
            db.addSaldo(u, i(t, "cashback"));
            db.ledger(i(u, "id"), "cashback", "Cashback " + s(t, "kodeTrx"), "Cashback voucher pesanan " + s(t, "kodeTrx"), i(t, "cashback"), "success");
        }
    }

    /** Cancel: stock and voucher use back, a balance payment refunded. */
    static void cancelOrder(Db db, JsonObject t) {
        for (JsonObject d : objs(a(t, "details"))) moveStock(db.t("product").get(i(d, "productId")), io(d, "variantId"), i(d, "totalItem"), "Pembatalan " + s(t, "kodeTrx"));
        String day = s(t, "date");
        for (JsonObject d : objs(a(t, "details"))) {
            for (JsonObject use : db.t("voucherUse").where(x -> i(x, "userId") == i(t, "userId") && i(x, "productId") == i(d, "productId") && day.equals(s(x, "day")))) {
                JsonObject v = db.t("voucher").get(i(use, "voucherId"));
                if (v != null) v.addProperty("stock", i(v, "stock") + i(use, "qty"));
                db.t("voucherUse").rows.remove(i(use, "id"));
            }
        }
        JsonObject u = db.t("users").get(i(t, "userId"));
        if ("saldo".equals(s(t, "paymentType")) && "paid".equals(s(t, "paymentStatus")) && u != null) {
            db.addSaldo(u, i(t, "totalPayment"));
            db.ledger(i(u, "id"), "refund", "Refund " + s(t, "kodeTrx"), "Pengembalian saldo pesanan dibatalkan", i(t, "totalPayment"), "success");
            t.addProperty("paymentStatus", "refund");
        } else if (!"paid".equals(s(t, "paymentStatus"))) t.addProperty("paymentStatus", "cancel");
        history(t, "cancel");
    }

    static JsonObject uploadPayment(Req r) {
        JsonObject t = order(r);
        if (!Set.of("pending", "verify").contains(s(t, "status"))) throw bad("Pesanan ini tidak menunggu pembayaran", "INVALID_STATUS");
        String name = r.db.saveUpload(r.file, r.db.slug() + "/transfer", "trx-" + i(t, "id"));
        t.addProperty("paymentProf", name);
        t.addProperty("fileImages", name);
        history(t, "verify");
        r.db.notifyAdmins(i(t, "storeId"), "Bukti pembayaran", "Bukti transfer pesanan " + s(t, "kodeTrx") + " diunggah", "transaction", i(t, "id"), "verify");
        return data(view(r.db, t));
    }

    /** Stand-in for iPaymu's payment notification: {trx_id | paymentNo, status "berhasil"} pays a VA / retail order. */
    static JsonObject ipaymuCallback(Req r) {
        String key = s(r.body, "trx_id", s(r.body, "paymentNo", s(r.body, "PaymentNo", "")));
        for (JsonObject t : r.db.t("transaction").all()) {
            JsonObject ip = o(t, "ipaymu");
            if (ip == null || !(key.equals(s(ip, "trx_id")) || key.equals(s(ip, "PaymentNo")))) continue;
            if (!s(r.body, "status", "berhasil").matches("(?i)berhasil|paid|success")) return data(view(r.db, t));
            if (!"pending".equals(s(t, "status"))) throw bad("Pesanan tidak menunggu pembayaran", "INVALID_STATUS");
            t.addProperty("paymentStatus", "paid");
            history(t, "processing");
            r.db.notify(i(t, "userId"), "Pembayaran diterima", "Pembayaran pesanan " + s(t, "kodeTrx") + " diterima", "transaction", i(t, "id"), "processing");
            r.db.notifyAdmins(i(t, "storeId"), "Pesanan dibayar", "Pesanan " + s(t, "kodeTrx") + " dibayar via " + s(ip, "Channel"), "transaction", i(t, "id"), "processing");
            return data(view(r.db, t));
        }
        throw new ApiError(404, "Transaksi iPaymu tidak ditemukan", "NOT_FOUND");
    }

    // ---- balance ledger ------------------------------------------------------------------------

    static JsonObject ledgerView(Db db, JsonObject x) {
        JsonObject v = copy(x), u = db.t("users").get(i(x, "userId"));
        if (u != null) v.add("user", obj("id", i(u, "id"), "name", s(u, "name"), "email", s(u, "email"), "phone", s(u, "phone")));
        set(v, "bankStore", db.bankView(db.t("bankUser").get(i(x, "bankStoreId"))));
        set(v, "bankUser", db.bankView(db.t("bankUser").get(i(x, "bankUserId"))));
        return v;
    }

    /** POST topup {saldo, bankStoreId}: pending, with a unique code added to the amount to transfer. */
    static JsonObject topup(Req r) {
        JsonObject me = r.me();
        int amount = i(r.body, "saldo");
        require(amount >= 10000, "Minimal topup Rp10.000");
        JsonObject bs = r.db.t("bankUser").get(i(r.body, "bankStoreId"));
        if (bs == null || i(bs, "storeId") != r.db.activeStoreId) {
            List<JsonObject> l = r.db.t("bankUser").where(x -> i(x, "storeId") == r.db.activeStoreId);
            if (l.isEmpty()) throw bad("Rekening toko belum tersedia", "NO_STORE_BANK");
            bs = l.get(0);
        }
        int unix = 100 + r.db.random.nextInt(900);
        JsonObject x = r.db.ledger(i(me, "id"), "topup", "Topup Saldo", "Topup saldo via transfer " + s(r.db.t("paymentMethod").get(i(bs, "paymentMethodId")), "name"),
                amount, "pending");
        x.addProperty("unixCode", unix);
        x.addProperty("totalPayment", amount + unix);
        x.addProperty("bankStoreId", i(bs, "id"));
        x.addProperty("expiredAt", inHours(24));
        r.db.notifyAdmins(r.db.activeStoreId, "Permintaan topup", s(me, "name") + " meminta topup Rp" + amount, "TOPUPADMIN", i(x, "id"), "pending");
        return data(ledgerView(r.db, x));
    }

    /** POST withdrawal {saldo, bankUserId}: pending until the admin confirms; pending ones are reserved. */
    static JsonObject withdrawal(Req r) {
        JsonObject me = r.me();
        int amount = i(r.body, "saldo");
        require(amount >= 10000, "Minimal penarikan Rp10.000");
        JsonObject bu = r.db.t("bankUser").get(i(r.body, "bankUserId"));
        if (bu == null || i(bu, "userId") != i(me, "id")) throw new ApiError(422, "Pilih rekening tujuan penarikan", "VALIDATION_ERROR");
        int reserved = 0;
        for (JsonObject x : r.db.t("topup").where(x -> i(x, "userId") == i(me, "id") && "withdrawal".equals(s(x, "type")) && "pending".equals(s(x, "status"))))
            reserved += i(x, "saldo");
        if (i(me, "saldo") - reserved < amount) throw bad("Saldo anda tidak mencukupi", "INSUFFICIENT_BALANCE");
        JsonObject x = r.db.ledger(i(me, "id"), "withdrawal", "Penarikan Saldo", "Penarikan ke " + s(bu, "accountNumber") + " a.n. " + s(bu, "accountName"),
                amount, "pending");
        x.addProperty("bankUserId", i(bu, "id"));
        r.db.notifyAdmins(r.db.activeStoreId, "Permintaan penarikan", s(me, "name") + " meminta penarikan Rp" + amount, "TOPUPADMIN", i(x, "id"), "pending");
        return data(ledgerView(r.db, x));
    }

    private static JsonObject ownLedger(Req r) {
        JsonObject x = r.db.t("topup").need(r.id(), "Topup");
        if (i(x, "userId") != i(r.me(), "id") && !r.isAdmin()) throw new ApiError(404, "Topup tidak ditemukan", "NOT_FOUND");
        return x;
    }

    static JsonObject uploadTopupProof(Req r) {
        JsonObject x = ownLedger(r);
        if (!"topup".equals(s(x, "type")) || !Set.of("pending", "verify").contains(s(x, "status"))) throw bad("Topup ini tidak menunggu pembayaran", "INVALID_STATUS");
        x.addProperty("paymentProf", r.db.saveUpload(r.file, r.db.slug() + "/transfer", "topup-" + i(x, "id")));
        x.addProperty("status", "verify");
        x.addProperty("updatedAt", now());
        r.db.notifyAdmins(r.db.activeStoreId, "Bukti topup", "Bukti transfer topup #" + i(x, "id") + " diunggah", "TOPUPADMIN", i(x, "id"), "verify");
        return data(ledgerView(r.db, x));
    }

    /** PUT topup/{id} {status}: admin; success credits a topup / pays out a withdrawal, cancel ends it. */
    static JsonObject confirmTopup(Req r) {
        r.admin();
        JsonObject x = r.db.t("topup").need(r.id(), "Topup"), u = r.db.t("users").get(i(x, "userId"));
        String to = s(r.body, "status", ""), type = s(x, "type");
        boolean open = Set.of("pending", "verify").contains(s(x, "status"));
        if (!open || !Set.of("topup", "withdrawal").contains(type) || !Set.of("success", "cancel").contains(to))
            throw bad("Status " + type + " tidak bisa diubah ke " + to, "INVALID_STATUS");
        if (to.equals("success")) {
            if (type.equals("withdrawal") && i(u, "saldo") < i(x, "saldo")) throw bad("Saldo user tidak mencukupi", "INSUFFICIENT_BALANCE");
            r.db.addSaldo(u, type.equals("topup") ? i(x, "saldo") : -i(x, "saldo"));
        }
        x.addProperty("status", to);
        x.addProperty("updatedAt", now());
        x.addProperty("confirmedBy", i(r.user, "id"));
        String what = type.equals("topup") ? "Topup" : "Penarikan";
        r.db.notify(i(x, "userId"), what + (to.equals("success") ? " berhasil" : " dibatalkan"),
                what + " saldo Rp" + i(x, "saldo") + (to.equals("success") ? " berhasil" : " dibatalkan"), "TOPUP", i(x, "id"), to);
        return data(ledgerView(r.db, x));
    }

    static JsonObject cancelTopup(Req r) {
        JsonObject x = ownLedger(r);
        if (!Set.of("topup", "withdrawal").contains(s(x, "type")) || !Set.of("pending", "verify").contains(s(x, "status")))
            throw bad("Topup ini tidak bisa dibatalkan", "INVALID_STATUS");
        x.addProperty("status", "cancel");
        x.addProperty("updatedAt", now());
        return data(ledgerView(r.db, x));
    }

    static JsonObject myLedger(Req r) {
        int me = i(r.me(), "id");
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject x : newestFirst(filter(r.db.t("topup").where(x -> i(x, "userId") == me), r, "status", "type"))) l.add(ledgerView(r.db, x));
        return all(r, l);
    }

    static JsonObject adminLedger(Req r) {
        r.admin();
        List<JsonElement> l = new ArrayList<>();
        List<JsonObject> rows = r.db.t("topup").where(x -> i(x, "storeId") == r.db.activeStoreId && Set.of("topup", "withdrawal").contains(s(x, "type")));
        for (JsonObject x : newestFirst(filter(rows, r, "status", "type", "userId"))) l.add(ledgerView(r.db, x));
        return page(r, l, 10);
    }

    // ---- points --------------------------------------------------------------------------------

    static JsonObject redeemView(Db db, JsonObject x) {
        JsonObject v = copy(x);
        set(v, "product", db.t("productPoin").get(i(x, "productId")));
        set(v, "address", db.t("address").get(i(x, "addressId")));
        return v;
    }

    /** POST transaction-product-poin {addressId, qty, productId}: points and stock are taken at once. */
    static JsonObject redeem(Req r) {
        JsonObject me = r.me(), b = r.body, p = r.db.t("productPoin").need(i(b, "productId"), "Produk poin");
        int qty = Math.max(1, i(b, "qty")), cost = i(p, "price") * qty;
        if (!b(p, "isActive") || i(p, "clientId") != r.db.activeStoreId) throw bad("Produk poin tidak tersedia", "PRODUCT_INACTIVE");
        if (i(p, "stock") < qty) throw bad("Stok " + s(p, "name") + " habis", "OUT_OF_STOCK");
        JsonObject addr = r.db.t("address").get(i(b, "addressId"));
        if (addr == null || i(addr, "userId") != i(me, "id")) throw new ApiError(422, "Pilih alamat pengiriman", "VALIDATION_ERROR");
        if (i(me, "poin") < cost) throw bad("Poin anda tidak mencukupi", "INSUFFICIENT_POIN");
        r.db.addPoin(me, -cost);
        p.addProperty("stock", i(p, "stock") - qty);
        p.addProperty("sold", i(p, "sold") + qty);
        Table t = r.db.t("redeem");
        String n = now();
        JsonObject x = t.insert(obj("clientId", r.db.activeStoreId, "userId", i(me, "id"), "addressId", i(addr, "id"), "status", "pending",
                "invoice", "RDM/" + DateTimeFormatter.BASIC_ISO_DATE.format(LocalDate.now(ZoneOffset.UTC)) + "/" + String.format("%04d", t.seq + 1),
                "totalItem", qty, "totalHarga", cost, "totalTransfer", 0, "kodeUnik", 0, "productId", i(p, "id"), "ongkir", 0,
                "expiredAt", inHours(72), "createdAt", n, "updatedAt", n));
        r.db.notifyAdmins(r.db.activeStoreId, "Penukaran poin", s(me, "name") + " menukar " + cost + " poin dengan " + s(p, "name"), "REDEEM", i(x, "id"), "pending");
        return data(redeemView(r.db, x));
    }

    /** PUT transaction-product-poin/{id} {status, kurir?, resi?}: pending -> processing -> sending -> success; cancel refunds. */
    static JsonObject updateRedeem(Req r) {
        JsonObject x = r.db.t("redeem").need(r.id(), "Penukaran poin");
        boolean own = i(x, "userId") == i(r.me(), "id"), admin = r.isAdmin();
        String from = s(x, "status"), to = s(r.body, "status", from);
        boolean ok = switch (to) {
            case "processing" -> admin && from.equals("pending");
            case "sending" -> admin && from.equals("processing");
            case "success" -> (admin || own) && from.equals("sending");
            case "cancel" -> (admin && Set.of("pending", "processing").contains(from)) || (own && from.equals("pending"));
            default -> to.equals(from) && admin;
        };
        if (!ok) throw bad("Status penukaran tidak bisa diubah dari " + from + " ke " + to, "INVALID_STATUS");
        if (to.equals("sending")) {
            require(!s(r.body, "resi", "").isBlank(), "Nomor resi wajib diisi");
            x.addProperty("resi", s(r.body, "resi").trim());
        }
        apply(x, r.body, "kurir:s,service:s");
        if (to.equals("cancel")) {
            JsonObject u = r.db.t("users").get(i(x, "userId")), p = r.db.t("productPoin").get(i(x, "productId"));
            if (u != null) r.db.addPoin(u, i(x, "totalHarga"));
            if (p != null) {
                p.addProperty("stock", i(p, "stock") + i(x, "totalItem"));
                p.addProperty("sold", Math.max(0, i(p, "sold") - i(x, "totalItem")));
            }
        }
        x.addProperty("status", to);
        x.addProperty("updatedAt", now());
        if (!to.equals(from))
            r.db.notify(i(x, "userId"), "Penukaran poin " + NOTE.getOrDefault(to, to), "Penukaran " + s(x, "invoice") + " " + NOTE.getOrDefault(to, to),
                    "REDEEM", i(x, "id"), to);
        return data(redeemView(r.db, x));
    }

    static JsonObject redemptions(Req r) {
        int me = i(r.me(), "id");
        boolean admin = r.isAdmin();
        List<JsonObject> rows = r.db.t("redeem").where(x -> admin ? i(x, "clientId") == r.db.activeStoreId : i(x, "userId") == me);
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject x : newestFirst(filter(rows, r, "status", "userId"))) l.add(redeemView(r.db, x));
        return all(r, l);
    }

    // ---- notifications -------------------------------------------------------------------------

    static JsonObject notifications(Req r) {
        int me = i(r.me(), "id");
        return page(r, new ArrayList<JsonElement>(newestFirst(r.db.t("notification").where(x -> i(x, "userId") == me))), 10);
    }

    /** PUT notification/{id} {isRead}; the reply leaves isRead out (the app parses it as an Int). */
    static JsonObject readNotification(Req r) {
        JsonObject x = r.db.t("notification").need(r.id(), "Notifikasi");
        if (i(x, "userId") != i(r.me(), "id")) throw new ApiError(404, "Notifikasi tidak ditemukan", "NOT_FOUND");
        x.addProperty("isRead", !has(r.body, "isRead") || b(r.body, "isRead"));
        x.addProperty("updatedAt", now());
        JsonObject v = copy(x);
        v.remove("isRead");
        return data(v);
    }

    // ---- shipping ------------------------------------------------------------------------------

    /** code|name, then service|description|rate per kg by zone (same city, province, Java, other)|etd by zone. */
    static final String[][] RATES = {
            {"jne|Jalur Nugraha Ekakurir (JNE)", "REG|Layanan Reguler|8000,10000,16000,28000|1-2,2-3,2-4,3-6",
                    "YES|Yakin Esok Sampai|15000,18000,26000,42000|1,1,1,2", "OKE|Ongkos Kirim Ekonomis|7000,9000,13000,23000|2-3,3-4,3-5,5-8"},
            {"pos|POS Indonesia (POS)", "Pos Reguler|Pos Reguler|7500,9500,15000,27000|2-3,2-4,3-5,4-7", "Pos Nextday|Pos Nextday|14000,17000,25000,40000|1,1,1,2"},
            {"tiki|Citra Van Titipan Kilat (TIKI)", "REG|Regular Service|8000,10000,15500,27500|2,2-3,3,4-5", "ECO|Economy Service|6500,8500,12500,22000|3,4,4-5,6-8"},
            {"jnt|J&T Express", "EZ|Regular Service|8000,10500,16500,29000|1-2,2-3,2-4,3-6"},
            {"sicepat|SiCepat Express", "REG|Layanan Reguler|7500,9500,15000,27000|1-2,2,2-3,3-5", "BEST|Besok Sampai Tujuan|14000,17000,24000,40000|1,1,1,2"}};
    static final Set<Integer> JAVA = Set.of(3, 5, 6, 9, 10, 11);

    /** The city row of an origin/destination id ("city" or "subdistrict" = a district id). */
    private static JsonObject cityOf(Db db, String id, String type) {
        int n = intOf(id, -1);
        if ("subdistrict".equals(type) && db.t("district").get(n) != null) return db.t("city").get(i(db.t("district").get(n), "city_id"));
        return db.t("city").get(n);
    }

    private static int zone(JsonObject a, JsonObject b) {
        if (i(a, "id") == i(b, "id")) return 0;
        if (i(a, "province_id") == i(b, "province_id")) return 1;
        return JAVA.contains(i(a, "province_id")) && JAVA.contains(i(b, "province_id")) ? 2 : 3;
    }

    /** Results per courier (codes joined by ':'), as the shipping-cost service answers. */
    static JsonArray costs(Db db, int originCity, String origin, String originType, String dest, String destType, int grams, String couriers) {
        JsonObject o = originCity > 0 ? db.t("city").get(originCity) : cityOf(db, origin, originType), d = cityOf(db, dest, destType);
        if (o == null || d == null) throw bad("Invalid " + (o == null ? "origin" : "destination"), "INVALID_REGION");
        require(grams > 0, "Berat harus lebih dari 0");
        // Cost is the per-kg rate for the zone times the weight rounded up to whole kilograms,
        // with at least 1 kg. For example, 1200 g within one province with JNE REG gives 2 × 10000
        // = 20000. The RajaOngkir service instead returns each courier's own tariff for the route,
        // not a fixed zone table.
        int kg = Math.max(1, (int) Math.ceil(grams / 1000.0)), z = zone(o, d);
        JsonArray results = new JsonArray();
        for (String c : couriers.toLowerCase().split(":")) {
            for (String[] row : RATES) {
                String[] head = row[0].split("\\|");
                if (!head[0].equals(c.trim())) continue;
                JsonArray services = new JsonArray();
                for (int k = 1; k < row.length; k++) {
                    String[] sv = row[k].split("\\|");
                    services.add(obj("service", sv[0], "description", sv[1], "cost", arr(List.of(obj("value",
                            Integer.parseInt(sv[2].split(",")[z]) * kg, "etd", sv[3].split(",")[z], "note", "")))));
                }
                results.add(obj("code", head[0], "name", head[1], "costs", services));
            }
        }
        if (results.isEmpty()) throw bad("Invalid courier: " + couriers, "INVALID_COURIER");
        return results;
    }

    /** The cost of one courier service, or null when the courier or service is not in the table. */
    static Integer rate(Db db, int originCity, String originType, String dest, String destType, int grams, String courier, String service) {
        try {
            for (JsonObject res : objs(costs(db, originCity, null, originType, dest, destType, Math.max(1, grams), courier.toLowerCase())))
                for (JsonObject c : objs(a(res, "costs")))
                    if (c.get("service").getAsString().equalsIgnoreCase(service == null ? "" : service.trim()))
                        return i(objs(a(c, "cost")).get(0), "value");
        } catch (ApiError e) {
            return null;
        }
        return null;
    }

    /** POST cost (form: origin, destination, weight, courier[, originType, destinationType]). */
    static JsonObject cost(Req r) {
        JsonObject b = r.body;
        JsonObject q = obj("origin", s(b, "origin"), "destination", s(b, "destination"), "weight", i(b, "weight"), "courier", s(b, "courier"));
        JsonArray res = costs(r.db, 0, s(b, "origin", ""), s(b, "originType", "city"), s(b, "destination", ""),
                s(b, "destinationType", "city"), i(b, "weight"), s(b, "courier", ""));
        return obj("rajaongkir", obj("query", q, "status", obj("code", 200, "description", "OK"), "results", res));
    }

    /**
     * POST tracking {waybill, courier}: the manifest (oldest first) of the order shipped with this
     * waybill, from its status history; a well-formed waybill not (yet) stored is only "manifested".
     */
    static JsonObject tracking(Req r) {
        String wb = s(r.body, "waybill", "").trim(), courier = s(r.body, "courier", "").toLowerCase().trim();
        boolean known = false;
        for (String[] row : RATES) known |= row[0].startsWith(courier + "|");
        if (!known) throw bad("Invalid courier: " + courier, "INVALID_COURIER");
        if (!wb.matches("[A-Za-z0-9]{8,20}")) throw bad("Invalid waybill. Please check your waybill number.", "INVALID_WAYBILL");
        JsonObject t = null;
        for (JsonObject x : r.db.t("transaction").all()) if (wb.equalsIgnoreCase(s(x, "resi"))) t = x;
        JsonObject st = r.db.store(), storeAddr = r.db.t("address").get(i(st, "addressId"));
        String originCity = storeAddr == null ? "" : s(storeAddr, "city", "");
        JsonObject ship = t == null ? new JsonObject() : o(t, "shipping") == null ? new JsonObject() : o(t, "shipping");
        List<JsonElement> manifest = new ArrayList<>();
        String sentAt = null, doneAt = null;
        if (t != null) for (JsonObject h : objs(a(t, "history"))) {
            if (s(h, "status").equals("sending")) sentAt = s(h, "at");
            if (Set.of("received", "success").contains(s(h, "status")) && doneAt == null) doneAt = s(h, "at");
        }
        String first = sentAt != null ? sentAt : now(), city = s(ship, "city", "");
        boolean delivered = doneAt != null;
        manifest.add(manifest("SHIPMENT RECEIVED BY COURIER AT " + originCity.toUpperCase(), first, originCity));
        if (t != null) manifest.add(manifest("WITH DELIVERY COURIER " + city.toUpperCase(), first, city));
        if (delivered) manifest.add(manifest("DELIVERED TO [" + s(ship, "receiverName", "PENERIMA") + "]", doneAt, city));
        String status = delivered ? "DELIVERED" : t == null ? "MANIFESTED" : "ON PROCESS";
        JsonObject result = obj("delivered", delivered,
                "summary", obj("courier_code", courier, "courier_name", courier.toUpperCase(), "waybill_number", wb, "service_code", s(ship, "service", "REG"),
                        "waybill_date", first.substring(0, 10), "shipper_name", s(st, "name"), "receiver_name", s(ship, "receiverName", ""),
                        "origin", originCity, "destination", city, "status", status),
                "delivery_status", obj("status", status, "pod_receiver", delivered ? s(ship, "receiverName", "") : "",
                        "pod_date", delivered ? doneAt.substring(0, 10) : "", "pod_time", delivered ? doneAt.substring(11, 16) : ""),
                "manifest", manifest);
        return data(obj("query", obj("courier", courier, "waybill", wb), "status", obj("code", 200, "description", "OK"), "result", result));
    }

    private static JsonObject manifest(String text, String at, String city) {
        return obj("manifest_code", String.valueOf(Math.abs(text.hashCode() % 100)), "manifest_description", text,
                "manifest_date", at.substring(0, 10), "manifest_time", at.substring(11, 16), "city_name", city);
    }

    // ---- admin report --------------------------------------------------------------------------

    /** Counts by status, money sums of paid (not cancelled) orders, top-ups, registrations, redemptions. */
    static JsonObject report(Req r) {
        r.admin();
        Db db = r.db;
        int sid = db.activeStoreId;
        Map<String, Integer> n = new HashMap<>();
        int gross = 0, net = 0, shipping = 0, discount = 0, unix = 0;
        for (JsonObject t : db.t("transaction").where(t -> i(t, "storeId") == sid)) {
            n.merge(s(t, "status"), 1, Integer::sum);
            if (!"paid".equals(s(t, "paymentStatus")) || "cancel".equals(s(t, "status"))) continue;
            gross += i(t, "totalPrice");
            net += i(t, "totalPrice") - i(t, "totalDiscount");
            shipping += i(t, "shippingCost");
            discount += i(t, "totalDiscount");
            unix += i(t, "unixCode");
        }
        Map<String, Integer> topup = new HashMap<>();
        for (JsonObject x : db.t("topup").where(x -> i(x, "storeId") == sid))
            topup.merge(s(x, "type") + ":" + s(x, "status"), 1, Integer::sum);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        String thisMonth = today.toString().substring(0, 7), lastMonth = today.minusMonths(1).toString().substring(0, 7);
        int all = 0, mThis = 0, mLast = 0;
        for (JsonObject u : db.t("users").where(u -> i(u, "roleAbility") == 0 && i(u, "storeId") == sid)) {
            all++;
            String c = s(u, "createdAt", "");
            if (c.startsWith(thisMonth)) mThis++;
            if (c.startsWith(lastMonth)) mLast++;
        }
        Map<String, Integer> rd = new HashMap<>();
        for (JsonObject x : db.t("redeem").where(x -> i(x, "clientId") == sid)) rd.merge(s(x, "status"), 1, Integer::sum);
        return data(obj("new", n.getOrDefault("verify", 0), "processing", n.getOrDefault("processing", 0), "sending", n.getOrDefault("sending", 0),
                "received", n.getOrDefault("received", 0), "notPaidOff", n.getOrDefault("HUTANG", 0), "success", n.getOrDefault("success", 0),
                "product", StoreApi.mine(r, "product").size(), "gross", gross, "net", net, "shippingCost", shipping, "dropship", 0,
                "totalDiscount", discount, "unixCode", unix,
                "saldo", obj("new", topup.getOrDefault("topup:pending", 0), "verify", topup.getOrDefault("topup:verify", 0),
                        "withdrawal", topup.getOrDefault("withdrawal:pending", 0), "success", topup.getOrDefault("topup:success", 0)),
                "user", obj("thisMonth", mThis, "lastMonth", mLast, "all", all),
                "redeem", obj("new", rd.getOrDefault("pending", 0), "processing", rd.getOrDefault("processing", 0),
                        "sending", rd.getOrDefault("sending", 0), "success", rd.getOrDefault("success", 0))));
    }
}

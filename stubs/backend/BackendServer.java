/*
 * Stand-in for the app's REST backend, for development and tests only (not the real server).
 * A small HTTP server on this machine (JDK HttpServer + Gson) keeping its state in memory, seeded
 * by Db.seed(); specification: shared/API.md (envelopes §1-§3, endpoints §6, shapes §7, flows §8).
 *
 * Conventions the app must use (set through its one setting, ApiConfig / Constants.urlStorage):
 *   base URL     http://127.0.0.1:<port>/api/       (every ApiService path is relative to it)
 *   storage URL  http://127.0.0.1:<port>/storage    (no trailing slash; images are served at
 *                {storage}/{slug}/{kind}/{file} and {storage}/{kind}/{file}, kind = product,
 *                category, slider, popupad, productpoin, transfer, location, toko, user, paymentmethod)
 * Auth: "Authorization: Bearer <token>" (also a raw Authorization value, a "token" header or ?token=);
 * the token comes back in the login payload (user.token). A missing token or "token" is anonymous.
 *
 * Start: java -cp <classes>:gson-2.10.1.jar backend.BackendServer [port]   (default 8080, 0 = free)
 *        or in-process: BackendServer s = BackendServer.start(0); s.baseUrl(); s.storageUrl(); s.stop();
 * Seed accounts: see Db.seed() (owner@myla.test / owner123 is the store owner, role ability 2).
 * OTPs: printed as "[backend] OTP <email> <code>" and readable with lastOtp(email).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final boolean LOG = Boolean.getBoolean("backend.log");

    /** A failed request: HTTP status, message shown by the app, and the code it may test. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String message, String code) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** An uploaded file part. */
    static final class Upload {
        String field, filename, contentType;
        byte[] bytes;
    }

    /** One request: path parameters, query, body (JSON, form or multipart text parts), file, caller. */
    static final class Req {
        String method, path, token;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        Upload file;
        JsonObject user;
        Db db;

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int id() {
            try {
                return Integer.parseInt(params.get("id"));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Data tidak ditemukan", "NOT_FOUND");
            }
        }

        JsonObject me() {
            if (user == null) throw new ApiError(401, "Unauthenticated", "UNAUTHORIZED");
            return user;
        }

        JsonObject admin() {
            if (!Db.isAdmin(me())) throw new ApiError(403, "Akses khusus admin toko", "FORBIDDEN");
            return user;
        }

        boolean isAdmin() {
            return user != null && Db.isAdmin(user);
        }
    }

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    /** Routes by method and path pattern ("product/{id}"); the first registered match wins. */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        void on(String method, String pattern, Handler h) {
            routes.add(new Object[]{method, pattern.split("/"), h});
        }

        Handler match(Req r) {
            String[] seg = r.path.split("/");
            for (Object[] rt : routes) {
                String[] p = (String[]) rt[1];
                if (!rt[0].equals(r.method) || p.length != seg.length) continue;
                Map<String, String> vars = new HashMap<>();
                boolean ok = true;
                for (int i = 0; i < p.length && ok; i++) {
                    if (p[i].startsWith("{")) vars.put(p[i].substring(1, p[i].length() - 1), seg[i]);
                    else ok = p[i].equals(seg[i]);
                }
                if (ok) {
                    r.params.putAll(vars);
                    return (Handler) rt[2];
                }
            }
            return null;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Router router = new Router();
    private final Db db;

    private BackendServer(int port) throws IOException {
        db = new Db();
        db.seed();
        AccountApi.register(router);
        StoreApi.register(router);
        OrderApi.register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::api);
        http.createContext("/storage/", this::storage);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a fresh server (new seeded state) on loopback; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public static void main(String[] args) {
        String p = args.length > 0 ? args[0] : System.getProperty("backend.port", System.getenv().getOrDefault("BACKEND_PORT", "8080"));
        BackendServer s = start(Integer.parseInt(p));
        System.out.println("[backend] stand-in listening: base URL " + s.baseUrl() + "  storage URL " + s.storageUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL for Retrofit, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** Value for Constants.urlStorage, without a trailing slash. */
    public String storageUrl() {
        return "http://127.0.0.1:" + port() + "/storage";
    }

    /** The server state, e.g. for tests that check balances or read an OTP. */
    public Db state() {
        return db;
    }

    /** The OTP last sent to this e-mail address, or null. */
    public String lastOtp(String email) {
        synchronized (db) {
            return db.lastOtp.get(email == null ? "" : email.toLowerCase());
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- HTTP plumbing -------------------------------------------------------------------------

    private void api(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod().toUpperCase();
            r.path = ex.getRequestURI().getRawPath().substring("/api/".length()).replaceAll("/+$", "");
            r.path = URLDecoder.decode(r.path, StandardCharsets.UTF_8);
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) parseMultipart(raw, ct, r);
            else if (ct.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> f = new LinkedHashMap<>();
                parseQuery(new String(raw, StandardCharsets.UTF_8), f);
                f.forEach(r.body::addProperty);
            } else if (raw.length > 0) {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            }
            r.token = token(ex, r);
            r.db = db;
            synchronized (db) {
                r.user = db.userByToken(r.token);
                Handler h = router.match(r);
                if (h == null) throw new ApiError(404, "Route not found: " + r.method + " " + r.path, "NOT_FOUND");
                out = h.handle(r);
            }
        } catch (ApiError e) {
            status = e.status;
            out = Db.obj("message", e.getMessage(), "code", e.code);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Db.obj("message", "Internal Server Error: " + e, "code", "SERVER_ERROR");
        }
        if (LOG) System.out.println("[backend] " + r.method + " " + r.path + " " + r.query + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private void storage(HttpExchange ex) throws IOException {
        String p = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/storage/".length()), StandardCharsets.UTF_8);
        byte[] b = db.files.get(p);
        if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, contentType(p), ex.getRequestMethod().equals("HEAD") ? null : b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b == null ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (b != null) os.write(b);
        }
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : n.endsWith(".webp") ? "image/webp" : "image/jpeg";
    }

    private static String token(HttpExchange ex, Req r) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
        if (t == null || t.isBlank()) t = ex.getRequestHeaders().getFirst("token");
        if (t == null || t.isBlank()) t = r.query.get("token");
        t = t == null ? null : t.trim();
        return t == null || t.isEmpty() || t.equals("token") ? null : t;
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** Text parts go into the body as strings; the first part with a filename is the upload. */
    static void parseMultipart(byte[] body, String contentType, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return;
        byte[] boundary = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, boundary, start);
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            String disposition = "", type = null;
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) disposition = line.substring(20);
                if (l.startsWith("content-type:")) type = line.substring(13).trim();
            }
            Matcher n = NAME.matcher(disposition), f = FILENAME.matcher(disposition);
            String name = n.find() ? n.group(1) : "file";
            if (f.find()) {
                if (r.file == null) {
                    Upload u = new Upload();
                    u.field = name;
                    u.filename = f.group(1);
                    u.contentType = type;
                    u.bytes = content;
                    r.file = u;
                }
            } else {
                r.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}

// Replacement of the app's REST backend (HTTP plumbing on the JDK server, plus the Directions/Places web routes) for tests and the start; not the real server.
package replacement.rest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import replacement.Json;
import replacement.Store;
import replacement.maps.Directions;
import replacement.maps.PlaceSearch;

public final class RestServer {
    /** An endpoint: the JSON value to send (null: a plain success message), or Fail for a status code. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An HTTP status the app reacts to (the app reads no error body). */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        public Fail(int code) {
            super("HTTP " + code, null, false, false);
            this.code = code;
        }
    }

    public static final class Req {
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public Map<String, Object> me;
        public boolean multipart;
        String token;

        public String p(String key) {
            return p.get(key);
        }

        /** A value the app sends as text; "" and "null" count as absent. */
        public String opt(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        public int n(String key, int def) {
            String v = opt(key);
            return v == null ? def : Json.i(v);
        }

        public int id() {
            return n("reservation_id", -1);
        }
    }

    private final Store store;
    private final HttpServer server;
    private final LenientFront front;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "replacement-rest");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsAuth = new HashMap<>();
    /** Routes answered with a status code instead of their handler ("GET ws/driver/get_balance" → 500), for error paths. */
    public final Map<String, Integer> failing = new java.util.concurrent.ConcurrentHashMap<>();

    public RestServer(Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        on("GET maps/api/directions/json", false, r -> Directions.route(r.p("origin"), r.p("destination"), r.p("waypoints")));
        // Any key parameter is ignored here, where the Places web service answers REQUEST_DENIED
        // without a valid key. When nothing matches, this stub still answers status OK with an
        // empty list, whereas Places answers ZERO_RESULTS. Each prediction carries only place_id
        // and description, without the other fields Places returns.
        on("GET maps/api/place/autocomplete/json", false, r -> Map.of("status", "OK", "predictions", PlaceSearch.autocomplete(r.p("input")).stream()
                .map(a -> Json.map("place_id", a[0], "description", a[1])).toList()));
        // Answers only place_id and geometry.location and ignores any fields or key parameter,
        // whereas Place Details returns the place's other fields too and requires a valid key.
        on("GET maps/api/place/details/json", false, r -> {
            double[] ll = PlaceSearch.latLng(r.p("place_id"));
            if (ll == null) return Map.of("status", "NOT_FOUND");
            return Map.of("status", "OK", "result", Map.of("place_id", r.p("place_id"), "geometry", Map.of("location", Map.of("lat", ll[0], "lng", ll[1]))));
        });
        AccountRoutes.install(this, store);
        TripRoutes.install(this, store);
        MoneyHelpRoutes.install(this, store);
        server.start();
        front = new LenientFront(server.getAddress().getPort(), pool);
        store.baseUrl = url();
    }

    /** Registers "METHOD path" (path without the leading slash); auth: needs a valid X-Auth-Token. */
    public void on(String route, boolean auth, Handler h) {
        routes.put(route, h);
        needsAuth.put(route, auth);
    }

    public String url() {
        return "http://127.0.0.1:" + front.port() + "/";
    }

    public void stop() {
        front.stop();
        server.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("uploads/") && store.uploads.containsKey(path)) {
                out = store.uploads.get(path);
                type = "image/jpeg";
            } else {
                String route = ex.getRequestMethod() + " " + path;
                Handler h = routes.get(route);
                if (h == null) throw new Fail(404);
                if (failing.containsKey(route)) throw new Fail(failing.get(route));
                Req r = new Req();
                r.token = ex.getRequestHeaders().getFirst("X-Auth-Token");
                form(ex.getRequestURI().getRawQuery(), r.p);
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (ct.startsWith("multipart/")) multipart(body, ct, r);
                else if (ct.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r.p);
                Object result;
                synchronized (store) {
                    if (needsAuth.get(route)) {
                        r.me = store.byToken(r.token);
                        if (r.me == null) throw new Fail(422);
                        if (Store.flag(r.me, "_blocked")) throw new Fail(420);
                    }
                    result = h.handle(r);
                }
                out = Json.write(result == null ? Map.of("message", "success") : result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            code = f.code;
            out = Json.write(Map.of("message", "error " + code)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 500;
            out = Json.write(Map.of("message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: parts with a filename go to files, the others to the text values. */
    private static void multipart(byte[] body, String contentType, Req r) {
        r.multipart = true;
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) r.files.put(name, bytes);
            else r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }
}

// Replacement of the app's REST backend (account, reference lists, driver state and map routes) for tests and the start; not the real server.
package replacement.rest;

import static replacement.Json.d;
import static replacement.Json.i;
import static replacement.Json.l;
import static replacement.Json.m;
import static replacement.Json.map;
import static replacement.Json.s;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import replacement.Store;
import replacement.rest.RestServer.Fail;
import replacement.rest.RestServer.Req;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void install(RestServer s, Store st) {
        s.on("POST ws/driver/login", false, r -> {
            Map<String, Object> d = st.byEmail(r.p("email"));
            if (d == null || !s(d.get("password")).equals(r.p("password"))) throw new Fail(413);
            if (Store.flag(d, "_blocked")) throw new Fail(420);
            if (!"1".equals(d.get("is_active"))) throw new Fail(421);
            if (r.opt("push_token") != null) d.put("push_token", r.p("push_token"));
            st.ensureToken(d);
            return map("statut", "success", "user", st.user(d));
        });
        s.on("POST ws/driver/check_data", false, r -> {
            if (taken(st, r, null)) throw new Fail(401);
            return null;
        });
        s.on("POST ws/driver/sign_up", false, r -> {
            if (r.opt("email") == null || r.opt("password") == null || r.opt("tel") == null) throw new Fail(400);
            if (taken(st, r, null)) throw new Fail(401);
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : List.of("email", "password", "tel", "first_name", "last_name", "city_id", "car_licence_number", "push_token",
                    "nb_places", "brand", "options", "registration_number", "first_circulation", "insurance_company_id", "insurance_type_id"))
                d.put(k, r.opt(k));
            d.putAll(map("id", s(st.nextId()), "driver_id", s(st.nextId()), "taxi_id", s(st.nextId()), "type", s(r.opt("type_id")),
                    "is_active", "0", "user_role", "1", "licence_number", "", "taxi_photos", "", "rating", "100",
                    "photo", upload(st, r, "driver_photo"), "_state", 2, "_radius", m(st.seed.get("radius")).get("default"),
                    "_missing_docs", !(r.files.containsKey("driver_badge") && r.files.containsKey("driver_pass") && r.files.containsKey("driver_reverse_badge"))));
            for (String f : List.of("driver_badge", "driver_pass", "driver_reverse_badge")) upload(st, r, f);
            st.ensureToken(d);
            st.drivers.add(d);
            sms(st, d);
            return map("message", "success", "user", st.user(d));
        });
        s.on("POST ws/driver/activation", false, r -> {
            Map<String, Object> d = pending(st, r);
            if (!s(d.get("_code")).equals(s(r.p("activation_code")).trim())) throw new Fail(412);
            d.put("is_active", "1");
            d.remove("_code");
            return map("message", "success", "user", st.user(d));
        });
        s.on("POST ws/driver/resend_activation_code", false, r -> {
            sms(st, pending(st, r));
            return null;
        });
        s.on("POST ws/driver/lost_password", false, r -> {
            Map<String, Object> d = st.byEmail(r.p("email"));
            if (d == null) throw new Fail(400);
            System.out.println("[replacement] mail to " + d.get("email") + ": " + st.resetLink(d));
            return null;
        });
        s.on("POST ws/driver/recover_account", false, r -> {
            for (Map<String, Object> d : st.drivers) {
                if (s(d.get("id")).equals(r.p("id")) && d.get("_reset") != null && d.get("_reset").equals(r.p("token")) && r.opt("password") != null) {
                    d.put("password", r.p("password"));
                    d.remove("_reset");
                    return null;
                }
            }
            throw new Fail(422);
        });
        s.on("GET ws/driver/profile", true, r -> st.user(r.me));
        s.on("POST ws/driver/logout", true, r -> {
            r.me.put("user_token", "");
            r.me.put("push_token", "");
            st.setState(r.me, 2);
            return null;
        });
        s.on("POST ws/driver/refresh_push_token", true, r -> {
            r.me.put("push_token", s(r.p("push_token")));
            return map("message", "success", "user", st.user(r.me));
        });
        s.on("POST ws/driver/update_profile", true, r -> r.multipart ? updateProfile(st, r) : updateTaxi(st, r));
        s.on("POST ws/driver/update_documents", true, r -> {
            for (String f : List.of("driver_badge", "driver_pass", "driver_revers_badge")) upload(st, r, f);
            if (r.files.size() >= 3) r.me.put("_missing_docs", false);
            return null;
        });
        s.on("GET ws/update_app", false, r -> st.seed.get("version"));
        s.on("POST ws/driver/update_radius", true, r -> {
            Map<String, Object> rad = m(st.seed.get("radius"));
            int radius = r.n("radius", -1);
            if (radius < i(rad.get("min")) || radius > i(rad.get("max"))) throw new Fail(400);
            r.me.put("_radius", s(radius));
            return null;
        });
        s.on("GET ws/driver/search_radius", true, r -> {
            Map<String, Object> rad = m(st.seed.get("radius"));
            return map("radius", map("min", s(rad.get("min")), "max", s(rad.get("max"))), "selected", s(r.me.get("_radius")));
        });

        s.on("GET ws/list/cities_list", false, r -> st.seed.get("cities"));
        s.on("GET ws/list/types_list", false, r -> st.seed.get("car_types"));
        s.on("GET ws/list/brands_list", false, r -> st.seed.get("car_brands"));
        s.on("GET ws/list/insurance_list", false, r -> map("companies", st.seed.get("insurance_companies"), "types", st.seed.get("insurance_types")));
        s.on("GET ws/list/reasons_list", false, r -> map("reasons", l(st.seed.get("reasons")).stream()
                .filter(x -> r.opt("user_role") == null || s(x.get("user_role")).equals(r.p("user_role")))
                .map(x -> map("id", x.get("id"), "reason", x.get("reason"))).toList()));
        s.on("GET ws/driver/events_list", true, r -> map("events", l(st.seed.get("events")).stream()
                .filter(e -> s(e.get("city_id")).equals(s(r.me.get("city_id")))).toList()));

        s.on("POST ws/driver/taxi_state", true, r -> {
            int state = r.n("state", -1);
            Map<String, Object> cur = st.current(r.me);
            if (state < 0 || state > 2) throw new Fail(400);
            if (i(r.me.get("is_active")) != 1) throw new Fail(421);
            if (state == 2 && cur != null && i(cur.get("status")) == 2) throw new Fail(418);
            st.setState(r.me, state);
            if (state == 0) st.driverOnline(r.me.get("driver_id"));
            return map("message", "success");
        });
        s.on("POST ws/driver/send_location", true, r -> {
            if (!Double.isNaN(d(r.p("lat")) + d(r.p("lng")))) {
                r.me.putAll(map("_lat", d(r.p("lat")), "_lng", d(r.p("lng")), "_bearing", s(r.p("bearing")), "_speed", s(r.p("speed")), "_gpstime", s(r.p("gpstime"))));
            }
            return map("status", "success", "message", st.accountMessage(r.me));
        });
        s.on("GET ws/driver/acount_state", true, r -> {
            Map<String, Object> cur = st.current(r.me);
            return map("message", st.accountMessage(r.me), "current_trip", cur == null ? null : st.tripJson(cur, r.me),
                    "user", st.user(r.me), "time", Store.fmt(System.currentTimeMillis(), Store.DAY));
        });
        s.on("GET ws/driver/taxis_list", true, r -> {
            List<Object> taxis = new ArrayList<>();
            for (Map<String, Object> d : st.drivers)
                if (d != r.me && Store.pos(d) != null && i(d.get("_state")) != 2 && s(d.get("city_id")).equals(s(r.me.get("city_id"))))
                    taxis.add(map("id", i(d.get("taxi_id")), "location", map("lat", s(d.get("_lat")), "lng", s(d.get("_lng")), "bearing", s(d.get("_bearing")))));
            return map("taxis", taxis);
        });
        s.on("GET ws/driver/hotspots", true, r -> {
            // Seeded demand areas plus waiting reservations grouped on a ~1 km grid.
            String city = r.opt("city") == null ? s(r.me.get("city_id")) : r.p("city");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> h : l(st.seed.get("hotspots")))
                if (s(h.get("city_id")).equals(city)) out.add(map("lat", h.get("lat"), "lng", h.get("lng"), "radius", h.get("radius"), "reservations", h.get("reservations")));
            Map<String, List<double[]>> cells = new LinkedHashMap<>();
            for (Map<String, Object> t : st.trips) {
                if (i(t.get("status")) != 0 || !s(t.get("_city")).equals(city)) continue;
                double[] p = Store.points(t).get(0);
                cells.computeIfAbsent(Math.round(p[0] * 100) + ":" + Math.round(p[1] * 100), k -> new ArrayList<>()).add(p);
            }
            for (List<double[]> ps : cells.values())
                out.add(map("lat", s(ps.stream().mapToDouble(p -> p[0]).average().orElse(0)), "lng", s(ps.stream().mapToDouble(p -> p[1]).average().orElse(0)),
                        "radius", "500", "reservations", ps.size()));
            return map("hotspots", out);
        });
        s.on("GET ws/driver/count_reservations_later", true, r -> map("total", st.openLater(r.me.get("city_id")).size()));
    }

    /** Email, phone or plate already used by another driver than me. */
    private static boolean taken(Store st, Req r, Map<String, Object> me) {
        for (Map<String, Object> d : st.drivers) {
            if (d == me) continue;
            if (s(d.get("email")).equalsIgnoreCase(s(r.opt("email"))) || s(d.get("tel")).equals(s(r.opt("tel")))
                    || s(d.get("car_licence_number")).equalsIgnoreCase(s(r.opt("car_licence_number")))) return true;
        }
        return false;
    }

    /** The not yet activated account of the sign-up token in X-Auth-Token. */
    private static Map<String, Object> pending(Store st, Req r) {
        Map<String, Object> d = st.byToken(r.token);
        if (d == null) throw new Fail(403);
        if (Store.flag(d, "_blocked")) throw new Fail(421);
        if ("1".equals(d.get("is_active"))) throw new Fail(417);
        return d;
    }

    private static void sms(Store st, Map<String, Object> d) {
        d.put("_code", s(ThreadLocalRandom.current().nextInt(1000, 10000)));
        st.lastSmsCode = s(d.get("_code"));
        System.out.println("[replacement] SMS to " + d.get("tel") + ": " + st.lastSmsCode);
    }

    /** Keeps an uploaded file (410 when too large) and returns its absolute URL, or null when the part is absent. */
    static String upload(Store st, Req r, String part) {
        byte[] b = r.files.get(part);
        if (b == null) return null;
        if (b.length > i(st.seed.get("max_upload"))) throw new Fail(410);
        String path = "uploads/" + st.nextId() + "-" + part + ".jpg";
        st.uploads.put(path, b);
        return st.baseUrl + path;
    }

    private static Object updateTaxi(Store st, Req r) {
        if (r.p("options") != null) r.me.put("options", r.p("options"));
        if (r.opt("insurance_company") != null) r.me.put("insurance_company_id", r.p("insurance_company"));
        if (r.opt("insurance_type") != null) r.me.put("insurance_type_id", r.p("insurance_type"));
        return map("message", "success", "user", st.user(r.me));
    }

    private static Object updateProfile(Store st, Req r) {
        Map<String, Object> me = r.me;
        if (r.opt("id") != null && !r.p("id").equals(me.get("id"))) throw new Fail(400);
        if (r.opt("email") != null && !r.p("email").equalsIgnoreCase(s(me.get("email"))) && st.byEmail(r.p("email")) != null) throw new Fail(401);
        if (r.opt("password") != null) {
            if (!s(me.get("password")).equals(r.p("old_password"))) throw new Fail(414);
            if (!r.p("password").equals(r.p("password_confirmation"))) throw new Fail(401);
            me.put("password", r.p("password"));
        }
        for (String k : List.of("email", "first_name", "last_name", "options")) if (r.opt(k) != null) me.put(k, r.p(k));
        String photo = upload(st, r, "photo");
        if (photo != null) me.put("photo", photo);
        return map("message", "success", "user", st.user(me));
    }
}

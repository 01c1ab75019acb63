// Replacement of the app's REST backend (reservation lists and lifecycle, price estimates, route changes) for tests and the start; not the real server.
package replacement.rest;

import static replacement.Json.d;
import static replacement.Json.i;
import static replacement.Json.l;
import static replacement.Json.map;
import static replacement.Json.s;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import replacement.Store;
import replacement.rest.RestServer.Fail;
import replacement.rest.RestServer.Req;

final class TripRoutes {
    private TripRoutes() {
    }

    static void install(RestServer s, Store st) {
        s.on("GET ws/driver/new_immediate_reservations", true, r -> st.page(st.tripsJson(
                st.trips.stream().filter(t -> st.eligible(r.me, t)).collect(Collectors.toList()), r.me), r.n("page", 1)));
        s.on("GET ws/driver/new_reservations", true, r -> st.page(st.tripsJson(st.openLater(r.me.get("city_id")), r.me), r.n("page", 1)));
        s.on("GET ws/driver/reservations_history", true, r -> {
            List<Map<String, Object>> mine = st.mine(r.me);
            mine.removeIf(t -> i(t.get("status")) < 3);
            mine.sort(Comparator.comparingLong((Map<String, Object> t) -> Store.parse(s(t.get("time")), Store.TRIP)).reversed());
            return st.page(st.tripsJson(mine, r.me), r.n("page", 1));
        });
        s.on("POST ws/driver/confirm_later_reservation", true, r -> {
            Map<String, Object> t = open(st, r);
            if (i(t.get("type")) == 2) throw new Fail(410);
            if (Store.parse(s(t.get("time")), Store.TRIP) < System.currentTimeMillis()) throw new Fail(425);
            take(t, r.me, 1);
            st.cityChanged(t.get("_city"));
            return null;
        });
        s.on("POST ws/driver/confirm_reservation", true, r -> {
            Map<String, Object> t = open(st, r);
            Map<String, Object> cur = st.current(r.me);
            if (cur != null && i(cur.get("status")) == 2) throw new Fail(418);
            take(t, r.me, 2);
            return null;
        });
        s.on("POST ws/driver/driver_decline", true, r -> {
            Map<String, Object> t = trip(st, r);
            @SuppressWarnings("unchecked") List<String> declined = (List<String>) t.get("_declined");
            if (!declined.contains(s(r.me.get("driver_id")))) declined.add(s(r.me.get("driver_id")));
            st.offer(t);
            return null;
        });
        s.on("POST ws/driver/start_trip", true, r -> {
            Map<String, Object> t = mine(st, r, 1);
            t.putAll(map("status", 2, "_eta", s(r.p("estimated_time")), "_distance", s(r.p("distance"))));
            return null;
        });
        s.on("POST ws/driver/driver_arrived", true, r -> {
            Map<String, Object> t = mine(st, r, 2);
            t.put("arrived_at", Store.fmt(System.currentTimeMillis(), Store.DAY));
            return route(t);
        });
        s.on("POST ws/driver/start", true, r -> {
            Map<String, Object> t = mine(st, r, 2);
            if (t.get("started_at") == null) t.put("started_at", Store.fmt(System.currentTimeMillis(), Store.DAY));
            return route(t);
        });
        s.on("POST ws/driver/finish_reservation", true, r -> {
            Map<String, Object> t = mine(st, r, 2);
            if (t.get("started_at") == null && r.n("finished_from_cancel", 0) == 0) throw new Fail(408);
            double lat = d(r.p("lat")), lng = d(r.p("lng"));
            st.finish(t, r.me, Double.isNaN(lat + lng) ? null : new double[]{lat, lng});
            return map("price", t.get("price"), "commission", t.get("commission"), "price_without_promotion", t.get("price_without_promotion"), "type", t.get("type"));
        });
        s.on("POST ws/driver/confirm_reminder", true, r -> {
            mine(st, r, 1).put("_reminder_confirmed", true);
            return null;
        });
        s.on("POST ws/driver/cancel_reminder", true, r -> {
            Map<String, Object> t = mine(st, r, 1);
            t.putAll(map("status", 0, "driver_id", null, "_reminded", false));
            st.cityChanged(t.get("_city"));
            return null;
        });
        s.on("POST ws/driver/cancel_reservation", true, r -> {
            Map<String, Object> t = trip(st, r);
            if (!Store.isMine(t, r.me)) throw new Fail(401);
            if (i(t.get("status")) != 1 && i(t.get("status")) != 2) throw new Fail(418);
            String reason = r.opt("reason");
            if (reason == null) for (Map<String, Object> x : l(st.seed.get("reasons"))) if (i(x.get("id")) == r.n("reason_id", -1)) reason = s(x.get("reason"));
            t.putAll(map("status", 3, "reason", s(reason), "canceled_by", "driver", "canceledby_id", s(r.me.get("driver_id")),
                    "updated_at", Store.fmt(System.currentTimeMillis(), Store.DAY)));
            return null;
        });
        s.on("POST ws/driver/confirm_update_reservation", true, r -> {
            Map<String, Object> t = mine(st, r, 2);
            if (t.get("_update") == null) throw new Fail(404);
            if (r.n("confirmation", 0) == 1) {
                for (String k : List.of("lat_start", "lng_start", "lat_destination", "lng_destination", "departure", "destination", "way_points", "nb_bagage"))
                    if (r.p(k) != null) t.put(k, r.p(k));
                for (String suf : Store.STOP)
                    for (String k : List.of("stop_lat", "stop_lng", "stop_address")) t.put(k + suf, r.opt(k + suf));
                for (String k : List.of("price", "commission", "commission_id")) if (r.opt(k) != null) t.put(k, r.n(k, 0));
            }
            t.remove("_update");
            return null;
        });
        s.on("POST ws/billing/estimation_cost", true, r -> {
            List<double[]> pts = new ArrayList<>();
            pts.add(new double[]{d(r.p("lat_start")), d(r.p("lng_start"))});
            for (String suf : List.of("_one", "_two")) {
                double lat = d(r.p("stop_lat" + suf)), lng = d(r.p("stop_lng" + suf));
                if (!Double.isNaN(lat + lng)) pts.add(new double[]{lat, lng});
            }
            pts.add(new double[]{d(r.p("lat_destination")), d(r.p("lng_destination"))});
            for (double[] p : pts) if (Double.isNaN(p[0] + p[1])) throw new Fail(422);
            if (replacement.maps.Directions.length(pts) > 300000) throw new Fail(424);
            Map<String, Object> t = st.trip(r.n("reservation_id", -1));
            int[] q = st.quote(pts, r.n("nb_bagage", 0), t == null ? 0 : i(t.get("_promo")));
            String token = UUID.randomUUID().toString();
            if (t != null) t.put("_quote", token);
            return map("cost", q[0], "commission", q[1], "commission_id", q[2], "promotion_id", 0, "reservation_token", token);
        });
        s.on("POST ws/driver/update_reservation", true, r -> {
            Map<String, Object> t = trip(st, r);
            if (!Store.isMine(t, r.me)) throw new Fail(411);
            Map<String, Object> change = new java.util.LinkedHashMap<>(r.p);
            change.remove("reservation_id");
            t.put("_driver_update", change);
            return map("message", "waiting for passenger confirmation");
        });
    }

    private static Map<String, Object> trip(Store st, Req r) {
        Map<String, Object> t = st.trip(r.id());
        if (t == null) throw new Fail(404);
        return t;
    }

    /** A waiting reservation (409 when another driver has it, 425 when canceled or over). */
    private static Map<String, Object> open(Store st, Req r) {
        Map<String, Object> t = trip(st, r);
        if (t.get("driver_id") != null && !Store.isMine(t, r.me)) throw new Fail(409);
        if (i(t.get("status")) >= 3) throw new Fail(425);
        if (i(t.get("status")) != 0) throw new Fail(409);
        return t;
    }

    /** The driver's own reservation in the given status (404 unknown, 425 canceled or over, 409 someone else's or in another status). */
    private static Map<String, Object> mine(Store st, Req r, int status) {
        Map<String, Object> t = trip(st, r);
        if (Store.isMine(t, r.me) && i(t.get("status")) >= 3) throw new Fail(425);
        if (!Store.isMine(t, r.me) || i(t.get("status")) != status) throw new Fail(409);
        return t;
    }

    private static void take(Map<String, Object> t, Map<String, Object> me, int status) {
        t.putAll(map("status", status, "driver_id", i(me.get("driver_id")), "updated_at", Store.fmt(System.currentTimeMillis(), Store.DAY)));
    }

    /** TripArrivedDestinationResult: the reservation's current route and arrival time. */
    private static Map<String, Object> route(Map<String, Object> t) {
        Map<String, Object> out = map("way_points", t.get("way_points"), "lat_destination", t.get("lat_destination"),
                "lng_destination", t.get("lng_destination"), "destination", t.get("destination"), "arrivedAt", t.get("arrived_at"));
        for (String suf : Store.STOP) for (String k : List.of("stop_lat", "stop_lng", "stop_address")) out.put(k + suf, t.get(k + suf));
        return out;
    }
}

// Replacement of the app's backend state (in memory, seeded from data/seed.json) for tests and the start; not the real server.
package replacement;

import static replacement.Json.d;
import static replacement.Json.i;
import static replacement.Json.l;
import static replacement.Json.m;
import static replacement.Json.map;
import static replacement.Json.s;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import replacement.maps.Directions;
import replacement.maps.PlaceSearch;

/**
 * Holds the replacement backend's whole state in memory as mutable maps and lists: seed.json
 * supplies drivers, passengers, the ledger, help threads, reference data and trips, and their
 * minute offsets become real times counted from startup. newTrip builds reservations and reprice
 * prices them through Directions and the seed's pricing; keys starting with "_" are internal, and
 * tripJson leaves them out. Offers, city counts and reminders go out as socket events through
 * emitter, and pushes go to pushListener and the pushes list. Store takes no lock of its own;
 * Backend's timer and passenger-side methods call it inside synchronized (store).
 */
public final class Store {
    static final String[] USER_KEYS = {"brand", "car_licence_number", "city_id", "driver_name", "email", "first_name", "id",
        "is_active", "last_name", "licence_number", "nb_places", "options", "password", "taxi_id", "taxi_photos", "tel", "type",
        "user_role", "user_token", "driver_id"};
    static final String[] USER_NULLABLE = {"photo", "push_token", "document_message", "insurance_company_id",
        "insurance_type_id", "registration_number", "first_circulation", "rating"};
    /** Key suffixes of stops 1, 2, 3 in TripData. */
    public static final String[] STOP = {"", "_one", "_two"};
    public static final String DAY = "yyyy-MM-dd HH:mm:ss", TRIP = "dd-MM-yyyy HH:mm";

    public final Map<String, Object> seed;
    public final List<Map<String, Object>> drivers, passengers, trips = new ArrayList<>(), ledger, helps;
    public final List<Map<String, String>> pushes = new CopyOnWriteArrayList<>();
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    public volatile Consumer<Map<String, String>> pushListener;
    public volatile BiConsumer<String, String> emitter = (event, json) -> { };
    public String baseUrl = "", lastSmsCode, lastResetLink;
    private int nextId = 1000;

    public Store() {
        seed = m(Json.parse(Json.resource("seed.json")));
        drivers = l(seed.remove("drivers"));
        passengers = l(seed.remove("passengers"));
        ledger = l(seed.remove("ledger"));
        helps = l(seed.remove("helps"));
        for (Map<String, Object> e : ledger) e.put("created_at", at(e.remove("at"), DAY));
        for (Map<String, Object> h : helps) {
            h.put("created_at", at(h.remove("at"), DAY));
            for (Map<String, Object> msg : l(h.get("messages"))) msg.put("created_at", at(msg.remove("at"), DAY));
        }
        for (Map<String, Object> e : l(seed.get("events"))) {
            e.put("start_date", at(e.remove("start_in"), DAY));
            e.put("end_date", at(e.remove("end_in"), DAY));
        }
        String today = fmt(System.currentTimeMillis(), "yyyy-MM-dd");
        for (Map<String, Object> b : l(seed.get("bonuses"))) b.putAll(map("start_time", today, "end_time", today));
        for (Map<String, Object> t : l(seed.remove("trips"))) seedTrip(t);
    }

    void seedTrip(Map<String, Object> t) {
        List<Map<String, Object>> pts = new ArrayList<>();
        pts.add(place(s(t.get("from"))));
        for (Object stop : t.get("stops") == null ? List.of() : (List<?>) t.get("stops")) pts.add(place(s(stop)));
        pts.add(place(s(t.get("to"))));
        long time = System.currentTimeMillis() + i(t.get("at")) * 60000L;
        Map<String, Object> trip = newTrip(i(t.get("type")), passenger(s(t.get("passenger"))), pts, time, i(t.get("bags")), i(t.get("promo")));
        trip.put("id", t.get("id"));
        trip.put("created_at", fmt(time - 3600000, DAY));
        if (t.get("driver") != null) trip.put("driver_id", t.get("driver"));
        int status = i(t.get("status"));
        if (status == 4) {
            trip.put("arrived_at", fmt(time, DAY));
            trip.put("started_at", fmt(time, DAY));
            finish(trip, null, null);
            trip.put("updated_at", fmt(time, DAY));
        } else {
            trip.put("status", status);
            if (status == 3) trip.putAll(map("reason", s(t.get("reason")), "canceled_by", s(t.get("canceled_by")),
                    "canceledby_id", "driver".equals(t.get("canceled_by")) ? s(t.get("driver")) : trip.get("passenger_id").toString()));
        }
        trips.add(trip);
    }

    // ---- reference data, drivers -------------------------------------------------------------------------------

    public int nextId() {
        return nextId++;
    }

    /** A place of places.json (by id or name) as {lat, lng, text}. */
    public static Map<String, Object> place(String idOrName) {
        Map<String, Object> p = PlaceSearch.find(idOrName);
        if (p == null) throw new IllegalArgumentException("unknown place " + idOrName);
        return map("lat", d(p.get("lat")), "lng", d(p.get("lng")), "text", PlaceSearch.fullText(p));
    }

    public Map<String, Object> passenger(String id) {
        for (Map<String, Object> p : passengers) if (s(p.get("id")).equals(id)) return p;
        return passengers.get(0);
    }

    public Map<String, Object> byEmail(String email) {
        for (Map<String, Object> d : drivers) if (s(d.get("email")).equalsIgnoreCase(s(email).trim())) return d;
        return null;
    }

    public Map<String, Object> byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Map<String, Object> d : drivers) if (token.equals(d.get("user_token"))) return d;
        return null;
    }

    public Map<String, Object> byDriverId(Object driverId) {
        for (Map<String, Object> d : drivers) if (s(d.get("driver_id")).equals(s(driverId))) return d;
        return null;
    }

    public static boolean flag(Map<String, Object> m, String key) {
        return Boolean.TRUE.equals(m.get(key));
    }

    /** Issues a new password-reset token for the driver and keeps the link the mail would carry. */
    public String resetLink(Map<String, Object> d) {
        d.put("_reset", UUID.randomUUID().toString());
        lastResetLink = baseUrl + "reset_password?t=" + d.get("_reset") + "&i=" + d.get("id");
        return lastResetLink;
    }

    public String ensureToken(Map<String, Object> d) {
        if (s(d.get("user_token")).isEmpty()) d.put("user_token", "tok-" + UUID.randomUUID());
        return s(d.get("user_token"));
    }

    /** The driver as the app's User JSON: every non-null key a string, the password never sent back. */
    public Map<String, Object> user(Map<String, Object> d) {
        Map<String, Object> u = new LinkedHashMap<>();
        d.put("driver_name", d.get("first_name") + " " + d.get("last_name"));
        for (String k : USER_KEYS) u.put(k, k.equals("password") ? "" : s(d.get(k)));
        for (String k : USER_NULLABLE) if (d.get(k) != null) u.put(k, s(d.get(k)));
        return u;
    }

    public Map<String, Object> accountMessage(Map<String, Object> d) {
        boolean missing = flag(d, "_missing_docs");
        return map("is_active", missing ? 4 : i(d.get("is_active")), "taxi", missing ? "missing_documents" : s(d.get("taxi_id")));
    }

    public static double[] pos(Map<String, Object> d) {
        double lat = d(d.get("_lat")), lng = d(d.get("_lng"));
        return Double.isNaN(lat + lng) ? null : new double[]{lat, lng};
    }

    public int cityOf(double[] p) {
        for (Map<String, Object> c : l(seed.get("cities")))
            if (p[0] <= d(c.get("north_east_lat")) && p[0] >= d(c.get("south_west_lat"))
                    && p[1] <= d(c.get("north_east_lng")) && p[1] >= d(c.get("south_west_lng"))) return i(c.get("id"));
        // A point inside no city's box falls back to the first city, and an empty cities list
        // makes get(0) throw.
        return i(l(seed.get("cities")).get(0).get("id"));
    }

    public long onlineMinutes(Map<String, Object> d) {
        long since = (long) d(d.getOrDefault("_online_since", 0));
        return ((long) d(d.getOrDefault("_online_ms", 0)) + (since > 0 ? System.currentTimeMillis() - since : 0)) / 60000;
    }

    /**
     * Online time adds up while the state is anything but 2. Leaving for 2 folds the open span
     * into _online_ms and sets _online_since to 0. Example: online at 10:00 and state 2 at 10:30
     * adds 1800000 ms, and onlineMinutes then gives 30.
     */
    public void setState(Map<String, Object> d, int state) {
        long now = System.currentTimeMillis(), since = (long) d(d.getOrDefault("_online_since", 0));
        if (state == 2 && since > 0) {
            d.put("_online_ms", (long) d(d.getOrDefault("_online_ms", 0)) + now - since);
            d.put("_online_since", 0L);
        } else if (state != 2 && since == 0) d.put("_online_since", now);
        d.put("_state", state);
    }

    // ---- reservations ------------------------------------------------------------------------------------------

    /** A waiting reservation through points ({lat, lng, text}: start, up to 3 stops, destination). */
    public Map<String, Object> newTrip(int type, Map<String, Object> passenger, List<Map<String, Object>> pts, long timeMs, int bags, int promo) {
        Map<String, Object> t = new LinkedHashMap<>();
        Map<String, Object> a = pts.get(0), b = pts.get(pts.size() - 1);
        t.putAll(map("id", nextId(), "status", 0, "type", type, "time", fmt(timeMs, TRIP),
                "lat_start", s(a.get("lat")), "lng_start", s(a.get("lng")), "departure", a.get("text"),
                "lat_destination", s(b.get("lat")), "lng_destination", s(b.get("lng")), "destination", b.get("text")));
        for (int k = 1; k < pts.size() - 1 && k <= 3; k++) {
            Map<String, Object> p = pts.get(k);
            t.putAll(map("stop_lat" + STOP[k - 1], s(p.get("lat")), "stop_lng" + STOP[k - 1], s(p.get("lng")), "stop_address" + STOP[k - 1], p.get("text")));
        }
        t.putAll(map("passenger_id", i(passenger.get("id")), "passenger", map("id", s(passenger.get("id")),
                "first_name", passenger.get("first_name"), "last_name", passenger.get("last_name"),
                "photo", passenger.get("photo"), "tel", passenger.get("tel")),
                "nb_bagage", String.valueOf(bags), "reason", "", "canceled_by", "", "canceledby_id", "",
                "created_at", fmt(System.currentTimeMillis(), DAY), "updated_at", fmt(System.currentTimeMillis(), DAY),
                "_promo", promo, "_declined", new ArrayList<String>(), "_acked", new ArrayList<String>(), "_offered", new ArrayList<String>(),
                "_city", cityOf(new double[]{d(a.get("lat")), d(a.get("lng"))})));
        reprice(t);
        return t;
    }

    public static List<double[]> points(Map<String, Object> t) {
        List<double[]> pts = new ArrayList<>();
        pts.add(new double[]{d(t.get("lat_start")), d(t.get("lng_start"))});
        for (String suf : STOP) {
            double lat = d(t.get("stop_lat" + suf)), lng = d(t.get("stop_lng" + suf));
            if (!Double.isNaN(lat + lng)) pts.add(new double[]{lat, lng});
        }
        pts.add(new double[]{d(t.get("lat_destination")), d(t.get("lng_destination"))});
        return pts;
    }

    /** {price, commission, commission_id, price without promotion} in millimes for a route. */
    public int[] quote(List<double[]> pts, int bags, int promo) {
        Map<String, Object> p = m(seed.get("pricing"));
        double km = Directions.length(pts) / 1000;
        // The distance price is rounded to the nearest 100 before the minimum applies, and bags
        // are added after that. Example with base 1000, per_km 500 and 4.3 km: (1000 + 2150) / 100
        // = 31.5 rounds to 32, so the price is 3200. A 10% promotion then gives 3200 * 90 / 100 =
        // 2880, and the integer division cuts that down to 2800.
        int full = Math.max(i(p.get("minimum")), (int) Math.round((i(p.get("base")) + km * i(p.get("per_km"))) / 100) * 100) + bags * i(p.get("bag"));
        int price = promo > 0 ? full * (100 - promo) / 100 / 100 * 100 : full;
        return new int[]{price, price * i(p.get("commission_rate")) / 100, i(p.get("commission_id")), full};
    }

    public void reprice(Map<String, Object> t) {
        List<double[]> pts = points(t);
        int promo = i(t.get("_promo"));
        int[] q = quote(pts, i(t.get("nb_bagage")), promo);
        t.putAll(map("way_points", Directions.encode(pts), "price", q[0], "commission", q[1], "commission_id", q[2]));
        if (promo > 0) t.put("price_without_promotion", q[3]);
        else t.remove("price_without_promotion");
    }

    public Map<String, Object> trip(int id) {
        for (Map<String, Object> t : trips) if (i(t.get("id")) == id) return t;
        return null;
    }

    public static boolean isMine(Map<String, Object> t, Map<String, Object> d) {
        return t.get("driver_id") != null && s(t.get("driver_id")).equals(s(d.get("driver_id")));
    }

    public List<Map<String, Object>> mine(Map<String, Object> d) {
        return trips.stream().filter(t -> isMine(t, d)).collect(Collectors.toList());
    }

    /** The driver's reservation in progress (status 2), else its next confirmed one (status 1). */
    public Map<String, Object> current(Map<String, Object> d) {
        Map<String, Object> confirmed = null;
        for (Map<String, Object> t : mine(d)) {
            if (i(t.get("status")) == 2) return t;
            if (i(t.get("status")) == 1 && confirmed == null) confirmed = t;
        }
        return confirmed;
    }

    public List<Map<String, Object>> openLater(Object cityId) {
        return trips.stream().filter(t -> i(t.get("status")) == 0 && i(t.get("type")) != 2 && s(t.get("_city")).equals(s(cityId)))
                .collect(Collectors.toList());
    }

    /** A waiting immediate reservation goes to free active drivers of its city, in their radius, that did not decline it. */
    public boolean eligible(Map<String, Object> d, Map<String, Object> t) {
        // is_active must be the string "1", so an Integer 1 stored there fails this test. A driver
        // whose position is unknown passes the radius check.
        if (i(t.get("status")) != 0 || i(t.get("type")) != 2 || !"1".equals(d.get("is_active")) || flag(d, "_blocked")
                || i(d.get("_state")) != 0 || !s(d.get("city_id")).equals(s(t.get("_city")))
                || ((List<?>) t.get("_declined")).contains(s(d.get("driver_id")))) return false;
        Map<String, Object> cur = current(d);
        double[] p = pos(d);
        return (cur == null || i(cur.get("status")) != 2)
                && (p == null || Directions.meters(p, points(t).get(0)) <= d(d.get("_radius")) * 1000);
    }

    /** The reservation as TripData JSON; a waiting immediate one carries the way from driver d to the pickup. */
    public Map<String, Object> tripJson(Map<String, Object> t, Map<String, Object> d) {
        Map<String, Object> out = new LinkedHashMap<>();
        t.forEach((k, v) -> {
            if (!k.startsWith("_")) out.put(k, v);
        });
        if (d != null && i(t.get("status")) == 0 && i(t.get("type")) == 2) {
            double[] to = points(t).get(0), from = pos(d) == null ? to : pos(d);
            double m = Directions.meters(from, to);
            String way = Directions.encode(List.of(from, to));
            out.put("driver_waypoints", way);
            out.put("driver_location", map("driver_waypoints", way, "estimated_time", String.valueOf(Directions.seconds(m)),
                    "distance", Directions.distanceText(m)));
        }
        return out;
    }

    public List<Map<String, Object>> tripsJson(List<Map<String, Object>> list, Map<String, Object> d) {
        return list.stream().map(t -> tripJson(t, d)).collect(Collectors.toList());
    }

    /** The paging envelope: 1-based page of seed's per_page items; next_page_url only when more follow. */
    public Map<String, Object> page(List<?> items, int page) {
        // A page below 1 counts as page 1. Example with per_page 10 and 25 items: page 3 gives
        // items 20 to 25 with no next_page_url. A page past the end gives an empty data list, with
        // "from" set to size + 1.
        int per = i(seed.get("per_page")), p = Math.max(1, page), from = Math.min(items.size(), (p - 1) * per), to = Math.min(items.size(), from + per);
        return map("current_page", p, "data", new ArrayList<>(items.subList(from, to)), "from", from + 1, "per_page", per, "to", to,
                "next_page_url", to < items.size() ? baseUrl + "?page=" + (p + 1) : null);
    }

    /** Ends a reservation: meter trips (type 4) are priced to the finishing point; commission and promotion go to the ledger. */
    public void finish(Map<String, Object> t, Map<String, Object> d, double[] end) {
        if (i(t.get("type")) == 4 && end != null) {
            t.put("lat_destination", s(end[0]));
            t.put("lng_destination", s(end[1]));
            reprice(t);
        }
        t.put("status", 4);
        t.put("updated_at", fmt(System.currentTimeMillis(), DAY));
        String when = t.get("started_at") != null ? s(t.get("started_at")) : fmt(System.currentTimeMillis(), DAY);
        ledger.add(map("beneficiary", 2, "amount", t.get("commission"), "kind", "finished", "created_at", when, "driver", t.get("driver_id")));
        if (t.get("price_without_promotion") != null)
            ledger.add(map("beneficiary", 1, "amount", i(t.get("price_without_promotion")) - i(t.get("price")), "kind", "promotion",
                    "created_at", when, "driver", t.get("driver_id")));
        if (d != null) setState(d, 0);
    }

    /** A help-thread message; sender 1 = the driver, 2 = support. */
    public Map<String, Object> addMessage(Map<String, Object> help, String text, int sender) {
        Map<String, Object> m = map("id", s(nextId()), "message", text, "seen", 0, "sender", sender,
                "created_at", fmt(System.currentTimeMillis(), DAY));
        l(help.get("messages")).add(m);
        return m;
    }

    // ---- socket events and pushes ------------------------------------------------------------------------------

    public void emit(String event, Object payload) {
        emitter.accept(event, Json.write(payload));
    }

    /** Offers a waiting immediate reservation to each eligible driver it was not offered to yet, with his other open offers. */
    @SuppressWarnings("unchecked")
    public void offer(Map<String, Object> t) {
        for (Map<String, Object> d : drivers) {
            // _offered makes each driver get a given reservation at most once, so later calls
            // (after a decline elsewhere or a state change) reach only new eligible drivers.
            if (!eligible(d, t) || ((List<String>) t.get("_offered")).contains(s(d.get("driver_id")))) continue;
            ((List<String>) t.get("_offered")).add(s(d.get("driver_id")));
            // The app takes the page as the driver's whole list of offers: it holds every one still open to him.
            List<Map<String, Object>> open = trips.stream().filter(x -> eligible(d, x)).collect(Collectors.toList());
            emit("driver_" + d.get("driver_id"), map("data", map("reservation", map("current_page", 1, "data", tripsJson(open, d)))));
            push(d, tripPush(t, d, 1, "Nouvelle réservation", s(t.get("departure"))));
        }
    }

    /** On "isOnLine": every waiting immediate reservation this driver may take and has not acknowledged. */
    public void driverOnline(Object driverId) {
        Map<String, Object> d = byDriverId(driverId);
        if (d == null) return;
        d.put("_socket", true);
        List<Map<String, Object>> open = trips.stream().filter(t -> eligible(d, t)
                && !((List<?>) t.get("_acked")).contains(s(driverId))).collect(Collectors.toList());
        if (!open.isEmpty()) emit("driver_" + driverId, map("data", map("reservation", map("current_page", 1, "data", tripsJson(open, d)))));
    }

    /** On "dataReceived" with "driver_<id>": the offers sent so far count as delivered. */
    @SuppressWarnings("unchecked")
    public void acked(Object tag) {
        String id = s(tag).replace("driver_", "");
        Map<String, Object> d = byDriverId(id);
        if (d == null) return;
        for (Map<String, Object> t : trips)
            if (eligible(d, t) && !((List<?>) t.get("_acked")).contains(id)) ((List<String>) t.get("_acked")).add(id);
    }

    public Map<String, Object> cityCount(Object cityId) {
        return map("data", map("count", openLater(cityId).size()));
    }

    public void cityChanged(Object cityId) {
        emit("city_" + cityId, cityCount(cityId));
    }

    public void remind(Map<String, Object> t) {
        t.put("_reminded", true);
        emit("reminder_" + t.get("driver_id"), map("data", map("reservation", tripJson(t, null))));
    }

    /** Every few seconds: reminders for confirmed reservations due within seed's reminder_minutes. */
    public void tick() {
        long lead = i(seed.get("reminder_minutes")) * 60000L, now = System.currentTimeMillis();
        for (Map<String, Object> t : trips)
            if (i(t.get("status")) == 1 && t.get("driver_id") != null && !flag(t, "_reminded") && parse(s(t.get("time")), TRIP) - now <= lead) remind(t);
    }

    /** A data push to the driver's push token (none without a token), handed to the listener (the push stand-in) and kept in pushes. */
    public void push(Map<String, Object> d, Map<String, String> data) {
        if (s(d.get("push_token")).isEmpty()) return;
        data.put("to", s(d.get("push_token")));
        pushes.add(data);
        Consumer<Map<String, String>> l = pushListener;
        if (l != null) l.accept(data);
    }

    /** The push of a reservation: every key the app's trip parsers read, as text ("" when empty). */
    public Map<String, String> tripPush(Map<String, Object> t, Map<String, Object> d, int type, String title, String body) {
        Map<String, Object> trip = tripJson(t, d), passenger = m(trip.get("passenger")), loc = m(trip.get("driver_location"));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("body", body);
        data.put("push_type", String.valueOf(type));
        data.put("passenger_photo", s(passenger.get("photo")));
        data.put("passenger_fname", s(passenger.get("first_name")));
        data.put("reservation_id", s(trip.get("id")));
        for (String k : List.of("passenger_id", "lat_start", "lng_start", "lat_destination", "lng_destination", "way_points", "type", "status",
                "time", "price", "commission", "commission_id", "reason", "departure", "destination", "nb_bagage",
                "stop_lat", "stop_lng", "stop_address", "stop_lat_one", "stop_lng_one", "stop_address_one", "stop_lat_two", "stop_lng_two", "stop_address_two"))
            data.put(k, s(trip.get(k)));
        data.put("driver_waypoints", loc == null ? "" : s(loc.get("driver_waypoints")));
        data.put("estimated_time", loc == null ? "0" : s(loc.get("estimated_time")));
        data.put("distance", loc == null ? "" : s(loc.get("distance")));
        return data;
    }

    // ---- time ---------------------------------------------------------------------------------------------------

    public static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(ms);
    }

    /** The time minutesFromNow (a seed offset) in the pattern. */
    static String at(Object minutesFromNow, String pattern) {
        return fmt(System.currentTimeMillis() + i(minutesFromNow) * 60000L, pattern);
    }

    public static long parse(String text, String pattern) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            f.setLenient(false);
            return f.parse(Objects.requireNonNull(text)).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}

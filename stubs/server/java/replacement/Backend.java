// Replacement of the app's servers (REST backend, socket.io server, Directions and Places) with the passenger's side as Java calls, for tests and the start; not the real servers.
package replacement;

import static replacement.Json.i;
import static replacement.Json.map;
import static replacement.Json.s;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import replacement.rest.RestServer;
import replacement.socket.SocketServer;

public final class Backend {
    /** The seeded driver account (see data/seed.json). */
    public static final String EMAIL = "driver@example.com", PASSWORD = "secret123", PHONE = "22123456";

    private final Store store = new Store();
    private final RestServer rest;
    private final SocketServer socket;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "replacement-timer");
        t.setDaemon(true);
        return t;
    });

    private Backend() throws IOException {
        rest = new RestServer(store);
        socket = new SocketServer(store);
        timer.scheduleWithFixedDelay(() -> {
            synchronized (store) {
                store.tick();
            }
        }, 5, 5, TimeUnit.SECONDS);
    }

    /** Starts the REST server (also Directions and Places web routes) and the socket.io server on free loopback ports. */
    public static Backend start() {
        try {
            return new Backend();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. "http://127.0.0.1:PORT/"; the Directions service is under it (maps/api/directions/json). */
    public String restUrl() {
        return rest.url();
    }

    /** e.g. "http://127.0.0.1:PORT" (engine path /socket.io/, namespace "/"). */
    public String socketUrl() {
        return socket.url();
    }

    public void stop() {
        timer.shutdownNow();
        socket.stop();
        rest.stop();
    }

    public Store store() {
        return store;
    }

    /** The seeded driver's live state (User keys plus "_" internals: _state, _lat, _lng, _radius, ...). */
    public Map<String, Object> driver() {
        return store.byEmail(EMAIL);
    }

    /** A reservation's live state (TripData keys plus "_" internals), or null. */
    public Map<String, Object> reservation(int id) {
        synchronized (store) {
            return store.trip(id);
        }
    }

    /** Account flags: blocked (420 on every call), missing documents (is_active 4, taxi "missing_documents"). */
    public void setBlocked(boolean blocked) {
        synchronized (store) {
            driver().put("_blocked", blocked);
        }
    }

    /** The socket server's connection breaks (false) or comes back on the same address (true); a test that breaks it restores it. */
    public void setSocketUp(boolean up) {
        socket.setUp(up);
    }

    public void setMissingDocuments(boolean missing) {
        synchronized (store) {
            driver().put("_missing_docs", missing);
        }
    }

    /** The last SMS activation code sent (sign-up, resend), and the last password-reset link mailed. */
    public String lastSmsCode() {
        return store.lastSmsCode;
    }

    public String lastResetLink() {
        return store.lastResetLink;
    }

    /** Mails the driver a password-reset link, as "lost password" does, and returns it. */
    public String mailResetLink(String email) {
        synchronized (store) {
            return store.resetLink(store.byEmail(email));
        }
    }

    /** Every data push sent so far (key "to" = the driver's push token), and a listener for the next ones. */
    public List<Map<String, String>> pushes() {
        return store.pushes;
    }

    public void onPush(Consumer<Map<String, String>> listener) {
        store.pushListener = listener;
    }

    // ---- the passenger's side ---------------------------------------------------------------------------------

    /**
     * A passenger books from one place of data/places.json to another (ids or names), through optional stops.
     * type 2 = immediate (offered at once over the socket "driver_<id>" and push 1 to free drivers in range),
     * 1 = later (minutesFromNow ahead; city count event), 4 = meter trip. Returns the reservation id.
     */
    public int newReservation(int type, String fromPlace, String toPlace, int minutesFromNow, String... stopPlaces) {
        List<Map<String, Object>> pts = new ArrayList<>();
        pts.add(Store.place(fromPlace));
        for (String stop : stopPlaces) pts.add(Store.place(stop));
        pts.add(Store.place(toPlace));
        return create(type, pts, minutesFromNow);
    }

    /** The same with free coordinates and address texts. */
    public int newReservation(int type, double latStart, double lngStart, String departure, double latDest, double lngDest, String destination, int minutesFromNow) {
        return create(type, List.of(map("lat", latStart, "lng", lngStart, "text", departure), map("lat", latDest, "lng", lngDest, "text", destination)), minutesFromNow);
    }

    private int create(int type, List<Map<String, Object>> pts, int minutesFromNow) {
        synchronized (store) {
            Map<String, Object> t = store.newTrip(type, store.passengers.get(store.trips.size() % store.passengers.size()), pts,
                    System.currentTimeMillis() + minutesFromNow * 60000L, 0, 0);
            store.trips.add(t);
            if (type == 2) store.offer(t);
            else store.cityChanged(t.get("_city"));
            return i(t.get("id"));
        }
    }

    /** The passenger cancels: status 3, and push 4 to the driver who had it. */
    public void passengerCancels(int id, String reason) {
        synchronized (store) {
            Map<String, Object> t = store.trip(id);
            t.putAll(map("status", 3, "reason", reason, "canceled_by", "passenger", "canceledby_id", s(t.get("passenger_id")),
                    "updated_at", Store.fmt(System.currentTimeMillis(), Store.DAY)));
            Map<String, Object> d = store.byDriverId(t.get("driver_id"));
            if (d != null) store.push(d, store.tripPush(t, d, 4, "Réservation annulée", reason));
            if (i(t.get("type")) != 2) store.cityChanged(t.get("_city"));
        }
    }

    /** The passenger asks to change the route of a trip in progress: new destination and stops, push 10 to the driver. */
    public void requestRouteChange(int id, String destinationPlace, String... stopPlaces) {
        synchronized (store) {
            Map<String, Object> t = store.trip(id), change = new LinkedHashMap<>(t), dest = Store.place(destinationPlace);
            for (String suf : Store.STOP) for (String k : List.of("stop_lat", "stop_lng", "stop_address")) change.remove(k + suf);
            for (int k = 0; k < stopPlaces.length && k < 3; k++) {
                Map<String, Object> p = Store.place(stopPlaces[k]);
                change.putAll(map("stop_lat" + Store.STOP[k], s(p.get("lat")), "stop_lng" + Store.STOP[k], s(p.get("lng")), "stop_address" + Store.STOP[k], p.get("text")));
            }
            change.putAll(map("lat_destination", s(dest.get("lat")), "lng_destination", s(dest.get("lng")), "destination", dest.get("text")));
            store.reprice(change);
            t.put("_update", change);
            store.push(store.byDriverId(t.get("driver_id")), store.tripPush(change, null, 10, "Modification du trajet", s(dest.get("text"))));
        }
    }

    /** The passenger answers the driver's own route change (update_reservation); accepted: applied, and push 9. */
    @SuppressWarnings("unchecked")
    public void answerDriverRouteChange(int id, boolean accept) {
        synchronized (store) {
            Map<String, Object> t = store.trip(id), change = (Map<String, Object>) t.remove("_driver_update");
            if (change == null || !accept) return;
            change.forEach((k, v) -> {
                if (List.of("price", "commission", "commission_id").contains(k)) t.put(k, i(v));
                else if (!k.equals("reservation_token")) t.put(k, v == null || v.equals("") ? null : v);
            });
            store.push(store.byDriverId(t.get("driver_id")), new LinkedHashMap<>(Map.of("push_type", "9",
                    "title", "Trajet modifié", "body", "Le passager a accepté le nouveau trajet.")));
        }
    }

    /** Support answers a help request: message from support (sender 2), state 2 (in progress), push 8. Returns the message id. */
    public String supportReply(String helpId, String text) {
        synchronized (store) {
            for (Map<String, Object> h : store.helps) {
                if (!s(h.get("id")).equals(helpId)) continue;
                Map<String, Object> m = store.addMessage(h, text, 2);
                h.put("state", 2);
                Map<String, Object> d = store.byDriverId(h.get("driver"));
                if (d != null) store.push(d, new LinkedHashMap<>(Map.of("push_type", "8", "title", "Support", "body", text, "help_id", helpId)));
                return s(m.get("id"));
            }
            throw new IllegalArgumentException("no help request " + helpId);
        }
    }

    /** The help requests of the seeded driver (id, title, state, messages). */
    public List<Map<String, Object>> helpRequests() {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : store.helps) if (s(h.get("driver")).equals(s(driver().get("driver_id")))) out.add(h);
            return out;
        }
    }

    /** The socket reminder ("reminder_<driverId>") of a confirmed reservation now, without waiting for its time. */
    public void sendReminder(int id) {
        synchronized (store) {
            store.remind(store.trip(id));
        }
    }

    /** A plain notice push to the seeded driver (push_type 0 promotion, 9 refresh, 11 status, 13 info). */
    public void notice(int pushType, String title, String body) {
        synchronized (store) {
            store.push(driver(), new LinkedHashMap<>(Map.of("push_type", String.valueOf(pushType), "title", title, "body", body)));
        }
    }

    /** A past trip of the seeded driver, described as data/seed.json's trips (status 4 finished, 3 canceled; promo in %). Returns its id. */
    public int pastTrip(int status, String fromPlace, String toPlace, int minutesAgo, int promo) {
        synchronized (store) {
            int id = store.nextId();
            store.seedTrip(map("id", id, "type", 1, "status", status, "driver", i(driver().get("driver_id")), "from", fromPlace, "to", toPlace,
                    "at", -minutesAgo, "promo", promo, "canceled_by", "passenger", "reason", "Changement de programme"));
            return id;
        }
    }

    /** Makes a route ("GET ws/driver/reservations_history") answer with the status code; null restores it. */
    public void fail(String route, Integer code) {
        if (code == null) rest.failing.remove(route);
        else rest.failing.put(route, code);
    }

    /** Ids of the reservations waiting for a driver (status 0). */
    public List<Integer> waitingReservations() {
        synchronized (store) {
            List<Integer> ids = new ArrayList<>();
            for (Map<String, Object> t : store.trips) if (i(t.get("status")) == 0) ids.add(i(t.get("id")));
            return ids;
        }
    }
}

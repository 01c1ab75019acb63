// Replacement of the app's REST backend (billing, balance, bonus, help requests and chat) for tests and the start; not the real server.
package replacement.rest;

import static replacement.Json.i;
import static replacement.Json.l;
import static replacement.Json.m;
import static replacement.Json.map;
import static replacement.Json.s;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import replacement.Store;
import replacement.rest.RestServer.Fail;
import replacement.rest.RestServer.Req;

final class MoneyHelpRoutes {
    private MoneyHelpRoutes() {
    }

    static void install(RestServer s, Store st) {
        s.on("GET ws/billing/total_bill", true, r -> {
            long from = Store.parse(r.p("start_date"), "dd-MM-yyyy"), to = Store.parse(r.p("lapsing_date"), "dd-MM-yyyy");
            if (from < 0 || to < 0 || to < from) throw new Fail(401);
            boolean promo = r.n("only_with_promotion", 0) == 1;
            List<Map<String, Object>> done = st.mine(r.me).stream().filter(t -> {
                long at = Store.parse(s(t.get("time")), Store.TRIP);
                return i(t.get("status")) == 4 && at >= from && at < to + 86400000L && (!promo || t.get("price_without_promotion") != null);
            }).sorted(Comparator.comparingLong((Map<String, Object> t) -> Store.parse(s(t.get("time")), Store.TRIP)).reversed()).collect(Collectors.toList());
            Map<String, Object> page = st.page(st.tripsJson(done, null), r.n("page", 1));
            page.put("total_to_pay", s(done.stream().mapToInt(t -> i(t.get("commission"))).sum()));
            return page;
        });
        s.on("GET ws/driver/get_balance", true, r -> {
            List<Map<String, Object>> lines = ledger(st, r.me);
            Map<String, Object> balances = map("balance", 0, "finished_balance", 0, "bonus_balance", 0, "promotion_balance", 0, "corporate_balance", 0);
            for (Map<String, Object> e : lines) {
                int signed = i(e.get("beneficiary")) == 1 ? i(e.get("amount")) : -i(e.get("amount"));
                balances.merge("balance", signed, (a, b) -> i(a) + i(b));
                balances.merge(e.get("kind") + "_balance", signed, (a, b) -> i(a) + i(b));
            }
            Map<String, Object> page = st.page(lines.stream().map(e -> map("beneficiary", e.get("beneficiary"), "amount", e.get("amount"),
                    "created_at", e.get("created_at"))).collect(Collectors.toList()), r.n("page", 1));
            page.put("balances", balances);
            return page;
        });
        s.on("GET ws/driver/get_today_bonus", true, r -> {
            String today = Store.fmt(System.currentTimeMillis(), "yyyy-MM-dd");
            List<Map<String, Object>> rules = rules(st, r.me);
            return map("bonus", rules, "bonus_balance", rules.stream().map(b -> game(st, r.me, b, today))
                    .filter(g -> Integer.valueOf(1).equals(g.get("winner"))).mapToInt(g -> i(g.get("value"))).sum());
        });
        s.on("GET ws/driver/check_bonus", true, r -> {
            // Today's challenge: online minutes, and finished / (finished + canceled by the driver) of today's reservations.
            Map<String, Object> def = m(st.seed.get("day_bonus"));
            if (def == null) return map();
            String today = Store.fmt(System.currentTimeMillis(), "dd-MM-yyyy");
            List<Map<String, Object>> todays = st.mine(r.me).stream().filter(t -> s(t.get("time")).startsWith(today)).collect(Collectors.toList());
            long finished = todays.stream().filter(t -> i(t.get("status")) == 4).count();
            long canceled = todays.stream().filter(t -> i(t.get("status")) == 3 && "driver".equals(t.get("canceled_by"))).count();
            return map("bonus", map("total_time", (int) st.onlineMinutes(r.me), "time_needed", def.get("time_needed"),
                    "finished_rate", s(finished + canceled == 0 ? 100 : finished * 100 / (finished + canceled)), "needed_rate", s(def.get("needed_rate")),
                    "title", def.get("title"), "finished_reservations", s(def.get("finished_reservations")), "driver_finished", s(finished)));
        });
        s.on("GET ws/driver/games_history", true, r -> {
            // The games of the last two weeks' days on which the driver had trips, newest first (today's once begun).
            List<Map<String, Object>> games = new ArrayList<>();
            String now = Store.fmt(System.currentTimeMillis(), "HH:mm");
            for (int back = 0; back < 14; back++) {
                String day = Store.fmt(System.currentTimeMillis() - back * 86400000L, "yyyy-MM-dd");
                if (st.mine(r.me).stream().noneMatch(t -> i(t.get("status")) >= 3 && day(t).equals(day))) continue;
                for (Map<String, Object> b : rules(st, r.me))
                    if (back > 0 || now.compareTo(s(b.get("start_hour"))) >= 0) games.add(game(st, r.me, b, day));
            }
            return st.page(games, r.n("page", 1));
        });

        s.on("GET ws/help/get_helps", true, r -> st.page(mineHelps(st, r.me).stream().map(h -> map("id", s(h.get("id")), "type", h.get("type"),
                "title", h.get("title"), "state", h.get("state"), "latest_message", last(h), "created_at", h.get("created_at")))
                .collect(Collectors.toList()), r.n("page", 1)));
        s.on("POST ws/help/show_conversation", true, r -> conversation(st, help(st, r), r.n("page", 1)));
        s.on("POST ws/help/send_message", true, r -> {
            Map<String, Object> h = help(st, r);
            if (r.opt("message") == null || r.p("message").length() > 500) throw new Fail(401);
            st.addMessage(h, r.p("message"), 1);
            return conversation(st, h, 1);
        });
        s.on("POST ws/help/send_help", true, r -> {
            if (r.opt("title") == null || r.opt("message") == null || r.p("title").length() > 100 || r.p("message").length() > 1000) throw new Fail(401);
            Map<String, Object> h = map("id", s(st.nextId()), "driver", r.me.get("driver_id"), "type", r.n("type", 0), "title", r.p("title"),
                    "state", 1, "created_at", Store.fmt(System.currentTimeMillis(), Store.DAY), "messages", new ArrayList<>());
            st.addMessage(h, r.p("message"), 1);
            st.helps.add(0, h);
            return null;
        });
    }

    private static List<Map<String, Object>> ledger(Store st, Map<String, Object> me) {
        List<Map<String, Object>> lines = st.ledger.stream().filter(e -> s(e.get("driver")).equals(s(me.get("driver_id")))).collect(Collectors.toList());
        lines.sort(Comparator.comparing((Map<String, Object> e) -> s(e.get("created_at"))).reversed());
        return lines;
    }

    /** The bonus rules of the driver's city (data/seed.json "bonuses"). */
    private static List<Map<String, Object>> rules(Store st, Map<String, Object> me) {
        return l(st.seed.get("bonuses")).stream().filter(b -> s(b.get("city_id")).equals(s(me.get("city_id")))).collect(Collectors.toList());
    }

    private static String day(Map<String, Object> t) {
        long at = Store.parse(s(t.get("time")), Store.TRIP);
        return at < 0 ? "" : Store.fmt(at, "yyyy-MM-dd");
    }

    /**
     * A rule on a day, from the driver's trips in its hours: finished ones, and the rate finished / (finished + canceled by the
     * driver). Won (1) when both reach the rule, lost (0) once its hours are over, pending (null) before.
     */
    private static Map<String, Object> game(Store st, Map<String, Object> me, Map<String, Object> b, String day) {
        String from = s(b.get("start_hour")), to = s(b.get("end_hour"));
        int finished = 0, canceled = 0;
        for (Map<String, Object> t : st.mine(me)) {
            long at = Store.parse(s(t.get("time")), Store.TRIP);
            String hour = at < 0 ? "" : Store.fmt(at, "HH:mm");
            if (!day(t).equals(day) || hour.compareTo(from) < 0 || hour.compareTo(to) >= 0) continue;
            if (i(t.get("status")) == 4) finished++;
            else if (i(t.get("status")) == 3 && "driver".equals(t.get("canceled_by"))) canceled++;
        }
        int rate = finished + canceled == 0 ? 0 : finished * 100 / (finished + canceled);
        boolean today = day.equals(Store.fmt(System.currentTimeMillis(), "yyyy-MM-dd"));
        boolean over = !today || Store.fmt(System.currentTimeMillis(), "HH:mm").compareTo(to) >= 0;
        Integer winner = finished >= i(b.get("finished_reservations")) && rate >= i(b.get("finished_rate")) ? Integer.valueOf(1) : over ? Integer.valueOf(0) : null;
        return map("title", b.get("title"), "value", b.get("value"), "date", day, "total_time", s(today ? st.onlineMinutes(me) : 0),
                "time_needed", s(b.get("time_needed")), "winner", winner, "finished_rate", s(rate), "needed_rate", s(b.get("finished_rate")),
                "finished_reservations", s(b.get("finished_reservations")), "driver_finished", s(finished));
    }

    private static List<Map<String, Object>> mineHelps(Store st, Map<String, Object> me) {
        return st.helps.stream().filter(h -> s(h.get("driver")).equals(s(me.get("driver_id")))).collect(Collectors.toList());
    }

    private static Map<String, Object> help(Store st, Req r) {
        for (Map<String, Object> h : mineHelps(st, r.me)) if (s(h.get("id")).equals(r.p("id"))) return h;
        throw new Fail(404);
    }

    static Map<String, Object> last(Map<String, Object> h) {
        List<Map<String, Object>> msgs = l(h.get("messages"));
        return message(msgs.get(msgs.size() - 1));
    }

    private static Map<String, Object> message(Map<String, Object> m) {
        return map("id", s(m.get("id")), "message", m.get("message"), "seen", m.get("seen"), "sender", m.get("sender"), "created_at", m.get("created_at"));
    }

    /** Newest first; reading it marks the support's messages seen. */
    private static Map<String, Object> conversation(Store st, Map<String, Object> h, int page) {
        List<Map<String, Object>> msgs = new ArrayList<>(l(h.get("messages")));
        for (Map<String, Object> m : msgs) if (i(m.get("sender")) != 1) m.put("seen", 1);
        java.util.Collections.reverse(msgs);
        return st.page(msgs.stream().map(MoneyHelpRoutes::message).collect(Collectors.toList()), page);
    }
}

// Replacement of the Places service's search (autocomplete by substring, details by id) over data/places.json, for tests and the start; not the real service.
package replacement.maps;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import replacement.Json;

public final class PlaceSearch {
    private static List<Map<String, Object>> places;

    private PlaceSearch() {
    }

    /** Each place: id, name, address, lat, lng. */
    public static synchronized List<Map<String, Object>> places() {
        if (places == null) places = Json.l(Json.m(Json.parse(Json.resource("places.json"))).get("places"));
        return places;
    }

    /** Up to 5 matches of query in name or address (case and accents ignored): {placeId, full text}. */
    public static List<String[]> autocomplete(String query) {
        List<String[]> out = new ArrayList<>();
        String q = fold(query);
        if (q.isEmpty()) return out;
        for (Map<String, Object> p : places()) {
            // Matches a plain substring of the folded name or address, taking the first 5 hits in
            // file order, whereas the Places service ranks its own predictions.
            if (out.size() < 5 && (fold(p.get("name")).contains(q) || fold(p.get("address")).contains(q)))
                out.add(new String[]{Json.s(p.get("id")), fullText(p)});
        }
        return out;
    }

    /** {lat, lng} of the place, or null when the id is unknown. */
    public static double[] latLng(String placeId) {
        Map<String, Object> p = find(placeId);
        return p == null ? null : new double[]{Json.d(p.get("lat")), Json.d(p.get("lng"))};
    }

    /** The place with this id or, failing that, this exact name. */
    public static Map<String, Object> find(String idOrName) {
        for (Map<String, Object> p : places())
            if (Json.s(p.get("id")).equals(idOrName) || Json.s(p.get("name")).equalsIgnoreCase(idOrName)) return p;
        return null;
    }

    public static String fullText(Map<String, Object> p) {
        return p.get("name") + ", " + p.get("address");
    }

    private static String fold(Object s) {
        return Normalizer.normalize(Json.s(s), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}

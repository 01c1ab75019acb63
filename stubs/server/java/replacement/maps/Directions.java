// Replacement of the Google Directions web service (straight segments, haversine, encoded polyline) for tests and the start; not the real service.
package replacement.maps;

import static replacement.Json.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Directions {
    /** Assumed town driving speed, metres per second (30 km/h), and the traffic factor for duration_in_traffic. */
    static final double SPEED = 30 / 3.6, TRAFFIC = 1.25;

    private Directions() {
    }

    public static double meters(double[] a, double[] b) {
        double r = 6371000, dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    public static double length(List<double[]> points) {
        double m = 0;
        for (int k = 1; k < points.size(); k++) m += meters(points.get(k - 1), points.get(k));
        return m;
    }

    public static long seconds(double meters) {
        return Math.round(meters / SPEED);
    }

    /** The standard polyline encoding (1e-5 degrees, zig-zag, 5-bit chunks + 63). */
    public static String encode(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            chunk(sb, lat - lastLat);
            chunk(sb, lng - lastLng);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void chunk(StringBuilder sb, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    public static String distanceText(double m) {
        return m < 1000 ? Math.round(m) + " m" : String.format(java.util.Locale.US, "%.1f km", m / 1000);
    }

    public static String durationText(long s) {
        long min = Math.max(1, Math.round(s / 60.0)), h = min / 60;
        String mins = (min % 60) + ((min % 60) == 1 ? " min" : " mins");
        return h == 0 ? mins : h + (h == 1 ? " hour " : " hours ") + mins;
    }

    /** "lat,lng" (optionally prefixed "via:"), or null when it is no point (e.g. "null,null"). */
    public static double[] point(String text) {
        if (text == null) return null;
        String[] p = text.replace("via:", "").split(",");
        try {
            double[] r = {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
            return Double.isNaN(r[0] + r[1]) ? null : r;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The response for origin, destination and '|'-separated waypoints: one leg, one step a segment. */
    public static Map<String, Object> route(String origin, String destination, String waypoints) {
        // Only "lat,lng" text is read here, so an address or place name gives NOT_FOUND, unlike
        // Google Directions, which geocodes such origins and destinations.
        List<double[]> pts = new ArrayList<>();
        pts.add(point(origin));
        if (waypoints != null && !waypoints.isEmpty()) for (String w : waypoints.split("\\|")) pts.add(point(w));
        pts.add(point(destination));
        if (pts.contains(null)) return map("status", "NOT_FOUND", "routes", List.of());
        List<Object> steps = new ArrayList<>();
        for (int k = 1; k < pts.size(); k++) {
            double m = meters(pts.get(k - 1), pts.get(k));
            steps.add(map("distance", distance(m), "duration", duration(seconds(m)),
                    "html_instructions", "Continue to " + pts.get(k)[0] + "," + pts.get(k)[1]));
        }
        double m = length(pts);
        // All waypoints share this one leg, whereas Google returns one leg per stopover waypoint
        // plus one; duration_in_traffic is always set, at a fixed 1.25 times the duration, while
        // Google returns it only for requests with a departure time.
        Map<String, Object> leg = map("steps", steps, "distance", distance(m), "duration", duration(seconds(m)),
                "duration_in_traffic", duration(Math.round(seconds(m) * TRAFFIC)));
        return map("status", "OK", "routes", List.of(map("legs", List.of(leg), "overview_polyline", map("points", encode(pts)))));
    }

    private static Map<String, Object> distance(double m) {
        return map("text", distanceText(m), "value", (int) Math.round(m));
    }

    private static Map<String, Object> duration(long s) {
        return map("text", durationText(s), "value", (int) s);
    }
}

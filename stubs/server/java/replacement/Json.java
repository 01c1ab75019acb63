// Replacement servers' JSON and seed-file helper (Moshi over plain maps and lists) for tests and the start; not the real server.
package replacement;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses JSON through one Moshi adapter into plain maps, lists, strings, booleans and numbers,
 * with whole numbers turned into Integer, and reads the seed data files; its converters never
 * throw on odd input, since s gives "" for null and drops ".0" from whole doubles, while i gives 0
 * and d gives NaN for null or unparsable text.
 */
public final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    public static Object parse(String text) {
        try {
            return norm(ADAPTER.fromJson(text));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String write(Object value) {
        return ADAPTER.toJson(value);
    }

    /** Integral numbers become Integer, so the stored state holds the same types the app reads. */
    @SuppressWarnings("unchecked")
    private static Object norm(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return ((Double) o).intValue();
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, norm(v)));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object v : (List<Object>) o) l.add(norm(v));
            return l;
        }
        return o;
    }

    /**
     * Text of a data file: from the directory in system property replacement.data, else the class path root, else
     * stubs/server/data under the working directory.
     */
    public static String resource(String name) {
        try {
            String dir = System.getProperty("replacement.data");
            if (dir != null) return Files.readString(Path.of(dir, name));
            try (InputStream in = Json.class.getResourceAsStream("/" + name)) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            return Files.readString(Path.of("stubs", "server", "data", name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> m(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> l(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static String s(Object o) {
        return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : o.toString();
    }

    public static int i(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double d(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return o == null ? Double.NaN : Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}

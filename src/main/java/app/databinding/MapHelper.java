/*
 * Joins a message and a value by plain string concatenation.
 */
package app.databinding;

/**
 * Builds the mapper's error messages.
 */
final class MapHelper {

    private MapHelper() {
    }

    static String format(String message, Object value) {
        return message + value;
    }
}

/*
 * Joins a prefix and an int: appendInt(16, "id=", 5) gives "id=5". A capacity that is too small
 * only makes the builder grow.
 */
package app.util;

/**
 * String building helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** prefix followed by value, built in a builder of the given capacity. */
    public static String appendInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }
}

package app.state2;

// Utility for computing composite hash codes.
public final class HashUtil {
    public static int hashCombine(String value, int seed, int factor) {
        // Sum and product wrap on int overflow; a factor of 0 yields 0. A null value counts as 0.
        return (java.util.Objects.hashCode(value) + seed) * factor;
    }
}

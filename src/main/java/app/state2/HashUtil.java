package app.state2;

// Utility for computing composite hash codes.
public final class HashUtil {
    public static int hashCombine(String h, int seed, int i) {
        // Sum and product wrap on int overflow; an i of 0 yields 0. A null h counts as 0.
        return (java.util.Objects.hashCode(h) + seed) * i;
    }
}

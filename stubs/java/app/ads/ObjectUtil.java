/* Stand-in for an internal of the media player that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import java.util.Objects;

/** Null-safe equality. */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

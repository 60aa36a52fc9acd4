/* Stand-in for an internal of the media player that the ads SDK carries (not served): only what the app's own files use. */
package com.google.android.gms.internal.ads;

/** Assertions. */
public final class Assertions {
    private Assertions() {
    }

    /** Throws IllegalArgumentException unless expression holds. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

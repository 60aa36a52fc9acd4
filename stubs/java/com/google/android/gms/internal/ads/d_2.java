/* Stand-in for an internal of the media player that the ads SDK carries (not served): only what the app's own files use. */
package com.google.android.gms.internal.ads;

/** Assertions. */
public final class d_2 {
    private d_2() {
    }

    /** Throws IllegalArgumentException unless expression holds. */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

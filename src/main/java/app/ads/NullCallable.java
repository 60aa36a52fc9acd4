/*
 * Callable whose shared INSTANCE returns null on every call.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    public static final Callable INSTANCE = new NullCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return null;
    }
}

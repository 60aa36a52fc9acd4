/* Stand-in for an internal of the Clearcut logger that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import java.io.PrintWriter;

/** Prints a throwable's stack trace. */
public final class ThrowablePrinter {
    public static final ThrowablePrinter INSTANCE = new ThrowablePrinter();

    public void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}

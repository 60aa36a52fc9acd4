/* Stand-in for an internal of the Clearcut logger that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/** Where the logger runs: the app's context and an executor for its start. */
public final class LoggerHost {
    public final Context context;
    public final Executor executor;

    public LoggerHost(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}

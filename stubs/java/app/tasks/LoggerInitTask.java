/* Stand-in for an internal of the Clearcut logger that the ads SDK carries (not served): only what the app's own files use. */
package app.tasks;

import app.ads.ClearcutLogger;

/** Starts a logger: with no Clearcut service here it stays off, and its callers are let through. */
public final class LoggerInitTask implements Runnable {
    public final ClearcutLogger logger;

    public LoggerInitTask(ClearcutLogger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        logger.enabled = ClearcutLogger.clearcutClient != null;
        ClearcutLogger.initLatch.open();
    }
}

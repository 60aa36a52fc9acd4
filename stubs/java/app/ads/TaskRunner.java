/* Stand-in for an internal of the Open Measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import java.util.ArrayDeque;

/** Runs the queued session tasks one after another. */
public final class TaskRunner {
    public final ArrayDeque<AdSessionTask> queue = new ArrayDeque<>();
    public AdSessionTask current;

    public void runNext() {
        if (current == null && !queue.isEmpty()) {
            current = queue.poll();
            current.runner = this;
            current.execute();
        }
    }
}

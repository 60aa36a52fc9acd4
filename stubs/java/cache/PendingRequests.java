/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app uses. */
package cache;

import java.util.HashMap;
import java.util.Map;

/** Requests in flight, by URL. */
public final class PendingRequests {
    public final Map<String, Object> requests = new HashMap<>();
}

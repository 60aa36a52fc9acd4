/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

import java.util.ArrayList;
import java.util.List;

/** The requests made through one factory. */
public final class RequestPool {
    public final List<HttpRequest> requests = new ArrayList<>();
}

/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

import java.util.ArrayList;
import java.util.List;

/** An HTTP request to the endpoint with its timeouts, kept in the pool it came from. */
public final class HttpRequest {
    public final String endpoint;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean secure;
    public final List<RequestListener> listeners = new ArrayList<>();

    public HttpRequest(String endpoint, int connectTimeoutMs, int readTimeoutMs, boolean secure, RequestPool pool) {
        this.endpoint = endpoint;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.secure = secure;
        pool.requests.add(this);
    }

    public void addListener(RequestListener listener) {
        listeners.add(listener);
    }
}
